package io.selvedex.sdk.domain.model;

/**
 * Whose action history a server call is about: the device's or the logged-in user's.
 */
public enum ActionHistoryIdType {
    ADID,
    USER_ID
}
