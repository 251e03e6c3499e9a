package app.fortune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvarex.perpetualcalendarjapan.R;

import app.quotes.QuoteCatalog;

public class WebsiteDetailFragment extends Fragment {

    public QuoteCatalog.Quote detailItem;

    public WebsiteDetailFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without item_id, detailItem stays null and onCreateView inflates the layout but loads no page.
        if (getArguments().containsKey("item_id")) {
            detailItem = (QuoteCatalog.Quote) QuoteCatalog.quotesById.get(getArguments().getString("item_id"));

            CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) getActivity()
                    .findViewById(R.id.toolbar_layout);
            // The title is set only when getActivity() finds toolbar_layout.
            if (appBarLayout != null) {
                appBarLayout.setTitle(detailItem.text);
            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.website_detail, container, false);

        // Relies on onCreate having set detailItem before this runs.
        if (detailItem != null) {
            WebView wibsite_detail = rootView.findViewById(R.id.wibsite_detail);
            wibsite_detail.loadUrl(detailItem.url);
        }

        return rootView;
    }
}
