/*
 * Keeps action history entries in one SQLite table keyed by a unique HistoryId. It supports
 * inserts that replace duplicates, newest-first reads that can be paged and filtered by action
 * type, deletion by id and time, and a lookup of the newest server-synced time. The two flags are
 * stored as 0 or 1 and read back as true only for 1. The last server time can also be put into the
 * DataRegistry.
 */
package io.selvedex.sdk.actionhistory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.registry.DataRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The action history table. Lists are newest first; an empty or missing list of action types
 * selects every type.
 */
public class ActionHistoryDbHelper extends SQLiteOpenHelper {
    /**
     * Changing this file name makes the helper open a new, empty database.
     */
    public static final String NAME = "selvedex_actionhistory.db";

    private final DataRegistry registry;

    public ActionHistoryDbHelper(Context context, DataRegistry registry) {
        // Schema version 1; raising it makes SQLiteOpenHelper call onUpgrade on existing
        // databases.
        super(context, NAME, null, 1);
        this.registry = registry;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // HistoryId UNIQUE is the constraint that CONFLICT_REPLACE in insertActionHistory acts on;
        // both flags default to 0 when an insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS ActionHistory (HistoryId TEXT UNIQUE, ActionType TEXT ,TimeStamp INT, StepId TEXT, CycleTime TEXT, Contents TEXT, CampaignRevisionNO INT, CampaignId TEXT, GroupCode TEXT, IsServerSynced INT DEFAULT 0, IsRead INT DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because the statement uses IF NOT EXISTS, an existing table is left as it is, with its
        // rows and its columns.
        onCreate(db);
    }

    /**
     * An entry with the same history id is replaced.
     */
    public void insertActionHistory(String historyId, String actionType, String contents, long timestamp, String campaignId,
                                    int campaignRevisionNo, String stepId, String cycleTime, String groupCode,
                                    boolean isServerSynced, boolean isRead) {
        ContentValues values = new ContentValues();
        values.put("HistoryId", historyId);
        values.put("ActionType", actionType);
        values.put("TimeStamp", timestamp);
        values.put("StepId", stepId);
        values.put("CycleTime", cycleTime);
        values.put("Contents", contents);
        values.put("CampaignRevisionNO", campaignRevisionNo);
        values.put("CampaignId", campaignId);
        values.put("GroupCode", groupCode);
        values.put("IsServerSynced", isServerSynced ? 1 : 0);
        values.put("IsRead", isRead ? 1 : 0);
        // On a HistoryId clash SQLite deletes the old row and inserts this one; UNIQUE allows
        // several NULL ids, so a null id never clashes.
        getWritableDatabase().insertWithOnConflict("ActionHistory", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<ActionHistory> getActionHistories(int offset, int limit, List<String> actionTypes) {
        // The page arguments arrive as offset then limit, and query takes them as limit then
        // offset.
        return query(actionTypes, limit, offset);
    }

    public List<ActionHistory> getActionHistoriesByTypes(List<String> actionTypes) {
        // A limit of -1 with offset 0 reads every matching row.
        return query(actionTypes, -1, 0);
    }

    /**
     * A limit of -1 reads every entry.
     */
    private List<ActionHistory> query(List<String> actionTypes, int limit, int offset) {
        // Copied so that adding the limit and offset arguments below never changes the caller's
        // list.
        List<String> args = new ArrayList<>(actionTypes == null ? Collections.emptyList() : actionTypes);
        String sql = "SELECT HistoryId, ActionType, Contents, TimeStamp, CampaignId, CampaignRevisionNO, StepId, CycleTime,"
                + " GroupCode, IsServerSynced, IsRead FROM ActionHistory"
                + (args.isEmpty() ? "" : " WHERE ActionType IN (" + TextUtils.join(",", Collections.nCopies(args.size(), "?")) + ")")
                + " ORDER BY TimeStamp DESC LIMIT ? OFFSET ?";
        // Limit and offset are added after the types because their placeholders come last in the
        // SQL.
        args.add(String.valueOf(limit));
        args.add(String.valueOf(offset));
        List<ActionHistory> histories = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                // The indexes follow the SELECT column order, so changing one means changing the
                // other.
                histories.add(new ActionHistory(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                        cursor.getString(4), cursor.getInt(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                        cursor.getInt(9) == 1, cursor.getInt(10) == 1));
            }
        }
        return histories;
    }

    /**
     * Deletes the entry with this id and time.
     */
    public void deleteActionHistory(String historyId, long timestamp) {
        // Both values must match, so a row with this id but another time is kept.
        getWritableDatabase().delete("ActionHistory", "HistoryId = ? AND TimeStamp = ?",
                new String[]{historyId, String.valueOf(timestamp)});
    }

    /**
     * The time of the newest entry that came from the server, 0 when there is none.
     */
    public long getLastServerTimeStamp() {
        // MAX over no rows is NULL, and IFNULL turns that into 0.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT IFNULL(MAX(TimeStamp), 0) FROM ActionHistory WHERE IsServerSynced = 1", null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public void updateLastServerTimeStamp(long timestamp) {
        // The value is written to the registry, not this table, so getLastServerTimeStamp never
        // reads it back.
        registry.putUnit(new DataUnit(ConfigKeys.LONG_ACTION_HISTORY_LAST_SERVER_TIMESTAMP, timestamp, 5,
                ActionHistoryDbHelper.class.getName(), true));
        registry.saveIfDirty();
    }
}
