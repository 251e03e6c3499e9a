/*
 * Holds the batches in memory and writes them all as one JSON array under a single store key. load
 * merges the stored array in front of the batches queued so far and drops empty batches, and save
 * overwrites the stored array with the current queue.
 */
package io.selvedex.sdk.core;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.EventModel;
import io.selvedex.sdk.event.EventBatch;
import io.selvedex.sdk.storage.KeyValueStore;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The batches of events waiting to be sent, oldest first, kept in the store across restarts.
 */
public class EventQueue {
    /**
     * Changing this key leaves batches saved under the old key unread.
     */
    private static final String STORE_KEY = "abx_event_queue_v1";

    private final KeyValueStore store;
    /**
     * Volatile because load swaps in a new queue object; a reference kept from before a load no
     * longer sees the queue.
     */
    public volatile ConcurrentLinkedQueue<EventBatch> batches = new ConcurrentLinkedQueue<>();

    public EventQueue(KeyValueStore store) {
        this.store = store;
    }

    /**
     * Puts the saved batches in front of those already queued.
     */
    public synchronized void load() {
        String saved = store.get(STORE_KEY);
        if (saved == null) {
            return;
        }
        ConcurrentLinkedQueue<EventBatch> loaded = new ConcurrentLinkedQueue<>();
        try {
            JSONArray savedBatches = new JSONArray(saved);
            for (int i = 0; i < savedBatches.length(); i++) {
                // Batches that fromJson returns as null are skipped; a JSON error stops the
                // reading and keeps the batches read up to that point.
                EventBatch batch = EventBatch.fromJson(savedBatches.getJSONObject(i));
                if (batch != null) {
                    loaded.offer(batch);
                }
            }
        } catch (JSONException e) {
            AbxLog.e(e, true);
        }
        // Batches queued before load go behind the saved ones.
        loaded.addAll(batches);
        batches = rebuild(loaded);
    }

    /**
     * The same batches in the same order, without the empty ones.
     */
    public ConcurrentLinkedQueue<EventBatch> rebuild(ConcurrentLinkedQueue<EventBatch> source) {
        ConcurrentLinkedQueue<EventBatch> rebuilt = new ConcurrentLinkedQueue<>();
        for (EventBatch batch : source) {
            if (!batch.events.isEmpty()) {
                rebuilt.offer(batch);
            }
        }
        return rebuilt;
    }

    public synchronized void save() {
        JSONArray saved = new JSONArray();
        try {
            for (EventBatch batch : batches) {
                JSONArray events = new JSONArray();
                for (EventModel event : batch.events) {
                    events.put(event.getJson());
                }
                // Each batch is written as its events under eventModels only.
                saved.put(new JSONObject().put("eventModels", events));
            }
        } catch (JSONException e) {
            AbxLog.e(e, true);
            // On a JSON error the stored array is left as it was.
            return;
        }
        store.put(STORE_KEY, saved.toString());
    }
}
