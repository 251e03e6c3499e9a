/*
 * Remembers the payload of each tracked deeplink so DeeplinkFilter can skip it later.
 */
package io.selvedex.sdk.core;

import io.selvedex.sdk.deeplink.DeeplinkUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The deeplinks tracked so far in this run, by their payload.
 */
public class DeeplinkHistory {

    public static class Holder {
        public static final DeeplinkHistory INSTANCE = new DeeplinkHistory();
    }

    private final Set<String> payloads = Collections.synchronizedSet(new HashSet<>());

    public void record(String deeplink) {
        // A deeplink without a payload is stored as the string "null".
        payloads.add(String.valueOf(DeeplinkUtils.parseDeeplinkParams(deeplink).get("abx:deeplink_payload")));
    }

    public boolean contains(String payload) {
        return payloads.contains(payload);
    }
}
