package io.selvedex.sdk.storage;

/**
 * A persistent map of strings; get gives null for a missing key.
 */
public interface KeyValueStore {
    String get(String key);

    void put(String key, String value);

    void clear();
}
