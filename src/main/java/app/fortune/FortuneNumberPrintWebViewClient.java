/*
 * Sends the page shown in FortuneNumberScrollingActivity's WebView to the Android print service
 * once loading ends. Every URL loads inside the WebView, and each finished page load opens a new
 * print job.
 */
package app.fortune;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvarex.perpetualcalendarjapan.FortuneNumberScrollingActivity;

import io.selvedex.sdk.R;

// Prints the page once it has finished loading.
public final class FortuneNumberPrintWebViewClient extends WebViewClient {
    public final FortuneNumberScrollingActivity activity;

    public FortuneNumberPrintWebViewClient(FortuneNumberScrollingActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        // Returning false lets the WebView load every URL itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The job is named after the app_name string plus " Fate Interpret", and the empty
        // attribute builder sets no size or layout.
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("행운번호조합");
        printManager.print(activity.getString(R.string.app_name)+" Fate Interpret", printAdapter,
                new PrintAttributes.Builder().build());

        super.onPageFinished(webView, url);
    }
}
