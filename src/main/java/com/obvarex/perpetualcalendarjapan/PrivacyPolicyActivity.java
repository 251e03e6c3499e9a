package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import f.g_2;

public class PrivacyPolicyActivity extends g_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only the static policy layout, with no state or listeners.
        setContentView(R.layout.activity_privacy_policy);

    }
}
