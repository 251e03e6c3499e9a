/*
 * Robolectric tests for ResultActivity, ResultProgressActivity, the reading screens, the perpetual
 * calendar and the sixty gabja screens. Each test builds its screen from an intent of profile
 * extras, runs the main looper, and checks text views, toasts, started intents and shared
 * preferences. The helpers work in a fixed order: profile builds the extras, open creates the
 * screen and idles the looper, pay adds an optional purchase and presses the result button, and
 * waitFor polls for results that come from worker threads. Two pieces of static state are shared
 * between tests. The ad failure switches are reset after each test, and PrintRecorder.jobs is
 * cleared before each print check.
 */
package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.fortune.IljuDbHelper;

/**
 * The overall reading, the purchase and rewarded-ad routes of ResultProgressActivity, the result screens and their
 * print clients, the perpetual calendar and the sixty gabja, each started with the extras its caller puts.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultPurchaseJobsTest {
    /**
     * Pillars are year, month, day and hour, in that order, so the day pillar is 甲辰 and the month
     * pillar is 丁丑; later asserts split these into 甲, 辰 and 丑.
     */
    static final String SAJU = "己未 丁丑 甲辰 庚午"; // 1980-02-01 12:34, solar

    /** The profile as NavDrawerActivity.putUserExtras puts it, with the menu's flag. */
    static Intent profile(Class<?> screen, String flag) {
        // The screen class only sets the intent's component; the flag selects the menu item, and
        // so the route and title that the opened screen takes.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("qNameString", "김철수")
                .putExtra("qDateString", "1980년 02월 01일").putExtra("qTimeString", "12:34")
                .putExtra("qSolarLunarString", "S").putExtra("qMaleFemaleString", "M").putExtra("qYundalString", "음력평달")
                .putExtra("qNameHanjaString", "金哲洙").putExtra("qBlackWhite", "black").putExtra("qMenuFlag", flag);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // setup() runs create through resume; idling afterwards runs the tasks those steps posted,
        // such as ad load callbacks, before any assertion reads the views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 20 ms and then idles the looper, so work posted back from worker
        // threads reaches the views; 500 passes cap the wait at about ten seconds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The check is repeated after the loop, so a condition still false after the cap fails the
        // test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    /** Pays with a purchase the test adds to the billing stand-in; returns the screen then started, if any. */
    static Intent pay(ResultProgressActivity progress, String token) throws Exception {
        // A null token adds no purchase; in these tests flag 7 then reports the purchase as not
        // completed, and flag 1 goes through the rewarded ad.
        if (token != null) {
            BillingClient.addTestPurchase(new Purchase("{\"purchaseToken\":\"" + token + "\"}", "sig"));
        }
        progress.findViewById(R.id.btResult).performClick();
        // The click only starts the purchase or ad flow; idling runs its callbacks before the
        // started activity is read.
        ShadowLooper.idleMainLooper();
        // Returns null when nothing was started; reading the intent also removes it, so a second
        // call sees only later starts.
        return shadowOf(progress).getNextStartedActivity();
    }

    /** Each progress dialog steps to 3 and closes: the test ends only once its worker is done. */
    static void dialogsDone(ResultProgressActivity... screens) throws InterruptedException {
        for (ResultProgressActivity p : screens) {
            // The progress dialog closes when its worker ends; waiting here keeps that worker from
            // running into the next test.
            waitFor(() -> !p.progressDialog.isShowing());
            assertEquals(3, p.progressDialog.getProgress());
        }
    }

    /** The print service: records each job's name (under Robolectric a WebView gives no print adapter). */
    @Implements(PrintManager.class)
    public static class PrintRecorder {
        /**
         * Static, so it is shared by every test that uses this shadow; the print test clears it
         * before each screen it checks.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            // Only the job name is recorded; the caller gets null instead of a PrintJob.
            return null;
        }
    }

    @After
    public void adsWork() {
        // The first switch fails ad loading and the second fails showing; both are reset here so
        // one test's failures do not carry into later tests.
        MobileAds.setTestFailures(false, false);
    }

    @Test
    public void overallReadingHandsTheProfileToThePurchaseScreen() {
        ResultActivity result = open(ResultActivity.class, profile(ResultActivity.class, "1"));
        assertEquals("< 사주풀이 >", text(result, R.id.tvMenuName));
        assertEquals("김철수 (남)\n1980년 02월 01일 (양)\n12:34", text(result, R.id.tvProfile));
        // The native ad is loaded while the screen opens, so it must already be set once the
        // looper has been idled.
        assertNotNull("native ad from the stand-in", result.nativeAd);

        result.findViewById(R.id.btResultProgress).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(ResultProgressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("qMenuFlag"));
        assertEquals("1980년 02월 01일", next.getStringExtra("qDateString"));
    }

    @Test
    public void purchaseOpensTheReadingAndTheReadingListShowsIt() throws Exception {
        ResultProgressActivity progress = open(ResultProgressActivity.class, profile(ResultProgressActivity.class, "2"));
        // The progress dialog is shown as soon as the screen opens, before any purchase.
        assertSame(progress.progressDialog, ShadowDialog.getLatestDialog());
        // The lunar date 1979-12-15 is derived from the solar profile date 1980-02-01.
        assertTrue(text(progress, R.id.tvSajuResult).startsWith("김철수 (남)\n양력 1980년 02월 01일 12:34\n음력 1979년 12월 15일\n사주 " + SAJU));
        assertNotNull("native ad from the stand-in", progress.nativeAd);
        // Flag 2 is a paid reading, so the button asks for payment; with flag 1 the same button
        // offers the rewarded ad instead.
        assertEquals("결제하고 결과 보기", text(progress, R.id.btResult));

        Intent next = pay(progress, "token-2");
        assertEquals(FortuneScrollingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("전체운세 보기", ShadowToast.getTextOfLatestToast());
        assertTrue(progress.isFinishing());
        // The purchase is recorded in a preferences file named after the reading screen. Numbered
        // keys such as SajuString1 and PaymentDate1 match Index, so the first record uses suffix
        // 1, and the payment date begins with today's yyyy-MM-dd.
        SharedPreferences record = RuntimeEnvironment.getApplication().getSharedPreferences("FortuneScrollingActivity", Context.MODE_PRIVATE);
        assertEquals("2", record.getString("MenuFlag", ""));
        assertEquals(1, record.getInt("Index", 0));
        assertEquals(SAJU, record.getString("SajuString1", ""));
        assertTrue(record.getString("PaymentDate1", "").startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));

        FortuneScrollingActivity reading = open(FortuneScrollingActivity.class, next);
        assertEquals("< 전체운세 >", text(reading, R.id.tvReadingName));
        assertEquals("* 이름 : 김철수 (남)\n* 1980년 02월 01일 (양) 12:34\n* 1979년 12월 15일 (음)\n* 원국 : 己未년 丁丑월 甲辰일 庚午시"
                + "\n* 십이운성 : 묘(年), 관대(月), 쇠(日), 사(時)\n* 본인별 : 木星", text(reading, R.id.tvReadingValues));

        UserInfoListActivity list = open(UserInfoListActivity.class, new Intent());
        // The list fills from a worker thread, so the test polls until the first name appears.
        waitFor(() -> text(list, R.id.userName1).length() > 0);
        // The two trailing spaces are part of the shown name.
        assertEquals("김철수 (남)  ", text(list, R.id.userName1));
        assertEquals("전체운세", text(list, R.id.menuFlag1));
        dialogsDone(progress);
    }

    @Test
    public void sinsalReadingLabelsEachBranchAfterPurchase() throws Exception {
        ResultProgressActivity progress = open(ResultProgressActivity.class, profile(ResultProgressActivity.class, "5"));
        SinsalScrollingActivity reading = open(SinsalScrollingActivity.class, pay(progress, "token-5"));
        // After the 본인별 line come four sinsal lines, one per branch, in year, month, day and hour
        // order.
        assertTrue(text(reading, R.id.tvReadingValues).endsWith("* 본인별 : 木星\n* 년지 화개살 : 학문과 예술, 종교에 인연이 깊고 홀로 있는 시간을 즐깁니다."
                + "\n* 월지 월살 : 일이 막히기 쉬우니 서두르지 말고 차근차근 풀어갑니다.\n* 일지 반안살 : 안정과 승진의 기운으로 윗사람의 도움을 받습니다."
                + "\n* 시지 육해살 : 건강과 가까운 사람과의 마찰을 조심해야 합니다."));
        dialogsDone(progress);
    }

    @Test
    public void cancelledPurchaseOpensNothing() throws Exception {
        ResultProgressActivity progress = open(ResultProgressActivity.class, profile(ResultProgressActivity.class, "7"));
        // With no purchase added, nothing is started and the screen stays open.
        assertNull(pay(progress, null));
        assertEquals("결제가 완료되지 않았습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isFinishing());
        // A cancelled purchase writes no record, so MenuFlag is absent from that preferences file.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("JobScrollingActivity", 0).contains("MenuFlag"));
        dialogsDone(progress);
    }

    @Test
    public void rewardedAdOpensTheSajuReading() throws Exception {
        ResultProgressActivity progress = open(ResultProgressActivity.class, profile(ResultProgressActivity.class, "1"));
        assertEquals("광고 보고 결과 보기", text(progress, R.id.btResult));
        assertNotNull("rewarded ad loaded", progress.rewardedAd);
        Intent next = pay(progress, null);
        assertEquals(ScrollingActivity.class.getName(), next.getComponent().getClassName());
        // The day pillar 甲辰 gives day stem 甲 and day branch 辰; the month pillar 丁丑 gives month
        // branch 丑.
        assertEquals("甲", next.getStringExtra("qDayGan"));
        assertEquals("辰", next.getStringExtra("qDayJi"));
        assertEquals("丑", next.getStringExtra("qWolJi"));
        // The rewarded route still stores the saju under the reading's preferences file, with the
        // same numbered key as a paid reading.
        assertEquals(SAJU, RuntimeEnvironment.getApplication().getSharedPreferences("SajuScrollingActivity", 0).getString("SajuString1", ""));

        ScrollingActivity reading = open(ScrollingActivity.class, next);
        assertEquals("< 사주풀이 >", text(reading, R.id.tvReadingName));
        assertTrue(text(reading, R.id.tvReadingValues).endsWith("* 본인별 : 木星\n* 일간 : 甲\n* 일지 : 辰\n* 월지 : 丑"));
        dialogsDone(progress);
    }

    @Test
    public void rewardedAdThatFailsToShowOpensTheResultAnyway() throws Exception {
        // Showing the ad fails but loading succeeds: each route must still open its reading, pass
        // on the flag and saju, and finish.
        MobileAds.setTestFailures(false, true);
        // Each row pairs a flag with the class name of the screen that flag should open.
        String[][] routes = {{"1", "ScrollingActivity"}, {"13", "NameJudgeScrollingActivity"}, {"16-1", "TodayUnScrollingActivity"}};
        List<ResultProgressActivity> screens = new ArrayList<>();
        Intent next = null;
        for (String[] route : routes) {
            ResultProgressActivity progress = open(ResultProgressActivity.class, profile(ResultProgressActivity.class, route[0])
                    .putExtra("qSeongHanjaUimi", "쇠 김").putExtra("qOrder", "first"));
            screens.add(progress);
            next = pay(progress, null);
            assertEquals(route[0], "com.obvarex.perpetualcalendarjapan." + route[1], next.getComponent().getClassName());
            assertEquals(route[0], next.getStringExtra("qMenuFlag"));
            assertEquals(SAJU, next.getStringExtra("qSajuString"));
            assertTrue(progress.isFinishing());
            // Flag 13 also carries the hanja name, the surname meaning and the order through to
            // the name judgement.
            if (route[0].equals("13")) {
                assertEquals("金哲洙", next.getStringExtra("qNameHanjaString"));
                assertEquals("쇠 김", next.getStringExtra("qSeongHanjaUimi"));
                assertEquals("first", next.getStringExtra("qOrder"));
            }
        }
        // next is left holding the last route's intent, flag 16-1, which is opened to check its
        // title.
        TodayUnScrollingActivity today = open(TodayUnScrollingActivity.class, next);
        assertEquals("< 오늘의 운세 >", text(today, R.id.tvReadingName));
        dialogsDone(screens.toArray(new ResultProgressActivity[0]));
    }

    @Test
    public void adsThatFailToLoadSaySoAndTheButtonOpensNothing() throws Exception {
        MobileAds.setTestFailures(true, false);
        ResultActivity result = open(ResultActivity.class, profile(ResultActivity.class, "13"));
        // The toast shows the load error as reported, including its domain, code 3 and message.
        assertEquals("Failed to load native ad with error domain: com.google.android.gms.ads, code: 3, message: No fill.",
                ShadowToast.getTextOfLatestToast());
        assertNull(result.nativeAd);
        ResultProgressActivity progress = open(ResultProgressActivity.class, profile(ResultProgressActivity.class, "13"));
        assertEquals("잠시 후 다시 시도해 보세요.", ShadowToast.getTextOfLatestToast());
        assertNull(progress.rewardedAd);
        progress.findViewById(R.id.btResult).performClick();
        // Without a loaded ad, pressing the button only reports that the ad is loading; even after
        // idling, nothing is started.
        assertEquals("광고를 불러오고 있습니다.", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(progress).getNextStartedActivity());
        dialogsDone(progress);
    }

    /** Each result screen shows its reading; the five with a print client print the page once it has loaded. */
    @Test
    @Config(shadows = PrintRecorder.class)
    public void resultScreensShowTheReadingAndPrintIt() {
        // Each row gives the screen class, its title, and whether it has a PDF print client.
        Object[][] screens = {{ScrollingActivity.class, "사주풀이", false}, {FortuneScrollingActivity.class, "전체운세", true},
                {SinsalScrollingActivity.class, "신살분석", true}, {DaeUnScrollingActivity.class, "대운분석", false},
                {JobScrollingActivity.class, "직업운", true}, {JaeMulScrollingActivity.class, "재물운", true},
                {HealthScrollingActivity.class, "건강운", true}, {SuMyungUnScrollingActivity.class, "수명운", false},
                {TodayUnScrollingActivity.class, "오늘의 운세", false}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<AppCompatActivity> type = (Class<AppCompatActivity>) screen[0];
            AppCompatActivity reading = open(type, profile(type, "2").putExtra("qSajuString", SAJU));
            assertEquals("< " + screen[1] + " >", text(reading, R.id.tvReadingName));
            assertTrue(text(reading, R.id.tvReadingValues).contains("* 원국 : 己未년 丁丑월 甲辰일 庚午시\n"));
            if (!(Boolean) screen[2]) {
                continue;
            }
            PrintRecorder.jobs.clear();
            reading.findViewById(R.id.fabPdfStorage).performClick();
            // The click keeps the WebView it builds as the fab's tag, which is how the test
            // reaches the page.
            WebView page = (WebView) reading.findViewById(R.id.fabPdfStorage).getTag();
            ShadowWebView shadowPage = Shadow.extract(page);
            // The page HTML is loaded with a base URL and carries the reading's title as its
            // heading.
            assertTrue(shadowPage.getLastLoadDataWithBaseURL().data.contains("<h1>" + screen[1] + "</h1>"));
            // Nothing is printed until the page has loaded.
            assertTrue(PrintRecorder.jobs.isEmpty());
            // Calling onPageFinished by hand starts printing, which the recorder sees as exactly
            // one job with this name.
            shadowPage.getWebViewClient().onPageFinished(page, null); // Robolectric loads no page: the test finishes it
            assertEquals(List.of("만세력 Fate Interpret"), PrintRecorder.jobs);
        }
    }

    @Test
    public void perpetualCalendarShowsTheBirthDatesAndPillars() {
        PerpetualCalendarWhiteActivity calendar = open(PerpetualCalendarWhiteActivity.class,
                profile(PerpetualCalendarWhiteActivity.class, "7").putExtra("qDateString", "2020년 04월 10일")
                        .putExtra("qSolarLunarString", "L").putExtra("qYundalString", "음력윤달").putExtra("qTimeString", "태어난 시간 모름"));
        // A lunar leap-month 2020-04-10 converts to solar 2020-06-01.
        assertEquals("양력 2020년 06월 01일", text(calendar, R.id.tvSolarBirthday));
        assertEquals("음력 2020년 04월 10일 (윤달)", text(calendar, R.id.tvLunarBirthday));
        // With the birth time unknown, only the year, month and day pillars are shown.
        assertEquals("年柱 月柱 日柱\n庚子 辛巳 乙亥", text(calendar, R.id.tvFourPillars));
    }

    @Test
    public void sixtyGabjaOpensTheEditorAndShowsWhatItStores() throws Exception {
        // One row for 甲子 is stored before the editor opens, so the editor's list starts with one
        // entry.
        SQLiteDatabase db = new IljuDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("INSERT INTO ilju (iljuname, sungongmang, twelveunsung, twelvesinsal, iljucontentmale, iljucontentfemale)"
                + " VALUES ('甲子', '戌亥', '목욕', '재살', '갑자 남자', '갑자 여자')");
        db.close();
        NavDrawerActivity menu = open(NavDrawerActivity.class, profile(NavDrawerActivity.class, "1"));
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sixty_gabja, 0);
        SixtyGabjaActivity gabja = open(SixtyGabjaActivity.class, shadowOf(menu).getNextStartedActivity());
        gabja.findViewById(R.id.btIljuEditor).performClick();
        IljuDatabaseActivity editor = open(IljuDatabaseActivity.class, shadowOf(gabja).getNextStartedActivity());
        ListView stored = editor.findViewById(R.id.list_view);
        // The editor's list adapter is set from a worker thread, so the test waits for it.
        waitFor(() -> stored.getAdapter() != null);
        assertEquals(1, stored.getAdapter().getCount());
        // Spinner position 1 is 乙丑; the sixty gabja list uses the same order, so item 1 later
        // shows this row.
        editor.iljuNameSpinner.setSelection(1);
        editor.sunGongMangField.setText("戌亥");
        editor.twelveUnSungField.setText("쇠");
        editor.twelveSinSalField.setText("화개살");
        editor.iljuContentMaleField.setText("을축 남자");
        editor.iljuContentFemaleField.setText("을축 여자");
        editor.findViewById(R.id.btNewIlju).performClick();
        // The new row shows in the list as soon as the button is pressed, with no wait.
        assertEquals(2, stored.getAdapter().getCount());
        editor.finish();

        ListView list = gabja.findViewById(R.id.lvSixtyGabja);
        // The list always holds all sixty pairs, whether or not each one has stored text.
        assertEquals(60, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        assertEquals("< 乙丑 일주 >\n순중공망 : 戌亥\n십이운성 : 쇠\n십이신살 : 화개살\n\n[ 남자 ]\n을축 남자\n\n[ 여자 ]\n을축 여자",
                text(gabja, R.id.tvIlju));
        shadowOf(list).performItemClick(2);
        // 丙寅 has no stored row, so the screen shows the no-reading message under its heading.
        assertEquals("< 丙寅 일주 >\n저장된 풀이가 없습니다.", text(gabja, R.id.tvIlju));
    }
}
