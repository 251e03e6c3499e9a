/*
 * The succeeding kind of Result. It carries the value, runs only onSuccess consumers and answers
 * true to isSucceeded.
 */
package io.selvedex.sdk.domain.model;

import java.util.function.Consumer;

public class Success<T> extends Result<T> {
    public final T value;

    private Success(T value) {
        this.value = value;
    }

    public static <T> Success<T> of(T value) {
        return new Success<>(value);
    }

    /**
     * Every empty success shares the single Empty instance, typed as Success<Empty>.
     */
    public static Success<Empty> empty() {
        return new Success<>(Empty.INSTANCE);
    }

    @Override
    public boolean isSucceeded() {
        return true;
    }

    @Override
    public Result<T> onSuccess(Consumer<T> consumer) {
        consumer.accept(value);
        return this;
    }

    @Override
    public String toString() {
        // A null value prints as Success(null).
        return "Success(" + value + ")";
    }
}
