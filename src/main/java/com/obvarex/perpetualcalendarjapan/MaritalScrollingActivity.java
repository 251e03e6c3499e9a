/*
 * Shows a compatibility reading for two people whose details arrive as intent extras, with
 * optional banner and interstitial ads around it. onCreate builds the layout, ads and buttons,
 * then starts a worker thread that reads the extras and derives a step count between the two month
 * characters from resource arrays. The worker uses that count to pick texts and posts everything
 * in a Bundle to resultHandler, which fills the TextViews on the main thread. The static user
 * fields carry the first person's details from the worker to the floating button's click.
 * onDestroy releases the banner.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;

public class MaritalScrollingActivity extends AppCompatActivity {

    /**
     * Static, so these outlive any one instance. The worker thread writes the first person's
     * details here, and the floating button forwards them to NavDrawerActivity. Before the worker
     * runs they hold either the initial empty strings or values left by an earlier instance.
     */
    public static String userName = "";
    public static String userDate = "";
    public static String userTime = "";
    public static String userSolarLunar = "";
    public static String userMaleFemale = "";
    /**
     * Set in onCreate from the device clock. They are compared against int literals, so != unboxes
     * the values rather than comparing Integer references.
     */
    public static Integer currentYear = 0;
    public static Integer currentMonth = 0;
    public static Integer currentDay = 0;

    /**
     * Both ad fields stay null when onCreate skips the ad block, which is why onDestroy and both
     * back paths test them before use.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Assigned only from the load callback's onAdLoaded, and reset to null on failure.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onBackPressed() {
        // The default back handling runs first. The interstitial is shown only if the load
        // callback has already delivered one; otherwise a line is logged and nothing is shown.
        super.onBackPressed();
        if (interstitialAd != null)
            interstitialAd.show(MaritalScrollingActivity.this);
        else
            Log.i("MaritalScrollActivity", "The interstitial ad wasn't ready yet.");
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marital_scrolling);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the usual 1 to 12 range that the test
        // below compares against.
        currentMonth = cal.get(Calendar.MONTH) + 1;
        currentDay = cal.get(Calendar.DAY_OF_MONTH);

        // The ad block is skipped only when the year and month equal the fixed values and the day
        // is below the fixed bound. On every other day both ads are requested. When it is skipped,
        // adView and interstitialAd stay null.
        if (currentYear != 2023 || currentMonth != 7 || currentDay >= 3) {
            adContainer = findViewById(R.id.ad_view_container);
            // The banner is created in code and placed inside the layout's container, so the
            // container needs no AdView declared in XML.
            adView = new AdView(MaritalScrollingActivity.this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adContainer.addView(adView);
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            // Requests from the registered test device receive test ads instead of live ones.
            adBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest queryReqCR = adBuilder.build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // Converts the screen width from pixels to dp for the adaptive banner. For example,
            // 1080 pixels at density 2.625 gives 411.4, and the int cast truncates this to 411.
            int adWidth = (int) (adWidthPixels / density);
            // The SDK picks the banner height for this width in the current orientation, so a
            // rotation that recreates the activity requests a new size.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            // The size is set before the request is sent, because the banner needs a size before
            // it can load.
            adView.loadAd(queryReqCR);
            // The interstitial loads asynchronously. interstitialAd stays null until the onAdLoaded
            // callback runs, so the back paths must keep their null checks.
            InterstitialAd.load(this, getString(R.string.front_ad_unit_id), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("MaritalScrollActivity", loadAdError.getMessage());
                            // Clearing the field keeps both back paths on their logging branch
                            // when no ad could be loaded.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i("MaritalScrollActivity", "::: onAdLoaded ======================= 50 Line");
                        }
                    });
        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the first person's details, taken from the static fields, back to the home
                // screen under its own key names. The current screen is then finished, so it does
                // not stay on the back stack.
                Intent mainHomeIntent = new Intent(getApplicationContext(), NavDrawerActivity.class);
                mainHomeIntent.putExtra("qNameString", userName);
                mainHomeIntent.putExtra("qDateString", userDate);
                mainHomeIntent.putExtra("qTimeString", userTime);
                mainHomeIntent.putExtra("qSolarLunarString", userSolarLunar);
                mainHomeIntent.putExtra("qMaleFemaleString", userMaleFemale);
                startActivity(mainHomeIntent);
                MaritalScrollingActivity.this.finish();
            }
        });

        Button backButton = (Button) findViewById(R.id.back_btn);

        backButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              // Finishes the screen first. The interstitial, if
                                              // one has loaded, is then shown over whatever screen
                                              // is revealed.
                                              MaritalScrollingActivity.this.finish();
                                              if (interstitialAd != null)
                                                  interstitialAd.show(MaritalScrollingActivity.this);
                                              else
                                                  Log.i("MaritalScrollActivity", "The interstitial ad wasn't ready yet.");
                                          }
                                      }
        );

        Bundle extras = getIntent().getExtras();
        // Without extras the worker never starts. The result views keep whatever the layout
        // defines, and the static user fields keep their previous values.
        if (extras == null) {
            return;
        }

        // Runs off the main thread, so it only computes. It touches no views; every UI update goes
        // through resultHandler.
        Runnable sajuTask = new Runnable() {
            @Override
            public void run() {
                // getString returns null for a missing key. The date strings, the saju strings and
                // qSpouseLoverFriend are dereferenced below, so those keys must be present or the
                // worker thread throws and no result is shown.
                String qNameString1 = extras.getString("qNameString1");
                String qDateString1 = extras.getString("qDateString1");
                String qTimeString1 = extras.getString("qTimeString1");
                String qSolarLunar1 = extras.getString("qSolarLunar1");
                String qMaleFemale1 = extras.getString("qMaleFemale1");
                String qSajuString1 = extras.getString("qSajuString1");
                String qNameString2 = extras.getString("qNameString2");
                String qDateString2 = extras.getString("qDateString2");
                String qTimeString2 = extras.getString("qTimeString2");
                String qSolarLunar2 = extras.getString("qSolarLunar2");
                String qMaleFemale2 = extras.getString("qMaleFemale2");
                String qSajuString2 = extras.getString("qSajuString2");
                String qSpouseLoverFriend = extras.getString("qSpouseLoverFriend");

                // Copies the first person's details into the shared static fields, so the floating
                // button can forward them later.
                userName = qNameString1;
                userDate = qDateString1;
                userTime = qTimeString1;
                userSolarLunar = qSolarLunar1;
                userMaleFemale = qMaleFemale1;

                Calendar cal = Calendar.getInstance();
                int yearNow = cal.get(Calendar.YEAR);
                // Age is counted inclusively from the first four characters of the date string. A
                // person born in the current year gets 1, and one born ten years earlier gets 11.
                // The date string must begin with a four-digit year, or parseInt throws.
                int ageNum1 = yearNow - Integer.parseInt(qDateString1.substring(0, 4)) + 1;
                int ageNum2 = yearNow - Integer.parseInt(qDateString2.substring(0, 4)) + 1;
                // The character at index 1 of each saju string picks the mainSaInHonsamjae text,
                // and the character at index 4 (wolji) picks the count below. The handler later
                // reads up to index 8, so each string needs at least 8 characters.
                String mainSaIn1 = qSajuString1.substring(1, 2);
                String mainSaIn2 = qSajuString2.substring(1, 2);
                String wolji1 = qSajuString1.substring(4, 5);
                String wolji2 = qSajuString2.substring(4, 5);
                // Stays empty when the first character falls in none of the four three-character
                // groups tested below. The handler then shows only the surrounding blank lines.
                String mainSaInHonsamjae ="";
                // Each branch tests the first person's character against one group of three and
                // the second person's against a matching group of three. Only a match on both
                // sides selects that branch's two-line text. The fallback sentence is identical in
                // all four branches.
                if (mainSaIn1.equals("\u5bc5") || mainSaIn1.equals("\u5348") || mainSaIn1.equals("\u620c")) {
                    if (mainSaIn2.equals("\u5b50") || mainSaIn2.equals("\u4e11") || mainSaIn2.equals("\u5bc5")) {
                        mainSaInHonsamjae = "\ub450\uc0ac\ub78c\uc740 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud55c\ub2e4.(\ubcf8\uc778 \uae30\uc900)\n" +
                                "\ubc94\ub760, \ub9d0\ub760, \uac1c\ub760\uac00 \uc0bc\uc7ac\uac00 \ub418\ub294 \uc950\ub760, \uc18c\ub760, \ubc94\ub760\ub97c \ub9cc\ub098\uba74 \ub9cc\uc0ac\uac00 \ub9c9\ud788\uace0 \uc0dd\uc0ac\uc774\ubcc4\ud558\uba70 \ubcd1\uc561\uc774 \ub04a\uc774\uc9c0\uc54a\ub294\ub2e4.";
                    } else {
                        mainSaInHonsamjae = "* \ub450\uc0ac\ub78c\uc740 \ud53c\ud574\uc57c \ud560 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud558\uc9c0 \uc54a\ub294\ub2e4.(\ubcf8\uc778 \uae30\uc900)";
                    }
                } else if (mainSaIn1.equals("\u5df3") || mainSaIn1.equals("\u9149") || mainSaIn1.equals("\u4e11")) {
                    if (mainSaIn2.equals("\u536f") || mainSaIn2.equals("\u8fb0") || mainSaIn2.equals("\u5df3")) {
                        mainSaInHonsamjae = "\ub450\uc0ac\ub78c\uc740 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud55c\ub2e4.(\ubcf8\uc778 \uae30\uc900)\n" +
                                "\ubc40\ub760, \ub2ed\ub760, \uc18c\ub760\uac00 \uc0bc\uc7ac\uac00 \ub418\ub294 \ud1a0\ub07c\ub760, \uc6a9\ub760, \ubc40\ub760\ub97c \ub9cc\ub098\uba74 \ubd80\ubd80\uac00 \uc0ac\ubcc4\ud558\uac70\ub098 \uacbd\uc81c\uc801\uc778 \uc5b4\ub824\uc6c0\uc5d0 \ucc98\ud558\uac8c\ub41c\ub2e4.";
                    } else {
                        mainSaInHonsamjae = "* \ub450\uc0ac\ub78c\uc740 \ud53c\ud574\uc57c \ud560 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud558\uc9c0 \uc54a\ub294\ub2e4.(\ubcf8\uc778 \uae30\uc900)";
                    }
                } else if (mainSaIn1.equals("\u7533") || mainSaIn1.equals("\u5b50") || mainSaIn1.equals("\u8fb0")) {
                    if (mainSaIn2.equals("\u5348") || mainSaIn2.equals("\u672a") || mainSaIn2.equals("\u7533")) {
                        mainSaInHonsamjae = "\ub450\uc0ac\ub78c\uc740 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud55c\ub2e4.(\ubcf8\uc778 \uae30\uc900)\n" +
                                "\uc6d0\uc22d\uc774\ub760, \uc950\ub760, \uc6a9\ub760\uac00 \uc0bc\uc7ac\uac00 \ub418\ub294 \ub9d0\ub760, \uc591\ub760, \uc6d0\uc22d\uc774\ub760\ub97c \ub9cc\ub098 \ud63c\uc778\ud558\uac8c \ub418\uba74 \ubcd1\uc561\uc5d0 \uc2dc\ub2ec\ub9ac\uba70 \ubd80\ubd80\uac00 \uc0ac\ubcc4\ud558\uac8c\ub41c\ub2e4.";
                    } else {
                        mainSaInHonsamjae = "* \ub450\uc0ac\ub78c\uc740 \ud53c\ud574\uc57c \ud560 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud558\uc9c0 \uc54a\ub294\ub2e4.(\ubcf8\uc778 \uae30\uc900)";
                    }
                } else if (mainSaIn1.equals("\u4ea5") || mainSaIn1.equals("\u536f") || mainSaIn1.equals("\u672a")) {
                    if (mainSaIn2.equals("\u9149") || mainSaIn2.equals("\u620c") || mainSaIn2.equals("\u4ea5")) {
                        mainSaInHonsamjae = "\ub450\uc0ac\ub78c\uc740 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud55c\ub2e4.(\ubcf8\uc778 \uae30\uc900)\n" +
                                "\ub3fc\uc9c0\ub760, \ud1a0\ub07c\ub760, \uc591\ub760\uac00 \uc0bc\uc7ac\uac00 \ub418\ub294 \ub2ed\ub760, \uac1c\ub760, \ub3fc\uc9c0\ub760\uc640 \ud63c\uc778\ud558\uac8c \ub418\uba74 \ubd80\ubd80\uc2f8\uc6c0\uc774 \uc7a6\uace0 \ubaa8\ub4e0 \uc77c\uc774 \ud5c8\uc0ac\uac00\ub41c\ub2e4.";
                    } else {
                        mainSaInHonsamjae = "* \ub450\uc0ac\ub78c\uc740 \ud53c\ud574\uc57c \ud560 \ud63c\uc0bc\uc7ac \uad81\ud569\uc5d0 \ud574\ub2f9\ud558\uc9c0 \uc54a\ub294\ub2e4.(\ubcf8\uc778 \uae30\uc900)";
                    }
                }

                // The same count indexes the un-seong texts for all three relationships,
                // unSeongKorArray and unSeongNEArray, so these arrays must stay parallel. Only
                // entry 0 of each summary array is ever read.
                String[] maritalHarmonySummaryArray = getResources().getStringArray(R.array.marital_harmony_summary);
                String[] loverHarmonySummaryArray = getResources().getStringArray(R.array.lover_harmony_summary);
                String[] friendHarmonySummaryArray = getResources().getStringArray(R.array.friend_harmony_summary);
                String[] maritalUnSeongArray = getResources().getStringArray(R.array.marital_cheon_un_seong);
                String[] loverUnSeongArray = getResources().getStringArray(R.array.lover_cheon_un_seong);
                String[] friendUnSeongArray = getResources().getStringArray(R.array.friend_cheon_un_seong);
                String[] unSeongKorArray = getResources().getStringArray(R.array.un_seong_kor);
                String[] userMonthPlusArray = getResources().getStringArray(R.array.cho_jung_mal_chart);
                String[] unSeongNEArray = getResources().getStringArray(R.array.un_seong_ne);
                String[] monthYiArray = getResources().getStringArray(R.array.marital_wol_chart);

                int myUserMonthIndex;
                // The loop has no upper bound, so wolji1 must appear in monthYiArray. Otherwise
                // the index runs off the end and throws.
                for (myUserMonthIndex = 0; !(monthYiArray[myUserMonthIndex].equals(wolji1)); myUserMonthIndex++) {
                }
                Log.i("MaritalScrollActivity", "::: 231 \ubcf8\uc778 \uc6d4\uc9c0 = " + wolji1 + "// arrayindex = " + myUserMonthIndex);

                // Count the steps, wrapping around the twelve entries, until the partner's month branch is reached
                int count = 0;
                // The index found in monthYiArray is reused in userMonthPlusArray, so both arrays
                // must share order. The loop ends only if wolji2 is among the first twelve
                // entries, and count then lies between 0 and 11. For example, starting at 10 and
                // matching at 1 gives count 3.
                while (!(userMonthPlusArray[myUserMonthIndex].equals(wolji2))) {
                    myUserMonthIndex = myUserMonthIndex + 1;
                    count = count + 1;
                    if (myUserMonthIndex == 12) {
                        myUserMonthIndex = 0;
                    }
                }
                // Picks the label, text and NE value at the same count, so all three describe one
                // position.
                String finalUnSeongKor = unSeongKorArray[count];
                String finalUnSeong = "";
                // Any value other than "spouse" or "lover" uses the friend arrays, which matches
                // the handler's final else branch.
                if (qSpouseLoverFriend.equals("spouse")) {
                    finalUnSeong = maritalUnSeongArray[count];
                } else {
                    finalUnSeong = qSpouseLoverFriend.equals("lover") ?
                            loverUnSeongArray[count] : friendUnSeongArray[count];
                }
                String finalUnSeongNe = unSeongNEArray[count];
                Log.i("MaritalScrollActivity", "::: 246 \uad81\ud569\uc6b4\uc131\uacb0\uacfc = " + finalUnSeongKor);

                // A 30NE result falls back to the first entry
                if (finalUnSeongNe.equals("30NE")) {
                    // All four outputs are replaced together, so the label, text and NE value
                    // still come from one index.
                    finalUnSeongKor = unSeongKorArray[0];
                    if (qSpouseLoverFriend.equals("spouse")) {
                        finalUnSeong = maritalUnSeongArray[0];
                    } else {
                        finalUnSeong = qSpouseLoverFriend.equals("lover") ?
                                loverUnSeongArray[0] : friendUnSeongArray[0];
                    }
                    finalUnSeongNe = unSeongNEArray[0];
                }

                // These month-branch pairs always take entry 10
                if ((wolji1.equals("\u5b50") && wolji2.equals("\u672a")) || (wolji1.equals("\u672a") && wolji2.equals("\u5b50")) ||
                        (wolji1.equals("\u4e11") && wolji2.equals("\u5348")) || (wolji1.equals("\u5348") && wolji2.equals("\u4e11")) ||
                        (wolji1.equals("\u5bc5") && wolji2.equals("\u9149")) || (wolji1.equals("\u9149") && wolji2.equals("\u5bc5")) ||
                        (wolji1.equals("\u536f") && wolji2.equals("\u7533")) || (wolji1.equals("\u7533") && wolji2.equals("\u536f")) ||
                        (wolji1.equals("\u8fb0") && wolji2.equals("\u4ea5")) || (wolji1.equals("\u4ea5") && wolji2.equals("\u8fb0")) ||
                        (wolji1.equals("\u5df3") && wolji2.equals("\u620c")) || (wolji1.equals("\u620c") && wolji2.equals("\u5df3"))) {
                    finalUnSeongKor = unSeongKorArray[10];
                    if (qSpouseLoverFriend.equals("spouse")) {
                        finalUnSeong = maritalUnSeongArray[10];
                    } else {
                        finalUnSeong = qSpouseLoverFriend.equals("lover") ?
                                loverUnSeongArray[10] : friendUnSeongArray[10];
                    }
                    finalUnSeongNe = unSeongNEArray[10];
                }

                // obtainMessage takes a pooled Message already targeted at resultHandler, and
                // sendMessage queues it onto the handler's thread.
                Message sms = resultHandler.obtainMessage();
                Bundle result = new Bundle();
                result.putString("qNameString1", qNameString1);
                result.putString("qDateString1", qDateString1);
                result.putString("qTimeString1", qTimeString1);
                result.putString("qMaleFemale1", qMaleFemale1);
                result.putString("qSolarLunar1", qSolarLunar1);
                result.putString("qSajuString1", qSajuString1);
                // The Bundle carries only strings, so the ages are turned into text here.
                result.putString("qAge1", ageNum1 + "");
                result.putString("qNameString2", qNameString2);
                result.putString("qDateString2", qDateString2);
                result.putString("qTimeString2", qTimeString2);
                result.putString("qMaleFemale2", qMaleFemale2);
                result.putString("qSolarLunar2", qSolarLunar2);
                result.putString("qSajuString2", qSajuString2);
                result.putString("qAge2", ageNum2 + "");
                String maritalHarmonySummaryString = "";
                if (qSpouseLoverFriend.equals("spouse")) {
                    // The summary text depends only on the relationship type, never on count.
                    maritalHarmonySummaryString = maritalHarmonySummaryArray[0];
                } else {
                    maritalHarmonySummaryString =
                            qSpouseLoverFriend.equals("lover") ?
                                    loverHarmonySummaryArray[0] : friendHarmonySummaryArray[0];
                }
                result.putString("qMaritalHarmonySummary", maritalHarmonySummaryString);
                // The label and the NE value travel as one display string joined by " : ", and the
                // handler shows it unchanged.
                result.putString("qMaritalUnSeong", finalUnSeongKor + " : " + finalUnSeongNe);
                result.putString("qMaritalUnContent", finalUnSeong);
                result.putString("qSpouseLoverFriend", qSpouseLoverFriend);
                result.putString("qHonsamjaeContent", mainSaInHonsamjae);
                sms.setData(result);
                resultHandler.sendMessage(sms);
            }
        };

        // A fresh thread is started on each onCreate that has extras, so recreating the activity
        // repeats the whole computation.
        new Thread(sajuTask).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. This field is
     * initialised while the activity is constructed on the main thread, so handleMessage runs
     * there and may touch views.
     */
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle resultMessage = msg.getData();
            String qNameString1 = resultMessage.getString("qNameString1");
            String qDateString1 = resultMessage.getString("qDateString1");
            String qTimeString1 = resultMessage.getString("qTimeString1");
            // The worker always stores these keys, but the values come straight from the extras.
            // They must be non-null or equals throws here. "M" and "S" select the first label; any
            // other value selects the second.
            String qMaleFemale1 = resultMessage.getString("qMaleFemale1").equals("M") ? "\ub0a8" : "\uc5ec";
            String qSolarLunar1 = resultMessage.getString("qSolarLunar1").equals("S") ? "(\uc591)" : "(\uc74c)";
            String qSajuString1 = resultMessage.getString("qSajuString1");
            String qAge1 = resultMessage.getString("qAge1");
            String qNameString2 = resultMessage.getString("qNameString2");
            String qDateString2 = resultMessage.getString("qDateString2");
            String qMaleFemale2 = resultMessage.getString("qMaleFemale2").equals("M") ? "\ub0a8" : "\uc5ec";
            String qSolarLunar2 = resultMessage.getString("qSolarLunar2").equals("S") ? "(\uc591)" : "(\uc74c)";
            String qSajuString2 = resultMessage.getString("qSajuString2");
            String qAge2 = resultMessage.getString("qAge2");
            String qMaritalHarmonySummary = resultMessage.getString("qMaritalHarmonySummary");
            String qMaritalUnSeong = resultMessage.getString("qMaritalUnSeong");
            String qMaritalUnContent = resultMessage.getString("qMaritalUnContent") ;
            String qMaritalHarmonyContent = resultMessage.getString("qHonsamjaeContent") ;
            String hourBranch1 = "?";
            String hourPillar1 = "?";
            Log.i("MaritalScrollActivity", " ::: qSajuString1 = " + qSajuString1 + " / length = " + qSajuString1.length());
            // The hour branch and hour pillar are shown only when the string is exactly 11
            // characters long. Otherwise "?" is shown. Note that hourBranch1 takes the last
            // character and hourPillar1 takes indexes 9 and 10.
            if (qSajuString1.length() == 11) {
                hourBranch1 = qSajuString1.substring(qSajuString1.length() - 1);
                hourPillar1 = qSajuString1.substring(9, 11) ;
            }
            String hourBranch2 = "?";
            String hourPillar2 = "?";
            Log.i("MaritalScrollActivity", " ::: qSajuString2 = " + qSajuString2 + " / length = " + qSajuString2.length());
            if (qSajuString2.length() == 11) {
                hourBranch2 = qSajuString2.substring(qSajuString2.length() - 1);
                hourPillar2 = qSajuString2.substring(9, 11) ;
            }
            // Each saju string is read as two-character groups separated by one character: 0 to 1,
            // 3 to 4 and 6 to 7, with a fourth group at 9 to 10 only when the string has 11
            // characters. The worker's indexes 1 and 4 are the second characters of the first two
            // groups.
            StringBuilder s = new StringBuilder();
            s.append("* \ubcf8\uc778 : ").append(qNameString1).append("(").append(qMaleFemale1).append(") ")
                    .append(qAge1).append("\uc138\n")
                    .append("* \uc0dd\ub144\uc6d4\uc77c : ").append(qDateString1).append(" ").append(qSolarLunar1).append(" ")
                    .append(hourBranch1).append("\u6642\n")
                    .append("* \uc6d0\uad6d : ").append(qSajuString1.substring(0, 2)).append("\ub144 ")
                    .append(qSajuString1.substring(3, 5)).append("\uc6d4 ")
                    .append(qSajuString1.substring(6, 8)).append("\uc77c ").append(hourPillar1).append("\uc2dc \n\n")
                    .append("* \uc0c1\ub300\ubc29 : ").append(qNameString2).append("(")
                    .append(qMaleFemale2).append(") ").append(qAge2).append("\uc138\n")
                    .append("* \uc0dd\ub144\uc6d4\uc77c : ").append(qDateString2).append(" ").append(qSolarLunar2).append(" ")
                    .append(hourBranch2).append("\u6642\n")
                    .append("* \uc6d0\uad6d : ").append(qSajuString2.substring(0, 2)).append("\ub144 ")
                    .append(qSajuString2.substring(3, 5)).append("\uc6d4 ")
                    .append(qSajuString2.substring(6, 8)).append("\uc77c ").append(hourPillar2).append("\uc2dc \n\n")
                    .append("* \uad81\ud569\uc6b4\uc131 : ").append(qMaritalUnSeong).append("\n\n");
            // Appended after the builder chain as a fixed footer that is the same for every
            // relationship type.
            s.append("* NE : \ub300\uc790\uc5f0\uc758 \uae30\uc6b4(\u6c23\u904b) \uc5d0\ub108\uc9c0\ub97c \ub098\ud0c0\ub0b4\ub294 \uc9c8\ub7c9 \ub2e8\uc704.(100NE \uae30\uc900)");
            String result = s.toString();

            TextView resultView = (TextView) findViewById(R.id.outcomeText);
            // Replaces the layout's placeholder text in a single setText call once the full report
            // string is built.
            resultView.setText(result);

            AppBarLayout appBar = (AppBarLayout)findViewById(R.id.app_bar) ;
            String spouseLoverFriend = resultMessage.getString("qSpouseLoverFriend");
            TextView titleView = (TextView) findViewById(R.id.maritalTitle);
            TextView serviceView = (TextView) findViewById(R.id.serviceText);
            // The title, app-bar image and closing text are chosen together from the relationship
            // type. Any value other than "spouse" or "lover" gets the business image, just as the
            // worker falls back to the friend arrays.
            if (spouseLoverFriend.equals("spouse")) {
                titleView.setText("< \ubc30\uc6b0\uc790 \uad81\ud569 >");
                appBar.setBackgroundResource(R.drawable.spouse);
                serviceView.setText("* \uc778\uc0dd\uc744 \uc0b4 \ub54c\ub294 \uc11c\ub85c\uac00 \uc5c5\uc744 \uac1a\uc544\uc57c \ud55c\ub2e4. \uc6b0\ub9ac\ub294 \uc5c5\uc744 \uac1a\uae30 \uc704\ud574 \uc5ec\uae30\uc5d0 \uc654\ub2e4. \uadf8\ub7f0\ub370 \ub9cc\uc57d \uc0c1\ucda9(\u76f8\u6c96)\uc744 \uc77c\uc73c\ud0a4\ub294 \uc0ac\ub78c\ub07c\ub9ac \ub9cc\ub0ac\ub2e4? \uc774 \uc0c1\ucda9(\u76f8\u6c96)\uc740 \uc11c\ub85c \ube5a\uc744 \ub9ce\uc774 \uc9c0\uac8c \ub41c \uc0ac\uc8fc\uc774\ub2e4. \uadf8\ub7ec\ub2c8 \ube5a\uac1a\uae30\uc5d0\ub294 \uc0c1\ucda9(\u76f8\u6c96)\uc774 \uc81c\uc77c \uc88b\uc740 \uac83\uc774\ub2e4.\n\n\ubd80\ubd80\uac00 \ub9cc\ub098\ub294 \uac83\uc740 \uc0c1\ucda9\uc774\ub4e0 \uc6d0\uc9c4\uc774\ub4e0, \ud569\uc77c\uc774 \uc774\ub8e8\uc5b4\uc84c\ub4e0 \ube5a\uc7c1\uc774\ub97c \ub9cc\ub098\ub294 \uac83\uc774\ub2e4. \uadf8\ub7f0\ub370 \uc5ec\uae30\uc11c \ube5a \uac1a\uae30\uac00 \uc870\uae08 \uc218\uc6d4\ud558\uac8c \uac00\uace0 \uc788\ub2e4\ub294 \uac83\uc740 \ub290\uadf8\uc801\uac70\ub9ac\uace0 \uc788\ub294 \uac83\uc774\uace0, \ud654\ub048\ud558\uac8c \uc11c\ub85c\ub97c \uc704\ud574 \uc0ac\ub294 \uac83\uc740 \ube5a\uc744 \ud655 \uac1a\uc544 \ubc84\ub9ac\ub294 \uac83\uc774\ub2e4. \uc11c\ub85c\uac00 \uc11c\ub85c\ub97c \uc704\ud574\uc11c \ub4dd \ub418\uac8c \uc0b4 \ub54c\ub9cc\uc774 \uc0c1\uc0dd(\u76f8\u751f)\uc774 \uc774\ub8e8\uc5b4\uc9c0\uace0 \ube5a\uacfc \uc5c5\uc774 \uc18c\uba78\ub41c\ub2e4.\n\n\uc88b\uc740 \uac83\ub9cc \ub530\uc838\uc11c \uc88b\uc740 \uc0c1\ub300\ub97c \ub9cc\ub098\ub824\uace0 \ud558\uba74 \ud55c \ud3c9\uc0dd \uac19\uc774 \ub180\ub2e4 \uac00\uc790\ub294 \uac83\uc774\uace0, \uc544\uc8fc \uc5b4\ub824\uc6b4 \uc0c1\ub300\ub97c \ub9cc\ub0a0\uc9c0\ub77c\ub3c4 \uc790\uc2e0\uc774 \uc778\uc131\uc744 \ubc14\ub974\uac8c \uac16\ucd94\uc5c8\ub2e4\uba74 \uc5b4\ub835\uc9c0 \uc54a\uc740 \uac83\uc774\ub2e4.");
            } else if (spouseLoverFriend.equals("lover")) {
                titleView.setText("< \uc560\uc778 \uad81\ud569 >");
                appBar.setBackgroundResource(R.drawable.lover);
                serviceView.setText("* \uc0c1\ucda9(\u76f8\u6c96)\ub07c\ub9ac \ub9cc\ub098 \uc11c\ub85c\ub97c \uc704\ud574\uc11c \uc0b4\uba74 \uc789\uaf2c\ubd80\ubd80\uac00 \ub418\uace0, \uad81\ud569\uc774 \ub9de\ub294 \uc0ac\ub78c\ub07c\ub9ac \uc11c\ub85c\uac00 \ub9c8\ub0e5 \uc88b\ub2e4\uba70 \ub178\ub825\ud558\uc9c0 \uc54a\uace0 \uc0b4\uba74 \uc778\uc0dd\uc744 \ub180\ub2e4 \uc8fd\uac8c \ub41c\ub2e4. \ub0b4\uac00 \uac16\ucd94\uc9c0 \ubabb\ud588\uc73c\ub2c8\uae4c \uad81\ud569\uc744 \ubcf4\uace0 \uc88b\uc740 \uad81\ud569\uc774\ub2c8 \uc11c\ub85c \uc2f8\uc6b0\uc9c0 \uc54a\uace0 \uc798\ub420 \uac83\uc774\ub77c \uacc4\uc0b0\uc744 \ud558\ub294 \uac83\uc774\ub2e4. \n\n\uadf8\ub7ec\ub098 \uc778\uc131\uc744 \uac16\ucd98 \uc0ac\ub78c\uc774\ub77c\uba74 \uad81\ud569\uc744 \ubcfc \ud544\uc694\uac00 \uc5c6\ub2e4. \uc778\uc131\uc744 \uac16\ucd98 \uc0ac\ub78c\uc740 \uc5b4\ub5a4 \uc0c1\ub300\uac00 \uc640\ub3c4 \uadf8 \uc0ac\ub78c\uc5d0 \ub9de\uac8c \ub300\ud560 \uc904 \uc54c\uace0 \uac19\uc774 \uc5b4\uc6b8\ub9b4 \uc904\ub3c4 \uc54c\uace0 \uc758\ub17c\ud558\uace0 \uc0c1\uc758\ud574\uc11c \uc11c\ub85c\ub97c \uc704\ud560 \uc904\ub3c4 \uc544\ub2c8, \uad81\ud569\uc740 \ubcfc \ud544\uc694\ub3c4 \uc5c6\ub2e4.");
            } else {
                titleView.setText("< \ub3d9\uc5c5\uc790 \uad81\ud569 >");
                appBar.setBackgroundResource(R.drawable.business);
                serviceView.setText("* \uc0c1\uc0dd(\u76f8\u751f)\uc740 \ub098\ub97c \ucc3e\uc544\uc624\ub294 \uc790\uc5d0\uac8c \ub0b4\uac00 \ud558\ub294 \uac83\uc774\ub2e4. \uc808\ub300 \uc624\ub294 \uc0ac\ub78c\uc740 \ub098\uc5d0\uac8c \ub355\ud589\uc744 \ud558\uc9c0 \uc54a\ub294\ub2e4. \ub098\uc5d0\uac8c\uc11c \ub4dd\uc744 \ubcf4\uae30 \uc704\ud574 \uc624\ub294 \uac83\uc774\ub2e4. \uc774\ub54c \ub0b4\uac00 \uba3c\uc800 \ub355\ud589\uc744 \ud574\uc57c\ub9cc \uc0c1\uc0dd(\u76f8\u751f)\uc740 \uc774\ub8e8\uc5b4\uc9c4\ub2e4. \uc9c4\uc815 \uce5c\uad6c\ub97c \uc704\ud574, \ub0a8\ud3b8\uc744 \uc704\ud574, \ubd80\uc778\uc744 \uc704\ud574 \ub0b4\uac00 \uc0b4\uc544\uac08 \ub54c, \uc0c1\ub300\ub3c4 \uc2a4\uc2a4\ub85c \uadf8\ub7f0 \ub9c8\uc74c\uc774 \uc6b0\ub7ec\ub098\uac8c \ub41c\ub2e4. \uc989 '\uc0c1\ub300\uc5d0\uac8c \uc9c4\uc815 \ub2e4\ud558\ub294 \ub9c8\uc74c\uc778\uac00?'\ub97c \ub418\uc9da\uc5b4\ubcf4\uba70 \uc0b4\uc544\uac08\ub54c, \uc0c1\uc0dd(\u76f8\u751f)\uc740 \uc0c1\ub300\ub85c\ubd80\ud130 \uc6b0\ub7ec\ub098\uc624\uac8c \ub41c\ub2e4.");
            }

            TextView maritalUnSummary =(TextView) findViewById(R.id.maritalUnSummary);
            // Fills the three remaining views from the worker's picks. The honsamjae text is
            // padded with newlines, so an empty value still leaves blank lines.
            maritalUnSummary.setText(qMaritalHarmonySummary);
            TextView maritalContent=(TextView) findViewById(R.id.maritalContent);
            maritalContent.setText(qMaritalUnContent);
            TextView maritalHonsamContent=(TextView) findViewById(R.id.honsamjaeContent);
            maritalHonsamContent.setText("\n" + qMaritalHarmonyContent + "\n");
        }
    };

    @Override
    public final void onDestroy() {
        // adView is null when the ad block was skipped. When it exists, the banner is destroyed
        // before the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
