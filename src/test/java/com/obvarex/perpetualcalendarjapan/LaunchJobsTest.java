/*
 * Robolectric tests drive the app's launch and profile screens by building activities from
 * intents, clicking views and pressing dialog buttons, then checking the next started activity's
 * class and string extras, the toasts and the view texts. Extras are written as flat key-value
 * pairs: intent turns them into an Intent, and with appends pairs to a base profile. waitFor polls
 * while idling the main looper, so results that worker threads post back to the UI get applied
 * before assertions run. started and assertStarted each take one intent off the application's
 * queue of started activities, so every check uses up the start it saw. The reading-list tests
 * seed SharedPreferences through save before they open the list.
 */
package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The launch jobs: splash, permission gate, main menu, profile input, profile summary and edit, reading list; and the
 * rules they rest on (the menu's routing by profile, the submit's checks and routing by menu flag, the reading
 * list's windows).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {
    /**
     * The three permissions the gate requests; the denial test marks all of them denied and passes
     * them back as the result.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE};
    /** A profile as InputBirthdayActivity sends it on. */
    private static final String[] PROFILE = {"qNameString", "김철수", "qDateString", "1990년 05월 15일", "qTimeString", "09:05",
            "qSolarLunarString", "S", "qMaleFemaleString", "M", "qYundalString", "음력평달"};

    /**
     * Extras come in key, value order, so an odd count throws ArrayIndexOutOfBoundsException on
     * the last key; a repeated key keeps its later value, because putExtra replaces the earlier
     * one.
     */
    private static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /**
     * Copies first and then appends more, so pairs added by a test come after the base profile and
     * win on a repeated key once intent applies them.
     */
    private static String[] with(String[] first, String... more) {
        String[] all = Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    /**
     * Up to 500 rounds of 20 ms gives the 10 s named in the message; idling the main looper on
     * every round runs the callbacks that background work posts to the UI thread.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("done within 10 s", done.getAsBoolean());
    }

    /**
     * Idles first so a start posted to the main looper is already queued; getNextStartedActivity
     * removes the intent it returns, so a second call sees the next start or null.
     */
    private static Intent started() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started activity is type, with the given extras. */
    private static Intent assertStarted(Class<?> type, String... extras) {
        // Extras are compared with getStringExtra, so an expected key that is missing or not a
        // String reads null and fails.
        Intent intent = started();
        assertNotNull("started " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], intent.getStringExtra(extras[i]));
        }
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * performIdentifierAction sends the item to the drawer's selection listener just as a tap
     * would, without opening the drawer.
     */
    private static void drawerItem(NavDrawerActivity menu, int id) {
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void splashPassesThePermissionGateToTheMainMenu() throws Exception {
        // The year pillar of the splash: 1984 was 甲子, and from October on the next year shows.
        Calendar now = Calendar.getInstance();
        // AppStart.launch returns the splash, gate and menu activities, whose state is checked
        // below.
        AppStart.Launch launch = AppStart.launch();
        // Example: in November 2024 year is 2025, so (2025 - 1984 + 6000) gives 6041, which is 1
        // mod 10 (乙) and 5 mod 12 (巳), making 乙巳. Adding 6000, a multiple of both 10 and 12, keeps
        // the index non-negative for years before 1984 without moving it.
        int year = now.get(Calendar.YEAR) + (now.get(Calendar.MONTH) >= Calendar.OCTOBER ? 1 : 0);
        String pillar = "" + "甲乙丙丁戊己庚辛壬癸".charAt((year - 1984 + 6000) % 10) + "子丑寅卯辰巳午未申酉戌亥".charAt((year - 1984 + 6000) % 12);
        assertEquals(year + " " + pillar + "年", text(launch.splash, R.id.textViewLogo2));
        // Once the gate hands over to the menu it is finishing, so Back from the menu does not
        // return to it.
        assertTrue(launch.gate.isFinishing());

        // The menu's screen flattened to lines: the notice dialog first, then the button and link
        // texts, with the footer holding the 토정비결 year last.
        List<String> shown = AppStart.describe(launch.menu);
        assertTrue(shown.get(0), shown.get(0).startsWith("dialog: <서비스 안내> 첫 사주원국일 경우"));
        assertTrue(shown.contains("[button] 오늘의 운세"));
        assertTrue(shown.contains("[button] 이름감명"));
        assertTrue(shown.contains("개인정보처리방침"));
        assertTrue(shown.get(shown.size() - 1), shown.get(shown.size() - 1).contains("| " + year + "년 토정비결 |"));

        // The splash's button opens the gate at once, and its countdown then opens no second one.
        FullscreenActivity splash = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // The click starts the gate straight away instead of waiting for the countdown.
        click(splash, R.id.dummy_button);
        assertStarted(PermissionActivity.class);
        // The sleep gives the countdown time to fire; started() then idles the looper, so a second
        // start from the timer would be seen here.
        Thread.sleep(3500);
        assertNull(started());
    }

    @Test
    public void permissionGateAsksAndOnDenialOffersSettingsOrLeaves() throws Exception {
        // Permissions start out denied, so onCreate must request them; the result is then fed in
        // by hand through onRequestPermissionsResult.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        int[] granted = {0, 0, 0};
        // A single PERMISSION_DENIED among the results is enough for the dialog, while all zeros
        // (PERMISSION_GRANTED) goes straight to the menu.
        int[] denied = {0, PackageManager.PERMISSION_DENIED, 0};

        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(100, shadowOf(gate).getLastRequestedPermission().requestCode);
        assertEquals(3, shadowOf(gate).getLastRequestedPermission().requestedPermissions.length);
        // Clears one activity that setup may have started, so the next check sees only what the
        // permission result starts.
        started();
        gate.onRequestPermissionsResult(100, PERMISSIONS, granted);
        assertStarted(NavDrawerActivity.class);
        assertTrue(gate.isFinishing());

        gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        started();
        gate.onRequestPermissionsResult(100, PERMISSIONS, denied);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("권한 설정", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button shows a toast and opens this app's system detail settings through a
        // package: URI, and the gate finishes.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("권한을 허용한 뒤 앱을 다시 시작해 주세요.", ShadowToast.getTextOfLatestToast());
        Intent settings = started();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.obvarex.perpetualcalendarjapan", settings.getDataString());
        assertTrue(gate.isFinishing());

        gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        started();
        gate.onRequestPermissionsResult(100, PERMISSIONS, denied);
        // The negative button only finishes the gate; nothing is started.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(gate.isFinishing());
        assertNull(started());
    }

    @Test
    public void mainMenuWithoutProfileAsksForOneAndExitsOnBack() throws Exception {
        // These are static fields and outlive any one activity, so they are blanked here to force
        // the no-profile path whatever ran before.
        NavDrawerActivity.userName = "";
        NavDrawerActivity.birthDate = "";
        NavDrawerActivity menu = Robolectric.buildActivity(NavDrawerActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Without a profile, each reading goes to InputBirthdayActivity first, and the qMenuFlag
        // value tells it which reading to open after submit: -1 profile, 1 saju, 15 naming, 16-1
        // today's fortune.
        drawerItem(menu, R.id.nav_user_info);
        assertStarted(InputBirthdayActivity.class, "qMenuFlag", "-1");
        drawerItem(menu, R.id.nav_user_list);
        // The reading list and the privacy policy open directly, with or without a profile.
        assertStarted(UserInfoListActivity.class);
        menu.findViewById(R.id.ivSajuOpinion).performClick();
        assertStarted(InputBirthdayActivity.class, "qMenuFlag", "1");
        menu.findViewById(R.id.btNaming).performClick();
        assertStarted(InputBirthdayActivity.class, "qMenuFlag", "15");
        menu.findViewById(R.id.btTodayUn).performClick();
        assertStarted(InputBirthdayActivity.class, "qMenuFlag", "16-1");
        menu.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertStarted(PrivacyPolicyActivity.class);

        // Back does not finish the menu; it opens an exit dialog instead.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("앱 종료", ((TextView) exit.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        String message = ((TextView) exit.findViewById(android.R.id.message)).getText().toString();
        // The message is the fixed question plus one entry of message_app_review_string, so the
        // check finds the blank line and looks up the rest in that array.
        assertTrue(message, message.startsWith("앱을 종료하시겠습니까?\n\n") && Arrays.asList(menu.getResources()
                .getStringArray(R.array.message_app_review_string)).contains(message.substring(message.indexOf("\n\n") + 2)));
        assertEquals("종료", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The neutral button opens a web page and the menu stays open; only the positive 종료 button
        // leaves.
        press(exit, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("https://www.calendar-app.example/onenoneq/", started().getDataString());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void mainMenuWithProfileOpensTheReadingsAndShowsTheInterstitial() throws Exception {
        MobileAds.setTestFailures(false, false);
        // The profile as UserInfoActivity's service button brings it.
        NavDrawerActivity menu = Robolectric.buildActivity(NavDrawerActivity.class,
                intent(NavDrawerActivity.class, with(PROFILE, "qNameHanjaString", "", "qBlackWhite", "black"))).setup().get();
        // A profile arriving in the intent skips the first-use notice that an empty profile shows.
        assertNull("no notice with a profile", ShadowDialog.getLatestDialog());
        View header = ((NavigationView) menu.findViewById(R.id.nav_view)).getHeaderView(0);
        // Header text is built from the profile codes: M shows as (남), S as (양).
        assertEquals("김철수(남)", ((TextView) header.findViewById(R.id.headTextView)).getText().toString());
        assertEquals("1990년 05월 15일(양)", ((TextView) header.findViewById(R.id.headTextView1)).getText().toString());

        // With a profile, the drawer and buttons skip input and start the reading screens
        // directly, forwarding the profile extras together with each screen's qMenuFlag.
        drawerItem(menu, R.id.nav_user_info);
        assertStarted(UserInfoActivity.class, "qNameString", "김철수", "qDateString", "1990년 05월 15일", "qBlackWhite", "black");
        drawerItem(menu, R.id.nav_perpetual_claendar);
        assertStarted(PerpetualCalendarWhiteActivity.class, "qMenuFlag", "7", "qTimeString", "09:05");
        menu.findViewById(R.id.ivNameJudge).performClick();
        assertStarted(ResultActivity.class, "qMenuFlag", "13", "qNameString", "김철수", "qSolarLunarString", "S");
        menu.findViewById(R.id.ivMaritalExplan).performClick();
        // Compatibility sends the profile as user1, the side that MaritalHarmonyActivity keeps.
        assertStarted(MaritalHarmonyActivity.class, "qMenuFlag", "4", "qEditUser", "user1", "qMaleFemaleString", "M");
        menu.findViewById(R.id.btNamingRename).performClick();
        assertStarted(ResultActivity.class, "qMenuFlag", "17", "qYundalString", "음력평달");
        menu.findViewById(R.id.reading_list_fab).performClick();
        assertStarted(UserInfoListActivity.class);

        // The interstitial loaded on resume shows after the calendar and date-selection buttons.
        waitFor(() -> menu.interstitialAd != null);
        // The interstitial is loaded on resume, so the test waits for it and for ads not being
        // suppressed before clicking the buttons that show it.
        assertFalse(menu.adSuppressed);
        menu.findViewById(R.id.btPerpetualCalendar).performClick();
        // Flag 8 marks the calendar opened from its button, as opposed to 7 from the drawer.
        assertStarted(PerpetualCalendarWhiteActivity.class, "qMenuFlag", "8", "qNameString", "김철수");
        menu.findViewById(R.id.btTaekil).performClick();
        assertStarted(TaekilMainActivity.class);
    }

    /** InputBirthdayActivity started with these extras, once its worker has filled the form. */
    private static InputBirthdayActivity input(String... extras) throws InterruptedException {
        InputBirthdayActivity input = Robolectric.buildActivity(InputBirthdayActivity.class,
                intent(InputBirthdayActivity.class, extras)).setup().get();
        // The hidden solar/lunar field is filled last by the form's worker, so a non-empty value
        // means the whole form is ready.
        waitFor(() -> text(input, R.id.hiddenViewSolunaGub).length() > 0);
        return input;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Presses a dialog's button; the dialog hands the press on through the main looper. */
    private static void press(android.app.Dialog dialog, int button) {
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(button)).performClick();
        // The dialog posts the button's listener to the main looper, so idling is needed before
        // its effect can be seen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void profileInputTakesThePickedBirthAndOpensTheSummary() throws Exception {
        // As the main menu opens it without a profile.
        InputBirthdayActivity input = input("qMenuFlag", "1");
        // Flag 1 needs no hanja, so that row is collapsed to height 0; flag 13 shows it at 150.
        assertEquals(0, ((LinearLayout) input.findViewById(R.id.linearLayoutNameHanja)).getLayoutParams().height);
        ((TextView) input.findViewById(R.id.userName)).setText("이영희");
        click(input, R.id.showDatePicker);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(1985, 10, 3);
        // updateDate takes a zero-based month: 10 is November, which the field shows as 11월, with
        // the day zero-padded to 03.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("1985년 11월 03일", text(input, R.id.showDatePicker));
        click(input, R.id.showTimePicker);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker time = dialog.findViewById(R.id.timePicker);
        time.setHour(7);
        time.setMinute(5);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Hour and minute are zero-padded to two digits each: 7 and 5 become 07:05.
        assertEquals("07:05", text(input, R.id.showTimePicker));
        click(input, R.id.lunarGubun);
        click(input, R.id.femaleGubun);
        click(input, R.id.cbYundal);
        // The hidden fields carry the codes that submit sends: femaleGubun sets F, lunarGubun L,
        // and cbYundal turns qYundalString into 음력윤달.
        assertEquals("F", text(input, R.id.hiddenViewMalFemGub));

        // Submit forwards the entered profile and the incoming qMenuFlag to the summary, then
        // finishes the input screen.
        click(input, R.id.regButton);
        assertStarted(UserInfoActivity.class, "qNameString", "이영희", "qDateString", "1985년 11월 03일", "qTimeString", "07:05",
                "qSolarLunarString", "L", "qMaleFemaleString", "F", "qYundalString", "음력윤달", "qMenuFlag", "1");
        assertTrue(input.isFinishing());

        // The time-unknown box stands for the time.
        input = input("qMenuFlag", "-1", "qNameString", "이영희", "qDateString", "1985년 11월 03일");
        // Ticking time-unknown writes 태어난 시간 모름 into the time field and disables its picker; that
        // text is then sent as qTimeString.
        click(input, R.id.checkBox);
        assertEquals("태어난 시간 모름", text(input, R.id.showTimePicker));
        assertFalse(input.findViewById(R.id.showTimePicker).isEnabled());
        click(input, R.id.regButton);
        assertStarted(UserInfoActivity.class, "qTimeString", "태어난 시간 모름", "qMenuFlag", "-1");
    }

    /** Submits a profile as BirthdayEditClickListener brings it back, and returns the toast or the started screen. */
    private static String submit(String date, String time) throws InterruptedException {
        InputBirthdayActivity input = input("qNameString", "김철수", "qDateString", date, "qTimeString", time,
                "qSolarLunarString", "L", "qMaleFemaleString", "M", "qMenuFlag", "-1");
        // A profile that passes the checks starts the summary; a failing one only shows a toast
        // and starts nothing.
        click(input, R.id.regButton);
        Intent next = started();
        // Returns the sent time on success and the latest toast otherwise, so one string tells
        // both outcome and normalisation.
        return next != null ? next.getStringExtra("qTimeString") : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitChecksTheLunarDayAgainstTheMonthsOf29DaysAndTheTime() throws Exception {
        // The lunar day is checked against that lunar month's length in that year, so day 30
        // passes only in 30-day months and day 31 never does.
        String wrongDay = "음력일자를 잘못 입력하셨습니다.";
        // Lunar 2024: months 1, 3, 4, 6, 9 and 12 have 29 days, month 2 has 30.
        assertEquals(wrongDay, submit("2024년 01월 30일", "09:05"));
        assertEquals("09:05", submit("2024년 02월 30일", "09:05"));
        assertEquals(wrongDay, submit("2024년 03월 30일", "09:05"));
        assertEquals("09:05", submit("2024년 01월 29일", "09:05"));
        assertEquals(wrongDay, submit("2024년 02월 31일", "09:05"));
        // 2023: month 1 has 29 days, months 2 and 3 have 30.
        assertEquals(wrongDay, submit("2023년 01월 30일", "09:05"));
        assertEquals("09:05", submit("2023년 03월 30일", "09:05"));

        // Four digits without a colon are taken as HHMM: 1620 is sent as 16:20.
        assertEquals("16:20", submit("2024년 02월 30일", "1620"));
        assertEquals("시분을 잘못 입력 하셨습니다.[1]", submit("2024년 02월 30일", "24:00"));
        assertEquals("시분을 잘못 입력 하셨습니다.[1]", submit("2024년 02월 30일", "12:60"));
        // 9:5 gets error [0], while out-of-range or non-digit times of the full HH:MM length
        // (24:00, 12:60, 1a:20) get [1]; an empty time gets the prompt with an example.
        assertEquals("시분을 잘못 입력 하셨습니다.[0]", submit("2024년 02월 30일", "9:5"));
        assertEquals("시분을 잘못 입력 하셨습니다.[1]", submit("2024년 02월 30일", "1a:20"));
        assertEquals("시분을 정확히 입력 하세요.ex)16:20", submit("2024년 02월 30일", ""));

        // The reading list's bracketed labels stand for the codes: the lunar day is checked, and the codes go on.
        String[] labelled = {"qNameString", "김철수", "qTimeString", "09:05", "qSolarLunarString", "(음)",
                "qMaleFemaleString", "(남)", "qMenuFlag", "-1"};
        // The list sends labels, not codes: (음) must be read as lunar for the day check, and (남)
        // and (음) go on as M and L.
        click(input(with(labelled, "qDateString", "2024년 01월 30일")), R.id.regButton);
        assertNull(started());
        assertEquals(wrongDay, ShadowToast.getTextOfLatestToast());
        click(input(with(labelled, "qDateString", "2024년 02월 30일")), R.id.regButton);
        assertStarted(UserInfoActivity.class, "qSolarLunarString", "L", "qMaleFemaleString", "M");
    }

    @Test
    public void submitRoutesByMenuFlag() throws Exception {
        // Compatibility: MaritalHarmonyActivity edits user2 and gets user1 back under the keys ending in 1.
        InputBirthdayActivity input = input(with(PROFILE, "qMenuFlag", "4", "qEditUser", "user2", "qNameString1", "박영수",
                "qDateString1", "1988년 03월 02일", "qTimeString1", "11:00", "qSolarLunarString1", "S", "qMaleFemaleString1", "M"));
        // Flag 4 routes back to MaritalHarmonyActivity with qEditUser and the other person's keys
        // ending in 1 passed through unchanged.
        click(input, R.id.regButton);
        assertStarted(MaritalHarmonyActivity.class, "qNameString", "김철수", "qMenuFlag", "4", "qEditUser", "user2",
                "qNameString1", "박영수", "qDateString1", "1988년 03월 02일", "qMaleFemaleString1", "M");

        // Naming needs no name but the birth order.
        input = input("qMenuFlag", "15", "qDateString", "2024년 02월 10일", "qTimeString", "08:00");
        // For naming, the name row is collapsed, and a birth order must be picked before submit
        // goes on.
        assertEquals(0, ((LinearLayout) input.findViewById(R.id.linearLayoutName)).getLayoutParams().height);
        click(input, R.id.regButton);
        assertEquals("서열을 선택하세요.", ShadowToast.getTextOfLatestToast());
        click(input, R.id.rbSecond);
        click(input, R.id.regButton);
        // The picked radio button becomes qOrder: rbSecond sends second.
        assertStarted(ResultActivity.class, "qMenuFlag", "15", "qOrder", "second", "qDateString", "2024년 02월 10일");

        // Name judgement: the hanja of each syllable, 김 looked up as 금.
        input = input(with(PROFILE, "qMenuFlag", "13"));
        // Name judgement needs the hanja row, so it is shown at 150.
        assertEquals(150, ((LinearLayout) input.findViewById(R.id.linearLayoutNameHanja)).getLayoutParams().height);
        click(input, R.id.rbFirst);
        click(input, R.id.regButton);
        assertEquals("한자 입력을 선택 하세요.", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.userName)).setText("김");
        // Turning on hanja input lists hanja per syllable, and only for a full name: a single
        // syllable gets the name-format toast instead of lists.
        click(input, R.id.cbHanjaEnable);
        assertEquals("한글 이름을 정확히 입력하세요.", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.userName)).setText("김철수");
        click(input, R.id.cbHanjaEnable);
        Spinner[] spinners = {input.findViewById(R.id.spFirstNameHanja), input.findViewById(R.id.tvSecondNameHanja),
                input.findViewById(R.id.tvSecondNameHanja2)};
        // Item 0 of each spinner is not a hanja, so the picks start at 1; each item is the
        // character followed by its meaning.
        assertEquals("金 성 금, 쇠 금", spinners[0].getItemAtPosition(1));
        int[] picks = {1, 2, 1};
        for (int i = 0; i < 3; i++) {
            spinners[i].setSelection(picks[i]);
        }
        // Idling lets the spinners' selection callbacks record the picks before submit reads them.
        ShadowLooper.idleMainLooper();
        // A name changed after its hanja were listed no longer matches them.
        ((TextView) input.findViewById(R.id.userName)).setText("김철순");
        // Submit checks that the typed name still matches the syllables the lists were built from,
        // so 김철순 against lists for 김철수 is refused.
        click(input, R.id.regButton);
        assertEquals("한자 이름을 정확히 입력 하세요.", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.userName)).setText("김철수");
        click(input, R.id.regButton);
        // The picked characters join into qNameHanjaString, and each meaning is sent with its
        // leading space as it stands in the item.
        assertStarted(ResultActivity.class, "qMenuFlag", "13", "qNameHanjaString", "金哲水", "qOrder", "first",
                "qSeongHanjaUimi", " 성 금, 쇠 금", "qName1HanjaUimi", " 밝을 철", "qName2HanjaUimi", " 물 수, 고를 수");
    }

    @Test
    public void profileSummaryShowsTheProfileAndOpensEditOrTheMenu() throws Exception {
        // As InputBirthdayActivity opens it.
        Intent from = intent(UserInfoActivity.class, with(PROFILE, "qMenuFlag", "1", "qBlackWhite", "white"));
        // waitFor is needed because the summary fills its fields after creation, not within setup.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, from).setup().get();
        waitFor(() -> text(info, R.id.userName).length() > 0);
        assertEquals("김철수 (남)", text(info, R.id.userName));
        assertEquals("1990년 05월 15일 (양)", text(info, R.id.userBirthday));
        assertEquals("09:05", text(info, R.id.userTimeofday));

        click(info, R.id.editUser);
        // Edit hands the whole profile back to input with the same qMenuFlag and qBlackWhite, so a
        // resubmit routes where the first one did.
        assertStarted(InputBirthdayActivity.class, with(PROFILE, "qMenuFlag", "1", "qBlackWhite", "white"));
        assertEquals("고객 정보 수정 화면으로 이동.", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class, from).setup().get();
        waitFor(() -> text(again, R.id.userName).length() > 0);
        click(again, R.id.service_button);
        // The service button sends the profile to the menu without qMenuFlag, so the menu opens in
        // its plain state rather than as a reading.
        assertNull(assertStarted(NavDrawerActivity.class, with(PROFILE, "qBlackWhite", "white")).getStringExtra("qMenuFlag"));
    }

    /** Saves a reading as the result screens' writers do (ResultProgressActivity, ConsumePurchaseListener). */
    private static void save(String file, String flag, String name, int daysAgo, String... more) {
        // Each reading type has its own preferences file; Index counts its saved readings, and
        // each reading's keys carry its number as a suffix.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
        // Example: on an empty file Index reads 0, so the first reading is saved under
        // NameString1, DateString1 and so on, and Index becomes 1.
        int n = prefs.getInt("Index", 0) + 1;
        Calendar paid = Calendar.getInstance();
        paid.add(Calendar.DATE, -daysAgo);
        // MenuFlag is one key per file, not numbered; PaymentDate is the current time moved back
        // daysAgo days, in yyyy-MM-dd H:m with Locale.US digits.
        SharedPreferences.Editor edit = prefs.edit().putString("MenuFlag", flag).putInt("Index", n)
                .putString("NameString" + n, name).putString("DateString" + n, "1990년 05월 15일").putString("TimeString" + n, "09:05")
                .putString("SolarLunar" + n, "S").putString("MaleFemale" + n, "M").putString("YundalString" + n, "음력평달")
                .putString("PaymentDate" + n, new SimpleDateFormat("yyyy-MM-dd H:m", Locale.US).format(paid.getTime()));
        for (int i = 0; i < more.length; i += 2) {
            // Extra fields are numbered the same way, so Order becomes Order1 for the first
            // reading.
            edit.putString(more[i] + n, more[i + 1]);
        }
        // commit writes synchronously, so the list activity built next sees the reading.
        edit.commit();
    }

    private static UserInfoListActivity readingList() throws InterruptedException {
        UserInfoListActivity list = Robolectric.buildActivity(UserInfoListActivity.class).setup().get();
        // The list fills its rows after creation; the first row's name is the sign it is ready.
        waitFor(() -> text(list, R.id.userName1).length() > 0);
        return list;
    }

    @Test
    public void readingListShowsTheSavedReadingAndReopensIt() throws Exception {
        save("NameJudgeScrollingActivity", "13", "김철수", 0, "NameHanjaString", "金哲水", "Order", "first");
        UserInfoListActivity list = readingList();
        // The row shows name, gender label and then the other person's name; with no partner two
        // spaces trail.
        assertEquals("김철수 (남)  ", text(list, R.id.userName1));
        assertEquals("1990년 05월 15일 (양)", text(list, R.id.userBirthday1));
        assertEquals("이름감명", text(list, R.id.menuFlag1));
        // Unused rows are collapsed to height 0; here only row 1 holds a reading.
        assertEquals(0, list.findViewById(R.id.llUser2).getLayoutParams().height);

        click(list, R.id.llUser1);
        // Tapping a row reopens the reading with the stored fields put back under q-prefixed keys.
        assertStarted(ResultActivity.class, "qMenuFlag", "13", "qNameString", "김철수", "qSolarLunarString", "S",
                "qMaleFemaleString", "M", "qNameHanjaString", "金哲水", "qOrder", "first");
        assertEquals("사주명식 보기", ShadowToast.getTextOfLatestToast());
        click(list, R.id.fab_home);
        assertStarted(NavDrawerActivity.class);
    }

    @Test
    public void readingListKeepsReadings30DaysCompatibility15AndNaming70() throws Exception {
        // Days ago chosen clear of the list's 30-day months.
        save("SajuScrollingActivity", "1", "saju20", 20);
        // Outside its window: 40 days ago is past the 30 days kept for saju.
        save("SajuScrollingActivity", "1", "saju40", 40);
        save("MaritalScrollingActivity", "4", "marital0", 0, "TimeString", "10:20", "SajuString", "庚午 辛巳 庚辰 辛巳",
                "OtherNameString", "박영희", "OtherDateString", "1988년 03월 02일", "OtherTimeString", "12:00",
                "OtherMaleFemale", "F", "OtherSajuString", "戊辰 甲寅 丙辰 甲午");
        // 25 days ago is past the 15 days kept for compatibility, so only marital0 stays.
        save("MaritalScrollingActivity", "4", "marital25", 25);
        save("NamingActivity", "15", "naming60", 60);
        // 80 days ago is past the 70 days kept for naming, while naming60 stays.
        save("NamingActivity", "15", "naming80", 80);
        UserInfoListActivity list = readingList();
        assertEquals("saju20 (남)  ", text(list, R.id.userName1));
        // A compatibility row shows the partner's name after the two spaces.
        assertEquals("marital0 (남)  박영희", text(list, R.id.userName2));
        assertEquals("naming60 (남)  ", text(list, R.id.userName3));
        assertEquals("전문가작명", text(list, R.id.menuFlag3));
        // Three readings stay inside their windows, so row 4 stays collapsed.
        assertEquals(0, list.findViewById(R.id.llUser4).getLayoutParams().height);

        click(list, R.id.llUser2);
        // A compatibility reading reopens with each person's fields numbered 1 and 2 and with
        // qSpouseLoverFriend set to lover, a value that was never saved.
        assertStarted(MaritalScrollingActivity.class, "qNameString1", "marital0", "qTimeString1", "10:20", "qSajuString1",
                "庚午 辛巳 庚辰 辛巳", "qNameString2", "박영희", "qTimeString2", "12:00", "qSajuString2", "戊辰 甲寅 丙辰 甲午",
                "qMaleFemale1", "M", "qMaleFemale2", "F",
                "qSolarLunar1", "S", "qMenuFlag", "4", "qSpouseLoverFriend", "lover");
        // A reading paid today is on day 1 of use, so the day of payment itself counts as the
        // first day.
        assertEquals("서비스 이용 1 일째.", ShadowToast.getTextOfLatestToast());
    }
}
