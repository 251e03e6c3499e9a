/*
 * Provides an editing screen for the "ilju" SQLite table, reached through IljuDbHelper. A spinner
 * filled from the sixty_gabja array selects the name used as the lookup key, and text fields hold
 * the id and six other columns. onCreate finds the views and loads the whole table into a ListView
 * on a background thread, handing adapters to the UI thread. newIlju inserts the field values,
 * lookupIlju fills the fields from the first row with the selected name, and removeIlju deletes
 * the row whose id and name both match. Insert and delete reload the list afterwards. removeIlju
 * relies on lookupIlju having put a numeric id in the id field, because the status texts written
 * there are refused as ids.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.IljuDbHelper;
import app.fortune.IljuRecord;

import java.util.ArrayList;
import java.util.HashMap;

public class IljuDatabaseActivity extends AppCompatActivity {

    // Variable for the database: 일주
    public EditText iljuIdField;
    /**
     * Its selected item is the table key for lookup, insert and delete. The spinner has no adapter
     * until the setAdapter posted by the loading thread runs.
     */
    public Spinner iljuNameSpinner;
    public EditText sunGongMangField;
    public EditText twelveUnSungField;
    public EditText twelveSinSalField;
    public EditText iljuContentMaleField;
    public EditText iljuContentFemaleField;

    /**
     * Built on the loading thread over the sixty_gabja strings, with one dropdown entry per
     * string.
     */
    public ArrayAdapter<String> spinnerAdapter;

    // ListView 에 보여줄 항목들
    public SimpleAdapter listAdapter = null;
    /**
     * Rebuilt by every loadIljuList call, with one map per table row keyed by the column names
     * used for the list layout.
     */
    public ArrayList<HashMap<String, String>> listItems = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database_ilju);


        // setContentView above must run first, because this thread looks up its views; what sets them runs on the UI thread.
        Thread loadingTimeThread = new Thread() {
            @Override
            public void run() {
            // These fields are assigned on this thread, before the list is loaded; the button
            // handlers below read them.
            iljuIdField = (EditText) findViewById(R.id.iljuID);

            iljuNameSpinner = (Spinner) findViewById(R.id.iljuName);

            sunGongMangField = (EditText) findViewById(R.id.sunGongMang);
            twelveUnSungField = (EditText) findViewById(R.id.twelveUnSung);
            twelveSinSalField = (EditText) findViewById(R.id.twelveSinSal);

            iljuContentMaleField = (EditText) findViewById(R.id.iljuContentMale);
            iljuContentFemaleField = (EditText) findViewById(R.id.iljuContentFemale);


            //스피너 생성
            String[] arrayGabja = getResources().getStringArray(R.array.sixty_gabja);


            spinnerAdapter = new ArrayAdapter<String>(IljuDatabaseActivity.this, android.R.layout.simple_spinner_dropdown_item, arrayGabja);
            runOnUiThread(() -> iljuNameSpinner.setAdapter(spinnerAdapter)); //어댑터를 스피너에 적용

            // Runs the full table read on this background thread, so the startup query stays off
            // the UI thread.
            loadIljuList();
            }
        };
        loadingTimeThread.start();

    }


    /**
     * Reads every row of ilju through IljuDbHelper.readRecord, turns each into a map, and installs
     * a new SimpleAdapter. The i-th key in columnNames is shown in the view whose id is the i-th
     * entry of mapping, so both arrays must keep the same length and order. It is called from the
     * loading thread, and on the UI thread after each insert or delete.
     */
    public final void loadIljuList() {
        final String[] columnNames = new String[]{"iljuID", "iljuName", "sunGongMang", "twelveUnSung", "twelveSinSal", "iljuContentMale", "iljuContentFemale"};
        final int[] mapping = new int[]{R.id.iljuID, R.id.iljuName, R.id.sunGongMang, R.id.twelveUnSung, R.id.twelveSinSal, R.id.iljuContentMale, R.id.iljuContentFemale};

        // db 에서 읽어서 recordList 출력
        final IljuDbHelper helper = new IljuDbHelper(this);
        ArrayList<IljuRecord> recordList = new ArrayList<IljuRecord>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("ilju", helper.columnNames, null, null, null, null, null);
            // On an empty table moveToFirst fails and isAfterLast is already true. The loop is
            // then skipped and the list ends up empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                recordList.add(helper.readRecord(cursor));
                cursor.moveToNext();
            }
            db.close();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }


        // ArrayList<HashMap<String, String>> 타입으로 변환 (SimpleAdapter 처리를 위해)
        listItems = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < recordList.size(); i++) {
            HashMap<String, String> recordMap = new HashMap<String, String>();
            // rowId is turned into a String to match the map's value type; the other fields are
            // put as read.
            recordMap.put(columnNames[0], String.valueOf(recordList.get(i).rowId));
            recordMap.put(columnNames[1], recordList.get(i).iljuName);
            recordMap.put(columnNames[2], recordList.get(i).sungongmang);
            recordMap.put(columnNames[3], recordList.get(i).twelveUnsung);
            recordMap.put(columnNames[4], recordList.get(i).twelveSinsal);
            recordMap.put(columnNames[5], recordList.get(i).maleContent);
            recordMap.put(columnNames[6], recordList.get(i).femaleContent);

            listItems.add(recordMap);
        }

        // For the values to appear, list_view_item_layout must contain a view for every id in
        // mapping.
        listAdapter = new SimpleAdapter(this, listItems, R.layout.list_view_item_layout, columnNames, mapping);

        ListView listView = (ListView) findViewById(R.id.list_view);
        // Called from the loading thread as well: the view takes the adapter on the UI thread, at once when already there.
        runOnUiThread(() -> listView.setAdapter(listAdapter));

    }


    // 신규 추가 - 새로운 레코드 삽입
    public void newIlju(View view) {
        // Runs on the UI thread, including the insert and the reload of the whole list that
        // follows.
        IljuDbHelper iljudbHelper = new IljuDbHelper(this);

        String iljuName = iljuNameSpinner.getSelectedItem().toString();             // 신규 아이템 이름(key)
        String sungongmang = sunGongMangField.getText().toString();         // 신규 아이템 값(value)
        String twelveunsung = twelveUnSungField.getText().toString();
        String twelvesinsal = twelveSinSalField.getText().toString();
        String iljucontentmale = iljuContentMaleField.getText().toString();         // 신규 아이템 값(value)
        String iljucontentfemale = iljuContentFemaleField.getText().toString();         // 신규 아이템 값(value)

        // Store strings to be inserted
        ContentValues newValues = new ContentValues();
        // Keys are the table's lowercase column names. The spinner text becomes iljuname, and no
        // _id value is supplied.
        newValues.put("iljuname", iljuName);
        newValues.put("sungongmang", sungongmang);
        newValues.put("twelveunsung", twelveunsung);
        newValues.put("twelvesinsal", twelvesinsal);
        newValues.put("iljucontentmale", iljucontentmale);
        newValues.put("iljucontentfemale", iljucontentfemale);

        // db에 신규 아이템(이름,값) 삽입.
        SQLiteDatabase db = iljudbHelper.getWritableDatabase();
        db.insert("ilju", null, newValues);

        db.close();


        // Resets the form to the first spinner entry with empty fields, then reloads so the list
        // shows the new row.
        iljuNameSpinner.setSelection(0);
        sunGongMangField.setText("");
        twelveUnSungField.setText("");
        twelveSinSalField.setText("");
        iljuContentMaleField.setText("");
        iljuContentFemaleField.setText("");


        loadIljuList();
    }


    // 검색 - 아이템을 검색하고 이 아이템의 정보를 업데이트할 수 있다
    public void lookupIlju(View view) {
        IljuDbHelper iljudbHelper = new IljuDbHelper(this);

        String iljuName = iljuNameSpinner.getSelectedItem().toString();    // DB key로 사용


        // rawQuery binds the spinner text to the ? placeholder, so the name is passed as an
        // argument, not concatenated into the SQL.
        String query = "SELECT * FROM ilju WHERE iljuname = ?";

        // Create and/or open the database for writing
        SQLiteDatabase db = iljudbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{iljuName});

        String idHit, nameHit, sungongmangHit, twelveunsungHit, twelvesinalHit, iljucontentmaleHit, iljucontentfemaleHit;


        IljuRecord iljuRecord = new IljuRecord();

        // Did we get a result from the query?
        if (cursor.moveToFirst()) {

            // Only the first matching row is read. Columns are read by position: 0 is the numeric
            // id, and 1 to 6 are name, sungongmang, twelveunsung, twelvesinsal, male content and
            // female content. This depends on the table's column order. Example: a row with id
            // "12" gives rowId 12, and the id field later shows "12".
            idHit = cursor.getString(0);
            iljuRecord.rowId = Integer.parseInt(idHit);

            nameHit = cursor.getString(1);
            iljuRecord.iljuName = nameHit;

            sungongmangHit = cursor.getString(2);
            iljuRecord.sungongmang = sungongmangHit;

            twelveunsungHit = cursor.getString(3);
            iljuRecord.twelveUnsung = twelveunsungHit;

            twelvesinalHit = cursor.getString(4);
            iljuRecord.twelveSinsal = twelvesinalHit;


            iljucontentmaleHit = cursor.getString(5);
            iljuRecord.maleContent = iljucontentmaleHit;

            iljucontentfemaleHit = cursor.getString(6);
            iljuRecord.femaleContent = iljucontentfemaleHit;


            // close the cursor
            cursor.close();
        } else {
            // A null record selects the no-match branch below.
            iljuRecord = null;
            cursor.close();
        }

        db.close();


        // Update the text views
        if (iljuRecord != null) {


            iljuIdField.setText(String.valueOf(iljuRecord.rowId));
            sunGongMangField.setText(String.valueOf(iljuRecord.sungongmang));
            twelveUnSungField.setText(String.valueOf(iljuRecord.twelveUnsung));
            twelveSinSalField.setText(String.valueOf(iljuRecord.twelveSinsal));
            iljuContentMaleField.setText(iljuRecord.maleContent);
            iljuContentFemaleField.setText(iljuRecord.femaleContent);
        } else {
            // removeIlju refuses this text as an id, so a failed lookup cannot lead to a delete.
            iljuIdField.setText("No Match Found");
            sunGongMangField.setText("");
            twelveUnSungField.setText("");
            twelveSinSalField.setText("");
            iljuContentMaleField.setText("");
            iljuContentFemaleField.setText("");
        }

    }


    // 기존 제거
    public void removeIlju(View view) {
        boolean deleted = false;
        // Rejects an empty id field and four fixed status texts, including the No Match Found and
        // Record Deleted texts this class writes. Any other text is parsed as an integer below.
        // Example: after a lookup shows id 12, the query matches that row and deletes it. The
        // field then reads Record Deleted, so a second tap is refused here.
        if ((iljuIdField.getText().toString().equals("")) || (iljuIdField.getText().toString().equals("Not assigned")) || (iljuIdField.getText().toString().equals("Record Updated")) || (iljuIdField.getText().toString().equals("Record Deleted")) || (iljuIdField.getText().toString().equals("No Match Found"))) {

            Toast.makeText(IljuDatabaseActivity.this, "ID 입력 값 오류.", Toast.LENGTH_LONG).show();
            return;
        } else {


            IljuDbHelper iljudbHelper = new IljuDbHelper(this);

            String iljuName = iljuNameSpinner.getSelectedItem().toString();    // DB key로 사용
            int iljuId = Integer.parseInt(iljuIdField.getText().toString());


            // Both name and id must match. If the spinner was changed after the lookup, nothing is
            // deleted and the id field shows No Match Found.
            String query = "SELECT * FROM ilju WHERE iljuname= ? AND _id= ?";

            // Create and/or open the database for writing
            SQLiteDatabase db = iljudbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{iljuName, String.valueOf(iljuId)});


            // Did we get a result from the query?
            if (cursor.moveToFirst()) {
                String idHit = cursor.getString(0);
                long rowId = Integer.parseInt(idHit);
                // Deletes by the id read back from the matched row, which equals iljuId here.
                db.delete("ilju", "_id=?", new String[]{String.valueOf(rowId)});

                deleted = true;
            }

            cursor.close();
            db.close();

            if (deleted) {
                iljuIdField.setText("Record Deleted");
                iljuNameSpinner.setSelection(0);
                sunGongMangField.setText("");
                twelveUnSungField.setText("");
                twelveSinSalField.setText("");
                iljuContentMaleField.setText("");
                iljuContentFemaleField.setText("");

                // Reloads so the deleted row disappears from the list.
                loadIljuList();
            } else {
                iljuIdField.setText("No Match Found");
            }

        }
    }
}
