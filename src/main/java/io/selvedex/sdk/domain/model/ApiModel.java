package io.selvedex.sdk.domain.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of a request to the SDK's server and the address it goes to.
 */
public abstract class ApiModel {
    protected final JSONObject json;

    protected ApiModel(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    public abstract String getUrl();

    /**
     * Builds an object from name and value pairs; a null value is written as JSON null.
     */
    public static JSONObject json(Object... namesAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Object value = namesAndValues[i + 1];
                json.put((String) namesAndValues[i], value == null ? JSONObject.NULL : value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
