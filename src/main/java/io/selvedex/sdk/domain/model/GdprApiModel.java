package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.config.ServerConfig;

import org.json.JSONObject;

/**
 * An erasure request for the device's data (GDPR forget-me).
 */
public class GdprApiModel extends ApiModel {

    public GdprApiModel(JSONObject json) {
        super(json);
    }

    @Override
    public String getUrl() {
        return ServerConfig.gdprRequestUrl;
    }
}
