package io.selvedex.sdk.domain.model;

/**
 * Whether in-app messages are fetched for the device or for the logged-in user.
 */
public enum DfnInAppMessageFetchMode {
    ADID(0),
    USER_ID(1);

    private final int value;

    DfnInAppMessageFetchMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
