/*
 * Works on the whole on-device action history through ActionHistoryDbHelper: it stores a JSON
 * array from the server entry by entry and clears the table. Each stored entry replaces a row with
 * the same history id. Clearing reports its outcome as a Result instead of throwing.
 */
package io.selvedex.sdk.actionhistory;

import android.content.Context;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryError;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.registry.DataRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The action history kept on the device.
 */
public class ActionHistoryDAO {
    public final Context context;
    public final ActionHistoryDbHelper dbHelper;

    public ActionHistoryDAO(Context context, DataRegistry registry) {
        this.context = context;
        this.dbHelper = new ActionHistoryDbHelper(context, registry);
    }

    /**
     * Stores the server's entries as synced ones.
     */
    public void saveActionHistories(JSONArray histories) {
        for (int i = 0; i < histories.length(); i++) {
            JSONObject json = histories.optJSONObject(i);
            // Elements that are not JSON objects are skipped, so one bad element does not stop the
            // rest from being stored.
            if (json == null) {
                continue;
            }
            ActionHistory history = ActionHistory.fromJSONObject(json, true);
            dbHelper.insertActionHistory(history.historyId, history.actionType, history.contents, history.timestamp,
                    history.campaignId, history.campaignRevisionNo, history.stepId, history.cycleTime, history.groupCode,
                    history.isServerSynced, history.isRead);
        }
    }

    public Result<Empty> deleteAllActionHistory() {
        try {
            // A null where clause deletes every row; delete returns the number of rows removed,
            // which goes to the internal log.
            AbxLog.d("deleteAllActionHistory: Deleted row count = " + dbHelper.getWritableDatabase().delete("ActionHistory", null, null), true);
            return Success.empty();
        } catch (RuntimeException e) {
            return ActionHistoryError.SQLITE_QUERY_ERROR.getError();
        }
    }
}
