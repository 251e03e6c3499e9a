package io.selvedex.sdk.utils;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Holds the value of a supplier that may throw or give null. After a failure, a null or a
 * rejected filter every later step is skipped, and orElse or orElseGet gives the fallback.
 */
public class Try<T> {

    @FunctionalInterface
    public interface ThrowingSupplier<T> {
        T get() throws Exception;
    }

    @FunctionalInterface
    public interface ThrowingFunction<T, R> {
        R apply(T value) throws Exception;
    }

    /**
     * Null when there is no value.
     */
    public final T value;

    private Try(T value) {
        this.value = value;
    }

    public static <T> Try<T> of(ThrowingSupplier<? extends T> supplier) {
        try {
            return new Try<>(supplier.get());
        } catch (Exception e) {
            return new Try<>(null);
        }
    }

    public <R> Try<R> map(ThrowingFunction<? super T, ? extends R> function) {
        if (value == null) {
            return new Try<>(null);
        }
        return of(() -> function.apply(value));
    }

    public Try<T> filter(Predicate<? super T> predicate) {
        return value != null && predicate.test(value) ? this : new Try<>(null);
    }

    public Try<T> ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
        return this;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(Supplier<? extends T> other) {
        return value != null ? value : other.get();
    }
}
