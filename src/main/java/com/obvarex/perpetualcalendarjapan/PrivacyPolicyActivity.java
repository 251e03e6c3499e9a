/*
 * Displays the activity_privacy_policy layout; all of the screen's content comes from that
 * resource, with no state or behavior added in code.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

    }
}
