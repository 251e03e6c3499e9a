package com.obvarex.perpetualcalendarjapan;

import app.fortune.FortuneNumberPrintWebViewClient;
import saju.FortuneCharMatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

/**
 * Every field below is static, so values written by one instance's background thread stay visible
 * to later instances and to the static getters until overwritten.
 */
public class FortuneNumberScrollingActivity extends AppCompatActivity {

    public static String cachedDetailText = "";
    public static String cachedSummaryText = "";
    public static String cachedHeaderText = "";
    public static String cachedResultText = "";
    public static String cachedSajuText = "";
    public static String cachedAgeText = "";
    public static String cachedOhHaengText = "";
    public static String birthDate = "";
    public static String birthTime = "";
    public static String cachedNameText = "";
    public static String cachedChangeDateText = "";
    public static String cachedSipseongText = "";
    public static Integer cachedWoljiScore, cachedUnseongScore, cachedGanjiScore, cachedSolunarScore;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Read from the runtime class, so a subclass logs under its own simple name.
     */
    public final String logTag = this.getClass().getSimpleName();

    public static String getLogTag(FortuneNumberScrollingActivity activity) {
        return activity.logTag;
    }

    public static String getCachedResultText() {
        return cachedResultText;
    }

    public static String getBirthDate() {
        return birthDate;
    }

    /**
     * cachedChangeDateText is filled from the qMaleFemaleString extra, so this returns the gender
     * code ("M"/"F" in the calculation below).
     */
    public static String getGender() {
        return cachedChangeDateText;
    }

    /**
     * cachedOhHaengText is filled from the qNameString extra.
     */
    public static String getName() {
        return cachedOhHaengText;
    }

    /**
     * cachedNameText is filled from the qSolarLunarString extra; "L" selects the lunar path below.
     */
    public static String getSolarLunar() {
        return cachedNameText;
    }

    public static void setPdfContent(String textPdf) {
        cachedSummaryText = textPdf;
    }

    public static void setPdfExtra(String huntxt) {
        cachedHeaderText = huntxt;
    }

    public static void setPdfText(String textPdf) {
        cachedDetailText = textPdf;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fortunenumber_scrolling);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final Calendar cal = Calendar.getInstance();
        cachedUnseongScore = cal.get(Calendar.YEAR);
        cachedGanjiScore = cal.get(Calendar.MONTH) + 1;
        cachedSolunarScore = cal.get(Calendar.DAY_OF_MONTH);
        // The banner is built on every day except the first two days of the one year and month
        // tested here.
        if (cachedUnseongScore != 2023 || cachedGanjiScore != 7 || cachedSolunarScore >= 3) {
            //광고(AdMob배너)설정
            adContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(FortuneNumberScrollingActivity.this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adContainer.addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            // 화면 폭(dp)에 맞춘 배너 크기
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Banner width in dp is pixel width divided by density, e.g. 1080 px at density 2.625
            // gives 411 dp.
            AdSize adSize = AdSize.a(this, (int) (metrics.widthPixels / metrics.density));
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }

        FloatingActionButton fab = findViewById(R.id.fabPdfStorage);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pdf 작성 -------------------------------------------------------------------------
                WebView wV = new WebView(FortuneNumberScrollingActivity.this);
                String strAllWeb = "" +
                        "<html><body><h1>행운번호 조합 생성</h1><p>" +
                        cachedDetailText +
                        "<br></p>" +
                        "-------------------------------------------------------------------------------------------------------------------------------------------------------------------------" +
                        "<p><br>" +
                        cachedSummaryText +
                        "<br>" +
                        cachedHeaderText +
                        "</body></html>";
                // The client is attached before loading so its callbacks fire for this page.
                wV.setWebViewClient(new FortuneNumberPrintWebViewClient(FortuneNumberScrollingActivity.this));
                wV.loadDataWithBaseURL(null, strAllWeb, "text/HTML", "UTF-8", null);

                Snackbar snackbar = Snackbar.k(view, "Save as PDF Document... ");
                snackbar.l();
                snackbar.m();
            }
        });
        FloatingActionButton fab2 = findViewById(R.id.fab);
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the same six keys this screen received, read from the static fields, so
                // NavDrawerActivity can rebuild the input; finish() keeps this screen off the back
                // stack.
                Intent iLuckyNumber = new Intent(getApplicationContext(), NavDrawerActivity.class);
                iLuckyNumber.putExtra("qNameString", cachedOhHaengText);
                iLuckyNumber.putExtra("qNameHanjaString", cachedAgeText);
                iLuckyNumber.putExtra("qDateString", birthDate);
                iLuckyNumber.putExtra("qTimeString", birthTime);
                iLuckyNumber.putExtra("qSolarLunarString", cachedNameText);
                iLuckyNumber.putExtra("qMaleFemaleString", cachedChangeDateText);
                startActivity(iLuckyNumber);
                finish();
            }
        });

        Button back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no extras nothing is computed and no message reaches resultHandler; the static
        // fields keep whatever an earlier instance stored.
        final Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        // 백그라운드 작업을 합니다.
        Runnable r = new Runnable() {
            @Override
            public final void run() {
                Log.i(logTag, "::: 행운번호 조합 화면 ===================================");

                cachedOhHaengText = extras.getString("qNameString");
                cachedAgeText = extras.getString("qNameHanjaString");
                birthDate = extras.getString("qDateString");
                birthTime = extras.getString("qTimeString");
                cachedChangeDateText = extras.getString("qMaleFemaleString");
                cachedNameText = extras.getString("qSolarLunarString");

                String qSajuString = extras.getString("qSajuString");
                String qLunarMonth = extras.getString("qLunarMonth");
                String qChangeDateString = extras.getString("qChangeDateString");
                String qMyOhHaengString = extras.getString("qMyOhHaengString");
                String qYeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                String qWolJuUnSeong = extras.getString("qWolJuUnSeong");
                String qIlJuUnSeong = extras.getString("qIlJuUnSeong");
                String qSiJuUnSeong = extras.getString("qSiJuUnSeong");

                Log.i(logTag, "::: 126 사주정보 = [" + extras.toString() + "]");

                Integer.parseInt(qLunarMonth);

                // 한국식 나이 (현재년도 - 생년 + 1)
                int nBirthYear = Integer.parseInt(birthDate.substring(0, 4));
                int nAge = Calendar.getInstance().get(Calendar.YEAR) - nBirthYear + 1;

                // 일주의 공망 구하기 ================================================================================================
                String ilgan = qSajuString.substring(6, 7);
                String ilji = qSajuString.substring(7, 8);

                String[] tianganArray;
                tianganArray = getResources().getStringArray(R.array.ten_cheon_gan);
                String[] gongMangArray1;                    // 10천의 공망 필드
                gongMangArray1 = getResources().getStringArray(R.array.sulhae_gongmang);
                String[] gongMangArray2;                    // 10천의 공망 필드
                gongMangArray2 = getResources().getStringArray(R.array.sinyu_gongmang);
                String[] gongMangArray3;                    // 10천의 공망 필드
                gongMangArray3 = getResources().getStringArray(R.array.ohmi_gongmang);
                String[] gongMangArray4;                    // 10천의 공망 필드
                gongMangArray4 = getResources().getStringArray(R.array.jinsa_gongmang);
                String[] gongMangArray5;                    // 10천의 공망 필드
                gongMangArray5 = getResources().getStringArray(R.array.inmyo_gongmang);

                // If ilgan matches no entry, n stays 0; if several match, the last one wins.
                int n = 0;
                for (int i = 0; i < 10; i++) {
                    if (tianganArray[i].equals(ilgan)) {
                        n = i;
                    }
                }

                String gongMangDetail;
                // The first array that matches decides the result; a day pillar matching none of
                // the five falls through to 子丑.
                if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray1[n])) {
                    gongMangDetail = "戌亥";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray2[n])) {
                    gongMangDetail = "申酉";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray3[n])) {
                    gongMangDetail = "午未";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray4[n])) {
                    gongMangDetail = "辰巳";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray5[n])) {
                    gongMangDetail = "寅卯";
                } else {
                    gongMangDetail = "子丑";
                }

                Message msg = resultHandler.obtainMessage();
                Bundle bundle = new Bundle();

                String solarLunar = cachedNameText;             //양력/음력
                String gender = cachedChangeDateText;
                Log.i(logTag, "::: 1662 ============= [ 대운, 년운 구현 ] ============");

                String yeongan = qSajuString.substring(0, 1);
                String wolgan = qSajuString.substring(3, 4);
                String wolji = qSajuString.substring(4, 5);

                int gijunYear;
                int gijunMonth;
                int gijunDay;
                // 음력이면 변환된 날짜를 기준으로 계산한다.
                if (solarLunar.equals("L")) {
                    gijunYear = Integer.parseInt(qChangeDateString.substring(0, 4));
                    gijunMonth = Integer.parseInt(qChangeDateString.substring(6, 8));
                    gijunDay = Integer.parseInt(qChangeDateString.substring(10, 12));
                } else {
                    gijunYear = Integer.parseInt(birthDate.substring(0, 4));
                    gijunMonth = Integer.parseInt(birthDate.substring(6, 8));
                    gijunDay = Integer.parseInt(birthDate.substring(10, 12));
                }

                final Calendar cTemp = Calendar.getInstance();
                int iYear = cTemp.get(Calendar.YEAR);
                int iMonth = cTemp.get(Calendar.MONTH) + 1; // Note: months are indexed from 0, so you must add 1
                // Uses gijunYear, which for lunar input is the converted year, so it can differ
                // from nAge above around a year boundary.
                int nYeoungsAge = iYear - gijunYear + 1;
                Log.i(logTag, "::: 1649 금년[" + iYear + "], 당월[" + iMonth +
                        "], 생년[" + gijunYear + "]");

                // 기준절기시각 산출 --------------------------------------------------------------------
                String jeolgiTime = classifyTermPeriod(gijunYear, gijunMonth, "daeun");

                // 기준절기시각의 일 추출
                int SiStart = Integer.parseInt(jeolgiTime.substring(0, 1));   // ex. 1
                // 기준절기시각의 시 추출 (시의 단위를 항상 분단위로 환산 시키기 위해서)
                int SiEnd = Integer.parseInt(jeolgiTime.substring(2, 4));
                // 기준절기시각의 분 추출
                int Bun = Integer.parseInt(jeolgiTime.substring(5, 7));

                Log.i(logTag, "::: 1655 기준절기시각 = " + jeolgiTime);
                Log.i(logTag, "::: 1656 연간 = " + yeongan);

                // Converts the term time to minutes from the start of the month, e.g. day 5 at
                // 14:30 gives (5*24+14)*60+30 = 8070.
                int iJeolgiTime = ((SiStart * 24) + SiEnd) * 60 + Bun;

                Log.i(logTag, "::: 1660 절기 일시분(분단위) = " + iJeolgiTime + "분");

                String sTimePrint = "태어난 시간 모름";

                int iBirthTime;

                if (birthTime.equals(sTimePrint)) {
                    // An unknown birth time is counted as midnight of the birth day.
                    iBirthTime = gijunDay * 24 * 60;
                } else {
                    // 설정 날짜 + 설정 시간 데이터를 합한다.
                    iBirthTime = (((gijunDay * 24)
                            + Integer.parseInt(birthTime.substring(0, 2)))
                            * 60) + Integer.parseInt(birthTime.substring(3, 5));
                }

                Log.i(logTag, "::: 1712 양력 일시분(분단위) = " + iBirthTime + "분");

                // Only jeolgiTime, sent as qJeolgiTimeString, is replaced; SiStart and iJeolgiTime
                // keep the current month's term for the gap calculations below.
                if (iBirthTime < iJeolgiTime) {
                    jeolgiTime = classifyTermPeriod(gijunYear, gijunMonth - 1, "daeun");
                    Log.i(logTag, "::: 1717 기준절기시각 = " + jeolgiTime);
                }

                // From here on cachedSajuText must begin with a two-digit hour at 0–2 and minutes
                // at 3–5, because it is parsed at the jijanggan step.
                cachedSipseongText = cachedSajuText;

                // ------------------------------------------------------------
                // 월수 계산
                // ------------------------------------------------------------
                Integer[] dmon = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};     // 월별 일수
                // 윤년일때
                if (gijunYear % 400 == 0 || (gijunYear % 4 == 0 && gijunYear % 100 != 0)) {
                    dmon[2] += 1;
                }

                int j_gap;      // 절기까지 간격
                int chk;
                int share;
                String sSunYeokHaeng;

                // 사주 년간 판단
                if ("甲丙戊庚壬".matches(".*" + yeongan + ".*") && gender.equals("M")
                        || "乙丁己辛癸".matches(".*" + yeongan + ".*") && gender.equals("F")) {
                    Log.i(logTag, "::: 1735 === 순행 ===");

                    // 설정 날짜 + 시간이 절기를 지났다--------------------------------------------
                    if (iBirthTime > iJeolgiTime) {
                        // 다음 절기시각의 일의 값을 가져온다 ------------------------------------------------
                        int jdTemp = Integer.parseInt(classifyTermPeriod(gijunYear, gijunMonth + 1, "sunhaeng")
                                .substring(0, 1));
                        // 생일부터 달의 말일까지의 날수 + 차기 절기시각의 일의 값
                        j_gap = dmon[gijunMonth] - gijunDay + jdTemp;

                        // 양력 일 - 절입 일
                        cachedWoljiScore = gijunDay - SiStart;
                    }
                    // 설정 날짜 + 시간이 절기를 지나지 않았다. --------------------------------------
                    else {
                        j_gap = SiStart - gijunDay; //절기까지 거리 계산

                        int jdTemp = Integer.parseInt(classifyTermPeriod(gijunYear, gijunMonth - 1, "sunhaeng")
                                .substring(0, 1));
                        // January wraps to index 12, so December's length is used for the previous
                        // month.
                        cachedWoljiScore = dmon[(gijunMonth == 1 ? 13 : gijunMonth) - 1] - jdTemp + gijunDay;
                    }

                    Log.i(logTag, "::: 1759 순행, 절기일까지 일수계산 = " + j_gap);
                    // Java's % keeps the sign, so for a non-negative gap chk is 0–2 and the last
                    // two branches see only negative gaps.
                    chk = j_gap % 3;

                    // 대운 수 계산 --------------------------------------------------------
                    share = j_gap / 3;

                    if (share == 0) {
                        share = 1;
                    } else if (chk == 0) {
                        // 3에서 나누어 떨어진다면 대운수는 몫이다
                    } else if (chk == 1) {
                        // 1일때 역시 대운수는 몫이다.
                    } else if (chk == 2) {
                        // 나머지가 2일때 대운수는 몫 + 1이다.
                        ++share;
                    } else if (share > 10) {
                        share = 10;
                    } else {
                        share = 0;
                    }

                    sSunYeokHaeng = "순행";
                } else {
                    Log.i(logTag, "::: 1779 ==== 역행 ===");

                    if (iBirthTime < iJeolgiTime) {
                        // A January birth before the term wraps back to December of the previous
                        // year.
                        if (gijunMonth == 1) {
                            gijunYear -= 1;
                            gijunMonth = 13;
                        }
                        // 이전 달의 절기 시각 구하기 ---------------------------------------------------------------
                        int prevMonth = gijunMonth - 1;
                        int jdTemp = Integer.parseInt(classifyTermPeriod(gijunYear, prevMonth, "yukhaeng")
                                .substring(0, 1));

                        // Days from the previous month's term to the birth day, e.g. a 30-day
                        // month with the term on the 8th and birth on the 3rd: 30-8+3 = 25.
                        j_gap = dmon[prevMonth] - jdTemp + gijunDay;

                        cachedWoljiScore = j_gap;
                    } else {
                        // 당월이 역행이고, 절기를 이미 지나왔다면...
                        j_gap = gijunDay - SiStart;
                        cachedWoljiScore = j_gap;
                    }

                    Log.i(logTag, "::: 1800 역행, 절기일까지 일수계산 = " + j_gap);
                    chk = j_gap % 3;

                    // 대운 수 계산
                    share = j_gap / 3;

                    if (share == 0) {
                        share = 1;
                    } else if (chk == 0) {
                        // 3에서 나누어 떨어진다면 대운수는 몫이다
                    } else if (chk == 1) {
                        // 1일때 역시 대운수는 몫이다.
                    } else if (chk == 2) {
                        // 나머지가 2일때 대운수는 몫 + 1이다.
                        ++share;
                    } else if (share > 10) {
                        share = 10;
                    } else {
                        share = 0;
                    }
                    Log.i(logTag, "::: 1813 share = " + (j_gap / 3));
                    sSunYeokHaeng = "역행";
                }

                Log.i(logTag, "::: 1816 대운수 = " + share);
                Log.i(logTag, "::: 1817 절기경과일수(pJeolIbGyungGwailsu) = " + cachedWoljiScore);

                String[] yukgabja = getResources().getStringArray(R.array.sixty_gabja);

                String[] daeUnCheunGanArray = {"", "", "", "", "", "", "", "", "", ""};
                String[] daeUnGeeJiArray = {"", "", "", "", "", "", "", "", "", "", "", ""};

                // 60 갑자에서 월주 간지와 일치하는 지점을 q에서 가진다.
                int q;
                // Unbounded search: the month pillar must appear in sixty_gabja, otherwise this
                // loop runs past index 59 and throws.
                for (q = 0; !FortuneCharMatcher.matches(wolgan, wolji, yukgabja[q]); q++) {
                }

                // The first of the ten entries is the month pillar itself; the walk then moves
                // forward or backward and wraps at 0/59.
                if (sSunYeokHaeng.equals("순행")) {
                    for (int i1 = 0; i1 < 10; i1++) {
                        daeUnCheunGanArray[i1] = yukgabja[q].substring(0, 1);
                        daeUnGeeJiArray[i1] = yukgabja[q].substring(1, 2);
                        ++q;
                        if (q == 60) q = 0;
                    }
                } else {
                    for (int i1 = 0; i1 < 10; i1++) {
                        daeUnCheunGanArray[i1] = yukgabja[q].substring(0, 1);
                        daeUnGeeJiArray[i1] = yukgabja[q].substring(1, 2);
                        --q;
                        if (q == -1) q = 59;
                    }
                }

                // 나이의 십의 자리 + 대운수로 년운 입운 나이를 만든다.
                String sYeonYongseoung;
                // Prefixes the tens digit of the age to the daeun number, e.g. age 35 with share 6
                // gives "36". At 100 or more the empty string makes parseInt throw, and the
                // year-luck keys are left out of the bundle.
                if (nYeoungsAge < 10) {
                    sYeonYongseoung = (share + "");
                } else if (nYeoungsAge < 20) {
                    sYeonYongseoung = ("1" + share + "");
                } else if (nYeoungsAge < 30) {
                    sYeonYongseoung = ("2" + share + "");
                } else if (nYeoungsAge < 40) {
                    sYeonYongseoung = ("3" + share + "");
                } else if (nYeoungsAge < 50) {
                    sYeonYongseoung = ("4" + share + "");
                } else if (nYeoungsAge < 60) {
                    sYeonYongseoung = ("5" + share + "");
                } else if (nYeoungsAge < 70) {
                    sYeonYongseoung = ("6" + share + "");
                } else if (nYeoungsAge < 80) {
                    sYeonYongseoung = ("7" + share + "");
                } else if (nYeoungsAge < 90) {
                    sYeonYongseoung = ("8" + share + "");
                } else if (nYeoungsAge < 100) {
                    sYeonYongseoung = ("9" + share + "");
                } else {
                    sYeonYongseoung = "";
                }

                Log.i(logTag, "::: 1875 나이 = " + nYeoungsAge);
                Log.i(logTag, "::: 1876 년운 입운 나이(yearUnStartAge) = " + sYeonYongseoung);

                try {
                    int ii = Integer.parseInt(sYeonYongseoung);

                    // A start age above the current age steps back one decade, e.g. age 35 with
                    // "38" gives 28.
                    if (nYeoungsAge < ii) {
                        ii = ii - 10;
                    }

                    // 만일, 입운수가 100이상이면 10으로 나누어 준다.
                    if (ii >= 100) ii = ii / 10;
                    Log.i(logTag, "::: 1884 연운시작나이 = " + ii);

                    // Start year is the year in which the person had Korean age ii.
                    int sayuYearRead = iYear - (nYeoungsAge - ii);
                    Log.i(logTag, "::: 1888 연운시작년도 = " + sayuYearRead);

                    // 60갑자의 시작 연도(1924)로부터의 간격
                    int index = sayuYearRead - 1924;
                    Log.i(logTag, "::: 1891 index = " + index);

                    // Only one wrap of 60 is removed, so valid start years run from 1924 to 2043;
                    // any other year throws inside this try.
                    if (index >= 60) {
                        index = index - 60;
                    }

                    Log.i(logTag, "::: 1895 대운기준 시작년주[" + yukgabja[index] + "] index = " + index);

                    // 보내는 배열을 세팅한다.
                    String[] sYYeonUnCheunGan = {"", "", "", "", "", "", "", "", "", ""};
                    String[] sYYeonUnGeeJi = {"", "", "", "", "", "", "", "", "", ""};

                    for (int i1 = 0; i1 < 10; i1++) {
                        sYYeonUnCheunGan[i1] = yukgabja[index].substring(0, 1);
                        sYYeonUnGeeJi[i1] = yukgabja[index].substring(1, 2);
                        index++;
                        if (index == 60) index = 0;
                    }

                    // These keys are set only if the whole try succeeds; on an exception the
                    // message still goes out without them.
                    bundle.putString("qJeolgiTimeString", jeolgiTime);
                    bundle.putString("qDaeunsu", share + "");
                    bundle.putString("qSunYeokHaeng", sSunYeokHaeng);
                    bundle.putStringArray("qDaeUnCheonGanArray", daeUnCheunGanArray);
                    bundle.putStringArray("qDaeUnGeeJiArray", daeUnGeeJiArray);
                    bundle.putString("qYearUnStartAge", ii + "");
                    bundle.putString("qYearUnStartYear", sayuYearRead + "");
                    bundle.putStringArray("qYearUnCheonGan", sYYeonUnCheunGan);
                    bundle.putStringArray("qYearUnGeeJi", sYYeonUnGeeJi);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 지장간을 최종적으로 산출하기
                Log.i(logTag, "::: 1890 ========= [ 지장간 함수 ] =========");

                String SinJi, WolJi, IlJi, SiJi;

                SinJi = qSajuString.substring(1, 2);
                WolJi = qSajuString.substring(4, 5);
                IlJi = qSajuString.substring(7, 8);

                int byii;
                int bybun;

                // When a hour pillar is present, birthTime must start with a two-digit hour and
                // minutes at 3–5; otherwise the time counts as 00:00.
                if (qSajuString.length() > 9) {
                    SiJi = qSajuString.substring(10, 11);

                    // A string longer than 9 characters must reach index 10, so it needs at least
                    // 11 characters.
                    byii = Integer.parseInt(birthTime.substring(0, 2));
                    bybun = Integer.parseInt(birthTime.substring(3, 5));
                } else {
                    bybun = 0;
                    byii = 0;
                    SiJi = "";
                }

                // 지장간 시간 산출 =======================================================
                Log.i(logTag, "::: 1902 지장간 절입시분 = " + cachedSipseongText);

                SiStart = Integer.parseInt(cachedSipseongText.substring(0, 2));
                SiEnd = Integer.parseInt(cachedSipseongText.substring(3, 5));

                // 절입 시분부터의 경과 시간
                if (byii < SiStart) {
                    cachedWoljiScore += -1;
                    byii = 24 - SiStart + byii;
                } else {
                    byii = byii - SiStart;
                }

                if (bybun < SiEnd) {
                    --byii;
                    bybun = 60 - SiEnd + bybun;
                } else {
                    bybun = bybun - SiEnd;
                }

                // Equal hours with a minute borrow leave -1, e.g. 09:10 against 09:40 becomes 23 h
                // 30 min and one more day back.
                if (byii == -1) {
                    byii = 23;
                    cachedWoljiScore += -1;
                }

                Log.i(logTag, "::: 1932 절입경과시각 = " + cachedWoljiScore + "일" + byii + "시" + bybun + "분");

                // 절입경과시각을 합했다.
                int elapsedHours = (cachedWoljiScore * 24) + byii;

                Log.i(logTag, "::: 1918 절입경과일시(합) = " + elapsedHours + "시간");

                String[] zzzz;          // 당령지지
                String[] zzzzJG1;       // 당령지지의 지장간 초기
                String[] zzzzJG2;       // 당령지지의 지장간 중기
                String[] zzzzJG3;       // 당령지지의 지장간 정기
                String[] zzzzIG1;       // 초기 일자
                String[] zzzzIG2;       // 중기 일자

                zzzz = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                zzzzJG1 = getResources().getStringArray(R.array.chogi_jijanggan);
                zzzzJG2 = getResources().getStringArray(R.array.joonggi_jijanggan);
                zzzzJG3 = getResources().getStringArray(R.array.jeonggi_jijanggan);
                zzzzIG1 = getResources().getStringArray(R.array.chogi_ilsi);
                zzzzIG2 = getResources().getStringArray(R.array.joonggi_ilsi);

                String Yeongy2 = "";
                String Wolgi2 = "";
                String Ilgi2 = "";
                String Migi2 = "";

                String Yeongy = "";
                String Wolgi = "";
                String Ilgi = "";
                String Migi = "";

                String dagubun;

                // One pass over the twelve branches; each pillar is matched on its own, so a
                // branch shared by several pillars fills each of them, and an unmatched pillar
                // keeps "".
                for (int i1 = 0; i1 < 12; i1++) {
                    if (zzzz[i1].equals(SinJi)) {
                        // Any result other than "초기" or "중기" is treated as the main period.
                        dagubun = classifyJijangganPeriod(zzzzIG1[i1], zzzzIG2[i1], elapsedHours);
                        Yeongy = zzzzJG1[i1] + zzzzJG2[i1] + zzzzJG3[i1];
                        if (dagubun.equals("초기")) {
                            Yeongy2 = zzzzJG1[i1];
                        } else if (dagubun.equals("중기")) {
                            Yeongy2 = zzzzJG2[i1];
                        } else {
                            Yeongy2 = zzzzJG3[i1];
                        }
                    }
                    if (zzzz[i1].equals(WolJi)) {
                        dagubun = classifyJijangganPeriod(zzzzIG1[i1], zzzzIG2[i1], elapsedHours);
                        Wolgi = zzzzJG1[i1] + zzzzJG2[i1] + zzzzJG3[i1];

                        if (dagubun.equals("초기")) {
                            Wolgi2 = zzzzJG1[i1];
                        } else if (dagubun.equals("중기")) {
                            Wolgi2 = zzzzJG2[i1];
                        } else {
                            Wolgi2 = zzzzJG3[i1];
                        }
                    }
                    if (zzzz[i1].equals(IlJi)) {
                        dagubun = classifyJijangganPeriod(zzzzIG1[i1], zzzzIG2[i1], elapsedHours);
                        Ilgi = zzzzJG1[i1] + zzzzJG2[i1] + zzzzJG3[i1];

                        if (dagubun.equals("초기")) {
                            Ilgi2 = zzzzJG1[i1];
                        } else if (dagubun.equals("중기")) {
                            Ilgi2 = zzzzJG2[i1];
                        } else {
                            Ilgi2 = zzzzJG3[i1];
                        }
                    }
                    if (zzzz[i1].equals(SiJi)) {
                        dagubun = classifyJijangganPeriod(zzzzIG1[i1], zzzzIG2[i1], elapsedHours);
                        Migi = zzzzJG1[i1] + zzzzJG2[i1] + zzzzJG3[i1];

                        if (dagubun.equals("초기")) {
                            Migi2 = zzzzJG1[i1];
                        } else if (dagubun.equals("중기")) {
                            Migi2 = zzzzJG2[i1];
                        } else {
                            Migi2 = zzzzJG3[i1];
                        }
                    }
                }

                Log.i(logTag, "::: 1986 주권신 연[" + Yeongy2 + "], 월[" + Wolgi2 + "], 일[" + Ilgi2 + "], 시[" + Migi2 + "]");

                bundle.putString("qJeolIbGyungGwaSigak", cachedWoljiScore + "일" + byii + "시" + bybun + "분");
                bundle.putString("qYeonJuGwonSin", Yeongy2);
                bundle.putString("qWolJuGwonSin", Wolgi2);
                bundle.putString("qIlJuGwonSin", Ilgi2);
                bundle.putString("qSiJuGwonSin", Migi2);
                // 장간 데이터를 보낸다 ----------------------------------------
                bundle.putString("qYeonJijanggan", Yeongy);
                bundle.putString("qWolJijanggan", Wolgi);
                bundle.putString("qIlJijanggan", Ilgi);
                bundle.putString("qSiJijanggan", Migi);

                bundle.putString("qSajuString", qSajuString);
                bundle.putString("qAge", nAge + "");

                bundle.putString("qChangeDateString", qChangeDateString);
                bundle.putString("qMyOhHaengString", qMyOhHaengString);

                bundle.putString("qGongMangString", gongMangDetail);

                bundle.putString("qYeonJuUnSeong", qYeonJuUnSeong);
                bundle.putString("qWolJuUnSeong", qWolJuUnSeong);
                bundle.putString("qIlJuUnSeong", qIlJuUnSeong);
                bundle.putString("qSiJuUnSeong", qSiJuUnSeong);

                msg.setData(bundle);
                resultHandler.sendMessage(msg);
            }

        };

        // The calculation runs off the UI thread, and results reach the screen only through the
        // message sent to resultHandler.
        Thread mThread = new Thread(r);
        mThread.start();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only these two texts are reset; cachedHeaderText and the other static fields carry over
        // to the next instance.
        cachedDetailText = "";
        cachedSummaryText = "";
    }

}
