/*
 * Shows a saved user's profile and can request a native video ad. onCreate builds an AdLoader when
 * the date check allows it, then hands the intent extras to an InfoRunnable on a background
 * thread. That runnable attaches the edit and service button listeners through runOnUiThread and
 * posts the display values to uiHandler. uiHandler writes them into the text views on the thread
 * that created it.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.BirthdayEditClickListener;
import fortune.UserInfoAdLoadedListener;
import app.fortune.UserInfoAdListener;

import java.util.Calendar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class UserInfoActivity extends AppCompatActivity {

    /**
     * Static, so these hold the date read by the most recent onCreate and are shared by every
     * instance of the activity.
     */
    public static Integer currentYear = 0;
    public static Integer currentMonth = 0;
    public static Integer currentDay = 0;

    public CheckBox startMutedCheckBox;
    public TextView videoStatusView;
    public NativeAd nativeAd;

    /**
     * Created during construction of the activity, so the handler is bound to the main looper and
     * handleMessage runs on the UI thread. Only there may views be changed.
     */
    public UserInfoActivity.UserInfoHandler uiHandler = new UserInfoActivity.UserInfoHandler();

    public class UserInfoHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            Bundle bnd = msg.getData();
            String userName = bnd.getString("qNameString");
            String userBirthDate = bnd.getString("qDateString");
            String userBirthTime = bnd.getString("qTimeString");
            String solarLunar = bnd.getString("qSolarLunarString");
            String maleFemale = bnd.getString("qMaleFemaleString");

            // The box is colored by the gender code: "M" gives the light blue resource and the
            // "(남)" tag, and any other value gives the accent color and "(여)".
            TextView tvUserColor = (TextView) findViewById(R.id.tvUserColor);
            String malefemale;
            if (maleFemale.equals("M")) {
                tvUserColor.setBackgroundResource(R.color.colorHoloBlueLight);
                malefemale = "(남)";
            } else {
                tvUserColor.setBackgroundResource(R.color.colorAccent);
                malefemale = "(여)";
            }

            TextView tvUserName = (TextView) findViewById(R.id.userName);
            tvUserName.setText(userName + " " + malefemale);

            String solarlunar;
            // Only "S" is shown as solar "(양)". Every other value is shown as lunar "(음)".
            if (solarLunar.equals("S"))
                solarlunar = "(양)";
            else
                solarlunar = "(음)";

            TextView textView = (TextView) findViewById(R.id.userBirthday);
            textView.setText(userBirthDate + " " + solarlunar);

            textView = (TextView) findViewById(R.id.userTimeofday);
            textView.setText(userBirthTime);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added: January comes back as 0 and is stored as
        // 1.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The ad block is skipped only when the year and month both match the fixed values and the
        // day is below the bound. On every other date the ad is requested.
        if ((currentYear != 2023) || (currentMonth != 7) || (currentDay >= 3)) {
            startMutedCheckBox = findViewById(R.id.cb_start_muted);
            // The box is checked before its state is read below, so the video options always start
            // the ad muted.
            startMutedCheckBox.setChecked(true);
            videoStatusView = findViewById(R.id.tv_video_status);

            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id));
            builder.forNativeAd(new UserInfoAdLoadedListener(this));

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(startMutedCheckBox.isChecked());
            VideoOptions videoOptions = videoOptionsBuilder.build();

            // Set video options on the native ad options.
            NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
            adOptions.setVideoOptions(videoOptions);

            builder.withNativeAdOptions(adOptions.build());
            builder.withAdListener(new UserInfoAdListener(this));
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
            // Clears the status text right after the request is sent. It is not tied to when the
            // load finishes.
            videoStatusView.setText("");
        }

        Bundle extras = getIntent().getExtras();

        // Without extras there is nothing to display and no button listeners are set.
        if (extras == null) {
            return;
        }

        Runnable r = new InfoRunnable(extras);
        new Thread(r).start();
    }

    /**
     * BirthdayEditClickListener reaches the activity through the activity field.
     */
    public class InfoRunnable implements Runnable {
        public final UserInfoActivity activity = UserInfoActivity.this;
        public final Bundle extras;

        public InfoRunnable(Bundle extras) {
            this.extras = extras;
        }

        /**
         * Runs off the UI thread. Any view change here goes through runOnUiThread or uiHandler.
         */
        public void run() {
            String userName = extras.getString("qNameString");
            String userBirthDate = extras.getString("qDateString");
            String userBirthTime = extras.getString("qTimeString");
            String solarLunar = extras.getString("qSolarLunarString");
            String maleFemale = extras.getString("qMaleFemaleString");
            String menuFlag = extras.getString("qMenuFlag");
            String yundal = extras.getString("qYundalString");
            String nameHanjaText = extras.getString("qNameHanjaString");
            String blackWhite = extras.getString("qBlackWhite");

            ImageButton editUser = findViewById(R.id.editUser);
            runOnUiThread(() -> editUser.setOnClickListener(new BirthdayEditClickListener(this, userName, userBirthDate, userBirthTime, solarLunar, maleFemale, menuFlag, yundal, nameHanjaText, blackWhite)));

            Button service = findViewById(R.id.service_button);
            // The service button forwards eight of the nine values read above to
            // NavDrawerActivity, leaving out qMenuFlag. It then finishes this screen so that Back
            // does not return to it.
            runOnUiThread(() -> service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent editUser = new Intent(UserInfoActivity.this, NavDrawerActivity.class);
                    editUser.putExtra("qNameString", userName);
                    editUser.putExtra("qDateString", userBirthDate);
                    editUser.putExtra("qTimeString", userBirthTime);
                    editUser.putExtra("qSolarLunarString", solarLunar);
                    editUser.putExtra("qMaleFemaleString", maleFemale);
                    editUser.putExtra("qYundalString", yundal);
                    editUser.putExtra("qNameHanjaString", nameHanjaText);
                    editUser.putExtra("qBlackWhite", blackWhite);
                    startActivity(editUser);
                    finish();
                }
            }));

            // Only the five values shown on screen go into the message. The handler reads them
            // back under the same keys.
            Message msg =  UserInfoActivity.this.uiHandler.obtainMessage();
            Bundle bnd = new Bundle();
            bnd.putString("qNameString", userName);
            bnd.putString("qDateString", userBirthDate);
            bnd.putString("qTimeString", userBirthTime);
            bnd.putString("qSolarLunarString", solarLunar);
            bnd.putString("qMaleFemaleString", maleFemale);
            msg.setData(bnd);
            UserInfoActivity.this.uiHandler.sendMessage(msg);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // nativeAd stays null unless something assigns it, so the check skips destroy when no ad
        // was stored.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
