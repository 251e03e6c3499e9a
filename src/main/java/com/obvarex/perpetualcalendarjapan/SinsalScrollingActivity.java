/*
 * Shows the 신살분석 reading through ScrollingActivity.showReading with a SinsalPrintWebViewClient, so
 * the shared page shows the fabPdfStorage button and hands its HTML to that client.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.SinsalPrintWebViewClient;

/**
 * The 신살분석 result screen (ConsumePurchaseListener, flag "5"), printed through SinsalPrintWebViewClient.
 */
public class SinsalScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollingActivity.showReading(this, "신살분석", new SinsalPrintWebViewClient(this));
    }
}
