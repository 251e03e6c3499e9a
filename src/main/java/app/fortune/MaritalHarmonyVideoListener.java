package app.fortune;

import com.obvarex.perpetualcalendarjapan.MaritalHarmonyActivity;

public final class MaritalHarmonyVideoListener extends x2.q_2.a_2 {

   public final MaritalHarmonyActivity activity;

   @Override
   public final void a() {
      // This touches a view, so it must be delivered on the main thread.
      activity.videoStatusText.setText("Video status: Video playback has ended.");
   }

   public MaritalHarmonyVideoListener(MaritalHarmonyActivity activity) {
      this.activity = activity;
   }

}
