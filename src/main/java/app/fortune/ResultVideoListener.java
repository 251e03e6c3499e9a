/*
 * Video callback that, when playback ends, sets ResultActivity's videoStatusView to a fixed status
 * message; no other event is handled.
 */
package app.fortune;

import com.google.android.gms.ads.VideoController;
import com.obvarex.perpetualcalendarjapan.ResultActivity;

public final class ResultVideoListener extends VideoController.VideoLifecycleCallbacks {

   public final ResultActivity activity;

   @Override
   public final void onVideoEnd() {
      activity.videoStatusView.setText("Video status: Video playback has ended.");
   }

   public ResultVideoListener(ResultActivity activity) {
      this.activity = activity;
   }
}
