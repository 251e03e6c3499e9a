package io.selvedex.sdk.configuration;

import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.event.EventRecord;

/**
 * Takes the events of the in-app message views to the controller, like the app's own events.
 */
public class EventController implements IObserver<EventRecord> {

    public static class Holder {
        public static final EventController INSTANCE = new EventController();
    }

    @Override
    public void update(EventRecord eventRecord) {
        Controller.Holder.INSTANCE.enqueueEvent(eventRecord);
    }
}
