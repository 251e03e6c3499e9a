package io.selvedex.sdk.domain.model;

/**
 * Text alignment of an in-app message, as the server writes it.
 */
public enum Alignment {
    CENTER("center");

    private final String value;

    Alignment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
