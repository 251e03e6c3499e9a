package io.selvedex.sdk.state;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's run-time flags, shared by every part.
 */
public class SessionState {

    public static class Holder {
        public static final SessionState INSTANCE = new SessionState();
    }

    /**
     * A session is open, so a push open is tracked at once instead of waiting for the next start.
     */
    public final AtomicBoolean pushTracking = new AtomicBoolean(false);
    /**
     * An activity of the app is resumed.
     */
    public final AtomicBoolean foreground = new AtomicBoolean(false);
    /**
     * The stored state stops the SDK: forget-me, deleted user data or a paused configuration.
     */
    public final AtomicBoolean disabled = new AtomicBoolean(false);
    /**
     * An in-app message is on screen; another is not shown until it is dismissed.
     */
    public final AtomicBoolean inAppMessageShowing = new AtomicBoolean(false);
    /**
     * The app has left the foreground and the session may be about to end.
     */
    public final AtomicBoolean changingSession = new AtomicBoolean(false);
    /**
     * A session has been opened and not ended yet.
     */
    public final AtomicBoolean startSession = new AtomicBoolean(false);
}
