package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.config.ServerConfig;

import org.json.JSONObject;

/**
 * A request for the action history kept on the server.
 */
public class ActionHistoryQueryApiModel extends ApiModel {

    public ActionHistoryQueryApiModel(JSONObject json) {
        super(json);
    }

    @Override
    public String getUrl() {
        return ServerConfig.actionHistoryListUrl;
    }
}
