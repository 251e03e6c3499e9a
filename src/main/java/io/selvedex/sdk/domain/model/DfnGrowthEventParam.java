package io.selvedex.sdk.domain.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The campaign's parameters (a message's ext_config) that every event about the message carries.
 */
public class DfnGrowthEventParam {
    private final JSONObject params;

    private DfnGrowthEventParam(JSONObject params) {
        this.params = params;
    }

    public static DfnGrowthEventParam fromJSON(String json) throws JSONException {
        return new DfnGrowthEventParam(new JSONObject(json));
    }

    /**
     * A new map each time, so the caller may add to it.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, params.opt(key));
        }
        return map;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
