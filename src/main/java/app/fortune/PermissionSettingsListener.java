/*
 * Dialog button handler that cancels the dialog, shows a toast asking the user to restart,
 * finishes PermissionActivity and then opens this app's page in the system settings.
 */
package app.fortune;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.obvarex.perpetualcalendarjapan.PermissionActivity;
import com.obvarex.perpetualcalendarjapan.R;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {

   public final PermissionActivity activity;

   @Override
   public final void onClick(DialogInterface dialog, int whichBtn) {
      dialog.cancel();
      Toast.makeText(activity, R.string.permission_setting_restart, Toast.LENGTH_SHORT).show();
      activity.finish();
      // The activity is finished first, but it is still used as the Context that launches the
      // settings screen.
      openAppDetailsSettings();
   }

   // Opens this app's details page in the system settings.
   private void openAppDetailsSettings() {
      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      // A "package" scheme URI with the app's own package name selects which app's details page
      // the settings screen shows.
      Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
      intent.setData(uri);
      activity.startActivity(intent);
   }

   public PermissionSettingsListener(PermissionActivity activity) {
      this.activity = activity;
   }
}
