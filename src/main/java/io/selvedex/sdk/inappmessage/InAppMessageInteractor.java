/*
 * Keeps the server's in-app messages in the local SQLite tables and serves one when an event
 * fires. insertApiResponse swaps in messages, images, triggers and caps in one transaction and
 * records expiry, checksum and response time in the data registry. It then queues both
 * orientations of every campaign for download on the single-thread executor.
 * getInAppMessageByEventName picks a campaign in SQL, counts its show and builds it through
 * getInAppMessageByCampaignId, which reads images without downloading. Show counts and hidden days
 * live in CurrentFrequency, which a new response does not clear.
 */
package io.selvedex.sdk.inappmessage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.DfnIAMTrigger;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.network.ApiConnection;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the fetched in-app messages and reads them back for display. Images are downloaded on
 * the executor after a fetch (the download queue), or when a view asks for one that is missing.
 */
public class InAppMessageInteractor {
    /**
     * Applies separately to connecting and to each read, so one download can take longer than this
     * in total.
     */
    private static final int IMAGE_TIMEOUT_MILLIS = 10000;

    /**
     * A single thread, so queued downloads and the hideForToday calls submitted here run one at a
     * time, in submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public final InAppMessageDbHelper dbHelper;
    public final DataRegistry dataRegistry;
    /**
     * Pairs of campaign id and orientation. The queue is filled on the caller's thread and drained
     * on the executor, hence a concurrent queue.
     */
    private final Queue<String[]> downloadQueue = new ConcurrentLinkedQueue<>();

    public InAppMessageInteractor(Context context, DataRegistry dataRegistry) {
        this.dbHelper = new InAppMessageDbHelper(context);
        this.dataRegistry = dataRegistry;
    }

    /**
     * Replaces the stored messages with those of the server's answer, keeping each campaign's
     * show count. Expects {"data": {"in_app_messages": [...], "minutes_to_expiry": n, "checksum": s}}.
     */
    public void insertApiResponse(String response) throws JSONException {
        // Malformed JSON, or a missing data or in_app_messages, throws JSONException here, before
        // the database is touched.
        JSONObject data = new JSONObject(response).getJSONObject("data");
        JSONArray rawMessages = data.getJSONArray("in_app_messages");
        // insertMessage pairs each model with the raw entry at the same index, and reads some
        // fields straight from that JSON, such as html and frequency_cap.
        List<DfnInAppMessage> messages = DfnInAppMessage.fromJSON(response);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        // If any delete or insert throws, endTransaction runs without setTransactionSuccessful, so
        // all of it rolls back and the old messages stay.
        try {
            db.delete("InAppMessage", null, null);
            db.delete("Image", null, null);
            db.delete("Trigger", null, null);
            // CurrentFrequency is left alone, so a campaign that comes back keeps its show count
            // and hidden day.
            db.delete("FrequencyCap", null, null);
            for (int i = 0; i < messages.size(); i++) {
                insertMessage(db, messages.get(i), rawMessages.getJSONObject(i));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Registry values are written only after the commit. A missing minutes_to_expiry becomes
        // 60, and a missing checksum becomes null.
        dataRegistry.putUnit(new DataUnit(ConfigKeys.INT_IN_APP_MESSAGE_MINUTES_TO_EXPIRY, data.optInt("minutes_to_expiry", 60),
                5, InAppMessageInteractor.class.getName(), true));
        dataRegistry.putUnit(new DataUnit(ConfigKeys.STRING_IN_APP_MESSAGE_CHECKSUM, data.optString("checksum", null),
                5, InAppMessageInteractor.class.getName(), true));
        dataRegistry.putUnit(new DataUnit(ConfigKeys.LONG_IN_APP_MESSAGE_LAST_RESPONSE_TIME, System.currentTimeMillis(),
                5, InAppMessageInteractor.class.getName(), true));
        dataRegistry.saveIfDirty();
        // Both orientations are queued for every message, even one without that image. For such an
        // entry, getImageInfo finds no row and returns null after one query.
        for (DfnInAppMessage message : messages) {
            downloadQueue.offer(new String[]{message.campaignId, "portrait"});
            downloadQueue.offer(new String[]{message.campaignId, "landscape"});
        }
        // Each response submits one drain task, and a task that finds the queue already emptied
        // ends at once.
        executor.submit(this::downloadQueuedImages);
    }

    private void insertMessage(SQLiteDatabase db, DfnInAppMessage message, JSONObject raw) throws JSONException {
        boolean hasPortrait = !CommonUtils.isNullOrEmpty(message.portraitImageURL);
        boolean hasLandscape = !CommonUtils.isNullOrEmpty(message.landscapeImageURL);
        ContentValues values = new ContentValues();
        values.put("CampaignId", message.campaignId);
        // A message without images shows in both orientations.
        values.put("PortraitAvailable", hasPortrait || !hasLandscape ? 1 : 0);
        // Example: only a portrait URL gives PortraitAvailable 1 and LandscapeAvailable 0, while
        // no URL at all gives 1 and 1.
        values.put("LandscapeAvailable", hasLandscape || !hasPortrait ? 1 : 0);
        values.put("TimezoneOffset", raw.optInt("timezone_offset"));
        values.put("TimezoneType", raw.optString("timezone_type", null));
        values.put("Type", message.type);
        values.put("Layout", message.layout);
        values.put("html", raw.optString("html", null));
        values.put("BgStyleBgColor", message.bgColor);
        values.put("BgStyleOverlayColor", message.overlayColor);
        // The title, the body, their colours and the alignment are stored together as one JSON
        // text.
        values.put("ContentsText", ApiModel.json("title", message.titleText, "title_color", message.titleTextColor,
                "body", message.bodyText, "body_color", message.bodyTextColor, "align", message.textAlign).toString());
        values.put("ContentsButtons", textOf(message.buttonArray));
        values.put("DefaultCloseButtonColor", message.defaultCloseButtonColor);
        values.put("DefaultCloseButtonBgColor", message.defaultCloseButtonBgColor);
        values.put("StickyBannerOption", textOf(message.stickyBannerClickOption));
        values.put("ScrollableImageOption", textOf(message.scrollableImageOption));
        values.put("StartDateTime", message.startDateTime);
        values.put("EndDateTime", message.endDateTime);
        values.put("ExternalAttr", textOf(message.extAttr));
        values.put("ExtConfig", textOf(message.growthEventParam));
        // insert returns -1 on a constraint failure instead of throwing. So a second message with
        // the same CampaignId in one response adds no row here, yet its triggers are still
        // inserted below.
        db.insert("InAppMessage", null, values);
        // Image rows exist only for orientations that have a URL, even where the availability flag
        // is 1.
        if (hasPortrait) {
            insertImage(db, message, "portrait", message.portraitImageURL);
        }
        if (hasLandscape) {
            insertImage(db, message, "landscape", message.landscapeImageURL);
        }
        for (DfnIAMTrigger trigger : message.triggers) {
            ContentValues triggerValues = new ContentValues();
            triggerValues.put("CampaignId", message.campaignId);
            triggerValues.put("Type", trigger.type);
            triggerValues.put("Evt", trigger.evt);
            triggerValues.put("Priority", trigger.priority);
            db.insert("Trigger", null, triggerValues);
        }
        // Without frequency_cap no cap row is written, and the selection query treats that, like a
        // cap of 0 or less, as no limit.
        JSONObject frequencyCap = raw.optJSONObject("frequency_cap");
        if (frequencyCap != null) {
            ContentValues capValues = new ContentValues();
            capValues.put("CampaignId", message.campaignId);
            capValues.put("FrequencyCapPerSession", frequencyCap.optInt("per_session"));
            db.insert("FrequencyCap", null, capValues);
        }
        ContentValues countValues = new ContentValues();
        countValues.put("CampaignId", message.campaignId);
        // CONFLICT_IGNORE leaves an existing counter row untouched. A new campaign gets count 0
        // from the column default and a null HiddenDate.
        db.insertWithOnConflict("CurrentFrequency", null, countValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    private static void insertImage(SQLiteDatabase db, DfnInAppMessage message, String orientation, String url) {
        ContentValues values = new ContentValues();
        values.put("CampaignId", message.campaignId);
        values.put("Orientation", orientation);
        values.put("ImageUrl", url);
        values.put("ClickAction", textOf(message.imageClickAction));
        db.insert("Image", null, values);
    }

    private static String textOf(Object json) {
        // Null stays null, so the column holds SQL NULL rather than text.
        return json == null ? null : json.toString();
    }

    private void downloadQueuedImages() {
        // Polls until the queue is empty, so entries offered while a drain runs are taken by that
        // same run.
        for (String[] image = downloadQueue.poll(); image != null; image = downloadQueue.poll()) {
            // With download true, fetched bytes are saved into the image row.
            getImageInfo(image[0], image[1], true);
        }
    }

    /**
     * The message's image for the orientation: "imageBitmap", "imageURL", "isDownLoaded" and
     * "clickAction". Null when the message has no such image, or when download is asked for and
     * the image can't be had yet; without download a missing bitmap is null in the map.
     */
    public HashMap<String, Object> getImageInfo(String campaignId, String orientation, boolean download) {
        String url;
        String clickAction;
        byte[] data;
        try (Cursor cursor = dbHelper.getReadableDatabase().query("Image", new String[]{"ImageUrl", "ClickAction", "ImageData"},
                "CampaignId = ? AND Orientation = ?", new String[]{campaignId, orientation}, null, null, null)) {
            // No image row for this campaign and orientation.
            if (!cursor.moveToFirst()) {
                return null;
            }
            url = cursor.getString(0);
            clickAction = cursor.getString(1);
            data = cursor.getBlob(2);
        }
        // Fetches only when no bytes are stored. Bytes are saved before decoding, so data that
        // fails to decode stays stored, is not fetched again, and makes later download calls
        // return null.
        if (data == null && download && url != null) {
            data = downloadImage(url);
            if (data != null) {
                ContentValues values = new ContentValues();
                values.put("ImageData", data);
                // Matching on ImageUrl as well keeps the bytes off a row that a newer response has
                // given a different URL.
                dbHelper.getWritableDatabase().update("Image", values, "CampaignId = ? AND Orientation = ? AND ImageUrl = ?",
                        new String[]{campaignId, orientation, url});
            }
        }
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        // With download, a map comes back only when there is a bitmap. Without download, a null
        // bitmap and isDownLoaded false tell the view to fetch the image itself.
        if (bitmap == null && download) {
            return null;
        }
        HashMap<String, Object> image = new HashMap<>();
        image.put("imageBitmap", bitmap);
        image.put("imageURL", url);
        image.put("isDownLoaded", bitmap != null);
        image.put("clickAction", clickAction);
        return image;
    }

    private static byte[] downloadImage(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(IMAGE_TIMEOUT_MILLIS);
                connection.setReadTimeout(IMAGE_TIMEOUT_MILLIS);
                // Any status other than 200 gives null without reading the body.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                return ApiConnection.readBytes(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            AbxLog.d("InAppMessage image download failed: " + e, true);
            return null;
        }
    }

    /**
     * The message of highest priority that the event triggers and that may show now: within its
     * dates, fit for the orientation, not hidden today and under its cap of shows per session.
     * Its show is counted.
     */
    public DfnInAppMessage getInAppMessageByEventName(String eventName, boolean isPortrait) {
        // Epoch milliseconds bound as text, which SQLite compares as numbers against the INT
        // columns.
        String now = String.valueOf(System.currentTimeMillis());
        String campaignId;
        // An EndDateTime of 0 or less means no end date. A HiddenDate from an earlier day no
        // longer matches today's yyyyMMdd, so a hide lapses the next day. A missing cap row or a
        // cap of 0 or less means no limit; otherwise the count must be under the cap, e.g. with
        // cap 2, count 1 passes and count 2 does not. Among equal priorities, which row is picked
        // is not defined.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT m.CampaignId FROM Trigger t"
                        + " JOIN InAppMessage m ON m.CampaignId = t.CampaignId"
                        + " LEFT JOIN FrequencyCap f ON f.CampaignId = m.CampaignId"
                        + " LEFT JOIN CurrentFrequency c ON c.CampaignId = m.CampaignId"
                        + " WHERE t.Evt = ? AND m.StartDateTime <= ? AND (m.EndDateTime <= 0 OR m.EndDateTime >= ?)"
                        + " AND m." + (isPortrait ? "PortraitAvailable" : "LandscapeAvailable") + " = 1"
                        + " AND (c.HiddenDate IS NULL OR c.HiddenDate != ?)"
                        + " AND (IFNULL(f.FrequencyCapPerSession, 0) <= 0 OR IFNULL(c.CurrentFrequencyCapPerSession, 0) < f.FrequencyCapPerSession)"
                        + " ORDER BY t.Priority DESC LIMIT 1",
                new String[]{eventName, now, now, DeeplinkUtils.formatNow("yyyyMMdd")})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            campaignId = cursor.getString(0);
        }
        // The show is counted as soon as the campaign is picked, before the message is read or any
        // dialog shows. With cap 2, count 1 becomes 2, and the next query then excludes the
        // campaign.
        dbHelper.getWritableDatabase().execSQL("UPDATE CurrentFrequency SET CurrentFrequencyCapPerSession = "
                + "CurrentFrequencyCapPerSession + 1 WHERE CampaignId = ?", new Object[]{campaignId});
        return getInAppMessageByCampaignId(campaignId, isPortrait);
    }

    /**
     * The stored message with the images on hand; the view fetches a missing one.
     */
    public DfnInAppMessage getInAppMessageByCampaignId(String campaignId, boolean isPortrait) {
        try (Cursor cursor = dbHelper.getReadableDatabase().query("InAppMessage", null, "CampaignId = ?",
                new String[]{campaignId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Images are read without download, so one not yet fetched comes back with a null
            // bitmap for the view to fetch.
            HashMap<String, Object> portrait = getImageInfo(campaignId, "portrait", false);
            HashMap<String, Object> landscape = getImageInfo(campaignId, "landscape", false);
            // The click action comes from the orientation being shown, and is null when that
            // orientation has no image row.
            HashMap<String, Object> shown = isPortrait ? portrait : landscape;
            return new DfnInAppMessage(campaignId, text(cursor, "Type"), text(cursor, "Layout"),
                    portrait == null ? null : (Bitmap) portrait.get("imageBitmap"),
                    portrait == null ? null : (String) portrait.get("imageURL"),
                    portrait == null ? null : (Boolean) portrait.get("isDownLoaded"),
                    landscape == null ? null : (Bitmap) landscape.get("imageBitmap"),
                    landscape == null ? null : (String) landscape.get("imageURL"),
                    landscape == null ? null : (Boolean) landscape.get("isDownLoaded"),
                    shown == null ? null : (String) shown.get("clickAction"),
                    text(cursor, "BgStyleBgColor"), text(cursor, "BgStyleOverlayColor"),
                    text(cursor, "ContentsText"), text(cursor, "ContentsButtons"),
                    text(cursor, "DefaultCloseButtonColor"), text(cursor, "DefaultCloseButtonBgColor"),
                    text(cursor, "StickyBannerOption"), text(cursor, "ScrollableImageOption"),
                    cursor.getLong(cursor.getColumnIndexOrThrow("StartDateTime")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("EndDateTime")),
                    text(cursor, "ExternalAttr"), text(cursor, "ExtConfig"), getFrequencyCapInfo(campaignId));
        }
    }

    private static String text(Cursor cursor, String column) {
        return CommonUtils.convertNullStringToNull(cursor.getString(cursor.getColumnIndexOrThrow(column)));
    }

    /**
     * The events that show the campaign.
     */
    public List<DfnIAMTrigger> getFrequencyCapInfo(String campaignId) {
        // Empty when the campaign has no triggers; otherwise the highest Priority comes first.
        List<DfnIAMTrigger> triggers = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query("Trigger", new String[]{"Type", "Evt", "Priority"},
                "CampaignId = ?", new String[]{campaignId}, null, null, "Priority DESC")) {
            while (cursor.moveToNext()) {
                triggers.add(new DfnIAMTrigger(cursor.getString(0), cursor.getString(1), cursor.getInt(2)));
            }
        }
        return triggers;
    }

    /**
     * Keeps the campaign from showing again today ("don't show me today").
     */
    public void hideForToday(String campaignId) {
        // Uses the same formatNow pattern as the selection query, which skips the campaign only
        // while the two days are equal. Only an existing CurrentFrequency row is updated, so a
        // campaign without one is not hidden.
        ContentValues values = new ContentValues();
        values.put("HiddenDate", DeeplinkUtils.formatNow("yyyyMMdd"));
        dbHelper.getWritableDatabase().update("CurrentFrequency", values, "CampaignId = ?", new String[]{campaignId});
    }

    public void deleteAllInAppMessageTable() {
        // Clears only the message rows; images, triggers, caps and show counts stay.
        AbxLog.d("deleteAllInAppMessageTable: Deleted row count = " + dbHelper.getWritableDatabase().delete("InAppMessage", null, null), true);
    }

    public void deleteAllTriggerTable() {
        AbxLog.d("deleteAllTriggerTable: Deleted row count = " + dbHelper.getWritableDatabase().delete("Trigger", null, null), true);
    }

    public void deleteAllFrequencyCapTable() {
        AbxLog.d("deleteAllFrequencyCapTable: Deleted row count = " + dbHelper.getWritableDatabase().delete("FrequencyCap", null, null), true);
    }

    /**
     * Drops the images still waiting to be downloaded.
     */
    public void deleteAllQueueTable() {
        // Only pending entries go. A drain already running stops at its next empty poll, and
        // images already stored stay.
        downloadQueue.clear();
    }
}
