package io.selvedex.sdk.core;

/**
 * Hands each tracked deeplink to the app.
 */
public class DeeplinkEventBus extends EventBus<String> {

    public static class Holder {
        public static final DeeplinkEventBus INSTANCE = new DeeplinkEventBus();
    }

    public void onDeeplink(String deeplink) {
        post(deeplink);
    }
}
