package io.selvedex.sdk.domain.function;

/**
 * Receives the outcome of an asynchronous SDK call.
 */
@FunctionalInterface
public interface Completion<T> {
    void handle(T result);
}
