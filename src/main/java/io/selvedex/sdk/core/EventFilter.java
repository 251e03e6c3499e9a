/*
 * Decides per event whether to drop it, reading the sampling table from the registry on every call
 * so that a new remote configuration takes effect at once.
 */
package io.selvedex.sdk.core;

import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.registry.DataRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Samples events as the remote configuration's eventSamplings says: {"group:name": share kept,
 * from 0 to 1}. Events it doesn't name are all kept.
 */
public class EventFilter {
    private final DataRegistry registry;

    public EventFilter(DataRegistry registry) {
        this.registry = registry;
    }

    public String getEventKey(EventRecord eventRecord) {
        return eventRecord.group + ":" + eventRecord.eventName;
    }

    public boolean isFiltered(String eventKey) {
        String samplings = registry.getString(ConfigKeys.STRING_S3_CONFIG_EVENT_SAMPLING_DATA, null);
        if (samplings == null) {
            return false;
        }
        try {
            JSONObject shares = new JSONObject(samplings);
            // Math.random lies in [0, 1), so a share of 0.25 keeps about a quarter: a draw of 0.3
            // is filtered and 0.1 is kept. A share of 1 keeps all.
            return shares.has(eventKey) && Math.random() >= shares.getDouble(eventKey);
        } catch (JSONException e) {
            // A malformed table or a share that is not a number keeps the event.
            return false;
        }
    }
}
