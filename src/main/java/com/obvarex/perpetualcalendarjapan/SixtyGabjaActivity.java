/*
 * Lists the pillar names from the sixty_gabja string array. A tap looks up the ilju row whose
 * iljuname equals the tapped name and writes its fields into one text view, or a no-entry message
 * when no row matches. The button only starts IljuDatabaseActivity, so edits made there show up on
 * the next tap.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.IljuDbHelper;
import app.fortune.IljuRecord;

/**
 * Lists the 60 pillars of sixty_gabja; a tap shows that pillar's row of the ilju table, which
 * IljuDatabaseActivity, opened by the button, edits.
 */
public class SixtyGabjaActivity extends AppCompatActivity {

    /**
     * Set in onCreate; showIlju writes into it, so showIlju may only run after onCreate.
     */
    public TextView iljuView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixty_gabja);

        iljuView = findViewById(R.id.tvIlju);
        String[] sixtyGabja = getResources().getStringArray(R.array.sixty_gabja);
        ListView listView = findViewById(R.id.lvSixtyGabja);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sixtyGabja));
        // The position indexes the same array the adapter shows, so the tapped text is exactly the
        // name looked up.
        listView.setOnItemClickListener((parent, view, position, id) -> showIlju(sixtyGabja[position]));
        findViewById(R.id.btIljuEditor).setOnClickListener(v -> startActivity(new Intent(this, IljuDatabaseActivity.class)));
    }

    public void showIlju(String iljuName) {
        IljuDbHelper helper = new IljuDbHelper(this);
        SQLiteDatabase db = helper.getReadableDatabase();
        // The name is bound as a parameter, and only the first row the cursor returns is shown, so
        // any later row with the same name is ignored.
        Cursor cursor = db.query("ilju", helper.columnNames, "iljuname = ?", new String[]{iljuName}, null, null, null);
        if (cursor.moveToFirst()) {
            IljuRecord rec = helper.readRecord(cursor);
            iljuView.setText("< " + rec.iljuName + " 일주 >\n순중공망 : " + rec.sungongmang + "\n십이운성 : " + rec.twelveUnsung
                    + "\n십이신살 : " + rec.twelveSinsal + "\n\n[ 남자 ]\n" + rec.maleContent + "\n\n[ 여자 ]\n" + rec.femaleContent);
        } else {
            iljuView.setText("< " + iljuName + " 일주 >\n저장된 풀이가 없습니다.");
        }
        // A helper and database are opened on every tap, and both are closed here before
        // returning.
        cursor.close();
        db.close();
    }
}
