package io.selvedex.sdk.logging;

import io.selvedex.sdk.component.AbxLog;

/**
 * The logger handed to the controller and the data registry.
 */
public class Logger {

    public void warn(String message) {
        AbxLog.w(message, true);
    }

    public void error(String message) {
        AbxLog.e(message, true);
    }
}
