package io.selvedex.sdk.domain.model;

/**
 * Whether the user asked to delete their data or to restart, and whether the server has it.
 */
public enum DrState {
    NORMAL,
    INIT_RESTART_SYNCED,
    INIT_RESTART_NOT_SYNCED,
    DELETE_SYNCED,
    DELETE_NOT_SYNCED
}
