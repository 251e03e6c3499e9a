/*
 * Builds and shows a sticky banner in-app message as a dialog pinned to the top or bottom of the
 * host activity, and reports its impressions and clicks as analytics events. show inflates the
 * layout and hands off to the UI thread. showDialog wires the image, text, window placement and
 * swipe or click actions, then records an impression and passes the dialog to the caller's
 * observer. The shared timer field ties image loading to closing and clicking: setupImage starts
 * it while the bitmap is missing, and dismiss, trackImageClick or a later successful setupImage
 * cancel it. A session-wide showing flag is checked before display and cleared on every dismissal.
 */
package io.selvedex.sdk.inappmessage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.selvedex.sdk.R;
import io.selvedex.sdk.configuration.EventController;
import io.selvedex.sdk.core.ActionHandler;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.domain.model.DfnGrowthEventParam;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.utils.Try;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickyBannerViewFactory implements InAppMessageListener {

    /**
     * Not used in this class except to pass to each ImageClickListener created in setupImage.
     */
    public InAppMessageInteractor repository = null;
    /**
     * The single pending image-load countdown for this factory; null whenever no load is pending,
     * since every cancel also clears it.
     */
    public CountDownTimer timer;

    /**
     * Receivers of every impression and click record, notified in registration order; the
     * constructor always registers EventController first.
     */
    public List<IObserver<EventRecord>> observers = new ArrayList<>();

    public StickyBannerViewFactory(InAppMessageInteractor repository) {
        addObserver(EventController.Holder.INSTANCE);
        this.repository = repository;
    }

    @Override
    public void show(final Activity hostActivity, DfnInAppMessage inAppMessage, IObserver<InAppMessageDialog> onDismissHandler) {
        // Inflation runs on the calling thread; only the dialog setup below is posted to the UI
        // thread.
        final View hostView = hostActivity.getLayoutInflater().inflate(R.layout.layout_slideup_message, null);

        hostActivity.runOnUiThread(() -> {
            showDialog(hostActivity, hostView, onDismissHandler, inAppMessage);
        });
    }

    private void showDialog(Activity hostActivity, View hostView, IObserver observer, DfnInAppMessage inAppMessage) {

        // When another message is marked as showing, nothing is built and the observer is not
        // called at all.
        if (SessionState.Holder.INSTANCE.inAppMessageShowing.get()) {
            AbxLog.d("InAppMessage already shown", true);
            return;
        }

        // Only NullPointerException is caught: a null view or message field anywhere below logs
        // and skips the impression and observer update.
        try {
            InAppMessageDialog inAppDialog = new InAppMessageDialog(hostActivity);
            inAppDialog.setContentView(hostView);
            inAppDialog.setCanceledOnTouchOutside(false);
            // Cancel and dismiss both route to the same cleanup, so the showing flag and timer are
            // reset however the banner closes.
            inAppDialog.setOnCancelListener(dialogInterface -> onDialogCancel(observer, dialogInterface));
            inAppDialog.setOnDismissListener(dialogInterface -> onDialogDismiss(observer, dialogInterface));

            // The same orientation flag picks the bitmap in setupImage and the image fields of the
            // impression, so the two always describe the same image.
            boolean isPortrait = hostActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            setupImage(hostView, isPortrait, inAppMessage, inAppDialog, hostActivity);

            // Default for unrecognised action types; it is still handed to the swipe listeners, so
            // such a banner only logs when acted on.
            Runnable onCloseClick = () -> AbxLog.d("StickyBanner : unknown button action", true);

            // "close" dismisses and tracks a click, while the link types open a link through
            // handleLinkAction, which does not dismiss the dialog itself. For example, an action
            // type of "deeplink" matches neither branch and keeps the logging runnable.
            if ("close".equals(inAppMessage.getStickBannerClickActionActionType())) {
                onCloseClick = () -> onStickyBannerClick(this, inAppDialog, inAppMessage);
            } else if ("deeplink_and_close".equals(inAppMessage.getStickBannerClickActionActionType())
                    || "weblink".equals(inAppMessage.getStickBannerClickActionActionType())
                    || "weblink_and_close".equals(inAppMessage.getStickBannerClickActionActionType())) {
                onCloseClick = () -> onLinkAction(this, inAppMessage, hostView);
            } else {
                AbxLog.d("StickyBannerMessageViewFactory: unknown button action '" + inAppMessage.getStickBannerClickActionActionType() + "'", true);
            }

            bindText(hostView, inAppMessage);

            // Any other value, including null, falls to the bottom placement.
            if ("top".equals(inAppMessage.getStickyBannerAlign())) {
                Window window = inAppDialog.getWindow();
                window.getAttributes().windowAnimations = R.style.TopSlideUpAnimation;
                View view = window.getDecorView();
                view.setOnTouchListener(new TopSwipeListener(this, inAppDialog, observer, onCloseClick));
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP;
                // Dropping the dim and setting NOT_TOUCH_MODAL lets touches outside the banner
                // reach the activity underneath, so the banner does not block the screen.
                params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                Window window = inAppDialog.getWindow();
                window.getAttributes().windowAnimations = R.style.BottomSlideUpAnimation;
                View view = window.getDecorView();
                view.setOnTouchListener(new BottomSwipeListener(this, inAppDialog, observer, onCloseClick));
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }

            inAppDialog.show();

            // show() may leave the dialog hidden, for example when the activity is finishing; then
            // no impression is recorded and the observer never receives the dialog.
            if (!inAppDialog.isShowing()) {
                return;
            }

            // The message's own growth parameters seed the event; if they are missing or their
            // conversion fails, an empty map is used instead.
            Map<String, Object> params = Try
                    .of(() -> getGrowthEventParam(inAppMessage))
                    .map(DfnGrowthEventParam::toMap)
                    .filter(eventParam -> eventParam != null)
                    .orElseGet(HashMap::new);

            // A campaign id already supplied by the growth parameters wins; event_type is always
            // overwritten to "impression".
            if (!params.containsKey("abx:gf:campaign_id")) {
                params.put("abx:gf:campaign_id", inAppMessage.getCampaignId());
            }
            params.put("abx:gf:event_type", "impression");

            // Image fields are added only if the bitmap was present at show time; a banner still
            // waiting on ImageLoadTimer reports no image fields.
            if (isPortrait) {
                if (inAppMessage.getPortraitImage() != null) {
                    params.put("abx:gf:image_url", inAppMessage.getPortraitImageURL());
                    params.put("abx:gf:is_image_downloaded", inAppMessage.getsIsPortraitImageDownloaded());
                    params.put("abx:gf:image_size", inAppMessage.getPortraitImage().getAllocationByteCount());
                }
            } else {
                if (inAppMessage.getLandScapeImage() != null) {
                    params.put("abx:gf:image_url", inAppMessage.getLandscapeImageURL());
                    params.put("abx:gf:is_image_downloaded", inAppMessage.getsIsLandscapeImageDownloaded());
                    params.put("abx:gf:image_size", inAppMessage.getLandScapeImage().getAllocationByteCount());
                }
            }

            notifyObservers(new EventRecord(
                    "abx",
                    "in_app_message_action",
                    CommonUtils.parseValueWithDataType(params, CommonUtils.FixType.PREFIX),
                    0L,
                    0L)
            );

            // The caller receives the dialog only after the impression is sent; dismiss later
            // reports null to the same observer.
            observer.update(inAppDialog);
        } catch (NullPointerException e) {
            AbxLog.d("CreateInAppMessage : nullPointerException\n " + e, true);
        }
    }

    /**
     * Chooses between a loading state and a displayed image based on whether the orientation's
     * bitmap is already available.
     */
    public final void setupImage(View hostView, boolean isPortrait, DfnInAppMessage inAppMessage, InAppMessageDialog inAppDialog, Activity hostActivity) {
        final Bitmap inAppMessageImage = isPortrait ? inAppMessage.getPortraitImage() : inAppMessage.getLandScapeImage();

        ImageView imageView = hostView.findViewById(R.id.com_selvedex_inappmessage_slideup_imageview);
        FrameLayout progressView = hostView.findViewById(R.id.com_adbirx_inappmessage_slideup_progressbar_layout);
        FrameLayout defaultImageFrame = hostView.findViewById(R.id.com_selvedex_inappmessage_slideup_default_imageview_layout);

        if (inAppMessageImage == null) {
            progressView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            defaultImageFrame.setVisibility(View.GONE);

            // A CountDownTimer of 9000 ms total ticking every 3000 ms, so about three ticks before
            // it finishes; it receives this factory and all three views.
            timer = new ImageLoadTimer(this, 9000, 3000, inAppDialog, inAppMessage, isPortrait, hostActivity, hostView, defaultImageFrame, progressView, imageView);
            timer.start();
        } else {
            // A bitmap is now on screen, so any loader left from an earlier call is stopped and
            // cleared.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            progressView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            defaultImageFrame.setVisibility(View.GONE);

            imageView.setImageBitmap(inAppMessageImage);

            // Without an action id the image gets no click listener and taps on it do nothing.
            if (inAppMessage.getImageClickActionId() != null) {
                imageView.setOnClickListener(
                        new ImageClickListener(
                                inAppMessage.getCampaignId(),
                                inAppMessage.getImageClickActionId(),
                                inAppMessage.getImageClickActionType(),
                                inAppMessage.getImageClickActionArg(),
                                inAppDialog,
                                () -> onImageClick(this, inAppMessage),
                                repository)
                );
            }
        }
    }

    /**
     * Colors come from the message as strings; Color.parseColor throws IllegalArgumentException
     * for an unrecognised one, which the NullPointerException handler in showDialog does not
     * catch.
     */
    public final void bindText(View hostView, DfnInAppMessage inAppMessage) {
        TextView textView = hostView.findViewById(R.id.com_selvedex_inappmessage_slideup_textview);
        textView.setText(inAppMessage.getBodyText());
        textView.setTextColor(Color.parseColor(inAppMessage.getBodyTextColor()));

        // Only "center", "right" and "left" change alignment; any other value keeps the layout's
        // default. TEXT_END and TEXT_START follow layout direction, so "right" aligns left in a
        // right-to-left locale.
        if ("center".equals(inAppMessage.getTextAlign())) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else if ("right".equals(inAppMessage.getTextAlign())) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        } else if ("left".equals(inAppMessage.getTextAlign())) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }

        LinearLayout frameLayout = hostView.findViewById(R.id.com_selvedex_inappmessage_slideup_frame);
        frameLayout.setBackgroundColor(Color.parseColor(inAppMessage.getBgColor()));
    }

    public void addObserver(IObserver<EventRecord> o) {
        this.observers.add(o);
    }

    /**
     * Synchronous fan-out on the caller's thread; an exception from one observer stops delivery to
     * the ones after it.
     */
    public void notifyObservers(EventRecord arg) {
        for (IObserver<EventRecord> o : this.observers) {
            o.update(arg);
        }
    }

    private void onDialogCancel(IObserver observer, DialogInterface dialog) {
        dismiss(observer);
    }

    private void onDialogDismiss(IObserver observer, DialogInterface dialog) {
        dismiss(observer);
    }

    /**
     * Clears the session-wide flag so the next message can pass the check in showDialog, stops any
     * pending image load, then tells the observer with null that no dialog is showing.
     */
    public final void dismiss(IObserver<InAppMessageDialog> observer) {
        SessionState.Holder.INSTANCE.inAppMessageShowing.getAndSet(false);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (observer != null) {
            observer.update(null);
        }
    }

    /**
     * Order matters: the click is recorded before the activity starts, so it is sent even if no
     * app handles the link.
     */
    private void handleLinkAction(DfnInAppMessage inAppMessage, View hostView) {
        String linkUrl = inAppMessage.getStickBannerClickOptionActionArg();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));

        // Same fallback as the impression: an empty map when no growth parameters are available.
        Map<String, Object> params = Try
                .of(() -> growthEventParamOf(inAppMessage))
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);

        if (!params.containsKey("abx:gf:campaign_id")) {
            params.put("abx:gf:campaign_id", inAppMessage.getCampaignId());
        }
        // event_type and action_id are always overwritten; campaign id only fills a gap.
        params.put("abx:gf:event_type", "click");
        params.put("abx:gf:action_id", inAppMessage.getStickBannerClickActionActionID());

        notifyObservers(new EventRecord(
                "abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(params, CommonUtils.FixType.PREFIX),
                0L,
                0L));

        // Only a missing handler is caught; the ActionHandler call below still runs in that case.
        try {
            hostView.getContext().startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            AbxLog.d("ModalMessageViewFactory: ActivityNotFoundException, button action url was " + linkUrl, true);
        }

        // The action id, type and argument are all passed on, with true as the last argument,
        // after the intent has been attempted.
        ActionHandler.Holder.instance.handleAction(
                inAppMessage.getStickBannerClickActionActionID(),
                inAppMessage.getStickBannerClickActionActionType(),
                inAppMessage.getStickBannerClickOptionActionArg(),
                true
        );
    }

    /**
     * Records the image click; any dismissal or navigation is left to ImageClickListener, which
     * holds the dialog.
     */
    private void trackImageClick(DfnInAppMessage inAppMessage) {
        Map<String, Object> params = Try
                .of(() -> readGrowthEventParam(inAppMessage))
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);

        if (!params.containsKey("abx:gf:campaign_id")) {
            params.put("abx:gf:campaign_id", inAppMessage.getCampaignId());
        }
        params.put("abx:gf:action_id", inAppMessage.getImageClickActionId());
        params.put("abx:gf:event_type", "click");

        notifyObservers(new EventRecord(
                "abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(params, CommonUtils.FixType.PREFIX),
                0L,
                0L)
        );

        // For the four closing action types the pending image load is cancelled so it does not run
        // on after the banner closes; other types leave it running.
        if ("close".equals(inAppMessage.getImageClickActionType())
                || "weblink_and_close".equals(inAppMessage.getImageClickActionType())
                || "deeplink_and_close".equals(inAppMessage.getImageClickActionType())
                || "dont_show_me_today_and_close".equals(inAppMessage.getImageClickActionType())) {

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Dismissing first fires the dismiss listener, so the showing flag and timer are reset before
     * the click is recorded and handed to ActionHandler.
     */
    private void handleStickyBannerClick(InAppMessageDialog inAppDialog, DfnInAppMessage inAppMessage) {
        inAppDialog.dismiss();

        Map<String, Object> params = Try
                .of(() -> extractGrowthEventParam(inAppMessage))
                .map(DfnGrowthEventParam::toMap)
                .filter(eventParam -> eventParam != null)
                .orElseGet(HashMap::new);

        if (!params.containsKey("abx:gf:campaign_id")) {
            params.put("abx:gf:campaign_id", inAppMessage.getCampaignId());
        }
        params.put("abx:gf:event_type", "click");
        params.put("abx:gf:action_id", inAppMessage.getStickBannerClickActionActionID());

        notifyObservers(new EventRecord(
                "abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(params, CommonUtils.FixType.PREFIX),
                0L,
                0L));

        ActionHandler.Holder.instance.handleAction(
                inAppMessage.getStickBannerClickActionActionID(),
                inAppMessage.getStickBannerClickActionActionType(),
                inAppMessage.getStickBannerClickOptionActionArg(),
                true
        );
    }

    /**
     * Returns the field as is, with no copy; the Try chains above turn a null or a failed
     * conversion into an empty map.
     */
    public static DfnGrowthEventParam getGrowthEventParam(DfnInAppMessage inAppMessage) {
        return inAppMessage.growthEventParam;
    }

    /**
     * Same field read as getGrowthEventParam, used by handleLinkAction.
     */
    public static DfnGrowthEventParam growthEventParamOf(DfnInAppMessage inAppMessage) {
        return inAppMessage.growthEventParam;
    }

    /**
     * Same field read, used by trackImageClick.
     */
    public static DfnGrowthEventParam readGrowthEventParam(DfnInAppMessage inAppMessage) {
        return inAppMessage.growthEventParam;
    }

    /**
     * Same field read, used by handleStickyBannerClick.
     */
    public static DfnGrowthEventParam extractGrowthEventParam(DfnInAppMessage inAppMessage) {
        return inAppMessage.growthEventParam;
    }

    /**
     * Static entry point that lets the click lambda in showDialog reach the private link handler
     * through an explicit factory reference.
     */
    public static void onLinkAction(StickyBannerViewFactory factory, DfnInAppMessage inAppMessage, View hostView) {
        factory.handleLinkAction(inAppMessage, hostView);
    }

    /**
     * Passed as the callback to ImageClickListener; it only records the click and cancels the
     * timer for closing actions.
     */
    public static void onImageClick(StickyBannerViewFactory factory, DfnInAppMessage inAppMessage) {
        factory.trackImageClick(inAppMessage);
    }

    /**
     * Used for the "close" action type; dismissal happens inside handleStickyBannerClick, not
     * here.
     */
    public static void onStickyBannerClick(StickyBannerViewFactory factory, InAppMessageDialog inAppDialog, DfnInAppMessage inAppMessage) {
        factory.handleStickyBannerClick(inAppDialog, inAppMessage);
    }
}
