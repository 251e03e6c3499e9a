/*
 * Click handler that reopens InputBirthdayActivity to edit a user's data. It builds an Intent from
 * nine values stored in final fields, starts that screen and finishes the current one. Because the
 * values are fixed in the constructor, the extras carry the data as it was when the listener was
 * built, not as it is at click time.
 */
package app.fortune;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obvarex.perpetualcalendarjapan.InputBirthdayActivity;
import com.obvarex.perpetualcalendarjapan.UserInfoActivity;

public final class BirthdayEditClickListener implements View.OnClickListener {

   /**
    * Supplies the activity that serves as the Intent context and the starter, and that is finished
    * afterward.
    */
   public final UserInfoActivity.InfoRunnable host;

   public final String name, date, time, solarLunar, maleFemale, menuFlag, yundal, nameHanja, blackWhite;

   // Reopens the birthday input screen with the current user data so it can be edited.
   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(host.activity, InputBirthdayActivity.class);
      // The extra keys are the only link to the receiving screen, so renaming one here changes
      // what that screen receives under its key.
      intent.putExtra("qNameString", name);
      intent.putExtra("qDateString", date);
      intent.putExtra("qTimeString", time);
      intent.putExtra("qSolarLunarString", solarLunar);
      intent.putExtra("qMaleFemaleString", maleFemale);
      intent.putExtra("qMenuFlag", menuFlag);
      intent.putExtra("qYundalString", yundal);
      intent.putExtra("qNameHanjaString", nameHanja);
      intent.putExtra("qBlackWhite", blackWhite);
      host.activity.startActivity(intent);
      // Finishing after startActivity takes this screen off the back stack, so Back from the input
      // screen does not return here.
      host.activity.finish();
      Toast.makeText(host.activity, "고객 정보 수정 화면으로 이동.", Toast.LENGTH_SHORT).show();
   }

   public BirthdayEditClickListener(UserInfoActivity.InfoRunnable host, String name, String date, String time, String solarLunar, String maleFemale, String menuFlag, String yundal, String nameHanja, String blackWhite) {
      this.host = host;
      this.name = name;
      this.date = date;
      this.time = time;
      this.solarLunar = solarLunar;
      this.maleFemale = maleFemale;
      this.menuFlag = menuFlag;
      this.yundal = yundal;
      this.nameHanja = nameHanja;
      this.blackWhite = blackWhite;
   }
}
