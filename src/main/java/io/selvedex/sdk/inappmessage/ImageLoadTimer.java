package io.selvedex.sdk.inappmessage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import io.selvedex.sdk.domain.model.DfnInAppMessage;

import java.util.HashMap;

/**
 * Retries fetching the orientation's image while the dialog is showing. When time runs out it
 * shows the default image, and tapping that image starts another round.
 */
public class ImageLoadTimer extends CountDownTimer {
    private final DfnInAppMessage message;
    private final InAppMessagePresenter presenter;
    private final ProgressBar progressBar;
    private final FrameLayout progressLayout;
    private final Activity activity;
    private final View layout;
    private final LinearLayout defaultImageLayout;
    private final ImageView imageView;
    private final ImageView defaultImageView;
    private final InAppMessageDialog dialog;
    private final boolean portrait;

    public ImageLoadTimer(InAppMessagePresenter presenter, long millisInFuture, long countDownInterval,
                          InAppMessageDialog dialog, DfnInAppMessage message, boolean portrait,
                          Activity activity, View layout, LinearLayout defaultImageLayout,
                          FrameLayout progressLayout, ProgressBar progressBar,
                          ImageView imageView, ImageView defaultImageView) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
        this.dialog = dialog;
        this.message = message;
        this.portrait = portrait;
        this.activity = activity;
        this.layout = layout;
        this.defaultImageLayout = defaultImageLayout;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.defaultImageView = defaultImageView;
    }

    private void onImageClick(Activity activity, View layout,
                              boolean portrait, DfnInAppMessage message,
                              InAppMessageDialog dialog, View view) {


        activity.runOnUiThread(() -> showImage(layout, portrait, message, dialog, activity));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The fetch runs on the image loader's executor, off the UI thread. A task still running
        // from an earlier tick is not waited for.
        if (dialog != null && dialog.isShowing()) {
            presenter.imageLoader.executorService.submit(() -> loadImage(message, portrait, activity, layout, dialog));
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            // View changes are posted to the UI thread. The click listener is then set directly.
            activity.runOnUiThread(() -> {
                defaultImageLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            });
            // A tap calls setupImage again. If the bitmap is still null, that starts a fresh 9000
            // ms timer.
            defaultImageView.setOnClickListener((view) -> onImageClick(activity, layout, portrait, message, dialog, view));
        }
        cancel();
    }

    private void loadImage(DfnInAppMessage message, boolean isOrientationPortrait, Activity activity, View layout, InAppMessageDialog dialog) {
        // Null means the image already arrived, the message was dismissed, or a closing action
        // ran, so no fetch is done. This compares against null, not against this timer.
        if (presenter.countDownTimer == null) {
            return;
        }
        HashMap<String, Object> imageMap = presenter.imageLoader.fetchImage(message.getCampaignId(), isOrientationPortrait ? "portrait" : "landscape", true);

        // A null map means the image is not available yet, and the next tick retries. Missing keys
        // are cast to null.
        if (imageMap != null) {
            if (isOrientationPortrait) {
                message.setPortraitImage((Bitmap) imageMap.get("imageBitmap"));
                message.setPortraitImageURL((String) imageMap.get("imageURL"));
                message.setIsPortraitImageDownloaded((Boolean) imageMap.get("isDownLoaded"));
            } else {
                message.setLandscapeImage((Bitmap) imageMap.get("imageBitmap"));
                message.setLandscapeImageURL((String) imageMap.get("imageURL"));
                message.setIsLandscapeImageDownloaded((Boolean) imageMap.get("isDownLoaded"));
            }
            message.setImageClickAction((String) imageMap.get("clickAction"));

            // setupImage is posted to the UI thread. With a non-null bitmap it also cancels and
            // clears whatever timer is then current.
            activity.runOnUiThread(() -> showImage(layout, isOrientationPortrait, message, dialog, activity));
            // Clearing the timer here stops later ticks, and makes loadImage tasks that are
            // already queued return early.
            if (presenter.countDownTimer != null) {
                presenter.countDownTimer.cancel();
                presenter.countDownTimer = null;
            }
        }
    }

    private void showImage(View layout, boolean isOrientationPortrait, DfnInAppMessage message, InAppMessageDialog dialog, Activity activity) {
        presenter.setupImage(layout, isOrientationPortrait, message, dialog, activity);

    }
}
