package io.selvedex.sdk.config;

import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.state.PropertyLimits;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote configuration in memory. refresh writes each value to the registry and here; load
 * reads them all back from the registry.
 */
public class AppConfig {

    public static class Holder {
        public static final AppConfig INSTANCE = new AppConfig();
    }

    public volatile boolean isSelvedexPause;
    public volatile boolean isSelvedexAllStop;
    public volatile boolean isInAppMessageActive;
    public volatile int skPingVersion = -1;
    public volatile int skPingPeriodSecond = -1;
    public volatile JSONArray blockedEventList = new JSONArray();
    public volatile String skIpPort;

    /**
     * -1 when the key is missing or not a number.
     */
    public int getIntValue(JSONObject json, String key) {
        return json.optInt(key, -1);
    }

    public void load(DataRegistry registry) {
        isSelvedexPause = registry.getLong(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_PAUSE, 0L) == 1L;
        isSelvedexAllStop = registry.getLong(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, 0L) == 1L;
        isInAppMessageActive = registry.getLong(ConfigKeys.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) == 1L;
        skPingVersion = registry.getInt(ConfigKeys.INT_S3_CONFIG_SK_PING_VERSION, -1);
        skPingPeriodSecond = registry.getInt(ConfigKeys.INT_S3_CONFIG_SK_PING_PERIOD_SECOND, -1);
        skIpPort = registry.getString(ConfigKeys.STRING_S3_CONFIG_SK_IP_PORT, null);
        try {
            blockedEventList = new JSONArray(registry.getString(ConfigKeys.STRING_S3_CONFIG_BLOCKED_EVTLIST, "[]"));
        } catch (JSONException e) {
            blockedEventList = new JSONArray();
        }
        long propertyKeyMax = registry.getLong(ConfigKeys.LONG_S3_CONFIG_PROPERTY_KEY_MAX, -1L);
        if (propertyKeyMax > 0) {
            PropertyLimits.Holder.INSTANCE.maxPropertyKeys = (int) propertyKeyMax;
        }
    }

    /**
     * An entry of the blocked list names an event either as "group:name" or by its name alone.
     */
    public boolean isBlockedEvent(String eventName, String group) {
        JSONArray blocked = blockedEventList;
        for (int i = 0; i < blocked.length(); i++) {
            String entry = blocked.optString(i);
            if (entry.equals(group + ":" + eventName) || entry.equals(eventName)) {
                return true;
            }
        }
        return false;
    }
}
