/*
 * Opens the 직업운 reading: onCreate runs the superclass setup, then lets
 * ScrollingActivity.showReading build the page with a JobPrintClient bound to this activity.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.JobPrintClient;

/**
 * The 직업운 result screen (ConsumePurchaseListener, flag "7"), printed through JobPrintClient.
 */
public class JobScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "직업운", new JobPrintClient(this));
    }
}
