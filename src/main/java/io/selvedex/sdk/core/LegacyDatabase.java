package io.selvedex.sdk.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.utils.CommonUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * The database of the SDK's first version: a key-value table string_store (key, value) and the
 * unsent events (id, data). database is null when the app never had that version.
 */
public class LegacyDatabase {
    public static final String NAME = "abx.db";

    public final SQLiteDatabase database;

    public LegacyDatabase(Context context) {
        File file = context.getDatabasePath(NAME);
        SQLiteDatabase opened = null;
        if (file.exists()) {
            try {
                opened = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            } catch (SQLiteException e) {
                AbxLog.w("V1 database can't be opened: " + e.getMessage(), true);
            }
        }
        database = opened;
    }

    /**
     * True while the old key-value table is still there.
     */
    public boolean exists() {
        if (database == null) {
            return false;
        }
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{"string_store"})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * Null when the key is missing or the table can't be read.
     */
    public String getString(String key) {
        try (Cursor cursor = database.query("string_store", new String[]{"value"}, "key = ?", new String[]{key},
                null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException e) {
            AbxLog.w(String.format("getValue from %s failed: %s", "string_store", e.getMessage()), true);
            return null;
        }
    }

    /**
     * Turns a stored first-version event into the event model's form.
     */
    public JSONObject convertEvent(JSONObject v1Event) {
        long createdAt = v1Event.optLong("created_at", System.currentTimeMillis());
        return ApiModel.json("event_id", v1Event.optString("id", CommonUtils.randomUUIDWithCurrentTime(createdAt)),
                "prev_id", v1Event.opt("prev_id"), "group", v1Event.optString("group", "abx"),
                "event_name", v1Event.optString("event_name", v1Event.optString("name")),
                "param", v1Event.optJSONObject("param"),
                "event_datetime", CommonUtils.getCurrentUTCInDBFormat(createdAt));
    }
}
