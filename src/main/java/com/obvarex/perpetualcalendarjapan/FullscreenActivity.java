/*
 * Runs a launch screen that opens PermissionActivity after about three seconds, or at once when
 * dummy_button is tapped. It switches between an immersive fullscreen mode and a visible action
 * bar plus controls container. Every show and hide step is posted through one main-thread Handler,
 * so a pending step can be cancelled by the opposite one. controlsVisible records the current mode
 * and decides what a tap on the app mark does. onCreate also labels the screen with a year and an
 * entry from the sixty_gabja array and picks one of two backgrounds. onStart starts the countdown
 * thread, which onStop and the button click interrupt.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

/**
 *
 * 실제 사용 되는 화면
 *
 *
 */


public class FullscreenActivity extends AppCompatActivity {

    public View appMarkView;
    public View controlsContainer;
    /**
     * True while the action bar and controls are shown or queued to show. It is set true in
     * onCreate and in the app mark click, and set false only in hideControls.
     */
    public boolean controlsVisible;
    /**
     * Created during construction on the main thread, so every runnable posted to it runs on the
     * UI thread, where views and system UI flags may be changed.
     */
    public final Handler handler = new Handler();
    /**
     * Holds only the most recent countdown thread; onStop and the dummy_button click interrupt it.
     */
    private Thread startTimer;

    public final Runnable hideUiRunnable = new HideUiRunnable();
    public final Runnable showControlsRunnable = new ShowControlsRunnable();
    public final Runnable hideControlsRunnable = new HideControlsRunnable();

    public final View.OnTouchListener touchListener = new TouchListener();

    private final class HideUiRunnable implements Runnable {
        public void run() {
            // LOW_PROFILE, HIDE_NAVIGATION and FULLSCREEN hide the bars. The LAYOUT flags keep
            // content laid out as if the bars were hidden, so it does not shift. IMMERSIVE_STICKY
            // lets a swipe reveal the bars only briefly.
            appMarkView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private final class ShowControlsRunnable implements Runnable {
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }

            controlsContainer.setVisibility(View.VISIBLE);
        }
    }

    private final class HideControlsRunnable implements Runnable {
        public void run() {
            hideControls();
        }
    }

    /**
     * Hides the action bar and controls at once, then enters immersive mode 300 ms later. It first
     * cancels any pending showControlsRunnable, so a show queued by an earlier tap cannot undo
     * this hide.
     */
    public final void hideControls() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        controlsContainer.setVisibility(View.GONE);
        controlsVisible = false;

        handler.removeCallbacks(showControlsRunnable);
        handler.postDelayed(hideUiRunnable, 300);
    }


    private final class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Each touch restarts the delay, so the controls disappear 3 seconds after the last
            // touch, not the first. Returning false leaves the event unconsumed, so the button's
            // click listener still fires.
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 3000);
            return false;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen);

        controlsVisible = true;
        controlsContainer = findViewById(R.id.fullscreen_content_controls);


        appMarkView = findViewById(R.id.img_app_mark);
        appMarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the mode. When shown, the controls are hidden. Otherwise only the layout
                // flags are kept so the system bars return, any queued immersive step is
                // cancelled, and the controls show after 300 ms.
                if (controlsVisible) {
                    hideControls();
                } else {
                    appMarkView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

                    controlsVisible = true;
                    handler.removeCallbacks(hideUiRunnable);
                    handler.postDelayed(showControlsRunnable, 300);
                }
            }
        });

        // This is the same view as appMarkView; the tween animation plays once on creation.
        ImageView imgAppMark = (ImageView) findViewById(R.id.img_app_mark);
        Animation trans = AnimationUtils.loadAnimation(this, R.anim.tween);
        imgAppMark.startAnimation(trans);


        findViewById(R.id.dummy_button).setOnTouchListener(touchListener);
        findViewById(R.id.dummy_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancels the automatic countdown so PermissionActivity is not opened a second
                // time after the tap.
                if (startTimer != null) startTimer.interrupt();
                Intent mainIntent = new Intent(getApplicationContext(), PermissionActivity.class);
                startActivity(mainIntent);
            }
        });


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        int month = calendar.get(Calendar.MONTH) + 1;
        int ms = calendar.get(Calendar.MILLISECOND);


        // 10월 이후는 다음 해로 계산
        if (month >= 10) year = year + 1;

        String[] arrayGabja = getResources().getStringArray(R.array.sixty_gabja);

        // 1924년을 기준으로 60갑자 배열 인덱스 계산
        int arrayIndex = year - 1924;

        // Example: October 2024 becomes year 2025 above, giving 2025 - 1924 = 101, which is
        // reduced here to 41. Year 2000 gives 76, reduced to 16. Only one 60 is subtracted.
        if (arrayIndex >= 60) {
            arrayIndex = arrayIndex - 60;
        }

        // Year 1923 gives -1, which maps to the last array slot, 59.
        if (arrayIndex == -1) arrayIndex = 59;

        String gabjaPrefix = arrayGabja[arrayIndex];

        Log.d("금년60갑자", "::: 년주 = " + gabjaPrefix + ", 배열 : " + arrayIndex);

        TextView txtLogo = (TextView) findViewById(R.id.textViewLogo2);
        txtLogo.setText(year + " " + gabjaPrefix + "年");


        LinearLayout linerLayoutA = (LinearLayout) findViewById(R.id.linerLayoutA);


        // The millisecond field picks the background. An even value such as 482 selects
        // fullscreen600; an odd one such as 483 selects fullscreen222.
        if (ms % 2 == 0) {
            linerLayoutA.setBackground(getDrawable(R.drawable.fullscreen600));
        } else {
            linerLayoutA.setBackground(getDrawable(R.drawable.fullscreen222));
        }

    }


    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Hides the controls 100 ms after creation, so the screen starts immersive. Removing the
        // callback first avoids a duplicate pending hide.
        handler.removeCallbacks(hideControlsRunnable);
        handler.postDelayed(hideControlsRunnable, 100);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // After about three seconds this opens PermissionActivity. A new countdown starts on every
        // onStart, and an interrupted sleep cancels the countdown.
        startTimer = new Thread(new Runnable() {
            @Override
            public void run() {
                // Three one-second sleeps, with cnt running from 1 to 3, make the delay.
                // startActivity is then called from this background thread.
                int cnt = 1;
                while (cnt <= 3) {

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    cnt++;


                }
                Intent mainIntent = new Intent(getApplicationContext(), PermissionActivity.class);
                startActivity(mainIntent);

            }
        });
        startTimer.start();
    }

    @Override
    public final void onStop() {
        // Interrupting before super.onStop keeps a screen that has left the foreground from
        // launching PermissionActivity later from behind another screen.
        if (startTimer != null) startTimer.interrupt();
        super.onStop();
    }
}
