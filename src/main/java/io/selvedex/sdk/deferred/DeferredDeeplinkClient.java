package io.selvedex.sdk.deferred;

import io.selvedex.sdk.network.ApiConnection;
import io.selvedex.sdk.network.ApiRequest;

/**
 * Asks the server for the deferred deeplink; the callback gets the answer.
 */
public class DeferredDeeplinkClient {
    private final ApiConnection.Callback callback;

    public DeferredDeeplinkClient(ApiConnection.Callback callback) {
        this.callback = callback;
    }

    public void request(ApiRequest request) {
        new ApiConnection(callback).execute(request);
    }
}
