/*
 * Turns the record set in eventRecord into the JSON body of an EventModel. Order numbers and the
 * previous id come from the registry, and user properties from the state provider. eventRecord
 * must be set before execute is called.
 */
package io.selvedex.sdk.usecase;

import io.selvedex.sdk.core.EventStateProviders;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.EventModel;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.registry.DataRegistry;

import org.json.JSONObject;

/**
 * Makes the event model of an event record. The previous event's id is the record's parent, or
 * else the stored one; each event takes the next event order number.
 */
public class ConvertEventRecordUseCase {
    private final EventStateProviders.Default stateProvider;
    private final DataRegistry registry;
    public EventRecord eventRecord;

    public ConvertEventRecordUseCase(EventStateProviders.Default stateProvider, DataRegistry registry) {
        this.stateProvider = stateProvider;
        this.registry = registry;
    }

    public EventModel execute() {
        EventRecord record = eventRecord;
        // The record's parentId takes precedence over the stored previous id. Each call advances
        // the stored event order number by one, while the session order number is only read. A
        // startTime of 1000 and an endTime of 4500 give a duration of 3500.
        return new EventModel(ApiModel.json(
                "event_id", record.id,
                "prev_id", record.parentId != null ? record.parentId : registry.getString(ConfigKeys.STRING_PREV_ID, null),
                "group", record.group,
                "event_name", record.eventName,
                "param", record.params == null ? null : new JSONObject(record.params),
                "user_properties", new JSONObject(stateProvider.getUserPropertyModel().properties),
                "event_datetime", record.createdAt,
                "duration", record.endTime - record.startTime,
                "session_order_no", registry.getLong(ConfigKeys.LONG_SESSION_ORDER_NO, 0L),
                "event_order_no", registry.increment(ConfigKeys.LONG_EVENT_ORDER_NO)));
    }
}
