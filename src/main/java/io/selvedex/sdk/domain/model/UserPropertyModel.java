package io.selvedex.sdk.domain.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user properties, each value with its type prefix ("string:abc"), and the id of the
 * snapshot they were taken over from, if any.
 */
public class UserPropertyModel {
    public final String snapshotId;
    public final Map<String, Object> properties;

    public UserPropertyModel(String snapshotId, HashMap<String, Object> properties) {
        this.snapshotId = snapshotId;
        this.properties = properties;
    }

    public JSONObject getJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("snapshot_id", snapshotId);
        json.put("properties", new JSONObject(properties));
        return json;
    }
}
