package io.selvedex.sdk.core;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A push opened while no session was open. The next activity start tracks it as push_open.
 */
public class PendingPushTracking {

    public static class Holder {
        public static final PendingPushTracking INSTANCE = new PendingPushTracking();
    }

    public final AtomicBoolean pending = new AtomicBoolean(false);
    public volatile Map<String, Object> pendingParams;
}
