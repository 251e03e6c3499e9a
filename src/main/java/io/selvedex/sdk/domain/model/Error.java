/*
 * The failing kind of Result. It holds the Throwable that caused the failure, runs only onFailure
 * consumers and answers false to isSucceeded.
 */
package io.selvedex.sdk.domain.model;

import java.util.function.Consumer;

public class Error<T> extends Result<T> {
    public final Throwable cause;

    private Error(Throwable cause) {
        this.cause = cause;
    }

    /**
     * Wraps the text in a plain Exception, so the cause is a new non-null object.
     */
    public static <T> Error<T> of(String message) {
        return new Error<>(new Exception(message));
    }

    public static <T> Error<T> of(Throwable cause) {
        return new Error<>(cause);
    }

    @Override
    public boolean isSucceeded() {
        return false;
    }

    @Override
    public Result<T> onFailure(Consumer<Throwable> consumer) {
        consumer.accept(cause);
        return this;
    }

    @Override
    public String toString() {
        // Prints only the cause's message, so a cause without a message shows as Error(null).
        return "Error(" + cause.getMessage() + ")";
    }
}
