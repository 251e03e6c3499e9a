package io.selvedex.sdk.tracking;

import android.content.Context;

import io.selvedex.sdk.registry.DataRegistry;

/**
 * Where a session is tracked: the SDK's registry and the app's context.
 */
public class SessionEnvironment {
    public final DataRegistry registry;
    public final Context context;

    public SessionEnvironment(DataRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }
}
