/*
 * Video callback that, when playback ends, writes a fixed status message into the activity's
 * videoStatusText view; all other lifecycle events keep the base class behavior.
 */
package app.fortune;

import com.google.android.gms.ads.VideoController;
import com.obvarex.perpetualcalendarjapan.MaritalHarmonyActivity;

public final class MaritalHarmonyVideoListener extends VideoController.VideoLifecycleCallbacks {

   public final MaritalHarmonyActivity activity;

   @Override
   public final void onVideoEnd() {
      activity.videoStatusText.setText("Video status: Video playback has ended.");
   }

   public MaritalHarmonyVideoListener(MaritalHarmonyActivity activity) {
      this.activity = activity;
   }

}
