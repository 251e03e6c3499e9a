package io.selvedex.sdk.core;

import java.util.HashMap;

/**
 * Passes the action of a clicked in-app message on to the app.
 */
public class ActionHandler {

    public static class Holder {
        public static final ActionHandler instance = new ActionHandler();
    }

    /**
     * With notifyApp false the action is not passed on.
     */
    public void handleAction(String actionId, String actionType, String actionArg, boolean notifyApp) {
        if (!notifyApp) {
            return;
        }
        HashMap<String, Object> action = new HashMap<>();
        action.put("action_id", actionId);
        action.put("action_type", actionType);
        action.put("action_arg", actionArg);
        InAppMessageClickEventBus.Holder.INSTANCE.post(action);
    }
}
