package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.config.ServerConfig;

import org.json.JSONObject;

/**
 * Tells the server that the user's data is deleted, or that the SDK starts again for a user.
 */
public class RestartApiModel extends ApiModel {

    public enum Type {
        INITIALIZE,
        RESTART,
        DELETE
    }

    private final String appKey;

    public RestartApiModel(IdentityModel identity, String userId, Type type, String datetime, JSONObject event, String appKey) {
        super(json("identity", identity.getJson(), "user_id", userId, "request_type", type.name(),
                "request_datetime", datetime, "event", event, "appkey", appKey));
        this.appKey = appKey;
    }

    @Override
    public String getUrl() {
        return String.format(ServerConfig.drworksUrl, appKey);
    }
}
