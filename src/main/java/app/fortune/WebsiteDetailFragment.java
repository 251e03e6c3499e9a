package app.fortune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvarex.perpetualcalendarjapan.R;

import app.quotes.QuoteCatalog;

public class WebsiteDetailFragment extends androidx.fragment.app.n_2 {

    public QuoteCatalog.Quote detailItem;

    public WebsiteDetailFragment() {
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);

        // Without item_id, detailItem stays null and C inflates the layout but loads no page.
        if (v_3.containsKey("item_id")) {
            detailItem = QuoteCatalog.quotesById.get(v_3.getString("item_id"));

            CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) h()
                    .findViewById(R.id.toolbar_layout);
            // The title is set only when h() finds toolbar_layout.
            if (appBarLayout != null) {
                appBarLayout.setTitle(detailItem.text);
            }
        }
    }

    @Override
    public final View C(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.website_detail, container, false);

        // Relies on B having set detailItem before this runs.
        if (detailItem != null) {
            WebView wibsite_detail = rootView.findViewById(R.id.wibsite_detail);
            wibsite_detail.loadUrl(detailItem.url);
        }

        return rootView;
    }
}
