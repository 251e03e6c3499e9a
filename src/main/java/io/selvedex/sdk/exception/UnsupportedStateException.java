package io.selvedex.sdk.exception;

/**
 * Thrown by a state for a call it does not accept, such as most calls before initialization.
 */
public class UnsupportedStateException extends RuntimeException {
}
