/*
 * Two static helpers turn a flag into a reading name and five profile fields into three lines;
 * MaritalHarmonyActivity reuses the latter. onCreate loads a native ad, fills both labels from the
 * extras and wires the button, which forwards the whole extras bundle unchanged.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.fortune.ResultAdListener;
import app.fortune.ResultVideoListener;

/**
 * Shows the profile it was handed and the reading its qMenuFlag names; the button hands the same
 * extras to ResultProgressActivity, which does the purchase or ad routing (a name judgement without hanja goes
 * to InputBirthdayActivity first).
 */
public class ResultActivity extends AppCompatActivity {

    // The flags NavDrawerActivity, InputBirthdayActivity and UserInfoListActivity send, with the
    // reading names the reading list shows for them.
    public static final String[] menuFlags = {"1", "2", "3", "5", "6", "7", "10", "11", "12", "13", "14", "15", "16", "17", "16-1"};
    /**
     * This array runs parallel to menuFlags: the name at an index belongs to the flag at the same
     * index, so both arrays must change together.
     */
    public static final String[] menuNames = {"사주풀이", "전체운세", "금년운세", "신살분석", "대운분석", "직업운", "재물운", "건강운", "수명운", "이름감명", "행운번호", "전문가작명", "셀프작명", "개명하기", "오늘의 운세"};

    public TextView videoStatusView;
    public NativeAd nativeAd;

    /**
     * This is a linear search over menuFlags; a null or unlisted flag, such as "4", gets the
     * generic "운세".
     */
    public static String menuName(String menuFlag) {
        for (int i = 0; i < menuFlags.length; i++) {
            if (menuFlags[i].equals(menuFlag)) return menuNames[i];
        }
        return "운세";
    }

    /**
     * The profile as UserInfoActivity shows it: name (남)/(여), date (양)/(음), time.
     */
    public static String profileText(String name, String date, String time, String solarLunar, String maleFemale) {
        // Anything but "M" prints (여) and anything but "S" prints (음), null included; a null field
        // prints as "null". For example, ("홍길동", "1990년 01월 02일", "10:30", "L", "M") gives three
        // lines ending "(남)", "(음)" and "10:30".
        return name + ("M".equals(maleFemale) ? " (남)" : " (여)") + "\n"
                + date + ("S".equals(solarLunar) ? " (양)" : " (음)") + "\n" + time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        CheckBox startMutedCheckBox = findViewById(R.id.cb_start_muted);
        // It is set before isChecked is read below, so the video starts muted.
        startMutedCheckBox.setChecked(true);
        videoStatusView = findViewById(R.id.tv_video_status);
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forNativeAd(ad -> {
                    // It is kept so onDestroy can destroy it.
                    nativeAd = ad;
                    ad.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new ResultVideoListener(this));
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(startMutedCheckBox.isChecked()).build()).build())
                .withAdListener(new ResultAdListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        videoStatusView.setText("");

        Bundle extras = getIntent().getExtras();
        // Without extras the ad still loads, but the labels keep their layout text and the button
        // gets no listener.
        if (extras == null) {
            return;
        }
        String name = menuName(extras.getString("qMenuFlag"));
        ((TextView) findViewById(R.id.tvMenuName)).setText("< " + name + " >");
        ((TextView) findViewById(R.id.tvProfile)).setText(profileText(extras.getString("qNameString"), extras.getString("qDateString"),
                extras.getString("qTimeString"), extras.getString("qSolarLunarString"), extras.getString("qMaleFemaleString")));

        Button resultButton = findViewById(R.id.btResultProgress);
        // The label and the button share the looked-up name; for example, flag "6" gives "대운분석
        // 보기".
        resultButton.setText(name + " 보기");
        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name judgement of a profile without hanja first goes to the input screen's hanja row.
                String hanja = extras.getString("qNameHanjaString");
                // Only flag "13" is diverted; a null or empty hanja string counts as missing.
                boolean noHanja = "13".equals(extras.getString("qMenuFlag")) && (hanja == null || hanja.isEmpty());
                Intent intent = new Intent(ResultActivity.this, noHanja ? InputBirthdayActivity.class : ResultProgressActivity.class);
                // The whole bundle is copied, so the next screen reads the same keys this one was
                // given.
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // It is null when the ad never loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
