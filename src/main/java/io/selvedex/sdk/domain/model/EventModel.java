package io.selvedex.sdk.domain.model;

import org.json.JSONObject;

/**
 * An event as it is stored and sent.
 */
public class EventModel {
    private final JSONObject json;

    public EventModel(JSONObject json) {
        this.json = json;
    }

    public static EventModel fromJson(JSONObject json) {
        return new EventModel(json);
    }

    public JSONObject getJson() {
        return json;
    }
}
