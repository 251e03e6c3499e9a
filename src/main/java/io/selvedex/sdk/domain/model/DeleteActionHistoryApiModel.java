package io.selvedex.sdk.domain.model;

import org.json.JSONObject;

/**
 * A request to delete action history on the server; the address names the device or the user.
 */
public class DeleteActionHistoryApiModel extends ApiModel {
    private final String url;

    public DeleteActionHistoryApiModel(JSONObject json, String url) {
        super(json);
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
