package app.fortune;

import com.obvarex.perpetualcalendarjapan.UserInfoActivity;

public final class UserInfoVideoListener extends x2.q_2.a_2 {

   public final UserInfoActivity activity;

   @Override
   public final void a() {
      // This touches a view, so it must be delivered on the main thread.
      activity.videoStatusView.setText("Video status: Video playback has ended.");
   }

   public UserInfoVideoListener(UserInfoActivity activity) {
      this.activity = activity;
   }
}
