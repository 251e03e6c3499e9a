package io.selvedex.sdk.core;

import java.util.Map;

/**
 * Keeps a deeplink from being tracked twice: one without a payload, or already in
 * DeeplinkHistory, is ignored.
 */
public class DeeplinkFilter {

    public boolean shouldIgnore(Map<String, Object> deeplinkParams) {
        Object payload = deeplinkParams.get("abx:deeplink_payload");
        return payload == null || DeeplinkHistory.Holder.INSTANCE.contains(payload.toString());
    }
}
