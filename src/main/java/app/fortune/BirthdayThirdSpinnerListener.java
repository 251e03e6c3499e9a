/*
 * Spinner selection handler for the third hanja list. It toasts the chosen row's text and, for a
 * non-empty row, saves the text after its first character into the static field
 * InputBirthdayActivity.name2HanjaMeaning.
 */
package app.fortune;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.obvarex.perpetualcalendarjapan.InputBirthdayActivity;

public final class BirthdayThirdSpinnerListener implements AdapterView.OnItemSelectedListener {

   public final InputBirthdayActivity activity;

   @Override
   public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
      Toast.makeText(activity.getApplicationContext(), InputBirthdayActivity.hanjaAdapter3.getItem((int) id), Toast.LENGTH_SHORT).show();
      // The row id, not position, is used as the index; this matches only while the adapter's ids
      // equal positions.
      if (!InputBirthdayActivity.hanjaAdapter3.getItem((int)id).equals("")) {
         // Skipping empty rows avoids an exception from substring(1) and leaves the prior meaning
         // untouched. For example, "abc" becomes "bc".
         InputBirthdayActivity.name2HanjaMeaning = InputBirthdayActivity.hanjaAdapter3.getItem((int)id).substring(1);
      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> adapterView) {
   }

   public BirthdayThirdSpinnerListener(InputBirthdayActivity activity) {
      this.activity = activity;
   }
}
