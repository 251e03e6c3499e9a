/*
 * Creates the SQLite file of in-app messages with five tables. Each table is given as a name and a
 * column list, from which the Table class builds its create and drop statements. The database is
 * at version 1, and an upgrade runs the same create statements again.
 */
package io.selvedex.sdk.inappmessage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The in-app message database: the messages, their images and triggers, each campaign's cap of
 * shows per session and its current count (with the day it is hidden on, if any).
 */
public class InAppMessageDbHelper extends SQLiteOpenHelper {
    public static final String NAME = "selvedex_inappmessage.db";

    /**
     * A table's statements.
     */
    public static class Table {
        private final String name;
        private final String columns;

        Table(String name, String columns) {
            this.name = name;
            this.columns = columns;
        }

        public String getCreateQuery() {
            return "CREATE TABLE IF NOT EXISTS " + name + " (" + columns + ")";
        }

        public String getDropQuery() {
            return "DROP TABLE IF EXISTS " + name;
        }
    }

    /**
     * One row per campaign. StartDateTime and EndDateTime hold epoch milliseconds, which the
     * interactor compares with the current time.
     */
    public final Table inAppMessageTable = new Table("InAppMessage", "CampaignId TEXT PRIMARY KEY, "
            + "PortraitAvailable INT, LandscapeAvailable INT, TimezoneOffset INT, TimezoneType TEXT, Type TEXT, "
            + "Layout TEXT, html TEXT, BgStyleBgColor TEXT, BgStyleOverlayColor TEXT, ContentsText TEXT, "
            + "ContentsButtons TEXT, DefaultCloseButtonColor TEXT, DefaultCloseButtonBgColor TEXT, "
            + "StickyBannerOption TEXT, ScrollableImageOption TEXT, StartDateTime INT, EndDateTime INT, "
            + "ExternalAttr TEXT, ExtConfig TEXT");
    /**
     * Keyed by campaign and orientation, so a campaign has at most one image per orientation.
     * ImageData stays null until the bytes are downloaded.
     */
    public final Table imageTable = new Table("Image", "CampaignId TEXT, Orientation TEXT, ImageUrl TEXT, "
            + "ClickAction TEXT, ImageData BLOB, PRIMARY KEY (CampaignId, Orientation)");
    /**
     * No key, so a campaign may have many triggers, duplicates included.
     */
    public final Table triggerTable = new Table("Trigger", "CampaignId TEXT, Type TEXT, Evt TEXT, Priority INT");
    public final Table frequencyCapTable = new Table("FrequencyCap", "CampaignId TEXT PRIMARY KEY, FrequencyCapPerSession INT");
    /**
     * A new row starts with a count of 0, and HiddenDate holds a yyyyMMdd day.
     */
    public final Table currentFrequencyTable = new Table("CurrentFrequency", "CampaignId TEXT PRIMARY KEY, "
            + "CurrentFrequencyCapPerSession INT DEFAULT 0, HiddenDate TEXT");

    public InAppMessageDbHelper(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(inAppMessageTable.getCreateQuery());
        db.execSQL(imageTable.getCreateQuery());
        db.execSQL(triggerTable.getCreateQuery());
        db.execSQL(frequencyCapTable.getCreateQuery());
        db.execSQL(currentFrequencyTable.getCreateQuery());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every create uses IF NOT EXISTS, so an upgrade only adds missing tables, and existing
        // tables keep their columns and rows.
        onCreate(db);
    }
}
