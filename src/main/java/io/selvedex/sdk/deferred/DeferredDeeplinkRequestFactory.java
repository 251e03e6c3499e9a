/*
 * Builds a new ApiRequest from the held registry and context on each call to create, set up to
 * post the given deferred deeplink params.
 */
package io.selvedex.sdk.deferred;

import android.content.Context;

import io.selvedex.sdk.domain.model.DeferredDeeplinkParams;
import io.selvedex.sdk.network.ApiRequest;
import io.selvedex.sdk.registry.DataRegistry;

public class DeferredDeeplinkRequestFactory {
    private final DataRegistry registry;
    private final Context context;

    public DeferredDeeplinkRequestFactory(DataRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    /**
     * A fresh request per call, so lookups share no request state.
     */
    public ApiRequest create(DeferredDeeplinkParams params) {
        return new ApiRequest(registry, context).post(params);
    }
}
