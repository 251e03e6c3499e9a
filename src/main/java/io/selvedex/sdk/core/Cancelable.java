package io.selvedex.sdk.core;

/**
 * A part with a timer that stops while the app is in the background.
 */
public interface Cancelable {
    void cancelTimer();
}
