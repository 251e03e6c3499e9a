/*
 * Tests the saju rules through ResultProgressActivity.computeSaju, using the app's resources: the
 * pillars at term and hour boundaries, and lunar-to-solar conversion with leap months. They then
 * drive purchases through the helpers from ResultPurchaseJobsTest (open, profile, pay,
 * dialogsDone). Each purchase test checks the Intent that opens the next screen and the
 * SharedPreferences file named after that screen. Every progress screen a purchase test opens is
 * collected and passed to dialogsDone at its end.
 */
package com.obvarex.perpetualcalendarjapan;

import static com.obvarex.perpetualcalendarjapan.ResultPurchaseJobsTest.SAJU;
import static com.obvarex.perpetualcalendarjapan.ResultPurchaseJobsTest.dialogsDone;
import static com.obvarex.perpetualcalendarjapan.ResultPurchaseJobsTest.open;
import static com.obvarex.perpetualcalendarjapan.ResultPurchaseJobsTest.pay;
import static com.obvarex.perpetualcalendarjapan.ResultPurchaseJobsTest.profile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The rules the readings rest on: the four pillars, the lunar calendar, the routing of a purchase and its record. */
@RunWith(RobolectricTestRunner.class)
public class SajuPurchaseRulesTest {
    /**
     * These are the second person's pillars in couple(), whose qDateString2 and qTimeString2 give
     * this date and time.
     */
    static final String PARTNER_SAJU = "壬戌 丁未 己亥 己巳"; // 1982-07-15 09:20, solar

    /**
     * The returned array is read here at index 0 (the pillars), 1 (the solar date), 2 (the lunar
     * date) and 4 (the plain or leap label).
     */
    static String[] saju(String date, String time, String solarLunar, String yundal) {
        return ResultProgressActivity.computeSaju(RuntimeEnvironment.getApplication().getResources(), date, time, solarLunar, yundal);
    }

    static String pillars(String date, String time) {
        // Keeps only element 0, the space-separated pillars: four of them, or three when the time
        // is given as unknown.
        return saju(date, time, "S", "음력평달")[0];
    }

    /** {solar date, lunar date, "음력윤달"/"음력평달"} of a lunar birth date. */
    static String[] lunar(String date, String yundal) {
        // Noon keeps the date clear of the 23:00 day change shown below, since only the date
        // fields are kept.
        String[] s = saju(date, "12:00", "L", yundal);
        return new String[]{s[1], s[2], s[4]};
    }

    @Test
    public void pillarsOfABirthDate() {
        // SAJU is the first person's saju in every purchase test, so this ties it to 1980-02-01
        // 12:34 solar.
        assertEquals(SAJU, pillars("1980년 02월 01일", "12:34"));
        // 입춘 1980-02-05 01:09:20 turns the year and the month (division_solar_1980)
        assertEquals("己未 丁丑 戊申 癸丑", pillars("1980년 02월 05일", "01:08"));
        // One minute past the term, the year goes 己未→庚申 and the month 丁丑→戊寅, while the day 戊申
        // stays.
        assertEquals("庚申 戊寅 戊申 癸丑", pillars("1980년 02월 05일", "01:10"));
        // Same date later in the day: only the hour pillar differs from the line above.
        assertEquals("庚申 戊寅 戊申 戊午", pillars("1980년 02월 05일", "12:34"));
        // 경칩 1980-03-05 19:16:26 turns the month only
        assertEquals("庚申 戊寅 丁丑 庚戌", pillars("1980년 03월 05일", "19:15"));
        // Across 경칩 only the month goes 戊寅→己卯; the year 庚申 is kept.
        assertEquals("庚申 己卯 丁丑 庚戌", pillars("1980년 03월 05일", "19:17"));
        // terms projected from the 2000 table: 경칩 2024-03-05 11:23, 소한 2024-01-06 05:49 (January keeps 癸卯)
        assertEquals("甲辰 丙寅 戊辰 丁巳", pillars("2024년 03월 05일", "10:00"));
        assertEquals("甲辰 丁卯 戊辰 戊午", pillars("2024년 03월 05일", "12:30"));
        // 04:00 and 07:00 bracket 05:49: the month goes 甲子→乙丑, but the year stays 癸卯 because 입춘
        // has not come.
        assertEquals("癸卯 甲子 己巳 丙寅", pillars("2024년 01월 06일", "04:00"));
        assertEquals("癸卯 乙丑 己巳 戊辰", pillars("2024년 01월 06일", "07:00"));
        // from 23:00 the day is the next one's and the hour is its 子 hour
        assertEquals("己卯 丙子 戊午 癸亥", pillars("2000년 01월 01일", "22:59"));
        assertEquals("己卯 丙子 己未 甲子", pillars("2000년 01월 01일", "23:30"));
        assertEquals("己卯 丙子 己未 甲子", pillars("2000년 01월 02일", "00:30"));
        assertEquals(PARTNER_SAJU, pillars("1982년 07월 15일", "09:20"));
        // time unknown: three pillars
        assertEquals("己未 丁丑 甲辰", pillars("1980년 02월 01일", "태어난 시간 모름"));
    }

    @Test
    public void lunarDatesConvertThroughTheMonthTable() {
        // Lunar 1979-12-15 is solar 1980-02-01, SAJU's date, so the next line expects the same
        // pillars from the lunar input.
        assertArrayEquals(new String[]{"1980년 02월 01일", "1979년 12월 15일", "음력평달"}, lunar("1979년 12월 15일", "음력평달"));
        assertEquals(SAJU, saju("1979년 12월 15일", "12:34", "L", "음력평달")[0]);
        // 2020 has a leap 4th month of 29 days after its plain 4th
        assertArrayEquals(new String[]{"2020년 06월 01일", "2020년 04월 10일", "음력윤달"}, lunar("2020년 04월 10일", "음력윤달"));
        // The plain 10th falls 30 days before the leap 10th (05-02 to 06-01), the length of the
        // plain 4th month.
        assertArrayEquals(new String[]{"2020년 05월 02일", "2020년 04월 10일", "음력평달"}, lunar("2020년 04월 10일", "음력평달"));
        // 2024's 1st month has 29 days; 2024 has no leap 2nd month, so a leap one is the plain one
        assertArrayEquals(new String[]{"2024년 03월 10일", "2024년 02월 01일", "음력평달"}, lunar("2024년 02월 01일", "음력평달"));
        // Asking for a leap month that the year lacks returns the plain month's date and the label
        // "음력평달".
        assertArrayEquals(new String[]{"2024년 03월 10일", "2024년 02월 01일", "음력평달"}, lunar("2024년 02월 01일", "음력윤달"));
        // 1979's leap 6th month has 30 days (code 30 in lunmonthday_29)
        assertArrayEquals(new String[]{"1979년 07월 24일", "1979년 06월 01일", "음력윤달"}, lunar("1979년 06월 01일", "음력윤달"));
        // The leap 6th month's 1st day falls 30 days before the 7th month's 1st day (07-24 to
        // 08-23).
        assertArrayEquals(new String[]{"1979년 08월 23일", "1979년 07월 01일", "음력평달"}, lunar("1979년 07월 01일", "음력평달"));
        // a solar date's lunar date
        assertEquals("1999년 11월 25일", saju("2000년 01월 01일", "12:00", "S", "음력평달")[2]);
    }

    /** Both persons as MaritalHarmonyActivity hands them on. */
    static Intent couple() {
        // Person 1 gives SAJU and person 2 gives PARTNER_SAJU, which is what the flag 4 route
        // checks.
        return new Intent(RuntimeEnvironment.getApplication(), ResultProgressActivity.class).putExtra("qMenuFlag", "4")
                .putExtra("qNameString1", "김철수").putExtra("qDateString1", "1980년 02월 01일").putExtra("qTimeString1", "12:34")
                .putExtra("qSolarLunarString1", "S").putExtra("qMaleFemaleString1", "M").putExtra("qYundalString", "음력평달")
                .putExtra("qNameString2", "이영희").putExtra("qDateString2", "1982년 07월 15일").putExtra("qTimeString2", "09:20")
                .putExtra("qSolarLunarString2", "S").putExtra("qMaleFemaleString2", "F").putExtra("qYundalString2", "음력평달")
                .putExtra("qSpouseLoverFriend", "spouse");
    }

    /**
     * Flag "4" uses couple(); any other flag builds a one-person profile plus the extras the flag
     * 13 route reads back.
     */
    static ResultProgressActivity progress(String flag) {
        return open(ResultProgressActivity.class, flag.equals("4") ? couple()
                : profile(ResultProgressActivity.class, flag).putExtra("qSeongHanjaUimi", "쇠 김").putExtra("qOrder", "first"));
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the file name is the third column of the routes.
     */
    static SharedPreferences record(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
    }

    /** Each flag's purchase opens its screen and records the reading in the file the reading list reads. */
    @Test
    public void purchaseRoutingByFlag() throws Exception {
        // Each row holds the flag, the simple class name of the screen it opens, and the record
        // file. The naming flags 15, 15AP and 15AP_1 all open NamingActivity.
        String[][] routes = {{"2", "FortuneScrollingActivity", "FortuneScrollingActivity"},
                {"3", "YearScrollingActivity", "YearScrollingActivity"}, {"4", "MaritalScrollingActivity", "MaritalScrollingActivity"},
                {"5", "SinsalScrollingActivity", "SinsalScrollingActivity"}, {"6", "DaeUnScrollingActivity", "DaeUnScrollingActivity"},
                {"7", "JobScrollingActivity", "JobScrollingActivity"}, {"10", "JaeMulScrollingActivity", "JaeMulScrollingActivity"},
                {"11", "HealthScrollingActivity", "HealthScrollingActivity"}, {"12", "SuMyungUnScrollingActivity", "SuMyungUnScrollingActivity"},
                {"13", "NameJudgeScrollingActivity", "NameJudgeScrollingActivity"},
                {"14", "FortuneNumberScrollingActivity", "FortuneNumberScrollingActivity"}, {"15", "NamingActivity", "NamingActivity"},
                {"15AP", "NamingActivity", "NamingActivity"}, {"15AP_1", "NamingActivity", "NamingActivity"},
                {"16", "NamingNormalActivity", "NamingNormalActivity"}, {"16AP", "NamingNormalActivity", "NamingNormalActivity"},
                {"17", "NamingRenameActivity", "NamingRenameActivity"}};
        // Screens are kept so that dialogsDone can end each one's dialogs after the loop.
        List<ResultProgressActivity> screens = new ArrayList<>();
        for (String[] route : routes) {
            ResultProgressActivity p = progress(route[0]);
            screens.add(p);
            // Each flag pays with its own token, and pay returns the Intent that starts the next
            // screen.
            Intent next = pay(p, "token-" + route[0]);
            // The flag is the assertion message, so a failure names its route.
            assertEquals(route[0], "com.obvarex.perpetualcalendarjapan." + route[1], next.getComponent().getClassName());
            assertEquals(route[0], record(route[2]).getString("MenuFlag", ""));
            assertEquals(route[0], SAJU, record(route[2]).getString("SajuString1", ""));
            // The couple route carries two sajus and the relation instead of the one-person
            // extras, so continue skips the checks below.
            if (route[0].equals("4")) {
                assertEquals(SAJU, next.getStringExtra("qSajuString1"));
                assertEquals(PARTNER_SAJU, next.getStringExtra("qSajuString2"));
                assertEquals("이영희", next.getStringExtra("qNameString2"));
                assertEquals("spouse", next.getStringExtra("qSpouseLoverFriend"));
                assertEquals(PARTNER_SAJU, record(route[2]).getString("OtherSajuString1", ""));
                continue;
            }
            assertEquals(route[0], next.getStringExtra("qMenuFlag"));
            assertEquals(SAJU, next.getStringExtra("qSajuString"));
            // This is the lunar form of 1980-02-01 from the conversion test; qLunarMonth is its
            // month.
            assertEquals("1979년 12월 15일", next.getStringExtra("qChangeDateString"));
            assertEquals("12", next.getStringExtra("qLunarMonth"));
            // 木 is the element of the day stem 甲 in SAJU.
            assertEquals("木", next.getStringExtra("qMyOhHaengString"));
            // 십이운성 of the day stem 甲 at 未, 丑, 辰, 午
            assertEquals("묘 관대 쇠 사", next.getStringExtra("qYeonJuUnSeong") + " " + next.getStringExtra("qWolJuUnSeong")
                    + " " + next.getStringExtra("qIlJuUnSeong") + " " + next.getStringExtra("qSiJuUnSeong"));
            // Only flags 5 and 13 carry extras beyond the shared ones.
            if (route[0].equals("5")) { // 신살 from the year branch 未 (亥卯未: 지살 亥)
                assertEquals("화개살 월살 반안살 육해살", next.getStringExtra("qYeonjiSinsal") + " " + next.getStringExtra("qWoljiSinsal")
                        + " " + next.getStringExtra("qIljiSinsal") + " " + next.getStringExtra("qSijiSinsal"));
            } else if (route[0].equals("13")) {
                assertEquals("金哲洙", next.getStringExtra("qNameHanjaString"));
                assertEquals("first", next.getStringExtra("qOrder"));
            }
        }
        dialogsDone(screens.toArray(new ResultProgressActivity[0]));
    }

    /**
     * A new reading takes the slot of an earlier one of the same saju only once that one's window has passed (its
     * "Expires n" is then true); within the window it gets a slot of its own.
     */
    @Test
    public void aRecordReusesTheSlotWhoseWindowHasPassed() throws Exception {
        // Locale.US keeps the digits ASCII for the prefix check on PaymentDate1.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<ResultProgressActivity> screens = new ArrayList<>();
        // One single-person flag and the couple flag, each writing to its own record file.
        for (String[] c : new String[][]{{"2", "FortuneScrollingActivity"}, {"4", "MaritalScrollingActivity"}}) {
            SharedPreferences record = record(c[1]);
            for (int i = 1; i <= 3; i++) {
                if (i == 3) {
                    // Backdating slot 1 before the third screen opens makes its window passed;
                    // commit writes at once, so the screen reads it.
                    record.edit().putString("PaymentDate1", "2020-03-05 9:7").commit();
                }
                ResultProgressActivity p = progress(c[0]);
                screens.add(p);
                if (i == 3) {
                    // The Expires flags are set when the screen opens, before pay is called.
                    assertTrue(c[0], record.getBoolean("Expires1", false));
                    assertFalse(c[0], record.getBoolean("Expires2", true));
                }
                pay(p, "token-" + c[0] + i);
                // Index reads 1, 2, then 2 again, because the third reading reuses slot 1 rather
                // than opening slot 3.
                assertEquals(c[0], Math.min(i, 2), record.getInt("Index", 0));
                // The slot written is 1, then 2, then 1 again, and its flag is false straight
                // after the write.
                assertFalse(c[0], record.getBoolean("Expires" + (i == 3 ? 1 : i), true)); // the slot written
            }
            // Slot 1's 2020 date has been replaced by today's payment.
            assertTrue(c[0], record.getString("PaymentDate1", "").startsWith(today));
            // Slot 2 still holds the second reading.
            assertEquals(c[0], SAJU, record.getString("SajuString2", ""));
        }
        // Six screens are closed here, three for each flag.
        dialogsDone(screens.toArray(new ResultProgressActivity[0]));
    }
}
