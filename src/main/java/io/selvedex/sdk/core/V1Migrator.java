package io.selvedex.sdk.core;

import io.selvedex.sdk.domain.model.UserPropertyModel;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * What the move from the SDK's first version works on. The first version kept user properties
 * as plain values; they get the type prefix here.
 */
public class V1Migrator {
    public final LegacyDatabase legacyDatabase;
    public final DataRegistry registry;
    public final EventStateProviders.Default userPropertyStore;
    public final EventQueue eventQueue;

    public V1Migrator(LegacyDatabase legacyDatabase, DataRegistry registry,
                      EventStateProviders.Default userPropertyStore, EventQueue eventQueue) {
        this.legacyDatabase = legacyDatabase;
        this.registry = registry;
        this.userPropertyStore = userPropertyStore;
        this.eventQueue = eventQueue;
    }

    /**
     * The first version's profile becomes the user properties.
     */
    public void migrateUserProperties(JSONObject v1Profile) {
        Map<String, Object> properties = CommonUtils.getMapFromJSONObject(CommonUtils.parseValueWithDataType(v1Profile, CommonUtils.FixType.PREFIX));
        userPropertyStore.save(new UserPropertyModel(userPropertyStore.getUserPropertyModel().snapshotId, new HashMap<>(properties)));
    }

    /**
     * The first version's properties are added where the current ones have no value.
     */
    public void mergeUserProperties(JSONObject v1Profile) {
        UserPropertyModel current = userPropertyStore.getUserPropertyModel();
        HashMap<String, Object> merged = new HashMap<>(CommonUtils.getMapFromJSONObject(CommonUtils.parseValueWithDataType(v1Profile, CommonUtils.FixType.PREFIX)));
        merged.putAll(current.properties);
        userPropertyStore.save(new UserPropertyModel(current.snapshotId, merged));
    }
}
