/*
 * Manages a local SQLite database file holding one table, ilju, keyed by an integer _id with six
 * text columns. readRecord turns the cursor's current row into an IljuRecord. The schema version
 * is 1; when that number is raised, onUpgrade drops the table and recreates it empty, so every
 * stored row is lost and must be loaded again.
 */
package app.fortune;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class IljuDbHelper extends SQLiteOpenHelper {

   /**
    * Lists the table's columns in schema order. readRecord looks columns up by name itself and
    * does not read this array.
    */
   public String[] columnNames = new String[]{"_id", "iljuname", "sungongmang", "twelveunsung", "twelvesinsal", "iljucontentmale", "iljucontentfemale"};

   /**
    * Reads whatever row the cursor is on, so the caller must position it first and close it
    * afterward. Every one of the seven columns must be present: getColumnIndex returns -1 for a
    * missing one, and the getter then fails. NULL text values come back as null.
    */
   public final IljuRecord readRecord(Cursor cursor) {
      IljuRecord rec = new IljuRecord();

      int iIljuIdxRowId = cursor.getColumnIndex("_id");
      int iIljuIdxIljuName  = cursor.getColumnIndex("iljuname");
      int iIljuIdxSungongmang = cursor.getColumnIndex("sungongmang");
      int iIljuIdxTwelveUnsung = cursor.getColumnIndex("twelveunsung");
      int iIljuIdxTwelveSinsal = cursor.getColumnIndex("twelvesinsal");
      int iIljuIdxMaleContent = cursor.getColumnIndex("iljucontentmale");
      int iIljuIdxFemaleContent = cursor.getColumnIndex("iljucontentfemale");

      rec.rowId = cursor.getInt(iIljuIdxRowId);
      rec.iljuName = cursor.getString(iIljuIdxIljuName);
      rec.sungongmang = cursor.getString(iIljuIdxSungongmang);
      rec.twelveUnsung = cursor.getString(iIljuIdxTwelveUnsung);
      rec.twelveSinsal = cursor.getString(iIljuIdxTwelveSinsal);
      rec.maleContent = cursor.getString(iIljuIdxMaleContent);
      rec.femaleContent = cursor.getString(iIljuIdxFemaleContent);

      return rec;
   }

   public IljuDbHelper(Context context) {
      // Passes no cursor factory. The stored version is compared with 1 to decide whether onCreate
      // or onUpgrade runs.
      super(context, "iljuDB.db" , null, 1);
   }

   @Override
   public final void onCreate(SQLiteDatabase sqLiteDatabase) {
      // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so rows inserted without _id get one
      // assigned automatically.
      String CREATE_ILJU_TABLE = "CREATE TABLE " + "ilju" + "("
            + "_id" + " INTEGER PRIMARY KEY," + "iljuname" + " TEXT,"
            + "sungongmang" + " TEXT,"
            + "twelveunsung" + " TEXT,"
            + "twelvesinsal" + " TEXT,"
            + "iljucontentmale" + " TEXT,"
            + "iljucontentfemale" + " TEXT"
            + ")";

      Log.i("IljuDBHandler", " ::: onCreat Start : CREATE_PRODUCTS_TABLE" );
      sqLiteDatabase.execSQL(CREATE_ILJU_TABLE);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
      Log.i("IljuDBHandler", " ::: onUpgrade Start : oldVersion = " +oldVersion + " vs newVersion = " + newVersion);
      // IF EXISTS keeps the drop from failing when the table is absent, so onCreate can always
      // follow.
      sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "ilju");
      onCreate(sqLiteDatabase);
   }

}
