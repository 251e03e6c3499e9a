package io.selvedex.sdk.inappmessage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.core.ActionHandler;
import io.selvedex.sdk.domain.model.DfnInAppMessage;

/**
 * A view that shows an in-app message. The observer gets the dialog once it shows, and null once
 * it is gone.
 */
public interface InAppMessageListener {

    void show(Activity activity, DfnInAppMessage message, IObserver<InAppMessageDialog> observer);

    /**
     * Runs the click action of a message's image or button: the tracking first, then the action.
     * "weblink…" and "deeplink…" open the link, "dont_show_me_today…" hides the campaign until
     * tomorrow, and the "…close" types close the message. The app hears of every action.
     */
    class ImageClickListener implements View.OnClickListener {
        private final String campaignId;
        private final String actionId;
        private final String actionType;
        private final String actionArg;
        private final InAppMessageDialog dialog;
        private final Runnable track;
        private final InAppMessageInteractor interactor;

        public ImageClickListener(String campaignId, String actionId, String actionType, String actionArg,
                                  InAppMessageDialog dialog, Runnable track, InAppMessageInteractor interactor) {
            this.campaignId = campaignId;
            this.actionId = actionId;
            this.actionType = actionType;
            this.actionArg = actionArg;
            this.dialog = dialog;
            this.track = track;
            this.interactor = interactor;
        }

        @Override
        public void onClick(View view) {
            track.run();
            if (actionType == null) {
                return;
            }
            if (actionType.startsWith("weblink") || actionType.startsWith("deeplink")) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionArg)));
                } catch (ActivityNotFoundException | NullPointerException e) {
                    AbxLog.d("InAppMessage: no app opens the action url " + actionArg, true);
                }
            } else if (actionType.startsWith("dont_show_me_today")) {
                interactor.executor.submit(() -> interactor.hideForToday(campaignId));
            }
            ActionHandler.Holder.instance.handleAction(actionId, actionType, actionArg, true);
            if (actionType.endsWith("close") && dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
