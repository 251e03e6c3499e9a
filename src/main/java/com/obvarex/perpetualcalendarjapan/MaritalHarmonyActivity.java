/*
 * Holds the two persons of a compatibility reading in static arrays, shows them, and routes edits
 * and the result request. Each edit leaves for InputBirthdayActivity with both persons and
 * finishes this screen. The answer arrives as a fresh instance whose extras overwrite both arrays
 * in onCreate. The result button hands both persons to ResultProgressActivity with flag "4", under
 * keys ending in "1" and "2". A native ad is loaded on create and destroyed on exit.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.fortune.MaritalHarmonyAdListener;
import app.fortune.MaritalHarmonyVideoListener;

/**
 * The two persons of a compatibility reading. InputBirthdayActivity edits one of them (qEditUser
 * "user1" or "user2") and sends back the edited person under the plain keys and the other one
 * under the keys ending in "1" (editing user2) or "2" (editing user1).
 */
public class MaritalHarmonyActivity extends AppCompatActivity {

    /**
     * These are the extra key stems, in the order of each person's array. Index 0 is the name,
     * whose null marks a person not yet entered, and profileText takes indices 0 to 4 in this
     * order.
     */
    public static final String[] userKeys = {"qNameString", "qDateString", "qTimeString", "qSolarLunarString", "qMaleFemaleString"};

    // Static, so a person's yundal, which InputBirthdayActivity sends only for the edited person,
    // outlives the trip that edits the other one.
    public static String[] user1 = new String[5], user2 = new String[5];
    public static String yundal1, yundal2;

    public TextView videoStatusText;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marital_harmony);

        CheckBox startMutedCheckBox = findViewById(R.id.cb_start_muted);
        // It is checked before the loader reads it below, so the ad video always starts muted.
        startMutedCheckBox.setChecked(true);
        videoStatusText = findViewById(R.id.tv_video_status);
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forNativeAd(ad -> {
                    // It is kept so onDestroy can release it.
                    nativeAd = ad;
                    ad.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new MaritalHarmonyVideoListener(this));
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(startMutedCheckBox.isChecked()).build()).build())
                .withAdListener(new MaritalHarmonyAdListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        videoStatusText.setText("");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any qEditUser other than "user2", null included, is taken as an edit of user1.
            boolean editedUser2 = "user2".equals(extras.getString("qEditUser"));
            String[] edited = editedUser2 ? user2 : user1;
            String[] other = editedUser2 ? user1 : user2;
            for (int i = 0; i < userKeys.length; i++) {
                edited[i] = extras.getString(userKeys[i]);
                // The other person comes back under the suffixed keys: after editing user2,
                // user1's name is read from "qNameString1". A missing key stores null, which
                // blanks that person.
                other[i] = extras.getString(userKeys[i] + (editedUser2 ? "1" : "2"));
            }
            if (editedUser2) {
                yundal2 = extras.getString("qYundalString");
            } else {
                yundal1 = extras.getString("qYundalString");
            }
        }

        ((TextView) findViewById(R.id.tvUser1)).setText(user1[0] == null ? "본인 정보를 입력해 주세요."
                : ResultActivity.profileText(user1[0], user1[1], user1[2], user1[3], user1[4]));
        ((TextView) findViewById(R.id.tvUser2)).setText(user2[0] == null ? "상대방 정보를 입력해 주세요."
                : ResultActivity.profileText(user2[0], user2[1], user2[2], user2[3], user2[4]));

        // Editing user1 sends user2 under suffix "2", matching the suffix read back at the top of
        // onCreate.
        findViewById(R.id.btEditUser1).setOnClickListener(v -> editUser("user1", user1, yundal1, user2, "2"));
        findViewById(R.id.btEditUser2).setOnClickListener(v -> editUser("user2", user2, yundal2, user1, "1"));
        findViewById(R.id.btMaritalResult).setOnClickListener(v -> openResult());
    }

    /**
     * Hands both persons and the chosen relation to ResultProgressActivity with flag "4".
     */
    public void openResult() {
        // Both names must be set; otherwise only a toast appears and nothing is sent.
        if (user1[0] == null || user2[0] == null) {
            Toast.makeText(this, "두 사람의 정보를 모두 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        int checked = ((RadioGroup) findViewById(R.id.rgSpouseLoverFriend)).getCheckedRadioButtonId();
        Intent intent = new Intent(this, ResultProgressActivity.class);
        for (int i = 0; i < userKeys.length; i++) {
            intent.putExtra(userKeys[i] + "1", user1[i]);
            intent.putExtra(userKeys[i] + "2", user2[i]);
        }
        // ResultProgressActivity reads user1's yundal from the plain key and user2's from
        // "qYundalString2".
        intent.putExtra("qYundalString", yundal1);
        intent.putExtra("qYundalString2", yundal2);
        // Any checked id other than the spouse or lover button, including none checked, sends
        // "friend".
        intent.putExtra("qSpouseLoverFriend", checked == R.id.rbSpouse ? "spouse" : checked == R.id.rbLover ? "lover" : "friend");
        // Flag "4" makes ResultProgressActivity take its first person from the keys ending in "1".
        intent.putExtra("qMenuFlag", "4");
        startActivity(intent);
    }

    /**
     * Opens InputBirthdayActivity on one person, with the other one under the numbered keys it
     * hands back.
     */
    public void editUser(String editUser, String[] edited, String yundal, String[] other, String otherSuffix) {
        Intent intent = new Intent(this, InputBirthdayActivity.class);
        for (int i = 0; i < userKeys.length; i++) {
            intent.putExtra(userKeys[i], edited[i]);
            intent.putExtra(userKeys[i] + otherSuffix, other[i]);
        }
        intent.putExtra("qYundalString", yundal);
        intent.putExtra("qMenuFlag", "4");
        // This tells InputBirthdayActivity which array the plain keys should refill when it sends
        // them back.
        intent.putExtra("qEditUser", editUser);
        startActivity(intent);
        // InputBirthdayActivity opens a new instance of this screen with the edited person.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad is null when none loaded before the screen closed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
