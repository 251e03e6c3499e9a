package io.selvedex.sdk.domain.model;

import java.util.function.Consumer;

/**
 * The outcome of a call: a Success with its value or an Error with its cause. onSuccess and
 * onFailure run only on the matching kind, and both return this result for chaining.
 */
public abstract class Result<T> {

    public abstract boolean isSucceeded();

    public Result<T> onSuccess(Consumer<T> consumer) {
        return this;
    }

    public Result<T> onFailure(Consumer<Throwable> consumer) {
        return this;
    }
}
