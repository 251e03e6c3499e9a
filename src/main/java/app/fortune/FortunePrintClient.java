/*
 * WebView client that prints a page as soon as it finishes loading. onPageFinished asks the
 * WebView for a print adapter and hands it to PrintManager with default attributes under a job
 * name built from the app name. Links keep loading inside the same WebView, so every finished page
 * load starts another print job.
 */
package app.fortune;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvarex.perpetualcalendarjapan.FortuneScrollingActivity;

import io.selvedex.sdk.R;

public final class FortunePrintClient extends WebViewClient {

   public final FortuneScrollingActivity activity;

   // Hands the loaded page to the system print service.
   @Override
   public final void onPageFinished(WebView webView, String str) {

      PrintManager printManager = (PrintManager)activity.getSystemService(Context.PRINT_SERVICE);
      // This name labels the generated document; the print job's name comes from the next line.
      PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("전체운세풀이");
      printManager.print(activity.getString(R.string.app_name) + " Fate Interpret", printAdapter, new PrintAttributes.Builder().build());
      super.onPageFinished(webView, str);

   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
      // Returning false lets this WebView load the URL itself instead of handing it to another
      // app.
      return false;
   }

   public FortunePrintClient(FortuneScrollingActivity activity) {
      this.activity = activity;
   }
}
