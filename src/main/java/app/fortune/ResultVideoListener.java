package app.fortune;

import com.obvarex.perpetualcalendarjapan.ResultActivity;

public final class ResultVideoListener extends x2.q_2.a_2 {

   public final ResultActivity activity;

   @Override
   public final void a() {
      // This touches a view, so it must be delivered on the main thread.
      activity.videoStatusView.setText("Video status: Video playback has ended.");
   }

   public ResultVideoListener(ResultActivity activity) {
      this.activity = activity;
   }
}
