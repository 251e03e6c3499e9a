/*
 * Ad listener for ResultActivity that shows a failed ad load as a long toast listing the error's
 * domain, code and message; clicks are deliberately ignored.
 */
package app.fortune;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.obvarex.perpetualcalendarjapan.ResultActivity;

public final class ResultAdListener extends AdListener {

   public final ResultActivity activity;

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      // Built with the application context. For example, domain "d", code 3 and message "m" yield
      // "...domain: d, code: 3, message: m".
      Toast.makeText(activity.getApplicationContext(), "Failed to load native ad with error " + String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()), Toast.LENGTH_LONG).show();
   }

   @Override
   public final void onAdClicked() {
   }

   public ResultAdListener(ResultActivity activity) {
      this.activity = activity;
   }

}
