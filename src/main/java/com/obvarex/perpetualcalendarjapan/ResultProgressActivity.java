package com.obvarex.perpetualcalendarjapan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.ConsumePurchaseListener;
import app.fortune.ProgressDialogRunnable;
import app.fortune.ResultProgressAdListener;
import app.fortune.ResultProgressVideoListener;
import app.fortune.RewardedAdLoader;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The purchase and progress screen. It works out the saju of the person, or of the two persons of a compatibility
 * reading, from the birth data and shows it under its progress dialog. The button then opens the paid result: through
 * a rewarded ad for the flags FullScreenAdCallback handles ("1", "13", "16-1"), through a purchase for the others,
 * which ConsumePurchaseListener routes once it is consumed.
 */
public class ResultProgressActivity extends AppCompatActivity implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "ResultProgressActivity";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";

    // Read by ConsumePurchaseListener and FullScreenAdCallback. The saju strings are "年柱 月柱 日柱 時柱" (stems at
    // 0, 3, 6, 9), eight characters without the hour pillar when the birth time is unknown; dates are "YYYY년 MM월 DD일".
    public static String menuFlag = "", prefsName = "";
    public static String nameString1 = "", dateString1 = "", timeString1 = "", maleFemale1 = "", solarLunar1 = "", sajuString1 = "";
    public static String yundalString = "", changeDateString1 = "", solarBirthDay1 = "";
    public static String nameString2 = "", dateString2 = "", timeString2 = "", maleFemale2 = "", solarLunar2 = "", sajuString2 = "";
    public static String spouseLoverFriend = "";
    public static String dayGan = "", dayJi = "", wolJi = "";
    public static String yeonjiSinsal = "", woljiSinsal = "", iljiSinsal = "", sijiSinsal = "";
    public static String yeonjiSinsalContent = "", woljiSinsalContent = "", iljiSinsalContent = "", sijiSinsalContent = "";
    public static String nameHanjaString = "", seongHanjaUimi = "", name1HanjaUimi = "", name2HanjaUimi = "", order = "";

    /**
     * Whether the reading saved now has passed the reading list's window: it is paid now, so it has not. It is
     * stored as "Expires n"; saved readings whose window has passed are marked true (markExpired), and a new
     * reading of the same saju takes such a slot again.
     */
    public boolean expired = false;
    public RewardedInterstitialAd rewardedAd;
    public TextView videoStatusText;
    public ProgressDialog progressDialog;
    public NativeAd nativeAd;
    private BillingClient billingClient;

    // Passed on by putCommonExtras.
    private String lunarMonth = "", myOhHaengString = "";
    private final String[] unSeong = {"", "", "", ""};

    private static final String[] FLAGS = {"1", "2", "3", "4", "5", "6", "7", "10", "11", "12", "13", "14", "15", "15AP", "15AP_1", "16", "16AP", "17"};
    // The SharedPreferences file of each flag's result, as UserInfoListActivity reads them back.
    private static final String[] FILES = {"SajuScrollingActivity", "FortuneScrollingActivity", "YearScrollingActivity",
            "MaritalScrollingActivity", "SinsalScrollingActivity", "DaeUnScrollingActivity", "JobScrollingActivity",
            "JaeMulScrollingActivity", "HealthScrollingActivity", "SuMyungUnScrollingActivity", "NameJudgeScrollingActivity",
            "FortuneNumberScrollingActivity", "NamingActivity", "NamingActivity", "NamingActivity", "NamingNormalActivity",
            "NamingNormalActivity", "NamingRenameActivity"};
    private static final String[] SINSAL = {"겁살", "재살", "천살", "지살", "연살", "월살", "망신살", "장성살", "반안살", "역마살", "육해살", "화개살"};
    private static final String[] SINSAL_CONTENT = {
            "뜻밖의 손실이나 빼앗김을 조심해야 하는 기운입니다.",
            "다툼과 관재수를 경계하고 신중하게 처신해야 합니다.",
            "뜻대로 되지 않는 일이 있으니 겸손하게 때를 기다립니다.",
            "이동과 변화가 잦고 새로 출발하는 일이 많습니다.",
            "사람을 끄는 매력이 있어 인기와 이성의 인연이 따릅니다.",
            "일이 막히기 쉬우니 서두르지 말고 차근차근 풀어갑니다.",
            "체면이 상하는 일을 조심하고 말과 행동을 삼갑니다.",
            "앞장서서 이끄는 힘과 추진력이 강한 기운입니다.",
            "안정과 승진의 기운으로 윗사람의 도움을 받습니다.",
            "먼 길과 외국, 이동이 많은 활동적인 기운입니다.",
            "건강과 가까운 사람과의 마찰을 조심해야 합니다.",
            "학문과 예술, 종교에 인연이 깊고 홀로 있는 시간을 즐깁니다."};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_progress);
        videoStatusText = findViewById(R.id.tv_video_status);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        menuFlag = extras.getString("qMenuFlag", "");
        int f = Arrays.asList(FLAGS).indexOf(menuFlag);
        prefsName = f < 0 ? "" : FILES[f];
        // A compatibility reading ("4") brings two persons under the keys ending in 1 and 2.
        String one = menuFlag.equals("4") ? "1" : "";
        nameString1 = extras.getString("qNameString" + one, "");
        dateString1 = extras.getString("qDateString" + one, "");
        timeString1 = extras.getString("qTimeString" + one, "");
        solarLunar1 = extras.getString("qSolarLunarString" + one, "");
        maleFemale1 = extras.getString("qMaleFemaleString" + one, "");
        yundalString = extras.getString("qYundalString", "음력평달");
        nameString2 = extras.getString("qNameString2", "");
        dateString2 = extras.getString("qDateString2", "");
        timeString2 = extras.getString("qTimeString2", "");
        solarLunar2 = extras.getString("qSolarLunarString2", "");
        maleFemale2 = extras.getString("qMaleFemaleString2", "");
        spouseLoverFriend = extras.getString("qSpouseLoverFriend", "");
        nameHanjaString = extras.getString("qNameHanjaString", "");
        seongHanjaUimi = extras.getString("qSeongHanjaUimi", "");
        name1HanjaUimi = extras.getString("qName1HanjaUimi", "");
        name2HanjaUimi = extras.getString("qName2HanjaUimi", "");
        order = extras.getString("qOrder", "");

        Resources res = getResources();
        String[] saju = computeSaju(res, dateString1, timeString1, solarLunar1, yundalString);
        sajuString1 = saju[0];
        solarBirthDay1 = saju[1];
        changeDateString1 = solarLunar1.equals("L") ? saju[1] : saju[2];
        lunarMonth = saju[3];
        sajuString2 = dateString2.length() < 12 ? ""
                : computeSaju(res, dateString2, timeString2, solarLunar2, extras.getString("qYundalString2", "음력평달"))[0];
        dayGan = sajuString1.substring(6, 7);
        dayJi = sajuString1.substring(7, 8);
        wolJi = sajuString1.substring(4, 5);
        // my_cheongan_ohhaeng holds the ten stems in order, tenganji_ohhaeng their elements.
        int stem = Arrays.asList(res.getStringArray(R.array.my_cheongan_ohhaeng)).indexOf(dayGan);
        myOhHaengString = res.getStringArray(R.array.tenganji_ohhaeng)[stem];

        // 십이운성 of the day stem at each branch: counted from the branch where the stem is born (장생), forward for
        // the yang stems and backward for the yin ones. 신살 of each branch from the year branch: 지살 is the first
        // branch of the year branch's three-harmony group (申 for 申子辰, 巳 for 巳酉丑, 寅 for 寅午戌, 亥 for 亥卯未)
        // and 겁살 the third before it.
        String[] stages = res.getStringArray(R.array.un_seong_kor);
        int born = BRANCHES.indexOf("亥午寅酉寅酉巳子申卯".charAt(stem));
        int jisal = (8 - 3 * (BRANCHES.indexOf(sajuString1.charAt(1)) % 4) + 12) % 12;
        String[] sinsal = {"", "", "", ""};
        String[] content = {"", "", "", ""};
        for (int p = 0; p * 3 + 1 < sajuString1.length(); p++) {
            int branch = BRANCHES.indexOf(sajuString1.charAt(p * 3 + 1));
            unSeong[p] = stages[(stem % 2 == 0 ? branch - born + 12 : born - branch + 12) % 12];
            sinsal[p] = SINSAL[(branch - jisal + 15) % 12];
            content[p] = SINSAL_CONTENT[(branch - jisal + 15) % 12];
        }
        yeonjiSinsal = sinsal[0];
        woljiSinsal = sinsal[1];
        iljiSinsal = sinsal[2];
        sijiSinsal = sinsal[3];
        yeonjiSinsalContent = content[0];
        woljiSinsalContent = content[1];
        iljiSinsalContent = content[2];
        sijiSinsalContent = content[3];

        StringBuilder sb = new StringBuilder();
        sb.append(nameString1).append(maleFemale1.equals("M") ? " (남)" : " (여)")
                .append("\n양력 ").append(saju[1]).append(" ").append(timeString1)
                .append("\n음력 ").append(saju[2]).append(saju[4].equals("음력윤달") ? " (윤달)" : "")
                .append("\n사주 ").append(sajuString1)
                .append("\n본인별 ").append(myOhHaengString).append("星")
                .append("\n십이운성 ").append(String.join(", ", unSeong).replaceAll("[, ]+$", ""))
                .append("\n신살 ").append(String.join(", ", sinsal).replaceAll("[, ]+$", ""));
        if (!sajuString2.equals("")) {
            sb.append("\n\n").append(nameString2).append(maleFemale2.equals("M") ? " (남)" : " (여)")
                    .append("\n사주 ").append(sajuString2);
        }
        ((TextView) findViewById(R.id.tvSajuResult)).setText(sb.toString());

        // ProgressDialogRunnable steps it to 3, one step a second, then closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(3);
        progressDialog.setMessage("사주를 풀고 있습니다.");
        progressDialog.show();
        new Thread(new ProgressDialogRunnable(this)).start();

        markExpired();
        new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forNativeAd(ad -> {
                    nativeAd = ad;
                    ad.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new ResultProgressVideoListener(this));
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                .withAdListener(new ResultProgressAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());

        Button button = findViewById(R.id.btResult);
        if (menuFlag.equals("1") || menuFlag.equals("13") || menuFlag.equals("16-1")) {
            button.setText("광고 보고 결과 보기");
            loadRewardedAd();
            button.setOnClickListener(v -> showRewardedAd());
        } else {
            button.setText("결제하고 결과 보기");
            billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
            billingClient.startConnection(this);
            button.setOnClickListener(v -> billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().build()));
        }
    }

    private void loadRewardedAd() {
        RewardedInterstitialAd.load(this, getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().build(),
                new RewardedAdLoader(this));
    }

    // The reward opens the result; until the ad has loaded the button loads it again.
    private void showRewardedAd() {
        if (rewardedAd == null) {
            loadRewardedAd();
            Toast.makeText(this, "광고를 불러오고 있습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, rewardItem -> {
            saveSettingsAndRecord();
            if (menuFlag.equals("1")) {
                openScrollingResult();
            } else if (menuFlag.equals("13")) {
                openNameJudgeResult();
            } else {
                openTodayUnScrolling();
            }
        });
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.i(TAG, "::: billing setup = " + billingResult.getResponseCode());
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i(TAG, "::: billing service disconnected");
    }

    // A purchase is consumed, and ConsumePurchaseListener saves it and opens the result.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Toast.makeText(this, "결제가 완료되지 않았습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Purchase purchase : purchases) {
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    new ConsumePurchaseListener(this));
        }
    }

    // Marks each saved reading of this result whose reading-list window has passed (UserInfoListActivity: 15 days
    // for compatibility, 70 for naming, 30 for the others) as "Expires n".
    private void markExpired() {
        if (prefsName.equals("")) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        for (int n = 1; n <= prefs.getInt("Index", 0); n++) {
            String paid = prefs.getString("PaymentDate" + n, "");
            if (paid.length() >= 10) {
                edit.putBoolean("Expires" + n, prefsName.equals("MaritalScrollingActivity") ? UserInfoListActivity.isFifteenDaysPassed(paid)
                        : prefsName.startsWith("Naming") ? UserInfoListActivity.isSeventyDaysPassed(paid)
                        : UserInfoListActivity.isThirtyDaysPassed(paid));
            }
        }
        edit.commit();
    }

    /**
     * Saves the reading into this result's file for the reading list (UserInfoListActivity): "MenuFlag", the count
     * "Index" and the keys of slot n, "PaymentDate n" as "yyyy-MM-dd H:m" like ConsumePurchaseListener writes it. A
     * saved reading of the same saju whose window has passed takes the new one; otherwise it gets a new slot.
     */
    public void saveSettingsAndRecord() {
        if (prefsName.equals("")) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        int count = prefs.getInt("Index", 0);
        int index = count + 1;
        for (int n = 1; n <= count; n++) {
            if (prefs.getString("SajuString" + n, "").equals(sajuString1) && prefs.getString("MaleFemale" + n, "").equals(maleFemale1)
                    && prefs.getBoolean("Expires" + n, true)) {
                index = n;
                break;
            }
        }
        String[] keys = {"NameString", "DateString", "TimeString", "SolarLunar", "MaleFemale", "YundalString", "SajuString",
                "ChangeDateString", "SolarBirthDay", "NameHanjaString", "SeongHanjaUimi", "Name1HanjaUimi", "Name2HanjaUimi",
                "Order", "PaymentDate"};
        String[] values = {nameString1, dateString1, timeString1, solarLunar1, maleFemale1, yundalString, sajuString1,
                changeDateString1, solarBirthDay1, nameHanjaString, seongHanjaUimi, name1HanjaUimi, name2HanjaUimi, order,
                new SimpleDateFormat("yyyy-MM-dd H:m", Locale.US).format(new Date())};
        SharedPreferences.Editor edit = prefs.edit().putString("MenuFlag", menuFlag).putInt("Index", Math.max(count, index));
        for (int i = 0; i < keys.length; i++) {
            edit.putString(keys[i] + index, values[i]);
        }
        edit.putBoolean("Expires" + index, expired).commit();
    }

    /** The extras every result screen reads: the person, the saju and what is worked out from it. */
    public void putCommonExtras(Intent intent) {
        intent.putExtra("qMenuFlag", menuFlag);
        intent.putExtra("qNameString", nameString1);
        intent.putExtra("qDateString", dateString1);
        intent.putExtra("qTimeString", timeString1);
        intent.putExtra("qMaleFemaleString", maleFemale1);
        intent.putExtra("qSolarLunarString", solarLunar1);
        intent.putExtra("qSajuString", sajuString1);
        intent.putExtra("qLunarMonth", lunarMonth);
        intent.putExtra("qChangeDateString", changeDateString1);
        intent.putExtra("qMyOhHaengString", myOhHaengString);
        intent.putExtra("qYeonJuUnSeong", unSeong[0]);
        intent.putExtra("qWolJuUnSeong", unSeong[1]);
        intent.putExtra("qIlJuUnSeong", unSeong[2]);
        intent.putExtra("qSiJuUnSeong", unSeong[3]);
    }

    public void openScrollingResult() {
        Intent intent = new Intent(getApplicationContext(), ScrollingActivity.class);
        intent.putExtra("qDayGan", dayGan);
        intent.putExtra("qDayJi", dayJi);
        intent.putExtra("qWolJi", wolJi);
        open(intent);
    }

    public void openNameJudgeResult() {
        Intent intent = new Intent(getApplicationContext(), NameJudgeScrollingActivity.class);
        intent.putExtra("qNameHanjaString", nameHanjaString);
        intent.putExtra("qSeongHanjaUimi", seongHanjaUimi);
        intent.putExtra("qName1HanjaUimi", name1HanjaUimi);
        intent.putExtra("qName2HanjaUimi", name2HanjaUimi);
        intent.putExtra("qOrder", order);
        open(intent);
    }

    public void openTodayUnScrolling() {
        open(new Intent(getApplicationContext(), TodayUnScrollingActivity.class));
    }

    private void open(Intent intent) {
        putCommonExtras(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The saju of one birth, worked out with the calculation tables: {"年柱 月柱 日柱 時柱" (no hour pillar when the
     * time is not "HH:MM"), solar date, lunar date (both "YYYY년 MM월 DD일"), lunar month, "음력윤달" or "음력평달" of
     * the lunar date}. date is "YYYY년 MM월 DD일", solar ("S") or lunar ("L", a leap month when yundal is "음력윤달").
     * The year pillar changes at 입춘 and the month pillar at each month's 절 (jeolgi_division), their times projected
     * from division_solar_*; the day pillar counts days from 1900-01-01 (甲戌), from 23:00 the next day's; the hour
     * pillar takes its branch from the two-hour period (子 23:00-01:00, 丑 01:00-03:00 …) and its stem from the day's.
     */
    public static String[] computeSaju(Resources res, String date, String time, String solarLunar, String yundal) {
        int y = Integer.parseInt(date.substring(0, 4));
        int m = Integer.parseInt(date.substring(6, 8));
        int d = Integer.parseInt(date.substring(10, 12));
        String[] table = res.getStringArray(R.array.lunmonthday_29);
        long newYear1924 = utc(1924, 2, 5).getTimeInMillis();
        int days;
        if (solarLunar.equals("L")) {
            days = lunarDays(table, y, m, d, yundal.equals("음력윤달"));
            Calendar solar = utc(1924, 2, 5);
            solar.add(Calendar.DATE, days);
            y = solar.get(Calendar.YEAR);
            m = solar.get(Calendar.MONTH) + 1;
            d = solar.get(Calendar.DATE);
        } else {
            days = (int) ((utc(y, m, d).getTimeInMillis() - newYear1924) / 86400000L);
        }
        int[] lunar = lunarDate(table, days);

        boolean timeKnown = time.length() == 5 && time.charAt(2) == ':';
        int hour = timeKnown ? Integer.parseInt(time.substring(0, 2)) : 0;
        int minute = timeKnown ? Integer.parseInt(time.substring(3, 5)) : 0;
        // Solar month k (0 = 寅, from 입춘) begins at the 절 of month m; before it the previous one runs. January and
        // the days before 입춘 belong to the previous year.
        int k = (m + 10) % 12;
        if ((d * 24 + hour) * 60 + minute < termMinutes(res, y, res.getStringArray(R.array.jeolgi_division)[m - 1])) {
            k = (k + 11) % 12;
        }
        int yearPillar = ((m <= 2 && k >= 10 ? y - 1925 : y - 1924) % 60 + 60) % 60;
        int monthPillar = pillar((yearPillar % 10 * 2 + 2 + k) % 10, (k + 2) % 12);
        long dayCount = (utc(y, m, d).getTimeInMillis() - utc(1900, 1, 1).getTimeInMillis()) / 86400000L + (hour == 23 ? 1 : 0);
        int dayPillar = (int) ((dayCount + 10) % 60);
        String[] gabja = res.getStringArray(R.array.sixty_gabja);
        String saju = gabja[yearPillar] + " " + gabja[monthPillar] + " " + gabja[dayPillar];
        if (timeKnown) {
            int branch = (hour + 1) / 2 % 12;
            saju += " " + gabja[pillar((dayPillar % 10 * 2 + branch) % 10, branch)];
        }
        return new String[]{saju, dateText(y, m, d), dateText(lunar[0], lunar[1], lunar[2]), String.valueOf(lunar[1]),
                lunar[3] == 1 ? "음력윤달" : "음력평달"};
    }

    // Index in sixty_gabja of the pillar with this stem and branch.
    private static int pillar(int stem, int branch) {
        return ((6 * stem - 5 * branch) % 60 + 60) % 60;
    }

    private static Calendar utc(int y, int m, int d) {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(y, m - 1, d);
        return c;
    }

    private static String dateText(int y, int m, int d) {
        return String.format(Locale.US, "%d년 %02d월 %02d일", y, m, d);
    }

    // Minutes into its month (day * 1440 + …, in Korean time) of the solar term in year y: the time in the latest
    // division_solar table not after y, moved on year by year as NamingActivity.jeolgiDateConvert2 does.
    private static int termMinutes(Resources res, int y, String term) {
        int base = y < 1940 ? 1924 : y < 1960 ? 1940 : y < 1980 ? 1960 : y < 2000 ? 1980 : 2000;
        int[] tables = {R.array.division_solar_1924, R.array.division_solar_1940, R.array.division_solar_1960,
                R.array.division_solar_1980, R.array.division_solar_2000};
        int i = Arrays.asList(res.getStringArray(R.array.twentyfour_division)).indexOf(term);
        String t = res.getStringArray(tables[base == 1924 ? 0 : (base - 1920) / 20])[i];
        int seconds = Integer.parseInt(t.substring(3, 5)) * 86400 + Integer.parseInt(t.substring(6, 8)) * 3600
                + Integer.parseInt(t.substring(9, 11)) * 60 + Integer.parseInt(t.substring(12, 14));
        boolean beforeLeapDay = term.equals("소한") || term.equals("입춘");
        for (int year = base + 1; year <= y; year++) {
            seconds += 20926 - (year % 4 == (beforeLeapDay ? 1 : 0) ? 86400 : 0);
        }
        return seconds / 60;
    }

    // The months of lunar year y in order, {month, days, 1 for the leap month}: lunmonthday_29 lists the year's
    // 29-day months, and its leap month as month + 12 (29 days) or month + 24 (30 days), over one or more entries.
    private static List<int[]> lunarMonths(String[] table, int y) {
        boolean[] short29 = new boolean[13];
        int leap = 0;
        int leapDays = 0;
        for (String entry : table) {
            if (entry.startsWith(String.valueOf(y))) {
                for (int p = 4; p + 2 <= entry.length(); p += 2) {
                    int code = Integer.parseInt(entry.substring(p, p + 2));
                    if (code <= 12) {
                        short29[code] = true;
                    } else {
                        leap = (code - 1) % 12 + 1;
                        leapDays = code > 24 ? 30 : 29;
                    }
                }
            }
        }
        List<int[]> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(new int[]{month, short29[month] ? 29 : 30, 0});
            if (month == leap) {
                months.add(new int[]{month, leapDays, 1});
            }
        }
        return months;
    }

    // Days from lunar 1924-01-01 (solar 1924-02-05) to lunar y-m-d; leap only where the year has that leap month.
    private static int lunarDays(String[] table, int y, int m, int d, boolean leap) {
        int days = 0;
        for (int year = 1924; year < y; year++) {
            for (int[] month : lunarMonths(table, year)) {
                days += month[1];
            }
        }
        List<int[]> months = lunarMonths(table, y);
        boolean leapMonth = false;
        for (int[] month : months) {
            leapMonth |= leap && month[0] == m && month[2] == 1;
        }
        for (int[] month : months) {
            if (month[0] == m && (month[2] == 1) == leapMonth) {
                break;
            }
            days += month[1];
        }
        return days + d - 1;
    }

    // The lunar {year, month, day, 1 for a leap month} of a day count from lunar 1924-01-01. The days before it, from
    // 1924-01-01 on, fall in the last two months of 1923, before the table: the 11th of 29 days, the 12th of 30.
    private static int[] lunarDate(String[] table, int days) {
        if (days < 0) {
            return days < -30 ? new int[]{1923, 11, 60 + days, 0} : new int[]{1923, 12, 31 + days, 0};
        }
        for (int year = 1924; ; year++) {
            for (int[] month : lunarMonths(table, year)) {
                if (days < month[1]) {
                    return new int[]{year, month[0], days + 1, month[2]};
                }
                days -= month[1];
            }
        }
    }
}
