/*
 * Starts in InitializingState and swaps to a SessionController the first time initialize succeeds.
 * The volatile state field lets other threads see the swap, and because initialize is
 * synchronized, two calls cannot both swap.
 */
package io.selvedex.sdk.session;

import android.content.Context;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.exception.UnsupportedStateException;

/**
 * Holds the SDK's state: InitializingState first, then, once initialize succeeds, the
 * SessionController that does the work.
 */
public class SessionManager {
    private final ComponentProvider component;
    private final SdkApi sdkApi;
    public volatile SdkState state;

    public SessionManager(ComponentProvider component, SdkApi sdkApi) {
        this.component = component;
        this.sdkApi = sdkApi;
        this.state = new InitializingState(component, sdkApi);
    }

    public synchronized Result<String> initialize(Context context, String appKey, String secretKey) {
        Result<String> result = state.initialize(context, appKey, secretKey);
        // A later successful initialize keeps the existing controller instead of replacing it.
        if (result.isSucceeded() && !isActive()) {
            state = new SessionController(component, sdkApi);
            // A failure to start network monitoring is only logged, so the successful result still
            // reaches the caller.
            try {
                sdkApi.startNetworkMonitoring();
            } catch (RuntimeException e) {
                AbxLog.e(e, true);
            }
        }
        return result;
    }

    public boolean isActive() {
        return state instanceof SessionController;
    }

    public void openInAppMessage(String campaignId, Completion<Result<Empty>> completion) {
        try {
            state.openInAppMessage(campaignId, completion);
        } catch (UnsupportedStateException e) {
            AbxLog.w("openInAppMessage is not available before initialize", false);
        }
    }
}
