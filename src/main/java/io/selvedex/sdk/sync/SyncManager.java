package io.selvedex.sdk.sync;

import io.selvedex.sdk.config.SdkApi;

/**
 * Brings the server up to date with a forget-me request it hasn't confirmed yet.
 */
public class SyncManager {
    private final SdkApi sdkApi;

    public SyncManager(SdkApi sdkApi) {
        this.sdkApi = sdkApi;
    }

    public void sync() {
        sdkApi.gdprForgetMe();
    }
}
