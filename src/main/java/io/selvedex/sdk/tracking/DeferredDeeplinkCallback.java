/*
 * Receives the outcome of an ApiConnection request on that connection's thread. A non-empty
 * deeplink in the answer is posted to the deferred-deeplink event bus.
 */
package io.selvedex.sdk.tracking;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.core.DeferredDeeplinkEventBus;
import io.selvedex.sdk.network.ApiConnection;
import io.selvedex.sdk.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the deferred deeplink of the server's answer ({"deeplink": "..."}) to the app.
 */
public class DeferredDeeplinkCallback implements ApiConnection.Callback {
    private final SessionEnvironment environment;

    public DeferredDeeplinkCallback(SessionEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public void connectSuccess(String responseBody, int statusCode) {
        try {
            String deeplink = new JSONObject(responseBody).optString("deeplink");
            // optString gives an empty string when the key is absent, so a missing key also lands
            // here.
            if (CommonUtils.isNullOrEmpty(deeplink)) {
                AbxLog.d("No deferred deeplink for this install", true);
                return;
            }
            DeferredDeeplinkEventBus.Holder.INSTANCE.post(deeplink);
        } catch (JSONException e) {
            AbxLog.e(e, true);
        }
    }

    @Override
    public void connectFail(int responseCode) {
        // A code of -1 means no answer came at all.
        AbxLog.w("getDeferredDeeplink failed: " + responseCode + " for " + environment.context.getPackageName(), true);
    }
}
