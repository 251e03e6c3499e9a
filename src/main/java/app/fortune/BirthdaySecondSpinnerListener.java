package app.fortune;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.obvarex.perpetualcalendarjapan.InputBirthdayActivity;

public final class BirthdaySecondSpinnerListener implements AdapterView.OnItemSelectedListener {

   public final InputBirthdayActivity activity;

   @Override
   public final void onItemSelected(AdapterView<?> adapterView, View view, int paramInt, long paramLong) {
      Toast.makeText(activity.getApplicationContext(), InputBirthdayActivity.hanjaAdapter2.getItem((int) paramLong), Toast.LENGTH_SHORT).show();
      // paramLong, the row id, is used as the index; this matches only while the adapter's ids
      // equal positions.
      if (!InputBirthdayActivity.hanjaAdapter2.getItem((int)paramLong).equals("")) {
         // Drops the first character, so "ab" becomes "b"; an empty item leaves the previous value
         // in place.
         InputBirthdayActivity.name1HanjaMeaning = InputBirthdayActivity.hanjaAdapter2.getItem((int)paramLong).substring(1);
      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> adapterView) {
   }

   public BirthdaySecondSpinnerListener(InputBirthdayActivity activity) {
      this.activity = activity;
   }
}
