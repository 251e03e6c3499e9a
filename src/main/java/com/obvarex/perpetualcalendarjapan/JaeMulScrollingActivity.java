/*
 * Opens the 재물운 reading: onCreate runs the superclass setup first, then lets
 * ScrollingActivity.showReading build the page with a JaeMulPrintClient bound to this activity.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.JaeMulPrintClient;

/**
 * The 재물운 result screen (ConsumePurchaseListener, flag "10"), printed through JaeMulPrintClient.
 */
public class JaeMulScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "재물운", new JaeMulPrintClient(this));
    }
}
