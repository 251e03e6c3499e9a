/*
 * Receives each value an EventBus posts, one call per value.
 */
package io.selvedex.sdk.component;

@FunctionalInterface
public interface IObserver<T> {
    void update(T value);
}
