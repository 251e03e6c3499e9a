/*
 * Video callback that sets UserInfoActivity's videoStatusView to a fixed message when playback
 * ends; other lifecycle events keep the base class behavior.
 */
package app.fortune;

import com.google.android.gms.ads.VideoController;
import com.obvarex.perpetualcalendarjapan.UserInfoActivity;

public final class UserInfoVideoListener extends VideoController.VideoLifecycleCallbacks {

   public final UserInfoActivity activity;

   @Override
   public final void onVideoEnd() {
      activity.videoStatusView.setText("Video status: Video playback has ended.");
   }

   public UserInfoVideoListener(UserInfoActivity activity) {
      this.activity = activity;
   }
}
