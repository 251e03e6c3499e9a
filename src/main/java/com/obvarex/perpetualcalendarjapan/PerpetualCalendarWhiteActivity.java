package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The perpetual calendar (만세력) of the profile in the extras: its solar and lunar birth dates and its four pillars,
 * worked out as ResultProgressActivity does.
 */
public class PerpetualCalendarWhiteActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perpetual_calendar_white);
        Bundle extras = getIntent().getExtras();
        // Without a birth date there is nothing to show.
        if (extras == null || extras.getString("qDateString", "").length() < 12) {
            return;
        }
        String[] saju = ResultProgressActivity.computeSaju(getResources(), extras.getString("qDateString"),
                extras.getString("qTimeString", ""), extras.getString("qSolarLunarString", "S"),
                extras.getString("qYundalString", "음력평달"));
        ((TextView) findViewById(R.id.tvSolarBirthday)).setText("양력 " + saju[1]);
        ((TextView) findViewById(R.id.tvLunarBirthday)).setText("음력 " + saju[2] + (saju[4].equals("음력윤달") ? " (윤달)" : ""));
        ((TextView) findViewById(R.id.tvFourPillars)).setText("年柱 月柱 日柱 時柱".substring(0, saju[0].length()) + "\n" + saju[0]);
    }
}
