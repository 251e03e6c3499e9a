/*
 * Shows the current year's fortune for a person whose details arrive as Intent extras. onCreate
 * sets up the toolbar, may load a banner and an interstitial ad, and wires the floating and back
 * buttons. If extras exist, it starts a worker thread that copies the user fields into static
 * fields and reads string-array resources at positions derived from the passed string and the
 * current year. The worker sends all results in one Message to messageHandler, which fills the
 * views. The static fields are shared with FortuneMessageHandler and the floating button, so they
 * must be written before the message is sent.
 */
package com.obvarex.perpetualcalendarjapan;

import fortune.FortuneCharMatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;
import java.util.regex.PatternSyntaxException;

public class YearScrollingActivity extends AppCompatActivity {
    /**
     * Set by the worker. It can be one past the calendar year because of the month check in the
     * task, and the handler shows it as the heading year.
     */
    public static int currentYear;
    public static int currentMonth;
    public static int currentDay;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    /**
     * Static fields shared with FortuneMessageHandler. The worker overwrites them from the extras,
     * and the floating button forwards whatever they hold at the click.
     */
    public static String userName = "";
    public static String birthDate = "";
    public static String birthTime = "";
    public static String solarLunar = "";
    public static String genderType = "";
    /**
     * Filled from the device calendar in onCreate; the month is 1-based.
     */
    public static Integer todayYear = 0;
    public static Integer todayMonth = 0;
    public static Integer todayDay = 0;
    /**
     * Built while the activity is constructed, so the Handler binds to that thread's looper, the
     * UI thread, and messages sent from the worker are handled there.
     */
    public FortuneMessageHandler messageHandler = new FortuneMessageHandler(this);

    /**
     * Shows the interstitial after the default back handling, but only if the load callback has
     * already stored one.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        } else {
            Log.i("YearScrollingActivity", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_scrolling);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH) + 1;
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The ad block runs except on a few fixed days checked here. When it is skipped,
        // bannerAdView and interstitialAd stay null, and onDestroy and both show paths check for
        // that.
        if (todayYear.intValue() != 2023 || todayMonth.intValue() != 7 || todayDay.intValue() >= 3) {
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            this.bannerAdView = new AdView(this);
            this.bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            this.adContainer.addView(this.bannerAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            AdRequest adRequest = builder.build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            // Width in dp is pixel width divided by density. For example, 1080 px at density 3.0
            // gives 360, which sizes the adaptive banner for the current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / density));
            this.bannerAdView.setAdSize(adSize);
            this.bannerAdView.loadAd(adRequest);
            // interstitialAd stays null until onAdLoaded stores the loaded ad, and onAdFailedToLoad resets it to null.
            // Every show call is guarded by that null check.
            InterstitialAd.load(this, getString(R.string.front_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.i("YearScrollingActivity", adError.getMessage());
                    YearScrollingActivity.this.interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    YearScrollingActivity.this.interstitialAd = ad;
                    Log.i("YearScrollingActivity", "::: onAdLoaded ======================= 50 Line");
                }
            });
        }
        // Passes the five user fields under the same keys the worker reads from its extras, then
        // finishes this screen.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YearScrollingActivity.this, NavDrawerActivity.class);
                intent.putExtra("qNameString", YearScrollingActivity.userName);
                intent.putExtra("qDateString", YearScrollingActivity.birthDate);
                intent.putExtra("qTimeString", YearScrollingActivity.birthTime);
                intent.putExtra("qSolarLunarString", YearScrollingActivity.solarLunar);
                intent.putExtra("qMaleFemaleString", YearScrollingActivity.genderType);
                YearScrollingActivity.this.startActivity(intent);
                YearScrollingActivity.this.finish();
            }
        });
        // finish() runs before show; a loaded interstitial is still shown with this activity as
        // its host.
        Button backButton = (Button) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YearScrollingActivity.this.finish();
                if (YearScrollingActivity.this.interstitialAd != null) {
                    YearScrollingActivity.this.interstitialAd.show(YearScrollingActivity.this);
                } else {
                    Log.i("YearScrollingActivity", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        // With no extras the worker never runs and no message is sent, so the views keep their
        // layout defaults.
        if (extras == null) {
            return;
        }
        // Runs off the UI thread and touches no views; every result goes to messageHandler in a
        // single message.
        Runnable yearFortuneTask = new Runnable() {
            @Override
            public final void run() {
                Log.i("YearScrollingActivity", "::: 118 금년운세 화면 ===================================");
                YearScrollingActivity.userName = extras.getString("qNameString");
                YearScrollingActivity.genderType = extras.getString("qMaleFemaleString");
                YearScrollingActivity.birthDate = extras.getString("qDateString");
                YearScrollingActivity.birthTime = extras.getString("qTimeString");
                YearScrollingActivity.solarLunar = extras.getString("qSolarLunarString");
                String strLunarMonth = extras.getString("qLunarMonth");
                String sajuString = extras.getString("qSajuString");
                String myOhHaengString = extras.getString("qMyOhHaengString");
                String yeonjuUnSeongString = extras.getString("qYeonJuUnSeong");
                String wolJuUnSeongString = extras.getString("qWolJuUnSeong");
                String ilJuUnSeongString = extras.getString("qIlJuUnSeong");
                String siJuUnSeongString = extras.getString("qSiJuUnSeong");
                Log.i("YearScrollingActivity", "::: 132 사주정보 = [" + extras.toString() + "]");
                // The first four characters of birthDate must parse as the birth year, and
                // qLunarMonth must parse as an int whose value minus one indexes the month arrays.
                // A parse failure throws on this thread, and no message is sent.
                int birthDateYear = Integer.parseInt(YearScrollingActivity.birthDate.substring(0, 4));
                int birthDateMonth = Integer.parseInt(strLunarMonth);
                Calendar calendar2 = Calendar.getInstance();
                YearScrollingActivity.currentYear = calendar2.get(Calendar.YEAR);
                YearScrollingActivity.currentMonth = calendar2.get(Calendar.MONTH) + 1;
                YearScrollingActivity.currentDay = calendar2.get(Calendar.DAY_OF_MONTH);
                // The birth year counts as one, so someone born in 1990 gets 36 in 2025. This runs
                // before the month advance below, so it always uses the calendar year.
                int nAge = (YearScrollingActivity.currentYear - birthDateYear) + 1;
                Log.i("YearScrollingActivity", "::: 143 금년[" + YearScrollingActivity.currentYear + "], 당월[" + YearScrollingActivity.currentMonth + "], 금일[" + YearScrollingActivity.currentDay + "]");
                // From November on, the next year is used. For example, November 2025 gives
                // currentYear 2026 for the sixty_gabja lookup, the heading and qNewYear.
                if (YearScrollingActivity.currentMonth >= 11) {
                    YearScrollingActivity.currentYear++;
                }
                // the results of these substrings are not used
                sajuString.substring(0, 1);
                sajuString.substring(1, 2);
                sajuString.substring(3, 4);
                // Single characters at positions 4, 6 and 7 of sajuString drive the lookups below,
                // so the string needs at least 8 characters.
                String monthBranch = sajuString.substring(4, 5);
                String dayStem = sajuString.substring(6, 7);
                String dayBranch = sajuString.substring(7, 8);
                if (sajuString.length() > 9) {
                    sajuString.substring(10, 11);
                }
                String[] tenCheonGan = YearScrollingActivity.this.getResources().getStringArray(R.array.ten_cheon_gan);
                String[] sulHaeGongMang = YearScrollingActivity.this.getResources().getStringArray(R.array.sulhae_gongmang);
                String[] siNyuGongMang = YearScrollingActivity.this.getResources().getStringArray(R.array.sinyu_gongmang);
                String[] ohMiGongMang = YearScrollingActivity.this.getResources().getStringArray(R.array.ohmi_gongmang);
                String[] jinSaGongMang = YearScrollingActivity.this.getResources().getStringArray(R.array.jinsa_gongmang);
                String[] inMyoGongMang = YearScrollingActivity.this.getResources().getStringArray(R.array.inmyo_gongmang);
                int iDx = 0;
                // Finds dayStem's position among the first ten entries. If nothing matches, iDx
                // stays 0; if an entry repeats, the last matching position wins.
                for (int iy = 0; iy < 10; iy++) {
                    if (tenCheonGan[iy].equals(dayStem)) {
                        iDx = iy;
                    }
                }
                // Each table is read at that same position and tried in order. The first one
                // FortuneCharMatcher.matchesPair accepts decides the result, and 子丑 is used when
                // none does.
                String sGongMang = "";
                if (FortuneCharMatcher.matchesPair(dayStem, dayBranch, sulHaeGongMang[iDx])) {
                    sGongMang = "戌亥";
                } else if (FortuneCharMatcher.matchesPair(dayStem, dayBranch, siNyuGongMang[iDx])) {
                    sGongMang = "申酉";
                } else if (FortuneCharMatcher.matchesPair(dayStem, dayBranch, ohMiGongMang[iDx])) {
                    sGongMang = "午未";
                } else if (FortuneCharMatcher.matchesPair(dayStem, dayBranch, jinSaGongMang[iDx])) {
                    sGongMang = "辰巳";
                } else if (FortuneCharMatcher.matchesPair(dayStem, dayBranch, inMyoGongMang[iDx])) {
                    sGongMang = "寅卯";
                } else {
                    sGongMang = "子丑";
                }
                Log.i("YearScrollingActivity", "::: 467 gongmang,공망 = " + sGongMang);
                String[] sixtyGabja = YearScrollingActivity.this.getResources().getStringArray(R.array.sixty_gabja);
                // Index into sixty_gabja. For example, 2025 gives 101, which is over 60 and
                // becomes 41; a result from 1 to 60 is used as is.
                int yearNumSelect = YearScrollingActivity.currentYear - 1924;
                if (yearNumSelect > 60) {
                    yearNumSelect -= 60;
                }
                String sixtyGabjaYear = sixtyGabja[yearNumSelect];
                Log.i("YearScrollingActivity", "::: 181 금년도 간지 [" + sixtyGabjaYear + "] : index [" + yearNumSelect + "]");
                // The first character drives the first-half walk. The second character picks the
                // table below and drives the second-half walk.
                String gunGwan1 = sixtyGabjaYear.substring(0, 1);
                String gunGwan2 = sixtyGabjaYear.substring(1, 2);
                Log.i("YearScrollingActivity", "::: 195 금년 년주 sixtyGabjaYear = " + sixtyGabjaYear);
                String[] arGunGwan_1 = YearScrollingActivity.this.getResources().getStringArray(R.array.jinsulchugmi_yeonun_gilhyung);
                String[] arGunGwan_2 = YearScrollingActivity.this.getResources().getStringArray(R.array.haeja_yeonun_gilhyung);
                String[] arGunGwan_3 = YearScrollingActivity.this.getResources().getStringArray(R.array.inmyo_yeonun_gilhyung);
                String[] arGunGwan_4 = YearScrollingActivity.this.getResources().getStringArray(R.array.saoh_yeonun_gilhyung);
                String[] arGunGwan_5 = YearScrollingActivity.this.getResources().getStringArray(R.array.sinyu_yeonun_gilhyung);
                String gunGwanJi = sixtyGabjaYear.substring(1, 2);
                // This order, starting at 寅, is the index order the arGunGwan tables are read in.
                // If monthBranch is not in it, dbresult stays "".
                String[] arSelectjiName = {"寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子", "丑"};
                Log.i("YearScrollingActivity", "::: 205 음력월 = " + birthDateMonth + "//");
                String dbresult = "";
                // The year character picks one of five tables, and monthBranch's position in
                // arSelectjiName picks the entry. A year character outside the ten listed leaves
                // dbresult empty.
                if (gunGwanJi.equals("辰") || gunGwanJi.equals("戌") || gunGwanJi.equals("丑") || gunGwanJi.equals("未")) {
                    for (int iy2 = 0; iy2 < 12; iy2++) {
                        if (arSelectjiName[iy2].equals(monthBranch)) {
                            dbresult = arGunGwan_1[iy2];
                        }
                    }
                } else if (gunGwanJi.equals("亥") || gunGwanJi.equals("子")) {
                    for (int iy3 = 0; iy3 < 12; iy3++) {
                        if (arSelectjiName[iy3].equals(monthBranch)) {
                            dbresult = arGunGwan_2[iy3];
                        }
                    }
                } else if (gunGwanJi.equals("寅") || gunGwanJi.equals("卯")) {
                    for (int iy4 = 0; iy4 < 12; iy4++) {
                        if (arSelectjiName[iy4].equals(monthBranch)) {
                            dbresult = arGunGwan_3[iy4];
                        }
                    }
                } else if (gunGwanJi.equals("巳") || gunGwanJi.equals("午")) {
                    for (int iy5 = 0; iy5 < 12; iy5++) {
                        if (arSelectjiName[iy5].equals(monthBranch)) {
                            dbresult = arGunGwan_4[iy5];
                        }
                    }
                } else if (gunGwanJi.equals("申") || gunGwanJi.equals("酉")) {
                    for (int iy6 = 0; iy6 < 12; iy6++) {
                        if (arSelectjiName[iy6].equals(monthBranch)) {
                            dbresult = arGunGwan_5[iy6];
                        }
                    }
                }
                // Narrows a fixed phrase that the grouped table entries share to one for the
                // current year character; replaceAll leaves the text unchanged when that phrase is
                // absent.
                if (gunGwanJi.equals("亥")) {
                    dbresult = dbresult.replaceAll("돼지띠해와 쥐띠해는", "돼지띠해는");
                } else if (gunGwanJi.equals("子")) {
                    dbresult = dbresult.replaceAll("돼지띠해와 쥐띠해는", "쥐띠해는");
                } else if (gunGwanJi.equals("丑")) {
                    dbresult = dbresult.replaceAll("용띠해, 양띠해, 개띠해, 소띠해는", "소띠해는");
                } else if (gunGwanJi.equals("寅")) {
                    dbresult = dbresult.replaceAll("호랑이띠해와 토끼띠해는", "호랑이띠해는");
                } else if (gunGwanJi.equals("卯")) {
                    dbresult = dbresult.replaceAll("호랑이띠해와 토끼띠해는", "토끼띠해는");
                } else if (gunGwanJi.equals("辰")) {
                    dbresult = dbresult.replaceAll("용띠해, 양띠해, 개띠해, 소띠해는", "용띠해는");
                } else if (gunGwanJi.equals("巳")) {
                    dbresult = dbresult.replaceAll("뱀띠해와 말띠해는", "뱀띠해는");
                } else if (gunGwanJi.equals("午")) {
                    dbresult = dbresult.replaceAll("뱀띠해와 말띠해는", "말띠해는");
                } else if (gunGwanJi.equals("未")) {
                    dbresult = dbresult.replaceAll("용띠해, 양띠해, 개띠해, 소띠해는", "양띠해는");
                } else if (gunGwanJi.equals("申")) {
                    dbresult = dbresult.replaceAll("원숭이띠해와 닭띠해는", "원숭이띠해는");
                } else if (gunGwanJi.equals("酉")) {
                    dbresult = dbresult.replaceAll("원숭이띠해와 닭띠해는", "닭띠해는");
                } else if (gunGwanJi.equals("戌")) {
                    dbresult = dbresult.replaceAll("용띠해, 양띠해, 개띠해, 소띠해는", "개띠해는");
                }
                // Slot 0 gets the first-half NE string and slot 1 the second-half one; both are
                // filled below before being read.
                String[] neValuesTempString = {"", ""};
                String[] fortuneContentSummary = YearScrollingActivity.this.getResources().getStringArray(R.array.newyear_un_summary);
                String[] unSeongKorean = YearScrollingActivity.this.getResources().getStringArray(R.array.un_seong_kor);
                String[] chamGo = YearScrollingActivity.this.getResources().getStringArray(R.array.newyear_un_chart);
                String[] newYearCheonUnSeong = YearScrollingActivity.this.getResources().getStringArray(R.array.newyear_cheon_un_seong);
                String[] unSeongNeValueArray = YearScrollingActivity.this.getResources().getStringArray(R.array.un_seong_ne);
                String[] wolunGilhyungArray = YearScrollingActivity.this.getResources().getStringArray(R.array.wolun_gilhyung);
                int birthDateMonthIndex = birthDateMonth - 1;
                Log.i("YearScrollingActivity", "::: 275 음력월 = " + birthDateMonth + "// i = " + birthDateMonthIndex);
                // walk the chart from the lunar month (wrapping at 12) until the year stem appears
                int yeonjuUnSeongIndex = 0;
                int i = birthDateMonthIndex;
                while (true) {
                    try {
                        // matches must cover the whole entry, so the .* wrappers make it a
                        // contains test. The step count, not the chart position, becomes the
                        // index: month 3 starts at position 2, and a hit at position 4 gives index
                        // 2.
                        if (chamGo[i].matches(".*" + gunGwan1 + ".*")) {
                            break;
                        }
                        i++;
                        yeonjuUnSeongIndex++;
                        if (i == 12) {
                            i = 0;
                        }
                    } catch (PatternSyntaxException e) {
                        // A pattern error is printed, and System.exit(1) then ends the whole
                        // process, not just this thread.
                        System.err.println(e);
                        System.exit(1);
                    }
                }
                // These three parallel arrays are read at the same step count, so their entries
                // must share one order.
                String strHalfYearFlow = unSeongKorean[yeonjuUnSeongIndex];
                String strHalfYearContent = newYearCheonUnSeong[yeonjuUnSeongIndex];
                neValuesTempString[0] = unSeongNeValueArray[yeonjuUnSeongIndex];
                // the same walk for the year branch gives the second half of the year
                int laterUnSeongIndex = 0;
                int i2 = birthDateMonthIndex;
                while (true) {
                    try {
                        if (chamGo[i2].matches(".*" + gunGwan2 + ".*")) {
                            break;
                        }
                        i2++;
                        laterUnSeongIndex++;
                        if (i2 == 12) {
                            i2 = 0;
                        }
                    } catch (PatternSyntaxException e2) {
                        System.err.println(e2);
                        System.exit(1);
                    }
                }
                String strLaterHalfYearFlow = unSeongKorean[laterUnSeongIndex];
                String strLaterHalfYearContent = newYearCheonUnSeong[laterUnSeongIndex];
                neValuesTempString[1] = unSeongNeValueArray[laterUnSeongIndex];
                Log.i("YearScrollingActivity", "::: 316 하반기 운성 [1] = " + strLaterHalfYearFlow);
                // The first two characters of each NE string are parsed as numbers. If 40 and 35
                // come back, the sum of 75 is below 100, so the second half switches to entry 5 in
                // all three arrays; a sum of 100 or more keeps the walk's result.
                int iNema = Integer.parseInt(neValuesTempString[0].substring(0, 2));
                if (Integer.parseInt(neValuesTempString[1].substring(0, 2)) + iNema < 100) {
                    strLaterHalfYearFlow = unSeongKorean[5];
                    strLaterHalfYearContent = newYearCheonUnSeong[5];
                    neValuesTempString[1] = unSeongNeValueArray[5];
                    Log.i("YearScrollingActivity", "::: 310 하반기 운성 [2]  = " + strLaterHalfYearFlow);
                }
                // obtainMessage returns a Message already targeted at this handler. The Bundle
                // carries only strings, under the keys FortuneMessageHandler reads.
                Message message = YearScrollingActivity.this.messageHandler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("qLunarMonth", strLunarMonth);
                bundle.putString("qSajuString", sajuString);
                bundle.putString("qYeonJu", sixtyGabjaYear);
                bundle.putString("qAge", "" + nAge);
                bundle.putString("qNewYear", "" + YearScrollingActivity.currentYear);
                bundle.putString("qMyOhHaengString", myOhHaengString);
                bundle.putString("qGongMangString", sGongMang);
                bundle.putString("qYeonJuUnSeong", yeonjuUnSeongString);
                bundle.putString("qWolJuUnSeong", wolJuUnSeongString);
                bundle.putString("qIlJuUnSeong", ilJuUnSeongString);
                bundle.putString("qSiJuUnSeong", siJuUnSeongString);
                // Always the first summary entry, whatever the year.
                bundle.putString("qYearFortuneSummary", fortuneContentSummary[0]);
                bundle.putString("qFirstHalfYearUnSeong", strHalfYearFlow);
                bundle.putString("qSecondHalfYearUnSeong", strLaterHalfYearFlow);
                bundle.putString("qFirstHalfYearContent", strHalfYearContent);
                bundle.putString("qSecondHalfYearContent", strLaterHalfYearContent);
                bundle.putString("qFirstHalfYearNE", neValuesTempString[0]);
                bundle.putString("qSecondHalfYearNE", neValuesTempString[1]);
                bundle.putString("qYeonUnGilHyung", dbresult);
                // Indexed by the same lunar month minus one that starts both walks.
                bundle.putString("qWolUnGilHyung", wolunGilhyungArray[birthDateMonthIndex]);
                message.setData(bundle);
                YearScrollingActivity.this.messageHandler.sendMessage(message);
            }
        };
        // Started on each onCreate that has extras; the UI thread continues without waiting for
        // it.
        new Thread(yearFortuneTask).start();
    }

    @Override
    public final void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
