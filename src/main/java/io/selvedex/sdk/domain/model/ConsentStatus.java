/*
 * Collects user-property operations in a queue that EventStateProviders.Default.isAllowed walks in
 * insertion order. Each operation holds a type, a key and a value.
 */
package io.selvedex.sdk.domain.model;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An update of the user properties: SET and UNSET operations, applied in order.
 */
public class ConsentStatus {

    public enum OperationType {
        SET,
        UNSET
    }

    public static class Operation {
        public final OperationType type;
        public final String key;
        public final Object value;

        public Operation(OperationType type, String key, Object value) {
            this.type = type;
            this.key = key;
            this.value = value;
        }
    }

    /**
     * A ConcurrentLinkedQueue lets one thread add operations while another iterates, without
     * ConcurrentModificationException.
     */
    public final Queue<Operation> operations = new ConcurrentLinkedQueue<>();

    /**
     * Adds a SET; a null value is queued as it is, and isAllowed then stores null under the key.
     */
    public void put(String key, Object value) {
        operations.offer(new Operation(OperationType.SET, key, value));
    }
}
