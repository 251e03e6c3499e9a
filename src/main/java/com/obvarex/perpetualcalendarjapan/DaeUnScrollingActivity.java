/*
 * Shows the 대운분석 reading by handing this activity to ScrollingActivity.showReading with a null
 * print client, where the sibling reading screens pass one.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 대운분석 result screen (ConsumePurchaseListener, flag "6").
 */
public class DaeUnScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "대운분석", null);
    }
}
