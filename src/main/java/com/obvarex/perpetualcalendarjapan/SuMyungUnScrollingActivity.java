/*
 * Shows the 수명운 reading through ScrollingActivity.showReading; with no print client, fabPdfStorage
 * gets no click handler or visibility change.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 수명운 result screen (ConsumePurchaseListener, flag "12").
 */
public class SuMyungUnScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "수명운", null);
    }
}
