/*
 * Groups a queue of EventModel objects under a random UUID. fromJson rebuilds the queue from the
 * "eventModels" array into a ConcurrentLinkedQueue. It then passes the queue to the constructor,
 * so the rebuilt batch gets a fresh id rather than any id in the JSON.
 */
package io.selvedex.sdk.event;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.EventModel;

import java.util.Arrays;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains a batch of event models with its own id
 */
public class EventBatch {
    // batch id
    public final String id;

    /**
     * Holds the queue passed to the constructor, which is stored by reference.
     */
    public final Queue<EventModel> events;

    public EventBatch(Queue<EventModel> eventModelList) {
        this.events = eventModelList;
        id = UUID.randomUUID().toString();
    }

    public static EventBatch fromJson(JSONObject json) {
        Queue<EventModel> events = new ConcurrentLinkedQueue<>();
        JSONArray eventList;
        try {
            // A missing or non-array "eventModels" is logged and treated as empty, which yields a
            // batch with no events.
            eventList = json.getJSONArray("eventModels");
        } catch (JSONException e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            eventList = new JSONArray();
        }

        try {
            for (int i = 0; i < eventList.length(); i++) {
                // A JSONException while reading any element discards the whole batch, and the
                // method returns null.
                events.add(EventModel.fromJson(eventList.getJSONObject(i)));
            }
        } catch (JSONException e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            return null;
        }
        return new EventBatch(events);
    }
}
