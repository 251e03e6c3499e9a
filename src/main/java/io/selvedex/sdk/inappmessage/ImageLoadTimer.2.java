package io.selvedex.sdk.inappmessage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.emoji2.text.f_2;

import io.selvedex.sdk.domain.model.DfnInAppMessage;

import tasks.ShowImageRunnable;

import java.util.HashMap;

/**
 * Polls the repository on its executor for the banner image while the dialog is showing. A loaded
 * image is passed to `setupImage` on the UI thread. When time runs out, the default frame is shown
 * instead.
 */
public class ImageLoadTimer extends CountDownTimer {
    public final StickyBannerViewFactory factory;
    public final InAppMessageDialog inAppDialog;
    public final DfnInAppMessage inAppMessage;
    public final boolean isPortrait;
    public final Activity hostActivity;
    public final View hostView;
    public final FrameLayout progressLayout;
    public final FrameLayout defaultImageLayout;
    public final ImageView imageView;

    /**
     * Parameter order is the default frame, then the progress frame, the reverse of the field
     * order. Callers must pass them in this order.
     */
    public ImageLoadTimer(StickyBannerViewFactory factory, long millisInFuture,
                          long countDownInterval,
                          InAppMessageDialog inAppDialog,
                          DfnInAppMessage inAppMessage, boolean isPortrait,
                          Activity hostActivity, View hostView,
                          FrameLayout defaultImageLayout,
                          FrameLayout progressLayout,
                          ImageView imageView) {
        super(millisInFuture, countDownInterval);
        this.factory = factory;
        this.inAppDialog = inAppDialog;
        this.inAppMessage = inAppMessage;
        this.isPortrait = isPortrait;
        this.hostActivity = hostActivity;
        this.hostView = hostView;
        this.progressLayout = progressLayout;
        this.defaultImageLayout = defaultImageLayout;
        this.imageView = imageView;
    }

    private void loadImage(DfnInAppMessage inAppMessage, boolean isPortrait,
                           Activity hostActivity, View hostView, InAppMessageDialog inAppDialog) {

        // A null `factory.timer` means polling has already stopped, so queued tasks exit without
        // loading.
        if (factory.timer == null) {
            return;
        }

        // Runs on the repository executor, not the UI thread, so all view changes are posted with
        // `runOnUiThread`.
        HashMap<String, Object> imageData = factory.repository.loadImageData(inAppMessage.getCampaignId(),
                isPortrait ? "portrait" : "landscape",
                true);

        // A null result leaves the message untouched, and the next tick tries again. Map values
        // must have the cast types or a `ClassCastException` is thrown.
        if (imageData != null) {
            if (isPortrait) {
                inAppMessage.setPortraitImage((Bitmap) imageData.get("imageBitmap"));
                inAppMessage.setPortraitImageURL((String) imageData.get("imageURL"));
                inAppMessage.setIsPortraitImageDownloaded((Boolean) imageData.get("isDownLoaded"));
            } else {
                inAppMessage.setLandscapeImage((Bitmap) imageData.get("imageBitmap"));
                inAppMessage.setLandscapeImageURL((String) imageData.get("imageURL"));
                inAppMessage.setIsLandscapeImageDownloaded((Boolean) imageData.get("isDownLoaded"));
            }
            inAppMessage.setImageClickAction((String) imageData.get("clickAction"));

            hostActivity.runOnUiThread(() -> {
                showImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);
            });

            // Clearing the timer here makes tasks still queued from earlier ticks return early.
            if (factory.timer != null) {
                factory.timer.cancel();
                factory.timer = null;
            }
        }
    }

    private void showImage(View hostView, boolean isPortrait, DfnInAppMessage inAppMessage,
                           InAppMessageDialog inAppDialog,
                           Activity hostActivity) {
        factory.setupImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);
    }

    @Override
    public void onFinish() {
        // The fallback is skipped when the banner is already gone. A tap on the default frame
        // posts a `ShowImageRunnable` to the UI thread.
        if (inAppDialog != null && inAppDialog.isShowing()) {
            hostActivity.runOnUiThread(new f_2(defaultImageLayout, progressLayout, imageView, 2));

            defaultImageLayout.setOnClickListener(v -> {
                showImageOnUiThread(hostActivity, hostView, isPortrait, inAppMessage, inAppDialog, v);
            });
        }

        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick queues an independent load. If a load takes longer than the interval, loads
        // can overlap.
        if (inAppDialog != null && inAppDialog.isShowing()) {
            factory.repository.executor.submit(() -> {
                loadImage(inAppMessage, isPortrait, hostActivity, hostView, inAppDialog);
            });
        }
    }

    /**
     * The three views are mutually exclusive: only the default frame stays visible.
     */
    public static void showDefaultImage(FrameLayout defaultImageLayout,
                                        FrameLayout progressLayout,
                                        ImageView imageView) {

        defaultImageLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    private void showImageOnUiThread(Activity hostActivity,
                                     View hostView,
                                     boolean isPortrait,
                                     DfnInAppMessage inAppMessage,
                                     InAppMessageDialog inAppDialog,
                                     View view) {

        hostActivity.runOnUiThread(new ShowImageRunnable(this, hostView, isPortrait, inAppMessage, inAppDialog, hostActivity, 1));
    }

    private void applyImage(View hostView,
                            boolean isPortrait,
                            DfnInAppMessage inAppMessage,
                            InAppMessageDialog inAppDialog,
                            Activity hostActivity) {

        factory.setupImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);
    }

    public static void applyImageFor(ImageLoadTimer timer,
                                     View hostView,
                                     boolean isPortrait,
                                     DfnInAppMessage inAppMessage,
                                     InAppMessageDialog inAppDialog,
                                     Activity hostActivity) {

        timer.applyImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);
    }
}
