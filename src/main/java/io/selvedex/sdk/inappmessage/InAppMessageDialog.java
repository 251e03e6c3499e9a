package io.selvedex.sdk.inappmessage;

import android.app.Activity;
import android.app.Dialog;

import io.selvedex.sdk.state.SessionState;

/**
 * The window of an in-app message. While it shows, no other message is shown; the view's dismiss
 * clears that again.
 */
public class InAppMessageDialog extends Dialog {

    public InAppMessageDialog(Activity activity, int theme) {
        super(activity, theme);
        setOwnerActivity(activity);
    }

    public InAppMessageDialog(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
    }

    @Override
    public void show() {
        super.show();
        if (isShowing()) {
            SessionState.Holder.INSTANCE.inAppMessageShowing.set(true);
        }
    }
}
