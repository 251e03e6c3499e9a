package com.obvarex.perpetualcalendarjapan;

import android.app.ProgressDialog;
import android.view.View;

/**
 * Steps the dialog three times, one second apart (about 3 s total), then dismisses it and hides
 * the result frame.
 */
public final class ProgressDialogTask implements Runnable {

    public final ProgressDialog progressDialog;
    public final int steps = 3;

    public ProgressDialogTask(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        for (int i = 1; i <= steps; i++) {
            progressDialog.setProgress(i);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt does not end the loop; it moves on to the next step.
                e.printStackTrace();
            }
        }
        progressDialog.dismiss();
        // The frame is hidden on the UI thread, as views may only be changed there. Any exception
        // from posting it is swallowed, so run always ends right after dismiss.
        try {
            TaekilMainActivity.resultFrame.post(() -> TaekilMainActivity.resultFrame.setVisibility(View.INVISIBLE));
        }
        catch (Exception e) {
        }
    }
}
