package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 택일: TaekilMainActivity as NavDrawerActivity's btTaekil starts it (no extras), its three pages and their rules. */
@RunWith(RobolectricTestRunner.class)
public class TaekilJobsTest {
    private ActivityController<TaekilMainActivity> controller;
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void start() {
        controller = Robolectric.buildActivity(TaekilMainActivity.class).setup();
    }

    @After
    public void end() {
        MobileAds.setTestFailures(false, false);
        // A submit leaves its ProgressDialogTask running for about 3 s: its dialog ends here, so that
        // the task's late dismiss finds nothing to do in a later test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Shows page n and waits (bounded) until SectionViewSetup has wired it. */
    private View page(int n) throws InterruptedException {
        ViewPager pager = controller.get().findViewById(R.id.container);
        pager.setCurrentItem(n - 1, false);
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            for (int c = 0; c < pager.getChildCount(); c++) {
                View page = pager.getChildAt(c);
                if (text(page, R.id.tvPage).equals("page " + n + "/3")
                        && !text(page, n == 2 ? R.id.tvOutCome2 : R.id.tvInterpret).isEmpty()) {
                    return page;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("page " + n + " was not set up");
    }

    private static View.OnClickListener listener(View page, int id) {
        return shadowOf((View) page.findViewById(id)).getOnClickListener();
    }

    /** Chooses the sex, fills the fields (birth year, month, day[, year, month]) and submits with the given listener. */
    private static void submit(View page, View.OnClickListener submit, String sex, String... fields) {
        page.findViewById(sex.equals("M") ? R.id.btMale : R.id.btFemale).performClick();
        int[] ids = {R.id.etBirthYear, R.id.etBirthMonth, R.id.etBirthDay, R.id.etYear, R.id.etMonth};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) page.findViewById(ids[i])).setText(fields[i]);
        }
        submit.onClick(page);
    }

    @Test
    public void goodDaysOfThisMonthShowAndTheProgressEnds() throws Exception {
        View page = page(1);
        assertNotNull("the interstitial loaded through InterstitialLoadCallback", TaekilMainActivity.interstitialAd);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals("1.남녀생기복덕일(男女生氣福德日)", text(page, R.id.tvTitle));
        assertEquals(year + "", text(page, R.id.etYear));
        assertEquals(month + "", text(page, R.id.etMonth));

        page.findViewById(R.id.btSummit).performClick();
        assertEquals("생년월일을 입력 하세요.", ShadowToast.getTextOfLatestToast());

        ((TextView) page.findViewById(R.id.etBirthYear)).setText("1990");
        ((TextView) page.findViewById(R.id.etBirthMonth)).setText("5");
        ((TextView) page.findViewById(R.id.etBirthDay)).setText("15");
        page.findViewById(R.id.btMale).performClick();
        page.findViewById(R.id.btSummit).performClick();
        String out = text(page, R.id.tvOutCome1);
        assertTrue(out, out.startsWith("- 생일 : 1990년 5월 15일\n- 나이 : 만 " + (year - 1990) + "세 남성\n- 택월 : "
                + year + "년 " + month + "월\n\n< 길일吉日(좋은일진) >\n* 생기(生氣) : "));
        assertTrue(out, out.contains("\n\n< 흉일凶日(나쁜일진) >\n* 절체(絶體) : "));
        assertEquals("every day of the month is listed once", YearMonth.of(year, month).lengthOfMonth(), out.split("\\[").length - 1);
        assertEquals(out, TaekilMainActivity.taekilResult);

        // ProgressDialogTask: the frame shown with the result is hidden, on the UI thread, once the dialog ends.
        assertEquals(View.VISIBLE, TaekilMainActivity.resultFrame.getVisibility());
        assertTrue(TaekilMainActivity.progressDialog.isShowing());
        for (int i = 0; i < 500 && (TaekilMainActivity.progressDialog.isShowing()
                || TaekilMainActivity.resultFrame.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.INVISIBLE, TaekilMainActivity.resultFrame.getVisibility());
        assertFalse(TaekilMainActivity.progressDialog.isShowing());

        MobileAds.setTestFailures(true, false);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertNull("a failed load clears the ad", TaekilMainActivity.interstitialAd);
    }

    @Test
    public void goodDaysFollowTheTableOfAgeAndSexAndTheChosenYearsOwnDays() throws Exception {
        View page = page(1);
        TaekilSubmitListener shown = (TaekilSubmitListener) listener(page, R.id.btSummit);
        // The page's listener as built on 2024-01-xx: 2024 and 2025 may be chosen.
        TaekilSubmitListener in2024 = new TaekilSubmitListener(shown.setup, shown.BirthYear, shown.BirthMonth,
                shown.BirthDay, shown.Year, shown.Month, 2024, 1);
        ShadowLog.clear();

        // 2024-01-01 is 甲子. Man of 35 (1989): 乾 palace, 생기 on 酉 days.
        submit(page, in2024, "M", "1989", "1", "1", "2024", "1");
        String out = text(page, R.id.tvOutCome1);
        assertTrue(out, out.contains("\n* 생기(生氣) : 10[癸酉]일, 22[乙酉]일\n"));
        assertTrue(out, out.contains(" 1[甲子]일"));
        // Woman of 35: 坤 palace, 생기 on 丑 and 寅 days.
        submit(page, in2024, "F", "1989", "1", "1", "2024", "1");
        out = text(page, R.id.tvOutCome1);
        assertTrue(out, out.contains("\n* 생기(生氣) : 2[乙丑]일, 3[丙寅]일, 14[丁丑]일, 15[戊寅]일, 26[己丑]일, 27[庚寅]일\n"));
        // Man of 36 (1988): 坎 palace, 생기 on 辰 and 巳 days.
        submit(page, in2024, "M", "1988", "1", "1", "2024", "1");
        out = text(page, R.id.tvOutCome1);
        assertTrue(out, out.contains("\n* 생기(生氣) : 5[戊辰]일, 6[己巳]일, 17[庚辰]일, 18[辛巳]일, 29[壬辰]일, 30[癸巳]일\n"));

        // February 2024 has 29 days, so 2024-03-01 is 甲子 again; 2025-01-01 is 庚午, in the year 乙巳.
        submit(page, in2024, "M", "1989", "1", "1", "2024", "3");
        assertTrue(text(page, R.id.tvOutCome1).contains(" 1[甲子]일"));
        submit(page, in2024, "M", "1989", "1", "1", "2025", "1");
        assertTrue(text(page, R.id.tvOutCome1).contains(" 1[庚午]일"));
        assertTrue(ShadowLog.getLogsForTag("TaekilMainActivity").stream().anyMatch(l -> l.msg.equals(" ::: 선택년주 2024 = 甲辰")));
        assertTrue(ShadowLog.getLogsForTag("TaekilMainActivity").stream().anyMatch(l -> l.msg.equals(" ::: 선택년주 2025 = 乙巳")));

        submit(page, in2024, "M", "1989", "1", "1", "2026", "1");
        assertEquals("택월 : 년월을 정확히 입력하세요.", ShadowToast.getTextOfLatestToast());

        // Built in June 2024: the months before June are gone this year, but not next year.
        TaekilSubmitListener inJune = new TaekilSubmitListener(shown.setup, shown.BirthYear, shown.BirthMonth,
                shown.BirthDay, shown.Year, shown.Month, 2024, 6);
        submit(page, inJune, "M", "1989", "1", "1", "2024", "5");
        assertEquals("택월 범위를 6월 부터 12월 안에서 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        submit(page, inJune, "M", "1989", "1", "1", "2025", "2");
        assertTrue(text(page, R.id.tvOutCome1).contains(" 1[辛丑]일"));
    }

    @Test
    public void goodHoursFollowTheDayBranch() throws Exception {
        View page = page(2);
        assertEquals("2.좋은일진(吉日)에 따른 시간(吉時)선택", text(page, R.id.tvTitle));
        // 청룡 명당 금궤 천덕 옥당 사명 (황도), then 천형 주작 백호 천뢰 현무 구진 (흑도): 청룡 starts at 子 on 寅申 days,
        // 寅 on 卯酉, 辰 on 辰戌, 午 on 巳亥, 申 on 子午 and 戌 on 丑未 days.
        assertEquals("子丑辰巳未戌寅卯午申酉亥", hours(text(page, R.id.tvOutCome2)));
        int[] groups = {R.id.btMyoYu, R.id.btJinSul, R.id.btSaHae, R.id.btJaOh, R.id.btChukMi, R.id.btInSin};
        String[] expected = {"寅卯午未酉子辰巳申戌亥丑", "辰巳申酉亥寅午未戌子丑卯", "午未戌亥丑辰申酉子寅卯巳",
                "申酉子丑卯午戌亥寅辰巳未", "戌亥寅卯巳申子丑辰午未酉", "子丑辰巳未戌寅卯午申酉亥"};
        for (int g = 0; g < groups.length; g++) {
            page.findViewById(groups[g]).performClick();
            assertEquals("", text(page, R.id.tvOutCome2));
            page.findViewById(R.id.btSummit3).performClick();
            String out = text(page, R.id.tvOutCome2);
            assertEquals(expected[g], hours(out));
            String good = out.substring(0, out.indexOf("< 흉시"));
            assertEquals(out, 6, good.split("황도").length - 1);
        }
        assertEquals("* 청룡황도(靑龍) :  - 子時 23:30~01:30", text(page, R.id.tvOutCome2).split("\n")[1]);
    }

    private static String hours(String out) {
        StringBuilder hours = new StringBuilder();
        Matcher m = Pattern.compile(" - (.)時").matcher(out);
        while (m.find()) {
            hours.append(m.group(1));
        }
        return hours.toString();
    }

    @Test
    public void movingDirectionsShowWithThisYearsTabooDirections() throws Exception {
        View page = page(3);
        assertEquals("3.이사방향 및 길흉보는 법", text(page, R.id.tvTitle));
        submit(page, listener(page, R.id.btSummit2), "F", "1990", "3", "1");
        String out = text(page, R.id.tvOutCome3);
        assertTrue(out, out.startsWith("- 생일 : 1990년 3월 1일\n- 나이 : 만 " + (year - 1990) + "세 여성\n\n< 길방吉方(좋은방향) >\n* "));
        assertEquals(out, 4 + 5 + 1, out.split("\n\\* ").length - 1);
        // 대장군 follows the three-year season of the year's branch, 삼살방 the opposite of its 三合 group.
        int branch = ((year - 4) % 12 + 12) % 12;
        char general = "西北東南".charAt((branch + 1) % 12 / 3);
        char samsal = "南東北西".charAt(branch % 4);
        assertTrue(out, out.endsWith("\n* 대장군[" + general + "]방위와 삼살방[" + samsal + "]이 길방에 겹쳐서 들어오면 흉방임.\n"));
        assertEquals(out, TaekilMainActivity.bangwiResult);
    }

    @Test
    public void movingDirectionPalaceFollowsAgeAndSex() throws Exception {
        View page = page(3);
        BangwiSubmitListener shown = (BangwiSubmitListener) listener(page, R.id.btSummit2);
        // As built in 2024 (甲辰): 대장군 北, 삼살방 南.
        BangwiSubmitListener in2024 = new BangwiSubmitListener(shown.setup, shown.BirthYear, shown.BirthMonth,
                shown.BirthDay, 2024, "北", "南");
        // Man of 35: 天祿 in palace 1, the nine gods on in palace order.
        submit(page, in2024, "M", "1989", "1", "1");
        assertEquals("- 생일 : 1989년 1월 1일\n- 나이 : 만 35세 남성\n\n"
                + "< 길방吉方(좋은방향) >\n* 北方 : 천록(天祿) + 대장군[北]\n* 東方 : 식신(食神)\n* 西北方 : 합식(合食)\n"
                + "* 東北方 : 관인(官印)\n\n< 흉방凶方(나쁜방향) >\n* 西南方 : 안손(眼損)\n* 東南方 : 증파(甑破)\n"
                + "* 中央 : 오귀(五鬼)\n* 西方 : 진귀(進鬼)\n* 南方 : 퇴식(退食) + 삼살방[南]\n\n"
                + "* 대장군[北]방위와 삼살방[南]이 길방에 겹쳐서 들어오면 흉방임.\n", text(page, R.id.tvOutCome3));
        // A woman's palace is one on from a man's of the same age; one year older moves both back by one.
        String[][] cases = {{"F", "1989", "西南方"}, {"M", "1990", "西南方"}, {"F", "1990", "東方"}, {"M", "1988", "南方"}};
        for (String[] c : cases) {
            submit(page, in2024, c[0], c[1], "1", "1");
            assertTrue(c[0] + c[1], text(page, R.id.tvOutCome3).contains("\n* " + c[2] + " : 천록(天祿)"));
        }
    }
}
