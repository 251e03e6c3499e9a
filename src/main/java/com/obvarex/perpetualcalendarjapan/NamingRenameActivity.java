/*
 * Turns a four-pillar chart handed over in the launching Intent into filtered Hanja suggestions
 * for a surname and up to two given-name syllables. onCreate wires the spinners, checkboxes,
 * display-mode switch and home button. It then runs sajuTask on a worker thread, which derives
 * gongmang, daeun, yeonun and hidden-stem data and posts one Bundle to handler. handleMessage
 * scores the chart, stores a heeYongSin string through setFavorableElements and fills the summary
 * views. Spinner listeners and onClick then drive setupHanjaSpinners, showHanjaInfo and
 * getHanjaProperty, which read fixed-offset records from string-array resources and pass results
 * through static fields to NameJudgeScrollingActivity.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import fortune.FortuneCharMatcher;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The static fields belong to the class rather than to one screen. They are shared by every
 * instance and persist across activity recreation for as long as the process lives.
 *
 * Selections are kept in static fields so they outlast a single call. Mode 1 writes the surname
 * fields, mode 2 the first-name fields, and mode 3 reads both to filter the second given-name
 * character.
 *
 * Loads the Hanja property string arrays, one per syllable, from resources
 * and collects them into mArrayMapProperty.
 *
 * Activity that holds one String[] per syllable array resource. It fills its table only when
 * loadStringArrays() is called, not on construction.
 *
 * The name and birth fields are static, so their values are shared across instances and persist
 * between calls.
 *
 * The fields are static, so they hold the last selections for the whole process rather than for
 * one screen. A reopened screen sees the previous values until they are overwritten.
 */
public class NamingRenameActivity extends AppCompatActivity {
    public static String qNameString = "";
    public static String qNameHanjaString = "";
    public static String qDateString = "";
    public static String qTimeString = "";
    public static Integer qJeolIBDays = null;
    public static String firstStoredText = "";
    public static String secondStoredText = "";
    public static String thirdStoredText = "";
    public static String fourthStoredText = "";
    public static String fifthStoredText = "";
    public static String sixthStoredText = "";
    public static String seventhStoredText = "";
    public static String eighthStoredText = "";
    public static String ninthStoredText = "";
    public static String tenthStoredText = "";
    public static String eleventhStoredText = "";
    public static String twelfthStoredText = "";
    public static String thirteenthStoredText = "";
    public static String fourteenthStoredText = "";
    public static String fifteenthStoredText = "";
    public static String sixteenthStoredText = "";
    public static String seventeenthStoredText = "";
    public static String eighteenthStoredText = "";
    public static String nineteenthStoredText = "";
    public static String twentiethStoredText = "";
    public static String twentyFirstStoredText = "";
    public static String twentySecondStoredText = "";
    public static String twentyThirdStoredText = "";
    public static String twentyFourthStoredText = "";
    public static String twentyFifthStoredText = "";
    public static String twentySixthStoredText = "";
    public static String twentySeventhStoredText = "";
    public String[] lastNameItems;
    public String[] secondNameItems;
    public String[] thirdNameItems;
    public String[][] secondNameTable;
    public String[][] thirdNameTable;
    public ArrayAdapter<String> lastNameAdapter;
    public ArrayAdapter<String> secondNameAdapter;
    public ArrayAdapter<String> thirdNameAdapter;
    /**
     * Filled in onCreate. setupHanjaSpinners installs new adapters on it, and the matching
     * checkbox, the switch listener and onClick enable or disable it; the other two spinners are
     * handled the same way.
     */
    public Spinner lastNameSpinner;
    public Spinner secondNameSpinner;
    public Spinner thirdNameSpinner;
    public Switch optionSwitch;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    private static final String TAG = "NamingRenameActivity";

    // --- 액티비티 간 데이터 전달을 위한 정적(static) 변수들 ---
    public static String nameString = "", dateString = "", timeString = "", lunarMonthString = "", solarLunarString = "", maleFemaleString = "", sharedText = "", sajuString = "", myOhHaengString = "";
    /**
     * lastNameText, secondNameText and thirdNameText hold the Hangeul syllables from the last
     * setupHanjaSpinners call. That method compares new syllables with them to decide whether a
     * spinner gets a new adapter, and the spinner listeners pass them to showHanjaInfo or
     * getHanjaProperty as the syllable to look up.
     */
    public static String fullNameText=""; public static String lastNameText=""; public static String secondNameText=""; public static String thirdNameText="";
    /**
     * Each holds the text after the first character of the item last chosen in the matching
     * spinner, since a spinner item starts with the Hanja itself. onClick forwards them as
     * qSeongHanjaUimi, qName1HanjaUimi and qName2HanjaUimi, and the checkbox branches of onClick
     * clear them when a part is unchecked.
     */
    public static String lastNameHanjaMeaning = "", secondNameHanjaMeaning = "", thirdNameHanjaMeaning = "";
    /**
     * Written only by sajuTask. The forward and backward branches set a day count, and the hour
     * and minute borrowing later lowers it by one or two. It is unboxed when the elapsed hours are
     * totalled, so every path reaching that point must have assigned it first.
     */
    public static Integer jeolIbElapsedDays;
    /**
     * Copied from defaultJeolipTime inside sajuTask, then parsed with the hour at positions 0–2
     * and the minute at 3–5. This is the "HH시MM분" layout that jeolgiDateConvert writes.
     */
    public static String jeolipTime = "";
    public static String yeonJuUnSeong="";public static String wolJuUnSeong="";public static String ilJuUnSeong="";public static String siJuUnSeong="";
    /**
     * Date of the birth in the other calendar, taken from qChangeDateString. sajuTask and
     * targetGeolgiTime read its year at 0–4, month at 6–8 and day at 10–12, and use it in place of
     * dateString when solarLunarString is "L".
     */
    public static String changeDateString="";
    /**
     * Written on every pass of jeolgiDateConvert. sajuTask copies it into jeolipTime right after
     * the daeun reference-term lookup, before later targetGeolgiTime calls overwrite it.
     */
    public static String defaultJeolipTime = "";

    // --- 멤버 변수들 ---
    public SharedPreferences prefs;
    /**
     * Editor of the prefNamingActivity preferences. Each write is committed at once, so the
     * Switch_Checked value read by the spinner listeners and setupHanjaSpinners is the new one.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Chooses between the filtering path (showHanjaInfo) and the plain lookup path
     * (getHanjaProperty) through the Switch_Checked preference its listener writes.
     */
    public Switch switchToggle; // 표시 방식 토글 스위치
    /**
     * Candidate lists behind the three spinner adapters. A one-element array {""} stands for no
     * candidates: setupHanjaSpinners reports such a list with a Snackbar. The filtering loops in
     * showHanjaInfo start at index 1, so slot 0 is never a candidate.
     */
    public String[] lastNameHanjaArray, secondNameHanjaArray, thirdNameHanjaArray; // 성, 이름1, 이름2 용 문자열 배열들

    /**
     * heeYongSin from handleMessage, two or three one-character element symbols. showHanjaInfo
     * compares each candidate's element character with these characters and handles only lengths 2
     * and 3, so any other length lets no candidate through.
     */
    public static String favorableElements = "";
    /**
     * Two-character stroke count read from offsets 2–4 of the chosen surname record. Modes 2 and 3
     * of showHanjaInfo and getMeaning trim it and parse it as an int.
     */
    public static String surnameStrokes = "";
    /**
     * Stroke count of the chosen first given-name character, parsed the same way. Mode 3 of
     * showHanjaInfo refuses to filter while it is empty.
     */
    public static String firstNameStrokes = "";
    /**
     * Yin-yang flag from offset 7 of the chosen surname record, "0" or "1" as the display code
     * reads it. Mode 3 uses it together with firstNameYinYang to balance the last character.
     */
    public static String surnameYinYang = "";
    public static String firstNameYinYang = "";
    /**
     * The three chosen Hanja characters. onClick joins them for qNameHanjaString, and the checkbox
     * branches of onClick blank the matching one when its part is unchecked.
     */
    public static String surnameHanja = "";
    public static String firstNameHanja = "";
    public static String secondNameHanja = "";

    /**
     * Hanja property records, 416 rows rebuilt by 음스트링어레이소속성 on every showHanjaInfo and
     * getHanjaProperty call. Row i must describe the syllable at entry i of hanja_eum_list_kor,
     * because the lookups use that entry's index to choose the row.
     */
    public String[][] mArrayMapProperty;

    public String[][] altStringArrays;

    /**
     * Display lists for the spinners, built by loadStringArrays in syllable order.
     * setupHanjaSpinners picks a row by the syllable's index in hanja_eum_list_kor and hands it to
     * an ArrayAdapter.
     */
    public String[][] cachedPropertyArrays;

	public ArrayAdapter<String> listAdapter;
    public ArrayAdapter<String> nameAdapter;

    /**
     * Hangeul name rebuilt from the three name fields by the checkbox branches of onClick. The
     * judge and payment buttons send it as qNameString.
     */
    public static String fullName = "";

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, which for an
     * activity is the main thread. handleMessage may therefore update views while sajuTask runs on
     * its worker thread.
     */
    public Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // The sender must put every key read here. Bundle.getString returns null for a missing
            // key, and the equals calls on qNameString, qMaleFemaleString, qSolarLunarString and
            // qSiJuUnSeong would then throw.
            Bundle b = msg.getData();
            String qNameString = b.getString("qNameString");
            String empty_string = "";
            // An empty name is shown as ○○○ in the summary text built below.
            if (qNameString.equals(empty_string)) {
                qNameString = "○○○";
            }
            // The date strings, the converted date and the term time are printed as received; only
            // qSajuString is sliced by fixed offsets.
            String qDateString = b.getString("qDateString");
            String qChangeDateString = b.getString("qChangeDateString");
            String qMyOhHaengString = b.getString("qMyOhHaengString");
            String qGongMangString = b.getString("qGongMangString");
            String qJeolgiTimeString = b.getString("qJeolgiTimeString");
            String qMaleFemaleString = b.getString("qMaleFemaleString");
            String maleCode = "M";
            // Only the code "M" is shown as (남); any other value becomes (여). solunarScore later
            // tests these display strings, not the raw code.
            if (qMaleFemaleString.equals(maleCode)) {
                qMaleFemaleString = "(남)";
            } else {
                qMaleFemaleString = "(여)";
            }
            String solarMark = "(양)";
            String lunarMark = "(음)";
            String dateCalendarMark = b.getString("qSolarLunarString");
            String changeDateCalendarMark;
            // "S" marks the entered date as solar, so the converted date gets the lunar mark. Any
            // other code swaps the two marks.
            if (dateCalendarMark.equals("S")) {
                dateCalendarMark = solarMark;
                changeDateCalendarMark = lunarMark;
            } else {
                dateCalendarMark = lunarMark;
                changeDateCalendarMark = solarMark;
            }
            String qSajuString = b.getString("qSajuString");
            String qAge = b.getString("qAge");
            String qYeonJuUnSeong = b.getString("qYeonJuUnSeong");
            String qWolJuUnSeong = b.getString("qWolJuUnSeong");
            String qIlJuUnSeong = b.getString("qIlJuUnSeong");
            String qSiJuUnSeong = b.getString("qSiJuUnSeong");
            // A blank hour value becomes one space so that substring(0, 1) in the unseong counts
            // below has a character to take.
            if (qSiJuUnSeong.equals(empty_string)) {
                qSiJuUnSeong = " ";
            }
            // The four GwonSin values are the hidden stems sajuTask chose for each pillar. One
            // that is not in my_cheongan_ohhaeng maps to no element and adds no weight or count.
            String qYeonJuGwonSin = b.getString("qYeonJuGwonSin");
            String qWolJuGwonSin = b.getString("qWolJuGwonSin");
            String qIlJuGwonSin = b.getString("qIlJuGwonSin");
            String qSiJuGwonSin = b.getString("qSiJuGwonSin");
            // the pillars are stem/branch pairs starting at offsets 0, 3, 6 and 9
            String yearStem = qSajuString.substring(0, 1);
            String monthStem = qSajuString.substring(3, 4);
            String dayStem = qSajuString.substring(6, 7);
            String hourStem;
            // A chart without an hour pillar is 8 characters long (three pillars and two
            // separators), so the hour stem is left empty.
            if (qSajuString.length() > 9)
                hourStem = qSajuString.substring(9, 10);
            else
                hourStem = empty_string;

            Log.i("NamingRenameActivity", "::: 418 qSajuString = " + qSajuString + " / length = " + qSajuString.length());
            // Both stay "?" unless the chart is exactly 11 characters, four two-character pillars
            // and three separators. Only then is the hour branch the last character and the hour
            // pillar the slice 9–11.
            String hourBranchMark = "?";
            String hourPillar = "?";
            if (qSajuString.length() == 11) {
                hourBranchMark = qSajuString.substring(qSajuString.length() - 1);
                hourPillar = qSajuString.substring(9, 11);
            }
            // my_cheongan_ohhaeng and tenganji_ohhaeng are read as parallel lists: a stem found at
            // index i of the first gets the element at index i of the second.
            String[] myCheonganOhhaeng = NamingRenameActivity.this.getResources().getStringArray(R.array.my_cheongan_ohhaeng);
            String[] tenganjiOhhaeng = NamingRenameActivity.this.getResources().getStringArray(R.array.tenganji_ohhaeng);
            String wolJuGwonSinOhHaeng = empty_string;
            String yearStemOhHaeng = empty_string;
            String monthStemOhHaeng = empty_string;
            String hourStemOhHaeng = empty_string;
            String yeonJuGwonSinOhHaeng = empty_string;
            String ilJuGwonSinOhHaeng = empty_string;
            String siJuGwonSinOhHaeng = empty_string;
            String dayStemOhHaeng = empty_string;
            // Each of the eight inputs is compared with all ten entries. An input found nowhere
            // keeps the empty string and so counts toward no element below.
            for (int i = 0; i < 10; i += 1) {
                if (myCheonganOhhaeng[i].equals(qYeonJuGwonSin))
                    yeonJuGwonSinOhHaeng = tenganjiOhhaeng[i];
                if (myCheonganOhhaeng[i].equals(qWolJuGwonSin))
                    wolJuGwonSinOhHaeng = tenganjiOhhaeng[i];
                if (myCheonganOhhaeng[i].equals(qIlJuGwonSin))
                    ilJuGwonSinOhHaeng = tenganjiOhhaeng[i];
                if (myCheonganOhhaeng[i].equals(qSiJuGwonSin))
                    siJuGwonSinOhHaeng = tenganjiOhhaeng[i];
                if (myCheonganOhhaeng[i].equals(yearStem))
                    yearStemOhHaeng = tenganjiOhhaeng[i];
                if (myCheonganOhhaeng[i].equals(monthStem))
                    monthStemOhHaeng = tenganjiOhhaeng[i];
                if (myCheonganOhhaeng[i].equals(dayStem))
                    dayStemOhHaeng = tenganjiOhhaeng[i];
                if (myCheonganOhhaeng[i].equals(hourStem))
                    hourStemOhHaeng = tenganjiOhhaeng[i];
            }

            // Branches sit one position after their stems: 1, 4, 7 and, with an hour pillar, 10.
            String yearBranch = qSajuString.substring(1, 2);
            String monthBranch = qSajuString.substring(4, 5);
            String dayBranch = qSajuString.substring(7, 8);
            String hourBranch = empty_string;
            if (qSajuString.length() > 9)
                hourBranch = qSajuString.substring(10, 11);
            Log.i("NamingRenameActivity", "::: 454 년월일시 = " + yearBranch + monthBranch + dayBranch + hourBranch);

            // banghap_geeji and banghap_ohhaeng are read as parallel 24-entry lists, so the
            // element at index i belongs to the branch group at index i.
            String[] banghapGeeji = NamingRenameActivity.this.getResources().getStringArray(R.array.banghap_geeji);
            String[] banghapOhhaeng = NamingRenameActivity.this.getResources().getStringArray(R.array.banghap_ohhaeng);
            String banBanghapResult = empty_string;
            String banghapResult = empty_string;
            // String.matches requires the whole entry to match, so the first test compares whole
            // entries with patterns built from three consecutive positions, the later one using
            // hourBranchMark. A hit takes the parallel element as banghapResult and ends the loop.
            for (int i = 0; i < 24; i++) {
                // a full group needs three consecutive branches, a half group two of them
                if (banghapGeeji[i].matches(yearBranch + monthBranch + dayBranch)
                        || banghapGeeji[i].matches(monthBranch + dayBranch + hourBranchMark)) {
                    String matchedGroup = empty_string;
                    if (banghapGeeji[i].matches(".*寅.*"))
                        matchedGroup = banghapGeeji[0];
                    else if (banghapGeeji[i].matches(".*巳.*"))
                        matchedGroup = banghapGeeji[1];
                    else if (banghapGeeji[i].matches(".*申.*"))
                        matchedGroup = banghapGeeji[2];
                    else if (banghapGeeji[i].matches(".*亥.*"))
                        matchedGroup = banghapGeeji[3];
                    matchedGroup = banghapOhhaeng[i];
                    banghapResult = matchedGroup;
                    break;
                }
                // The second test looks for an adjacent pair anywhere inside the entry: month–day,
                // day–hour when an hour exists, or year–month. It does not break, so
                // banBanghapResult ends as the element of the last entry before any full hit that
                // contains such a pair, or stays empty.
                if (banghapGeeji[i].matches(".*" + monthBranch + dayBranch + ".*")
                        || !hourBranch.equals(empty_string)
                        && banghapGeeji[i].matches(".*" + dayBranch + hourBranch + ".*")
                        || banghapGeeji[i].matches(".*" + yearBranch + monthBranch + ".*")) {
                    String matchedGroup = empty_string;
                    if (banghapGeeji[i].matches(".*寅.*"))
                        matchedGroup = banghapGeeji[0];
                    else if (banghapGeeji[i].matches(".*巳.*"))
                        matchedGroup = banghapGeeji[1];
                    else if (banghapGeeji[i].matches(".*申.*"))
                        matchedGroup = banghapGeeji[2];
                    else if (banghapGeeji[i].matches(".*亥.*"))
                        matchedGroup = banghapGeeji[3];
                    matchedGroup = banghapOhhaeng[i];
                    banBanghapResult = matchedGroup;
                }
            }
            Log.i("NamingRenameActivity", "::: 485 방합오행 = " + banghapResult);
            Log.i("NamingRenameActivity", "::: 486 반방합오행 = " + banBanghapResult);
            // samhap_geeji and samhap_ohhaeng are read as parallel 24-entry lists in the same way
            // as the banghap lists.
            String[] samhapGeeji = NamingRenameActivity.this.getResources().getStringArray(R.array.samhap_geeji);
            String[] samhapOhhaeng = NamingRenameActivity.this.getResources().getStringArray(R.array.samhap_ohhaeng);
            String banSamhapResult = empty_string;
            String samhapResult = empty_string;
            for (int i = 0; i < 24; i++) {
                // Same two tests as the banghap loop. Here the hour slot uses hourBranch, which is
                // empty without an hour pillar, so the second full pattern then matches only an
                // entry that is exactly the month and day pair.
                if (samhapGeeji[i].matches(yearBranch + monthBranch + dayBranch)
                        || samhapGeeji[i].matches(monthBranch + dayBranch + hourBranch)) {
                    String matchedGroup = empty_string;
                    if (samhapGeeji[i].matches(".*亥.*"))
                        matchedGroup = samhapGeeji[0];
                    else if (samhapGeeji[i].matches(".*寅.*"))
                        matchedGroup = samhapGeeji[1];
                    else if (samhapGeeji[i].matches(".*巳.*"))
                        matchedGroup = samhapGeeji[2];
                    else if (samhapGeeji[i].matches(".*申.*"))
                        matchedGroup = samhapGeeji[3];
                    matchedGroup = samhapOhhaeng[i];
                    samhapResult = matchedGroup;
                    break;
                }
                if (samhapGeeji[i].matches(".*" + monthBranch + dayBranch + ".*")
                        || !hourBranch.equals(empty_string)
                        && samhapGeeji[i].matches(".*" + dayBranch + hourBranch + ".*")
                        || samhapGeeji[i].matches(".*" + yearBranch + monthBranch + ".*")) {
                    String matchedGroup = empty_string;
                    if (samhapGeeji[i].matches(".*亥.*"))
                        matchedGroup = samhapGeeji[0];
                    else if (samhapGeeji[i].matches(".*寅.*"))
                        matchedGroup = samhapGeeji[1];
                    else if (samhapGeeji[i].matches(".*巳.*"))
                        matchedGroup = samhapGeeji[2];
                    else if (samhapGeeji[i].matches(".*申.*"))
                        matchedGroup = samhapGeeji[3];
                    matchedGroup = samhapOhhaeng[i];
                    banSamhapResult = matchedGroup;
                }
            }
            Log.i("NamingRenameActivity", "::: 523 삼합오행 = " + samhapResult);
            Log.i("NamingRenameActivity", "::: 524 반삼합오행 = " + banSamhapResult);
            // These symbols are compared with equals, so the chart data and the element resources
            // must use exactly these code points. For metal that means the compatibility form
            // below; an entry written with the unified character is not equal to it.
            String wood = "木";
            String fire = "火";
            String earth = "土";
            // compatibility ideograph of 金 (U+F90A)
            String metal = "\uf90a";
            String water = "水";
            // The score is 30 when the month hidden stem's element equals the own element. It is
            // 15 when that element comes just before the own one in the cycle used here (水 before
            // 木, 木 before 火, 火 before 土, 土 before metal, metal before 水), and 0 otherwise. The ten
            // pairs exclude each other, so at most one assignment runs; own 木 with a 水 month
            // element gives 15.
            int woljiScore = 0;
            if (qMyOhHaengString.equals(wood) && wolJuGwonSinOhHaeng.equals(wood))
                woljiScore = 30;
            if (qMyOhHaengString.equals(fire) && wolJuGwonSinOhHaeng.equals(fire))
                woljiScore = 30;
            if (qMyOhHaengString.equals(earth) && wolJuGwonSinOhHaeng.equals(earth))
                woljiScore = 30;
            if (qMyOhHaengString.equals(metal) && wolJuGwonSinOhHaeng.equals(metal))
                woljiScore = 30;
            if (qMyOhHaengString.equals(water) && wolJuGwonSinOhHaeng.equals(water))
                woljiScore = 30;
            if (qMyOhHaengString.equals(wood) && wolJuGwonSinOhHaeng.equals(water))
                woljiScore = 15;
            if (qMyOhHaengString.equals(fire) && wolJuGwonSinOhHaeng.equals(wood))
                woljiScore = 15;
            if (qMyOhHaengString.equals(earth) && wolJuGwonSinOhHaeng.equals(fire))
                woljiScore = 15;
            if (qMyOhHaengString.equals(metal) && wolJuGwonSinOhHaeng.equals(earth))
                woljiScore = 15;
            if (qMyOhHaengString.equals(water) && wolJuGwonSinOhHaeng.equals(metal))
                woljiScore = 15;
            Log.i("NamingRenameActivity", "::: 502 woljiscore = " + woljiScore);

            // Counts the pillars whose unseong text begins with a character of 장관건제, using
            // matches(".*c.*") as a containment test. Three or more such pillars raise the score
            // from 15 to 30.
            String jangGeonJeJe = "장관건제";
            int strongUnseongCount = 0;
            if (jangGeonJeJe.matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            if (jangGeonJeJe.matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            if (jangGeonJeJe.matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            if (jangGeonJeJe.matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            int unseongScore = 15;
            if (strongUnseongCount >= 3) unseongScore = 30;

            // Three or more pillars beginning with a character of 쇠병사절 drop the score to 0. The
            // two character sets share nothing, so among four pillars the strong and weak
            // conditions cannot both hold.
            String joByeongSaJeol = "쇠병사절";
            int weakUnseongCount = 0;
            if (joByeongSaJeol.matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (joByeongSaJeol.matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (joByeongSaJeol.matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (joByeongSaJeol.matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (weakUnseongCount >= 3) unseongScore = 0;

            Log.i("NamingRenameActivity", "::: 525 unseongscore = " + unseongScore);

            // Six elements go into the count: the year, month and hour stems and the year, day and
            // hour hidden stems. The day stem and the month hidden stem are not part of this
            // array.
            String[] ganjiArray3 = new String[6];
            ganjiArray3[0] = yearStemOhHaeng;
            ganjiArray3[1] = monthStemOhHaeng;
            ganjiArray3[2] = hourStemOhHaeng;
            ganjiArray3[3] = yeonJuGwonSinOhHaeng;
            ganjiArray3[4] = ilJuGwonSinOhHaeng;
            ganjiArray3[5] = siJuGwonSinOhHaeng;

            // Empty elements, such as those from a missing hour pillar, match none of the five
            // symbols and are not counted.
            int woodCount = 0;
            int fireCount = 0;
            int earthCount = 0;
            int goldCount = 0;
            int waterCount = 0;
            for (int i = 0; i != 6; ++i) {
                Log.i("NamingRenameActivity", "::: 530 ganjiArray3[" + i + "] = " + ganjiArray3[i]);
                // The else-if chain puts each entry into at most one count.
                if (ganjiArray3[i].equals(wood))
                    woodCount += 1;
                else if (ganjiArray3[i].equals(fire))
                    fireCount += 1;
                else if (ganjiArray3[i].equals(earth))
                    earthCount += 1;
                else if (ganjiArray3[i].equals(metal))
                    goldCount += 1;
                else if (ganjiArray3[i].equals(water))
                    waterCount += 1;
            }
            Log.i("NamingRenameActivity", "::: 541 목=" + woodCount + "//화=" + fireCount + "//토=" + earthCount + "//금=" + goldCount + "//수=" + waterCount);

            // Adds 30, 20 or 10 when the own element together with the element before it appears
            // three or more times, twice, or once among the six counted. Zero occurrences add
            // nothing. For example, own 火 with two 火 and one 木 gives 3, so 30.
            int ganjiScore = 0;
            if (qMyOhHaengString.equals(wood)) {
                if (woodCount + waterCount >= 3)
                    ganjiScore += 30;
                else if (woodCount + waterCount == 2)
                    ganjiScore += 20;
                else if (woodCount + waterCount == 1)
                    ganjiScore += 10;
            } else if (qMyOhHaengString.equals(fire)) {
                if (fireCount + woodCount >= 3)
                    ganjiScore += 30;
                else if (fireCount + woodCount == 2)
                    ganjiScore += 20;
                else if (woodCount + fireCount == 1)
                    ganjiScore += 10;
            } else if (qMyOhHaengString.equals(earth)) {
                if (earthCount + fireCount >= 3)
                    ganjiScore += 30;
                else if (earthCount + fireCount == 2)
                    ganjiScore += 20;
                else if (fireCount + earthCount == 1)
                    ganjiScore += 10;
            } else if (qMyOhHaengString.equals(metal)) {
                if (goldCount + earthCount >= 3)
                    ganjiScore += 30;
                else if (goldCount + earthCount == 2)
                    ganjiScore += 20;
                else if (earthCount + goldCount == 1)
                    ganjiScore += 10;
            } else if (qMyOhHaengString.equals(water)) {
                if (waterCount + goldCount >= 3)
                    ganjiScore += 30;
                else if (waterCount + goldCount == 2)
                    ganjiScore += 20;
                else if (waterCount + goldCount == 1)
                    ganjiScore += 10;
            }
            Log.i("NamingRenameActivity", "::: 559 ganjiscore = " + ganjiScore);

            // 10 when the day stem fits the gender shown above: (남) with a stem from 甲丙戊庚壬, or (여)
            // with a stem from 乙丁己辛癸. Otherwise the score stays 0.
            int solunarScore = 0;
            if (qMaleFemaleString.equals("(남)") && "甲丙戊庚壬".matches(".*" + dayStem + ".*"))
                solunarScore = 10;
            if (qMaleFemaleString.equals("(여)") && "乙丁己辛癸".matches(".*" + dayStem + ".*"))
                solunarScore = 10;
            Log.i("NamingRenameActivity", "::: 562 solunarscore = " + solunarScore);
            // Ranges from 0 to 100 (30 + 30 + 30 + 10). For example, 15 + 15 + 20 + 0 gives 50,
            // which passes the 45 threshold used when choosing heeYongSin.
            int totalScore = woljiScore + unseongScore + ganjiScore + solunarScore;
            Log.i("NamingRenameActivity", "::: 566 totalscore = " + totalScore);
            // Weighted presence of each element. The month hidden stem counts 3.0, the day and
            // hour hidden stems 1.2 each, the year hidden stem 1.0, the year and hour stems 0.8,
            // the month and day stems 1.0, a full samhap or banghap 3.0 and a half one 1.0. All
            // twelve sources together add at most 18.0, and a weight stays exactly 0.0 when no
            // source names its element.
            double woodWeight = 0.0;
            double fireWeight = 0.0;
            double earthWeight = 0.0;
            double metalWeight = 0.0;
            double waterWeight = 0.0;
            // Each source feeds one weight through its own else-if chain, so a source with an
            // empty or unknown symbol adds nothing.
            if (wolJuGwonSinOhHaeng.equals(wood)) {
                woodWeight += 3.0;
            } else if (wolJuGwonSinOhHaeng.equals(fire)) {
                fireWeight += 3.0;
            } else if (wolJuGwonSinOhHaeng.equals(earth)) {
                earthWeight += 3.0;
            } else if (wolJuGwonSinOhHaeng.equals(metal)) {
                metalWeight += 3.0;
            } else if (wolJuGwonSinOhHaeng.equals(water)) {
                waterWeight += 3.0;
            }

            if (ilJuGwonSinOhHaeng.equals(wood)) {
                woodWeight += 1.2;
            } else if (ilJuGwonSinOhHaeng.equals(fire)) {
                fireWeight += 1.2;
            } else if (ilJuGwonSinOhHaeng.equals(earth)) {
                earthWeight += 1.2;
            } else if (ilJuGwonSinOhHaeng.equals(metal)) {
                metalWeight += 1.2;
            } else if (ilJuGwonSinOhHaeng.equals(water)) {
                waterWeight += 1.2;
            }

            if (siJuGwonSinOhHaeng.equals(wood)) {
                woodWeight += 1.2;
            } else if (siJuGwonSinOhHaeng.equals(fire)) {
                fireWeight += 1.2;
            } else if (siJuGwonSinOhHaeng.equals(earth)) {
                earthWeight += 1.2;
            } else if (siJuGwonSinOhHaeng.equals(metal)) {
                metalWeight += 1.2;
            } else if (siJuGwonSinOhHaeng.equals(water)) {
                waterWeight += 1.2;
            }

            if (yeonJuGwonSinOhHaeng.equals(wood)) {
                woodWeight += 1.0;
            } else if (yeonJuGwonSinOhHaeng.equals(fire)) {
                fireWeight += 1.0;
            } else if (yeonJuGwonSinOhHaeng.equals(earth)) {
                earthWeight += 1.0;
            } else if (yeonJuGwonSinOhHaeng.equals(metal)) {
                metalWeight += 1.0;
            } else if (yeonJuGwonSinOhHaeng.equals(water)) {
                waterWeight += 1.0;
            }

            if (yearStemOhHaeng.equals(wood)) {
                woodWeight += 0.8;
            } else if (yearStemOhHaeng.equals(fire)) {
                fireWeight += 0.8;
            } else if (yearStemOhHaeng.equals(earth)) {
                earthWeight += 0.8;
            } else if (yearStemOhHaeng.equals(metal)) {
                metalWeight += 0.8;
            } else if (yearStemOhHaeng.equals(water)) {
                waterWeight += 0.8;
            }

            if (monthStemOhHaeng.equals(wood)) {
                woodWeight += 1.0;
            } else if (monthStemOhHaeng.equals(fire)) {
                fireWeight += 1.0;
            } else if (monthStemOhHaeng.equals(earth)) {
                earthWeight += 1.0;
            } else if (monthStemOhHaeng.equals(metal)) {
                metalWeight += 1.0;
            } else if (monthStemOhHaeng.equals(water)) {
                waterWeight += 1.0;
            }

            if (dayStemOhHaeng.equals(wood)) {
                woodWeight += 1.0;
            } else if (dayStemOhHaeng.equals(fire)) {
                fireWeight += 1.0;
            } else if (dayStemOhHaeng.equals(earth)) {
                earthWeight += 1.0;
            } else if (dayStemOhHaeng.equals(metal)) {
                metalWeight += 1.0;
            } else if (dayStemOhHaeng.equals(water)) {
                waterWeight += 1.0;
            }

            if (hourStemOhHaeng.equals(wood)) {
                woodWeight += 0.8;
            } else if (hourStemOhHaeng.equals(fire)) {
                fireWeight += 0.8;
            } else if (hourStemOhHaeng.equals(earth)) {
                earthWeight += 0.8;
            } else if (hourStemOhHaeng.equals(metal)) {
                metalWeight += 0.8;
            } else if (hourStemOhHaeng.equals(water)) {
                waterWeight += 0.8;
            }

            // A half result found before its loop broke on a full one still adds its 1.0 next to
            // the full 3.0.
            if (samhapResult.equals(wood)) {
                woodWeight += 3.0;
            } else if (samhapResult.equals(fire)) {
                fireWeight += 3.0;
            } else if (samhapResult.equals(earth)) {
                earthWeight += 3.0;
            } else if (samhapResult.equals(metal)) {
                metalWeight += 3.0;
            } else if (samhapResult.equals(water)) {
                waterWeight += 3.0;
            }

            if (banSamhapResult.equals(wood)) {
                woodWeight += 1.0;
            } else if (banSamhapResult.equals(fire)) {
                fireWeight += 1.0;
            } else if (banSamhapResult.equals(earth)) {
                earthWeight += 1.0;
            } else if (banSamhapResult.equals(metal)) {
                metalWeight += 1.0;
            } else if (banSamhapResult.equals(water)) {
                waterWeight += 1.0;
            }

            if (banghapResult.equals(wood)) {
                woodWeight += 3.0;
            } else if (banghapResult.equals(fire)) {
                fireWeight += 3.0;
            } else if (banghapResult.equals(earth)) {
                earthWeight += 3.0;
            } else if (banghapResult.equals(metal)) {
                metalWeight += 3.0;
            } else if (banghapResult.equals(water)) {
                waterWeight += 3.0;
            }

            if (banBanghapResult.equals(wood)) {
                woodWeight += 1.0;
            } else if (banBanghapResult.equals(fire)) {
                fireWeight += 1.0;
            } else if (banBanghapResult.equals(earth)) {
                earthWeight += 1.0;
            } else if (banBanghapResult.equals(metal)) {
                metalWeight += 1.0;
            } else if (banBanghapResult.equals(water)) {
                waterWeight += 1.0;
            }
            Log.i("NamingRenameActivity", "::: 685 목 = " + woodWeight + " 화 = " + fireWeight + " 토 = " + earthWeight + " 금 = " + metalWeight + " 수 = " + waterWeight);

            // Two arms per own element. Strong arm, when own plus the element before it outweigh
            // the other three and totalScore is at least 45: the two or three elements after own,
            // with the third dropped when the element before own weighs 5.0 or more. Weak arm: the
            // element before own plus own. The element after own is appended when it weighs 0.0
            // and the one two before weighs at least 5.0; otherwise the one two before is
            // prepended when it weighs 0.0. A last check can replace the result.
            String heeYongSin;
            // Example for 木: wood 4.2, water 1.0, fire 0.8, earth 3.0, metal 0.0 gives 5.2 > 3.8.
            // With totalScore 60 and water below 5.0 the result is 火土 followed by the metal
            // character. With totalScore 40 the weak arm runs; metal is 0.0, so the result is the
            // metal character followed by 水木.
            if (qMyOhHaengString.equals(wood)) {
                if (woodWeight + waterWeight > fireWeight + earthWeight + metalWeight && totalScore >= 45) {
                    if (waterWeight >= 5.0) {
                        heeYongSin = "火土";
                    } else {
                        heeYongSin = "火土\uf90a";
                    }
                } else {
                    if (fireWeight == 0.0 && metalWeight >= 5.0) {
                        heeYongSin = "水木火";
                    } else if (metalWeight == 0.0) {
                        heeYongSin = "\uf90a水木";
                    } else {
                        heeYongSin = "水木";
                    }
                    // This check runs after the three-way choice and wins over it. A fire weight
                    // of at least 5.0, with wood at least 1.2 and earth at most 1.2, gives 土, the
                    // metal character and 水.
                    if (fireWeight >= 5.0 && woodWeight >= 1.2 && earthWeight <= 1.2)
                        heeYongSin = "土\uf90a水";
                }
            } else if (qMyOhHaengString.equals(fire)) {
                // Same layout as the 木 arm, one step along the cycle: 木 supports 火, the strong arm
                // yields 土 and metal (plus 水), and the weak arm centres on 木火.
                if (fireWeight + woodWeight > earthWeight + metalWeight + waterWeight && totalScore >= 45) {
                    if (woodWeight >= 5.0) {
                        heeYongSin = "土\uf90a";
                    } else {
                        heeYongSin = "土\uf90a水";
                    }
                } else {
                    if (earthWeight == 0.0 && waterWeight >= 5.0) {
                        heeYongSin = "木火土";
                    } else if (waterWeight == 0.0) {
                        heeYongSin = "水木火";
                    } else {
                        heeYongSin = "木火";
                    }
                    if (earthWeight >= 5.0 && fireWeight >= 1.2 && metalWeight <= 1.2)
                        heeYongSin = "\uf90a水木";
                }
            } else if (qMyOhHaengString.equals(earth)) {
                // Same layout one more step on: 火 supports 土, the strong arm yields metal and 水
                // (plus 木), and the weak arm centres on 火土.
                if (earthWeight + fireWeight > metalWeight + waterWeight + woodWeight && totalScore >= 45) {
                    if (fireWeight >= 5.0) {
                        heeYongSin = "\uf90a水";
                    } else {
                        heeYongSin = "\uf90a水木";
                    }
                } else {
                    if (metalWeight == 0.0 && woodWeight >= 5.0) {
                        heeYongSin = "火土\uf90a";
                    } else if (woodWeight == 0.0) {
                        heeYongSin = "木火土";
                    } else {
                        heeYongSin = "火土";
                    }
                    if (metalWeight >= 5.0 && earthWeight >= 1.2 && waterWeight <= 1.2)
                        heeYongSin = "水木火";
                }
            } else if (qMyOhHaengString.equals(metal)) {
                // For metal, 土 is the supporting element, the strong arm yields 水木 (plus 火), and
                // the weak arm centres on 土 and metal.
                if (metalWeight + earthWeight > waterWeight + woodWeight + fireWeight && totalScore >= 45) {
                    if (earthWeight >= 5.0) {
                        heeYongSin = "水木";
                    } else {
                        heeYongSin = "水木火";
                    }
                } else {
                    if (waterWeight == 0.0 && fireWeight >= 5.0) {
                        heeYongSin = "土\uf90a水";
                    } else if (fireWeight == 0.0) {
                        heeYongSin = "火土\uf90a";
                    } else {
                        heeYongSin = "土\uf90a";
                    }
                    if (waterWeight >= 5.0 && metalWeight >= 1.2 && woodWeight <= 1.2)
                        heeYongSin = "木火土";
                }
            } else if (qMyOhHaengString.equals(water)) {
                // For 水, metal is the supporting element, the strong arm yields 木火 (plus 土), and
                // the weak arm centres on metal and 水.
                if (waterWeight + metalWeight > woodWeight + fireWeight + earthWeight && totalScore >= 45) {
                    if (metalWeight >= 5.0) {
                        heeYongSin = "木火";
                    } else {
                        heeYongSin = "木火土";
                    }
                } else {
                    if (woodWeight == 0.0 && earthWeight >= 5.0) {
                        heeYongSin = "\uf90a水木";
                    } else if (earthWeight == 0.0) {
                        heeYongSin = "土\uf90a水";
                    } else {
                        heeYongSin = "\uf90a水";
                    }
                    if (woodWeight >= 5.0 && waterWeight >= 1.2 && fireWeight <= 1.2)
                        heeYongSin = "火土\uf90a";
                }
            } else {
                // An own element outside the five symbols leaves heeYongSin empty, and
                // showHanjaInfo then lets no candidate through.
                heeYongSin = empty_string;
            }

            Log.i("NamingRenameActivity", "::: 770 희용신 = " + heeYongSin);
            // Stored statically so the later mode 2 and mode 3 filtering in showHanjaInfo, which
            // runs from spinner and checkbox events, can read it.
            NamingRenameActivity.setFavorableElements(heeYongSin);

            Integer.parseInt(qDateString.substring(6, 8));

            // Summary layout: name, gender mark and age; the entered date with its calendar mark,
            // hour branch or ? and sharedText; the converted date with the opposite mark; the
            // reference term time; the four pillars; the four unseong values; and the own element,
            // gongmang and heeYongSin.
            StringBuilder sb = new StringBuilder();
            sb.append("* 이름 : ");
            sb.append(qNameString);
            sb.append(" ");
            sb.append(qMaleFemaleString);
            sb.append(" ");
            sb.append(qAge);
            sb.append("세\n* ");
            sb.append(qDateString);
            sb.append(" ");
            sb.append(dateCalendarMark);
            sb.append(" ");
            sb.append(hourBranchMark);
            sb.append("時 ");
            // sharedText was set by targetGeolgiTime during sajuTask's daeun lookups, which finish
            // before the message is sent.
            sb.append(NamingRenameActivity.getSharedText());
            sb.append("\n* ");
            sb.append(qChangeDateString);
            sb.append(" ");
            sb.append(changeDateCalendarMark);
            sb.append("\n* 절기시각 : ");
            sb.append(qJeolgiTimeString);
            sb.append("\n* 원국 : ");
            // Slices 0–2, 3–5 and 6–8 each hold a stem and branch. The hour pillar comes from
            // hourPillar and so prints ? when absent.
            sb.append(qSajuString.substring(0, 2));
            sb.append("년 ");
            sb.append(qSajuString.substring(3, 5));
            sb.append("월 ");
            sb.append(qSajuString.substring(6, 8));
            sb.append("일 ");
            sb.append(hourPillar);
            sb.append("시 \n* 십이운성 : ");
            sb.append(qYeonJuUnSeong);
            sb.append("(年), ");
            sb.append(qWolJuUnSeong);
            sb.append("(月), ");
            sb.append(qIlJuUnSeong);
            sb.append("(日), ");
            sb.append(qSiJuUnSeong);
            sb.append("(時)\n* 본인별 : ");
            sb.append(qMyOhHaengString);
            sb.append("星\n* 공망 : ");
            sb.append(qGongMangString);
            sb.append(" 喜用");
            sb.append(heeYongSin);

            String sajuInfoString = sb.toString();
            // These views belong to activity_naming_rename, which onCreate inflates before the
            // worker thread starts.
            TextView tvSajuInfo = NamingRenameActivity.this.findViewById(R.id.tvSajuInfo);
            tvSajuInfo.setText(sajuInfoString);

            // The three guide labels and the summary are set here rather than in onCreate, so they
            // appear only once the chart message has been handled.
            TextView tvLastNameGuid = NamingRenameActivity.this.findViewById(R.id.tvLastNameGuid);
            tvLastNameGuid.setText("1. 성(姓)씨에 해당하는 한자를 선택합니다.");

            TextView tvSecondNameGuid = NamingRenameActivity.this.findViewById(R.id.tvSecondNameGuid);
            tvSecondNameGuid.setText("2. 이름첫자를 선택함에 있어, 정통성명학 이론을 적용하여 사주에 맞는 자원오행(중요) 및 수리론 형격(a+b)을 자동 검색합니다.");

            TextView tvThirdNameGuid = NamingRenameActivity.this.findViewById(R.id.tvThirdNameGuid);
            tvThirdNameGuid.setText(
                    "3. 이름끝자를 선택함에 정통성명학이론을 적용하여 전체 이름의 음양조화(기본), 자원오행(중요), 수리론(원형이정4격), 발음오행등 사주에 맞는 한자를 자동 검색합니다(필터 3단계 적용).");

            TextView tvSummary = NamingRenameActivity.this.findViewById(R.id.tvSummary);
            tvSummary.setText(
                    NamingRenameActivity.this.getResources().getString(R.string.summary_naming)
            );
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naming_rename);

        // 1. 툴바 및 플로팅 액션 버튼(홈으로 가기) 설정
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home button hands the static input fields back to NavDrawerActivity under the keys
        // this screen was launched with, then finishes this screen.
        FloatingActionButton fabHome = (FloatingActionButton) findViewById(R.id.fab_home);
        fabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 메인 화면(NavDrawerActivity)으로 돌아가면서 사용자 입력 정보를 전달
                Intent myIntent = new Intent(getApplicationContext(), NavDrawerActivity.class);
                myIntent.putExtra("qNameString", nameString);
                myIntent.putExtra("qDateString", dateString);
                myIntent.putExtra("qTimeString", timeString);
                myIntent.putExtra("qSolarLunarString", solarLunarString);
                myIntent.putExtra("qMaleFemaleString", maleFemaleString);
                startActivity(myIntent);
                finish();
            }
        });

        // 2. 성, 이름1, 이름2 스피너 초기화
        lastNameSpinner = (Spinner) findViewById(R.id.spLastNameHanja);
        secondNameSpinner = (Spinner) findViewById(R.id.spSecondNameHanja);
        thirdNameSpinner = (Spinner) findViewById(R.id.spThirdNameHanja);

        // All three lists start as the same one-element blank array, the no-candidates form that
        // the rest of the class checks by length 1.
        String emptyHanjaArray[] = { "" };
        lastNameHanjaArray = emptyHanjaArray; secondNameHanjaArray = emptyHanjaArray; thirdNameHanjaArray = emptyHanjaArray;

        // 성 한자 스피너 선택 리스너
        lastNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), lastNameAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i(TAG, "::: 83 선택 한자 = " + lastNameAdapter.getItem((int)id));
                if(!lastNameAdapter.getItem((int) id).equals("")){
                    // onCreate writes Switch_Checked before any selection can arrive, so the
                    // default here is not used after that. With the switch on, the surname goes
                    // through showHanjaInfo mode 1; with it off, through getHanjaProperty case 1.
                    // Both set surnameStrokes, surnameYinYang and surnameHanja from the same
                    // record.
                    if(prefs.getBoolean("Switch_Checked",true)) // 스위치가 켜져 있으면
                        showHanjaInfo(v, lastNameText, lastNameAdapter.getItem((int)id).substring(0,1), 1);
                    else // 꺼져 있으면
                        getHanjaProperty(lastNameText, lastNameAdapter.getItem((int)id).substring(0,1), 1);

                    TextView tvLastName = (TextView)findViewById(R.id.tvLastName);
                    TextView tvSecondName = (TextView)findViewById(R.id.tvSecondName);
                    TextView tvThirdName = (TextView)findViewById(R.id.tvThirdName);
                    CheckBox cbLastName = (CheckBox)findViewById(R.id.cbLastName);
                    CheckBox cbSecondName = (CheckBox)findViewById(R.id.cbSecondName);
                    CheckBox cbThirdName = (CheckBox)findViewById(R.id.cbThirdName);
                    // A new surname invalidates the given-name choices: both boxes are unchecked,
                    // their spinners disabled and their text and Hanja views reset. "..." is the
                    // marker onClick later tests to see whether a Hanja was chosen.
                    cbSecondName.setChecked(false);
                    cbThirdName.setChecked(false);
                    // 이름 한자 선택 초기화
                    secondNameSpinner.setEnabled(false);
                    thirdNameSpinner.setEnabled(false);
                    tvSecondName.setText("");
                    tvThirdName.setText("");

                    TextView tvHanjaName1 = (TextView)findViewById(R.id.tvHanjaName1);
                    TextView tvHanjaName1Property = (TextView)findViewById(R.id.tvHanjaName1Property);
                    TextView tvHanjaName2 = (TextView)findViewById(R.id.tvHanjaName2);
                    TextView tvHanjaName2Property = (TextView)findViewById(R.id.tvHanjaName2Property);

                    tvHanjaName1.setText("...");
                    tvHanjaName1Property.setText("");
                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");

                    // The surname spinner stays usable only while its checkbox is checked.
                    if (cbLastName.isChecked()) lastNameSpinner.setEnabled(true);
                    else lastNameSpinner.setEnabled(false);

                    // tvSecondName and tvThirdName were just emptied, so this name holds only the
                    // surname text. setupHanjaSpinners therefore resets the given-name lists to
                    // the blank form and installs them wherever a syllable was shown before.
                    fullNameText = tvLastName.getText()+""+tvSecondName.getText()+""+tvThirdName.getText();
                    setupHanjaSpinners(v, fullNameText);

                    // 선택 항목의 두 번째 글자부터를 따로 저장
                    if ( lastNameAdapter.getItem((int)id).length() > 0) {
                        lastNameHanjaMeaning = lastNameAdapter.getItem((int) id).substring(1);
                    }
                }
            }
            public void onNothingSelected(AdapterView parent) { }
        });

        // 이름1 한자 스피너 선택 리스너 (로직은 성 스피너와 유사)
        secondNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same flow as the surname listener in mode 2. The chosen character sets
            // firstNameStrokes and firstNameYinYang, and only the last character's state is reset.
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), secondNameAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i(TAG, "::: 115 선택 한자 = " + secondNameAdapter.getItem((int)id));
                if(!secondNameAdapter.getItem((int) id).equals("")){
                    if(prefs.getBoolean("Switch_Checked",true))
                        showHanjaInfo(v, secondNameText, secondNameAdapter.getItem((int)id).substring(0,1), 2);
                    else
                        getHanjaProperty(secondNameText, secondNameAdapter.getItem((int)id).substring(0,1), 2);

                    TextView tvLastName = (TextView)findViewById(R.id.tvLastName);
                    TextView tvSecondName = (TextView)findViewById(R.id.tvSecondName);
                    TextView tvThirdName = (TextView)findViewById(R.id.tvThirdName);
                    CheckBox cbSecondName = (CheckBox)findViewById(R.id.cbSecondName);
                    CheckBox cbThirdName = (CheckBox)findViewById(R.id.cbThirdName);
                    cbThirdName.setChecked(false);
                    thirdNameSpinner.setEnabled(false);
                    tvThirdName.setText("");
                    TextView tvHanjaName2 = (TextView)findViewById(R.id.tvHanjaName2);
                    TextView tvHanjaName2Property = (TextView)findViewById(R.id.tvHanjaName2Property);
                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");
                    if (cbSecondName.isChecked()) secondNameSpinner.setEnabled(true);
                    else secondNameSpinner.setEnabled(false);
                    // Rebuilt after tvThirdName was emptied, so setupHanjaSpinners sees at most
                    // two syllables here.
                    fullNameText = tvLastName.getText()+""+tvSecondName.getText()+""+tvThirdName.getText();
                    setupHanjaSpinners(v, fullNameText);
                    if ( secondNameAdapter.getItem((int)id).length() > 0) {
                        secondNameHanjaMeaning = secondNameAdapter.getItem((int) id).substring(1);
                    }
                }
            }
            public void onNothingSelected(AdapterView parent) { }
        });

        // 이름2 한자 스피너 선택 리스너
        thirdNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Mode 3 only records and shows the chosen character; nothing comes after it that
            // would need resetting.
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), thirdNameAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i(TAG, "::: 149 선택 한자 = " + thirdNameAdapter.getItem((int)id));
                if(!thirdNameAdapter.getItem((int) id).equals("")){
                    if(prefs.getBoolean("Switch_Checked",true))
                        showHanjaInfo(v, thirdNameText, thirdNameAdapter.getItem((int)id).substring(0,1), 3);
                    else
                        getHanjaProperty(thirdNameText, thirdNameAdapter.getItem((int)id).substring(0,1), 3);
                    if ( thirdNameAdapter.getItem((int)id).length() > 0) {
                        thirdNameHanjaMeaning = thirdNameAdapter.getItem((int) id).substring(1);
                    }
                }
            }
            public void onNothingSelected(AdapterView parent) { }
        });

        // 3. 토글 스위치 초기화 및 리스너
        switchToggle = (Switch) findViewById(R.id.SwitchToggle_btn);
        // The saved state is read and then overridden: Switch_Checked is written false and the
        // switch unchecked, so each creation starts on the getHanjaProperty path.
        prefs = getSharedPreferences("prefNamingActivity", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        switchToggle.setChecked(prefs.getBoolean("Switch_Checked", false));
        prefsEditor.putBoolean("Switch_Checked", false);
        prefsEditor.commit();
        switchToggle.setChecked(false);
        // Attached after the setChecked calls above, so those calls do not trigger this reset. A
        // toggle persists the new state and clears all three parts: checkboxes, spinners, texts
        // and Hanja views.
        switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                prefsEditor.putBoolean("Switch_Checked", checked);
                prefsEditor.commit();
                // UI 상태 초기화 (스피너, 체크박스, 텍스트뷰 등)
                String emptyHanjaArray[] = {""};
                lastNameHanjaArray = emptyHanjaArray; secondNameHanjaArray = emptyHanjaArray; thirdNameHanjaArray = emptyHanjaArray;
                TextView tvLastName = (TextView) findViewById(R.id.tvLastName);
                TextView tvSecondName = (TextView) findViewById(R.id.tvSecondName);
                TextView tvThirdName = (TextView) findViewById(R.id.tvThirdName);
                CheckBox cbLastName = (CheckBox) findViewById(R.id.cbLastName);
                CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);
                CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);
                cbLastName.setChecked(false);
                cbSecondName.setChecked(false);
                cbThirdName.setChecked(false);
                // lastNameAdapter and the other two exist only after setupHanjaSpinners has run
                // once; before that there is nothing to replace.
                if(lastNameAdapter!=null){
                    lastNameAdapter = new ArrayAdapter<>(NamingRenameActivity.this, android.R.layout.simple_spinner_dropdown_item, lastNameHanjaArray);
                    lastNameSpinner.setAdapter(lastNameAdapter); // 어댑터 다시 설정하여 목록 초기화
                }
                lastNameSpinner.setEnabled(false);

                if(secondNameAdapter!=null){
                    secondNameAdapter = new ArrayAdapter<>(NamingRenameActivity.this, android.R.layout.simple_spinner_dropdown_item, secondNameHanjaArray);
                    secondNameSpinner.setAdapter(secondNameAdapter);
                }
                secondNameSpinner.setEnabled(false);

                if(thirdNameAdapter!=null){
                    thirdNameAdapter = new ArrayAdapter<>(NamingRenameActivity.this, android.R.layout.simple_spinner_dropdown_item, thirdNameHanjaArray);
                    thirdNameSpinner.setAdapter(thirdNameAdapter);
                }
                thirdNameSpinner.setEnabled(false);

                tvLastName.setText("");
                tvSecondName.setText("");
                tvThirdName.setText("");
                // Clearing the remembered syllables makes the next setupHanjaSpinners call see
                // each syllable as new and install fresh adapters for all three spinners.
                lastNameText = ""; secondNameText = ""; thirdNameText = "";

                TextView tvHanjaSeong = (TextView)findViewById(R.id.tvHanjaSeong);
                TextView tvHanjaSeongProperty = (TextView)findViewById(R.id.tvHanjaSeongProperty);
                TextView tvHanjaName1 = (TextView)findViewById(R.id.tvHanjaName1);
                TextView tvHanjaName1Property = (TextView)findViewById(R.id.tvHanjaName1Property);
                TextView tvHanjaName2 = (TextView)findViewById(R.id.tvHanjaName2);
                TextView tvHanjaName2Property = (TextView)findViewById(R.id.tvHanjaName2Property);
                tvHanjaSeong.setText("...");
                tvHanjaSeongProperty.setText("");
                tvHanjaName1.setText("...");
                tvHanjaName1Property.setText("");
                tvHanjaName2.setText("...");
                tvHanjaName2Property.setText("");
            }
        });

        // 4. 이전 액티비티로부터 전달받은 데이터 처리
        final Bundle extras = getIntent().getExtras();
        // Without extras no worker runs and handleMessage is never called, so the summary and
        // guide texts keep their layout values.
        if (extras == null) { return; }

        // 공망, 대운, 연운, 지장간 정보를 백그라운드 스레드에서 계산
        Runnable sajuTask = new Runnable() {
            @Override
            public void run() {
                // 전달받은 정보(이름, 생년월일, 성별 등)를 정적 변수에 할당
                nameString = extras.getString("qNameString");
                dateString = extras.getString("qDateString");
                timeString = extras.getString("qTimeString");
                maleFemaleString = extras.getString("qMaleFemaleString");
                solarLunarString = extras.getString("qSolarLunarString");
                sajuString = extras.getString("qSajuString"); // 사주 정보
                lunarMonthString = extras.getString("qLunarMonth");

                changeDateString = extras.getString("qChangeDateString");
                myOhHaengString = extras.getString("qMyOhHaengString");
                yeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                wolJuUnSeong = extras.getString("qWolJuUnSeong");
                ilJuUnSeong = extras.getString("qIlJuUnSeong");
                siJuUnSeong = extras.getString("qSiJuUnSeong");
                Log.i(TAG, "::: 313 ### 사주정보 = [[" + extras.toString() + "]]");

                // Age counted inclusively: the current year minus the birth year plus one, so a
                // birth year 30 years back gives 31. A lunar entry uses the year of the converted
                // solar date.
                int solarYear = Integer.parseInt(dateString.substring(0,4));
                if (solarLunarString.equals("L")) // 음력인 경우 변환된 날짜의 연도 사용
                    solarYear = Integer.parseInt(changeDateString.substring(0,4));
                // 세는 나이 계산
                int age;
                age = (Calendar.getInstance().get(Calendar.YEAR) - solarYear) + 1;

                Message msg = handler.obtainMessage();
                Bundle bResult = new Bundle();

                // 공망 계산: 일주의 간지 기준
                String ilGan ="", ilJi="";
                // The day pillar's stem and branch sit at positions 6 and 7.
                ilGan = sajuString.substring(6,7);
                ilJi = sajuString.substring(7,8);
                int idx=0;
                String cheonganArray[] = getResources().getStringArray(R.array.ten_cheon_gan);
                String sulhaeGongmang[] = getResources().getStringArray(R.array.sulhae_gongmang);
                String sinyuGongmang[] = getResources().getStringArray(R.array.sinyu_gongmang);
                String ohmiGongmang[] = getResources().getStringArray(R.array.ohmi_gongmang);
                String jinsaGongmang[] = getResources().getStringArray(R.array.jinsa_gongmang);
                String inmyoGongmang[] = getResources().getStringArray(R.array.inmyo_gongmang);
                String pGongMangJi="";
                // idx is the day stem's position among the ten stems. A stem not in the list
                // leaves idx at 0.
                for(int i=0;i<10;i++){ if (cheonganArray[i].equals(ilGan)) { idx = i; } }
                // 일주의 간지가 각 공망에 해당하는지 확인하여 공망 지지 결정
                if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,sulhaeGongmang[idx])){ pGongMangJi= "戌亥";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,sinyuGongmang[idx])){ pGongMangJi= "申酉";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,ohmiGongmang[idx])){ pGongMangJi= "午未";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,jinsaGongmang[idx])){ pGongMangJi= "辰巳";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,inmyoGongmang[idx])){ pGongMangJi= "寅卯";
                }else { pGongMangJi= "子丑"; }
                // Put into the Bundle under qGongMangString; handleMessage prints it after the own
                // element.
                bResult.putString("qGongMangString", pGongMangJi);

                // *** 절기 시각 및 대운수, 순행/역행 정보 계산 ***
                Log.i(TAG, "::: 1215 ============= [ 대운, 연운 구현 ] =============");
                String pPromary_Cheongan = sajuString.substring(0, 1); //년천간
                String pMiddle_Cheongan = sajuString.substring(3, 4); //월천간
                String pLast_Cheongan = sajuString.substring(4, 5); //월지
                Log.i(TAG, "::: 1234 qSolarLunar = " + solarLunarString);

                // Birth year, month and day come from the solar date: year at 0–4, month at 6–8,
                // day at 10–12. A lunar entry takes them from changeDateString.
                int myYEAR=0, myMONTH=0, myDAY=0;
                if(solarLunarString.equals("L"))
                    myYEAR=Integer.parseInt(changeDateString.substring(0,4));
                else
                    myYEAR=Integer.parseInt(dateString.substring(0,4));

                if(solarLunarString.equals("L")){// 음력 입력은 변환된 양력 날짜 사용
                    myMONTH=Integer.parseInt(changeDateString.substring(6,8));
                    myDAY=Integer.parseInt(changeDateString.substring(10,12));
                }else{
                    myMONTH=Integer.parseInt(dateString.substring(6,8));
                    myDAY=Integer.parseInt(dateString.substring(10,12));
                }

                int myPresentYEAR = 0;
                Calendar pCal = Calendar.getInstance();
                myPresentYEAR = pCal.get(Calendar.YEAR);
                Log.i(TAG, "::: 1252 금년[" + myPresentYEAR + "], 당월[" + (pCal.get(Calendar.MONTH) + 1) + "], 생년[" + myYEAR + "]");

                // Parsing below assumes targetGeolgiTime returns the day as one character at
                // position 0, the hour at positions 2-3 and the minute at 5-6.
                String pGiJunJeolGiSiGak = targetGeolgiTime(myYEAR, myMONTH, "daeun");
                int pJeolgiDay = Integer.parseInt(pGiJunJeolGiSiGak.substring(0, 1));
                int pJeolgiHour = Integer.parseInt(pGiJunJeolGiSiGak.substring(2, 4));
                // Inclusive age again, computed from the solar year used for the term lookups. It
                // drives the yeonun start age below.
                int myPresentMyungal = myPresentYEAR - myYEAR + 1; // 세는 나이
                int pJeolgiMin = Integer.parseInt(pGiJunJeolGiSiGak.substring(5, 7));
                Log.i(TAG, "::: 1258 기준절기시각 = " + pGiJunJeolGiSiGak);
                Log.i(TAG, "::: 1259 연간 = " + pPromary_Cheongan);

                // For example, day 5 at 07:30 gives (5 × 24 + 7) × 60 + 30 = 7650.
                int pOneTimeJeolMin = ((pJeolgiDay * 24) + pJeolgiHour) * 60 + pJeolgiMin; // 절기 시각을 분 단위로 환산
                Log.i(TAG, "::: 1263 절기 일시분(분단위) = " + pOneTimeJeolMin + "분");
                // Birth moment in the same units. With an unknown time it counts from the start of
                // the birth day. Day 4 at 14:20 gives (96 + 14) × 60 + 20 = 6620, which is below
                // 7650, so the previous month's term is fetched below.
                int pJwonGang_Min;
                if (timeString.equals("태어난 시간 모름"))
                    pJwonGang_Min = myDAY * 24 * 60;
                else
                    pJwonGang_Min = ((myDAY * 24) + Integer.parseInt(timeString.substring(0, 2))) * 60
                            + Integer.parseInt(timeString.substring(3, 5));
                Log.i(TAG, "::: 1273 양력 일시분(분단위) = " + pJwonGang_Min + "분");
                if (pJwonGang_Min < pOneTimeJeolMin) { // 양력 특정일 시간이 절기시간보다 작을때는 전월 기준
                    // targetGeolgiTime turns month 0 into December of the year before, so a
                    // January birth before its term reaches the right table. pOneTimeJeolMin and
                    // pJeolgiDay keep the current month's values.
                    pGiJunJeolGiSiGak = targetGeolgiTime(myYEAR, myMONTH - 1, "daeun"); // 전월절기 계산
                    Log.i(TAG, "::: 1279 절기일 비교 후 절기시간 = " + pGiJunJeolGiSiGak);
                }

                // defaultJeolipTime holds the hour and minute from the last targetGeolgiTime call,
                // the reference term just looked up. It must be copied here, because the direction
                // branches below call targetGeolgiTime again and overwrite it.
                jeolipTime = defaultJeolipTime; // 절입 시각

                // Days per month for indexes 1–12. Index 0 is a placeholder so myMONTH can index
                // directly. Leap years follow the Gregorian rule and add a day to February.
                Integer myMONTH_DAY_INFO[] = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
                // 윤년
                if ((myYEAR % 400 == 0) || ((myYEAR % 4 == 0) && (myYEAR % 100 != 0)))
                    myMONTH_DAY_INFO[2] += 1;

                String pSunHang = "";
                int pDaeUnNUm=0; // 대운수

                // 성별과 년간 음양에 따라 순행/역행 결정
                if(("甲丙戊庚壬".matches(".*"+pPromary_Cheongan+".*")&&maleFemaleString.equals("M"))
                        ||("乙丁己辛癸".matches(".*"+pPromary_Cheongan+".*")&&maleFemaleString.equals("F"))) {// 순행
                    Log.i(TAG, "::: 1293 === 순행 ===");
                    int pSunHangGari;
                    // Born strictly after this month's term, measured in minutes: the distance is
                    // the rest of this month plus the next month's term day. A 31-day month, birth
                    // day 20 and next term day 5 give 31 − 20 + 5 = 16. Equal minutes take the
                    // other branch.
                    if ((pJwonGang_Min > pOneTimeJeolMin)) { // 양력일시분이 절기시분보다 클때는 다음달 절기 기준
                        // targetGeolgiTime wraps month 13 to January of the following year.
                        int nextJeolgiDay = Integer.parseInt(targetGeolgiTime(myYEAR, myMONTH + 1, "sunhaeng").substring(0, 1));
                        pSunHangGari = myMONTH_DAY_INFO[myMONTH] - myDAY + nextJeolgiDay; // 당월말까지 + 다음월절기입절일
                        jeolIbElapsedDays = myDAY - pJeolgiDay;
                    } else { // 양력일시분이 절기시분보다 작을때는 당월 절기 기준
                        pSunHangGari = (pJeolgiDay-myDAY);
                        // For January, index 13 − 1 = 12 takes December's length, matching the
                        // wrapped term lookup.
                        int prevJeolgiDay = Integer.parseInt(targetGeolgiTime(myYEAR, myMONTH - 1, "sunhaeng").substring(0, 1));
                        jeolIbElapsedDays = myMONTH_DAY_INFO[(myMONTH == 1 ? 13 : myMONTH) - 1] - prevJeolgiDay + myDAY;
                    }

                    Log.i(TAG, "::: 1318 순행,절기일까지 날짜수 = " + pSunHangGari);
                    // Turns the distance into the daeun number: the quotient by 3, raised by one
                    // when the remainder is 2, with a quotient of 0 turned into 1. 16 days give 5
                    // (remainder 1), 17 give 6, and 2 give 1.
                    int pJegi = 0, pdaeumnunu = pSunHangGari / 3;
                    pJegi = pSunHangGari % 3;
                    if (pdaeumnunu == 0)
                        pDaeUnNUm = 1;
                    else if (pJegi == 0 || pJegi == 1)
                        pDaeUnNUm = pdaeumnunu;
                    else if (pJegi == 2)
                        pDaeUnNUm = pdaeumnunu + 1;
                    else {
                        if (pdaeumnunu > 10)
                            pDaeUnNUm = 10;
                        else
                            pDaeUnNUm = 0;
                    }
                    // This label alone sets the stepping direction of the daeun sequence below.
                    pSunHang = "순행";
                } else { // 역행
                    Log.i(TAG, "::: 1338 ==== 역행 ===");
                    int pYeokHangGari;
                    // Born before this month's term: count back to the previous month's term.
                    // January becomes month 13 of the year before so that jeolMon1 is 12. The
                    // distance is that month's length minus its term day plus the birth day.
                    if (pJwonGang_Min < pOneTimeJeolMin) { // 양력일시분이 절기시분보다 작을때는 전달 절기 기준
                        if (myMONTH == 1) {
                            myYEAR--;
                            myMONTH = 13;
                        }
                        int jeolMon1 = myMONTH - 1;
                        // The previous month's term day, read as the single leading character like
                        // the other term days.
                        int jeolDay1 = Integer.parseInt(targetGeolgiTime(myYEAR, jeolMon1, "yukhaeng").substring(0, 1));
                        pYeokHangGari = myMONTH_DAY_INFO[jeolMon1] - jeolDay1 + myDAY;
                        jeolIbElapsedDays = pYeokHangGari;
                    } else {// 양력일시분이 절기시분보다 클때는 당월 절기 기준
                        // Born at or after the term: the distance is the days since this month's
                        // term.
                        pYeokHangGari = (myDAY - pJeolgiDay);
                        jeolIbElapsedDays = pYeokHangGari;
                    }

                    Log.i(TAG, "::: 1362 역행,절기일까지 날짜수 = " + pYeokHangGari);
                    // Same rounding as in the forward branch.
                    int pJegi = 0, pdaeumnunu = pYeokHangGari / 3;
                    pJegi = pYeokHangGari % 3;

                    if (pdaeumnunu == 0)
                        pDaeUnNUm = 1;
                    else if (pJegi == 0 || pJegi == 1)
                        pDaeUnNUm = pdaeumnunu;
                    else if (pJegi == 2)
                        pDaeUnNUm = pdaeumnunu + 1;
                    else {
                        if (pdaeumnunu > 10)
                            pDaeUnNUm = 10;
                        else
                            pDaeUnNUm = 0;
                    }
                    pSunHang = "역행";
                }
                Log.i(TAG, "::: 1372 대운수 = " + pDaeUnNUm);
                Log.i(TAG, "::: 1373 절기경과일수(pJeolIbGyungGwailsu) = " + jeolIbElapsedDays);

                // sixty_gabja is read as 60 two-character stem–branch pairs, and the steps below
                // wrap at 60.
                String pArray[] = getResources().getStringArray(R.array.sixty_gabja);
                String pDaeUnCheonGanArray[] = new String[10]; // 대운 천간 저장
                String pDaeUnGeeJiArray[] = new String[12]; // 대운 지지 저장

                // All slots start empty. Ten are filled below, so the two extra branch slots stay
                // empty.
                for (int i = 0; i < 10; i++) {
                    pDaeUnCheonGanArray[i] = "";
                }
                for (int i = 0; i < 12; i++) {
                    pDaeUnGeeJiArray[i] = "";
                }

                // 월주(월간, 월지)의 육십갑자 위치 찾기
                int myGabja;
                // The loop has no upper bound, so the month stem and branch must be accepted by
                // matchesGanJi for some entry.
                for (myGabja = 0; !FortuneCharMatcher.matchesGanJi(pMiddle_Cheongan, pLast_Cheongan, pArray[myGabja]); myGabja++) { }

                // 월주부터 순행/역행 방향으로 10개 대운 구성
                for (int dai = 0; dai < 10; dai++) {
                    pDaeUnCheonGanArray[dai] = pArray[myGabja].substring(0, 1);
                    pDaeUnGeeJiArray[dai] = pArray[myGabja].substring(1, 2);
                    if (pSunHang.equals("순행")) {
                        myGabja++;
                        if (myGabja == 60) myGabja = 0;
                    } else {
                        myGabja--;
                        if (myGabja == -1) myGabja = 59;
                    }
                }

                // 연운 시작 나이: 나이의 십의 자리 뒤에 대운수를 붙여 계산
                String SetYeonUnNaiArray;
                if (myPresentMyungal < 10) {
                    SetYeonUnNaiArray = "" + pDaeUnNUm;
                } else if (myPresentMyungal < 20) {
                    SetYeonUnNaiArray = "1" + pDaeUnNUm;
                } else if (myPresentMyungal < 30) {
                    SetYeonUnNaiArray = "2" + pDaeUnNUm;
                } else if (myPresentMyungal < 40) {
                    SetYeonUnNaiArray = "3" + pDaeUnNUm;
                } else if (myPresentMyungal < 50) {
                    SetYeonUnNaiArray = "4" + pDaeUnNUm;
                } else if (myPresentMyungal < 60) {
                    SetYeonUnNaiArray = "5" + pDaeUnNUm;
                } else if (myPresentMyungal < 70) {
                    SetYeonUnNaiArray = "6" + pDaeUnNUm;
                } else if (myPresentMyungal < 80) {
                    SetYeonUnNaiArray = "7" + pDaeUnNUm;
                } else if (myPresentMyungal < 90) {
                    SetYeonUnNaiArray = "8" + pDaeUnNUm;
                } else if (myPresentMyungal < 100) {
                    SetYeonUnNaiArray = "9" + pDaeUnNUm;
                } else {
                    // Ages of 100 and above get an empty string. Integer.parseInt below needs
                    // digits, so this path expects an age under 100.
                    SetYeonUnNaiArray = "";
                }

                Log.i(TAG, "::: 1437 나이 = " + myPresentMyungal);
                // A daeun number of 10 makes three digits. Age 25 with daeun 10 gives 210, then
                // 200 after the step back, then 20 after the division.
                int SetYeonUnNAi = Integer.parseInt(SetYeonUnNaiArray);
                if (myPresentMyungal < SetYeonUnNAi) {
                    SetYeonUnNAi -= 10;
                }
                if (SetYeonUnNAi >= 100) {
                    SetYeonUnNAi /= 10;
                }
                Log.i(TAG, "::: 1443 연운시작나이 = " + SetYeonUnNAi);

                // The calendar year in which the start age was reached. With age 35 and start age
                // 26, it lies nine years before the current year.
                int SetYearUnStartYear = myPresentYEAR - (myPresentMyungal - SetYeonUnNAi);
                Log.i(TAG, "::: 1447 연운시작년도 = " + SetYearUnStartYear);

                // 1924년(갑자년) 기준 육십갑자 위치
                int YearJu_BlankArray_GanGYesu = SetYearUnStartYear - 1924;
                Log.i(TAG, "::: 1451 index = " + YearJu_BlankArray_GanGYesu);

                if(YearJu_BlankArray_GanGYesu >= 60){
                    YearJu_BlankArray_GanGYesu -= 60;
                }
                Log.d(TAG, "::: 1454 대운기준 시작년주[" + pArray[YearJu_BlankArray_GanGYesu] + "] index = " + YearJu_BlankArray_GanGYesu);
                // pleft collects the year stems and pright the year branches of the ten yeonun
                // pillars.
                String pleft[]={"","","","","","","","","",""};// 좌천간
                String pright[]={"","","","","","","","","",""};// 우지지

                // Ten consecutive year pillars from the start year, wrapping at 60.
                for (int zong = 0; zong < 10; zong++) {  // 연운 10년
                    pleft[zong] = pArray[YearJu_BlankArray_GanGYesu].substring(0, 1);
                    pright[zong] = pArray[YearJu_BlankArray_GanGYesu].substring(1, 2);
                    YearJu_BlankArray_GanGYesu++;
                    if (YearJu_BlankArray_GanGYesu == 60) YearJu_BlankArray_GanGYesu = 0;
                }

                // This is the previous month's term when the birth came before this month's term,
                // and the current month's otherwise.
                bResult.putString("qJeolgiTimeString", pGiJunJeolGiSiGak);
                bResult.putString("qDaeunsu", "" +  pDaeUnNUm);
                bResult.putString("qSunYeokHaeng", "" + pSunHang);
                bResult.putStringArray("qDaeUnCheonGanArray", pDaeUnCheonGanArray);
                bResult.putStringArray("qDaeUnGeeJiArray", pDaeUnGeeJiArray);
                bResult.putString("qYearUnStartAge", ""+SetYeonUnNAi);
                bResult.putString("qYearUnStartYear", "" + SetYearUnStartYear);
                bResult.putStringArray("qYearUnCheonGan", pleft);
                bResult.putStringArray("qYearUnGeeJi",pright);

                // *** 지장간 및 권신 계산 ***
                Log.i(TAG, "::: 1508 ============ [ 지장간 함수 ] ============");
                String pJungYo_JunbField = sajuString.substring(1, 2); //년지
                String pJungYo_ChangeField = sajuString.substring(4, 5); //월지
                String pJungYo_Field = sajuString.substring(7, 8); //일지
                String pJungYo_SiField;
                int myBirthHour, myBirthMin;
                // The hour branch and birth time are used only with an hour pillar. Otherwise the
                // birth time counts as 00:00 and no hour branch is looked up.
                if (sajuString.length() > 9) { // 시주가 있는 경우
                    pJungYo_SiField = sajuString.substring(10, 11); //시지
                    myBirthHour = Integer.parseInt(timeString.substring(0, 2));
                    myBirthMin = Integer.parseInt(timeString.substring(3, 5));
                } else {
                    myBirthMin = 0;
                    myBirthHour = 0;
                    pJungYo_SiField = "";
                }
                Log.i(TAG, "::: 1524 지장간 절입시분 = " + jeolipTime);
                // jeolipTime is read as hour 0–2 and minute 3–5, the layout jeolgiDateConvert
                // stores.
                int jeolipHour = Integer.parseInt(jeolipTime.substring(0, 2));
                int jeolipMin = Integer.parseInt(jeolipTime.substring(3, 5));

                // 출생 시각과 절입 시각의 차이 (시, 분) 계산
                int pElapsedHour;
                if (myBirthHour < jeolipHour) {
                    jeolIbElapsedDays = jeolIbElapsedDays - 1;
                    pElapsedHour = myBirthHour - jeolipHour + 24;
                } else {
                    pElapsedHour = myBirthHour - jeolipHour;
                }
                int pElapsedMin;
                if (myBirthMin < jeolipMin) {
                    pElapsedHour--;
                    pElapsedMin = myBirthMin - jeolipMin + 60;
                } else {
                    pElapsedMin = myBirthMin - jeolipMin;
                }
                // The minute borrow can push an hour of 0 to −1. It then becomes 23 and another
                // day is taken off.
                if (pElapsedHour == -1) {
                    pElapsedHour = 23;
                    jeolIbElapsedDays = jeolIbElapsedDays - 1;
                }
                Log.i(TAG, "::: 절입경과시각 = " + jeolIbElapsedDays + "일" + pElapsedHour + "시" + pElapsedMin + "분");
                // Minutes are dropped, so 3 days 18 hours 30 minutes gives 3 × 24 + 18 = 90.
                // jungiSearch compares this with each branch's period lengths.
                int pOneTimeJeolDannui = jeolIbElapsedDays.intValue() * 24 + pElapsedHour; // 절입 경과 시간(시간 단위)
                Log.i(TAG, "::: 절입경과일시(합) = " + pOneTimeJeolDannui + "시간");

                String pChulGi="";

                // Six parallel 12-entry lists indexed by branch: the branch, its first, middle and
                // main hidden stems, and the first and middle period lengths that jungiSearch
                // parses.
                String pYearJucArray1[] = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                String pYearJucArray2[] = getResources().getStringArray(R.array.chogi_jijanggan);
                String pYearJucArray3[] = getResources().getStringArray(R.array.joonggi_jijanggan);
                String pYearJucArray4[] = getResources().getStringArray(R.array.jeonggi_jijanggan);
                String pYearJucArray5[] = getResources().getStringArray(R.array.chogi_ilsi);
                String pYearJucArray6[] = getResources().getStringArray(R.array.joonggi_ilsi);

                String yearJeongi="";
                String monthJeongi="";
                String dayJeongi="";
                String hourJeongi ="";

                String yearJuJijang = "";
                String monthJuJijang="";
                String dayJuJijang="";
                String hourJuJijang="";

                // For each pillar branch, jungiSearch picks which of the three hidden stems is
                // active at the elapsed hours. All four pillars use the same elapsed time from the
                // month's term.
                for(int i=0; i<12; i++){
                    if (pYearJucArray1[i].equals(pJungYo_JunbField)) {
                        pChulGi = jungiSearch(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        yearJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            yearJeongi = pYearJucArray2[i];

                        else if (pChulGi.equals("중기"))
                            yearJeongi =  pYearJucArray3[i];

                        else
                            yearJeongi =  pYearJucArray4[i];
                    }

                    if (pYearJucArray1[i].equals(pJungYo_ChangeField)) {
                        pChulGi = jungiSearch(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        monthJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            monthJeongi = pYearJucArray2[i];
                        else if (pChulGi.equals("중기"))
                            monthJeongi =  pYearJucArray3[i];
                        else
                            monthJeongi =  pYearJucArray4[i];
                    }
                    if (pYearJucArray1[i].equals(pJungYo_Field)) {
                        pChulGi = jungiSearch(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        dayJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            dayJeongi = pYearJucArray2[i];

                        else if (pChulGi.equals("중기"))
                            dayJeongi =  pYearJucArray3[i];

                        else
                            dayJeongi =  pYearJucArray4[i];
                    }
                    if (pYearJucArray1[i].equals(pJungYo_SiField)) {
                        pChulGi = jungiSearch(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        hourJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            hourJeongi = pYearJucArray2[i];

                        else if (pChulGi.equals("중기"))
                            hourJeongi =  pYearJucArray3[i];

                        else
                            hourJeongi =  pYearJucArray4[i];
                    }
                }
                Log.i(TAG, "::: 1587 주권신 연["+yearJeongi+"], 월["+monthJeongi+"], 일["+dayJeongi+"], 시["+hourJeongi+"]");
                String chulgiTime = ""; // 절입 경과 시각
                // Elapsed time as text after the borrowing above, for example "3일18시30분".
                chulgiTime  = jeolIbElapsedDays + "일" + pElapsedHour + "시" + pElapsedMin + "분";
                bResult.putString("qJeolIbGyungGwaSigak", chulgiTime);

                // These four hidden stems are what handleMessage maps to elements for its weights
                // and counts.
                bResult.putString("qYeonJuGwonSin", yearJeongi);
                bResult.putString("qWolJuGwonSin", monthJeongi);
                bResult.putString("qIlJuGwonSin", dayJeongi);
                bResult.putString("qSiJuGwonSin", hourJeongi);
                bResult.putString("qYeonJijanggan", yearJuJijang);
                bResult.putString("qWolJijanggan", monthJuJijang);
                bResult.putString("qIlJijanggan", dayJuJijang);
                bResult.putString("qSiJijanggan", hourJuJijang);

                // The inputs go back into the Bundle so that handleMessage can read everything
                // from the one message.
                bResult.putString("qNameString", nameString);
                bResult.putString("qDateString", dateString);
                bResult.putString("qTimeString", timeString);
                bResult.putString("qMaleFemaleString", maleFemaleString);
                bResult.putString("qSolarLunarString", solarLunarString);
                bResult.putString("qSajuString", sajuString);
                bResult.putString("qAge", "" + age);

                bResult.putString("qChangeDateString", changeDateString);
                bResult.putString("qMyOhHaengString", myOhHaengString);

                bResult.putString("qYeonJuUnSeong", yeonJuUnSeong);
                bResult.putString("qWolJuUnSeong", wolJuUnSeong);
                bResult.putString("qIlJuUnSeong", ilJuUnSeong);
                bResult.putString("qSiJuUnSeong", siJuUnSeong);

                // obtainMessage tied the message to handler, and sendMessage queues it on the
                // handler's thread, so the view work in handleMessage runs there.
                msg.setData(bResult);
                handler.sendMessage(msg);
            }
        };
        // The whole calculation runs off the UI thread. Its results reach the screen only through
        // the message sent to handler.
        new Thread(sajuTask).start();
    }

    @Override
    public final void onDestroy() {
        // Clears the name parts, the chosen Hanja and favorableElements. The stroke counts,
        // yin-yang flags, meanings and chart inputs are kept, so a new instance starts with them
        // until a lookup or sajuTask overwrites them.
        super.onDestroy();
        // 액티비티 종료 시 정적 변수 초기화
        fullNameText = ""; lastNameText = ""; secondNameText = ""; thirdNameText = ""; favorableElements = ""; firstNameHanja = ""; secondNameHanja = ""; surnameHanja = "";
    }

    /**
     * Exposes the term or period label set by targetGeolgiTime's daeun lookups.
     */
    public static String getSharedText() {
        return sharedText;
    }

    /**
     * Called from handleMessage with heeYongSin; the filtering in showHanjaInfo reads the value.
     */
    public static void setFavorableElements(String favorableElements) {
        NamingRenameActivity.favorableElements = favorableElements;
    }


    /**
     * Dispatches by view id: back, the name-judge and payment launches, tapping a name field, and
     * the three checkboxes that gate each name part.
     */
    public void onClick(View view) {
        TextView lastNameRenameActivity = (TextView) findViewById(R.id.tvLastName);
        TextView nameSecondNameRenameActivity = (TextView) findViewById(R.id.tvSecondName);
        TextView thirdNameRenameActivity = (TextView) findViewById(R.id.tvThirdName);
        CheckBox lastNameCheckBoxRenameActivity = (CheckBox) findViewById(R.id.cbLastName);
        CheckBox secondNameCheckBoxRenameActivity = (CheckBox) findViewById(R.id.cbSecondName);
        CheckBox thirdNameCheckBoxRenameActivity = (CheckBox) findViewById(R.id.cbThirdName);
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                return;
            case R.id.result_naming_btn:
                TextView tvHanjaSeong = (TextView) findViewById(R.id.tvHanjaSeong);
                TextView tvHanjaMiddle = (TextView) findViewById(R.id.tvHanjaName1);
                TextView tvHanjaFinal = (TextView) findViewById(R.id.tvHanjaName2);
                // Validation order: the surname and first Hanja must be chosen (not "...") and the
                // first-name box checked. With the last box checked, its Hanja must be chosen;
                // with it unchecked, the last name field must be empty.
                if (tvHanjaSeong.getText().equals("...") || tvHanjaMiddle.getText().equals("...")) {
                    Toast.makeText(this, "이름(漢字)을 정확히 입력하세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!secondNameCheckBoxRenameActivity.isChecked()) {
                    Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (thirdNameCheckBoxRenameActivity.isChecked()) {
                    if (tvHanjaFinal.getText().equals("...")) {
                        Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (thirdNameRenameActivity.getText().length() != 0) {
                    Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
                TextView tvHanjaFinalProperty = (TextView) findViewById(R.id.tvHanjaName2Property);
                // A last Hanja still shown while its box is unchecked is cleared, together with
                // secondNameHanja and its meaning, and the lists are rebuilt for the current
                // fields. fullName is refreshed here only in this case; otherwise it keeps the
                // value a checkbox branch last set.
                if (!thirdNameCheckBoxRenameActivity.isChecked() && !tvHanjaFinal.getText().equals("...")) {
                    tvHanjaFinal.setText("...");
                    tvHanjaFinalProperty.setText("");
                    secondNameHanja = "";
                    thirdNameHanjaMeaning = "";
                    fullName = lastNameRenameActivity.getText() + "" + nameSecondNameRenameActivity.getText() + "" + thirdNameRenameActivity.getText();
                    setupHanjaSpinners(view, fullName);
                }
                // Launches the name judgement with the Hangeul name, the joined Hanja, the three
                // meanings and the chart inputs.
                Intent nameJudgeIntent = new Intent(this, NameJudgeScrollingActivity.class);
                nameJudgeIntent.putExtra("qNameString", fullName);
                // Empty parts drop out of this join. A two-syllable name sends only the surname
                // and first-name Hanja, because secondNameHanja is cleared whenever the final box is
                // unchecked.
                nameJudgeIntent.putExtra("qNameHanjaString", surnameHanja + firstNameHanja + secondNameHanja);
                nameJudgeIntent.putExtra("qSeongHanjaUimi", lastNameHanjaMeaning);
                nameJudgeIntent.putExtra("qName1HanjaUimi", secondNameHanjaMeaning);
                nameJudgeIntent.putExtra("qName2HanjaUimi", thirdNameHanjaMeaning);
                nameJudgeIntent.putExtra("qDateString", dateString);
                nameJudgeIntent.putExtra("qTimeString", timeString);
                nameJudgeIntent.putExtra("qMaleFemaleString", maleFemaleString);
                nameJudgeIntent.putExtra("qSolarLunarString", solarLunarString);
                nameJudgeIntent.putExtra("qSajuString", sajuString);
                nameJudgeIntent.putExtra("qLunarMonth", lunarMonthString);
                nameJudgeIntent.putExtra("qChangeDateString", changeDateString);
                nameJudgeIntent.putExtra("qMyOhHaengString", myOhHaengString);
                nameJudgeIntent.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                nameJudgeIntent.putExtra("qWolJuUnSeong", wolJuUnSeong);
                nameJudgeIntent.putExtra("qIlJuUnSeong", ilJuUnSeong);
                nameJudgeIntent.putExtra("qSiJuUnSeong", siJuUnSeong);
                nameJudgeIntent.putExtra("qPDFOnOff", "PDF");
                nameJudgeIntent.putExtra("qMenuFlag", "17");
                startActivity(nameJudgeIntent);
                Toast.makeText(this, "이름감명 보기", Toast.LENGTH_SHORT).show();
                return;
            // Sends the same chart inputs to ResultProgressActivity, without the Hanja or
            // meanings.
            case R.id.btAddPayment:
                Intent paymentIntent = new Intent(this, ResultProgressActivity.class);
                paymentIntent.putExtra("qNameString", fullName);
                paymentIntent.putExtra("qDateString", dateString);
                paymentIntent.putExtra("qTimeString", timeString);
                paymentIntent.putExtra("qMaleFemaleString", maleFemaleString);
                paymentIntent.putExtra("qSolarLunarString", solarLunarString);
                paymentIntent.putExtra("qSajuString", sajuString);
                paymentIntent.putExtra("qLunarMonth", lunarMonthString);
                paymentIntent.putExtra("qChangeDateString", changeDateString);
                paymentIntent.putExtra("qMyOhHaengString", myOhHaengString);
                paymentIntent.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                paymentIntent.putExtra("qWolJuUnSeong", wolJuUnSeong);
                paymentIntent.putExtra("qIlJuUnSeong", ilJuUnSeong);
                paymentIntent.putExtra("qSiJuUnSeong", siJuUnSeong);
                paymentIntent.putExtra("qMenuFlag", "15AP_1");
                startActivity(paymentIntent);
                Toast.makeText(this, "전문가작명 서비스 추가 결제하기", Toast.LENGTH_SHORT).show();
                return;
            // Tapping a name field empties it and locks that part: the box is unchecked and the
            // spinner disabled. The other parts stay as they are.
            case R.id.tvLastName:
                lastNameCheckBoxRenameActivity.setChecked(false);
                lastNameSpinner.setEnabled(false);
                lastNameRenameActivity.setText("");
                return;
            case R.id.tvSecondName:
                secondNameCheckBoxRenameActivity.setChecked(false);
                secondNameSpinner.setEnabled(false);
                nameSecondNameRenameActivity.setText("");
                return;
            case R.id.tvThirdName:
                thirdNameCheckBoxRenameActivity.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                thirdNameRenameActivity.setText("");
                return;
            // Checking or unchecking the surname box first resets both given-name parts and all
            // three Hanja views.
            case R.id.cbLastName: {
                secondNameCheckBoxRenameActivity.setChecked(false);
                secondNameSpinner.setEnabled(false);
                nameSecondNameRenameActivity.setText("");
                thirdNameCheckBoxRenameActivity.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                thirdNameRenameActivity.setText("");
                TextView namingResultRenameActivityTvHanjaSeong = (TextView) findViewById(R.id.tvHanjaSeong);
                TextView namingResultRenameActivityAdapterTvHanjaSeongProperty = (TextView) findViewById(R.id.tvHanjaSeongProperty);
                namingResultRenameActivityTvHanjaSeong.setText("...");
                namingResultRenameActivityAdapterTvHanjaSeongProperty.setText("");
                TextView namingResultRenameActivityTvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);
                TextView namingResultRenameActivityAdapterTvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property);
                namingResultRenameActivityTvHanjaName1.setText("...");
                namingResultRenameActivityAdapterTvHanjaName1Property.setText("");
                TextView namingResultRenameActivityTvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView namingResultRenameActivityAdapterTvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);
                namingResultRenameActivityTvHanjaName2.setText("...");
                namingResultRenameActivityAdapterTvHanjaName2Property.setText("");
                // When unchecked, the surname adapter is reinstalled, the spinner disabled, and
                // the surname text, stored Hanja and meaning cleared.
                if (lastNameCheckBoxRenameActivity.isChecked()) {
                    lastNameSpinner.setEnabled(true);
                } else {
                    this.lastNameAdapter.isEmpty();
                    lastNameSpinner.setAdapter(this.lastNameAdapter);
                    lastNameSpinner.setEnabled(false);
                    lastNameRenameActivity.setText("");
                    surnameHanja = "";
                    lastNameHanjaMeaning = "";
                }
                // A one-character surname after trimming is accepted: the name is rebuilt from the
                // three fields and the candidate lists refreshed. Any other length shows a toast
                // and leaves the box unchecked.
                if (lastNameRenameActivity.getText().toString().trim().length() == 1) {
                    // rebuild the Hangeul name from the three name fields
                    fullName = lastNameRenameActivity.getText() + "" + nameSecondNameRenameActivity.getText() + "" + thirdNameRenameActivity.getText();
                    setupHanjaSpinners(view, fullName);
                    Log.i("NamingRenameActivity", "::: 838 pHangeulNameString= " + fullName);
                    return;
                }
                Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();
                lastNameCheckBoxRenameActivity.setChecked(false);
                lastNameSpinner.setEnabled(false);
                return;
            }
            // Resets only the last part and the two given-name Hanja views, then applies the same
            // checks one level down.
            case R.id.cbSecondName:
                thirdNameRenameActivity.setCursorVisible(true);
                thirdNameCheckBoxRenameActivity.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                thirdNameRenameActivity.setText("");
                TextView namingResultRenameActivityTvHanjaName12 = (TextView) findViewById(R.id.tvHanjaName1);
                TextView namingResultRenameActivityTvHanjaName1Property2 = (TextView) findViewById(R.id.tvHanjaName1Property);
                namingResultRenameActivityTvHanjaName12.setText("...");
                namingResultRenameActivityTvHanjaName1Property2.setText("");
                TextView namingResultRenameActivityTvHanjaName22 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView namingResultRenameActivityTvHanjaName2Property2 = (TextView) findViewById(R.id.tvHanjaName2Property);
                namingResultRenameActivityTvHanjaName22.setText("...");
                namingResultRenameActivityTvHanjaName2Property2.setText("");
                if (secondNameCheckBoxRenameActivity.isChecked()) {
                    secondNameSpinner.setEnabled(true);
                } else {
                    this.secondNameAdapter.isEmpty();
                    secondNameSpinner.setAdapter(this.secondNameAdapter);
                    secondNameSpinner.setEnabled(false);
                    nameSecondNameRenameActivity.setText("");
                    firstNameHanja = "";
                    secondNameHanjaMeaning = "";
                }
                // The first given-name box needs a checked surname box with text and a
                // one-character first given-name field.
                if (lastNameRenameActivity.getText().length() == 0 || !lastNameCheckBoxRenameActivity.isChecked()) {
                    Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.", Toast.LENGTH_LONG).show();
                    secondNameCheckBoxRenameActivity.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    return;
                } else if (nameSecondNameRenameActivity.getText().toString().trim().length() == 1) {
                    fullName = lastNameRenameActivity.getText() + "" + nameSecondNameRenameActivity.getText() + "" + thirdNameRenameActivity.getText();
                    setupHanjaSpinners(view, fullName);
                    Log.i("NamingRenameActivity", "::: 885 pHangeulNameString= " + fullName);
                    return;
                } else {
                    Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", Toast.LENGTH_LONG).show();
                    secondNameCheckBoxRenameActivity.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    return;
                }
            // Resets the last Hanja view. Unchecking also clears the last field and its stored
            // Hanja and meaning.
            case R.id.cbThirdName: {
                TextView namingResultRenameActivityTvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView namingResultRenameActivityTvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);
                namingResultRenameActivityTvHanjaName2.setText("...");
                namingResultRenameActivityTvHanjaName2Property.setText("");
                if (thirdNameCheckBoxRenameActivity.isChecked()) {
                    thirdNameSpinner.setEnabled(true);
                } else {
                    this.thirdNameAdapter.isEmpty();
                    thirdNameSpinner.setAdapter(this.thirdNameAdapter);
                    thirdNameSpinner.setEnabled(false);
                    thirdNameRenameActivity.setText("");
                    secondNameHanja = "";
                    thirdNameHanjaMeaning = "";
                }
                // fullName is rebuilt before the checks, so it reflects the fields even when the
                // box is refused below.
                fullName = lastNameRenameActivity.getText() + "" + nameSecondNameRenameActivity.getText() + "" + thirdNameRenameActivity.getText();
                // The last box needs a checked first-name box with text and a one-character last
                // field.
                if (nameSecondNameRenameActivity.getText().length() == 0 || !secondNameCheckBoxRenameActivity.isChecked()) {
                    Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", Toast.LENGTH_LONG).show();
                    thirdNameCheckBoxRenameActivity.setChecked(false);
                    thirdNameSpinner.setEnabled(false);
                    return;
                } else if (thirdNameRenameActivity.getText().toString().trim().length() == 1) {
                    setupHanjaSpinners(view, fullName);
                    Log.i("NamingRenameActivity", "::: 916 pHangeulNameString= " + fullName);
                    return;
                } else {
                    Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();
                    thirdNameCheckBoxRenameActivity.setChecked(false);
                    thirdNameSpinner.setEnabled(false);
                    return;
                }
            }
            default:
                return;
        }
    }

    /**
     * Steps a term time from a base year forward by yeargab years. jeolgiTime is in seconds from
     * the start of day 0 of the month (day × 86400 + hour × 3600 + minute × 60 + second), as
     * targetGeolgiTime builds it. The result reads "D일HH시MM분S초", with hour and minute padded to
     * two digits and seconds not padded.
     */
    public final String jeolgiDateConvert(int year, int yeargab, int jeolgiTime, String strTime) {
        int currentYear = year;
        int baseTime = jeolgiTime;
        Log.i("NamingRenameActivity", "::: 1163 jeolgiDateConvert() : 소한 or 입춘 = " + strTime);
        Log.i("NamingRenameActivity", "::: 1163 jeolgiDateConvert() : yeargab = " + yeargab);
        String result_jeolgi = "";
        int years = 0;
        // The first pass (years == 0) keeps the base time unchanged. A negative yeargab skips the
        // loop and returns "". The result and defaultJeolipTime hold only the final year's values.
        while (years <= yeargab) {
            int time = baseTime;
            // From the second pass on, the yearly shift is added and a day may be taken off. For
            // terms other than 소한 and 입춘, this happens when the year being computed is divisible
            // by 4; for those two terms, when the year leaves remainder 1.
            if (years > 0) {
                // a tropical year runs about 20926 seconds past 365 days
                time += 20926;
                if (currentYear % 4 == 0 && !strTime.equals("소한") && !strTime.equals("입춘")) {
                    time -= 86400;
                }
                if (currentYear % 4 == 1 && (strTime.equals("소한") || strTime.equals("입춘"))) {
                    time -= 86400;
                }
            }
            // Example: a base of 5 × 86400 + 7 × 3600 = 457200 and one plain step give 478126.
            // That splits into day 5, 12 hours, 48 minutes and 46 seconds, so the result is
            // "5일12시48분46초" and defaultJeolipTime is "12시48분".
            int days = time / 86400;
            int hours = (time % 86400) / 3600;
            int minutes = ((time % 86400) % 3600) / 60;
            int seconds = ((time % 86400) % 3600) % 60;
            String hourPad = "";
            String minutePad = "";
            if (hours < 10) {
                hourPad = "0";
            }
            if (minutes < 10) {
                minutePad = "0";
            }
            // currentYear advances after the checks, so each pass tests the year it is computing.
            currentYear++;
            String result_jeolgi2 = days + "일" + hourPad + hours + "시" + minutePad + minutes + "분" + seconds + "초";
            Log.i("NamingRenameActivity", "::: 1199 jeolgiDateConvert(), [" + (currentYear - 1) + "] = " + result_jeolgi2);
            // This writes to the shared static defaultJeolipTime on every pass, so it ends with the
            // zero-padded "HH시MM분" of the target year.
            defaultJeolipTime = hourPad + hours + "시" + minutePad + minutes + "분";
            result_jeolgi = result_jeolgi2;
            baseTime = time;
            years++;
        }
        return result_jeolgi;
    }

    /**
     * Chooses 초기, 중기 or 정기 by comparing targetTime in hours with the first period, then with the
     * first plus the middle period. Each length string is read as days at 0–2 and hours at 3–5.
     * For example, 7 days 2 hours is 170 and a middle of 3 days adds 72; a target of 200 exceeds
     * 170 but not 242, so 중기. An empty middle adds nothing.
     */
    public final String jungiSearch(String jungi, String jungiMiddle, int targetTime) {
        Log.i("NamingRenameActivity", "::: 1607 지장간 초기일시 = " + jungi + " 중기일시 = " + jungiMiddle);
        String jungiInit = jungi;
        int jungiInitTime = (Integer.parseInt(jungiInit.substring(0, 2)) * 24) + Integer.parseInt(jungiInit.substring(3, 5));
        int jungiMiddleTime = 0;
        if (!jungiMiddle.equals("")) {
            jungiMiddleTime = (Integer.parseInt(jungiMiddle.substring(0, 2)) * 24) + Integer.parseInt(jungiMiddle.substring(3, 5));
        }
        return jungiInitTime >= targetTime ? "초기" : jungiInitTime + jungiMiddleTime >= targetTime ? "중기" : "정기";
    }

    /**
     * Splits the Hangeul name into up to three syllables, finds each one's row in
     * cachedPropertyArrays, and installs new adapters only for syllables that differ from the last
     * call. With Switch_Checked on, showHanjaInfo modes 2 and 3 then narrow the given-name rows. A
     * syllable with no list stops the remaining lookups and leaves their lists blank.
     */
    public final void setupHanjaSpinners(View view, String selectedLastName) {
        Log.i("NamingRenameActivity", "::: 1639 한글이름 漢字 변환 = " + selectedLastName);
        // The name needs at least one character. Missing second and third syllables become empty
        // strings and are skipped below.
        String lastName1 = selectedLastName.substring(0, 1);
        String lastName22 = "";
        String lastName11 = selectedLastName.length() > 1 ? selectedLastName.substring(1, 2) : "";
        if (selectedLastName.length() > 2) {
            lastName22 = selectedLastName.substring(2, 3);
        }
        String[] strArr = {""};
        this.lastNameHanjaArray = strArr;
        this.secondNameHanjaArray = strArr;
        this.thirdNameHanjaArray = strArr;
        // 김 is looked up as 금, and 금 is also what lastNameText remembers, so the next comparison
        // uses 금.
        if (lastName1.equals("김")) {
            lastName1 = "금";
        }
        lookup:
        {
            // Only this branch calls showHanjaInfo for the second and third syllables.
            if (this.prefs.getBoolean("Switch_Checked", true)) {
                Log.i("NamingRenameActivity", "::: 1769 seong = " + lastName1 + " name1 = " + lastName11 + " name2 = " + lastName22);
                // loadStringArrays rebuilds cachedPropertyArrays from resources on every call.
                loadStringArrays();
                String[] hanjaList = getResources().getStringArray(R.array.hanja_eum_list_kor);
                int k = 0;
                try {
                    // If nothing matches, the search runs past the array end. The exception is
                    // caught and lastNameHanjaArray keeps the one-element {""}, which the length check
                    // below reports as no hanja. A list of exactly one hanja is treated the same
                    // way.
                    while (!hanjaList[k].equals(lastName1)) {
                        k++;
                    }
                    // Index k in hanja_eum_list_kor and row k in cachedPropertyArrays must name
                    // the same syllable.
                    this.lastNameHanjaArray = this.cachedPropertyArrays[k];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("NamingRenameActivity", "::: 1790 mData.length = " + this.lastNameHanjaArray.length);
                if (this.lastNameHanjaArray.length == 1) {
                    Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.", Snackbar.LENGTH_LONG);
                    snackbar.setAction("Action", null);
                    snackbar.show();
                    break lookup;
                }
                // Each given-name syllable is looked up the same way. Its list must be in place
                // before showHanjaInfo narrows it, because mode 2 loops over secondNameHanjaArray.
                if (lastName11.length() != 0) {
                    int k2 = 0;
                    try {
                        while (!hanjaList[k2].equals(lastName11)) {
                            k2++;
                        }
                        this.secondNameHanjaArray = this.cachedPropertyArrays[k2];
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Log.i("NamingRenameActivity", ":::1812 mData2.length = " + this.secondNameHanjaArray.length);
                    if (this.secondNameHanjaArray.length == 1) {
                        ((CheckBox) findViewById(R.id.cbSecondName)).setChecked(false);
                        this.secondNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[2]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                        break lookup;
                    }
                    // Mode 2 with an empty Hanja replaces secondNameHanjaArray with the candidates
                    // whose element is in favorableElements and whose stroke sum with the surname
                    // is listed. It needs surnameStrokes already set.
                    showHanjaInfo(view, lastName11, "", 2);
                }
                if (lastName22.length() != 0) {
                    int k3 = 0;
                    try {
                        while (!hanjaList[k3].equals(lastName22)) {
                            k3++;
                        }
                        this.thirdNameHanjaArray = this.cachedPropertyArrays[k3];
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    Log.i("NamingRenameActivity", ":::1841 mData3.length = " + this.thirdNameHanjaArray.length);
                    if (this.thirdNameHanjaArray.length == 1) {
                        ((CheckBox) findViewById(R.id.cbThirdName)).setChecked(false);
                        this.thirdNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[3]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                        break lookup;
                    }
                    // Mode 3 narrows thirdNameHanjaArray the same way, using firstNameStrokes and
                    // the yin-yang flags as well.
                    showHanjaInfo(view, lastName22, "", 3);
                }
            } else {
                // Switch off: the same lookups without narrowing, so the spinners list every Hanja
                // row of each syllable.
                Log.i("NamingRenameActivity", "::: 1686 seong = " + lastName1 + " name1 = " + lastName11 + " name2 = " + lastName22);
                loadStringArrays();
                String[] hanjaList2 = getResources().getStringArray(R.array.hanja_eum_list_kor);
                int k4 = 0;
                try {
                    while (!hanjaList2[k4].equals(lastName1)) {
                        k4++;
                    }
                    this.lastNameHanjaArray = this.cachedPropertyArrays[k4];
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                Log.i("NamingRenameActivity", ":::1705 mData.length = " + this.lastNameHanjaArray.length);
                if (this.lastNameHanjaArray.length == 1) {
                    Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.", Snackbar.LENGTH_LONG);
                    snackbar.setAction("Action", null);
                    snackbar.show();
                    break lookup;
                }
                if (lastName11.length() != 0) {
                    int k5 = 0;
                    try {
                        while (!hanjaList2[k5].equals(lastName11)) {
                            k5++;
                        }
                        this.secondNameHanjaArray = this.cachedPropertyArrays[k5];
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    if (this.secondNameHanjaArray.length == 1) {
                        ((CheckBox) findViewById(R.id.cbSecondName)).setChecked(false);
                        this.secondNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                        break lookup;
                    }
                }
                if (lastName22.length() != 0) {
                    int k6 = 0;
                    try {
                        while (!hanjaList2[k6].equals(lastName22)) {
                            k6++;
                        }
                        this.thirdNameHanjaArray = this.cachedPropertyArrays[k6];
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                    // The last lookup needs no break, since nothing follows it inside the block.
                    if (this.thirdNameHanjaArray.length == 1) {
                        ((CheckBox) findViewById(R.id.cbThirdName)).setChecked(false);
                        this.thirdNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                    }
                }
            }
        }
        // All three adapters are rebuilt, but a spinner receives its new adapter only when its
        // syllable changed. The stored syllables are updated afterwards for the next comparison.
        this.lastNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.lastNameHanjaArray);
        this.secondNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.secondNameHanjaArray);
        this.thirdNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.thirdNameHanjaArray);
        if (!lastNameText.equals(lastName1)) {
            this.lastNameSpinner.setAdapter(this.lastNameAdapter);
        }
        if (!secondNameText.equals(lastName11)) {
            this.secondNameSpinner.setAdapter(this.secondNameAdapter);
        }
        if (!thirdNameText.equals(lastName22)) {
            this.thirdNameSpinner.setAdapter(this.thirdNameAdapter);
        }
        lastNameText = lastName1;
        secondNameText = lastName11;
        thirdNameText = lastName22;
    }

    /**
     * Returns the time of the month's reference term in year, formatted by jeolgiDateConvert.
     * jeolgi_list names the term for each month 1–12. Its index k in twentyfour_division selects
     * the entry in a 20-year base table, which is then stepped forward from the base year. For
     * gubun "daeun" it also sets sharedText.
     */
    public final String targetGeolgiTime(int year, int month, String gubun) {
        String[] jeolgi_list = getResources().getStringArray(R.array.jeolgi_division);
        String[] jijangsi_list = getResources().getStringArray(R.array.junggi_division);
        String[] seasons = getResources().getStringArray(R.array.twentyfour_division);
        String[] jeolgi_list_change_1924 = getResources().getStringArray(R.array.division_solar_1924);
        String[] jeolgi_list_change_1940 = getResources().getStringArray(R.array.division_solar_1940);
        String[] jeolgi_list_change_1960 = getResources().getStringArray(R.array.division_solar_1960);
        String[] jeolgi_list_change_1980 = getResources().getStringArray(R.array.division_solar_1980);
        String[] jeolgi_list_change_2000 = getResources().getStringArray(R.array.division_solar_2000);
        // Months 0 and 13 wrap into the neighbouring year, so callers may pass myMONTH − 1 or
        // myMONTH + 1 directly.
        if (month == 0) {
            month = 12;
            year--;
        }
        if (month == 13) {
            month = 1;
            year++;
        }
        int i = 0;
        // The search has no bound, so jeolgi_list[month − 1] must occur in twentyfour_division.
        while (true) {
            int k = i;
            if (!seasons[k].equals(jeolgi_list[month - 1])) {
                i = k + 1;
            } else {
                String result_jeolgi = "";
                Log.i("NamingRenameActivity", "::: 1065 targetGeolgiTime() : 절기 = " + seasons[k]);
                // Brackets: before 1940 the 1924 table, then the 1940, 1960 and 1980 tables, and
                // from 2000 the 2000 table. For 1995 the 1980 entry is stepped 15 years.
                if (year < 1940) {
                    // Each table entry is read as the day at 3–5, the hour at 6–8 and the minute
                    // at 9–11. The two digits at 12–14 are the seconds. The
                    // base table is the 20-year bracket at or below year, stepped forward by year
                    // − base.
                    int date_kor = Integer.parseInt(jeolgi_list_change_1924[k].substring(3, 5));
                    int time_kor = Integer.parseInt(jeolgi_list_change_1924[k].substring(6, 8));
                    int time_ = ((date_kor * 86400) + (time_kor * 3600) + (Integer.parseInt(jeolgi_list_change_1924[k].substring(9, 11)) * 60)) + Integer.parseInt(jeolgi_list_change_1924[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1075 1924년 " + seasons[k] + " = " + time_);
                    result_jeolgi = jeolgiDateConvert(1924, year - 1924, time_, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1079 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 1960) {
                    int date_kor2 = Integer.parseInt(jeolgi_list_change_1940[k].substring(3, 5));
                    int time_kor2 = Integer.parseInt(jeolgi_list_change_1940[k].substring(6, 8));
                    int time_2 = ((date_kor2 * 86400) + (time_kor2 * 3600) + (Integer.parseInt(jeolgi_list_change_1940[k].substring(9, 11)) * 60)) + Integer.parseInt(jeolgi_list_change_1940[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1087 1940년 " + seasons[k] + " = " + time_2);
                    result_jeolgi = jeolgiDateConvert(1940, year - 1940, time_2, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1092 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 1980) {
                    Log.i("NamingRenameActivity", "::: 1096 1960년 " + jeolgi_list_change_1960[k]);
                    int date_kor3 = Integer.parseInt(jeolgi_list_change_1960[k].substring(3, 5));
                    int time_kor3 = Integer.parseInt(jeolgi_list_change_1960[k].substring(6, 8));
                    int time_3 = ((date_kor3 * 86400) + (time_kor3 * 3600) + (Integer.parseInt(jeolgi_list_change_1960[k].substring(9, 11)) * 60)) + Integer.parseInt(jeolgi_list_change_1960[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1103 1960년 " + seasons[k] + " = " + time_3);
                    result_jeolgi = jeolgiDateConvert(1960, year - 1960, time_3, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1107 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 2000) {
                    int date_kor4 = Integer.parseInt(jeolgi_list_change_1980[k].substring(3, 5));
                    int time_kor4 = Integer.parseInt(jeolgi_list_change_1980[k].substring(6, 8));
                    int time_4 = ((date_kor4 * 86400) + (time_kor4 * 3600) + (Integer.parseInt(jeolgi_list_change_1980[k].substring(9, 11)) * 60)) + Integer.parseInt(jeolgi_list_change_1980[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1116 1980년 " + seasons[k] + " = " + time_4);
                    result_jeolgi = jeolgiDateConvert(1980, year - 1980, time_4, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1120 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 2000) {
                    Toast.makeText(this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                    return "";
                } else {
                    int date_kor5 = Integer.parseInt(jeolgi_list_change_2000[k].substring(3, 5));
                    int time_kor5 = Integer.parseInt(jeolgi_list_change_2000[k].substring(6, 8));
                    int time_5 = ((date_kor5 * 86400) + (time_kor5 * 3600) + (Integer.parseInt(jeolgi_list_change_2000[k].substring(9, 11)) * 60)) + Integer.parseInt(jeolgi_list_change_2000[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1126 2000년 " + seasons[k] + " = " + time_5);
                    result_jeolgi = jeolgiDateConvert(2000, year - 2000, time_5, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1130 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                }
                // sharedText changes only for gubun "daeun". Other callers see whatever an earlier
                // call left there.
                if (gubun.equals("daeun")) {
                    // The solar birth day (changeDateString for a lunar birth), at 10–12, is
                    // compared with the month's threshold and with the first character of the
                    // computed date.
                    int birth_month = Integer.parseInt((solarLunarString.equals("L") ? changeDateString : dateString).substring(10, 12));
                    int jeol_month = Integer.parseInt(result_jeolgi.substring(0, 1));
                    // Per-month day thresholds indexed by month − 1. sharedText takes the
                    // junggi_division entry for the month when the birth day is at or past the
                    // threshold or before the term day, and the term's own name otherwise. For
                    // month 3 (threshold 21) with term day 5, birth day 10 gives the term name.
                    int[] daeunMonthArray = {21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};
                    if (birth_month >= daeunMonthArray[month - 1] || birth_month < jeol_month) {
                        sharedText = jijangsi_list[month - 1];
                    } else {
                        sharedText = seasons[k];
                    }
                }
                Log.i("NamingRenameActivity", "::: 1150 " + year + "년 " + month + "월, 해당 절기 : " + sharedText);
                return result_jeolgi;
            }
        }
    }

    // Loads one string array per syllable resource, in a fixed order, into cachedPropertyArrays.
    public final void loadStringArrays() {
        // setupHanjaSpinners calls this before each lookup, so every array is read again each time
        // a name is set up.
        String[] ga = getResources().getStringArray(R.array.ga);
        String[] gag = getResources().getStringArray(R.array.gag);
        String[] gan = getResources().getStringArray(R.array.gan);
        String[] gal = getResources().getStringArray(R.array.gal);
        String[] gam = getResources().getStringArray(R.array.gam);
        String[] gab = getResources().getStringArray(R.array.gab);
        String[] gang = getResources().getStringArray(R.array.gang);
        String[] gae = getResources().getStringArray(R.array.gae);
        String[] gaeg = getResources().getStringArray(R.array.gaeg);
        String[] gaeng = getResources().getStringArray(R.array.gaeng);
        String[] geo = getResources().getStringArray(R.array.geo);
        String[] geon = getResources().getStringArray(R.array.geon);
        String[] geol = getResources().getStringArray(R.array.geol);
        String[] geom = getResources().getStringArray(R.array.geom);
        String[] ge = getResources().getStringArray(R.array.ge);
        String[] gyeog = getResources().getStringArray(R.array.gyeog);
        String[] gyeon = getResources().getStringArray(R.array.gyeon);
        String[] gyeol = getResources().getStringArray(R.array.gyeol);
        String[] gyeom = getResources().getStringArray(R.array.gyeom);
        String[] gyeong = getResources().getStringArray(R.array.gyeong);
        String[] gye = getResources().getStringArray(R.array.gye);
        String[] go = getResources().getStringArray(R.array.go);
        String[] gog = getResources().getStringArray(R.array.gog);
        String[] gon = getResources().getStringArray(R.array.gon);
        String[] gol = getResources().getStringArray(R.array.gol);
        String[] gong = getResources().getStringArray(R.array.gong);
        String[] gwa = getResources().getStringArray(R.array.gwa);
        String[] gwag = getResources().getStringArray(R.array.gwag);
        String[] gwan = getResources().getStringArray(R.array.gwan);
        String[] gwal = getResources().getStringArray(R.array.gwal);
        String[] gwang = getResources().getStringArray(R.array.gwang);
        String[] gwae = getResources().getStringArray(R.array.gwae);
        String[] goe = getResources().getStringArray(R.array.goe);
        String[] goeng = getResources().getStringArray(R.array.goeng);
        String[] gyo = getResources().getStringArray(R.array.gyo);
        String[] gu = getResources().getStringArray(R.array.gu);
        String[] gug = getResources().getStringArray(R.array.gug);
        String[] gun = getResources().getStringArray(R.array.gun);
        String[] gul = getResources().getStringArray(R.array.gul);
        String[] gung = getResources().getStringArray(R.array.gung);
        String[] gwon = getResources().getStringArray(R.array.gwon);
        String[] gwol = getResources().getStringArray(R.array.gwol);
        String[] gwe = getResources().getStringArray(R.array.gwe);
        String[] gwi = getResources().getStringArray(R.array.gwi);
        String[] gyu = getResources().getStringArray(R.array.gyu);
        String[] gyun = getResources().getStringArray(R.array.gyun);
        String[] geug = getResources().getStringArray(R.array.geug);
        String[] geun = getResources().getStringArray(R.array.geun);
        String[] geum = getResources().getStringArray(R.array.geum);
        String[] geub = getResources().getStringArray(R.array.geub);
        String[] geung = getResources().getStringArray(R.array.geung);
        String[] gi = getResources().getStringArray(R.array.gi);
        String[] gin = getResources().getStringArray(R.array.gin);
        String[] gil = getResources().getStringArray(R.array.gil);
        String[] na = getResources().getStringArray(R.array.na);
        String[] nag = getResources().getStringArray(R.array.nag);
        String[] nan = getResources().getStringArray(R.array.nan);
        String[] nal = getResources().getStringArray(R.array.nal);
        String[] nam = getResources().getStringArray(R.array.nam);
        String[] nab = getResources().getStringArray(R.array.nab);
        String[] nang = getResources().getStringArray(R.array.nang);
        String[] nae = getResources().getStringArray(R.array.nae);
        String[] nyeo = getResources().getStringArray(R.array.nyeo);
        String[] nyeon = getResources().getStringArray(R.array.nyeon);
        String[] nyeom = getResources().getStringArray(R.array.nyeom);
        String[] nyeong = getResources().getStringArray(R.array.nyeong);
        String[] no = getResources().getStringArray(R.array.no);
        String[] nog = getResources().getStringArray(R.array.nog);
        String[] non = getResources().getStringArray(R.array.non);
        String[] neul = getResources().getStringArray(R.array.neul);
        String[] nong = getResources().getStringArray(R.array.nong);
        String[] nyu = getResources().getStringArray(R.array.nyu);
        String[] neung = getResources().getStringArray(R.array.neung);
        String[] ni = getResources().getStringArray(R.array.ni);
        String[] da = getResources().getStringArray(R.array.da);
        String[] dan = getResources().getStringArray(R.array.dan);
        String[] dal = getResources().getStringArray(R.array.dal);
        String[] dam = getResources().getStringArray(R.array.dam);
        String[] dab = getResources().getStringArray(R.array.dab);
        String[] dang = getResources().getStringArray(R.array.dang);
        String[] dae = getResources().getStringArray(R.array.dae);
        String[] deog = getResources().getStringArray(R.array.deog);
        String[] do_ = getResources().getStringArray(R.array.do_);
        String[] dog = getResources().getStringArray(R.array.dog);
        String[] don = getResources().getStringArray(R.array.don);
        String[] dol = getResources().getStringArray(R.array.dol);
        String[] dong = getResources().getStringArray(R.array.dong);
        String[] du = getResources().getStringArray(R.array.du);
        String[] dun = getResources().getStringArray(R.array.dun);
        String[] deug = getResources().getStringArray(R.array.deug);
        String[] deung = getResources().getStringArray(R.array.deung);
        String[] la = getResources().getStringArray(R.array.la);
        String[] lag = getResources().getStringArray(R.array.lag);
        String[] lan = getResources().getStringArray(R.array.lan);
        String[] lam = getResources().getStringArray(R.array.lam);
        String[] lang = getResources().getStringArray(R.array.lang);
        String[] lae = getResources().getStringArray(R.array.lae);
        String[] laeng = getResources().getStringArray(R.array.laeng);
        String[] lyag = getResources().getStringArray(R.array.lyag);
        String[] lyang = getResources().getStringArray(R.array.lyang);
        String[] lyeo = getResources().getStringArray(R.array.lyeo);
        String[] lyeog = getResources().getStringArray(R.array.lyeog);
        String[] lyeon = getResources().getStringArray(R.array.lyeon);
        String[] lyeol = getResources().getStringArray(R.array.lyeol);
        String[] lyeom = getResources().getStringArray(R.array.lyeom);
        String[] lyeob = getResources().getStringArray(R.array.lyeob);
        String[] lyeong = getResources().getStringArray(R.array.lyeong);
        String[] lye = getResources().getStringArray(R.array.lye);
        String[] lo = getResources().getStringArray(R.array.lo);
        String[] log = getResources().getStringArray(R.array.log);
        String[] lon = getResources().getStringArray(R.array.lon);
        String[] long_ = getResources().getStringArray(R.array.long_);
        String[] loe = getResources().getStringArray(R.array.loe);
        String[] lyo = getResources().getStringArray(R.array.lyo);
        String[] lyong = getResources().getStringArray(R.array.lyong);
        String[] lu = getResources().getStringArray(R.array.lu);
        String[] lyu = getResources().getStringArray(R.array.lyu);
        String[] lyug = getResources().getStringArray(R.array.lyug);
        String[] lyun = getResources().getStringArray(R.array.lyun);
        String[] lyul = getResources().getStringArray(R.array.lyul);
        String[] lyung = getResources().getStringArray(R.array.lyung);
        String[] leum = getResources().getStringArray(R.array.leum);
        String[] leung = getResources().getStringArray(R.array.leung);
        String[] li = getResources().getStringArray(R.array.li);
        String[] lin = getResources().getStringArray(R.array.lin);
        String[] lim = getResources().getStringArray(R.array.lim);
        String[] lib = getResources().getStringArray(R.array.lib);
        String[] ma = getResources().getStringArray(R.array.ma);
        String[] mag = getResources().getStringArray(R.array.mag);
        String[] man = getResources().getStringArray(R.array.man);
        String[] mal = getResources().getStringArray(R.array.mal);
        String[] mang = getResources().getStringArray(R.array.mang);
        String[] mae = getResources().getStringArray(R.array.mae);
        String[] maeg = getResources().getStringArray(R.array.maeg);
        String[] maeng = getResources().getStringArray(R.array.maeng);
        String[] myeon = getResources().getStringArray(R.array.myeon);
        String[] myeong = getResources().getStringArray(R.array.myeong);
        String[] mo = getResources().getStringArray(R.array.mo);
        String[] mog = getResources().getStringArray(R.array.mog);
        String[] mong = getResources().getStringArray(R.array.mong);
        String[] myo = getResources().getStringArray(R.array.myo);
        String[] mu = getResources().getStringArray(R.array.mu);
        String[] mug = getResources().getStringArray(R.array.mug);
        String[] mun = getResources().getStringArray(R.array.mun);
        String[] mul = getResources().getStringArray(R.array.mul);
        String[] mi = getResources().getStringArray(R.array.mi);
        String[] min = getResources().getStringArray(R.array.min);
        String[] mil = getResources().getStringArray(R.array.mil);
        String[] bag = getResources().getStringArray(R.array.bag);
        String[] ban = getResources().getStringArray(R.array.ban);
        String[] bal = getResources().getStringArray(R.array.bal);
        String[] bang = getResources().getStringArray(R.array.bang);
        String[] bae = getResources().getStringArray(R.array.bae);
        String[] baeg = getResources().getStringArray(R.array.baeg);
        String[] beon = getResources().getStringArray(R.array.beon);
        String[] beol = getResources().getStringArray(R.array.beol);
        String[] beom = getResources().getStringArray(R.array.beom);
        String[] beob = getResources().getStringArray(R.array.beob);
        String[] byeog = getResources().getStringArray(R.array.byeog);
        String[] byeon = getResources().getStringArray(R.array.byeon);
        String[] byeol = getResources().getStringArray(R.array.byeol);
        String[] byeong = getResources().getStringArray(R.array.byeong);
        String[] bo = getResources().getStringArray(R.array.bo);
        String[] bog = getResources().getStringArray(R.array.bog);
        String[] bon = getResources().getStringArray(R.array.bon);
        String[] bong = getResources().getStringArray(R.array.bong);
        String[] bu = getResources().getStringArray(R.array.bu);
        String[] bug = getResources().getStringArray(R.array.bug);
        String[] bun = getResources().getStringArray(R.array.bun);
        String[] bul = getResources().getStringArray(R.array.bul);
        String[] bung = getResources().getStringArray(R.array.bung);
        String[] bi = getResources().getStringArray(R.array.bi);
        String[] bin = getResources().getStringArray(R.array.bin);
        String[] bing = getResources().getStringArray(R.array.bing);
        String[] sa = getResources().getStringArray(R.array.sa);
        String[] sag = getResources().getStringArray(R.array.sag);
        String[] san = getResources().getStringArray(R.array.san);
        String[] sal = getResources().getStringArray(R.array.sal);
        String[] sam = getResources().getStringArray(R.array.sam);
        String[] sab = getResources().getStringArray(R.array.sab);
        String[] sang = getResources().getStringArray(R.array.sang);
        String[] ssang = getResources().getStringArray(R.array.ssang);
        String[] sae = getResources().getStringArray(R.array.sae);
        String[] saeg = getResources().getStringArray(R.array.saeg);
        String[] saeng = getResources().getStringArray(R.array.saeng);
        String[] seo = getResources().getStringArray(R.array.seo);
        String[] seog = getResources().getStringArray(R.array.seog);
        String[] seon = getResources().getStringArray(R.array.seon);
        String[] seol = getResources().getStringArray(R.array.seol);
        String[] seom = getResources().getStringArray(R.array.seom);
        String[] seob = getResources().getStringArray(R.array.seob);
        String[] seong_ = getResources().getStringArray(R.array.seong_);
        String[] se = getResources().getStringArray(R.array.se);
        String[] so = getResources().getStringArray(R.array.so);
        String[] sog = getResources().getStringArray(R.array.sog);
        String[] son = getResources().getStringArray(R.array.son);
        String[] sol = getResources().getStringArray(R.array.sol);
        String[] song = getResources().getStringArray(R.array.song);
        String[] soe = getResources().getStringArray(R.array.soe);
        String[] su = getResources().getStringArray(R.array.su);
        String[] sug = getResources().getStringArray(R.array.sug);
        String[] sun = getResources().getStringArray(R.array.sun);
        String[] sul = getResources().getStringArray(R.array.sul);
        String[] sung = getResources().getStringArray(R.array.sung);
        String[] seul = getResources().getStringArray(R.array.seul);
        String[] seub = getResources().getStringArray(R.array.seub);
        String[] seung = getResources().getStringArray(R.array.seung);
        String[] si = getResources().getStringArray(R.array.si);
        String[] ssi = getResources().getStringArray(R.array.ssi);
        String[] sig = getResources().getStringArray(R.array.sig);
        String[] sin = getResources().getStringArray(R.array.sin);
        String[] sil = getResources().getStringArray(R.array.sil);
        String[] sim = getResources().getStringArray(R.array.sim);
        String[] sib = getResources().getStringArray(R.array.sib);
        String[] a = getResources().getStringArray(R.array.a);
        String[] ag = getResources().getStringArray(R.array.ag);
        String[] an = getResources().getStringArray(R.array.an);
        String[] al = getResources().getStringArray(R.array.al);
        String[] am = getResources().getStringArray(R.array.am);
        String[] ab = getResources().getStringArray(R.array.ab);
        String[] ang = getResources().getStringArray(R.array.ang);
        String[] ae = getResources().getStringArray(R.array.ae);
        String[] aeg = getResources().getStringArray(R.array.aeg);
        String[] aeng = getResources().getStringArray(R.array.aeng);
        String[] ya = getResources().getStringArray(R.array.ya);
        String[] yag = getResources().getStringArray(R.array.yag);
        String[] yang = getResources().getStringArray(R.array.yang);
        String[] eo = getResources().getStringArray(R.array.eo);
        String[] eog = getResources().getStringArray(R.array.eog);
        String[] eon = getResources().getStringArray(R.array.eon);
        String[] eom = getResources().getStringArray(R.array.eom);
        String[] eob = getResources().getStringArray(R.array.eob);
        String[] yeo = getResources().getStringArray(R.array.yeo);
        String[] yeog = getResources().getStringArray(R.array.yeog);
        String[] yeon = getResources().getStringArray(R.array.yeon);
        String[] yeol = getResources().getStringArray(R.array.yeol);
        String[] yeom = getResources().getStringArray(R.array.yeom);
        String[] yeob = getResources().getStringArray(R.array.yeob);
        String[] yeong = getResources().getStringArray(R.array.yeong);
        String[] ye = getResources().getStringArray(R.array.ye);
        String[] o = getResources().getStringArray(R.array.o);
        String[] og = getResources().getStringArray(R.array.og);
        String[] on = getResources().getStringArray(R.array.on);
        String[] ong = getResources().getStringArray(R.array.ong);
        String[] wa = getResources().getStringArray(R.array.wa);
        String[] wan = getResources().getStringArray(R.array.wan);
        String[] wal = getResources().getStringArray(R.array.wal);
        String[] wang = getResources().getStringArray(R.array.wang);
        String[] oe = getResources().getStringArray(R.array.oe);
        String[] yo = getResources().getStringArray(R.array.yo);
        String[] yog = getResources().getStringArray(R.array.yog);
        String[] yong = getResources().getStringArray(R.array.yong);
        String[] u = getResources().getStringArray(R.array.u);
        String[] ug = getResources().getStringArray(R.array.ug);
        String[] un = getResources().getStringArray(R.array.un);
        String[] ul = getResources().getStringArray(R.array.ul);
        String[] ung = getResources().getStringArray(R.array.ung);
        String[] won = getResources().getStringArray(R.array.won);
        String[] wol = getResources().getStringArray(R.array.wol);
        String[] wi = getResources().getStringArray(R.array.wi);
        String[] yu = getResources().getStringArray(R.array.yu);
        String[] yug = getResources().getStringArray(R.array.yug);
        String[] yun = getResources().getStringArray(R.array.yun);
        String[] yul = getResources().getStringArray(R.array.yul);
        String[] yung = getResources().getStringArray(R.array.yung);

        String[] eun = getResources().getStringArray(R.array.eun);
        String[] eul = getResources().getStringArray(R.array.eul);
        String[] eum = getResources().getStringArray(R.array.eum);
        String[] eub = getResources().getStringArray(R.array.eub);
        String[] eung = getResources().getStringArray(R.array.eung);
        String[] ui = getResources().getStringArray(R.array.ui);
        String[] i = getResources().getStringArray(R.array.i);
        String[] ig = getResources().getStringArray(R.array.ig);
        String[] in = getResources().getStringArray(R.array.in);
        String[] il = getResources().getStringArray(R.array.il);
        String[] im = getResources().getStringArray(R.array.im);
        String[] ib = getResources().getStringArray(R.array.ib);
        String[] ing = getResources().getStringArray(R.array.ing);
        String[] ja = getResources().getStringArray(R.array.ja);
        String[] jag = getResources().getStringArray(R.array.jag);
        String[] jam = getResources().getStringArray(R.array.jam);
        String[] jab = getResources().getStringArray(R.array.jab);
        String[] jang = getResources().getStringArray(R.array.jang);
        String[] jae = getResources().getStringArray(R.array.jae);
        String[] jaeng = getResources().getStringArray(R.array.jaeng);
        String[] jeo = getResources().getStringArray(R.array.jeo);
        String[] jeog = getResources().getStringArray(R.array.jeog);
        String[] jeon = getResources().getStringArray(R.array.jeon);
        String[] jeol = getResources().getStringArray(R.array.jeol);
        String[] jeom = getResources().getStringArray(R.array.jeom);
        String[] jeob = getResources().getStringArray(R.array.jeob);
        String[] jeong = getResources().getStringArray(R.array.jeong);
        String[] je = getResources().getStringArray(R.array.je);
        String[] jo = getResources().getStringArray(R.array.jo);
        String[] jog = getResources().getStringArray(R.array.jog);
        String[] jon = getResources().getStringArray(R.array.jon);
        String[] jol = getResources().getStringArray(R.array.jol);
        String[] jong = getResources().getStringArray(R.array.jong);
        String[] jwa = getResources().getStringArray(R.array.jwa);
        String[] ju = getResources().getStringArray(R.array.ju);
        String[] jug = getResources().getStringArray(R.array.jug);
        String[] jun = getResources().getStringArray(R.array.jun);
        String[] jul = getResources().getStringArray(R.array.jul);
        String[] jung = getResources().getStringArray(R.array.jung);
        String[] jeul = getResources().getStringArray(R.array.jeul);
        String[] jeub = getResources().getStringArray(R.array.jeub);
        String[] jeung = getResources().getStringArray(R.array.jeung);
        String[] ji = getResources().getStringArray(R.array.ji);
        String[] jig = getResources().getStringArray(R.array.jig);
        String[] jin = getResources().getStringArray(R.array.jin);
        String[] jil = getResources().getStringArray(R.array.jil);
        String[] jib = getResources().getStringArray(R.array.jib);
        String[] jing = getResources().getStringArray(R.array.jing);
        String[] cha = getResources().getStringArray(R.array.cha);
        String[] chan = getResources().getStringArray(R.array.chan);
        String[] chal = getResources().getStringArray(R.array.chal);
        String[] cham = getResources().getStringArray(R.array.cham);
        String[] chang = getResources().getStringArray(R.array.chang);
        String[] chae = getResources().getStringArray(R.array.chae);
        String[] chaeg = getResources().getStringArray(R.array.chaeg);
        String[] cheo = getResources().getStringArray(R.array.cheo);
        String[] cheog = getResources().getStringArray(R.array.cheog);
        String[] cheon = getResources().getStringArray(R.array.cheon);
        String[] cheol = getResources().getStringArray(R.array.cheol);
        String[] cheom = getResources().getStringArray(R.array.cheom);
        String[] cheob = getResources().getStringArray(R.array.cheob);
        String[] cheong = getResources().getStringArray(R.array.cheong);
        String[] che = getResources().getStringArray(R.array.che);
        String[] cho = getResources().getStringArray(R.array.cho);
        String[] chog = getResources().getStringArray(R.array.chog);
        String[] chon = getResources().getStringArray(R.array.chon);
        String[] chong = getResources().getStringArray(R.array.chong);
        String[] choe = getResources().getStringArray(R.array.choe);
        String[] chu = getResources().getStringArray(R.array.chu);
        String[] chug = getResources().getStringArray(R.array.chug);
        String[] chun = getResources().getStringArray(R.array.chun);
        String[] chul = getResources().getStringArray(R.array.chul);
        String[] chung = getResources().getStringArray(R.array.chung);
        String[] chwi = getResources().getStringArray(R.array.chwi);
        String[] cheug = getResources().getStringArray(R.array.cheug);
        String[] chi = getResources().getStringArray(R.array.chi);
        String[] chig = getResources().getStringArray(R.array.chig);
        String[] chin = getResources().getStringArray(R.array.chin);
        String[] chil = getResources().getStringArray(R.array.chil);
        String[] chim = getResources().getStringArray(R.array.chim);
        String[] ching = getResources().getStringArray(R.array.ching);
        String[] kwae = getResources().getStringArray(R.array.kwae);
        String[] ta = getResources().getStringArray(R.array.ta);
        String[] tag = getResources().getStringArray(R.array.tag);
        String[] tan = getResources().getStringArray(R.array.tan);
        String[] tam = getResources().getStringArray(R.array.tam);
        String[] tab = getResources().getStringArray(R.array.tab);
        String[] tae = getResources().getStringArray(R.array.tae);
        String[] taeg = getResources().getStringArray(R.array.taeg);
        String[] to = getResources().getStringArray(R.array.to);
        String[] tong = getResources().getStringArray(R.array.tong);
        String[] toe = getResources().getStringArray(R.array.toe);
        String[] tu = getResources().getStringArray(R.array.tu);
        String[] teug = getResources().getStringArray(R.array.teug);
        String[] pa = getResources().getStringArray(R.array.pa);
        String[] pan = getResources().getStringArray(R.array.pan);
        String[] pal = getResources().getStringArray(R.array.pal);
        String[] pae = getResources().getStringArray(R.array.pae);
        String[] paeng = getResources().getStringArray(R.array.paeng);
        String[] pyeon = getResources().getStringArray(R.array.pyeon);
        String[] pyeong = getResources().getStringArray(R.array.pyeong);
        String[] pye = getResources().getStringArray(R.array.pye);
        String[] po = getResources().getStringArray(R.array.po);
        String[] pog = getResources().getStringArray(R.array.pog);
        String[] pyo = getResources().getStringArray(R.array.pyo);
        String[] pum = getResources().getStringArray(R.array.pum);
        String[] pung = getResources().getStringArray(R.array.pung);
        String[] pil = getResources().getStringArray(R.array.pil);
        String[] ha = getResources().getStringArray(R.array.ha);
        String[] hag = getResources().getStringArray(R.array.hag);
        String[] han = getResources().getStringArray(R.array.han);
        String[] hal = getResources().getStringArray(R.array.hal);
        String[] ham = getResources().getStringArray(R.array.ham);
        String[] hab = getResources().getStringArray(R.array.hab);
        String[] hang = getResources().getStringArray(R.array.hang);
        String[] hae = getResources().getStringArray(R.array.hae);
        String[] haeg = getResources().getStringArray(R.array.haeg);
        String[] haeng = getResources().getStringArray(R.array.haeng);
        String[] hyang = getResources().getStringArray(R.array.hyang);
        String[] heo = getResources().getStringArray(R.array.heo);
        String[] heon = getResources().getStringArray(R.array.heon);
        String[] heom = getResources().getStringArray(R.array.heom);
        String[] hyeog = getResources().getStringArray(R.array.hyeog);
        String[] hyeon = getResources().getStringArray(R.array.hyeon);
        String[] hyeob = getResources().getStringArray(R.array.hyeob);
        String[] hyeong = getResources().getStringArray(R.array.hyeong);
        String[] hye = getResources().getStringArray(R.array.hye);
        String[] ho = getResources().getStringArray(R.array.ho);
        String[] hon = getResources().getStringArray(R.array.hon);
        String[] hong = getResources().getStringArray(R.array.hong);
        String[] hwa = getResources().getStringArray(R.array.hwa);
        String[] hwag = getResources().getStringArray(R.array.hwag);
        String[] hwan = getResources().getStringArray(R.array.hwan);
        String[] hwal = getResources().getStringArray(R.array.hwal);
        String[] hwang = getResources().getStringArray(R.array.hwang);
        String[] hoe = getResources().getStringArray(R.array.hoe);
        String[] hoeg = getResources().getStringArray(R.array.hoeg);
        String[] hoeng = getResources().getStringArray(R.array.hoeng);
        String[] hyo = getResources().getStringArray(R.array.hyo);
        String[] hu = getResources().getStringArray(R.array.hu);
        String[] hun = getResources().getStringArray(R.array.hun);
        String[] hwon = getResources().getStringArray(R.array.hwon);
        String[] hwi = getResources().getStringArray(R.array.hwi);
        String[] hyu = getResources().getStringArray(R.array.hyu);
        String[] heug = getResources().getStringArray(R.array.heug);
        String[] heun = getResources().getStringArray(R.array.heun);
        String[] heul = getResources().getStringArray(R.array.heul);
        String[] heum = getResources().getStringArray(R.array.heum);
        String[] heub = getResources().getStringArray(R.array.heub);
        String[] heung = getResources().getStringArray(R.array.heung);
        String[] hui = getResources().getStringArray(R.array.hui);

        // The order here fixes the row numbers. It must follow hanja_eum_list_kor and the row
        // order of mArrayMapProperty, and inserting a syllable anywhere shifts every later row.
        cachedPropertyArrays = new String[][]{ga,gag,gan,gal,gam,gab,gang,gae,gaeg,gaeng,geo,geon,geol,geom,ge,gyeog,gyeon,gyeol,gyeom,gyeong,gye,go,gog,gon,gol,gong,
                gwa,gwag,gwan,gwal,gwang,gwae,goe,goeng,gyo,gu,gug,gun,gul,gung,gwon,gwol,gwe,gwi,
                gyu,gyun,geug,geun,geum,geub,geung,gi,gin,gil,na,nag,nan,nal,nam,nab,
                nang,nae,nyeo,nyeon,nyeom,nyeong,no,nog,non,neul,nong,nyu,neung,ni,da,dan,dal,dam,dab,dang,
                dae,deog,do_,dog,don,dol,dong,du,dun,deug,deung,la,lag,lan,lam,lang,lae,laeng,lyag,lyang,
                lyeo,lyeog,lyeon,lyeol,lyeom,lyeob,lyeong,lye,lo,log,lon,long_,loe,lyo,lyong,lu,lyu,lyug,lyun,lyul,
                lyung,leum,leung,li,lin,lim,lib,ma,mag,man,mal,mang,mae,maeg,maeng,myeon,myeong,
                mo,mog,mong,myo,mu,mug,mun,mul,mi,min,mil,bag,ban,bal,bang,bae,baeg,
                beon,beol,beom,beob,byeog,byeon,byeol,byeong,bo,bog,bon,bong,bu,bug,bun,bul,bung,bi,bin,bing,
                sa,sag,san,sal,sam,sab,sang,ssang,sae,saeg,saeng,seo,seog,seon,seol,seom,seob,seong_,
                se,so,sog,son,sol,song,soe,su,sug,sun,sul,sung,seul,seub,seung,si,ssi,sig,sin,sil,sim,sib,
                a,ag,an,al,am,ab,ang,ae,aeg,aeng,ya,yag,yang,eo,eog,eon,eom,eob,
                yeo,yeog,yeon,yeol,yeom,yeob,yeong,ye,o,og,on,ong,wa,wan,wal,wang,oe,yo,yog,yong,
                u,ug,un,ul,ung,won,wol,wi,yu,yug,yun,yul,yung,
                eun,eul,eum,eub,eung,ui,i,ig,in,il,im,ib,ing,
                ja,jag,jam,jab,jang,jae,jaeng,jeo,jeog,jeon,jeol,jeom,jeob,jeong,je,jo,jog,jon,jol,jong,jwa,
                ju,jug,jun,jul,jung,jeul,jeub,jeung,ji,jig,jin,jil,jib,jing,
                cha,chan,chal,cham,chang,chae,chaeg,cheo,cheog,cheon,cheol,cheom,cheob,cheong,che,cho,chog,chon,chong,choe,chu,chug,chun,chul,chung,chwi,
                cheug,chi,chig,chin,chil,chim,ching,kwae,
                ta,tag,tan,tam,tab,tae,taeg,
                to,tong,toe,tu,teug,
                pa,pan,pal,pae,paeng,pyeon,pyeong,pye,po,pog,pyo,pum,pung,pil,
                ha,hag,han,hal,ham,hab,hang,hae,haeg,haeng,hyang,heo,heon,heom,hyeog,hyeon,hyeob,hyeong,hye,
                ho,hon,hong,hwa,hwag,hwan,hwal,hwang,hoe,hoeg,hoeng,hyo,hu,hun,hwon,hwi,hyu,heug,heun,heul,heum,heub,heung,hui};

        Log.i("NamingRenameActivity", " ::: mArrayMap.length = " + cachedPropertyArrays.length);
    }

    /**
     * Rebuilds mArrayMapProperty on each call. Callers read each record at fixed offsets:
     * character 0 the Hanja, 2–4 원획, 4 부수, 5 발음오행, 6 자원오행 and 7 the yin-yang flag, "0" or "1".
     * They start their searches at entry 1 of a row.
     */
    public final void 음스트링어레이소속성() {
		String[] 가속성 = getResources().getStringArray(R.array.ga_property);
		String[] 각속성 = getResources().getStringArray(R.array.gag_property);
		String[] 간속성 = getResources().getStringArray(R.array.gan_property);
		String[] 갈속성 = getResources().getStringArray(R.array.gal_property);
		String[] 감속성 = getResources().getStringArray(R.array.gam_property);
		String[] 갑속성 = getResources().getStringArray(R.array.gab_property);		
		String[] 강속성 = getResources().getStringArray(R.array.gang_property);
		
		String[] 개속성 = getResources().getStringArray(R.array.gae_property);
		String[] 객속성 = getResources().getStringArray(R.array.gaeg_property);
		String[] 갱속성 = getResources().getStringArray(R.array.gaeng_property);
		
		String[] 거속성 = getResources().getStringArray(R.array.geo_property);
		String[] 건속성 = getResources().getStringArray(R.array.geon_property);
		String[] 걸속성 = getResources().getStringArray(R.array.geol_property);
		String[] 검속성 = getResources().getStringArray(R.array.geom_property);
		String[] 게속성 = getResources().getStringArray(R.array.ge_property);
		String[] 격속성 = getResources().getStringArray(R.array.gyeog_property);
		String[] 견속성 = getResources().getStringArray(R.array.gyeon_property);
		String[] 결속성 = getResources().getStringArray(R.array.gyeol_property);
		String[] 겸속성 = getResources().getStringArray(R.array.gyeom_property);
		String[] 경속성 = getResources().getStringArray(R.array.gyeong_property);
		String[] 계속성 = getResources().getStringArray(R.array.gye_property);

		String[] 고속성 = getResources().getStringArray(R.array.go_property);
		String[] 곡속성 = getResources().getStringArray(R.array.gog_property);
		String[] 곤속성 = getResources().getStringArray(R.array.gon_property);
		String[] 골속성 = getResources().getStringArray(R.array.gol_property);
		String[] 공속성 = getResources().getStringArray(R.array.gong_property);
		
		String[] 과속성 = getResources().getStringArray(R.array.gwa_property);
		String[] 곽속성 = getResources().getStringArray(R.array.gwag_property);
		String[] 관속성 = getResources().getStringArray(R.array.gwan_property);
		String[] 괄속성 = getResources().getStringArray(R.array.gwal_property);
		String[] 광속성 = getResources().getStringArray(R.array.gwang_property);
		String[] 괘속성 = getResources().getStringArray(R.array.gwae_property);
		
		String[] 괴속성 = getResources().getStringArray(R.array.goe_property);
		String[] 굉속성 = getResources().getStringArray(R.array.goeng_property);
		String[] 교속성 = getResources().getStringArray(R.array.gyo_property);
		String[] 구속성 = getResources().getStringArray(R.array.gu_property);
		String[] 국속성 = getResources().getStringArray(R.array.gug_property);
		String[] 군속성 = getResources().getStringArray(R.array.gun_property);
		String[] 굴속성 = getResources().getStringArray(R.array.gul_property);
		String[] 궁속성 = getResources().getStringArray(R.array.gung_property);
		String[] 권속성 = getResources().getStringArray(R.array.gwon_property);
		String[] 궐속성 = getResources().getStringArray(R.array.gwol_property);
		String[] 궤속성 = getResources().getStringArray(R.array.gwe_property);
		String[] 귀속성 = getResources().getStringArray(R.array.gwi_property);
		String[] 규속성 = getResources().getStringArray(R.array.gyu_property);
		String[] 균속성 = getResources().getStringArray(R.array.gyun_property);
		String[] 극속성 = getResources().getStringArray(R.array.geug_property);
		String[] 근속성 = getResources().getStringArray(R.array.geun_property);
		String[] 금속성 = getResources().getStringArray(R.array.geum_property);
		String[] 급속성 = getResources().getStringArray(R.array.geub_property);
		String[] 긍속성 = getResources().getStringArray(R.array.geung_property);
		String[] 기속성 = getResources().getStringArray(R.array.gi_property);
		String[] 긴속성 = getResources().getStringArray(R.array.gin_property);
		String[] 길속성 = getResources().getStringArray(R.array.gil_property);
		
		
		String[] 나속성 = getResources().getStringArray(R.array.na_property);
		String[] 낙속성 = getResources().getStringArray(R.array.nag_property);
		String[] 난속성 = getResources().getStringArray(R.array.nan_property);
		String[] 날속성 = getResources().getStringArray(R.array.nal_property);
		String[] 남속성 = getResources().getStringArray(R.array.nam_property);
		String[] 납속성 = getResources().getStringArray(R.array.nab_property);
		String[] 낭속성 = getResources().getStringArray(R.array.nang_property);
		String[] 내속성 = getResources().getStringArray(R.array.nae_property);
		String[] 녀속성 = getResources().getStringArray(R.array.nyeo_property);
		String[] 년속성 = getResources().getStringArray(R.array.nyeon_property);
		String[] 념속성 = getResources().getStringArray(R.array.nyeom_property);
		String[] 녕속성 = getResources().getStringArray(R.array.nyeong_property);
		String[] 노속성 = getResources().getStringArray(R.array.no_property);
		String[] 녹속성 = getResources().getStringArray(R.array.nog_property);
		String[] 논속성 = getResources().getStringArray(R.array.non_property);
		String[] 늘속성 = getResources().getStringArray(R.array.neul_property);
		String[] 농속성 = getResources().getStringArray(R.array.nong_property);
		String[] 뉴속성 = getResources().getStringArray(R.array.nyu_property);
		String[] 능속성 = getResources().getStringArray(R.array.neung_property);
		String[] 니속성 = getResources().getStringArray(R.array.ni_property);
		
		
		String[] 다속성 = getResources().getStringArray(R.array.da_property);
		String[] 단속성 = getResources().getStringArray(R.array.dan_property);
		String[] 달속성 = getResources().getStringArray(R.array.dal_property);
		String[] 담속성 = getResources().getStringArray(R.array.dam_property);
		String[] 답속성 = getResources().getStringArray(R.array.dab_property);
		String[] 당속성 = getResources().getStringArray(R.array.dang_property);
		String[] 대속성 = getResources().getStringArray(R.array.dae_property);

		String[] 덕속성 = getResources().getStringArray(R.array.deog_property);
		String[] 도속성 = getResources().getStringArray(R.array.do__property);
		String[] 독속성 = getResources().getStringArray(R.array.dog_property);
		String[] 돈속성 = getResources().getStringArray(R.array.don_property);
		String[] 돌속성 = getResources().getStringArray(R.array.dol_property);
		String[] 동속성 = getResources().getStringArray(R.array.dong_property);
		String[] 두속성 = getResources().getStringArray(R.array.du_property);
		String[] 둔속성 = getResources().getStringArray(R.array.dun_property);
		String[] 득속성 = getResources().getStringArray(R.array.deug_property);
		String[] 등속성 = getResources().getStringArray(R.array.deung_property);

		String[] 라속성 = getResources().getStringArray(R.array.la_property);
		String[] 락속성 = getResources().getStringArray(R.array.lag_property);
		String[] 란속성 = getResources().getStringArray(R.array.lan_property);
		String[] 람속성 = getResources().getStringArray(R.array.lam_property);
		String[] 랑속성 = getResources().getStringArray(R.array.lang_property);
		String[] 래속성 = getResources().getStringArray(R.array.lae_property);
		String[] 랭속성 = getResources().getStringArray(R.array.laeng_property);
		String[] 략속성 = getResources().getStringArray(R.array.lyag_property);
		String[] 량속성 = getResources().getStringArray(R.array.lyang_property);
		String[] 려속성 = getResources().getStringArray(R.array.lyeo_property);
		String[] 력속성 = getResources().getStringArray(R.array.lyeog_property);
		String[] 련속성 = getResources().getStringArray(R.array.lyeon_property);
		String[] 렬속성 = getResources().getStringArray(R.array.lyeol_property);
		String[] 렴속성 = getResources().getStringArray(R.array.lyeom_property);
		String[] 렵속성 = getResources().getStringArray(R.array.lyeob_property);
		String[] 령속성 = getResources().getStringArray(R.array.lyeong_property);
		String[] 례속성 = getResources().getStringArray(R.array.lye_property);
		String[] 로속성 = getResources().getStringArray(R.array.lo_property);
		String[] 록속성 = getResources().getStringArray(R.array.log_property);
		String[] 론속성 = getResources().getStringArray(R.array.lon_property);
		String[] 롱속성 = getResources().getStringArray(R.array.long__property);
		String[] 뢰속성 = getResources().getStringArray(R.array.loe_property);
		String[] 료속성 = getResources().getStringArray(R.array.lyo_property);
		String[] 룡속성 = getResources().getStringArray(R.array.lyong_property);
		String[] 루속성 = getResources().getStringArray(R.array.lu_property);
		String[] 류속성 = getResources().getStringArray(R.array.lyu_property);
		String[] 륙속성 = getResources().getStringArray(R.array.lyug_property);
		String[] 륜속성 = getResources().getStringArray(R.array.lyun_property);
		String[] 률속성 = getResources().getStringArray(R.array.lyul_property);
		String[] 륭속성 = getResources().getStringArray(R.array.lyung_property);
		String[] 름속성 = getResources().getStringArray(R.array.leum_property);
		String[] 릉속성 = getResources().getStringArray(R.array.leung_property);
		String[] 리속성 = getResources().getStringArray(R.array.li_property);
		String[] 린속성 = getResources().getStringArray(R.array.lin_property);
		String[] 림속성 = getResources().getStringArray(R.array.lim_property);
		String[] 립속성 = getResources().getStringArray(R.array.lib_property);


		String[] 마속성 = getResources().getStringArray(R.array.ma_property);
		String[] 막속성 = getResources().getStringArray(R.array.mag_property);
		String[] 만속성 = getResources().getStringArray(R.array.man_property);
		String[] 말속성 = getResources().getStringArray(R.array.mal_property);
		String[] 망속성 = getResources().getStringArray(R.array.mang_property);
		String[] 매속성 = getResources().getStringArray(R.array.mae_property);
		String[] 맥속성 = getResources().getStringArray(R.array.maeg_property);
		String[] 맹속성 = getResources().getStringArray(R.array.maeng_property);

		String[] 면속성 = getResources().getStringArray(R.array.myeon_property);
		String[] 명속성 = getResources().getStringArray(R.array.myeong_property);
		String[] 모속성 = getResources().getStringArray(R.array.mo_property);
		String[] 목속성 = getResources().getStringArray(R.array.mog_property);
		String[] 몽속성 = getResources().getStringArray(R.array.mong_property);
		String[] 묘속성 = getResources().getStringArray(R.array.myo_property);
		String[] 무속성 = getResources().getStringArray(R.array.mu_property);
		String[] 묵속성 = getResources().getStringArray(R.array.mug_property);
		String[] 문속성 = getResources().getStringArray(R.array.mun_property);
		String[] 물속성 = getResources().getStringArray(R.array.mul_property);
		String[] 미속성 = getResources().getStringArray(R.array.mi_property);
		String[] 민속성 = getResources().getStringArray(R.array.min_property);
		String[] 밀속성 = getResources().getStringArray(R.array.mil_property);

		String[] 박속성 = getResources().getStringArray(R.array.bag_property);
		String[] 반속성 = getResources().getStringArray(R.array.ban_property);
		String[] 발속성 = getResources().getStringArray(R.array.bal_property);
		String[] 방속성 = getResources().getStringArray(R.array.bang_property);
		String[] 배속성 = getResources().getStringArray(R.array.bae_property);
		String[] 백속성 = getResources().getStringArray(R.array.baeg_property);
		String[] 번속성 = getResources().getStringArray(R.array.beon_property);
		String[] 벌속성 = getResources().getStringArray(R.array.beol_property);
		String[] 범속성 = getResources().getStringArray(R.array.beom_property);
		String[] 법속성 = getResources().getStringArray(R.array.beob_property);
		String[] 벽속성 = getResources().getStringArray(R.array.byeog_property);
		String[] 변속성 = getResources().getStringArray(R.array.byeon_property);
		String[] 별속성 = getResources().getStringArray(R.array.byeol_property);
		String[] 병속성 = getResources().getStringArray(R.array.byeong_property);
		String[] 보속성 = getResources().getStringArray(R.array.bo_property);
		String[] 복속성 = getResources().getStringArray(R.array.bog_property);
		String[] 본속성 = getResources().getStringArray(R.array.bon_property);
		String[] 봉속성 = getResources().getStringArray(R.array.bong_property);
		String[] 부속성 = getResources().getStringArray(R.array.bu_property);
		String[] 북속성 = getResources().getStringArray(R.array.bug_property);
		String[] 분속성 = getResources().getStringArray(R.array.bun_property);
		String[] 불속성 = getResources().getStringArray(R.array.bul_property);
		String[] 붕속성 = getResources().getStringArray(R.array.bung_property);
		String[] 비속성 = getResources().getStringArray(R.array.bi_property);
		String[] 빈속성 = getResources().getStringArray(R.array.bin_property);
		String[] 빙속성 = getResources().getStringArray(R.array.bing_property);

		String[] 사속성 = getResources().getStringArray(R.array.sa_property);
		String[] 삭속성 = getResources().getStringArray(R.array.sag_property);
		String[] 산속성 = getResources().getStringArray(R.array.san_property);
		String[] 살속성 = getResources().getStringArray(R.array.sal_property);
		String[] 삼속성 = getResources().getStringArray(R.array.sam_property);
		String[] 삽속성 = getResources().getStringArray(R.array.sab_property);
		String[] 상속성 = getResources().getStringArray(R.array.sang_property);
		String[] 쌍속성 = getResources().getStringArray(R.array.ssang_property);
		String[] 새속성 = getResources().getStringArray(R.array.sae_property);
		String[] 색속성 = getResources().getStringArray(R.array.saeg_property);
		String[] 생속성 = getResources().getStringArray(R.array.saeng_property);
		String[] 서속성 = getResources().getStringArray(R.array.seo_property);
		String[] 석속성 = getResources().getStringArray(R.array.seog_property);
		String[] 선속성 = getResources().getStringArray(R.array.seon_property);
		String[] 설속성 = getResources().getStringArray(R.array.seol_property);
		String[] 섬속성 = getResources().getStringArray(R.array.seom_property);
		String[] 섭속성 = getResources().getStringArray(R.array.seob_property);
		String[] 성속성 = getResources().getStringArray(R.array.seong__property);
		String[] 세속성 = getResources().getStringArray(R.array.se_property);
		String[] 소속성 = getResources().getStringArray(R.array.so_property);
		String[] 속속성 = getResources().getStringArray(R.array.sog_property);
		String[] 손속성 = getResources().getStringArray(R.array.son_property);
		String[] 솔속성 = getResources().getStringArray(R.array.sol_property);
		String[] 송속성 = getResources().getStringArray(R.array.song_property);
		String[] 쇠속성 = getResources().getStringArray(R.array.soe_property);
		String[] 수속성 = getResources().getStringArray(R.array.su_property);
		String[] 숙속성 = getResources().getStringArray(R.array.sug_property);
		String[] 순속성 = getResources().getStringArray(R.array.sun_property);
		String[] 술속성 = getResources().getStringArray(R.array.sul_property);
		String[] 숭속성 = getResources().getStringArray(R.array.sung_property);
		String[] 슬속성 = getResources().getStringArray(R.array.seul_property);
		String[] 습속성 = getResources().getStringArray(R.array.seub_property);
		String[] 승속성 = getResources().getStringArray(R.array.seung_property);
		String[] 시속성 = getResources().getStringArray(R.array.si_property);
		String[] 씨속성 = getResources().getStringArray(R.array.ssi_property);
		String[] 식속성 = getResources().getStringArray(R.array.sig_property);
		String[] 신속성 = getResources().getStringArray(R.array.sin_property);
		String[] 실속성 = getResources().getStringArray(R.array.sil_property);
		String[] 심속성 = getResources().getStringArray(R.array.sim_property);
		String[] 십속성 = getResources().getStringArray(R.array.sib_property);


		String[] 아속성 = getResources().getStringArray(R.array.a_property);
		String[] 악속성 = getResources().getStringArray(R.array.ag_property);
		String[] 안속성 = getResources().getStringArray(R.array.an_property);
		String[] 알속성 = getResources().getStringArray(R.array.al_property);
		String[] 암속성 = getResources().getStringArray(R.array.am_property);
		String[] 압속성 = getResources().getStringArray(R.array.ab_property);
		String[] 앙속성 = getResources().getStringArray(R.array.ang_property);
		String[] 애속성 = getResources().getStringArray(R.array.ae_property);
		String[] 액속성 = getResources().getStringArray(R.array.aeg_property);
		String[] 앵속성 = getResources().getStringArray(R.array.aeng_property);
		String[] 야속성 = getResources().getStringArray(R.array.ya_property);
		String[] 약속성 = getResources().getStringArray(R.array.yag_property);
		String[] 양속성 = getResources().getStringArray(R.array.yang_property);
		String[] 어속성 = getResources().getStringArray(R.array.eo_property);
		String[] 억속성 = getResources().getStringArray(R.array.eog_property);
		String[] 언속성 = getResources().getStringArray(R.array.eon_property);
		String[] 엄속성 = getResources().getStringArray(R.array.eom_property);
		String[] 업속성 = getResources().getStringArray(R.array.eob_property);
		String[] 여속성 = getResources().getStringArray(R.array.yeo_property);
		String[] 역속성 = getResources().getStringArray(R.array.yeog_property);
		String[] 연속성 = getResources().getStringArray(R.array.yeon_property);
		String[] 열속성 = getResources().getStringArray(R.array.yeol_property);
		String[] 염속성 = getResources().getStringArray(R.array.yeom_property);
		String[] 엽속성 = getResources().getStringArray(R.array.yeob_property);
		String[] 영속성 = getResources().getStringArray(R.array.yeong_property);
		String[] 예속성 = getResources().getStringArray(R.array.ye_property);
		String[] 오속성 = getResources().getStringArray(R.array.o_property);
		String[] 옥속성 = getResources().getStringArray(R.array.og_property);
		String[] 온속성 = getResources().getStringArray(R.array.on_property);
		String[] 옹속성 = getResources().getStringArray(R.array.ong_property);
		String[] 와속성 = getResources().getStringArray(R.array.wa_property);
		String[] 완속성 = getResources().getStringArray(R.array.wan_property);
		String[] 왈속성 = getResources().getStringArray(R.array.wal_property);
		String[] 왕속성 = getResources().getStringArray(R.array.wang_property);
		String[] 외속성 = getResources().getStringArray(R.array.oe_property);
		String[] 요속성 = getResources().getStringArray(R.array.yo_property);
		String[] 욕속성 = getResources().getStringArray(R.array.yog_property);
		String[] 용속성 = getResources().getStringArray(R.array.yong_property);
		String[] 우속성 = getResources().getStringArray(R.array.u_property);
		String[] 욱속성 = getResources().getStringArray(R.array.ug_property);
		String[] 운속성 = getResources().getStringArray(R.array.un_property);
		String[] 울속성 = getResources().getStringArray(R.array.ul_property);
		String[] 웅속성 = getResources().getStringArray(R.array.ung_property);
		String[] 원속성 = getResources().getStringArray(R.array.won_property);
		String[] 월속성 = getResources().getStringArray(R.array.wol_property);
		String[] 위속성 = getResources().getStringArray(R.array.wi_property);
		String[] 유속성 = getResources().getStringArray(R.array.yu_property);
		String[] 육속성 = getResources().getStringArray(R.array.yug_property);
		String[] 윤속성 = getResources().getStringArray(R.array.yun_property);
		String[] 율속성 = getResources().getStringArray(R.array.yul_property);
		String[] 융속성 = getResources().getStringArray(R.array.yung_property);
		String[] 은속성 = getResources().getStringArray(R.array.eun_property);
		String[] 을속성 = getResources().getStringArray(R.array.eul_property);
		String[] 음속성 = getResources().getStringArray(R.array.eum_property);
		String[] 읍속성 = getResources().getStringArray(R.array.eub_property);
		String[] 응속성 = getResources().getStringArray(R.array.eung_property);
		String[] 의속성 = getResources().getStringArray(R.array.ui_property);
		String[] 이속성 = getResources().getStringArray(R.array.i_property);
		String[] 익속성 = getResources().getStringArray(R.array.ig_property);
		String[] 인속성 = getResources().getStringArray(R.array.in_property);
		String[] 일속성 = getResources().getStringArray(R.array.il_property);
		String[] 임속성 = getResources().getStringArray(R.array.im_property);
		String[] 입속성 = getResources().getStringArray(R.array.ib_property);
		String[] 잉속성 = getResources().getStringArray(R.array.ing_property);

		String[] 자속성 = getResources().getStringArray(R.array.ja_property);
		String[] 작속성 = getResources().getStringArray(R.array.jag_property);
		String[] 잠속성 = getResources().getStringArray(R.array.jam_property);
		String[] 잡속성 = getResources().getStringArray(R.array.jab_property);
		String[] 장속성 = getResources().getStringArray(R.array.jang_property);
		String[] 재속성 = getResources().getStringArray(R.array.jae_property);
		String[] 쟁속성 = getResources().getStringArray(R.array.jaeng_property);
		String[] 저속성 = getResources().getStringArray(R.array.jeo_property);
		String[] 적속성 = getResources().getStringArray(R.array.jeog_property);
		String[] 전속성 = getResources().getStringArray(R.array.jeon_property);
		String[] 절속성 = getResources().getStringArray(R.array.jeol_property);
		String[] 점속성 = getResources().getStringArray(R.array.jeom_property);
		String[] 접속성 = getResources().getStringArray(R.array.jeob_property);
		String[] 정속성 = getResources().getStringArray(R.array.jeong_property);
		String[] 제속성 = getResources().getStringArray(R.array.je_property);
		String[] 조속성 = getResources().getStringArray(R.array.jo_property);
		String[] 족속성 = getResources().getStringArray(R.array.jog_property);
		String[] 존속성 = getResources().getStringArray(R.array.jon_property);
		String[] 졸속성 = getResources().getStringArray(R.array.jol_property);
		String[] 종속성 = getResources().getStringArray(R.array.jong_property);
		String[] 좌속성 = getResources().getStringArray(R.array.jwa_property);
		String[] 주속성 = getResources().getStringArray(R.array.ju_property);
		String[] 죽속성 = getResources().getStringArray(R.array.jug_property);
		String[] 준속성 = getResources().getStringArray(R.array.jun_property);
		String[] 줄속성 = getResources().getStringArray(R.array.jul_property);
		String[] 중속성 = getResources().getStringArray(R.array.jung_property);
		String[] 즐속성 = getResources().getStringArray(R.array.jeul_property);
		String[] 즙속성 = getResources().getStringArray(R.array.jeub_property);
		String[] 증속성 = getResources().getStringArray(R.array.jeung_property);
		String[] 지속성 = getResources().getStringArray(R.array.ji_property);
		String[] 직속성 = getResources().getStringArray(R.array.jig_property);
		String[] 진속성 = getResources().getStringArray(R.array.jin_property);
		String[] 질속성 = getResources().getStringArray(R.array.jil_property);
		String[] 집속성 = getResources().getStringArray(R.array.jib_property);
		String[] 징속성 = getResources().getStringArray(R.array.jing_property);
		

		String[] 차속성 = getResources().getStringArray(R.array.cha_property);
		String[] 찬속성 = getResources().getStringArray(R.array.chan_property);
		String[] 찰속성 = getResources().getStringArray(R.array.chal_property);
		String[] 참속성 = getResources().getStringArray(R.array.cham_property);
		String[] 창속성 = getResources().getStringArray(R.array.chang_property);
		String[] 채속성 = getResources().getStringArray(R.array.chae_property);
		String[] 책속성 = getResources().getStringArray(R.array.chaeg_property);
		String[] 처속성 = getResources().getStringArray(R.array.cheo_property);
		String[] 척속성 = getResources().getStringArray(R.array.cheog_property);
		String[] 천속성 = getResources().getStringArray(R.array.cheon_property);
		String[] 철속성 = getResources().getStringArray(R.array.cheol_property);
		String[] 첨속성 = getResources().getStringArray(R.array.cheom_property);
		String[] 첩속성 = getResources().getStringArray(R.array.cheob_property);
		String[] 청속성 = getResources().getStringArray(R.array.cheong_property);
		String[] 체속성 = getResources().getStringArray(R.array.che_property);
		String[] 초속성 = getResources().getStringArray(R.array.cho_property);
		String[] 촉속성 = getResources().getStringArray(R.array.chog_property);
		String[] 촌속성 = getResources().getStringArray(R.array.chon_property);
		String[] 총속성 = getResources().getStringArray(R.array.chong_property);
		String[] 최속성 = getResources().getStringArray(R.array.choe_property);
		String[] 추속성 = getResources().getStringArray(R.array.chu_property);
		String[] 축속성 = getResources().getStringArray(R.array.chug_property);
		String[] 춘속성 = getResources().getStringArray(R.array.chun_property);
		String[] 출속성 = getResources().getStringArray(R.array.chul_property);
		String[] 충속성 = getResources().getStringArray(R.array.chung_property);
		String[] 취속성 = getResources().getStringArray(R.array.chwi_property);
		String[] 측속성 = getResources().getStringArray(R.array.cheug_property);
		String[] 치속성 = getResources().getStringArray(R.array.chi_property);
		String[] 칙속성 = getResources().getStringArray(R.array.chig_property);
		String[] 친속성 = getResources().getStringArray(R.array.chin_property);
		String[] 칠속성 = getResources().getStringArray(R.array.chil_property);
		String[] 침속성 = getResources().getStringArray(R.array.chim_property);
		String[] 칭속성 = getResources().getStringArray(R.array.ching_property);
		
		String[] 쾌속성 = getResources().getStringArray(R.array.kwae_property);

		String[] 타속성 = getResources().getStringArray(R.array.ta_property);
		String[] 탁속성 = getResources().getStringArray(R.array.tag_property);
		String[] 탄속성 = getResources().getStringArray(R.array.tan_property);
		String[] 탐속성 = getResources().getStringArray(R.array.tam_property);
		String[] 탑속성 = getResources().getStringArray(R.array.tab_property);
		String[] 태속성 = getResources().getStringArray(R.array.tae_property);
		String[] 택속성 = getResources().getStringArray(R.array.taeg_property);
		String[] 토속성 = getResources().getStringArray(R.array.to_property);
		String[] 통속성 = getResources().getStringArray(R.array.tong_property);
		String[] 퇴속성 = getResources().getStringArray(R.array.toe_property);
		String[] 투속성 = getResources().getStringArray(R.array.tu_property);
		String[] 특속성 = getResources().getStringArray(R.array.teug_property);
		
		String[] 파속성 = getResources().getStringArray(R.array.pa_property);
		String[] 판속성 = getResources().getStringArray(R.array.pan_property);
		String[] 팔속성 = getResources().getStringArray(R.array.pal_property);
		String[] 패속성 = getResources().getStringArray(R.array.pae_property);
		String[] 팽속성 = getResources().getStringArray(R.array.paeng_property);
		String[] 편속성 = getResources().getStringArray(R.array.pyeon_property);
		String[] 평속성 = getResources().getStringArray(R.array.pyeong_property);
		String[] 폐속성 = getResources().getStringArray(R.array.pye_property);
		String[] 포속성 = getResources().getStringArray(R.array.po_property);
		String[] 폭속성 = getResources().getStringArray(R.array.pog_property);
		String[] 표속성 = getResources().getStringArray(R.array.pyo_property);
		String[] 품속성 = getResources().getStringArray(R.array.pum_property);
		String[] 풍속성 = getResources().getStringArray(R.array.pung_property);
		String[] 필속성 = getResources().getStringArray(R.array.pil_property);
		
		String[] 하속성 = getResources().getStringArray(R.array.ha_property);
		String[] 학속성 = getResources().getStringArray(R.array.hag_property);
		String[] 한속성 = getResources().getStringArray(R.array.han_property);
		String[] 할속성 = getResources().getStringArray(R.array.hal_property);
		String[] 함속성 = getResources().getStringArray(R.array.ham_property);
		String[] 합속성 = getResources().getStringArray(R.array.hab_property);
		String[] 항속성 = getResources().getStringArray(R.array.hang_property);
		String[] 해속성 = getResources().getStringArray(R.array.hae_property);
		String[] 핵속성 = getResources().getStringArray(R.array.haeg_property);
		String[] 행속성 = getResources().getStringArray(R.array.haeng_property);
		String[] 향속성 = getResources().getStringArray(R.array.hyang_property);
		String[] 허속성 = getResources().getStringArray(R.array.heo_property);
		String[] 헌속성 = getResources().getStringArray(R.array.heon_property);
		String[] 험속성 = getResources().getStringArray(R.array.heom_property);
		String[] 혁속성 = getResources().getStringArray(R.array.hyeog_property);
		String[] 현속성 = getResources().getStringArray(R.array.hyeon_property);
		String[] 협속성 = getResources().getStringArray(R.array.hyeob_property);
		String[] 형속성 = getResources().getStringArray(R.array.hyeong_property);
		String[] 혜속성 = getResources().getStringArray(R.array.hye_property);
		String[] 호속성 = getResources().getStringArray(R.array.ho_property);
		String[] 혼속성 = getResources().getStringArray(R.array.hon_property);
		String[] 홍속성 = getResources().getStringArray(R.array.hong_property);
		String[] 화속성 = getResources().getStringArray(R.array.hwa_property);
		String[] 확속성 = getResources().getStringArray(R.array.hwag_property);
		String[] 환속성 = getResources().getStringArray(R.array.hwan_property);
		String[] 활속성 = getResources().getStringArray(R.array.hwal_property);
		String[] 황속성 = getResources().getStringArray(R.array.hwang_property);
		String[] 회속성 = getResources().getStringArray(R.array.hoe_property);
		String[] 획속성 = getResources().getStringArray(R.array.hoeg_property);
		String[] 횡속성 = getResources().getStringArray(R.array.hoeng_property);
		String[] 효속성 = getResources().getStringArray(R.array.hyo_property);
		String[] 후속성 = getResources().getStringArray(R.array.hu_property);
		String[] 훈속성 = getResources().getStringArray(R.array.hun_property);
		String[] 훤속성 = getResources().getStringArray(R.array.hwon_property);
		String[] 휘속성 = getResources().getStringArray(R.array.hwi_property);
		String[] 휴속성 = getResources().getStringArray(R.array.hyu_property);
		String[] 흑속성 = getResources().getStringArray(R.array.heug_property);
		String[] 흔속성 = getResources().getStringArray(R.array.heun_property);
		String[] 흘속성 = getResources().getStringArray(R.array.heul_property);
		String[] 흠속성 = getResources().getStringArray(R.array.heum_property);
		String[] 흡속성 = getResources().getStringArray(R.array.heub_property);
		String[] 흥속성 = getResources().getStringArray(R.array.heung_property);
		String[] 희속성 = getResources().getStringArray(R.array.hui_property);


		/* 한자 속성 데이터 문자열 배열에 선언 */
		Log.i("NamingRenameActivity", ":::2166 한자 속성 xml 데이타 문자열 배열에 선언.. 완료.");
		// 416 rows, the same bound the lookup loops in showHanjaInfo and getHanjaProperty use.
		mArrayMapProperty = new String[416][];

		// Rows follow the syllable order of hanja_eum_list_kor from 가 onward. A row out of place
		// would hand another syllable's records to every lookup.
		mArrayMapProperty[0] = 가속성;
		mArrayMapProperty[1] = 각속성;
		mArrayMapProperty[2] = 간속성;
		mArrayMapProperty[3] = 갈속성;
		mArrayMapProperty[4] = 감속성;
		mArrayMapProperty[5] = 갑속성;
		mArrayMapProperty[6] = 강속성;
		mArrayMapProperty[7] = 개속성;
		mArrayMapProperty[8] = 객속성;
		mArrayMapProperty[9] = 갱속성;
		mArrayMapProperty[10] = 거속성;
		mArrayMapProperty[11] = 건속성;
		mArrayMapProperty[12] = 걸속성;
		mArrayMapProperty[13] = 검속성;
		mArrayMapProperty[14] = 게속성;
		mArrayMapProperty[15] = 격속성;
		mArrayMapProperty[16] = 견속성;
		mArrayMapProperty[17] = 결속성;
		mArrayMapProperty[18] = 겸속성;
		mArrayMapProperty[19] = 경속성;
		mArrayMapProperty[20] = 계속성;
		mArrayMapProperty[21] = 고속성;
		mArrayMapProperty[22] = 곡속성;
		mArrayMapProperty[23] = 곤속성;
		mArrayMapProperty[24] = 골속성;
		mArrayMapProperty[25] = 공속성;
		mArrayMapProperty[26] = 과속성;
		mArrayMapProperty[27] = 곽속성;
		mArrayMapProperty[28] = 관속성;
		mArrayMapProperty[29] = 괄속성;
		mArrayMapProperty[30] = 광속성;
		mArrayMapProperty[31] = 괘속성;
		mArrayMapProperty[32] = 괴속성;
		mArrayMapProperty[33] = 굉속성;
		mArrayMapProperty[34] = 교속성;
		mArrayMapProperty[35] = 구속성;
		mArrayMapProperty[36] = 국속성;
		mArrayMapProperty[37] = 군속성;
		mArrayMapProperty[38] = 굴속성;
		mArrayMapProperty[39] = 궁속성;
		mArrayMapProperty[40] = 권속성;
		mArrayMapProperty[41] = 궐속성;
		mArrayMapProperty[42] = 궤속성;
		mArrayMapProperty[43] = 귀속성;
		mArrayMapProperty[44] = 규속성;
		mArrayMapProperty[45] = 균속성;
		mArrayMapProperty[46] = 극속성;
		mArrayMapProperty[47] = 근속성;
		mArrayMapProperty[48] = 금속성;
		mArrayMapProperty[49] = 급속성;
		mArrayMapProperty[50] = 긍속성;
		mArrayMapProperty[51] = 기속성;
		mArrayMapProperty[52] = 긴속성;
		mArrayMapProperty[53] = 길속성;
		mArrayMapProperty[54] = 나속성;
		mArrayMapProperty[55] = 낙속성;
		mArrayMapProperty[56] = 난속성;
		mArrayMapProperty[57] = 날속성;
		mArrayMapProperty[58] = 남속성;
		mArrayMapProperty[59] = 납속성;
		mArrayMapProperty[60] = 낭속성;
		mArrayMapProperty[61] = 내속성;
		mArrayMapProperty[62] = 녀속성;
		mArrayMapProperty[63] = 년속성;
		mArrayMapProperty[64] = 념속성;
		mArrayMapProperty[65] = 녕속성;
		mArrayMapProperty[66] = 노속성;
		mArrayMapProperty[67] = 녹속성;
		mArrayMapProperty[68] = 논속성;
		mArrayMapProperty[69] = 늘속성;
		mArrayMapProperty[70] = 농속성;
		mArrayMapProperty[71] = 뉴속성;
		mArrayMapProperty[72] = 능속성;
		mArrayMapProperty[73] = 니속성;
		mArrayMapProperty[74] = 다속성;
		mArrayMapProperty[75] = 단속성;
		mArrayMapProperty[76] = 달속성;
		mArrayMapProperty[77] = 담속성;
		mArrayMapProperty[78] = 답속성;
		mArrayMapProperty[79] = 당속성;
		mArrayMapProperty[80] = 대속성;
		mArrayMapProperty[81] = 덕속성;
		mArrayMapProperty[82] = 도속성;
		mArrayMapProperty[83] = 독속성;
		mArrayMapProperty[84] = 돈속성;
		mArrayMapProperty[85] = 돌속성;
		mArrayMapProperty[86] = 동속성;
		mArrayMapProperty[87] = 두속성;
		mArrayMapProperty[88] = 둔속성;
		mArrayMapProperty[89] = 득속성;
		mArrayMapProperty[90] = 등속성;
		mArrayMapProperty[91] = 라속성;
		mArrayMapProperty[92] = 락속성;
		mArrayMapProperty[93] = 란속성;
		mArrayMapProperty[94] = 람속성;
		mArrayMapProperty[95] = 랑속성;
		mArrayMapProperty[96] = 래속성;
		mArrayMapProperty[97] = 랭속성;
		mArrayMapProperty[98] = 략속성;
		mArrayMapProperty[99] = 량속성;
		mArrayMapProperty[100] = 려속성;
		mArrayMapProperty[101] = 력속성;
		mArrayMapProperty[102] = 련속성;
		mArrayMapProperty[103] = 렬속성;
		mArrayMapProperty[104] = 렴속성;
		mArrayMapProperty[105] = 렵속성;
		mArrayMapProperty[106] = 령속성;
		mArrayMapProperty[107] = 례속성;
		mArrayMapProperty[108] = 로속성;
		mArrayMapProperty[109] = 록속성;
		mArrayMapProperty[110] = 론속성;
		mArrayMapProperty[111] = 롱속성;
		mArrayMapProperty[112] = 뢰속성;
		mArrayMapProperty[113] = 료속성;
		mArrayMapProperty[114] = 룡속성;
		mArrayMapProperty[115] = 루속성;
		mArrayMapProperty[116] = 류속성;
		mArrayMapProperty[117] = 륙속성;
		mArrayMapProperty[118] = 륜속성;
		mArrayMapProperty[119] = 률속성;
		mArrayMapProperty[120] = 륭속성;
		mArrayMapProperty[121] = 름속성;
		mArrayMapProperty[122] = 릉속성;
		mArrayMapProperty[123] = 리속성;
		mArrayMapProperty[124] = 린속성;
		mArrayMapProperty[125] = 림속성;
		mArrayMapProperty[126] = 립속성;
		mArrayMapProperty[127] = 마속성;
		mArrayMapProperty[128] = 막속성;
		mArrayMapProperty[129] = 만속성;
		mArrayMapProperty[130] = 말속성;
		mArrayMapProperty[131] = 망속성;
		mArrayMapProperty[132] = 매속성;
		mArrayMapProperty[133] = 맥속성;
		mArrayMapProperty[134] = 맹속성;
		mArrayMapProperty[135] = 면속성;
		mArrayMapProperty[136] = 명속성;
		mArrayMapProperty[137] = 모속성;
		mArrayMapProperty[138] = 목속성;
		mArrayMapProperty[139] = 몽속성;
		mArrayMapProperty[140] = 묘속성;
		mArrayMapProperty[141] = 무속성;
		mArrayMapProperty[142] = 묵속성;
		mArrayMapProperty[143] = 문속성;
		mArrayMapProperty[144] = 물속성;
		mArrayMapProperty[145] = 미속성;
		mArrayMapProperty[146] = 민속성;
		mArrayMapProperty[147] = 밀속성;
		mArrayMapProperty[148] = 박속성;
		mArrayMapProperty[149] = 반속성;
		mArrayMapProperty[150] = 발속성;
		mArrayMapProperty[151] = 방속성;
		mArrayMapProperty[152] = 배속성;
		mArrayMapProperty[153] = 백속성;
		mArrayMapProperty[154] = 번속성;
		mArrayMapProperty[155] = 벌속성;
		mArrayMapProperty[156] = 범속성;
		mArrayMapProperty[157] = 법속성;
		mArrayMapProperty[158] = 벽속성;
		mArrayMapProperty[159] = 변속성;
		mArrayMapProperty[160] = 별속성;
		mArrayMapProperty[161] = 병속성;
		mArrayMapProperty[162] = 보속성;
		mArrayMapProperty[163] = 복속성;
		mArrayMapProperty[164] = 본속성;
		mArrayMapProperty[165] = 봉속성;
		mArrayMapProperty[166] = 부속성;
		mArrayMapProperty[167] = 북속성;
		mArrayMapProperty[168] = 분속성;
		mArrayMapProperty[169] = 불속성;
		mArrayMapProperty[170] = 붕속성;
		mArrayMapProperty[171] = 비속성;
		mArrayMapProperty[172] = 빈속성;
		mArrayMapProperty[173] = 빙속성;
		mArrayMapProperty[174] = 사속성;
		mArrayMapProperty[175] = 삭속성;
		mArrayMapProperty[176] = 산속성;
		mArrayMapProperty[177] = 살속성;
		mArrayMapProperty[178] = 삼속성;
		mArrayMapProperty[179] = 삽속성;
		mArrayMapProperty[180] = 상속성;
		mArrayMapProperty[181] = 쌍속성;
		mArrayMapProperty[182] = 새속성;
		mArrayMapProperty[183] = 색속성;
		mArrayMapProperty[184] = 생속성;
		mArrayMapProperty[185] = 서속성;
		mArrayMapProperty[186] = 석속성;
		mArrayMapProperty[187] = 선속성;
		mArrayMapProperty[188] = 설속성;
		mArrayMapProperty[189] = 섬속성;
		mArrayMapProperty[190] = 섭속성;
		mArrayMapProperty[191] = 성속성;
		mArrayMapProperty[192] = 세속성;
		mArrayMapProperty[193] = 소속성;
		mArrayMapProperty[194] = 속속성;
		mArrayMapProperty[195] = 손속성;
		mArrayMapProperty[196] = 솔속성;
		mArrayMapProperty[197] = 송속성;
		mArrayMapProperty[198] = 쇠속성;
		mArrayMapProperty[199] = 수속성;
		mArrayMapProperty[200] = 숙속성;
		mArrayMapProperty[201] = 순속성;
		mArrayMapProperty[202] = 술속성;
		mArrayMapProperty[203] = 숭속성;
		mArrayMapProperty[204] = 슬속성;
		mArrayMapProperty[205] = 습속성;
		mArrayMapProperty[206] = 승속성;
		mArrayMapProperty[207] = 시속성;
		mArrayMapProperty[208] = 씨속성;
		mArrayMapProperty[209] = 식속성;
		mArrayMapProperty[210] = 신속성;
		mArrayMapProperty[211] = 실속성;
		mArrayMapProperty[212] = 심속성;
		mArrayMapProperty[213] = 십속성;
		mArrayMapProperty[214] = 아속성;
		mArrayMapProperty[215] = 악속성;
		mArrayMapProperty[216] = 안속성;
		mArrayMapProperty[217] = 알속성;
		mArrayMapProperty[218] = 암속성;
		mArrayMapProperty[219] = 압속성;
		mArrayMapProperty[220] = 앙속성;
		mArrayMapProperty[221] = 애속성;
		mArrayMapProperty[222] = 액속성;
		mArrayMapProperty[223] = 앵속성;
		mArrayMapProperty[224] = 야속성;
		mArrayMapProperty[225] = 약속성;
		mArrayMapProperty[226] = 양속성;
		mArrayMapProperty[227] = 어속성;
		mArrayMapProperty[228] = 억속성;
		mArrayMapProperty[229] = 언속성;
		mArrayMapProperty[230] = 엄속성;
		mArrayMapProperty[231] = 업속성;
		mArrayMapProperty[232] = 여속성;
		mArrayMapProperty[233] = 역속성;
		mArrayMapProperty[234] = 연속성;
		mArrayMapProperty[235] = 열속성;
		mArrayMapProperty[236] = 염속성;
		mArrayMapProperty[237] = 엽속성;
		mArrayMapProperty[238] = 영속성;
		mArrayMapProperty[239] = 예속성;
		mArrayMapProperty[240] = 오속성;
		mArrayMapProperty[241] = 옥속성;
		mArrayMapProperty[242] = 온속성;
		mArrayMapProperty[243] = 옹속성;
		mArrayMapProperty[244] = 와속성;
		mArrayMapProperty[245] = 완속성;
		mArrayMapProperty[246] = 왈속성;
		mArrayMapProperty[247] = 왕속성;
		mArrayMapProperty[248] = 외속성;
		mArrayMapProperty[249] = 요속성;
		mArrayMapProperty[250] = 욕속성;
		mArrayMapProperty[251] = 용속성;
		mArrayMapProperty[252] = 우속성;
		mArrayMapProperty[253] = 욱속성;
		mArrayMapProperty[254] = 운속성;
		mArrayMapProperty[255] = 울속성;
		mArrayMapProperty[256] = 웅속성;
		mArrayMapProperty[257] = 원속성;
		mArrayMapProperty[258] = 월속성;
		mArrayMapProperty[259] = 위속성;
		mArrayMapProperty[260] = 유속성;
		mArrayMapProperty[261] = 육속성;
		mArrayMapProperty[262] = 윤속성;
		mArrayMapProperty[263] = 율속성;
		mArrayMapProperty[264] = 융속성;
		mArrayMapProperty[265] = 은속성;
		mArrayMapProperty[266] = 을속성;
		mArrayMapProperty[267] = 음속성;
		mArrayMapProperty[268] = 읍속성;
		mArrayMapProperty[269] = 응속성;
		mArrayMapProperty[270] = 의속성;
		mArrayMapProperty[271] = 이속성;
		mArrayMapProperty[272] = 익속성;
		mArrayMapProperty[273] = 인속성;
		mArrayMapProperty[274] = 일속성;
		mArrayMapProperty[275] = 임속성;
		mArrayMapProperty[276] = 입속성;
		mArrayMapProperty[277] = 잉속성;
		mArrayMapProperty[278] = 자속성;
		mArrayMapProperty[279] = 작속성;
		mArrayMapProperty[280] = 잠속성;
		mArrayMapProperty[281] = 잡속성;
		mArrayMapProperty[282] = 장속성;
		mArrayMapProperty[283] = 재속성;
		mArrayMapProperty[284] = 쟁속성;
		mArrayMapProperty[285] = 저속성;
		mArrayMapProperty[286] = 적속성;
		mArrayMapProperty[287] = 전속성;
		mArrayMapProperty[288] = 절속성;
		mArrayMapProperty[289] = 점속성;
		mArrayMapProperty[290] = 접속성;
		mArrayMapProperty[291] = 정속성;
		mArrayMapProperty[292] = 제속성;
		mArrayMapProperty[293] = 조속성;
		mArrayMapProperty[294] = 족속성;
		mArrayMapProperty[295] = 존속성;
		mArrayMapProperty[296] = 졸속성;
		mArrayMapProperty[297] = 종속성;
		mArrayMapProperty[298] = 좌속성;
		mArrayMapProperty[299] = 주속성;
		mArrayMapProperty[300] = 죽속성;
		mArrayMapProperty[301] = 준속성;
		mArrayMapProperty[302] = 줄속성;
		mArrayMapProperty[303] = 중속성;
		mArrayMapProperty[304] = 즐속성;
		mArrayMapProperty[305] = 즙속성;
		mArrayMapProperty[306] = 증속성;
		mArrayMapProperty[307] = 지속성;
		mArrayMapProperty[308] = 직속성;
		mArrayMapProperty[309] = 진속성;
		mArrayMapProperty[310] = 질속성;
		mArrayMapProperty[311] = 집속성;
		mArrayMapProperty[312] = 징속성;
		mArrayMapProperty[313] = 차속성;
		mArrayMapProperty[314] = 찬속성;
		mArrayMapProperty[315] = 찰속성;
		mArrayMapProperty[316] = 참속성;
		mArrayMapProperty[317] = 창속성;
		mArrayMapProperty[318] = 채속성;
		mArrayMapProperty[319] = 책속성;
		mArrayMapProperty[320] = 처속성;
		mArrayMapProperty[321] = 척속성;
		mArrayMapProperty[322] = 천속성;
		mArrayMapProperty[323] = 철속성;
		mArrayMapProperty[324] = 첨속성;
		mArrayMapProperty[325] = 첩속성;
		mArrayMapProperty[326] = 청속성;
		mArrayMapProperty[327] = 체속성;
		mArrayMapProperty[328] = 초속성;
		mArrayMapProperty[329] = 촉속성;
		mArrayMapProperty[330] = 촌속성;
		mArrayMapProperty[331] = 총속성;
		mArrayMapProperty[332] = 최속성;
		mArrayMapProperty[333] = 추속성;
		mArrayMapProperty[334] = 축속성;
		mArrayMapProperty[335] = 춘속성;
		mArrayMapProperty[336] = 출속성;
		mArrayMapProperty[337] = 충속성;
		mArrayMapProperty[338] = 취속성;
		mArrayMapProperty[339] = 측속성;
		mArrayMapProperty[340] = 치속성;
		mArrayMapProperty[341] = 칙속성;
		mArrayMapProperty[342] = 친속성;
		mArrayMapProperty[343] = 칠속성;
		mArrayMapProperty[344] = 침속성;
		mArrayMapProperty[345] = 칭속성;
		mArrayMapProperty[346] = 쾌속성;
		mArrayMapProperty[347] = 타속성;
		mArrayMapProperty[348] = 탁속성;
		mArrayMapProperty[349] = 탄속성;
		mArrayMapProperty[350] = 탐속성;
		mArrayMapProperty[351] = 탑속성;
		mArrayMapProperty[352] = 태속성;
		mArrayMapProperty[353] = 택속성;
		mArrayMapProperty[354] = 토속성;
		mArrayMapProperty[355] = 통속성;
		mArrayMapProperty[356] = 퇴속성;
		mArrayMapProperty[357] = 투속성;
		mArrayMapProperty[358] = 특속성;
		mArrayMapProperty[359] = 파속성;
		mArrayMapProperty[360] = 판속성;
		mArrayMapProperty[361] = 팔속성;
		mArrayMapProperty[362] = 패속성;
		mArrayMapProperty[363] = 팽속성;
		mArrayMapProperty[364] = 편속성;
		mArrayMapProperty[365] = 평속성;
		mArrayMapProperty[366] = 폐속성;
		mArrayMapProperty[367] = 포속성;
		mArrayMapProperty[368] = 폭속성;
		mArrayMapProperty[369] = 표속성;
		mArrayMapProperty[370] = 품속성;
		mArrayMapProperty[371] = 풍속성;
		mArrayMapProperty[372] = 필속성;
		mArrayMapProperty[373] = 하속성;
		mArrayMapProperty[374] = 학속성;
		mArrayMapProperty[375] = 한속성;
		mArrayMapProperty[376] = 할속성;
		mArrayMapProperty[377] = 함속성;
		mArrayMapProperty[378] = 합속성;
		mArrayMapProperty[379] = 항속성;
		mArrayMapProperty[380] = 해속성;
		mArrayMapProperty[381] = 핵속성;
		mArrayMapProperty[382] = 행속성;
		mArrayMapProperty[383] = 향속성;
		mArrayMapProperty[384] = 허속성;
		mArrayMapProperty[385] = 헌속성;
		mArrayMapProperty[386] = 험속성;
		mArrayMapProperty[387] = 혁속성;
		mArrayMapProperty[388] = 현속성;
		mArrayMapProperty[389] = 협속성;
		mArrayMapProperty[390] = 형속성;
		mArrayMapProperty[391] = 혜속성;
		mArrayMapProperty[392] = 호속성;
		mArrayMapProperty[393] = 혼속성;
		mArrayMapProperty[394] = 홍속성;
		mArrayMapProperty[395] = 화속성;
		mArrayMapProperty[396] = 확속성;
		mArrayMapProperty[397] = 환속성;
		mArrayMapProperty[398] = 활속성;
		mArrayMapProperty[399] = 황속성;
		mArrayMapProperty[400] = 회속성;
		mArrayMapProperty[401] = 획속성;
		mArrayMapProperty[402] = 횡속성;
		mArrayMapProperty[403] = 효속성;
		mArrayMapProperty[404] = 후속성;
		mArrayMapProperty[405] = 훈속성;
		mArrayMapProperty[406] = 훤속성;
		mArrayMapProperty[407] = 휘속성;
		mArrayMapProperty[408] = 휴속성;
		mArrayMapProperty[409] = 흑속성;
		mArrayMapProperty[410] = 흔속성;
		mArrayMapProperty[411] = 흘속성;
		mArrayMapProperty[412] = 흠속성;
		mArrayMapProperty[413] = 흡속성;
		mArrayMapProperty[414] = 흥속성;
		// 희 fills the last of the 416 rows.
		mArrayMapProperty[415] = 희속성;


		Log.i("NamingRenameActivity",
				new StringBuilder("::: 3471 mArrayMapProperty.length = ").append(mArrayMapProperty.length).toString());

	}

    /**
     * Mode 1 looks up the surname record. Modes 2 and 3 either filter the candidate list for that
     * position when hanjaChar is empty, or look up the chosen character. Lookups fill the static
     * stroke, yin-yang and Hanja fields and the Hanja views. Filtering replaces
     * secondNameHanjaArray or thirdNameHanjaArray, which setupHanjaSpinners then wraps in
     * adapters.
     */
    public final void showHanjaInfo(final View root, String korName, String hanjaChar, int mode) {
        Log.i("NamingRenameActivity", "::: 2085 getHanjaProperty_Pro 한자 이름 속성값 불러오기 =========================");
        음스트링어레이소속성();
        Log.i("NamingRenameActivity", "::: 2012 한글 = " + korName + "/ 한자 = " + hanjaChar);
        // Index i in this list must match index i in mArrayMapProperty, because a syllable's
        // position here selects its property array.
        String[] koreanStrokeNames = getResources().getStringArray(R.array.hanja_eum_list_kor);

        String resultNum = "", resultBooNum = "", resultSF = "", resultSound = "", resultUm = "";
        String[] tempArray = {};
        String[] secondNameArray = {};

        // Sums of stroke counts regarded as favourable
        int[] targetNumbers = {1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25, 26, 29, 31, 32, 33, 35, 37,
                          38, 39, 41, 42, 45, 47, 48, 50, 52, 55, 57, 58, 61, 63, 65, 67, 68, 73, 75, 77, 81};

        // Both searches run past the end when nothing matches. The exception is caught, the static
        // fields keep their earlier values, and the views show empty fields.
        if (mode == 1) { // surname
            try {
                int number = 0;
                while (!koreanStrokeNames[number].equals(korName)) {
                    number++;
                }
                tempArray = mArrayMapProperty[number];
                Log.i("NamingRenameActivity", "::: 2114 한자 배열수 = " + tempArray.length);
                Log.i("NamingRenameActivity", "::: 2115 한자 = " + hanjaChar);
                int pos = 1;
                while (!tempArray[pos].substring(0, 1).equals(hanjaChar)) {
                    pos++;
                }
                // Example: a record whose offsets 2–4 hold "08" and whose offset 7 holds "1" sets
                // surnameStrokes to "08" and surnameYinYang to "1". It is shown as 원획(08) and
                // 양(+).
                resultNum = tempArray[pos].substring(2, 4);
                resultBooNum = tempArray[pos].substring(4, 5);
                resultSF = tempArray[pos].substring(5, 6);
                resultSound = tempArray[pos].substring(6, 7);
                resultUm = tempArray[pos].substring(7, 8);
                surnameStrokes = resultNum;
                surnameYinYang = resultUm;
                surnameHanja = hanjaChar;
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView hanjaName1Property = (TextView) findViewById(R.id.tvHanjaSeong);
            hanjaName1Property.setText(hanjaChar);
            TextView hanjaName1 = (TextView) findViewById(R.id.tvHanjaSeongProperty);
            StringBuilder builder1 = new StringBuilder();
            builder1.append("원획(").append(resultNum).append(") ").append("부수(").append(resultBooNum).append(") ")
                    .append("발음오행(").append(resultSF).append(") ").append("자원오행(").append(resultSound).append(") ")
                    .append(resultUm.equals("0") ? "음(-)" : "양(+)");
            hanjaName1.setText(builder1.toString());
        } else if (mode == 2) { // first given-name character
            // A syllable not in the list leaves secondNameArray empty, and its length is logged as
            // 0.
            for (int i = 0; i != 416; i++) {
                if (koreanStrokeNames[i].equals(korName)) {
                    secondNameArray = mArrayMapProperty[i];
                    break;
                }
            }
            Log.i("NamingRenameActivity", "::: 2159 한자 배열수 = " + secondNameArray.length);
            Log.i("NamingRenameActivity", "::: 2160 한자 = " + hanjaChar);
            // This branch needs surnameStrokes to hold a number, so until mode 1 has run the
            // first given-name selection is switched off instead.
            if (hanjaChar.equals("") && surnameStrokes.trim().equals("")) {
                CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);
                cbSecondName.setChecked(false);
                secondNameSpinner.setEnabled(false);
                return;
            }
            if (hanjaChar.equals("")) {
                Log.i("NamingRenameActivity", "::: 2165 mData2.length = " + secondNameHanjaArray.length);
                Log.i("NamingRenameActivity", "::: 2166 희용신 = " + favorableElements);
                // Slot 0 stays blank, and matches fill slots 1 upward without gaps, so at most 49
                // fit.
                String[] candidates = new String[50];
                Arrays.fill(candidates, "");
                int number5 = 1;
                // secondNameHanjaArray[i] and secondNameArray[i] must describe the same character, since the
                // loop bound comes from one and the record from the other.
                for (int i = 1; i < secondNameHanjaArray.length; i++) {
                    // Example with surname strokes 8: a candidate whose element is one of the two
                    // characters and whose strokes are 7 gives 15, which is listed, so it is kept.
                    // With 12 strokes the sum 20 is not listed, and the candidate is dropped.
                    if (favorableElements.length() == 2) {
                        if (secondNameArray[i].substring(6, 7).trim().equals(favorableElements.substring(0, 1)) || secondNameArray[i].substring(6, 7).trim().equals(favorableElements.substring(1))) {
                            StringBuilder builder2 = new StringBuilder();
                            builder2.append("::: 2182 ").append(secondNameHanjaArray[i]).append(", [자원오행] = ")
                                    .append(secondNameArray[i].substring(6, 7)).append(", [원획수] = ")
                                    .append(secondNameArray[i].substring(2, 4));
                            Log.i("NamingRenameActivity", builder2.toString());
                            // Both stroke fields are trimmed and parsed. The check above has
                            // already returned when surnameStrokes was blank.
                            int number6 = Integer.parseInt(surnameStrokes.trim()) + Integer.parseInt(secondNameArray[i].substring(2, 4).trim());
                            for (int j = 0; j < 44; j++) {
                                if (targetNumbers[j] == number6) {
                                    candidates[number5] = secondNameHanjaArray[i];
                                    number5++;
                                }
                            }
                        }
                    } else if (favorableElements.length() == 3) {
                        // The three-element case tests the candidate's element against each of the
                        // three characters in the same way.
                        if (secondNameArray[i].substring(6, 7).equals(favorableElements.substring(0, 1)) || secondNameArray[i].substring(6, 7).equals(favorableElements.substring(1, 2)) || secondNameArray[i].substring(6, 7).equals(favorableElements.substring(2))) {
                            StringBuilder builder3 = new StringBuilder();
                            builder3.append("::: 2199 ").append(secondNameHanjaArray[i]).append(", [자원오행] = ")
                                    .append(secondNameArray[i].substring(6, 7)).append(", [원획수] = ")
                                    .append(secondNameArray[i].substring(2, 4));
                            Log.i("NamingRenameActivity", builder3.toString());
                            int number7 = Integer.parseInt(surnameStrokes.trim()) + Integer.parseInt(secondNameArray[i].substring(2, 4).trim());
                            for (int j = 0; j < 44; j++) {
                                if (targetNumbers[j] == number7) {
                                    candidates[number5] = secondNameHanjaArray[i];
                                    number5++;
                                }
                            }
                        }
                    }
                }
                // Shrink the list to the smallest array that holds the matches
                String[] finalArray;
                // Picks the first of 5, 10, 20, 25 or 35 slots whose boundary slot is still blank.
                // Seven matches fill 1–7: slot 5 is taken and slot 10 blank, so the result is a
                // 10-slot array with blanks at 8 and 9. With 35 or more matches the 50-slot array
                // is kept.
                if (candidates[5].equals("")) {
                    finalArray = new String[5];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    // secondNameHanjaArray is replaced, so a later call with an empty hanja loops only up to
                    // the new length.
                    secondNameHanjaArray = finalArray;
                } else if (candidates[10].equals("")) {
                    finalArray = new String[10];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    secondNameHanjaArray = finalArray;
                } else if (candidates[20].equals("")) {
                    finalArray = new String[20];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    secondNameHanjaArray = finalArray;
                } else if (candidates[25].equals("")) {
                    finalArray = new String[25];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    secondNameHanjaArray = finalArray;
                } else if (candidates[35].equals("")) {
                    finalArray = new String[35];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    secondNameHanjaArray = finalArray;
                } else {
                    secondNameHanjaArray = candidates;
                }
                // With no match the result is a blank 5-slot list, and the part is switched off
                // with a Snackbar.
                if (candidates[1].equals("")) {
                    CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);
                    cbSecondName.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    Snackbar sn = Snackbar.make(root, "사주에 맞는 한자(漢字)가 없습니다.[2]", Snackbar.LENGTH_LONG);
                    sn.setAction("Action", null);
                    sn.show();
                }
            } else {
                // hanjaChar must be the first character of some record from entry 1 on, because
                // this search has no guard.
                int num3 = 1;
                while (!secondNameArray[num3].substring(0, 1).equals(hanjaChar)) {
                    num3++;
                }
                resultNum = secondNameArray[num3].substring(2, 4);
                resultBooNum = secondNameArray[num3].substring(4, 5);
                resultSF = secondNameArray[num3].substring(5, 6);
                resultSound = secondNameArray[num3].substring(6, 7);
                resultUm = secondNameArray[num3].substring(7, 8);
                firstNameStrokes = resultNum;
                firstNameYinYang = resultUm;
                firstNameHanja = hanjaChar;
                TextView hanjaName2Property = (TextView) findViewById(R.id.tvHanjaName1);
                hanjaName2Property.setText(hanjaChar);
                TextView hanjaName2 = (TextView) findViewById(R.id.tvHanjaName1Property);
                StringBuilder builder4 = new StringBuilder();
                builder4.append("원획(").append(resultNum).append(") ").append("부수(").append(resultBooNum).append(") ")
                        .append("발음오행(").append(resultSF).append(") ").append("자원오행(").append(resultSound).append(") ")
                        .append(resultUm.equals("0") ? "음(-)" : "양(+)");
                hanjaName2.setText(builder4.toString());
            }
        } else if (mode == 3) { // second given-name character
            for (int i = 0; i != 416; i++) {
                if (koreanStrokeNames[i].equals(korName)) {
                    tempArray = mArrayMapProperty[i];
                    break;
                }
            }
            Log.i("NamingRenameActivity", "::: 2320 한자 배열수 = " + tempArray.length);
            Log.i("NamingRenameActivity", "::: 2321 한자 = " + hanjaChar);
            // Mode 3 needs a record list for the syllable and the first character's strokes.
            if (tempArray.length == 0 || firstNameStrokes.equals("")) {
                CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);
                cbThirdName.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                return;
            }
            if (hanjaChar.equals("")) {
                Log.i("NamingRenameActivity", "::: 2331 mData3.length = " + thirdNameHanjaArray.length);
                Log.i("NamingRenameActivity", "::: 2332 희용신 = " + favorableElements);
                // Unlike mode 2, number5 advances on every element match even when the yin-yang
                // test or getMeaning leaves the slot blank. The list therefore has gaps, and at
                // most 59 element matches fit.
                String[] candidates = new String[60];
                Arrays.fill(candidates, "");
                int number5 = 1;
                // tempArray[i] and thirdNameHanjaArray[i] must describe the same character.
                for (int i = 1; i < thirdNameHanjaArray.length; i++) {
                    // Two-element case: the candidate's element must equal either character of
                    // favorableElements.
                    if (favorableElements.length() == 2) {
                        if (tempArray[i].substring(6, 7).equals(favorableElements.substring(0, 1)) || tempArray[i].substring(6, 7).equals(favorableElements.substring(1))) {
                            StringBuilder builder5 = new StringBuilder();
                            builder5.append("::: 2355 ").append(thirdNameHanjaArray[i]).append(", [자원오행] = ")
                                    .append(tempArray[i].substring(6, 7)).append(" [음양] = ")
                                    .append(tempArray[i].substring(7, 8));
                            Log.i("NamingRenameActivity", builder5.toString());
                            // When both earlier flags are "0", only "1" is admitted; when both are
                            // "1", only "0". A mixed pair admits either. getMeaning then applies
                            // the two stroke-sum checks.
                            String currentUm = tempArray[i].substring(7, 8);
                            // Balance yin and yang against the surname and the first character
                            if (surnameYinYang.equals("0") && firstNameYinYang.equals("0")) {
                                if (currentUm.equals("1")) {
                                    candidates[number5] = getMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else if (surnameYinYang.equals("1") && firstNameYinYang.equals("1")) {
                                if (currentUm.equals("0")) {
                                    candidates[number5] = getMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else {
                                candidates[number5] = getMeaning(i, tempArray[i].substring(2, 4).trim());
                            }
                            number5++;
                        }
                    } else if (favorableElements.length() == 3) {
                        if (tempArray[i].substring(6, 7).equals(favorableElements.substring(0, 1)) || tempArray[i].substring(6, 7).equals(favorableElements.substring(1, 2)) || tempArray[i].substring(6, 7).equals(favorableElements.substring(2))) {
                            StringBuilder builder6 = new StringBuilder();
                            builder6.append("::: 2381 ").append(thirdNameHanjaArray[i]).append(", [자원오행] = ")
                                    .append(tempArray[i].substring(6, 7)).append(" [음양] = ")
                                    .append(tempArray[i].substring(7, 8));
                            Log.i("NamingRenameActivity", builder6.toString());
                            String currentUm = tempArray[i].substring(7, 8);
                            if (surnameYinYang.equals("0") && firstNameYinYang.equals("0")) {
                                if (currentUm.equals("1")) {
                                    candidates[number5] = getMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else if (surnameYinYang.equals("1") && firstNameYinYang.equals("1")) {
                                if (currentUm.equals("0")) {
                                    candidates[number5] = getMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else {
                                candidates[number5] = getMeaning(i, tempArray[i].substring(2, 4).trim());
                            }
                            number5++;
                        }
                    }
                }
                // Compacts the survivors into slots 1 upward of a 35-slot array, which holds up to
                // 34.
                String[] filtered = new String[35];
                Arrays.fill(filtered, "");
                int count = 1;
                for (int i = 1; i < 60; i++) {
                    if (!candidates[i].equals("")) {
                        filtered[count] = candidates[i];
                        count++;
                    }
                }
                Log.i("NamingRenameActivity", "::: 2413 필터 검정 후 최종 데이타 갯수 = " + count);
                String[] finalArray2;
                int count2;
                int i;
                // Then picks 4, 6, 10, 20 or 25 slots by the same rule as mode 2. Five survivors
                // take slot 4 but leave slot 6 blank, so six slots. Beyond 24 survivors the
                // 35-slot array is kept.
                if (filtered[4].equals("")) {
                    finalArray2 = new String[4];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    thirdNameHanjaArray = finalArray2;
                } else if (filtered[6].equals("")) {
                    finalArray2 = new String[6];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    thirdNameHanjaArray = finalArray2;
                } else if (filtered[10].equals("")) {
                    finalArray2 = new String[10];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    thirdNameHanjaArray = finalArray2;
                } else if (filtered[20].equals("")) {
                    finalArray2 = new String[20];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    thirdNameHanjaArray = finalArray2;
                } else if (filtered[25].equals("")) {
                    finalArray2 = new String[25];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    thirdNameHanjaArray = finalArray2;
                } else {
                    thirdNameHanjaArray = filtered;
                }
                // No survivors: the last part is switched off with a Snackbar, over a blank 4-slot
                // list.
                if (filtered[1].equals("")) {
                    CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);
                    cbThirdName.setChecked(false);
                    thirdNameSpinner.setEnabled(false);
                    Snackbar s = Snackbar.make(root, "사주에 맞는 한자(漢字)가 없습니다.[3]", Snackbar.LENGTH_LONG);
                    s.setAction("Action", null);
                    s.show();
                }
            } else {
                // The chosen last character is only recorded in secondNameHanja and displayed; its
                // strokes and flag are not stored.
                int number10 = 1;
                while (!tempArray[number10].substring(0, 1).equals(hanjaChar)) {
                    number10++;
                }
                resultNum = tempArray[number10].substring(2, 4);
                resultBooNum = tempArray[number10].substring(4, 5);
                resultSF = tempArray[number10].substring(5, 6);
                resultSound = tempArray[number10].substring(6, 7);
                resultUm = tempArray[number10].substring(7, 8);
                secondNameHanja = hanjaChar;
                TextView hanjaName3Property = (TextView) findViewById(R.id.tvHanjaName2);
                hanjaName3Property.setText(hanjaChar);
                TextView hanjaName3 = (TextView) findViewById(R.id.tvHanjaName2Property);
                StringBuilder builder7 = new StringBuilder();
                builder7.append("원획(").append(resultNum).append(") ").append("부수(").append(resultBooNum).append(") ")
                        .append("발음오행(").append(resultSF).append(") ").append("자원오행(").append(resultSound).append(") ")
                        .append(resultUm.equals("0") ? "음(-)" : "양(+)");
                hanjaName3.setText(builder7.toString());
            }
        }
    }

	// Returns the meaning text only when both stroke sums are in the list below
	public final String getMeaning(int iNameOfGeeji, String sGeejiHanja) {
		int[] iTextEmil = {1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25, 26, 29, 31, 32, 33, 35, 37, 38, 39, 41, 42, 45, 47, 48,
							50, 52, 55, 57, 58, 61, 63, 65, 67, 68, 73, 75, 77, 81 };	//=> 총 44개
		// Both surnameStrokes and firstNameStrokes must already hold stroke digits (set by getHanjaProperty
		// cases 1 and 2); an empty string makes parseInt throw NumberFormatException.
		int iTop1 = Integer.parseInt(firstNameStrokes.trim());
		// For example, firstNameStrokes "10", surnameStrokes "8" and sGeejiHanja "5" give sums 15 and 13,
		// both listed, so the meaning at iNameOfGeeji is returned.
		int iBottom1 = Integer.parseInt(sGeejiHanja) + iTop1;
		int iTop2 = Integer.parseInt(surnameStrokes.trim());
		int iBottom2 = Integer.parseInt(sGeejiHanja) + iTop2;
		String s1 = "";
		// Both sums must be in the list. The outer loop goes through all 44 entries, and any
		// matching pair sets the same string.
		for (int iTo = 0; iTo < 44; iTo++) {
			if (iTextEmil[iTo] == iBottom1) {
				for (int iTo2 = 0; iTo2 < 44; iTo2++) {
					if (iTextEmil[iTo2] == iBottom2) {
						// iNameOfGeeji is the loop index from mode 3, which runs over
						// thirdNameHanjaArray, so this reads the display string of the same
						// character.
						s1 = thirdNameHanjaArray[iNameOfGeeji];
						break;
					}
				}
			}
		}
		return s1;
	}

	/**
	 * Plain lookup used while the switch is off. Case 1 fills the surname fields, case 2 the first
	 * given-name fields and case 3 only the last Hanja, each also updating its pair of views. No
	 * candidate list is changed.
	 */
	public final void getHanjaProperty(String s, String sHanja, int iNameFragment) {
		Log.i("NamingRenameActivity", ":::1862 ============== getHanjaProperty 한자 이름 속성값 불러오기");		//test
		음스트링어레이소속성();
		Log.i("NamingRenameActivity", "::: 1867 한글 = " + s + "/ 한자 = " + sHanja);
		String[] sajuInsaTextAArray = getResources().getStringArray(R.array.hanja_eum_list_kor);
		String[] sHanjaName = new String[0];
		String[] sHanjaThree = new String[0];
		String sStroke, s1, s2, s3, s4, s5;
		sStroke = ""; s1 = ""; s2 = ""; s3 = ""; s4 = "";
		TextView tView;

		int i, j;
		switch(iNameFragment) {
		  case 1:
			  try {
				  // Case 1 runs inside try, so an unknown syllable or Hanja leaves the static
				  // fields as they were, and the view shows empty fields.
				  for (i = 0; !sajuInsaTextAArray[i].equals(s); i++) { }
				  // Row i of mArrayMapProperty belongs to entry i of hanja_eum_list_kor.
				  sHanjaName = mArrayMapProperty[i];
				  Log.i("NamingRenameActivity", "::: 1888 한자 배열수 = " + sHanjaName.length); 		//test
				  Log.i("NamingRenameActivity", "::: 1888 한자 = " + sHanja);
				  for (j = 1; !sHanjaName[j].substring(0, 1).equals(sHanja); j++) { }
				  sStroke = sHanjaName[j].substring(2, 4);		//원획
				  s1 = sHanjaName[j].substring(4, 5);		//부수
				  s2 = sHanjaName[j].substring(5, 6);		//발음오행
				  s3 = sHanjaName[j].substring(6, 7);		//자원오행
				  s4 = sHanjaName[j].substring(7, 8);		//음양성립(0=음,1=양)
				  surnameStrokes = sStroke;
				  surnameYinYang = s4;
				  surnameHanja = sHanja;
			  } catch (Exception e) {
				  e.printStackTrace();
			  }
			  tView = findViewById(R.id.tvHanjaSeong);
			  tView.setText(sHanja);
			  tView = findViewById(R.id.tvHanjaSeongProperty);
			  if (!s4.equals("0")) { s5 = "양(+)"; }
			  else { s5 = "음(-)"; }
			  tView.setText("원획(" + sStroke + ") 부수(" + s1 + ") 발음오행(" + s2 + ") 자원오행(" + s3 + ") " + s5);
			  break;

		  case 2:
			  i = 0;
			  // Cases 2 and 3 run without a guard. s must be a listed syllable and sHanja one of
			  // its characters, or the search below runs past the end of the array.
			  while (i != 416) {
				  if (sajuInsaTextAArray[i].equals(s)) { sHanjaThree = mArrayMapProperty[i]; break; }
				  i++;
			  }
			  Log.i("NamingRenameActivity", "::: 1933 한자 배열수 = " + sHanjaThree.length);		//test
			  Log.i("NamingRenameActivity", "::: 1933 한자 = " + sHanja);		//test
			  for (j = 1; !sHanjaThree[j].substring(0, 1).equals(sHanja); j++) { }
			  sStroke = sHanjaThree[j].substring(2, 4);		//원획
			  s1 = sHanjaThree[j].substring(4, 5);		//부수
			  s2 = sHanjaThree[j].substring(5, 6);		//발음오행
			  s3 = sHanjaThree[j].substring(6, 7);		//자원오행
			  s4 = sHanjaThree[j].substring(7, 8);		//음양성립(0=음,1=양)
			  // These two values are what mode 3 of showHanjaInfo and getMeaning read next.
			  firstNameStrokes = sStroke;
			  firstNameYinYang = s4;
			  firstNameHanja = sHanja;
			  tView = findViewById(R.id.tvHanjaName1);
			  tView.setText(sHanja);
			  tView = findViewById(R.id.tvHanjaName1Property);
			  if (s4.equals("0")) { s5 = "음(-)"; }
			  else { s5 = "양(+)"; }
			  tView.setText("원획(" + sStroke + ") 부수(" + s1 + ") 발음오행(" + s2 + ") 자원오행(" + s3 + ") " + s5);
			  break;

		  case 3:
			  i = 0;
			  while (i != 416) {
				  if (sajuInsaTextAArray[i].equals(s)) { sHanjaThree = mArrayMapProperty[i]; break; }
				  i++;
			  }
			  Log.i("NamingRenameActivity", "::: 1973 한자 배열수 = " + sHanjaThree.length);		//test
			  Log.i("NamingRenameActivity", "::: 1973 한자 = " + sHanja);		//test
			  for (j = 1; !sHanjaThree[j].substring(0, 1).equals(sHanja); j++) { }
			  sStroke = sHanjaThree[j].substring(2, 4);		//원획
			  s1 = sHanjaThree[j].substring(4, 5);		//부수
			  s2 = sHanjaThree[j].substring(5, 6);		//발음오행
			  s3 = sHanjaThree[j].substring(6, 7);		//자원오행
			  s4 = sHanjaThree[j].substring(7, 8);		//음양성립(0=음,1=양)
			  // Case 3 keeps only the character; no stroke or yin-yang value is stored for the
			  // last position.
			  secondNameHanja = sHanja;
			  tView = findViewById(R.id.tvHanjaName2);
			  tView.setText(sHanja);
			  tView = findViewById(R.id.tvHanjaName2Property);
			  if (s4.equals("0")) { s5 = "음(-)"; }
			  else { s5 = "양(+)"; }
			  tView.setText("원획(" + sStroke + ") 부수(" + s1 + ") 발음오행(" + s2 + ") 자원오행(" + s3 + ") " + s5);
			  break;

		   default:
			  break;
		 }
	}
}
