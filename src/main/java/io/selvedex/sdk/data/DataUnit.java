package io.selvedex.sdk.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One registry value with its key, priority, source and whether it is written to storage. The
 * value is held as text; its type comes from the key, so a unit read back from storage keeps it.
 */
public class DataUnit {

    public static class TypeMismatchException extends Exception {
    }

    public final ConfigKeys key;
    public final String value;
    public final int priority;
    public final String provider;
    public final boolean persistent;
    public final DataType type;

    public DataUnit(ConfigKeys key, Object value, int priority, String provider, boolean persistent) {
        this.key = key;
        this.value = value == null ? null : String.valueOf(value);
        this.priority = priority;
        this.provider = provider;
        this.persistent = persistent;
        this.type = key == null ? null : DataType.valueOf(key.name().substring(0, key.name().indexOf('_')));
    }

    public JSONObject getJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", key.ordinal());
        json.put("src_value", value);
        json.put("priority", priority);
        json.put("provider", provider);
        json.put("is_persistence", persistent);
        return json;
    }

    public int getInt() {
        return Integer.parseInt(value);
    }

    public long getLong() {
        return Long.parseLong(value);
    }

    public String getString() {
        return value;
    }
}
