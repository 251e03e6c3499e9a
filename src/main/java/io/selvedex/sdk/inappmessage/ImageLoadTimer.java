/*
 * Polls for a campaign image that was not available when a full-screen message or sticky banner
 * was built, and falls back to a default image when polling runs out. Each tick submits one fetch
 * to a background executor. A hit stores the bitmap, URL, download flag and click action on the
 * message. Then, on the UI thread, it clears the owner's timer field and asks the owner to lay out
 * the image. A null presenter routes every callback to the banner branch. The owner's timer field
 * also works as a stop signal, because queued fetches return early once it is null.
 */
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
 * <p>
 * It serves two owners, and the constructor used decides which bodies run: the full-screen
 * InAppMessagePresenter (presenter is set) or the sticky banner's StickyBannerViewFactory (factory
 * is set). The banner polls the repository on its executor for the image; a loaded image is
 * passed to `setupImage` on the UI thread, and when time runs out the default frame is shown
 * instead.
 */
public class ImageLoadTimer extends CountDownTimer {
    /**
     * Fields from here through portrait are filled only by the presenter constructor; in banner
     * mode they stay null or false.
     */
    private DfnInAppMessage message;
    private InAppMessagePresenter presenter;
    private ProgressBar progressBar;
    private final FrameLayout progressLayout;
    private Activity activity;
    private View layout;
    private final View defaultImageLayout;
    private final ImageView imageView;
    private ImageView defaultImageView;
    private InAppMessageDialog dialog;
    private boolean portrait;
    /**
     * These public fields are filled only by the banner constructor; progressLayout,
     * defaultImageLayout and imageView are set by both constructors.
     */
    public StickyBannerViewFactory factory;
    public InAppMessageDialog inAppDialog;
    public DfnInAppMessage inAppMessage;
    public boolean isPortrait;
    public Activity hostActivity;
    public View hostView;

    /**
     * In presenter mode the progress bar, progress layout, image view and default views all come
     * from the full-screen layout, and onFinish toggles them.
     */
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

    /**
     * Presenter stays null here, and every callback tests that to pick the banner branch; there is
     * no progress bar or separate default image view, so the default frame itself takes the retry
     * tap.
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

    /**
     * Re-runs the presenter's setupImage on the UI thread; if the bitmap is still missing, that
     * starts a new timer and so a new round of fetches.
     */
    private void onImageClick(Activity activity, View layout,
                              boolean portrait, DfnInAppMessage message,
                              InAppMessageDialog dialog, View view) {


        activity.runOnUiThread(() -> showImage(layout, portrait, message, dialog, activity));
    }

    /**
     * Each tick only queues a fetch on the owner's executor, so getImageInfo never runs on the
     * timer's thread; nothing is queued once the dialog stops showing, so a closed message stops
     * fetching before the countdown ends.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (presenter == null) {
            if (inAppDialog != null && inAppDialog.isShowing()) {
                factory.repository.executor.submit(() -> {
                    loadImage(inAppMessage, isPortrait, hostActivity, hostView, inAppDialog);
                });
            }
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            presenter.imageLoader.executor.submit(() -> loadImage(message, portrait, activity, layout, dialog));
        }
    }

    @Override
    public void onFinish() {
        if (presenter == null) {
            // The fallback is skipped when the banner is already gone. A tap on the default frame
            // posts the image setup to the UI thread.
            if (inAppDialog != null && inAppDialog.isShowing()) {
                hostActivity.runOnUiThread(() -> showDefaultImage(defaultImageLayout, progressLayout, imageView));

                defaultImageLayout.setOnClickListener(v -> {
                    showImageOnUiThread(hostActivity, hostView, isPortrait, inAppMessage, inAppDialog, v);
                });
            }

            cancel();
            return;
        }
        // The default image is revealed and the progress views and empty image view are hidden,
        // all on the UI thread; the retry listener goes on the inner default image view, not the
        // whole layout.
        if (dialog != null && dialog.isShowing()) {
            activity.runOnUiThread(() -> {
                defaultImageLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            });
            defaultImageView.setOnClickListener((view) -> onImageClick(activity, layout, portrait, message, dialog, view));
        }
        cancel();
    }

    /**
     * Runs on the executor thread. Banner requests divert to loadBannerImage; for the presenter, a
     * null countDownTimer means the image was already shown or the message closed, so this queued
     * task does nothing.
     */
    private void loadImage(DfnInAppMessage message, boolean isOrientationPortrait, Activity activity, View layout, InAppMessageDialog dialog) {
        if (presenter == null) {
            loadBannerImage(message, isOrientationPortrait, activity, layout, dialog);
            return;
        }
        if (presenter.countDownTimer == null) {
            return;
        }
        // The result map is read with the keys imageBitmap, imageURL, isDownLoaded and
        // clickAction; a null map leaves everything unchanged and the next tick tries again.
        HashMap<String, Object> imageMap = presenter.imageLoader.getImageInfo(message.getCampaignId(), isOrientationPortrait ? "portrait" : "landscape", true);

        if (imageMap != null) {
            // Only the current orientation's fields are written, so the other orientation keeps
            // whatever it had.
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

            // The timer is cleared and setupImage run on the UI thread, where the other paths
            // replace or clear the timer. Clearing it stops later ticks, and makes loadImage tasks
            // that are still queued return early.
            activity.runOnUiThread(() -> {
                if (presenter.countDownTimer != null) {
                    presenter.countDownTimer.cancel();
                    presenter.countDownTimer = null;
                }
                showImage(layout, isOrientationPortrait, message, dialog, activity);
            });
        }
    }

    /**
     * Routes to the owner's setupImage: the presenter's directly, or the banner factory's through
     * applyImage.
     */
    private void showImage(View layout, boolean isOrientationPortrait, DfnInAppMessage message, InAppMessageDialog dialog, Activity activity) {
        if (presenter == null) {
            applyImage(layout, isOrientationPortrait, message, dialog, activity);
            return;
        }
        presenter.setupImage(layout, isOrientationPortrait, message, dialog, activity);

    }

    /**
     * Banner counterpart of loadImage: factory.timer is the stop signal instead of
     * presenter.countDownTimer, and the same map keys are read from the factory's repository.
     */
    private void loadBannerImage(DfnInAppMessage inAppMessage, boolean isPortrait,
                           Activity hostActivity, View hostView, InAppMessageDialog inAppDialog) {

        if (factory.timer == null) {
            return;
        }

        HashMap<String, Object> imageData = factory.repository.getImageInfo(inAppMessage.getCampaignId(),
                isPortrait ? "portrait" : "landscape",
                true);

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

            // Clearing the timer, on the UI thread like the other paths that clear it, makes tasks
            // still queued from earlier ticks return early.
            hostActivity.runOnUiThread(() -> {
                if (factory.timer != null) {
                    factory.timer.cancel();
                    factory.timer = null;
                }
                showImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);
            });
        }
    }

    /**
     * Being static, this needs no timer state; it toggles only the frame, the progress layout and
     * the image view, which are the views banner mode keeps.
     */
    public static void showDefaultImage(View defaultImageLayout,
                                        FrameLayout progressLayout,
                                        ImageView imageView) {

        defaultImageLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    /**
     * Banner retry tap handler: posts the factory's setupImage to the UI thread with this timer's
     * banner fields.
     */
    private void showImageOnUiThread(Activity hostActivity,
                                     View hostView,
                                     boolean isPortrait,
                                     DfnInAppMessage inAppMessage,
                                     InAppMessageDialog inAppDialog,
                                     View view) {

        hostActivity.runOnUiThread(() -> applyImageFor(this, hostView, isPortrait, inAppMessage, inAppDialog, hostActivity));
    }

    private void applyImage(View hostView,
                            boolean isPortrait,
                            DfnInAppMessage inAppMessage,
                            InAppMessageDialog inAppDialog,
                            Activity hostActivity) {

        factory.setupImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);
    }

    /**
     * Forwards to the private applyImage of the given timer, so the factory's setupImage runs with
     * that timer's banner arguments.
     */
    public static void applyImageFor(ImageLoadTimer timer,
                                     View hostView,
                                     boolean isPortrait,
                                     DfnInAppMessage inAppMessage,
                                     InAppMessageDialog inAppDialog,
                                     Activity hostActivity) {

        timer.applyImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);
    }
}
