package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The three naming screens (expert naming, self naming, rename), each opened with the extras that
 * ConsumePurchaseListener gives it after the purchase: ResultProgressActivity.putCommonExtras of a
 * progress screen started with the profile, as ResultActivity starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class NamingJobsTest {

    // 1980-02-01 12:34 solar is 己未 丁丑 甲辰 庚午 (lunar 1979-12-15): a 甲 day born after 대한, before 입춘,
    // so the term in force is 대한 and the month's term 소한 (1980-01-06 13:28:45). The wood day master is weak
    // (wood 1.0, fire 2.2, earth 6.0, metal 0.8), with fire and metal present: 喜用 水木.
    private static String summary(String sex, String date, String otherDate, String calendar, String otherCalendar) {
        return "* 이름 : 홍길동 (" + sex + ") " + (Calendar.getInstance().get(Calendar.YEAR) - 1980 + 1) + "세\n"
                + "* " + date + " (" + calendar + ") 午時 대한\n* " + otherDate + " (" + otherCalendar + ")\n"
                + "* 절기시각 : 6일13시28분45초\n* 원국 : 己未년 丁丑월 甲辰일 庚午시 \n"
                + "* 십이운성 : 묘(年), 관대(月), 쇠(日), 사(時)\n* 본인별 : 木星\n* 공망 : 寅卯 喜用水木";
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, String flag, String date,
            String time, String solarLunar, String sex) throws InterruptedException {
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), ResultProgressActivity.class)
                .putExtra("qMenuFlag", flag).putExtra("qNameString", "홍길동").putExtra("qDateString", date)
                .putExtra("qTimeString", time).putExtra("qSolarLunarString", solarLunar).putExtra("qMaleFemaleString", sex);
        ResultProgressActivity progress = Robolectric.buildActivity(ResultProgressActivity.class, profile).create().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        progress.putCommonExtras(intent);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        TextView info = controller.get().findViewById(R.id.tvSajuInfo);
        for (int i = 0; i < 500 && info.length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return controller;
    }

    private static ActivityController<? extends Activity> openFebruary1980(Class<? extends Activity> screen, String flag)
            throws InterruptedException {
        return open(screen, flag, "1980년 02월 01일", "12:34", "S", "M");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Types one syllable into the field and ticks its box.
    private static void confirm(Activity activity, int field, int box, String syllable) {
        ((TextView) activity.findViewById(field)).setText(syllable);
        activity.findViewById(box).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pick(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    // The hanja a spinner offers, without its blank entries.
    private static List<String> hanja(Activity activity, int spinner) {
        Spinner s = activity.findViewById(spinner);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            String item = (String) s.getAdapter().getItem(i);
            if (!item.isEmpty()) {
                list.add(item.substring(0, 1));
            }
        }
        return list;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void expertNamingShowsTheSajuSummary() throws Exception {
        ActivityController<? extends Activity> controller = openFebruary1980(NamingActivity.class, "15");
        Activity screen = controller.get();
        assertEquals(summary("남", "1980년 02월 01일", "1979년 12월 15일", "양", "음"), text(screen, R.id.tvSajuInfo));
        assertEquals(screen.getString(R.string.summary_naming), text(screen, R.id.tvSummary));
        controller.destroy();
    }

    @Test
    public void selfNamingShowsTheSajuSummary() throws Exception {
        ActivityController<NamingNormalActivity> controller = open(NamingNormalActivity.class, "16", "1979년 12월 15일",
                "12:34", "L", "F");
        assertEquals(summary("여", "1979년 12월 15일", "1980년 02월 01일", "음", "양"), text(controller.get(), R.id.tvSajuInfo));
        controller.destroy();
    }

    @Test
    public void renameShowsTheSajuSummary() throws Exception {
        ActivityController<? extends Activity> controller = openFebruary1980(NamingRenameActivity.class, "17");
        assertEquals(summary("남", "1980년 02월 01일", "1979년 12월 15일", "양", "음"), text(controller.get(), R.id.tvSajuInfo));
        controller.destroy();
    }

    /*
     * The lunar birth's term is found from its solar day, and without a birth hour a pair of branches makes no
     * full 방합 or 삼합. 1986-05-21 is 丙寅 癸巳 乙丑, a weak 乙 day (wood 2.0 with 寅's 甲, fire 3.8, earth 1.2,
     * water 1.0, metal 1.0 from the half 삼합 巳丑): 喜用 水木, not 土金水 as a full 방합 巳午未 and 삼합 巳酉丑 give.
     * 1984-04-24 is 甲子 戊辰 戊子, a strong 戊 day (earth 5.0 with 辰's 戊, wood 0.8, water 3.2 with the half 삼합
     * 辰子): 喜用 金水木, not 火土 as a full 삼합 申子辰 (water 5.2) gives.
     */
    @Test
    public void everyNamingScreenFindsTheTermOfALunarBirthAndTheElementsOfABirthWithoutHour() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(NamingActivity.class, NamingNormalActivity.class,
                NamingRenameActivity.class);
        for (int s = 0; s < 3; s++) {
            Class<? extends Activity> screen = screens.get(s);
            String flag = String.valueOf(15 + s);
            ActivityController<? extends Activity> controller = open(screen, flag, "1979년 12월 15일", "12:34", "L", "M");
            assertTrue(screen.getSimpleName(), text(controller.get(), R.id.tvSajuInfo)
                    .contains("* 1979년 12월 15일 (음) 午時 대한\n* 1980년 02월 01일 (양)\n* 절기시각 : 6일13시28분45초\n"));
            controller.destroy();
            controller = open(screen, flag, "1986년 05월 21일", "태어난 시간 모름", "S", "M");
            String info = text(controller.get(), R.id.tvSajuInfo);
            assertTrue(screen.getSimpleName() + info, info.contains("* 1986년 05월 21일 (양) ?時"));
            assertTrue(screen.getSimpleName() + info, info.contains("* 원국 : 丙寅년 癸巳월 乙丑일 ?시"));
            assertTrue(screen.getSimpleName() + info, info.endsWith("* 공망 : 戌亥 喜用水木"));
            controller.destroy();
            controller = open(screen, flag, "1984년 04월 24일", "태어난 시간 모름", "S", "M");
            assertTrue(screen.getSimpleName(), text(controller.get(), R.id.tvSajuInfo).endsWith("* 공망 : 午未 喜用\uF90A水木"));
            controller.destroy();
        }
    }

    // Types 김 민 수, picks the first hanja of each list (金 for 김, read as 금), and opens the name judgement.
    private static void picksHanjaAndOpensTheJudgement(Class<? extends Activity> screenClass, String flag)
            throws InterruptedException {
        ActivityController<? extends Activity> controller = openFebruary1980(screenClass, flag);
        Activity screen = controller.get();
        screen.findViewById(R.id.result_naming_btn).performClick();
        assertEquals("이름(漢字)을 정확히 입력하세요.", ShadowToast.getTextOfLatestToast());
        confirm(screen, R.id.tvLastName, R.id.cbLastName, "김이");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("성씨(漢字)를 정확히 입력하세요."));
        confirm(screen, R.id.tvLastName, R.id.cbLastName, "김");
        assertEquals(Arrays.asList("金", "今", "禁", "錦", "禽", "琴", "襟", "衾", "擒", "衿", "芩", "檎", "昑", "妗", "噤", "嶔",
                "笒", "唫", "黅"), hanja(screen, R.id.spLastNameHanja));
        pick(screen, R.id.spLastNameHanja, 1);
        // 金: 8 strokes, radical 金, pronunciation element 木 (ㄱ), resource element metal (U+F90A), yin.
        assertEquals("金", text(screen, R.id.tvHanjaSeong));
        assertEquals("원획(08) 부수(金) 발음오행(木) 자원오행(\uF90A) 음(-)", text(screen, R.id.tvHanjaSeongProperty));
        confirm(screen, R.id.tvSecondName, R.id.cbSecondName, "민");
        assertEquals(23, hanja(screen, R.id.spSecondNameHanja).size());
        pick(screen, R.id.spSecondNameHanja, 1);
        assertEquals("원획(05) 부수(氏) 발음오행(水) 자원오행(火) 양(+)", text(screen, R.id.tvHanjaName1Property));
        confirm(screen, R.id.tvThirdName, R.id.cbThirdName, "수");
        pick(screen, R.id.spThirdNameHanja, 1);
        assertEquals("水", text(screen, R.id.tvHanjaName2));
        assertEquals("원획(04) 부수(水) 발음오행(\uF90A) 자원오행(水) 음(-)", text(screen, R.id.tvHanjaName2Property));

        screen.findViewById(R.id.result_naming_btn).performClick();
        Intent judgement = next(screen);
        assertEquals(NameJudgeScrollingActivity.class.getName(), judgement.getComponent().getClassName());
        Bundle extras = judgement.getExtras();
        assertEquals("김민수 金民水 성 금, 쇠 금| 백성 민| 물 수, 고를 수 " + flag + " PDF",
                extras.getString("qNameString") + " " + extras.getString("qNameHanjaString")
                        + extras.getString("qSeongHanjaUimi") + "|" + extras.getString("qName1HanjaUimi") + "|"
                        + extras.getString("qName2HanjaUimi") + " " + extras.getString("qMenuFlag") + " "
                        + extras.getString("qPDFOnOff"));
        assertEquals("1980년 02월 01일 12:34 M S 己未 丁丑 甲辰 庚午 12 1979년 12월 15일 木 묘 관대 쇠 사",
                String.join(" ", extras.getString("qDateString"), extras.getString("qTimeString"),
                        extras.getString("qMaleFemaleString"), extras.getString("qSolarLunarString"),
                        extras.getString("qSajuString"), extras.getString("qLunarMonth"), extras.getString("qChangeDateString"),
                        extras.getString("qMyOhHaengString"), extras.getString("qYeonJuUnSeong"),
                        extras.getString("qWolJuUnSeong"), extras.getString("qIlJuUnSeong"), extras.getString("qSiJuUnSeong")));
        controller.destroy();
    }

    @Test
    public void expertNamingPicksHanjaAndOpensTheJudgement() throws Exception {
        picksHanjaAndOpensTheJudgement(NamingActivity.class, "15");
    }

    @Test
    public void selfNamingPicksHanjaAndOpensTheJudgement() throws Exception {
        picksHanjaAndOpensTheJudgement(NamingNormalActivity.class, "16");
    }

    @Test
    public void renamePicksHanjaAndOpensTheJudgement() throws Exception {
        picksHanjaAndOpensTheJudgement(NamingRenameActivity.class, "17");
    }

    // The add-payment button buys the other naming service; home goes back to the menu, back closes the screen.
    private static void addPaymentHomeAndBack(Class<? extends Activity> screenClass, String flag, String paidFlag)
            throws InterruptedException {
        ActivityController<? extends Activity> controller = openFebruary1980(screenClass, flag);
        Activity screen = controller.get();
        confirm(screen, R.id.tvLastName, R.id.cbLastName, "박");
        screen.findViewById(R.id.btAddPayment).performClick();
        Intent payment = next(screen);
        assertEquals(ResultProgressActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(paidFlag + " 박 1980년 02월 01일 12:34 S M 己未 丁丑 甲辰 庚午", String.join(" ",
                payment.getStringExtra("qMenuFlag"), payment.getStringExtra("qNameString"),
                payment.getStringExtra("qDateString"), payment.getStringExtra("qTimeString"),
                payment.getStringExtra("qSolarLunarString"), payment.getStringExtra("qMaleFemaleString"),
                payment.getStringExtra("qSajuString")));
        assertTrue(!screen.isFinishing());

        screen.findViewById(R.id.fab_home).performClick();
        Intent home = next(screen);
        assertEquals(NavDrawerActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("홍길동 1980년 02월 01일 12:34 S M", String.join(" ", home.getStringExtra("qNameString"),
                home.getStringExtra("qDateString"), home.getStringExtra("qTimeString"),
                home.getStringExtra("qSolarLunarString"), home.getStringExtra("qMaleFemaleString")));
        assertTrue(screen.isFinishing());
        controller.destroy();

        controller = openFebruary1980(screenClass, flag);
        controller.get().findViewById(R.id.back_btn).performClick();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void expertNamingAddPaymentHomeAndBack() throws Exception {
        addPaymentHomeAndBack(NamingActivity.class, "15", "16AP");
    }

    @Test
    public void selfNamingAddPaymentHomeAndBack() throws Exception {
        addPaymentHomeAndBack(NamingNormalActivity.class, "16", "15AP");
    }

    @Test
    public void renameAddPaymentHomeAndBack() throws Exception {
        addPaymentHomeAndBack(NamingRenameActivity.class, "17", "15AP_1");
    }

    /*
     * The 사주 맞춤 필터 keeps a given-name hanja whose resource element is one of the 喜用 (水木 here) and whose
     * stroke sums are lucky (1, 3, 5, 6, 7, 8, 11, 13, 15-18, 21, 23-26, 29, 31-33, 35, 37-39, 41, 42, 45, 47, 48,
     * 50, ...): surname + first for the first; surname + last and first + last for the last, which also needs the
     * other yin/yang when surname and first are alike. Surname 金 has 8 strokes and is yin.
     */
    private static void filterKeepsTheHanjaThatSuitTheSaju(Class<? extends Activity> screenClass, String flag)
            throws InterruptedException {
        ActivityController<? extends Activity> controller = openFebruary1980(screenClass, flag);
        Activity screen = controller.get();
        screen.findViewById(R.id.SwitchToggle_btn).performClick();
        confirm(screen, R.id.tvLastName, R.id.cbLastName, "김");
        pick(screen, R.id.spLastNameHanja, 1);
        // 민: 泯 (水, 9: 17) and 湣 (水, 13: 21); not 民 (火, 5: 13), 苠 (木, 11: 19) or 鰵 (水, 22: 30).
        confirm(screen, R.id.tvSecondName, R.id.cbSecondName, "민");
        assertEquals(Arrays.asList("泯", "湣"), hanja(screen, R.id.spSecondNameHanja));
        pick(screen, R.id.spSecondNameHanja, 1);
        // After 泯 (yang): not 水 (4: 13 but 12), 須 (12: 21 but 20), 修 (10: 18 but 19), 手 (火).
        confirm(screen, R.id.tvThirdName, R.id.cbThirdName, "수");
        assertEquals(Arrays.asList("首", "樹", "受", "秀", "髓", "蒐"), hanja(screen, R.id.spThirdNameHanja));

        // 결: 決 (水, 8: 16) and 潔 (水, 16: 24); not 抉 (火, 8) or 闋 (金, 17). After 決 (yin, like 金) only yang.
        screen.findViewById(R.id.tvSecondName).performClick();
        confirm(screen, R.id.tvSecondName, R.id.cbSecondName, "결");
        assertEquals(Arrays.asList("決", "潔"), hanja(screen, R.id.spSecondNameHanja));
        pick(screen, R.id.spSecondNameHanja, 1);
        assertEquals("원획(08) 부수(水) 발음오행(木) 자원오행(水) 음(-)", text(screen, R.id.tvHanjaName1Property));
        confirm(screen, R.id.tvThirdName, R.id.cbThirdName, "수");
        assertEquals(Arrays.asList("首", "秀", "髓"), hanja(screen, R.id.spThirdNameHanja));

        // Off again, the lists are cleared, and every list is whole once filled again.
        screen.findViewById(R.id.SwitchToggle_btn).performClick();
        assertEquals("...", text(screen, R.id.tvHanjaSeong));
        assertTrue(hanja(screen, R.id.spSecondNameHanja).isEmpty());
        confirm(screen, R.id.tvLastName, R.id.cbLastName, "김");
        pick(screen, R.id.spLastNameHanja, 1);
        confirm(screen, R.id.tvSecondName, R.id.cbSecondName, "결");
        assertEquals(10, hanja(screen, R.id.spSecondNameHanja).size());
        controller.destroy();
    }

    // The filter adds the surname's strokes, so a first syllable confirmed before a surname hanja is picked waits.
    private static void givenNameWaitsForTheSurnameHanja(Class<? extends Activity> screenClass, String flag)
            throws InterruptedException {
        ActivityController<? extends Activity> controller = openFebruary1980(screenClass, flag);
        Activity screen = controller.get();
        screen.findViewById(R.id.SwitchToggle_btn).performClick();
        confirm(screen, R.id.tvLastName, R.id.cbLastName, "김");
        confirm(screen, R.id.tvSecondName, R.id.cbSecondName, "민");
        assertFalse(((CheckBox) screen.findViewById(R.id.cbSecondName)).isChecked());
        assertFalse(screen.findViewById(R.id.spSecondNameHanja).isEnabled());
        controller.destroy();
    }

    @Test
    public void givenNameWaitsForTheSurnameHanja() throws Exception {
        // A new process has picked no surname yet.
        NamingActivity.seongStroke = "";
        givenNameWaitsForTheSurnameHanja(NamingActivity.class, "15");
        NamingRenameActivity.surnameStrokes = "";
        givenNameWaitsForTheSurnameHanja(NamingRenameActivity.class, "17");
    }

    @Test
    public void expertNamingFilterKeepsTheHanjaThatSuitTheSaju() throws Exception {
        filterKeepsTheHanjaThatSuitTheSaju(NamingActivity.class, "15");
    }

    @Test
    public void renameFilterKeepsTheHanjaThatSuitTheSaju() throws Exception {
        filterKeepsTheHanjaThatSuitTheSaju(NamingRenameActivity.class, "17");
    }
}
