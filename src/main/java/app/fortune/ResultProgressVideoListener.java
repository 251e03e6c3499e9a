package app.fortune;

import com.obvarex.perpetualcalendarjapan.ResultProgressActivity;

public final class ResultProgressVideoListener extends x2.q_2.a_2 {

   public final ResultProgressActivity activity;

   @Override
   public final void a() {
      // This touches a view, so it must be delivered on the main thread.
      activity.videoStatusText.setText("Video status: Video playback has ended.");
   }

   public ResultProgressVideoListener(ResultProgressActivity activity) {
      this.activity = activity;
   }
}
