package com.obvarex.perpetualcalendarjapan;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import ads.LoadAdError;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import compat.CompatActivity;

import app.fortune.NameJudgePrintClient;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import java.util.Calendar;

import saju.FortuneCharMatcher;

/**
 * Shows a name-judgment reading. Its data lives in static fields so it can be read and set through
 * static accessors without an instance, and those fields outlive the activity.
 */
public class NameJudgeScrollingActivity extends CompatActivity {

    public static String nameString = "";
    public static String birthTime = "";
    public static String geolgiName = "";
    public static String maleFemaleString = "";
    public static String sajuString = "";
    public static String cachedText = "";
    public static String dayGanji = "";
    public static String hourGanji = "";

    public static Integer dayCount;

    public final String logTag = getClass().getSimpleName();

    public static String bodyPart = "";
    public static String fullName = "";
    public static String evaluation = "";
    public static String detailPart = "";
    public static String footerPart = "";
    public static String detailTail = "";
    public static String nameHanja = "";
    public static String dayUnseong = "";
    public static String hourUnseong = "";
    public static String name2HanjaMeaning = "";
    public static String jeolIpTime = "";

    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    public static String defaultText = "";

    public static Integer cachedIndexA;
    public static Integer cachedIndexB;
    public static Integer cachedIndexC;

    public static String[][] ganjiTable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_namejudge_scrolling);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final Calendar calendar = Calendar.getInstance();
        cachedIndexA = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get a month in 1..12.
        cachedIndexB = calendar.get(Calendar.MONTH) + 1;
        cachedIndexC = calendar.get(Calendar.DATE);

        // Banner and interstitial are set up only outside a fixed window of days on the device
        // calendar. Inside it, adContainer, bannerAd and interstitialAd stay null, and the back
        // button just logs.
        if(!(cachedIndexA == 2023 && cachedIndexB == 7 && cachedIndexC < 3)) {
            adContainer = findViewById(R.id.ad_view_container);
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adContainer.addView(bannerAd);

            AdRequest adRequest;
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            adRequest = new AdRequest(adRequestBuilder) ;


            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // The adaptive banner width is in dp: pixels divided by density, truncated. For
            // example, 1080 px at density 2.625 gives 411.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.getAdaptiveBannerAdSize(this, adWidth);
            bannerAd.setAdSize(adSize);
            bannerAd.loadAd(adRequest);

            // The interstitial gets its own request, built without the test-device entry.
            AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
            AdRequest adRequest2 = new AdRequest(adRequestBuilder2);

            InterstitialAd.load(this, getString(R.string.front_ad_unit_id), adRequest2,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public final void onAdLoaded(Object obj) {
                            // Loading is asynchronous; until this callback runs, interstitialAd is
                            // null.
                            interstitialAd = (InterstitialAd) obj;

                            Log.i(logTag, "::: onAdLoaded ======================= 50 Line");
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i(logTag, loadAdError.message);

                            // Cleared so the back button never shows an ad from an earlier load.
                            interstitialAd = null;
                        }
                    }
            );
        }


        final FloatingActionButton fabPdfStorage = findViewById(R.id.fabPdfStorage);
        fabPdfStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebView webView = new WebView(NameJudgeScrollingActivity.this);
                webView.setWebViewClient(new NameJudgePrintClient(NameJudgeScrollingActivity.this));

                // Page order is title, fullName, a rule line, bodyPart, the score line with
                // evaluation, detailPart, a rule line, then footerPart. The parts are appended as
                // raw HTML, so tags inside them are rendered.
                StringBuilder deBuffer = new StringBuilder();
                deBuffer.append("<html><body><h1>이름감명 풀이</h1><p>");
                deBuffer.append(fullName)
                        .append("<br></p>")
                        .append("-------------------------------------------------------------------------------------------------------------------------------------------------------------")
                        .append("<p><br>");


                deBuffer.append(bodyPart)
                        .append("<br></p>");

                deBuffer.append("이름감명 평점 : ").append(" " + evaluation)
                        .append("<br></p>");

                deBuffer.append(detailPart)
                        .append("<br></p>");
                deBuffer.append("-------------------------------------------------------------------------------------------------------------------------------------------------------------")
                        .append("<p><br>");

                deBuffer.append(footerPart)
                        .append("</p></body></html>");

                // With a null base URL and UTF-8 encoding, the Korean text reaches the WebView
                // intact. NameJudgePrintClient receives the activity and handles the finished
                // load.
                webView.loadDataWithBaseURL(null, deBuffer.toString(), "text/HTML", "UTF-8", null);

                Snackbar snackToast = Snackbar.k(view, "Save as PDF Document... ");
                snackToast.l();
                snackToast.m();
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inputs go back to NavDrawerActivity under the keys they were read with.
                // qSajuString and qMenuFlag are not passed back. The activity then finishes, so it
                // does not stay on the back stack.
                Intent newActivity = new Intent(getApplicationContext(), NavDrawerActivity.class);

                newActivity.putExtra("qNameString", nameString);
                newActivity.putExtra("qDateString", birthTime);
                newActivity.putExtra("qTimeString", defaultText);
                newActivity.putExtra("qSolarLunarString", geolgiName);
                newActivity.putExtra("qMaleFemaleString", maleFemaleString);
                newActivity.putExtra("qNameHanjaString", nameHanja);
                newActivity.putExtra("qSeongHanjaUimi", dayUnseong);
                newActivity.putExtra("qName1HanjaUimi", hourUnseong);
                newActivity.putExtra("qName2HanjaUimi", name2HanjaMeaning);
                newActivity.putExtra("qOrder", dayGanji);
                startActivity(newActivity);
                finish();
            }
        });

        final TextView tvNamingCounseling = findViewById(R.id.tvNamingCounseling);

        tvNamingCounseling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://counseling.example/mobile/expert/product/detail?storeId=100000000&productId=100000000"));
                startActivity(webIntent);
            }

        });

        Button backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

                // When ads were skipped or failed to load, no ad is shown and only a log line is
                // written.
                if (interstitialAd != null) {
                    interstitialAd.show(NameJudgeScrollingActivity.this);
                } else {
                    Log.i(logTag, "The interstitial ad wasn't ready yet.");
                }
            }
        });

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, nothing is computed and no message is sent. The static fields keep
        // whatever values they already had.
        if (extras == null) {
            return;
        }

        // 풀이 데이터는 백그라운드 스레드에서 계산한다.
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {

                // qMenuFlag is kept in hourGanji and compared with "15" and "17" below. Several
                // fields hold extras whose keys have different names. The fab handler sends them
                // back under the same keys, so the two lists must stay paired.
                hourGanji = extras.getString("qMenuFlag");
                nameString = extras.getString("qNameString");
                birthTime = extras.getString("qDateString");
                defaultText = extras.getString("qTimeString");
                maleFemaleString = extras.getString("qMaleFemaleString");
                geolgiName = extras.getString("qSolarLunarString");
                sajuString = extras.getString("qSajuString");
                nameHanja = extras.getString("qNameHanjaString");
                dayUnseong = extras.getString("qSeongHanjaUimi");
                hourUnseong = extras.getString("qName1HanjaUimi");
                name2HanjaMeaning = extras.getString("qName2HanjaUimi");
                dayGanji = extras.getString("qOrder");
                String lunarMonth = extras.getString("qLunarMonth");

                String changeDateString = extras.getString("qChangeDateString");

                String myOhHaengString = extras.getString("qMyOhHaengString");
                String yeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                String wolJuUnSeong = extras.getString("qWolJuUnSeong");
                String ilJuUnSeong = extras.getString("qIlJuUnSeong");
                String siJuUnSeong = extras.getString("qSiJuUnSeong");
                String pdfOnOffString = extras.getString("qPDFOnOff");

                Log.i(logTag, "::: 176 사주 정보 = [[" + extras.toString() + "]]");

                // The PDF button shows whenever the qPDFOnOff key is present, whatever its value.
                if (pdfOnOffString != null)
                    fabPdfStorage.setVisibility(View.VISIBLE);
                else
                    fabPdfStorage.setVisibility(View.INVISIBLE);

                Log.i(logTag, "::: 182 qMenuFlag = [" + hourGanji + "]");

                // The counseling link is collapsed only inside the same ad-free day window, and
                // only for menu flags "15" or "17". A height of 0 makes it take no space as well
                // as be invisible.
                if (cachedIndexA == 2023 && cachedIndexB == 7 && cachedIndexC < 3 &&
                        (hourGanji.equals("15") || hourGanji.equals("17"))) {
                    tvNamingCounseling.setVisibility(View.INVISIBLE);
                    tvNamingCounseling.setHeight(0);
                }

                // The first four chars of birthTime are the birth year. For lunar input ("L") the
                // solar year from changeDateString is used instead, so that extra must be present
                // then. The age counts inclusively, so startYear 1990 and endYear 2024 give 35.
                String startYearString = birthTime.substring(0, 4);
                int startYear = Integer.parseInt(startYearString);

                if (geolgiName.equals("L")) {    //음력인경우, 양력 생년월일 시보기로 표기
                    String solarYearString = changeDateString.substring(0, 4);
                    startYear = Integer.parseInt(solarYearString);
                }

                int endYear = Calendar.getInstance().get(Calendar.YEAR);
                int age = endYear - startYear + 1;

                // UI 스레드에 전달할 메시지
                Message msg = messageHandler.obtainMessage();
                Bundle bundle = new Bundle();

                // 일주 천간/지지 기준 공망 계산
                String ilGan = sajuString.substring(6, 7);
                String ilJi = sajuString.substring(7, 8);
                String[] tenCheonGan = getResources().getStringArray(R.array.ten_cheon_gan);
                String[] sulhaeGongmang = getResources().getStringArray(R.array.sulhae_gongmang);
                String[] sinyuGongmang = getResources().getStringArray(R.array.sinyu_gongmang);
                String[] ohmiGongmang = getResources().getStringArray(R.array.ohmi_gongmang);
                String[] jinsaGongmang = getResources().getStringArray(R.array.jinsa_gongmang);
                String[] inmyoGongmang = getResources().getStringArray(R.array.inmyo_gongmang);

                // If ilGan is not among the first ten stems, ganIndex stays 0 and the first row of
                // every gongmang table is used without notice.
                int ganIndex = 0;
                for (int i = 0; i < 10; i++) {
                    if (tenCheonGan[i].equals(ilGan))
                        ganIndex = i;
                }

                String gongmang;
                // The five tables are tried in order and the first match wins. When none matches,
                // "子丑" is the fallback, so the sixth group needs no table.
                if (FortuneCharMatcher.matches(ilGan, ilJi, sulhaeGongmang[ganIndex]))
                    gongmang = "戌亥";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, sinyuGongmang[ganIndex]))
                    gongmang = "申酉";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, ohmiGongmang[ganIndex]))
                    gongmang = "午未";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, jinsaGongmang[ganIndex]))
                    gongmang = "辰巳";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, inmyoGongmang[ganIndex]))
                    gongmang = "寅卯";
                else
                    gongmang = "子丑";

                bundle.putString("qGongMangString", gongmang);

                String hangulName = nameString;
                String hanjaName = nameHanja;

                conductHanjaAttribute();

                String[] hanjaEumKor = getResources().getStringArray(R.array.hanja_eum_list_kor);
                getResources().getStringArray(R.array.hanja_eum_list_eng);
                getResources().getStringArray(R.array.property_list_eng);

                // The first syllable is the surname and the second is the first given-name
                // syllable. A third part exists only when the hangul name has exactly three chars.
                // The hanja name must line up char for char, because its third part is also gated
                // on the hangul length.
                String seongHangul = hangulName.substring(0, 1);
                String name1Hangul = hangulName.substring(1, 2);
                String name2Hangul = hangulName.length() == 3 ? hangulName.substring(2) : "";
                String seongHanja = hanjaName.substring(0, 1);
                String name1Hanja = hanjaName.substring(1, 2);
                String name2Hanja = hangulName.length() == 3 ? hanjaName.substring(2) : "";

                Log.i(logTag, "::: 2139 성씨 : 한글 = " + seongHangul + "/ 한자 = " + seongHanja);

                // 성씨 '김'은 '금' 음으로 찾는다.
                if (seongHangul.equals("김"))
                    seongHangul = "금";

                Log.i(logTag, "::: 2146  =========== 한자 속성 값 추출 시작. =========== ");

                // 한자 항목 : 한자(0), 획수(2~3), 부수(4), 발음오행(5), 자원오행(6), 음양(7)
                String seongHoegSu = "";
                String seongBuSu = "";
                String seongBaleumOhaeng = "";
                String seongJawonOhaeng = "";
                String seongEumYang = "";
                try {
                    int eumIndex = 0;
                    while (!hanjaEumKor[eumIndex].equals(seongHangul))
                        eumIndex++;
                    String[] seongData = ganjiTable[eumIndex];
                    Log.i(logTag, "::: 2168 mSeongData 배열수 = " + seongData.length);
                    Log.i(logTag, "::: 2170 hanjaSeong = " + seongHanja);
                    int hanjaIndex = 1;
                    while (!seongData[hanjaIndex].substring(0, 1).equals(seongHanja))
                        hanjaIndex++;
                    seongHoegSu = seongData[hanjaIndex].substring(2, 4);
                    seongBuSu = seongData[hanjaIndex].substring(4, 5);
                    seongBaleumOhaeng = seongData[hanjaIndex].substring(5, 6);
                    seongJawonOhaeng = seongData[hanjaIndex].substring(6, 7);
                    seongEumYang = seongData[hanjaIndex].substring(7, 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String name1HoegSu = "";
                String name1BuSu = "";
                String name1BaleumOhaeng = "";
                String name1JawonOhaeng = "";
                String name1EumYang = "";
                try {
                    int eumIndex = 0;
                    while (!hanjaEumKor[eumIndex].equals(name1Hangul))
                        eumIndex++;
                    String[] name1Data = ganjiTable[eumIndex];
                    Log.i(logTag, "::: 2198 mName1Data 배열수  = " + name1Data.length);
                    Log.i(logTag, "::: 2200 hanjaName1 = " + name1Hanja);
                    int hanjaIndex = 1;
                    while (!name1Data[hanjaIndex].substring(0, 1).equals(name1Hanja))
                        hanjaIndex++;
                    name1HoegSu = name1Data[hanjaIndex].substring(2, 4);
                    name1BuSu = name1Data[hanjaIndex].substring(4, 5);
                    name1BaleumOhaeng = name1Data[hanjaIndex].substring(5, 6);
                    name1JawonOhaeng = name1Data[hanjaIndex].substring(6, 7);
                    name1EumYang = name1Data[hanjaIndex].substring(7, 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String name2HoegSu = "";
                String name2BuSu = "";
                String name2BaleumOhaeng = "";
                String name2JawonOhaeng = "";
                String name2EumYang = "";
                if (hangulName.length() == 3) {
                    try {
                        int eumIndex = 0;
                        while (!hanjaEumKor[eumIndex].equals(name2Hangul))
                            eumIndex++;
                        String[] name2Data = ganjiTable[eumIndex];
                        Log.i(logTag, "::: 2229 mName2Data 배열수 = " + name2Data.length);
                        Log.i(logTag, "::: 2231 hanjaName2 = " + name2Hanja);
                        int hanjaIndex = 1;
                        while (!name2Data[hanjaIndex].substring(0, 1).equals(name2Hanja))
                            hanjaIndex++;
                        name2HoegSu = name2Data[hanjaIndex].substring(2, 4);
                        name2BuSu = name2Data[hanjaIndex].substring(4, 5);
                        name2BaleumOhaeng = name2Data[hanjaIndex].substring(5, 6);
                        name2JawonOhaeng = name2Data[hanjaIndex].substring(6, 7);
                        name2EumYang = name2Data[hanjaIndex].substring(7, 8);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                bundle.putString("qSeongHoegSu", seongHoegSu);
                bundle.putString("qSeongBuSu", seongBuSu);
                bundle.putString("qSeongBaleumOhaeng", seongBaleumOhaeng);
                bundle.putString("qSeongJawonOhaeng", seongJawonOhaeng);
                bundle.putString("qSeongEumYang", seongEumYang);
                bundle.putString("qName1HoegSu", name1HoegSu);
                bundle.putString("qName1BuSu", name1BuSu);
                bundle.putString("qName1BaleumOhaeng", name1BaleumOhaeng);
                bundle.putString("qName1JawonOhaeng", name1JawonOhaeng);
                bundle.putString("qName1EumYang", name1EumYang);
                bundle.putString("qName2HoegSu", name2HoegSu);
                bundle.putString("qName2BuSu", name2BuSu);
                bundle.putString("qName2BaleumOhaeng", name2BaleumOhaeng);
                bundle.putString("qName2JawonOhaeng", name2JawonOhaeng);
                bundle.putString("qName2EumYang", name2EumYang);

                fillDaeunBundle(bundle, sajuString, defaultText, geolgiName, birthTime, changeDateString, maleFemaleString);

                // 지장간 추출
                Log.i(logTag, "::: 1435 ============ [ 지장간 함수 ] ============");

                String yearJiJi = sajuString.substring(1, 2);
                String wolJiJi = sajuString.substring(4, 5);
                String ilJiJi = sajuString.substring(7, 8);
                String siJiJi = "";
                String inputTimeString = defaultText;
                int hour = 0, minute = 0;

                // inputTimeString is expected as "HH:mm". Without an hour pillar, hour and minute
                // stay 0 and only the jeol-ip offset shapes the result.
                if (sajuString.length() > 9) {
                    siJiJi = sajuString.substring(10, 11);
                    hour = Integer.parseInt(inputTimeString.substring(0, 2));
                    minute = Integer.parseInt(inputTimeString.substring(3, 5));
                }

                Log.i(logTag, "::: 1449 지장간 절입시분 = " + jeolIpTime);

                // jeolIpTime must be in "HH:mm" form, because chars 0-1 and 3-4 are parsed as hour
                // and minute. It is read here but not set in this method.
                int jeolIpHour = Integer.parseInt(jeolIpTime.substring(0, 2));
                int jeolIpMinute = Integer.parseInt(jeolIpTime.substring(3, 5));

                // 절입 정보 계산
                if (hour < jeolIpHour) {
                    hour = hour - jeolIpHour + 24;
                    dayCount = dayCount - 1;
                } else
                    hour = hour - jeolIpHour;

                if (minute < jeolIpMinute) {
                    hour--;
                    minute = minute - jeolIpMinute + 60;
                } else
                    minute = minute - jeolIpMinute;

                // Hour reaches -1 only when the hours are equal and the minutes borrow. For
                // example, 07:10 against 07:40 gives hour 0, then -1, which becomes 23 with one
                // more day taken off. dayCount is a static value decremented in place, so the
                // stored count changes every time this runs.
                if (hour == -1) {
                    hour = 23;
                    dayCount--;
                }

                Log.i(logTag, "::: 1479 절입경과시각 = " + dayCount + "일" + hour + "시" + minute + "분");

                // 절입 경과 시각 : 시간 계산
                int jeolIpGyungGwaSigak = dayCount * 24 + hour;
                Log.i(logTag, "::: 1484 절입경과일시(합) = " + jeolIpGyungGwaSigak + "시간");

                int size = 12;

                String[] dangryungsa = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                String[] cho = getResources().getStringArray(R.array.chogi_jijanggan);
                String[] jung = getResources().getStringArray(R.array.joonggi_jijanggan);
                String[] jungi = getResources().getStringArray(R.array.jeonggi_jijanggan);
                String[] cho_il = getResources().getStringArray(R.array.chogi_ilsi);
                String[] jung_il = getResources().getStringArray(R.array.joonggi_ilsi);

                String yearJiJiGwonSin = "";
                String wolJiJiGwonSin = "";
                String ilJiJiGwonSin = "";
                String siJiJiGwonSin = "";

                String yearJiJiJiJangGan = "";
                String wolJiJiJiJangGan = "";
                String ilJiJiJiJangGan = "";
                String siJiJiJiJangGan = "";

                // dangryungsa, cho, jung, jungi, cho_il and jung_il are parallel arrays of 12
                // entries, one per branch. The four checks are independent, so one row can serve
                // several pillars. Any label other than "초기" or "중기" selects the jeonggi entry. An
                // empty siJiJi matches no row, which leaves the hour-pillar results empty.
                for (int i = 0; i < size; i++) {

                    if (dangryungsa[i].equals(yearJiJi)) {
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        yearJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            yearJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            yearJiJiGwonSin = jung[i];
                        else
                            yearJiJiGwonSin = jungi[i];
                    }

                    if (dangryungsa[i].equals(wolJiJi)) {
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        wolJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            wolJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            wolJiJiGwonSin = jung[i];
                        else
                            wolJiJiGwonSin = jungi[i];
                    }

                    if (dangryungsa[i].equals(ilJiJi)) {
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        ilJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            ilJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            ilJiJiGwonSin = jung[i];
                        else
                            ilJiJiGwonSin = jungi[i];
                    }

                    if (dangryungsa[i].equals(siJiJi)) {
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        siJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            siJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            siJiJiGwonSin = jung[i];
                        else
                            siJiJiGwonSin = jungi[i];
                    }
                }

                Log.i(logTag, "::: 1533 주권신 연[" + yearJiJiGwonSin + "], 월[" + wolJiJiGwonSin + "], 일[" + ilJiJiGwonSin + "], 시[" + siJiJiGwonSin + "]");

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(dayCount).append("일").append(hour).append("시").append(minute).append("분");

                bundle.putString("qJeolIbGyungGwaSigak", stringBuilder.toString());
                bundle.putString("qYeonJuGwonSin", yearJiJiGwonSin);
                bundle.putString("qWolJuGwonSin", wolJiJiGwonSin);
                bundle.putString("qIlJuGwonSin", ilJiJiGwonSin);
                bundle.putString("qSiJuGwonSin", siJiJiGwonSin);

                bundle.putString("qYeonJijanggan", yearJiJiJiJangGan);
                bundle.putString("qWolJijanggan", wolJiJiJiJangGan);
                bundle.putString("qIlJijanggan", ilJiJiJiJangGan);
                bundle.putString("qSiJijanggan", siJiJiJiJangGan);

                bundle.putString("qAge", age + "");

                bundle.putString("qChangeDateString", changeDateString);

                bundle.putString("qMyOhHaengString", myOhHaengString);
                bundle.putString("qYeonJuUnSeong", yeonJuUnSeong);
                bundle.putString("qWolJuUnSeong", wolJuUnSeong);
                bundle.putString("qIlJuUnSeong", ilJuUnSeong);
                bundle.putString("qSiJuUnSeong", siJuUnSeong);

                msg.setData(bundle);

                // 위에서 생성된 메시지(msg)를 UI Thread에 전달한다.
                messageHandler.sendMessage(msg);


            }
        };
        // The thread is neither kept nor stopped. It runs to the end even after the activity
        // closes.
        Thread thr = new Thread(myRunnable);
        thr.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the parts used for the PDF page are reset. Input fields such as nameString keep
        // their last values for the static getters.
        fullName = "";
        bodyPart = "";
        evaluation = "";
        detailPart = "";
        footerPart = "";
    }

    public static String getLogTag(NameJudgeScrollingActivity activity) {
        return activity.logTag;
    }

    public static void setNameHanja(String sNameHanja) {
        nameHanja = sNameHanja;
    }

    public static String getNameHanja() {
        return nameHanja;
    }

    /**
     * fullName is placed right under the title on the PDF page.
     */
    public static void setIntroPart(String sFullName) {
        fullName = sFullName;
    }

    public static void setEvaluation(String sEvaluation) {
        evaluation = sEvaluation;
    }

    public static void setDetailPart(String sDetailPart) {
        detailPart = sDetailPart;
    }

    public static void setFooterPart(String sDetailPart) {
        footerPart = sDetailPart;
    }

    public static void setBodyPart(String sbody) {
        bodyPart = sbody;
    }

    public static String getNameString() {
        return nameString;
    }

    public static String getDateString() {
        return birthTime;
    }

    public static String getSolarLunarString() {
        return geolgiName;
    }

    public static String getMaleFemaleString() {
        return maleFemaleString;
    }

    public static String getSajuString() {
        return sajuString;
    }

    /**
     * Returns dayGanji, which holds the qOrder extra.
     */
    public static String getOrderString() {
        return dayGanji;
    }

    public static String getDetailTail() {
        return detailTail;
    }

    /**
     * Returns dayUnseong, which holds the qSeongHanjaUimi extra.
     */
    public static String getSeongHanjaMeaning() {
        return dayUnseong;
    }

    /**
     * Returns hourUnseong, which holds the qName1HanjaUimi extra.
     */
    public static String getName1HanjaMeaning() {
        return hourUnseong;
    }

    public static String getName2HanjaMeaning() {
        return name2HanjaMeaning;
    }
}
