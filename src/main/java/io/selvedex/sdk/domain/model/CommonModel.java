package io.selvedex.sdk.domain.model;

import org.json.JSONObject;

/**
 * What every request says about the app, the device and the user's identity.
 */
public class CommonModel {
    private final JSONObject json;

    public CommonModel(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
