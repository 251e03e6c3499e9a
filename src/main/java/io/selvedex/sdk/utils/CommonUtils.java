/*
 * Static helpers for the SDK: cutting JSON properties to length limits, rewriting property values
 * as type-prefixed text in JSON or map form, turning a JSONObject into a map, formatting times,
 * making time-led UUIDs and reading the device language tag. None of them keeps state. Both
 * parseValueWithDataType overloads use withDataType, so JSON and map inputs get the same prefixes.
 */
package io.selvedex.sdk.utils;

import android.content.Context;

import io.selvedex.sdk.deeplink.DeeplinkUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
    /**
     * Longer property names and text values are cut to these lengths.
     */
    public static final int MAX_KEY_LENGTH = 128;
    /**
     * Applies to String values only; numbers, booleans and nested objects pass through truncate
     * unchanged.
     */
    public static final int MAX_VALUE_LENGTH = 1024;

    public enum FixType {
        /**
         * Each value is written as "type:value", e.g. "string:abc", "long:3", "double:1.5", "boolean:true".
         */
        PREFIX
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String convertNullStringToNull(String value) {
        return "null".equals(value) ? null : value;
    }

    /**
     * Copies into a new object, so the input is untouched. A 1500-character text keeps its first
     * 1024 characters. Two keys longer than 128 that share their first 128 characters collide, and
     * the one iterated later wins. Null input gives an empty object.
     */
    public static JSONObject truncate(JSONObject properties) {
        JSONObject truncated = new JSONObject();
        if (properties == null) {
            return truncated;
        }
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = properties.opt(key);
            if (value instanceof String && ((String) value).length() > MAX_VALUE_LENGTH) {
                value = ((String) value).substring(0, MAX_VALUE_LENGTH);
            }
            try {
                truncated.put(key.length() > MAX_KEY_LENGTH ? key.substring(0, MAX_KEY_LENGTH) : key, value);
            } catch (JSONException e) {
                // A value JSON can't hold (NaN or an infinity) is left out.
            }
        }
        return truncated;
    }

    /**
     * A key whose value is null or JSON null gets null from withDataType, and JSONObject.put with
     * null removes the key, so such properties are absent from the result.
     */
    public static JSONObject parseValueWithDataType(JSONObject properties, FixType fixType) {
        JSONObject parsed = new JSONObject();
        if (properties == null) {
            return parsed;
        }
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                parsed.put(key, withDataType(properties.opt(key)));
            } catch (JSONException e) {
                // Unreachable for a text value; the key is left out.
            }
        }
        return parsed;
    }

    /**
     * Unlike the JSON overload, a null value is kept here as a key mapped to null.
     */
    public static Map<String, Object> parseValueWithDataType(Map<String, Object> properties, FixType fixType) {
        Map<String, Object> parsed = new HashMap<>();
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                parsed.put(entry.getKey(), withDataType(entry.getValue()));
            }
        }
        return parsed;
    }

    /**
     * Null (and JSON null) stays null.
     */
    private static String withDataType(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Boolean) {
            return "boolean:" + value;
        }
        // Whole-number boxes become "long:", so Integer 3 gives "long:3". Any other Number, such
        // as Float 1.5f or a BigDecimal, becomes "double:" plus its toString.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return "long:" + value;
        }
        if (value instanceof Number) {
            return "double:" + value;
        }
        // Everything else, nested JSONObject and JSONArray included, is written as "string:" plus
        // its toString.
        return "string:" + value;
    }

    public static Map<String, Object> getMapFromJSONObject(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.opt(key);
                // JSON null becomes Java null; nested objects and arrays stay as JSONObject and
                // JSONArray, not maps.
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        }
        return map;
    }

    public static String getCurrentUTCInDBFormat() {
        return getCurrentUTCInDBFormat(System.currentTimeMillis());
    }

    public static String getCurrentUTCInDBFormat(long timeMillis) {
        return DeeplinkUtils.formatDate("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(timeMillis));
    }

    /**
     * A random id whose first half is the given time, so ids sort by creation.
     */
    public static String randomUUIDWithCurrentTime(long timeMillis) {
        return new UUID(timeMillis, ThreadLocalRandom.current().nextLong()).toString();
    }

    /**
     * The device language as a tag such as "ko-KR", at least two characters long.
     */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String tag = locale == null ? "" : locale.toLanguageTag();
        // A null locale gives the empty tag and so "en".
        return tag.length() < 2 ? "en" : tag;
    }
}
