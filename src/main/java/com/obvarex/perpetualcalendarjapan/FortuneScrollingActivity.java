/*
 * Opens the 전체운세 reading: onCreate runs the superclass setup first, then lets
 * ScrollingActivity.showReading build the page with a FortunePrintClient bound to this activity.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.FortunePrintClient;

/**
 * The 전체운세 result screen (ConsumePurchaseListener, flag "2"), printed through FortunePrintClient.
 */
public class FortuneScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "전체운세", new FortunePrintClient(this));
    }
}
