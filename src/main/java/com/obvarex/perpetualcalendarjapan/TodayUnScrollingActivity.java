/*
 * Shows the 오늘의 운세 reading through ScrollingActivity.showReading; with no print client,
 * fabPdfStorage gets no click handler or visibility change.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 오늘의 운세 result screen (ResultProgressActivity.openTodayUnScrolling, flag "16-1").
 */
public class TodayUnScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "오늘의 운세", null);
    }
}
