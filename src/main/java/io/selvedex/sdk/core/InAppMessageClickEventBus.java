package io.selvedex.sdk.core;

import java.util.HashMap;

/**
 * Hands each click action of an in-app message to the app.
 */
public class InAppMessageClickEventBus extends EventBus<HashMap<String, Object>> {

    public static class Holder {
        public static final InAppMessageClickEventBus INSTANCE = new InAppMessageClickEventBus();
    }
}
