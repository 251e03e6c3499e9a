/*
 * Sends the page shown in SinsalScrollingActivity's WebView to the Android print service when
 * loading ends; it works like the fortune-number print client except for the document name given
 * to the print adapter.
 */
package app.fortune;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvarex.perpetualcalendarjapan.SinsalScrollingActivity;

import io.selvedex.sdk.R;

// Prints the page once it has finished loading.
public final class SinsalPrintWebViewClient extends WebViewClient {
    public final SinsalScrollingActivity activity;

    public SinsalPrintWebViewClient(SinsalScrollingActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        // Returning false keeps every URL inside this WebView.
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Each finished page load starts another print job with default attributes, named from the
        // app_name string.
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("신살분석서비스");
        printManager.print(activity.getString(R.string.app_name)+" Fate Interpret", printAdapter,
                new PrintAttributes.Builder().build());

        super.onPageFinished(webView, url);
    }
}
