/*
 * Opens the 건강운 reading: onCreate runs the superclass setup first, then lets
 * ScrollingActivity.showReading build the page with a HealthPrintClient bound to this activity.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.HealthPrintClient;

/**
 * The 건강운 result screen (ConsumePurchaseListener, flag "11"), printed through HealthPrintClient.
 */
public class HealthScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "건강운", new HealthPrintClient(this));
    }
}
