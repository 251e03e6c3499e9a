/*
 * Builds and shows a full-screen translucent dialog for one in-app message. It chooses among
 * image-and-text, image-only and text-only layouts, then styles the text, zero to two action
 * buttons and a close button from the message's fields. show moves to the UI thread,
 * showInAppMessage assembles the views, setModalSize sizes the card from the screen and the
 * measured text, and showAndTrackImpression displays the dialog and sends an impression event.
 * When the image for the current orientation is absent, loadImage shows a spinner while a
 * CountDownTimer polls the interactor on its executor, stores any result in the message and
 * re-enters loadImage on the UI thread. dismiss clears the session flag, stops the timer and
 * notifies the caller's observer with null.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows an in-app message as a modal dialog and reports impression and click events to every
 * registered observer. When the image is missing, a CountDownTimer retries fetching it. The
 * countDownTimer field holds the single active retry timer; null means no retry is pending.
 */
public class InAppMessagePresenter2 implements InAppMessageListener {

    /**
     * Receivers of every EventRecord this presenter builds; the constructor registers the
     * EventController instance first, and notifyObservers walks the list in insertion order.
     */
    public List<IObserver<EventRecord>> observers = new ArrayList<>();
    /**
     * Supplies the executor that image retries run on and getImageInfo, which loads image data for
     * a campaign; it is also handed to every click listener.
     */
    public InAppMessageInteractor interactor;
    /**
     * Written on the UI thread but read in fetchImage on the interactor's executor, where a null
     * value tells a queued fetch to do nothing.
     */
    public CountDownTimer countDownTimer;

    /**
     * The EventController instance is registered here, so it receives every event this presenter
     * sends.
     */
    public InAppMessagePresenter2(InAppMessageInteractor interactor){
        addObserver(EventController.Holder.INSTANCE);
        this.interactor = interactor;
    }

    /**
     * The dismiss observer receives the dialog once it is shown and null on each dismissal.
     */
    @Override
    public void show(final Activity activity, final DfnInAppMessage message, final IObserver<InAppMessageDialog> dismissObserver) {
        // Dialog and view work must happen on the UI thread, so show may be called from any
        // thread.
        activity.runOnUiThread(() -> showInAppMessage(activity, dismissObserver, message));
    }


    /**
     * Does nothing while the session flag reports a message on screen. The layout string selects
     * which XML layout to inflate and whether the image and text steps run; an unknown value logs
     * and returns before any dialog is shown, and the dismiss observer is never called. Any
     * exception along the way, such as Color.parseColor rejecting a malformed color string, is
     * logged and swallowed, so a bad message simply does not appear.
     */
    private void showInAppMessage(Activity activity, IObserver dismissObserver, DfnInAppMessage message) {
        if (SessionState.Holder.INSTANCE.inAppMessageShowing.get()) {
            AbxLog.d("InAppMessage already shown", true);
            return;
        }
        try {
            InAppMessageDialog modal = new InAppMessageDialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            // Touches outside the card do not cancel the dialog.
            modal.setCanceledOnTouchOutside(false);
            // Both the cancel path and the dismiss path lead to dismiss().
            modal.setOnCancelListener((DialogInterface dialogInterface) -> onDialogCancel(dismissObserver, dialogInterface));
            modal.setOnDismissListener((DialogInterface dialogInterface) -> onDialogDismiss(dismissObserver, dialogInterface));

            // Orientation is read once and passed to every later step, so the image variant, the
            // sizing and the impression fields all use the same orientation.
            boolean isPortraitDevice = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            View modalViewContainer;
            if ("image_and_text".equals(message.getLayout())) {
                modalViewContainer = activity.getLayoutInflater().inflate(R.layout.layout_modal_message_image_and_text, null);
                // For image layouts this may start the retry timer when the bitmap for this
                // orientation is not loaded yet.
                loadImage(modalViewContainer,isPortraitDevice, message, modal, activity);

                setTextContent(modalViewContainer, message);

            } else if ("image".equals(message.getLayout())) {
                modalViewContainer = activity.getLayoutInflater().inflate(R.layout.layout_modal_message_image, null);
                loadImage(modalViewContainer, isPortraitDevice, message, modal, activity);

            } else if ("text".equals(message.getLayout())) {
                modalViewContainer = activity.getLayoutInflater().inflate(R.layout.layout_modal_message_text, null);
                setTextContent(modalViewContainer, message);

            } else {
                AbxLog.d("createInAppMessage: unknown modal layout type", true);
                return;
            }

            modal.setContentView(modalViewContainer);

            RelativeLayout containingView = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_container);
            // The overlay color fills the full-screen container behind the card; a malformed color
            // string throws here and ends the show through the catch below.
            containingView.setBackgroundColor(Color.parseColor(message.getOverlayColor()));

            // A count of 0, or any value other than 1 or 2, hides both button rows; only the
            // unexpected values are logged as errors.
            int numberOfButtons = message.getNumberOfButtons();
            switch (numberOfButtons) {
                case 0:
                    hideButtons(modalViewContainer);
                    break;
                case 1:
                    LinearLayout modalButtonLayoutSingle = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_layout_single);
                    LinearLayout modalButtonLayoutDual = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_layout_dual);
                    modalButtonLayoutSingle.setVisibility(View.VISIBLE);
                    modalButtonLayoutDual.setVisibility(View.GONE);
                    Button buttonSingle = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_single);
                    // The single button uses index 0 of the message's button fields, the same
                    // index as the first dual button.
                    setButton(modal, buttonSingle, message, 0);
                    break;
                case 2:
                    setDualButtons(modalViewContainer, modal, message, activity);
                    break;
                default:
                    hideButtons(modalViewContainer);
                    AbxLog.e("CreateInAppMessage : Invalid button number!", true);
            }

            setCloseButton(modalViewContainer, modal, message, dismissObserver);
            // setModalSize runs after setTextContent so that the measured text heights reflect
            // this message. showAndTrackImpression comes after all styling because it is the step
            // that displays the dialog.
            setModalSize(modalViewContainer, isPortraitDevice, activity, message);
            showAndTrackImpression(modal, message, isPortraitDevice);
            // The caller receives the live dialog only after the show; dismiss later sends null to
            // the same observer.
            dismissObserver.update(modal);
        } catch (Exception e) {
            AbxLog.e("CreateInAppMessage : exception\n " + e, true);
        }
    }


    /**
     * Both listener handlers ignore the DialogInterface and share dismiss().
     */
    private void onDialogCancel(IObserver dismissObserver, DialogInterface dialogInterface) {
        dismiss(dismissObserver);
    }

    private void onDialogDismiss(IObserver dismissObserver, DialogInterface dialogInterface) {
        dismiss(dismissObserver);
    }


    /**
     * Sizes the card as a fraction of the screen. Portrait fixes the width at 85% of the screen
     * width, and landscape fixes the height at 85% of the screen height. Text-bearing layouts
     * start square and, in portrait only, grow to 1.5 times the side when the measured header plus
     * body is too tall. The image-only portrait card keeps the height from the layout.
     */
    public void setModalSize(View viewContainer, boolean isPortraitDevice, Activity activity, DfnInAppMessage message) {
        RelativeLayout modal = viewContainer.findViewById(R.id.com_selvedex_inappmessage_modal);

        if (isPortraitDevice) {
            // For example, a 1080 px wide screen gives fixedSize 918, which makes a 918 px square
            // card for the text layouts.
            int fixedSize = (int) (0.85 * activity.getResources().getDisplayMetrics().widthPixels);
            modal.getLayoutParams().width = fixedSize;

            if ("image_and_text".equals(message.getLayout()) || "text".equals(message.getLayout())) {
                modal.getLayoutParams().height = fixedSize;

                TextView modalMessageHeaderTextView = viewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_header_text);
                TextView modalMessageBodyTextView = viewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_message_text);
                int modalMessageHeaderTextHeight = 0;
                int modalMessageBodyTextHeight = 0;
                // A null text view stops the measuring; any height not yet measured stays 0.
                try {
                    modalMessageHeaderTextHeight = measureTextHeight(modalMessageHeaderTextView);
                    modalMessageBodyTextHeight = measureTextHeight(modalMessageBodyTextView);
                } catch (NullPointerException e) {
                    AbxLog.d("InAppMessage setText : " + e, true);
                }

                // With fixedSize 918, the text layout grows once the text is taller than 0.7 × 918
                // = 642.6 px, and image_and_text once it is taller than 0.6 × 918 = 550.8 px,
                // since its image also needs room. Either case sets the height to (int)(1.5 × 918)
                // = 1377.
                if ((modalMessageHeaderTextHeight + modalMessageBodyTextHeight) > 0.7 * fixedSize && "text".equals(message.getLayout())) {
                    modal.getLayoutParams().height = (int) (1.5 * fixedSize);
                } else if ((modalMessageHeaderTextHeight + modalMessageBodyTextHeight) > 0.6 * fixedSize && "image_and_text".equals(message.getLayout())) {
                    modal.getLayoutParams().height = (int) (1.5 * fixedSize);
                }
            }

        } else { // landscape mode
            // Landscape bases the size on the screen height; a 1080 px tall screen again gives
            // 918.
            int fixedSize = (int) (0.85 * activity.getResources().getDisplayMetrics().heightPixels);
            modal.getLayoutParams().height = fixedSize;

            if ("image_and_text".equals(message.getLayout()) || "text".equals(message.getLayout())) {
                modal.getLayoutParams().width = fixedSize;
            } else {
                if (message.getLandScapeImage() != null) {
                    // Image-only landscape cards follow the image's aspect ratio: a 1920×1080
                    // bitmap gives a ratio of about 1.778 and a width of about 1632 px. Without a
                    // bitmap the card stays square, and fetchImage calls this method again once a
                    // bitmap arrives.
                    float imageRatioWidthPerHeight = (float)message.getLandScapeImage().getWidth() / (float)message.getLandScapeImage().getHeight();
                    modal.getLayoutParams().width = (int) (imageRatioWidthPerHeight * fixedSize);
                } else {
                    modal.getLayoutParams().width = fixedSize;
                }
            }
        }
    }

    /**
     * Returns the height a TextView needs when laid out no wider than 85% of the default display's
     * width, the same fraction the portrait card uses. The UNSPECIFIED height spec lets the text
     * wrap to any number of lines.
     */
    public static int measureTextHeight(TextView textView) {
        WindowManager wm = (WindowManager) textView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int widthWithoutPadding = (int) (size.x * 0.85);
        textView.measure(View.MeasureSpec.makeMeasureSpec(widthWithoutPadding, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    /**
     * Shows the bitmap for the current orientation, or a spinner plus a retry timer when that
     * bitmap is absent. The method is re-entered after a successful fetch and from a tap on the
     * fallback image, so each call resets the visibility of all four image-area views.
     */
    public void loadImage(View modalViewContainer, boolean isPortraitDevice, DfnInAppMessage message, InAppMessageDialog modal, Activity pActivity) {
        Bitmap imageBitmap;
        if (isPortraitDevice)
            imageBitmap = message.getPortraitImage();
        else
            imageBitmap = message.getLandScapeImage();

        ImageView modalImageView = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_imageview);
        ProgressBar progressBar = modalViewContainer.findViewById(R.id.com_adbirx_inappmessage_modal_progressbar);
        ImageView modalDefaultImageView = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_default_imageview);
        LinearLayout modalDefaultImageLayout = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_default_imageview_layout);
        FrameLayout progressbarLayout = modalViewContainer.findViewById(R.id.com_adbirx_inappmessage_modal_progressbar_layout);

        // No image yet: only the spinner and its frame are visible, and both the real image and
        // the fallback image are hidden.
        if (imageBitmap == null) {
            {
                progressbarLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                modalImageView.setVisibility(View.GONE);
                modalDefaultImageLayout.setVisibility(View.GONE);
            }

            // retry fetching the image every 3 seconds for up to 9 seconds
            countDownTimer = new CountDownTimer(9 * 1000, 3 * 1000) {

                // CountDownTimer calls onTick right after start() and then about every 3 seconds.
                // Each tick while the dialog is showing queues one fetch on the interactor's
                // executor, so getImageInfo runs off the UI thread.
                @Override
                public void onTick(long millisUntilFinished) {
                    if (modal != null && modal.isShowing()) {
                        interactor.executor.submit(() -> {
                            fetchImage(message, isPortraitDevice, modalViewContainer, pActivity, modal);
                        });
                    }
                }

                // Runs on the executor. A null countDownTimer means an earlier fetch already
                // succeeded or the dialog was dismissed, so this queued fetch returns at once. A
                // null map leaves the message untouched and waits for the next tick. On a result,
                // the bitmap, URL and download flag for the orientation, plus the click action,
                // are copied into the message. The UI thread then stops the timer, resizes the
                // card for the new image and runs loadImage again.
                private void fetchImage(DfnInAppMessage message, boolean isPortraitDevice, View finalModalViewContainer, Activity pActivity, InAppMessageDialog modal) {
                    if (countDownTimer == null) return;
                    HashMap<String, Object> imageData = interactor.getImageInfo(message.getCampaignId(), isPortraitDevice ? "portrait" : "landscape", true);
                    if (imageData != null) {
                        if (isPortraitDevice) {
                            message.setPortraitImage((Bitmap) imageData.get("imageBitmap"));
                            message.setPortraitImageURL((String) imageData.get("imageURL"));
                            message.setIsPortraitImageDownloaded((Boolean) imageData.get("isDownLoaded"));
                        } else {
                            message.setLandscapeImage((Bitmap) imageData.get("imageBitmap"));
                            message.setLandscapeImageURL((String) imageData.get("imageURL"));
                            message.setIsLandscapeImageDownloaded((Boolean) imageData.get("isDownLoaded"));
                        }
                        message.setImageClickAction((String) imageData.get("clickAction"));
                        pActivity.runOnUiThread(() -> {
                            // Clearing the field here makes any fetches still queued on the
                            // executor return early at their null check.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            setModalSize(finalModalViewContainer, isPortraitDevice, pActivity, message);
                            // If the returned map held no bitmap, loadImage sees null again and
                            // starts a fresh 9-second retry cycle.
                            reloadImage(finalModalViewContainer, isPortraitDevice, message, modal, pActivity);
                        });
                    }
                }

                @Override
                public void onFinish() {
                    if (modal != null && modal.isShowing()) {
                        pActivity.runOnUiThread(() -> {
                            modalDefaultImageLayout.setVisibility(View.VISIBLE);
                            progressbarLayout.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            modalImageView.setVisibility(View.GONE);
                        });

                        // A tap re-enters loadImage, which shows the image if a late fetch stored
                        // one in the message, and otherwise restarts the spinner and a new timer.
                        modalDefaultImageView.setOnClickListener(view -> {
                            showImageOnUi(pActivity, modalViewContainer, isPortraitDevice, message, modal, view);
                        });
                    }
                    this.cancel();
                }

                private void reloadImage(View finalModalViewContainerImage, boolean isPortraitDevice, DfnInAppMessage message, InAppMessageDialog modal, Activity pActivity) {
                    loadImage(finalModalViewContainerImage, isPortraitDevice, message, modal, pActivity);
                }

                // The clicked view is unused; the posted runnable keeps the reload on the UI
                // thread.
                private void showImageOnUi(Activity pActivity, View finalModalViewContainer, boolean isPortraitDevice, DfnInAppMessage message, InAppMessageDialog modal, View v) {
                    pActivity.runOnUiThread(() -> loadImageAgain(finalModalViewContainer, isPortraitDevice, message, modal, pActivity));
                }

                private void loadImageAgain(View modalViewContainerImage, boolean isPortraitDevice, DfnInAppMessage message, InAppMessageDialog modal, Activity pActivity) {
                    loadImage(modalViewContainerImage, isPortraitDevice, message, modal, pActivity);
                }

            }.start();
        } else {
            // A bitmap is present, so any retry timer from an earlier call is stopped and cleared,
            // which also makes queued fetches exit early.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            modalImageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressbarLayout.setVisibility(View.GONE);
            modalDefaultImageLayout.setVisibility(View.GONE);
            // CENTER_CROP fills the image view while keeping the aspect ratio, trimming whichever
            // dimension overflows.
            modalImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            modalImageView.setImageBitmap(imageBitmap);

            // Without a click action id the image is not clickable; otherwise the listener gets
            // the action fields and a callback that records the click.
            if (message.getImageClickActionId() != null) {
                modalImageView.setOnClickListener(
                        new InAppMessageListener.ImageClickListener
                                (message.getCampaignId(), message.getImageClickActionId(), message.getImageClickActionType(), message.getImageClickActionArg(),
                                        modal, () -> trackClick(this, message), interactor));
            }
        }
    }

    /**
     * The presenter argument is unused; the call forwards to trackImageClick.
     */
    private void trackClick(InAppMessagePresenter2 inAppMessagePresenter, DfnInAppMessage message) {
        trackImageClick(message);
    }

    /**
     * Builds the click event for the image. It starts from the growth event parameters, or from an
     * empty map when they are null or cannot be read, and keeps any campaign id already present.
     * It then sets the image action id and the event type 'click', and sends the event to every
     * observer before the close check.
     */
    private void trackImageClick(DfnInAppMessage message) {
        // parameter
        Map<String, Object> parameter = Try.of(() -> message.growthEventParam)
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);

        if (!parameter.containsKey("abx:gf:campaign_id")) {
            parameter.put("abx:gf:campaign_id", message.getCampaignId());
        }
        parameter.put("abx:gf:action_id", message.getImageClickActionId());
        parameter.put("abx:gf:event_type", "click");

        notifyObservers(new EventRecord(
                "abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(parameter, CommonUtils.FixType.PREFIX),
                0L, 0L));

        // Only the four action types that close the dialog stop the retry timer here, so no fetch
        // runs for a dialog that is going away; other actions leave retries running.
        if ("close".equals(message.getImageClickActionType()) || "weblink_and_close".equals(message.getImageClickActionType())
                || "deeplink_and_close".equals(message.getImageClickActionType()) || "dont_show_me_today_and_close".equals(message.getImageClickActionType())) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /**
     * Fills the title and body with their text and colors, gives both the same alignment, and
     * paints the text-and-button panel. An align value other than center, right or left keeps the
     * gravity from the layout XML. Each color goes through Color.parseColor, which throws on a
     * malformed value and ends the show in showInAppMessage.
     */
    public void setTextContent(View modalViewContainer, DfnInAppMessage message) {
        RelativeLayout textAndButtonLayout = modalViewContainer.findViewById(R.id.com_adbirx_inappmessage_modal_text_and_button_layout);
        TextView modalMessageHeaderTextView = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_header_text);
        TextView modalMessageBodyTextView = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_message_text);

        modalMessageHeaderTextView.setText(message.getTitleText());
        modalMessageHeaderTextView.setVisibility(View.VISIBLE);
        modalMessageHeaderTextView.setTextColor(Color.parseColor(message.getTitleTextColor()));

        modalMessageBodyTextView.setText(message.getBodyText());
        modalMessageBodyTextView.setVisibility(View.VISIBLE);
        modalMessageBodyTextView.setTextColor(Color.parseColor(message.getBodyTextColor()));

        if ("center".equals(message.getTextAlign())) {
            modalMessageHeaderTextView.setGravity(Gravity.CENTER);
            modalMessageBodyTextView.setGravity(Gravity.CENTER);
        } else if ("right".equals(message.getTextAlign())) {
            modalMessageHeaderTextView.setGravity(Gravity.RIGHT);
            modalMessageBodyTextView.setGravity(Gravity.RIGHT);
        } else if ("left".equals(message.getTextAlign())) {
            modalMessageHeaderTextView.setGravity(Gravity.LEFT);
            modalMessageBodyTextView.setGravity(Gravity.LEFT);
        }

        textAndButtonLayout.setBackgroundColor(Color.parseColor(message.getBgColor()));
    }

    /**
     * Used for zero and invalid button counts; with both rows GONE, the layout reserves no space
     * for them.
     */
    public final void hideButtons(View modalViewContainer) {
        LinearLayout modalButtonLayoutSingle = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_layout_single);
        LinearLayout modalButtonLayoutDual = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_layout_dual);
        modalButtonLayoutSingle.setVisibility(View.GONE);
        modalButtonLayoutDual.setVisibility(View.GONE);
    }

    /**
     * The first and second buttons map to indices 0 and 1 of the message's button fields.
     */
    public void setDualButtons(View modalViewContainer, InAppMessageDialog modal, DfnInAppMessage message, Activity pActivity) {
        LinearLayout modalButtonLayoutSingle = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_layout_single);
        LinearLayout modalButtonLayoutDual = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_layout_dual);
        modalButtonLayoutSingle.setVisibility(View.GONE);
        modalButtonLayoutDual.setVisibility(View.VISIBLE);
        Button buttonDual1 = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_dual_first);
        Button buttonDual2 = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_button_dual_second);
        setButton(modal, buttonDual1, message, 0);
        setButton(modal, buttonDual2, message, 1);
    }

    /**
     * Styles one button from the message entry at buttonIndex: its text, text color, and a
     * rectangle background with a 5 px border in the border color. The click listener receives
     * that button's action id, type and argument, plus a callback that sends the click event for
     * the same index.
     */
    public void setButton(InAppMessageDialog modal, Button button, DfnInAppMessage message, int buttonIndex) {
        button.setText(message.getButtonText(buttonIndex));
        button.setTextColor(Color.parseColor(message.getButtonTextColor(buttonIndex)));
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(5, Color.parseColor(message.getButtonBoarderColor(buttonIndex)));
        shape.setColor(Color.parseColor(message.getButtonBackgroundColor(buttonIndex)));
        button.setBackground(shape);

        button.setOnClickListener(
                new InAppMessageListener.ImageClickListener(
                        message.getCampaignId(), message.getButtonActionID(buttonIndex), message.getButtonActionType(buttonIndex),
                        message.getButtonActionArgument(buttonIndex), modal, () -> {
                    trackButtonClick(message, buttonIndex);
                }, interactor));
    }

    /**
     * Uses the same parameter recipe as trackImageClick, except that the action id and the close
     * check come from the button at buttonIndex. For example, with index 1 and action type
     * 'close', the event is sent first and then the retry timer is stopped.
     */
    private void trackButtonClick(DfnInAppMessage message, int buttonIndex) {
        // parameter
        Map<String, Object> parameter = Try.of(() -> message.growthEventParam)
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);

        if (!parameter.containsKey("abx:gf:campaign_id")) {
            parameter.put("abx:gf:campaign_id", message.getCampaignId());
        }
        parameter.put("abx:gf:event_type", "click");
        parameter.put("abx:gf:action_id", message.getButtonActionID(buttonIndex));

        notifyObservers(new EventRecord(
                "abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(parameter, CommonUtils.FixType.PREFIX),
                0L, 0L));

        if ("close".equals(message.getButtonActionType(buttonIndex)) || "weblink_and_close".equals(message.getButtonActionType(buttonIndex))
                || "deeplink_and_close".equals(message.getButtonActionType(buttonIndex)) || "dont_show_me_today_and_close".equals(message.getButtonActionType(buttonIndex))) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /**
     * Tints both the X glyph and its border drawable with the message's colors. The version check
     * picks BlendModeColorFilter on Q and later, where that class exists, and the PorterDuff
     * overload below Q. Both use SRC_IN, which keeps the drawable's shape and replaces its color.
     */
    public void setCloseButton(View modalViewContainer, InAppMessageDialog modal, DfnInAppMessage message, IObserver<InAppMessageDialog> dismissObserver) {
        ImageButton closeButton = modalViewContainer.findViewById(R.id.com_selvedex_inappmessage_modal_close_button);
        closeButton.setOnClickListener(view -> closeDialog(modal, dismissObserver, view));

        int custom_color_for_X_button = Color.parseColor(message.getDefaultCloseButtonColor());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            closeButton.setColorFilter(custom_color_for_X_button, PorterDuff.Mode.SRC_IN);
        } else {
            closeButton.setColorFilter(new BlendModeColorFilter(custom_color_for_X_button, BlendMode.SRC_IN));
        }
        int custom_color_for_X_button_background = Color.parseColor(message.getDefaultCloseButtonBgColor());
        // The border shape comes from the drawable resource; only its color comes from the
        // message.
        Drawable newDrawable = modalViewContainer.getResources().getDrawable(R.drawable.ic_com_selvedex_inappmessage_cancel_button_border);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            newDrawable.setColorFilter(custom_color_for_X_button_background, PorterDuff.Mode.SRC_IN);
        } else {
            newDrawable.setColorFilter(new BlendModeColorFilter(custom_color_for_X_button_background, BlendMode.SRC_IN));
        }
        closeButton.setBackgroundDrawable(newDrawable);
    }

    /**
     * modal.dismiss() triggers the dismiss listener, which already calls dismiss(); the explicit
     * call after it repeats the same reset.
     */
    private void closeDialog(InAppMessageDialog modal, IObserver dismissObserver, View view) {
        if (modal != null) {
            modal.dismiss();
        }
        dismiss(dismissObserver);
    }

    /**
     * Displays the dialog and, only if it is actually showing afterwards, sends one impression
     * event. The parameter map starts from the growth event parameters as the click events do,
     * with event type 'impression'.
     */
    public void showAndTrackImpression(InAppMessageDialog modal, DfnInAppMessage message, boolean isPortraitDevice) {
        modal.show();

        if (!modal.isShowing()) return;

        // parameter
        Map<String, Object> parameter = Try.of(() -> message.growthEventParam)
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);

        if (!parameter.containsKey("abx:gf:campaign_id")) {
            parameter.put("abx:gf:campaign_id", message.getCampaignId());
        }
        parameter.put("abx:gf:event_type", "impression");

        // Image details are added only for layouts other than text, and only when the bitmap for
        // the current orientation exists; while the image is still loading, the impression carries
        // no image fields. image_size is the bitmap's allocated byte count, for example at least
        // 1080 × 1080 × 4 = 4,665,600 bytes for a 1080 px square ARGB_8888 bitmap.
        if (!message.getLayout().equals("text")) {
            if(isPortraitDevice && (message.getPortraitImage() != null)){
                parameter.put("abx:gf:image_url", message.getPortraitImageURL());
                parameter.put("abx:gf:is_image_downloaded", message.getsIsPortraitImageDownloaded());
                parameter.put("abx:gf:image_size", message.getPortraitImage().getAllocationByteCount());
            }
            else if (!isPortraitDevice && (message.getLandScapeImage() != null)){
                parameter.put("abx:gf:image_url", message.getLandscapeImageURL());
                parameter.put("abx:gf:is_image_downloaded", message.getsIsLandscapeImageDownloaded());
                parameter.put("abx:gf:image_size", message.getLandScapeImage().getAllocationByteCount());
            }
        }

        notifyObservers(new EventRecord(
                "abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(parameter, CommonUtils.FixType.PREFIX),
                0L, 0L));
    }

    /**
     * Called from the cancel listener, the dismiss listener and the close button, so it can run
     * more than once for one dialog; a repeated call leaves the flag and the timer field in the
     * same state.
     */
    public final void dismiss(IObserver<InAppMessageDialog> dismissObserver) {
        // Clearing the session-wide flag lets the next show() display a message.
        SessionState.Holder.INSTANCE.inAppMessageShowing.getAndSet(false);

        // Stopping the timer also makes any fetch still queued on the executor return early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (dismissObserver != null) {
            dismissObserver.update(null);
        }
    }

    /**
     * Duplicates are not filtered, so an observer added twice receives each event twice.
     */
    public void addObserver(IObserver<EventRecord> eventRecordIObserver) {
        observers.add(eventRecordIObserver);
    }

    /**
     * Delivers each event synchronously on the calling thread, which is the UI thread for
     * impressions; an exception from one observer skips the remaining ones.
     */
    public void notifyObservers(EventRecord cdpCollectRequest) {
        for (IObserver<EventRecord> observer : observers) {
            observer.update(cdpCollectRequest);
        }
    }

}
