package io.selvedex.sdk.state;

/**
 * How many user properties may be stored; the remote configuration can change it.
 */
public class PropertyLimits {

    public static class Holder {
        public static final PropertyLimits INSTANCE = new PropertyLimits();
    }

    public volatile int maxPropertyKeys = 100;
}
