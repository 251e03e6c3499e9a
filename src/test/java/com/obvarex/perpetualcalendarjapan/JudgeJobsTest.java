/*
 * Robolectric tests that walk each paid reading from the progress screen to its result screen and
 * check the texts, then check the numeric rules behind them. profile and nameProfile build the
 * intent ResultProgressActivity receives. paid presses its button and returns the result screen's
 * intent, and open starts that screen and polls until its worker has filled a chosen view, so each
 * test calls them in that order. click, text, assertContains and assertHome read what a screen
 * shows or where it goes next. MaritalHarmonyActivity keeps its two persons in static arrays,
 * which the compatibility test resets first.
 */
package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import app.fortune.FortuneNumberPrintWebViewClient;
import app.fortune.NameJudgePrintClient;

/**
 * Name judgement, lucky numbers, compatibility, this-year fortune and the ten-gods chart, each reached the way the
 * program reaches it. The person is 김민준 (金民俊), born 1980-02-01 12:34 solar, male: 己未 丁丑 甲辰 庚午, lunar
 * 1979-12-15; 金 8, 民 5, 俊 9 strokes.
 */
@RunWith(RobolectricTestRunner.class)
public class JudgeJobsTest {
    private static final String SAJU = "己未 丁丑 甲辰 庚午";
    /**
     * Counted the way the screens show it, with the birth year as age 1: a reading made 44 years
     * after the birth year shows 45.
     */
    private static final int AGE = Calendar.getInstance().get(Calendar.YEAR) - 1980 + 1;

    /** What InputBirthdayActivity hands ResultActivity, which hands it on as it is to ResultProgressActivity. */
    private static Intent profile(String flag, String name, String date, String time, String sex) {
        // Every profile targets ResultProgressActivity. The solar flag and the plain-month marker
        // are fixed, and the menu flag picks the reading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultProgressActivity.class);
        intent.putExtra("qNameString", name).putExtra("qDateString", date).putExtra("qTimeString", time)
                .putExtra("qSolarLunarString", "S").putExtra("qMaleFemaleString", sex)
                .putExtra("qYundalString", "음력평달").putExtra("qMenuFlag", flag);
        return intent;
    }

    /**
     * The first meaning is for the family name and the next ones are for the given-name syllables;
     * a two-syllable name passes two meanings and gets an empty third.
     */
    private static Intent nameProfile(String name, String hanja, String order, String... meanings) {
        return profile("13", name, "1980년 02월 01일", "12:34", "M").putExtra("qNameHanjaString", hanja)
                .putExtra("qSeongHanjaUimi", meanings[0]).putExtra("qName1HanjaUimi", meanings[1])
                .putExtra("qName2HanjaUimi", meanings.length > 2 ? meanings[2] : "").putExtra("qOrder", order);
    }

    /**
     * Presses ResultProgressActivity's button: flag "13" shows the rewarded ad, the others pay through the billing
     * stand-in with the test's own purchase. Returns the intent of the result screen it opens.
     */
    private static Intent paid(Intent toProgress, Class<?> screen) {
        // Only the paid flags need a purchase. It is added before the progress screen is built, so
        // it is already there when the button is pressed.
        if (!toProgress.getStringExtra("qMenuFlag").equals("13")) {
            try {
                BillingClient.addTestPurchase(new Purchase("{\"purchaseToken\":\"judge\"}", ""));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        ResultProgressActivity progress = Robolectric.buildActivity(ResultProgressActivity.class, toProgress).setup().get();
        // Each idle runs the main-looper tasks posted so far, first those from setup and then
        // those from the click, before the started intent is read.
        ShadowLooper.idleMainLooper();
        progress.findViewById(R.id.btResult).performClick();
        ShadowLooper.idleMainLooper();
        // The assertion checks the screen by class name, so a wrong menu flag fails here.
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts a screen and waits (at most 10 s) for its worker's result to reach the given view. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent, int resultView) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Polls up to 500 times at 20 ms, about 10 s. On timeout the activity is returned anyway,
        // and the caller's assertions fail on the empty text.
        for (int i = 0; i < 500 && text(activity, resultView).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Only the intent started by this click is read, since each read takes the intent off the
        // activity's queue of started activities.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertHome(Intent home, String name) {
        assertEquals(NavDrawerActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(name, home.getStringExtra("qNameString"));
        assertEquals("1980년 02월 01일", home.getStringExtra("qDateString"));
    }

    private static void assertContains(String text, String... parts) {
        for (String part : parts) {
            // The message shows the missing part and the whole text, which helps when one of
            // several parts fails.
            assertTrue("[" + part + "] in [" + text + "]", text.contains(part));
        }
    }

    @Test
    public void nameJudgementAfterTheRewardedAd() throws Exception {
        NameJudgeScrollingActivity screen = open(NameJudgeScrollingActivity.class,
                paid(nameProfile("김민준", "金民俊", "first", "金 쇠 금", "民 백성 민", "俊 준걸 준"), NameJudgeScrollingActivity.class), R.id.tvOutComeJudge);

        assertContains(text(screen, R.id.tvOutComeText), "* 이름 : 김민준 (남) " + AGE + "세",
                "1980년 02월 01일 (양) 午時 대한", "1979년 12월 15일 (음)", "* 원국 : 己未년 丁丑월 甲辰일 庚午시",
                "* 십이운성 : 묘(年), 관대(月), 쇠(日), 사(時)", "* 본인별 : 木星", "* 공망 : 寅卯");
        // Each property line gives the stroke count two digits wide, so 8 shows as 08, followed by
        // radical, sound element, source element and polarity.
        assertEquals("金 쇠 금\n 원획(08) 부수(金) 발음오행(木) 자원오행(\uf90a) 음(-)", text(screen, R.id.tvFirstNameProperty));
        assertEquals("民 백성 민\n 원획(05) 부수(氏) 발음오행(水) 자원오행(火) 양(+)", text(screen, R.id.tvSecondNameProperty));
        assertEquals("俊 준걸 준\n 원획(09) 부수(人) 발음오행(\uf90a) 자원오행(木) 양(+)", text(screen, R.id.tvSecondNameProperty2));
        // 원격 民+俊 = 14, 형격 金+民 = 13, 이격 金+俊 = 17, 정격 22; 13 and 17 are good numbers.
        assertContains(text(screen, R.id.tvOutComeJudge), "1. 喜用五行 : 水木",
                "金(음), 民(양), 俊(양) 으로 조화롭게 구성되어 좋습니다.(○)", "俊자의 음령인 \uf90a는", "民자의 자원오행인 火는",
                ".원격(元格) 14수 : 흩어지고 외로움 (Ⅹ)", ".형격(亨格) 13수 : 재치와 꾀로 성공함 (○)",
                ".이격(\uf9dd格) 17수 : 굳은 뜻으로 어려움을 뚫음 (○)", ".정격(貞格) 22수 : 중도에 꺾임 (Ⅹ)");
        // 음양조화 10 + 발음오행 6 + 자원오행 0 + two good gyeok 16.
        assertEquals("32", text(screen, R.id.tvJudgeScore));
        assertContains(text(screen, R.id.tvOutComeJudge2), "원형이정 4격 중 하나 이상의 부적합한 수리",
                "* 원격(元格)은 초년운을 나타내는데 14획이 이루어지면 ");
        // No qPDFOnOff extra came with this intent, and the fabPdfStorage button stays hidden; the
        // naming-screen test sends that extra and sees the button.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.fabPdfStorage).getVisibility());

        // The home button returns to NavDrawerActivity with the profile, the hanja name and the
        // order, and it closes this screen.
        Intent home = click(screen, R.id.fab);
        assertHome(home, "김민준");
        assertEquals("金民俊", home.getStringExtra("qNameHanjaString"));
        assertEquals("first", home.getStringExtra("qOrder"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nameJudgementWithoutHanjaAsksForItFirst() {
        // Same extras but without qNameHanjaString and addressed to ResultActivity, whose progress
        // button then goes back to input with the flag and the person kept.
        Intent noHanja = profile("13", "김민준", "1980년 02월 01일", "12:34", "M").setClass(RuntimeEnvironment.getApplication(), ResultActivity.class);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, noHanja).setup().get();
        Intent input = click(result, R.id.btResultProgress);
        assertEquals(InputBirthdayActivity.class.getName(), input.getComponent().getClassName());
        assertEquals("13", input.getStringExtra("qMenuFlag"));
        assertEquals("김민준", input.getStringExtra("qNameString"));
        assertEquals("1980년 02월 01일", input.getStringExtra("qDateString"));
    }

    @Test
    public void nameJudgementFromANamingScreenPrintsItsReading() throws Exception {
        // The naming screens send the extras every result screen reads, the hanja, "qPDFOnOff" and their own flag.
        ResultProgressActivity progress = Robolectric.buildActivity(ResultProgressActivity.class,
                profile("15", "김민준", "1980년 02월 01일", "12:34", "M")).setup().get();
        Intent fromNaming = new Intent(progress, NameJudgeScrollingActivity.class);
        // The progress screen is built only so that its putCommonExtras can fill the new intent;
        // its button is never pressed, so no ad or purchase is involved.
        progress.putCommonExtras(fromNaming);
        fromNaming.putExtra("qNameHanjaString", "金民俊").putExtra("qSeongHanjaUimi", "金 쇠 금")
                .putExtra("qName1HanjaUimi", "民 백성 민").putExtra("qName2HanjaUimi", "俊 준걸 준").putExtra("qPDFOnOff", "PDF");
        // Waits on the score view this time, which is the value this test checks.
        NameJudgeScrollingActivity screen = open(NameJudgeScrollingActivity.class, fromNaming, R.id.tvJudgeScore);
        assertEquals("32", text(screen, R.id.tvJudgeScore));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fabPdfStorage).getVisibility());

        screen.findViewById(R.id.fabPdfStorage).performClick();
        // The page loaded for printing is held in the screen's public printWebView field.
        WebView page = screen.printWebView;
        assertContains(shadowOf(page).getLastLoadDataWithBaseURL().data, "<h1>이름감명 풀이</h1>",
                "* 이름 : 김민준 (남) " + AGE + "세<br>", "<font size='34'>金</font>", "<font size='34'>32</font> 점",
                "14획이 이루어지면");
        NameJudgePrintClient client = (NameJudgePrintClient) shadowOf(page).getWebViewClient();
        // Printing starts from the client's onPageFinished, so the test calls it directly and then
        // looks for the PrintManager log.
        client.onPageFinished(page, null);
        // The host has no print service, so PrintManager.print only logs "Feature android.software.print not available".
        assertFalse(ShadowLog.getLogsForTag("PrintManager").isEmpty());

        Intent counseling = click(screen, R.id.tvNamingCounseling);
        // The counseling link opens as a VIEW intent; only the start of its address is checked.
        assertEquals(Intent.ACTION_VIEW, counseling.getAction());
        assertContains(counseling.getDataString(), "https://counseling.example/");
    }

    @Test
    public void luckyNumbersAfterPurchaseAndPrint() throws Exception {
        FortuneNumberScrollingActivity screen = open(FortuneNumberScrollingActivity.class,
                paid(profile("14", "김민준", "1980년 02월 01일", "12:34", "M"), FortuneNumberScrollingActivity.class),
                R.id.tvFortuneNumber);

        assertContains(text(screen, R.id.tvOutComeText), "* 원국 : 己未년 丁丑월 甲辰일 庚午시", "* 공망 : 寅卯");
        assertContains(text(screen, R.id.tvHuiYongSin), "* 喜用五行 : 水木");
        // 水木 are 9, 0 and 1, 2: four numbers from those digits; the other six rows fold away.
        assertEquals("1299, 9921, 2121, 1212", text(screen, R.id.tvFortuneNumber));
        assertEquals("1299", text(screen, R.id.tvFN1View1) + text(screen, R.id.tvFN1View3)
                + text(screen, R.id.tvFN1View4) + text(screen, R.id.tvFN1View5));
        // Adjacent digits of 1299 sum to 1+2 = 3, 2+9 = 11 and 9+9 = 18, and all four digits sum
        // to 21; each sum is then marked with its table verdict.
        assertEquals(" ] + 3(○)\n ] + 11(○)\n ] + 18(○)", text(screen, R.id.tvFN1View2));
        assertEquals(" 계 21(○)", text(screen, R.id.tvFN1View6));
        assertEquals("3수리 : 지혜와 명예가 자람 (○)\n11수리 : 새로 일어나 기반을 세움 (○)\n18수리 : 실력으로 발전함 (○)\n"
                + "21수리 : 우두머리로 자립함 (○)", text(screen, R.id.tvOutComeJudge1));
        // The fifth number row is one of the folded rows, collapsed by a zero layout height rather
        // than hidden.
        assertEquals(0, screen.findViewById(R.id.num5LinearLayout).getLayoutParams().height);

        screen.findViewById(R.id.fabPdfStorage).performClick();
        WebView page = screen.printWebView;
        assertContains(shadowOf(page).getLastLoadDataWithBaseURL().data, "<h1>행운번호 조합 생성</h1>", "1299, 9921, 2121, 1212");
        ((FortuneNumberPrintWebViewClient) shadowOf(page).getWebViewClient()).onPageFinished(page, null);
        assertFalse(ShadowLog.getLogsForTag("PrintManager").isEmpty());

        assertHome(click(screen, R.id.fab), "김민준");
    }

    @Test
    public void withoutBirthHourNoBranchJoinsTheMissingHour() throws Exception {
        // 1990-05-15 is 庚午 辛巳 庚辰: no hour pillar, so no half combination with the hour.
        Intent lucky = paid(profile("14", "김민준", "1990년 05월 15일", "태어난 시간 모름", "M"), FortuneNumberScrollingActivity.class);
        // Both the lucky numbers and the name judgement must show the three-element set 水木火 for
        // this chart with no hour.
        assertContains(text(open(FortuneNumberScrollingActivity.class, lucky, R.id.tvFortuneNumber), R.id.tvHuiYongSin),
                "* 喜用五行 : 水木火");
        Intent judgement = paid(nameProfile("김민준", "金民俊", "first", "金 쇠 금", "民 백성 민", "俊 준걸 준")
                .putExtra("qDateString", "1990년 05월 15일").putExtra("qTimeString", "태어난 시간 모름"), NameJudgeScrollingActivity.class);
        assertContains(text(open(NameJudgeScrollingActivity.class, judgement, R.id.tvOutComeJudge), R.id.tvOutComeJudge),
                "1. 喜用五行 : 水木火");
    }

    @Test
    public void luckyNumbersOfAHundredYearOldKeepTheTermTime() throws Exception {
        // From 100 on the year-luck start age can't be worked out; the term time still shows.
        FortuneNumberScrollingActivity screen = open(FortuneNumberScrollingActivity.class,
                paid(profile("14", "김민준", "1926년 02월 01일", "12:34", "M"), FortuneNumberScrollingActivity.class),
                R.id.tvFortuneNumber);
        // The message is the whole text, so a failure shows where null appeared.
        assertFalse(text(screen, R.id.tvOutComeText), text(screen, R.id.tvOutComeText).contains("null"));
    }

    @Test
    public void compatibilityOfTwoPersonsPaidAndReopenedFromTheReadingList() throws Exception {
        // Both persons live in static arrays that survive from earlier tests, so they are emptied
        // first.
        MaritalHarmonyActivity.user1 = new String[5];
        MaritalHarmonyActivity.user2 = new String[5];
        // The main menu's 결혼운 with a saved profile: the user is person 1.
        Intent fromMenu = new Intent(RuntimeEnvironment.getApplication(), MaritalHarmonyActivity.class);
        fromMenu.putExtra("qNameString", "김민준").putExtra("qDateString", "1980년 02월 01일").putExtra("qTimeString", "12:34")
                .putExtra("qSolarLunarString", "S").putExtra("qMaleFemaleString", "M").putExtra("qYundalString", "음력평달")
                .putExtra("qMenuFlag", "4").putExtra("qEditUser", "user1");
        MaritalHarmonyActivity input = Robolectric.buildActivity(MaritalHarmonyActivity.class, fromMenu).setup().get();
        // Only person 1 came with the intent, so person 2 still shows the prompt.
        assertEquals("상대방 정보를 입력해 주세요.", text(input, R.id.tvUser2));

        // Editing person 2 sends person 1 along under keys ending in 1, such as qNameString1, and
        // closes this screen.
        Intent edit = click(input, R.id.btEditUser2);
        assertEquals(InputBirthdayActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("user2", edit.getStringExtra("qEditUser"));
        assertEquals("4", edit.getStringExtra("qMenuFlag"));
        assertEquals("김민준", edit.getStringExtra("qNameString1"));
        assertTrue(input.isFinishing());

        // InputBirthdayActivity sends the edited person 2 back under the plain keys and person 1 as it got it.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), MaritalHarmonyActivity.class);
        back.putExtra("qNameString", "이수진").putExtra("qDateString", "1980년 02월 05일").putExtra("qTimeString", "12:34")
                .putExtra("qSolarLunarString", "S").putExtra("qMaleFemaleString", "F").putExtra("qYundalString", "음력평달")
                .putExtra("qMenuFlag", "4").putExtra("qEditUser", "user2");
        // Copies every userKeys entry with its 1 suffix from the edit intent, so this loop depends
        // on the same suffix the edit used.
        for (String key : MaritalHarmonyActivity.userKeys) {
            back.putExtra(key + "1", edit.getStringExtra(key + "1"));
        }
        input = Robolectric.buildActivity(MaritalHarmonyActivity.class, back).setup().get();
        // Each card reads name (sex), then the birth date with (양) for the solar flag, then the
        // time, on three lines.
        assertEquals("김민준 (남)\n1980년 02월 01일 (양)\n12:34", text(input, R.id.tvUser1));
        assertEquals("이수진 (여)\n1980년 02월 05일 (양)\n12:34", text(input, R.id.tvUser2));
        input.findViewById(R.id.rbLover).performClick();
        Intent toProgress = click(input, R.id.btMaritalResult);
        // The lover radio button sets qSpouseLoverFriend to lover, which picks the lover texts
        // below.
        assertEquals("lover", toProgress.getStringExtra("qSpouseLoverFriend"));

        // Person 2 is 庚申 戊寅 戊申 戊午: month branches 丑 → 寅, one step: 목욕.
        MaritalScrollingActivity result = open(MaritalScrollingActivity.class, paid(toProgress, MaritalScrollingActivity.class),
                R.id.outcomeText);
        String reading = "* 본인 : 김민준(남) " + AGE + "세\n* 생년월일 : 1980년 02월 01일 (양) 午時\n* 원국 : 己未년 丁丑월 甲辰일 庚午시 \n\n"
                + "* 상대방 : 이수진(여) " + AGE + "세\n* 생년월일 : 1980년 02월 05일 (양) 午時\n* 원국 : 庚申년 戊寅월 戊申일 戊午시 \n\n"
                + "* 궁합운성 : 목욕 : 50NE\n\n";
        assertContains(text(result, R.id.outcomeText), reading);
        assertEquals("< 애인 궁합 >", text(result, R.id.maritalTitle));
        Resources res = result.getResources();
        // 목욕 is stage 1 of the twelve, so entry 1 of the lover table is expected; the summary uses
        // entry 0.
        assertEquals(res.getStringArray(R.array.lover_cheon_un_seong)[1], text(result, R.id.maritalContent));
        assertEquals(res.getStringArray(R.array.lover_harmony_summary)[0], text(result, R.id.maritalUnSummary));
        // Neither year falls in the other's 혼삼재 group, so the negative sentence is shown.
        assertEquals("\n* 두사람은 피해야 할 혼삼재 궁합에 해당하지 않는다.(본인 기준)\n", text(result, R.id.honsamjaeContent));
        assertHome(click(result, R.id.fab), "김민준");

        // The paid reading is saved; its row in the reading list opens it again.
        UserInfoListActivity list = open(UserInfoListActivity.class, new Intent(), R.id.menuFlag1);
        // The saved row's menu label names the kind of reading.
        assertEquals("궁합분석", text(list, R.id.menuFlag1));
        MaritalScrollingActivity again = open(MaritalScrollingActivity.class, click(list, R.id.llUser1), R.id.outcomeText);
        assertContains(text(again, R.id.outcomeText), reading);
        // Reopening shows the same content, so the saved record carries the relation as well as
        // both persons.
        assertEquals(text(result, R.id.maritalContent), text(again, R.id.maritalContent));
    }

    @Test
    public void thisYearFortuneAfterPurchase() throws Exception {
        YearScrollingActivity screen = open(YearScrollingActivity.class,
                paid(profile("3", "김민준", "1980년 02월 01일", "12:34", "M"), YearScrollingActivity.class), R.id.outComeText2);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 10 is November; from November on, the next year's
        // fortune is read.
        int year = now.get(Calendar.YEAR) + (now.get(Calendar.MONTH) >= 10 ? 1 : 0);
        // The year's stem and branch run in cycles of 10 and 12, offset by 4, so a year where year
        // - 4 is a multiple of 60 is 甲子 and the next year is 乙丑.
        String pillar = "" + "甲乙丙丁戊己庚辛壬癸".charAt((year - 4) % 10) + "子丑寅卯辰巳午未申酉戌亥".charAt((year - 4) % 12);

        assertEquals(year + " " + pillar + "年", text(screen, R.id.tvYeonDo));
        assertEquals("* 이름 : 김민준 (남) " + AGE + "세\n* 생년월일 : 1980년 02월 01일 (양) 午時\n* 원국 : 己未년 丁丑월 甲辰일 庚午시 \n"
                + "* 십이운성 : 묘(年), 관대(月), 쇠(日), 사(時)\n* 본인별 : 木星\n* 공망 : 寅卯", text(screen, R.id.outComeText));
        // 월운 by the lunar birth month (12).
        assertContains(text(screen, R.id.outComeText2), "(丑)월생",
                "丁丑월생의 " + screen.getResources().getStringArray(R.array.wolun_gilhyung)[11],
                "< 금년 " + year + " " + pillar + "년 상'하반기 운세 >");
        // Only the openings of the half-year texts are checked, since the rest depends on the
        // current year.
        assertTrue(text(screen, R.id.fstHalfYearCont).startsWith("금년 상반기는 "));
        assertTrue(text(screen, R.id.secHalfYearCont).startsWith("금년 하반기는 "));
        assertHome(click(screen, R.id.fab), "김민준");
    }

    @Test
    public void tenGodsChartCountsStemsAndHiddenStems() throws Exception {
        // The name judgement of 1980-02-01 12:34 opens the chart with what its worker worked out: 未 丁乙己, 丑 癸辛己,
        // 辰 乙癸戊, 午 丙己丁; ruling 己 己 戊 丁.
        NameJudgeScrollingActivity judgement = open(NameJudgeScrollingActivity.class,
                paid(nameProfile("김민준", "金民俊", "first", "金 쇠 금", "民 백성 민", "俊 준걸 준"), NameJudgeScrollingActivity.class), R.id.tvOutComeJudge);
        Intent host = click(judgement, R.id.btBeopryundo);
        BeopryundoScrollingActivity screen = open(BeopryundoScrollingActivity.class, host, R.id.tvInsu);

        // Day stem 甲. Counts over the four stems and twelve hidden stems; one star per stem or ruling stem.
        assertEquals("본인별 : 木星", text(screen, R.id.tvMystar));
        // The counts add up to 16, the 4 stems plus the 12 hidden stems. 己 appears as the year
        // stem and hidden in 未, 丑 and 午, for 4, with three stars for that stem and the two ruling
        // 己. 丁 counts the month stem plus 未 and 午, for 3, with two stars. 壬 appears nowhere.
        assertEquals("비견 : 甲 1 *", text(screen, R.id.tvBikyeon));
        assertEquals("겁재 : 乙 2 ", text(screen, R.id.tvGeopjae));
        assertEquals("식신 : 丙 1", text(screen, R.id.tvSinksin));
        assertEquals("상관 : 丁 3\n       **", text(screen, R.id.tvSanggwan));
        assertEquals("편재 : 戊 1 *", text(screen, R.id.tvPyeonjae));
        assertEquals("정재 : 己 4 ***", text(screen, R.id.tvJeongjae));
        assertEquals("편관 : 庚 1 *", text(screen, R.id.tvPyeongwan));
        assertEquals("정관 : 辛 1 ", text(screen, R.id.tvJeonggwan));
        assertEquals("편인 : 壬 0", text(screen, R.id.tvPyeonin));
        assertEquals("인수 : 癸 2\n       ", text(screen, R.id.tvInsu));
        String[] content = screen.getResources().getStringArray(R.array.sibseong_content);
        // Entries 6 and 7 of sibseong_content, the places of 편관 and 정관 in the ten-god order above,
        // are joined by one line break.
        assertEquals(content[6] + "\n" + content[7], text(screen, R.id.tvGwansung));
        ImageView image = screen.findViewById(R.id.ivOhaengBublyun);
        assertEquals(R.drawable.brd_mok, shadowOf(image.getDrawable()).getCreatedFromResId());

        Intent lectures = click(screen, R.id.fabMentoringBook);
        // The lecture list receives the hanja name as well as the profile.
        assertEquals(WebsiteListActivity.class.getName(), lectures.getComponent().getClassName());
        assertEquals("金民俊", lectures.getStringExtra("qNameHanjaString"));
        assertHome(click(screen, R.id.fab_main), "김민준");
        assertTrue(screen.isFinishing());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void fourGyeokAreStrokeSumsLookedUpPast81() throws Exception {
        // 金 8 民 5, two syllables: 원격 is 民 alone (5), 형격 13, 이격 金 alone (8), 정격 13.
        NameJudgeScrollingActivity two = open(NameJudgeScrollingActivity.class,
                paid(nameProfile("김민", "金民", "first", "金 쇠 금", "民 백성 민"), NameJudgeScrollingActivity.class), R.id.tvOutComeJudge);
        assertContains(text(two, R.id.tvOutComeJudge), ".원격(元格) 5수 : 조화와 복록 (○)", ".형격(亨格) 13수 : 재치와 꾀로 성공함 (○)",
                ".이격(\uf9dd格) 8수 : 노력으로 뜻을 이룸 (○)", ".정격(貞格) 13수 : 재치와 꾀로 성공함 (○)");

        // 權 22, 鸞 30, 麤 33: 원격 63, 형격 52, 이격 55, 정격 85, which counts as 85 - 80 = 5.
        NameJudgeScrollingActivity three = open(NameJudgeScrollingActivity.class,
                paid(nameProfile("권란추", "權鸞麤", "second", "權 권세 권", "鸞 난새 란", "麤 거칠 추"), NameJudgeScrollingActivity.class), R.id.tvOutComeJudge);
        assertContains(text(three, R.id.tvOutComeJudge), "權(22), 鸞(30), 麤(33)", ".원격(元格) 63수 : ", ".형격(亨格) 52수 : ",
                ".이격(\uf9dd格) 55수 : ", ".정격(貞格) 85수 : 5수와 같음 (○)");
        // The long explanation looks up the full count 85, not 5.
        assertContains(text(three, R.id.tvOutComeJudge2), "85획이 이루어지면");
        String[] summary = three.getResources().getStringArray(R.array.eightyone_suribeob_surmmery);
        // The table is indexed by count minus one, so 62, 51 and 54 are the verdicts for 63, 52
        // and 55.
        assertTrue(summary[62].endsWith("(○)") && summary[51].endsWith("(○)") && summary[54].endsWith("(Ⅹ)"));
    }

    @Test
    public void compatibilityStepsFromOneMonthBranchToTheOther() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // {person 1's birth, person 2's birth, relation, 궁합운성, entry of the relation's texts}; births on the 15th
        // fall in the month branch of their solar month (寅 for February … 丑 for January).
        String[][] cases = {
                {"1980년 01월 15일", "1980년 08월 15일", "spouse", "장생 : 80NE", "0"},  // 丑 → 申, 7 steps: 30NE gives entry 0
                {"1980년 12월 15일", "1981년 05월 15일", "lover", "쇠 : 60NE", "5"},     // 子 → 巳, 5 steps
                {"1980년 02월 15일", "1980년 09월 15일", "friend", "태 : 35NE", "10"},   // 寅 → 酉 원진
                {"1980년 09월 15일", "1980년 02월 15일", "spouse", "태 : 35NE", "10"},   // 酉 → 寅 원진
                {"1980년 12월 15일", "1981년 07월 15일", "lover", "태 : 35NE", "10"},    // 子 → 未 원진 beats 30NE
                {"1990년 03월 15일", "1984년 03월 15일", "spouse", "장생 : 80NE", "0"},  // 卯 → 卯, 0 steps
        };
        // Kept after the loop so that the last pair's 혼삼재 text can be checked.
        MaritalScrollingActivity screen = null;
        for (String[] c : cases) {
            // Each case builds the result screen's intent directly, with no payment, and puts both
            // persons under keys suffixed 1 and 2.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaritalScrollingActivity.class);
            for (int p = 1; p <= 2; p++) {
                // Each person's saju string is the first element of computeSaju's result, so the
                // screen gets pillars worked out the way ResultProgressActivity works them out.
                intent.putExtra("qNameString" + p, "P" + p).putExtra("qDateString" + p, c[p - 1]).putExtra("qTimeString" + p, "12:00")
                        .putExtra("qMaleFemale" + p, p == 1 ? "M" : "F").putExtra("qSolarLunar" + p, "S")
                        .putExtra("qSajuString" + p, ResultProgressActivity.computeSaju(res, c[p - 1], "12:00", "S", "음력평달")[0]);
            }
            intent.putExtra("qSpouseLoverFriend", c[2]);
            screen = open(MaritalScrollingActivity.class, intent, R.id.outcomeText);
            assertContains(text(screen, R.id.outcomeText), "* 궁합운성 : " + c[3] + "\n");
            // The spouse texts are the marital_ arrays; lover and friend use their own names as
            // the prefix.
            String table = c[2].equals("spouse") ? "marital" : c[2];
            int array = res.getIdentifier(table + "_cheon_un_seong", "array", screen.getPackageName());
            // The message names both births, so a failing pair is easy to find.
            assertEquals(c[0] + " " + c[1], res.getStringArray(array)[Integer.parseInt(c[4])], text(screen, R.id.maritalContent));
        }
        // The last pair: person 1's 午 year (寅午戌) meets a 子 year (子丑寅), a 혼삼재 match.
        assertContains(text(screen, R.id.honsamjaeContent), "\n두사람은 혼삼재 궁합에 해당한다.(본인 기준)\n범띠, 말띠, 개띠가 ");
    }

    @Test
    public void thisYearVoidBranchesAndHalfYearStages() throws Exception {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR) + (now.get(Calendar.MONTH) >= 10 ? 1 : 0);
        // The half-year stages count from the lunar birth month (寅 = month 1) to where the year's stem is born (its
        // 장생 branch) and to the year's branch; NE under 100 together turns the second half into 쇠.
        String order = "寅卯辰巳午未申酉戌亥子丑";
        String[] stage = {"장생", "목욕", "관대", "건록", "제왕", "쇠", "병", "사", "묘", "절", "태", "양"};
        int[] ne = {80, 50, 70, 90, 95, 60, 40, 30, 40, 20, 35, 60};
        int stemAt = order.indexOf("亥午寅酉寅酉巳子申卯".charAt((year - 4) % 10));
        int branchAt = order.indexOf("子丑寅卯辰巳午未申酉戌亥".charAt((year - 4) % 12));
        // {birth, day pillar's void branches, lunar month}
        String[][] births = {{"2000년 01월 01일", "子丑", "11"}, {"2000년 03월 20일", "申酉", "2"}, {"2000년 05월 10일", "戌亥", "4"},
                {"2000년 08월 01일", "午未", "7"}, {"2000년 10월 20일", "寅卯", "9"}, {"2000년 12월 05일", "辰巳", "11"}};
        for (String[] birth : births) {
            // Each birth gets its own paid screen; profile flag 3 is the this-year fortune.
            YearScrollingActivity screen = open(YearScrollingActivity.class,
                    paid(profile("3", "P", birth[0], "12:00", "F"), YearScrollingActivity.class), R.id.outComeText2);
            assertContains(text(screen, R.id.outComeText), "* 공망 : " + birth[1]);
            // Lunar months start at 1, so subtracting 1 gives the month's index in order, with 寅
            // as 0.
            int month = Integer.parseInt(birth[2]) - 1;
            // Both stages count steps from the birth month. With month index 10 and stemAt 3, (3 -
            // 10 + 12) % 12 = 5 gives 쇠 at 60NE; adding 12 keeps the value from going negative.
            int first = (stemAt - month + 12) % 12;
            int second = (branchAt - month + 12) % 12;
            // For example, 사 30 with 병 40 sums to 70, which is below 100, so the second half shows
            // 쇠 60 instead; 장생 80 with 목욕 50 makes 130 and stays as it is.
            second = ne[first] + ne[second] < 100 ? 5 : second;
            assertContains(text(screen, R.id.outComeText2), "월생의 " + (month + 1) + "월생은",
                    "* 상반기 운세 : " + stage[first] + " : " + ne[first] + "NE\n* 하반기 운세 : " + stage[second] + " : " + ne[second] + "NE");
        }
    }

    @Test
    public void tenGodTablesFollowTheElementCycle() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String stems = "甲乙丙丁戊己庚辛壬癸";
        String[] names = {"gab", "eul", "byung", "jung", "mu", "gi", "kyeong", "sin", "im", "gye"};
        // Ten god k of day stem d: element +k/2 in the cycle 木火土金水, same polarity for even k (비견, 식신 …),
        // the other for odd k (겁재, 상관 …).
        for (int d = 0; d < 10; d++) {
            // Each array is found by a name such as gabilgan_sibseong, so a renamed array makes
            // getIdentifier return 0 and getStringArray throw.
            String[] table = res.getStringArray(res.getIdentifier(names[d] + "ilgan_sibseong", "array", RuntimeEnvironment.getApplication().getPackageName()));
            for (int k = 0; k < 10; k++) {
                // For 甲 (d 0) and 식신 (k 2): (0 + 1) % 5 * 2 + (0 ^ 0) = 2, which is 丙. For 庚 (d 6)
                // and 편인 (k 8): (3 + 4) % 5 * 2 + 0 = 4, which is 戊. The XOR of the two parities
                // picks the yang or the yin stem.
                char expected = stems.charAt((d / 2 + k / 2) % 5 * 2 + (d % 2 ^ k % 2));
                assertEquals(names[d] + " " + k, expected, table[k].charAt(0));
            }
        }
    }
}
