package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.config.ServerConfig;

import org.json.JSONObject;

/**
 * A request for the in-app message campaigns of this device or user.
 */
public class InAppMessageApiModel extends ApiModel {

    public InAppMessageApiModel(JSONObject json) {
        super(json);
    }

    @Override
    public String getUrl() {
        return ServerConfig.inAppCampaignUrl;
    }
}
