/*
 * Names each failure of an action-history call; getError wraps the constant's name in an error
 * Result of whatever type the caller needs.
 */
package io.selvedex.sdk.domain.model;

/**
 * The ways an action-history call fails.
 */
public enum ActionHistoryError {
    NULL_RESPONSE_ERROR,
    SYNC_SERVER_ERROR,
    SQLITE_QUERY_ERROR,
    NULL_ACTION_HISTORY_API_MODEL_ERROR,
    DELETE_REMOTE_DB_FAIL_ERROR;

    public <T> Result<T> getError() {
        return Error.of(name());
    }
}
