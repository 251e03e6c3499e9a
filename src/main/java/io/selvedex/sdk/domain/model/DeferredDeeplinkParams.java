package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.config.ServerConfig;

/**
 * Asks the server for the deeplink of the ad that led to this install.
 */
public class DeferredDeeplinkParams extends ApiModel {
    private final String appKey;

    public DeferredDeeplinkParams(String os, String adid, String appKey) {
        super(json("os", os, "adid", adid, "appkey", appKey));
        this.appKey = appKey;
    }

    @Override
    public String getUrl() {
        return String.format(ServerConfig.deferredDeeplinkUrl, appKey);
    }
}
