/*
 * An immutable record of one action-history entry, whose fields are all final. fromJSONObject
 * builds it from a server list item, and the caller says whether the entry is server synced.
 * contents is kept as text whatever JSON form it arrived in.
 */
package io.selvedex.sdk.domain.model;

import org.json.JSONObject;

/**
 * One entry of the action history: a push received or a message acted on.
 */
public class ActionHistory {
    public final String historyId;
    public final String actionType;
    public final String contents;
    public final long timestamp;
    public final String campaignId;
    public final int campaignRevisionNo;
    public final String stepId;
    public final String cycleTime;
    public final String groupCode;
    /**
     * Set by the caller of fromJSONObject, never read from the JSON.
     */
    public final boolean isServerSynced;
    public final boolean isRead;

    public ActionHistory(String historyId, String actionType, String contents, long timestamp, String campaignId,
                         int campaignRevisionNo, String stepId, String cycleTime, String groupCode,
                         boolean isServerSynced, boolean isRead) {
        this.historyId = historyId;
        this.actionType = actionType;
        this.contents = contents;
        this.timestamp = timestamp;
        this.campaignId = campaignId;
        this.campaignRevisionNo = campaignRevisionNo;
        this.stepId = stepId;
        this.cycleTime = cycleTime;
        this.groupCode = groupCode;
        this.isServerSynced = isServerSynced;
        this.isRead = isRead;
    }

    /**
     * Reads an entry of the server's list; contents may be an object or its text.
     */
    public static ActionHistory fromJSONObject(JSONObject json, boolean isServerSynced) {
        // opt gives the raw value. An object becomes its JSON text and a string stays as it is. A
        // missing key leaves contents null, while an explicit JSON null becomes the text "null".
        Object contents = json.opt("contents");
        // Missing fields get the opt defaults: empty strings, 0 for timestamp and revision, and
        // false for is_read. No field but contents ends up null.
        return new ActionHistory(json.optString("history_id"), json.optString("action_type"),
                contents == null ? null : contents.toString(), json.optLong("timestamp"),
                json.optString("campaign_id"), json.optInt("campaign_revision_no"), json.optString("step_id"),
                json.optString("cycle_time"), json.optString("group_code"), isServerSynced,
                json.optBoolean("is_read"));
    }

    @Override
    public String toString() {
        // Only the id, type and timestamp are shown, so contents and campaign fields stay out of
        // log lines.
        return "ActionHistory{historyId='" + historyId + "', actionType='" + actionType + "', timestamp=" + timestamp + '}';
    }
}
