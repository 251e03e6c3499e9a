package io.selvedex.sdk.data;

/**
 * The type of a DataUnit's value. Each ConfigKeys name starts with one of these.
 */
public enum DataType {
    BOOLEAN, DOUBLE, INT, LONG, STRING
}
