/*
 * Holds one SDK event: its ids, group and name, a parameter map, a start and end time, retry and
 * sync counters, and a creation timestamp. One constructor creates a new event, generating a
 * time-based id and zeroing the counters. The other two rebuild a stored record from explicit
 * values.
 */
package io.selvedex.sdk.event;

import io.selvedex.sdk.utils.CommonUtils;

import java.util.Map;

/**
 * Contains an event in SDK
 */
public class EventRecord {
    public String id;
    public final String parentId;
    public final String group;
    public final String eventName;
    public Map<String, Object> params;
    public final long startTime;
    public final long endTime;
    public final long attempts;
    public final long syncCount;
    public String createdAt;

    public EventRecord(String group, String eventName,
                       Map<String, Object> params, long startTime, long endTime) {
        // The time is captured once so the generated id and createdAt come from the same instant.
        long ts = System.currentTimeMillis();
        this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
        this.parentId = null;
        this.id = CommonUtils.randomUUIDWithCurrentTime(ts);
        this.group = group;
        this.eventName = eventName;
        this.params = params;
        this.startTime = startTime;
        this.endTime = endTime;
        this.attempts = 0;
        this.syncCount = 0;
        // This reassignment uses the same ts as the id, replacing the value set at the top.
        this.createdAt = CommonUtils.getCurrentUTCInDBFormat(ts);
    }

    /**
     * Rebuilds a stored record with its attempt and sync counters. The passed createdAt is the
     * value that remains after construction.
     */
    public EventRecord(String id, String parentId, String group, String eventName,
                       Map<String, Object> params, long startTime, long endTime,
                       long attempts, long syncCount, String createdAt) {
        this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
        this.parentId = parentId;
        this.id = id;
        this.group = group;
        this.eventName = eventName;
        this.params = params;
        this.startTime = startTime;
        this.endTime = endTime;
        this.attempts = attempts;
        this.syncCount = syncCount;
        this.createdAt = createdAt;
    }

    /**
     * Rebuilds a stored record without counters; attempts and syncCount start at 0, and createdAt
     * takes the passed value.
     */
    public EventRecord(String id, String parentId, String group, String eventName,
                       Map<String, Object> params, long startTime, long endTime, String createdAt) {
        this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
        this.parentId = parentId;
        this.id = id;
        this.group = group;
        this.eventName = eventName;
        this.params = params;
        this.startTime = startTime;
        this.endTime = endTime;
        this.attempts = 0;
        this.syncCount = 0;
        this.createdAt = createdAt;
    }
}
