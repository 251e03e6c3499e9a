package io.selvedex.sdk.component;

import android.util.Log;

/**
 * The SDK's log. Messages flagged internal are the SDK's own diagnostics and go under their own
 * tag; the others are meant for the app's developer.
 */
public final class AbxLog {
    private static final String TAG = "Selvedex";
    private static final String INTERNAL_TAG = "SelvedexInternal";

    private AbxLog() {
    }

    private static String tag(boolean internal) {
        return internal ? INTERNAL_TAG : TAG;
    }

    public static void d(String message, boolean internal) {
        Log.d(tag(internal), String.valueOf(message));
    }

    public static void i(String message, boolean internal) {
        Log.i(tag(internal), String.valueOf(message));
    }

    public static void v(String message, boolean internal) {
        Log.v(tag(internal), String.valueOf(message));
    }

    public static void w(String message, boolean internal) {
        Log.w(tag(internal), String.valueOf(message));
    }

    public static void e(String message, boolean internal) {
        Log.e(tag(internal), String.valueOf(message));
    }

    public static void e(Throwable throwable, boolean internal) {
        Log.e(tag(internal), String.valueOf(throwable), throwable);
    }
}
