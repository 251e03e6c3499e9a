/*
 * Runnable that steps activity.progressDialog from 1 up to steps, waiting one second after each
 * step, and then dismisses the dialog, about three seconds in all.
 */
package app.fortune;

import com.obvarex.perpetualcalendarjapan.ResultProgressActivity;

public final class ProgressDialogRunnable implements Runnable {

   public final int steps;
   public final ResultProgressActivity activity;

   // Keeps the progress dialog up for one second per step, then closes it.
   @Override
   public final void run() {

      for (int count = 1; count <= steps; count++) {
         activity.progressDialog.setProgress(count);
         try {
            // Blocks the calling thread for each step, so run belongs on a background thread.
            Thread.sleep(1000L);
         } catch (InterruptedException e) {
            // An interrupt is only logged and the loop carries on, so all steps still run.
            e.printStackTrace();
         }
      }

      activity.progressDialog.dismiss();
   }

   public ProgressDialogRunnable(ResultProgressActivity activity) {
      this.activity = activity;
      // Fixed at 3, so the dialog reaches 3 before it closes.
      this.steps = 3;
   }

}
