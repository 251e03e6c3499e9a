/*
 * Builds a DeleteActionHistoryApiModel from two parts: the request address, chosen by id type, and
 * a body holding the common block, the history id and the timestamp.
 */
package io.selvedex.sdk.usecase;

import android.content.Context;

import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.config.ServerConfig;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.DeleteActionHistoryApiModel;
import io.selvedex.sdk.registry.DataRegistry;

/**
 * Builds the request to delete one entry (historyId given) or all entries of the device or the
 * user on the server. The user's address is used for USER_ID, the device's otherwise.
 */
public class GetDeleteActionHistoryApiModelUseCase {
    private final DataRegistry registry;
    private final Context context;
    private final DeviceInfoProvider deviceInfoProvider;
    private final ComponentProvider component;
    private final ActionHistoryIdType idType;
    private final String historyId;
    private final long timestamp;

    public GetDeleteActionHistoryApiModelUseCase(DataRegistry registry, Context context, DeviceInfoProvider deviceInfoProvider,
                                                 ComponentProvider component, ActionHistoryIdType idType, String historyId,
                                                 long timestamp) {
        this.registry = registry;
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
        this.component = component;
        this.idType = idType;
        this.historyId = historyId;
        this.timestamp = timestamp;
    }

    public DeleteActionHistoryApiModel execute() {
        // Read once and used for whichever address is chosen.
        String appKey = registry.getString(ConfigKeys.STRING_APPKEY, null);
        // Only USER_ID selects the user address, filled with the app key and the id from
        // UserIds.of. Any other idType, null included, selects the device address, filled with the
        // app key and the stored UUID.
        String url = idType == ActionHistoryIdType.USER_ID
                ? String.format(ServerConfig.actionHistoryUserUrl, appKey, UserIds.of(component))
                : String.format(ServerConfig.actionHistoryDeviceUrl, appKey, registry.getString(ConfigKeys.STRING_UUID, null));
        // The common block is rebuilt on each call, and a null historyId goes into the body as
        // null.
        return new DeleteActionHistoryApiModel(ApiModel.json(
                "common", new GetCommonModelUseCase(registry, context, deviceInfoProvider).execute().getJson(),
                "history_id", historyId,
                "timestamp", timestamp), url);
    }
}
