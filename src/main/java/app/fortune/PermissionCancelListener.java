/*
 * Dialog button handler that cancels the dialog and then finishes PermissionActivity, so declining
 * closes that screen instead of leaving it open.
 */
package app.fortune;

import android.content.DialogInterface;

import com.obvarex.perpetualcalendarjapan.PermissionActivity;

public final class PermissionCancelListener implements DialogInterface.OnClickListener {

   public final PermissionActivity activity;

   @Override
   public final void onClick(DialogInterface dialog, int whichButton) {
      dialog.cancel();
      activity.finish();
   }

   public PermissionCancelListener(PermissionActivity activity) {
      this.activity = activity;
   }
}
