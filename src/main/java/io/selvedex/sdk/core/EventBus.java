package io.selvedex.sdk.core;

import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's observers of one kind of news from the SDK. This bus itself carries the result of an
 * automatic in-app message fetch; the subclasses carry the other kinds.
 */
public class EventBus<T> {

    public static class Holder {
        public static final EventBus<Result<Empty>> INSTANCE = new EventBus<>();
    }

    public final List<IObserver<T>> observers = new CopyOnWriteArrayList<>();

    /**
     * Tells every observer, in the order they were added.
     */
    public void post(T value) {
        for (IObserver<T> observer : observers) {
            observer.update(value);
        }
    }
}
