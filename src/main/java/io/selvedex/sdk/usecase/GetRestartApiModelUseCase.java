/*
 * Produces a RestartApiModel for a user id and a request type. It refreshes the device provider,
 * builds a new event wrapped with the common block, stores the event's creation time and id in the
 * registry, and hands the event, identity and app key to the model. The constructor reads its
 * parts from the component provider through Try, so any part whose getter throws or returns null
 * is held as null. The two provider fields hold one object.
 */
package io.selvedex.sdk.usecase;

import android.content.Context;

import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.core.EventStateProviders;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.RestartApiModel;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.Try;

import org.json.JSONObject;

/**
 * Builds the request that deletes the user's data on the server or starts the SDK again for a
 * user. It carries a new event, whose id and time are stored so the request can be rebuilt if it
 * doesn't reach the server.
 */
public class GetRestartApiModelUseCase {
    public final DeviceInfoProvider identityUpdater;
    public final DeviceInfoProvider deviceInfoProvider;
    public final DataRegistry dataRegistry;
    public final Context context;
    public final String userId;
    public final RestartApiModel.Type requestType;

    public GetRestartApiModelUseCase(ComponentProvider component, String userId, RestartApiModel.Type requestType) {
        this.deviceInfoProvider = Try.of(component::getDeviceInfoProvider).orElse(null);
        this.identityUpdater = deviceInfoProvider;
        this.dataRegistry = Try.of(component::getDataRegistry).orElse(null);
        this.context = Try.of(component::getContext).orElse(null);
        this.userId = userId;
        this.requestType = requestType;
    }

    public RestartApiModel execute() {
        // Both calls go to the same provider and run before the common block below is built from
        // it, so that block reads the updated state.
        identityUpdater.update();
        deviceInfoProvider.refresh();
        EventRecord eventRecord = new EventRecord("abx", "", null, 0L, 0L);
        ConvertEventRecordUseCase convertRecordToModelUseCase = new ConvertEventRecordUseCase(new EventStateProviders.Default(), dataRegistry);
        // The record is given through a field, not the constructor, so it must be set before
        // execute.
        convertRecordToModelUseCase.eventRecord = eventRecord;
        JSONObject event = ApiModel.json(
                "common", new GetCommonModelUseCase(dataRegistry, context, deviceInfoProvider).execute().getJson(),
                "evt", convertRecordToModelUseCase.execute().getJson());
        // The same createdAt goes into the stored datetime and into the model, and one id is
        // stored under both STRING_LAST_OPEN_ID and STRING_PREV_ID.
        store(ConfigKeys.STRING_INIT_RESTART_EVENT_DATETIME, eventRecord.createdAt);
        store(ConfigKeys.STRING_LAST_OPEN_ID, eventRecord.id);
        store(ConfigKeys.STRING_PREV_ID, eventRecord.id);
        return new RestartApiModel(GetCommonModelUseCase.identity(dataRegistry), userId, requestType, eventRecord.createdAt,
                event, dataRegistry.getString(ConfigKeys.STRING_APPKEY, null));
    }

    private void store(ConfigKeys key, String value) {
        // Every value is written as a DataUnit tagged with this class's name and the same fixed
        // arguments.
        dataRegistry.putUnit(new DataUnit(key, value, 5, GetRestartApiModelUseCase.class.getName(), true));
    }
}
