package app.fortune;

import android.widget.Toast;

import com.obvarex.perpetualcalendarjapan.UserInfoActivity;

public final class UserInfoAdListener extends x2.c_2 {

   public final UserInfoActivity activity;

   @Override
   public final void b(x2.j_2 loadAdError) {
      // The second field must be an integer type for %d, or String.format throws; all three fields
      // show in one long toast.
      Toast.makeText(activity.getApplicationContext(), "Failed to load native ad with error " + String.format("domain: %s, code: %d, message: %s", loadAdError.c, loadAdError.a, loadAdError.b), Toast.LENGTH_LONG).show();
   }

   @Override
   public final void L() {
   }

   public UserInfoAdListener(UserInfoActivity activity) {
      this.activity = activity;
   }
}
