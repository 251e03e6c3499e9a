/*
 * Builds the campaign fetch request as one JSON object. It holds the shared common block from
 * GetCommonModelUseCase, the stored fetch mode and checksum, the user id read through UserIds, and
 * the campaign ids given at construction. Nothing is cached, so every execute reads the registry
 * and the provider again.
 */
package io.selvedex.sdk.usecase;

import android.content.Context;

import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.InAppMessageApiModel;
import io.selvedex.sdk.registry.DataRegistry;

import org.json.JSONArray;

/**
 * Builds the request for the campaigns: for the device, or for the user in the user fetch mode.
 * The stored checksum tells the server which set the device has.
 */
public class GetInAppMessageApiModelUseCase {
    private final DataRegistry registry;
    private final Context context;
    private final DeviceInfoProvider deviceInfoProvider;
    private final ComponentProvider component;
    private final JSONArray campaignIds;

    public GetInAppMessageApiModelUseCase(DataRegistry registry, Context context, DeviceInfoProvider deviceInfoProvider,
                                          ComponentProvider component, JSONArray campaignIds) {
        this.registry = registry;
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
        this.component = component;
        this.campaignIds = campaignIds;
    }

    /**
     * Fallbacks: the fetch mode is -1 when none is stored and the checksum is null. user_id is
     * null when the event state provider or its user_id property is missing; otherwise it is that
     * value with a leading "string:" removed, so "string:u1" becomes "u1".
     */
    public InAppMessageApiModel execute() {
        return new InAppMessageApiModel(ApiModel.json(
                "common", new GetCommonModelUseCase(registry, context, deviceInfoProvider).execute().getJson(),
                "fetch_mode", registry.getInt(ConfigKeys.INT_IN_APP_MESSAGE_FETCH_MODE_VALUE, -1),
                "user_id", UserIds.of(component),
                "checksum", registry.getString(ConfigKeys.STRING_IN_APP_MESSAGE_CHECKSUM, null),
                "campaign_ids", campaignIds));
    }
}
