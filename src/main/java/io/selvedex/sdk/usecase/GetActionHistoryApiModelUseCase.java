/*
 * Packs the query for the server's action history, by device or by user, into an
 * ActionHistoryQueryApiModel. The query holds the common app, device and identity block built by
 * GetCommonModelUseCase, followed by the id type, the user id, the action types and the paging
 * values given to the constructor.
 */
package io.selvedex.sdk.usecase;

import android.content.Context;

import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ActionHistoryQueryApiModel;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.registry.DataRegistry;

import java.util.List;

import org.json.JSONArray;

/**
 * Builds the request for the device's or the user's action history on the server.
 */
public class GetActionHistoryApiModelUseCase {
    private final DataRegistry registry;
    private final Context context;
    private final DeviceInfoProvider deviceInfoProvider;
    private final ComponentProvider component;
    private final ActionHistoryIdType idType;
    private final List<String> actionTypes;
    private final int page;
    private final int size;
    private final long lastTimestamp;

    public GetActionHistoryApiModelUseCase(DataRegistry registry, Context context, DeviceInfoProvider deviceInfoProvider,
                                           ComponentProvider component, ActionHistoryIdType idType, List<String> actionTypes,
                                           int page, int size, long lastTimestamp) {
        this.registry = registry;
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
        this.component = component;
        this.idType = idType;
        this.actionTypes = actionTypes;
        this.page = page;
        this.size = size;
        this.lastTimestamp = lastTimestamp;
    }

    /**
     * Each call rebuilds the common block, so it reflects the registry's values at that moment.
     */
    public ActionHistoryQueryApiModel execute() {
        // A null idType is passed as null and a null actionTypes becomes an empty JSON array;
        // page, size and lastTimestamp go in unchanged.
        return new ActionHistoryQueryApiModel(ApiModel.json(
                "common", new GetCommonModelUseCase(registry, context, deviceInfoProvider).execute().getJson(),
                "id_type", idType == null ? null : idType.name(),
                "user_id", UserIds.of(component),
                "action_types", actionTypes == null ? new JSONArray() : new JSONArray(actionTypes),
                "page", page,
                "size", size,
                "last_timestamp", lastTimestamp));
    }
}
