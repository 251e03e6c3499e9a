package io.selvedex.sdk.core;

/**
 * Hands the deeplink of the ad that led to the install (known after the first open) to the app.
 */
public class DeferredDeeplinkEventBus extends EventBus<String> {

    public static class Holder {
        public static final DeferredDeeplinkEventBus INSTANCE = new DeferredDeeplinkEventBus();
    }
}
