/*
 * Video callback that writes a fixed "playback has ended" message into ResultProgressActivity's
 * videoStatusText when the video finishes; other events use the base behavior.
 */
package app.fortune;

import com.google.android.gms.ads.VideoController;
import com.obvarex.perpetualcalendarjapan.ResultProgressActivity;

public final class ResultProgressVideoListener extends VideoController.VideoLifecycleCallbacks {

   public final ResultProgressActivity activity;

   @Override
   public final void onVideoEnd() {
      activity.videoStatusText.setText("Video status: Video playback has ended.");
   }

   public ResultProgressVideoListener(ResultProgressActivity activity) {
      this.activity = activity;
   }
}
