/*
 * Builds and shows a full-screen in-app message dialog and reports its impressions and clicks as
 * events. show inflates one of three layouts, chosen by the message's layout string, and posts
 * createInAppMessage to the UI thread. That method wires cancel and dismiss handling, the image,
 * the buttons, optional text and the close button, then shows the dialog, emits an impression and
 * hands the dialog to the caller's observer. When the orientation's bitmap is missing, setupImage
 * starts an ImageLoadTimer and keeps it in countDownTimer. That field is cleared by dismissal, by
 * closing clicks and by the image arriving, and its null value is what stops queued fetches.
 */
package io.selvedex.sdk.inappmessage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.selvedex.sdk.R;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.configuration.EventController;
import io.selvedex.sdk.domain.model.DfnGrowthEventParam;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.utils.Try;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The countDownTimer field holds one timer at a time, shared by setupImage, the click trackers and
 * dismissal.
 */
public class InAppMessagePresenter implements InAppMessageListener {

    /**
     * Supplies image info and the executor for ImageLoadTimer fetches, and is also handed to every
     * ImageClickListener.
     */
    public InAppMessageInteractor imageLoader;
    /**
     * Pending image-load timer, or null when there is none. ImageLoadTimer treats null as the
     * signal to stop, so each path here that ends loading cancels it and then clears it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Receivers of in_app_message_action events, notified in insertion order.
     */
    public List<IObserver<EventRecord>> observers = new ArrayList<>();

    /**
     * The EventController singleton is registered first, so it receives every event before any
     * observer added later.
     */
    public InAppMessagePresenter( InAppMessageInteractor imageLoader ) {
        addObserver( EventController.Holder.INSTANCE );
        this.imageLoader = imageLoader;
    }

    @Override
    public void show(final Activity activity, final DfnInAppMessage message,
                     final IObserver<InAppMessageDialog> observer) {
        LayoutInflater inflater = activity.getLayoutInflater();
        final View layout;
        // 'image' and 'scrollable_image' pick their own layouts; any other string, including
        // 'image_and_text', gets the image-with-text layout.
        if (message.getLayout().equals("image")) {
            layout = inflater.inflate(R.layout.layout_full_message_image, null);
        } else if (message.getLayout().equals("scrollable_image")) {
            layout = inflater.inflate(R.layout.layout_full_message_scrollable_image, null);
        } else {
            layout = inflater.inflate(R.layout.layout_full_message_image_with_text, null);
        }


        // Only inflation happens on the calling thread; building and showing the dialog is posted
        // to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createInAppMessage(activity, layout, observer, message);
            }
        });
    }

    private void createInAppMessage(final Activity activity, final View layout,
                                    final IObserver<InAppMessageDialog> observer,
                                    final DfnInAppMessage message) {

        // One message at a time: if the session flag says a message is showing, nothing is built;
        // dismissInAppMessage clears the flag.
        if (SessionState.Holder.INSTANCE.inAppMessageShowing.get()) {
            AbxLog.d("InAppMessage already shown", true);
            return;
        }

        // Any exception during setup, such as Color.parseColor rejecting a malformed color string,
        // is logged here. The dialog is then never shown, because show() only happens later, in
        // trackImpression.
        try {
            // 전달받은 View로 다이얼로그를 구성

            InAppMessageDialog dialog = new InAppMessageDialog(activity,
                    android.R.style.Theme_Light);

            // The no-title feature must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);

            // Cancel and dismiss both route to dismissInAppMessage. A cancel also dismisses the
            // dialog, so both listeners run for one close and the observer can receive null twice.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onDialogCancelled(observer, dialog);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDialogDismissed(observer, dialog);
                }
            });

            // Orientation is read once at creation; the same flag selects the bitmap, the timer's
            // fetch and the impression's image fields.
            boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            setupImage(layout, isPortrait, message, dialog, activity);

            // A count of 0 hides both button rows; 1 shows the single row with button index 0; 2
            // shows the dual row with indexes 0 and 1. Any other count hides both rows and logs an
            // error.
            switch (message.getNumberOfButtons()) {
                case 0:
                    hideButtons(layout);
                    break;
                case 1: {
                    LinearLayout singleButtonLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_layout_single);
                    LinearLayout dualButtonLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_layout_dual);
                    dualButtonLayout.setVisibility(View.GONE);
                    singleButtonLayout.setVisibility(View.VISIBLE);
                    setupButton(dialog, layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_single), message, 0);
                    break;
                }
                case 2:
                    setupButtons(layout, dialog, message, activity);
                    break;
                default:
                    hideButtons(layout);
                    AbxLog.e("createInAppMessage: Invalid button number!", true);
                    break;
            }

            // Title and body are filled only when the layout string is exactly 'image_and_text'.
            if ((message.getLayout()).equals("image_and_text")) {
                setupText(layout, message);
            }

            setupCloseButton(layout, dialog, message, observer);


            // Shows the dialog and sends the impression; the observer receives the dialog only
            // after that returns.
            trackImpression(dialog, message, isPortrait);
            observer.update(dialog);

        } catch (Exception e) {
            AbxLog.e("createInAppMessage: " + Arrays.toString(e.getStackTrace()) + "\n" + e, true);

        }
    }

    /**
     * Reached from cancel, dismiss and the close button. Repeats are tolerated: the flag is set
     * false again, a null timer is skipped and a null observer is ignored.
     */
    public final void dismissInAppMessage(IObserver<InAppMessageDialog> observer) {
        SessionState.Holder.INSTANCE.inAppMessageShowing.getAndSet(false);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (observer != null)
            observer.update(null);
    }


    public final void hideButtons(View layout) {
        LinearLayout singleButtonLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_layout_single);
        LinearLayout dualButtonLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_layout_dual);
        singleButtonLayout.setVisibility(View.GONE);
        dualButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Dual-row setup: button indexes 0 and 1 map to the first and second dual buttons.
     */
    public void setupButtons(View layout, InAppMessageDialog dialog, DfnInAppMessage message, Activity activity) {
        LinearLayout singleButtonLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_layout_single);
        LinearLayout dualButtonLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_layout_dual);

        dualButtonLayout.setVisibility(View.VISIBLE);
        singleButtonLayout.setVisibility(View.GONE);

        Button button1 = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_dual_first);
        Button button2 = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_button_dual_second);

        setupButton(dialog, button1, message, 0);
        setupButton(dialog, button2, message, 1);
    }

    private void trackButtonClick(DfnInAppMessage message, int index) {

        // Starts from the growth parameters when they yield a non-null map, otherwise from an
        // empty HashMap. The campaign id is added only if absent, so a value already in the
        // parameters is kept.
        Map<String, Object> param = Try.of(() -> message.growthEventParam)
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);
        if (!param.containsKey("abx:gf:campaign_id")) {
            param.put("abx:gf:campaign_id", message.getCampaignId());
        }
        param.put("abx:gf:event_type", "click");
        param.put("abx:gf:action_id", message.getButtonActionID(index));

        notifyObservers(new EventRecord("abx", "in_app_message_action", CommonUtils.parseValueWithDataType(param, CommonUtils.FixType.PREFIX), 0L, 0L));

        // Actions that close the message also stop image polling, so no further fetch rounds run
        // for it.
        if ("close".equals(message.getButtonActionType(index)) ||
                "weblink_and_close".equals(message.getButtonActionType(index))
                || "deeplink_and_close".equals(message.getButtonActionType(index))
                || "dont_show_me_today_and_close".equals(message.getButtonActionType(index))) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /**
     * Colors are strings parsed by Color.parseColor, which throws IllegalArgumentException on an
     * unknown format, and that reaches createInAppMessage's catch. The background is a rectangle
     * with a 5-pixel border.
     */
    public void setupButton(InAppMessageDialog dialog, Button button, DfnInAppMessage message, int index) {
        button.setText(message.getButtonText(index));
        button.setTextColor(Color.parseColor(message.getButtonTextColor(index)));

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(5, Color.parseColor(message.getButtonBoarderColor(index)));
        gd.setColor(Color.parseColor(message.getButtonBackgroundColor(index)));

        button.setBackground(gd);

        // The listener gets the click tracker as a callback, which records the event and stops
        // polling for closing actions.
        button.setOnClickListener(new ImageClickListener(
                                message.getCampaignId(),
                                message.getButtonActionID(index),
                                message.getButtonActionType(index),
                                message.getButtonActionArgument(index),
                                dialog, () -> trackButtonClick(message, index),
                                imageLoader));
    }

    /**
     * Picks the bitmap for the orientation. If it is missing, the progress views are shown and a
     * new ImageLoadTimer replaces the countDownTimer reference. If it is present, any timer is
     * cancelled and the image is shown. ImageLoadTimer calls back into this method after a
     * successful fetch, so both branches run on a layout that is already built.
     */
    public final void setupImage(final View layout, final boolean isOrientationPortrait,
                                 final DfnInAppMessage message, final InAppMessageDialog dialog, final Activity activity) {
        final ImageView imageView = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_imageview);

        final ProgressBar progressBar = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_progressbar);
        final FrameLayout progressBarLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_progressbar_layout);

        final ImageView defaultImageView = (ImageView) layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_default_imageview);
        final LinearLayout defaultImageLayout = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_default_imageview_layout);


        Bitmap imageBitmap = null;

        if (isOrientationPortrait) {
            imageBitmap = message.getPortraitImage();
        } else {
            imageBitmap = message.getLandScapeImage();
        }

        if (imageBitmap == null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            defaultImageLayout.setVisibility(View.GONE);

            // 9000 ms with a 3000 ms interval gives ticks at about 0, 3 and 6 seconds, each
            // queuing one fetch; onFinish shows the default image at about 9 seconds.
            countDownTimer = new ImageLoadTimer(this, 9000, 3000,
                    dialog, message, isOrientationPortrait, activity, layout, defaultImageLayout,
                    progressBarLayout, progressBar, imageView, defaultImageView).start();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            progressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            defaultImageLayout.setVisibility(View.GONE);

            // Non-scrollable layouts fill the view with CENTER_CROP. The scrollable layout
            // compares aspect ratios instead, and falls back to the crop when there is no
            // WindowManager.
            if (!"scrollable_image".equals(message.getLayout())) {
                imageView.setImageBitmap(imageBitmap);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                if (wm == null) {
                    imageView.setImageBitmap(imageBitmap);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {

                    Display display = wm.getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;

                    // Ratios are height over width. A 1080x1920 screen gives 1.78. A 1000x3000
                    // image gives 3.0, which is taller, so it is pinned to the top and scrolls. A
                    // 1000x1000 image gives 1.0, so it is aligned by the option and the scroll
                    // view's background color fills the rest.
                    double windowRatio = (double) height / width;
                    double imageRatio = (double) imageBitmap.getHeight() / imageBitmap.getWidth();

                    if (imageRatio > windowRatio) {
                        imageView.setImageBitmap(imageBitmap);
                        setImageGravity(imageView, Gravity.TOP);

                    } else {
                        if ("center".equals(message.getScrollableImageOptionAlign())) {
                            setImageGravity(imageView, Gravity.CENTER);
                        } else { //default or "top".equals(message.getScrollableImageOptionAlign())
                            setImageGravity(imageView, Gravity.TOP);
                        }
                        imageView.setImageBitmap(imageBitmap);

                        ScrollView scrollView = layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_scrollable_image_scrollview);
                        scrollView.setBackgroundColor(Color.parseColor(message.getBgColor()));
                    }


                }


            }

            // A click listener is attached to the image only when the message has an image click
            // action id.
            if (message.getImageClickActionId() != null) {
                imageView.setOnClickListener(new ImageClickListener(message
                                                              .getCampaignId(),
                                                      message
                                                              .getImageClickActionId(),
                                                      message.getImageClickActionType(),
                                                      message.getImageClickActionArg(),
                                                      dialog,
                                                      () -> trackImageClick(message),
                                                      imageLoader));
            }
        }
    }

    /**
     * The ImageView's parent must be a FrameLayout, since its params are cast to
     * FrameLayout.LayoutParams; setting them again makes the view lay out with the new gravity.
     */
    public final void setImageGravity(ImageView view, int gravityType) {
        final FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) view.getLayoutParams();

        params.gravity = gravityType;
        view.setLayoutParams(params);
    }

    /**
     * Alignment 'center', 'right' or 'left' sets the gravity of both views; any other value leaves
     * the layout's own gravity. The text area takes the message background color.
     */
    public final void setupText(View layout, DfnInAppMessage message) {
        RelativeLayout textLayout = layout.findViewById(R.id.com_selvedex_inappmessage_text_layout);
        TextView title = layout.findViewById(R.id.com_selvedex_inappmessage_title);
        title.setText(message.getTitleText());
        title.setTextColor(Color.parseColor(message.getTitleTextColor()));

        TextView body = layout.findViewById(R.id.com_selvedex_inappmessage_body);
        body.setText(message.getBodyText());
        body.setTextColor(Color.parseColor(message.getBodyTextColor()));

        if ("center".equals(message.getTextAlign())) {
            title.setGravity(Gravity.CENTER);
            body.setGravity(Gravity.CENTER);
        } else if ("right".equals(message.getTextAlign())) {
            title.setGravity(Gravity.RIGHT);
            body.setGravity(Gravity.RIGHT);
        } else if ("left".equals(message.getTextAlign())) {
            title.setGravity(Gravity.LEFT);
            body.setGravity(Gravity.LEFT);
        }

        textLayout.setBackgroundColor(Color.parseColor(message.getBgColor()));
    }

    private void onDialogCancelled(IObserver<InAppMessageDialog> observer, DialogInterface dialog) {
        dismissInAppMessage(observer);
    }

    private void onDialogDismissed(IObserver<InAppMessageDialog> observer, DialogInterface dialog) {
        dismissInAppMessage(observer);
    }

    /**
     * dialog.cancel() already fires the cancel listener, which calls dismissInAppMessage; the
     * direct call also covers a null dialog.
     */
    private void onCloseClicked(InAppMessageDialog dialog, IObserver<InAppMessageDialog> observer,
                                View view) {
        if (dialog != null){
            dialog.cancel();
        }
        dismissInAppMessage(observer);
    }

    public final void setupCloseButton(final View layout, final InAppMessageDialog dialog,
                                       final DfnInAppMessage message,
                                       final IObserver<InAppMessageDialog> observer) {

        final ImageButton cancelButton = (ImageButton) layout.findViewById(R.id.com_selvedex_inappmessage_fullscreen_close_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onCloseClicked(dialog, observer, view);
            }
        });

        // BlendModeColorFilter is used from Q, where BlendMode arrived, and the PorterDuff form
        // before it; both use SRC_IN, which keeps the icon's shape and replaces its color.
        int filterColor = Color.parseColor(message.getDefaultCloseButtonColor());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            cancelButton.setColorFilter(filterColor, PorterDuff.Mode.SRC_IN);
        } else {
            cancelButton.setColorFilter(new BlendModeColorFilter(filterColor, BlendMode.SRC_IN));
        }

        // The second color tints the border drawable, which then becomes the button's background.
        filterColor = Color.parseColor(message.getDefaultCloseButtonBgColor());

        Drawable drawable = layout.getResources().getDrawable(R.drawable.ic_com_selvedex_inappmessage_cancel_button_border);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            drawable.setColorFilter(filterColor, PorterDuff.Mode.SRC_IN);
        } else {
            drawable.setColorFilter(new BlendModeColorFilter(filterColor, BlendMode.SRC_IN));
        }
        cancelButton.setBackgroundDrawable(drawable);

    }

    /**
     * Showing happens here, so if the dialog fails to show, no impression is sent. Image URL,
     * download flag and bitmap byte size are added only when the orientation's bitmap is already
     * loaded, so a message still waiting on ImageLoadTimer reports no image fields.
     */
    public final void trackImpression(InAppMessageDialog dialog, final DfnInAppMessage message, boolean isPortrait) {

        dialog.show();
        if (!dialog.isShowing()) {
            return;
        }

        Map<String, Object> param = Try.of(() -> message.growthEventParam)
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);
        if (!param.containsKey("abx:gf:campaign_id")) {
            param.put("abx:gf:campaign_id", message.getCampaignId());
        }
        param.put("abx:gf:event_type", "impression");

        if (isPortrait) {
            if (message.getPortraitImage() != null) {
                param.put("abx:gf:image_url", message.getPortraitImageURL());
                param.put("abx:gf:is_image_downloaded", message.getsIsPortraitImageDownloaded());
                param.put("abx:gf:image_size", message.getPortraitImage().getAllocationByteCount());
            }
        } else {
            if (message.getLandScapeImage() != null) {
                param.put("abx:gf:image_url", message.getLandscapeImageURL());
                param.put("abx:gf:is_image_downloaded", message.getsIsLandscapeImageDownloaded());
                param.put("abx:gf:image_size", message.getLandScapeImage().getAllocationByteCount());
            }
        }

        notifyObservers(new EventRecord("abx", "in_app_message_action", CommonUtils.parseValueWithDataType(param, CommonUtils.FixType.PREFIX), 0L, 0L));

    }

    /**
     * Same shape as trackButtonClick, but it uses the image's action id and type instead of a
     * button's.
     */
    private void trackImageClick(DfnInAppMessage message) {

        Map<String, Object> param = Try.of(() -> message.growthEventParam)
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);
        if (!param.containsKey("abx:gf:campaign_id")) {
            param.put("abx:gf:campaign_id", message.getCampaignId());
        }
        param.put("abx:gf:action_id", message.getImageClickActionId());
        param.put("abx:gf:event_type", "click");

        notifyObservers(new EventRecord("abx", "in_app_message_action", CommonUtils.parseValueWithDataType(param, CommonUtils.FixType.PREFIX), 0L, 0L));

        if ("close".equals(message.getImageClickActionType()) ||
                "weblink_and_close".equals(message.getImageClickActionType())
                || "deeplink_and_close".equals(message.getImageClickActionType())
                || "dont_show_me_today_and_close".equals(message.getImageClickActionType())) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    public void addObserver(IObserver<EventRecord> observer) {
        this.observers.add(observer);
    }

    /**
     * Observers run synchronously on the caller's thread, in registration order.
     */
    public void notifyObservers(EventRecord event) {
        for ( IObserver<EventRecord> observer : observers ) {
            observer.update(event);
        }
    }
}
