/*
 * Ad listener for ResultProgressActivity that reports a failed ad load in a long toast made from
 * the error's domain, code and message; ad clicks are handled with an empty override.
 */
package app.fortune;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.obvarex.perpetualcalendarjapan.ResultProgressActivity;

public final class ResultProgressAdListener extends AdListener {

   public final ResultProgressActivity activity;

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      // For example, domain "d", code 3 and message "m" give "...domain: d, code: 3, message: m",
      // shown via the application context.
      Toast.makeText(activity.getApplicationContext(), "Failed to load native ad with error " + String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()), Toast.LENGTH_LONG).show();
   }

   @Override
   public final void onAdClicked() {
   }

   public ResultProgressAdListener(ResultProgressActivity activity) {
      this.activity = activity;
   }

}
