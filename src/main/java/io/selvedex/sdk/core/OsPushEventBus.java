package io.selvedex.sdk.core;

/**
 * Tells the app when the stored OS push setting changes.
 */
public class OsPushEventBus extends EventBus<Boolean> {

    public static class Holder {
        public static final OsPushEventBus INSTANCE = new OsPushEventBus();
    }
}
