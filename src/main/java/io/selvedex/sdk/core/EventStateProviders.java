package io.selvedex.sdk.core;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.UserPropertyModel;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the events carry about their user.
 */
public class EventStateProviders {

    /**
     * The user properties that every event carries. They are kept in the registry; one built
     * without a registry starts empty and keeps its changes in memory only.
     */
    public static class Default {
        private final DataRegistry registry;
        private UserPropertyModel model;

        public Default() {
            this(null);
        }

        public Default(DataRegistry registry) {
            this.registry = registry;
            this.model = load();
        }

        /**
         * Reads the stored properties; without a registry, or with none stored, the model is empty.
         */
        public synchronized UserPropertyModel load() {
            HashMap<String, Object> properties = new HashMap<>();
            if (registry == null) {
                return new UserPropertyModel(null, properties);
            }
            String stored = registry.getString(ConfigKeys.STRING_USER_PROPERTIES, null);
            if (stored != null) {
                try {
                    properties.putAll(CommonUtils.getMapFromJSONObject(new JSONObject(stored)));
                } catch (JSONException e) {
                    AbxLog.e(e, true);
                }
            }
            return new UserPropertyModel(registry.getString(ConfigKeys.STRING_USER_SNAPSHOT_ID, null), properties);
        }

        public synchronized UserPropertyModel getUserPropertyModel() {
            return model;
        }

        public synchronized void save(UserPropertyModel userPropertyModel) {
            model = userPropertyModel;
            if (registry != null) {
                registry.putUnit(new DataUnit(ConfigKeys.STRING_USER_PROPERTIES, new JSONObject(model.properties).toString(),
                        5, Default.class.getName(), true));
                registry.saveIfDirty();
            }
        }

        /**
         * Applies the update's operations in order, and tells whether any property changed.
         */
        public synchronized boolean isAllowed(ConsentStatus update) {
            HashMap<String, Object> properties = new HashMap<>(model.properties);
            boolean changed = false;
            for (ConsentStatus.Operation operation : update.operations) {
                if (operation.type == ConsentStatus.OperationType.SET) {
                    changed |= !Objects.equals(properties.put(operation.key, operation.value), operation.value);
                } else {
                    changed |= properties.containsKey(operation.key);
                    properties.remove(operation.key);
                }
            }
            if (changed) {
                save(new UserPropertyModel(model.snapshotId, properties));
            }
            return changed;
        }
    }
}
