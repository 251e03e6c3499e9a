/*
 * Drives a name-making screen for a birth chart passed in the intent. onCreate starts a worker
 * thread that turns the birth data into a 공망 pair, ten 대운 and ten 연운 pillars and the ruling 지장간 of
 * each pillar, then posts them to resultHandler. The handler scores the chart, stores a
 * favorable-element string and writes the summary views. Typed Hangul syllables go through onClick
 * to convertHangulName, which takes each syllable's row of mArrayMap as spinner items and, when
 * the stored Switch_Checked flag is on, narrows the given-name rows through showHanjaProperty.
 * Picking an item calls showHanjaProperty again, which reads the parallel altSyllableTable row and
 * stores stroke and 음양 values in static fields that the next syllable's filter needs, so in that
 * mode surname, first and second syllable must be chosen in that order. State lives in static
 * fields shared by every instance, and the result and payment buttons pass it on as intent extras.
 */
package com.obvarex.perpetualcalendarjapan;

import fortune.FortuneCharMatcher;
import text.FortuneTextAppender;
import calc.DateCalculator;
import calc.FortuneDigitCalculator;
import format.FortuneFormatter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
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

import java.util.Calendar;

/**
 * 한자이름 작명
 *
 * Activity that picks hanja for each name syllable and shows their stroke and element properties.
 *
 * Activity that splits a Hangul name into surname and up to two given-name syllables, fills three
 * spinners with matching hanja, and works out solar-term (절기) times for a given year and month.
 *
 * Activity that keeps the per-syllable hanja property arrays. Each row of altSyllableTable is one
 * resource array, at the position loadMapProperties gives it.
 *
 * This activity keeps a table of string arrays, one per syllable, read from the app's resources.
 * By default a configuration change recreates the activity as a new instance, and that instance
 * has to build the table again.
 *
 * Holds the birth data and the name being built for a name reading, and forwards them to the next
 * screens. All shared fields are static, so every instance reads and writes the same values.
 */
public class NamingActivity extends AppCompatActivity {

    /**
     * Log tag used by resultHandler. The other methods pass the same text as a string literal
     * instead of this constant, so renaming it changes only the handler's log lines.
     */
    private static final String TAG = "NamingActivity";

    //---① 입력받을 필요없이 가져오는 값-----------------------------------------------------------------

    // ---- 2. 입력 데이터 받기
	public static String yeonJuUnSeong = "";
	/**
	 * These four fields, with yeonJuUnSeong, hold each pillar's 십이운성 label as received in the
	 * intent. The worker thread copies them into the bundle, and resultHandler takes the first
	 * character of the year, month and day labels with substring(0, 1), so those three must be
	 * non-empty when a result is built. An empty hour label is replaced there with a space.
	 */
	public static String wolJuUnSeong = "";
	public static String ilJuUnSeong = "";
	public static String siJuUnSeong = "";

	/**
	 * Whole days since the governing 절기. The worker thread sets it in the 대운 step and then may
	 * lower it by one or two while subtracting the term's clock time from the birth time. It stays
	 * null until that thread has run.
	 */
	public static Integer jeolIbElapsedDays;         // 절입경과일수

	// 입력 폼 데이터
	public static String nameString = "";            // 한글 성명

    public static String singleLastName = "";
    /**
     * The clock part of the last term time computed by jeolgiDateConvert2, written as "HH시MM분"
     * with both numbers zero-padded. The worker thread copies it into jijangganJeolipTime after
     * its term lookups and parses the hour at characters 0-1 and the minute at 3-4.
     */
    public static String convertedTimeText = "";
    // --- 3.입력 이름
    public static String hangeulName = "";
    public static String hanjaSurname = "";

    public static Integer selectedIndex;

    /**
     * Birth date string from the intent. The code reads the year at characters 0-3, the month at
     * 6-7 and the day at 10-11, the same layout that changeDate uses.
     */
    public static String birthDateTime = "";
    public static String lunarMonth = "";
    /**
     * Birth time from the intent. Unless it equals the fixed escaped marker tested in the worker
     * thread, the hour is read from characters 0-1 and the minute from 3-4.
     */
    public static String timeString = "";
    /**
     * "L" marks a lunar birth date; the year, month and day are then read from changeDate instead
     * of birthDateTime. resultHandler labels "S" as solar and every other value as lunar.
     */
    public static String solarLunar = "";
    /**
     * The 대운 direction test compares this with "M" and "F" literally, while resultHandler treats
     * every value other than "M" as female, both for the label and for solunarscore.
     */
    public static String maleFemale = "";
    /**
     * Name of the 절기 or 중기 chosen by the latest findTargetGeolgiTime call made with "daeun". Calls
     * made with other values leave it unchanged. getResultText returns it for the date line of the
     * summary.
     */
    public static String daeunSolarTerm = "";
    // 성이름
    // 마지막으로 변환한 성, 이름 글자
    public static String lastSeong = "";
    public static String lastName1 = "";
    public static String lastName2 = "";
    public static String firstName = "";
    public static String secondName = "";
    /**
     * Two or three element characters stored by resultHandler through setFavorableElements. The
     * filters in showHanjaProperty keep only hanja whose 자원오행 character is one of them. Any other
     * length, including the empty default before a result arrives, lets no candidate through.
     */
    public static String favorableElements = "";
    /**
     * State carried between calls and shared by all instances. The surname step sets seongStroke,
     * seongEumYang and selectedHanja, the name1 step sets name1Stroke, name1EumYang and
     * name1Hanja, and the name2 step reads them.
     */
    // 원획수
    public static String seongStroke = "";      // 성원획
    public static String name1Stroke = "";   // 이원획
    public static String name2Stroke = "";
    public static String seongEumYang = "";      // 성음양
    public static String name1EumYang = ""; // 이음양
    public static String name2EumYang = "";
    public static String suriScore = "";
    public static String eumYangScore = "";
    public static String seongHanja = "";
    /**
     * The result button joins selectedHanja, name1Hanja and name2Hanja into qNameHanjaString. The
     * checkbox handlers and onDestroy reset the pieces to "" so an unchosen syllable adds nothing.
     */
    public static String selectedHanja = "";  // 선택한 한자 인명용
    public static String name1Hanja = "";
    public static String name2Hanja = "";
    /**
     * Set by the spinner listeners to the chosen item's text after its first character, which is
     * the hanja itself. The result button passes the three meanings as qSeongHanjaUimi,
     * qName1HanjaUimi and qName2HanjaUimi.
     */
    public static String surnameMeaning = "";
    public static String firstNameMeaning = "";
    public static String secondNameMeaning = "";
	public static String resultText = "";
    public static String sajuText = "";
    public static String gongMangText = "";
    public static String myOhHaengText = "";

	/**
	 * Chart string from the intent. Characters 0-1, 3-4 and 6-7 are the year, month and day
	 * pillars, stem first then branch. Characters 9-10 are the hour pillar, which the code reads
	 * only when the string is longer than 9 characters.
	 */
	public static String saju = "";                  // 사주
	public static String changeDate = "";            // 음력일경우 양력변환날짜
	public static String myOhHaeng = "";
	/**
	 * A copy of convertedTimeText, taken after the worker thread's term lookups for the birth
	 * month. The 지장간 step parses its hour and minute as the clock time of the governing term.
	 */
	public static String jijangganJeolipTime = "";   // 지장간 절입시분

	/* Switch Toggle Button */
	public Switch switchToggle;

	/* 쉐어드 프리퍼런스 */
	public SharedPreferences prefs;
	/**
	 * Kept for the lifetime of the activity. onCreate and the switch listener write Switch_Checked
	 * through it with commit, which writes synchronously, so the flag is already saved when the
	 * spinner listeners and convertHangulName read it back.
	 */
	public SharedPreferences.Editor editor;

    /* 작명음양오행 */
    public String[] mData;
    /**
     * mData, mData2 and mData3 are the spinner item lists for the surname and the first and second
     * given-name syllable. A list of length 1 is the not-found marker that convertHangulName
     * tests. In filtering mode the given-name lists are replaced by smaller arrays whose entry 0
     * stays empty.
     */
    public String[] mData2;
    public String[] mData3;
    /* 작명음양오행 끝 */
    public String[][] mData2_3;

    /**
     * Spinner item rows from loadSyllableTables: 416 rows in the same order as altSyllableTable
     * and hanja_eum_list_kor. Entry k of a row here and entry k of the matching altSyllableTable
     * row must describe the same hanja, because the second-syllable filter returns mData3[k] for
     * the property record it checked at k.
     */
    public String[][] mArrayMap;
    public String[][] myData2;
    /**
     * Null until loadMapProperties finishes, then holds exactly 416 rows, indexes 0 to 415. A
     * row's index is its place in the load order, so readers must use the same order that
     * loadMapProperties uses.
     * altSyllableTable[i] is the hanja record list for the i-th syllable of hanja_eum_list_kor, and its
     * entry 0 is never read as a record.
     */
    public String[][] altSyllableTable;

    //---② 사용자가 한자이름을 선택해줘야 값을 가져올 수 있는 값------------

    // --- 이름 한자 넣을 공간
    public ArrayAdapter<String> listAdapter;
    /**
     * Adapters over mData, mData2 and mData3. convertHangulName rebuilds them only after its
     * lookups and filters are done. The spinner listeners read the chosen item as getItem((int)
     * id), which works because ArrayAdapter returns the position as the item id.
     */
    public ArrayAdapter<String> adapter, adapter2, adapter3;

    // --- 한자 이름
    /**
     * The spinners and adapters are used without null checks, so they must be assigned before the
     * first click reaches onClick.
     */
	// 한글 한자 Spinner
	public Spinner spSeong;
	/**
	 * spName1 and spName2 are disabled whenever an earlier syllable is reset or a lookup finds
	 * nothing, and they are enabled again only through their checkboxes.
	 */
	public Spinner spName1;
	public Spinner spName2;

    // Builds the saju summary and the naming guide texts from the analysis result.
    public Handler resultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The worker thread started in onCreate fills this bundle before sending. The Handler
            // is created while the activity object is constructed on the main thread, so the
            // no-argument constructor binds it to that Looper and handleMessage may update the
            // views.
            BaseBundle bundle = msg.getData();
            String qNameString = bundle.getString("qNameString");
            // An empty name is shown as a three-circle placeholder in the summary line.
            if(qNameString.equals(""))
                qNameString = "○○○";
            String qNameHanjaString = bundle.getString("qNameHanjaString");
            String qDateString = bundle.getString("qDateString");
            String qTimeString = bundle.getString("qTimeString");
            String qChangeDateString = bundle.getString("qChangeDateString");
            String qMyOhHaengString = bundle.getString("qMyOhHaengString");
            String qGongMangString = bundle.getString("qGongMangString");
            String qJeolgiTimeString = bundle.getString("qJeolgiTimeString");
            String qMaleFemaleString = bundle.getString("qMaleFemaleString");
            String malefemale = "";
            // Only "M" counts as male. Any other value, including an empty one, is labeled female
            // here and is also scored as female in solunarscore below.
            if(qMaleFemaleString.equals("M"))
                malefemale = "(남)";
            else
                malefemale = "(여)";
            String yangEum = "";
            String solarLunarlunaro = "";
            String qSolarLunarString = bundle.getString("qSolarLunarString");
            // solarLunarlunaro labels the entered date and yangEum labels the converted date shown
            // on the following line, so the two labels are always opposite.
            if(qSolarLunarString.equals("S")) {
                solarLunarlunaro = "(양)";
                yangEum = "(음)";
            }
            else {
                solarLunarlunaro = "(음)";
                yangEum = "(양)";
            }
            String qSajuString = bundle.getString("qSajuString");
            String qYeonJu = bundle.getString("qYeonJu");
            String qAge = bundle.getString("qAge");
            String qYeonJuUnSeong = bundle.getString("qYeonJuUnSeong");
            String qWolJuUnSeong = bundle.getString("qWolJuUnSeong");
            String qIlJuUnSeong = bundle.getString("qIlJuUnSeong");
            String qSiJuUnSeong = bundle.getString("qSiJuUnSeong");

            // The hour label can be empty when the hour is unknown. A space keeps substring(0, 1)
            // in the 십이운성 scoring from throwing, and a space matches neither label set, so it adds
            // nothing.
            if (qSiJuUnSeong.equals(""))
                qSiJuUnSeong = " ";
            String qJeolIbGyungGwaSigak = bundle.getString("qJeolIbGyungGwaSigak");

            String qYeonJuGwonSin = bundle.getString("qYeonJuGwonSin");
            String qWolJuGwonSin = bundle.getString("qWolJuGwonSin");
            String qIlJuGwonSin = bundle.getString("qIlJuGwonSin");
            String qSiJuGwonSin = bundle.getString("qSiJuGwonSin");

            String qYeonJijanggan = bundle.getString("qYeonJijanggan");
            String qWolJijanggan = bundle.getString("qWolJijanggan");
            String qIlJijanggan = bundle.getString("qIlJijanggan");
            String qSiJijanggan = bundle.getString("qSiJijanggan");

            // Stems sit at characters 0, 3, 6 and 9 of the chart string. A string of 9 characters
            // or fewer has no hour pillar, so qSiGan stays empty and later matches no stem.
            String qYearGan = qSajuString.substring(0, 1);
            String qMonthGan = qSajuString.substring(3, 4);
            String qIlGan = qSajuString.substring(6, 7);
            String qSiGan = "";
            if (qSajuString.length() > 9) {
                qSiGan = qSajuString.substring(9, 10);
            }

            Log.i(TAG, "::: 418 qSajuString = " + qSajuString + " / length = " + qSajuString.length() );
            String qSiJiLabel = "";
            String qSiJuLabel = "";
            // The hour labels need the full 11-character string. Otherwise the summary shows "?"
            // for both the hour branch and the hour pillar.
            if (qSajuString.length() == 11) {
                qSiJiLabel = qSajuString.substring(qSajuString.length() - 1);
                qSiJuLabel = qSajuString.substring(9, 11);
            }
            else {
                qSiJiLabel = "?";
                qSiJuLabel = "?";
            }

            // Look up the five-element of each stem of the saju
            String[] myCheonganOhHaeng = getResources().getStringArray(R.array.my_cheongan_ohhaeng);
            String[] oh = getResources().getStringArray(R.array.tenganji_ohhaeng);

            String ono = "";
            String ojo = "";
            String ogo = "";
            String osi = "";
            String oyi = "";
            String owo = "";
            String oil = "";
            String oiI = "";
            // myCheonganOhHaeng and tenganji_ohhaeng are read as parallel arrays of at least 10
            // entries. Each of the eight inputs, the four ruling 지장간 and the four stems, takes the
            // element at the index where it matches. An input that matches no entry, such as an
            // empty hour stem, leaves its element empty, which then adds to no count or weight
            // below.
            for (int i = 0; i < 10; i++) {
                if (myCheonganOhHaeng[i].equals(qYeonJuGwonSin)) {
                    oyi = oh[i];
                }
                if (myCheonganOhHaeng[i].equals(qWolJuGwonSin)) {
                    owo = oh[i];
                }
                if (myCheonganOhHaeng[i].equals(qIlJuGwonSin)) {
                    oil = oh[i];
                }
                if (myCheonganOhHaeng[i].equals(qSiJuGwonSin)) {
                    osi = oh[i];
                }
                if (myCheonganOhHaeng[i].equals(qYearGan)) {
                    ono = oh[i];
                }
                if (myCheonganOhHaeng[i].equals(qMonthGan)) {
                    ojo = oh[i];
                }
                if (myCheonganOhHaeng[i].equals(qIlGan)) {
                    ogo = oh[i];
                }
                if (myCheonganOhHaeng[i].equals(qSiGan)) {
                    oiI = oh[i];
                }
            }

            // Branches sit at characters 1, 4, 7 and 10. When the string has no hour pillar, qSiJi
            // stays empty and the hour drops out of the pattern tests below.
            String qYearJi = qSajuString.substring(1, 2);
            String qMonthJi = qSajuString.substring(4, 5);
            String qIlJi = qSajuString.substring(7, 8);
            String qSiJi = "";
            if (qSajuString.length() > 9) {
                qSiJi = qSajuString.substring(10, 11);
            }
            else
                qSiJi = "";
            Log.i(TAG, "::: 442 년월일시 = " + qYearJi + qMonthJi + qIlJi + qSiJi);

            String[] ghab_geeji = getResources().getStringArray(R.array.banghap_geeji);
            String[] ghab_ohhaeng = getResources().getStringArray(R.array.banghap_ohhaeng);
            String sam1 = "";
            String banghapOhaeng = "";
            // banghap_geeji and banghap_ohhaeng are parallel, and both need at least 24 entries. A
            // three-branch run (year-month-day or month-day-hour) sets banghapOhaeng and ends the
            // scan. A two-branch run only sets sam1 and the scan goes on, so the last two-branch
            // match before any break wins.
            for (int j = 0; j < 24; j++) {
                // The patterns are built from the branch characters themselves. For branches X, Y
                // and Z of year, month and day, an entry containing XYZ anywhere counts; with hour
                // W, an entry exactly equal to YZW also counts. Either match takes
                // banghap_ohhaeng[j] as banghapOhaeng.
                if (ghab_geeji[j].matches(".*" + qYearJi + qMonthJi + qIlJi + ".*")
                        || ghab_geeji[j].matches(qMonthJi + qIlJi + qSiJi)) {
                    String sam2 = "";
                    if (ghab_geeji[j].matches(".*寅.*"))
                        sam2 = ghab_geeji[0];
                    else if (ghab_geeji[j].matches(".*巳.*"))
                        sam2 = ghab_geeji[1];
                    else if (ghab_geeji[j].matches(".*申.*"))
                        sam2 = ghab_geeji[2];
                    else if (ghab_geeji[j].matches(".*亥.*"))
                        sam2 = ghab_geeji[3];
                    sam2 = ghab_ohhaeng[j];
                    banghapOhaeng = ghab_ohhaeng[j];
                    break;
                }
                // Two-branch tests: a month-day pair, a day-hour pair (only when the hour is
                // known) or a year-month pair appearing anywhere in the entry. A match records the
                // same-index element in sam1 without ending the scan.
                if (ghab_geeji[j].matches(".*" + qMonthJi + qIlJi + ".*")
                        || (!qSiJi.equals("") && ghab_geeji[j].matches(".*" + qIlJi + qSiJi + ".*"))
                        || ghab_geeji[j].matches(".*" + qYearJi + qMonthJi + ".*")) {
                    String sam2 = "";
                    if (ghab_geeji[j].matches(".*寅.*"))
                        sam2 = ghab_geeji[0];
                    else if (ghab_geeji[j].matches(".*巳.*"))
                        sam2 = ghab_geeji[1];
                    else if (ghab_geeji[j].matches(".*申.*"))
                        sam2 = ghab_geeji[2];
                    else if (ghab_geeji[j].matches(".*亥.*"))
                        sam2 = ghab_geeji[3];
                    sam2 = ghab_ohhaeng[j];
                    sam1 = ghab_ohhaeng[j];
                }

            }
            Log.i(TAG, "::: 475 방합오행 = " + banghapOhaeng);
            Log.i(TAG, "::: 476 반방합오행 = " + sam1);

            String[] sam_geeji = getResources().getStringArray(R.array.samhap_geeji);
            String[] sam_ohhaeng = getResources().getStringArray(R.array.samhap_ohhaeng);
            String sam11 = "";
            String samhapOhaeng = "";
            // This is the same scan over the samhap tables, giving samhapOhaeng for a three-branch
            // run and sam11 for a two-branch one. Both scans test the hour with qSiJi, which is ""
            // when the hour is missing, so that no three-branch run is made of two branches.
            for (int j = 0; j < 24; j++) {
                if (sam_geeji[j].matches(".*" + qYearJi + qMonthJi + qIlJi + ".*")
                        || sam_geeji[j].matches(qMonthJi + qIlJi + qSiJi)) {
                    String sam20 = "";
                    if (sam_geeji[j].matches(".*亥.*"))
                        sam20 = sam_geeji[0];
                    else if (sam_geeji[j].matches(".*寅.*"))
                        sam20 = sam_geeji[1];
                    else if (sam_geeji[j].matches(".*巳.*"))
                        sam20 = sam_geeji[2];
                    else if (sam_geeji[j].matches(".*申.*"))
                        sam20 = sam_geeji[3];
                    sam20 = sam_ohhaeng[j];
                    samhapOhaeng = sam_ohhaeng[j];
                    break;
                }
                if (sam_geeji[j].matches(".*" + qMonthJi + qIlJi + ".*")
                        || (!qSiJi.equals("") && sam_geeji[j].matches(".*" + qIlJi + qSiJi + ".*"))
                        || sam_geeji[j].matches(".*" + qYearJi + qMonthJi + ".*")) {
                    String sam20 = "";
                    if (sam_geeji[j].matches(".*亥.*"))
                        sam20 = sam_geeji[0];
                    else if (sam_geeji[j].matches(".*寅.*"))
                        sam20 = sam_geeji[1];
                    else if (sam_geeji[j].matches(".*巳.*"))
                        sam20 = sam_geeji[2];
                    else if (sam_geeji[j].matches(".*申.*"))
                        sam20 = sam_geeji[3];
                    sam20 = sam_ohhaeng[j];
                    sam11 = sam_ohhaeng[j];
                }

            }

            Log.i(TAG, "::: 423 삼합오행 = " + samhapOhaeng);
            Log.i(TAG, "::: 424 반삼합오행 = " + sam11);

            int woljiScore=0; // max=30
            if (qMyOhHaengString.equals("木") && owo.equals("木"))
                woljiScore += 30;
            if (qMyOhHaengString.equals("火") && owo.equals("火"))
                woljiScore += 30;
            if (qMyOhHaengString.equals("土") && owo.equals("土"))
                woljiScore += 30;
            if (qMyOhHaengString.equals("\uf90a") && owo.equals("\uf90a"))
                woljiScore += 30;
            if (qMyOhHaengString.equals("水") && owo.equals("水"))
                woljiScore += 30;
            if (qMyOhHaengString.equals("木") && owo.equals("水"))
                woljiScore += 15;
            if (qMyOhHaengString.equals("火") && owo.equals("木"))
                woljiScore += 15;
            if (qMyOhHaengString.equals("土") && owo.equals("火"))
                woljiScore += 15;
            if (qMyOhHaengString.equals("\uf90a") && owo.equals("土"))
                woljiScore += 15;
            if (qMyOhHaengString.equals("水") && owo.equals("\uf90a"))
                woljiScore += 15;
            Log.i(TAG, "::: 508 woljiscore = " + woljiScore);

            // Counts the pillars whose 십이운성 label starts with one of 장, 관, 건 or 제; three or four
            // such pillars give 30. Otherwise the count is redone for 쇠, 병, 사 and 절, and fewer
            // than three of those give 15, while three or more give 0. Example: labels starting
            // with 장, 관, 쇠 and 병 count 2 and then 2, so the score is 15.
            int unseongscore = 0; // max = 30
            int ju = 0;
            if ("장관건제".matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*"))
                ju++;
            if ("장관건제".matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*"))
                ju++;
            if ("장관건제".matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*"))
                ju++;
            if ("장관건제".matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*"))
                ju++;
            if (ju >= 3)
                unseongscore += 30;
            else {
                ju = 0;
                if ("쇠병사절".matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*"))
                    ju++;
                if ("쇠병사절".matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*"))
                    ju++;
                if ("쇠병사절".matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*"))
                    ju++;
                if ("쇠병사절".matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*"))
                    ju++;
                if(ju < 3)
                    unseongscore += 15;
            }
            Log.i(TAG, "::: 528 unseongscore = " + unseongscore);

            // Count the five-elements of the stems and of the pillar elements
            String[] ganjiArray3 = {"", "", "", "", "", ""};
            int mok = 0;
            int hwa = 0;
            int to = 0;
            int kum = 0;
            int su = 0;

            // Six values are counted: the year, month and hour stems and the year, day and hour
            // 지장간. The month 지장간 and the day stem are left out of this count but are weighted
            // further down.
            ganjiArray3[0] = ono;
            ganjiArray3[1] = ojo;
            ganjiArray3[2] = oiI;
            ganjiArray3[3] = oyi;
            ganjiArray3[4] = oil;
            ganjiArray3[5] = osi;
            for (int i = 0; i != 6; i++) {
                Log.i(TAG, "::: 536 ganjiArray3[" + i + "] = " + ganjiArray3[i]);
                if (ganjiArray3[i].equals("木"))
                    mok++;
                else if (ganjiArray3[i].equals("火"))
                    hwa++;
                else if (ganjiArray3[i].equals("土"))
                    to++;
                else if (ganjiArray3[i].equals("\uf90a"))
                    kum++;
                else if (ganjiArray3[i].equals("水"))
                    su++;

            }
            Log.i(TAG, "::: 544 목=" + mok + "//화=" + hwa + "//토=" + to + "//금=" + kum + "//수=" + su);
            // Adds the count of the day master's own element to the count of the element paired
            // with it in woljiScore. A total of 3 or more gives 30, 2 gives 20, 1 gives 10 and 0
            // gives 0. Example: a 火 day master with hwa 1 and mok 1 scores 20. A day-master
            // element outside the five leaves 0.
            int ganjiscore = 0; // max=30
            if (qMyOhHaengString.equals("木")) {
                if (mok + su >= 3)
                    ganjiscore = 30;
                else if (mok + su == 2)
                    ganjiscore = 20;
                else if (mok + su == 1)
                    ganjiscore = 10;
            }
            else if (qMyOhHaengString.equals("火")) {
                if (hwa + mok >= 3)
                    ganjiscore = 30;
                else if (hwa + mok == 2)
                    ganjiscore = 20;
                else if (mok + hwa == 1)
                    ganjiscore = 10;
            }
            else if (qMyOhHaengString.equals("土")) {
                if (to + hwa >= 3)
                    ganjiscore = 30;
                else if (to + hwa == 2)
                    ganjiscore = 20;
                else if (hwa + to == 1)
                    ganjiscore = 10;

            }
            else if (qMyOhHaengString.equals("\uf90a")) {
                if (kum  + to >= 3)
                    ganjiscore = 30;
                else if (kum + to == 2)
                    ganjiscore = 20;
                else if (to + kum == 1)
                    ganjiscore = 10;
            }
            else if (qMyOhHaengString.equals("水")) {
                if (su + kum >= 3)
                    ganjiscore = 30;
                else if (su + kum == 2)
                    ganjiscore = 20;
                else if (su + kum == 1)
                    ganjiscore = 10;
            }
            Log.i(TAG, "::: 562 ganjiscore = " + ganjiscore);

            // Gives 10 when a male chart has a day stem from 甲丙戊庚壬, or a female chart has one from
            // 乙丁己辛癸; otherwise 0.
            int solunarscore = 0; // max = 10
            if (malefemale.equals("(남)"))
                if ("甲丙戊庚壬".matches(".*" + qIlGan + ".*"))
                    solunarscore =10;
            if (malefemale.equals("(여)"))
                if ("乙丁己辛癸".matches(".*" + qIlGan + ".*"))
                    solunarscore =10;
            Log.i(TAG, "::: 568 solunarscore = " + solunarscore);

            // The four parts cap at 30 + 30 + 30 + 10 = 100. The favorable-element choice below
            // uses a total of 45 or more as one of its two conditions for its first case.
            int totalscore = woljiScore + unseongscore + ganjiscore + solunarscore;
            Log.i(TAG, "::: 572 totalscore = " + totalscore);

            // Element weights: the month 지장간 counts 3, the day and hour 지장간 1.2 each, the year 지장간
            // 1, the month and day stems 1.0 each and the year and hour stems 0.8 each. The eight
            // pillar items add up to 10, so before the combination bonuses each c-value is that
            // element's share out of 10.
            double cmok = 0;
            double chwa = 0;
            double cto = 0;
            double ckum = 0;
            double csu = 0;
            if (owo.equals("木"))
                cmok += 3;
            else if (owo.equals("火"))
                chwa += 3;
            else if (owo.equals("土"))
                cto += 3;
            else if (owo.equals("\uf90a"))
                ckum += 3;
            else if (owo.equals("水"))
                csu += 3;
            if (oil.equals("木"))
                cmok += 1.2;
            else if (oil.equals("火"))
                chwa += 1.2;
            else if (oil.equals("土"))
                cto += 1.2;
            else if (oil.equals("\uf90a"))
                ckum += 1.2;
            else if (oil.equals("水"))
                csu += 1.2;
            if (osi.equals("木"))
                cmok += 1.2;
            else if (osi.equals("火"))
                chwa += 1.2;
            else if (osi.equals("土"))
                cto += 1.2;
            else if (osi.equals("\uf90a"))
                ckum += 1.2;
            else if (osi.equals("水"))
                csu += 1.2;
            if (oyi.equals("木"))
                cmok += 1;
            else if (oyi.equals("火"))
                chwa += 1;
            else if (oyi.equals("土"))
                cto += 1;
            else if (oyi.equals("\uf90a"))
                ckum += 1;
            else if (oyi.equals("水"))
                csu += 1;
            if (ono.equals("木"))
                cmok += 0.8;
            else if (ono.equals("火"))
                chwa += 0.8;
            else if (ono.equals("土"))
                cto += 0.8;
            else if (ono.equals("\uf90a"))
                ckum += 0.8;
            else if (ono.equals("水"))
                csu += 0.8;
            if (ojo.equals("木"))
                cmok += 1.0;
            else if (ojo.equals("火"))
                chwa += 1.0;
            else if (ojo.equals("土"))
                cto += 1.0;
            else if (ojo.equals("\uf90a"))
                ckum += 1.0;
            else if (ojo.equals("水"))
                csu += 1.0;
            if (ogo.equals("木"))
                cmok += 1.0;
            else if (ogo.equals("火"))
                chwa += 1.0;
            else if (ogo.equals("土"))
                cto += 1.0;
            else if (ogo.equals("\uf90a"))
                ckum += 1.0;
            else if (ogo.equals("水"))
                csu += 1.0;
            if (oiI.equals("木"))
                cmok += 0.8;
            else if (oiI.equals("火"))
                chwa += 0.8;
            else if (oiI.equals("土"))
                cto += 0.8;
            else if (oiI.equals("\uf90a"))
                ckum += 0.8;
            else if (oiI.equals("水"))
                csu += 0.8;
            // A full samhap or banghap element adds 3 and a partial one adds 1. A chart can get
            // both kinds at once, so one element may gain up to 8 from these four tests.
            if (samhapOhaeng.equals("木"))
                cmok += 3.0;
            else if (samhapOhaeng.equals("火"))
                chwa += 3.0;
            else if (samhapOhaeng.equals("土"))
                cto += 3.0;
            else if (samhapOhaeng.equals("\uf90a"))
                ckum += 3.0;
            else if (samhapOhaeng.equals("水"))
                csu += 3.0;
            if (sam11.equals("木"))
                cmok += 1.0;
            else if (sam11.equals("火"))
                chwa += 1.0;
            else if (sam11.equals("土"))
                cto += 1.0;
            else if (sam11.equals("\uf90a"))
                ckum += 1.0;
            else if (sam11.equals("水"))
                csu += 1.0;
            if (banghapOhaeng.equals("木"))
                cmok += 3.0;
            else if (banghapOhaeng.equals("火"))
                chwa += 3.0;
            else if (banghapOhaeng.equals("土"))
                cto += 3.0;
            else if (banghapOhaeng.equals("\uf90a"))
                ckum += 3.0;
            else if (banghapOhaeng.equals("水"))
                csu += 3.0;
            if (sam1.equals("木"))
                cmok += 1.0;
            else if (sam1.equals("火"))
                chwa += 1.0;
            else if (sam1.equals("土"))
                cto += 1.0;
            else if (sam1.equals("\uf90a"))
                ckum += 1.0;
            else if (sam1.equals("水"))
                csu += 1.0;
            Log.i(TAG, "::: 675 목 = " + cmok + " 화 = " + chwa + " 토 = " + cto + " 금 = " + ckum + " 수 = " + csu);
            // forY is chosen in two cases. When the day master's element plus its paired element
            // outweighs the other three and totalscore is at least 45, a fixed string is taken,
            // shorter when the paired element alone reaches 5.0. Otherwise the string depends on
            // which elements are 0 or at least 5.0, and a final test may replace it.
            String forY = "";
            if (qMyOhHaengString.equals("木")) {
                if (cmok + csu > chwa + cto + ckum && totalscore >= 45){
                    if ((csu) >= 5.0)
                        forY = "火土";
                    else
                        forY = "火土\uf90a";
                }
                else {
                    if (chwa == 0 && ckum >= 5.0)
                        forY = "水木火";
                    else if (ckum == 0)
                        forY = "\uf90a水木";
                    else
                        forY = "水木";
                    if (chwa >= 5.0 && cmok >= 1.2 && cto <= 1.2)
                        forY = "土\uf90a水";
                }
            }
            else if (qMyOhHaengString.equals("火")) {
                if (chwa + cmok > cto + ckum + csu && totalscore >= 45){
                    if (cmok >= 5.0)
                        forY = "土\uf90a";
                    else
                        forY = "土\uf90a水";
                }
                else {
                    if (cto == 0 && csu >= 5.0)
                        forY = "木火土";
                    else if (csu == 0)
                        forY = "水木火";
                    else
                        forY = "木火";
                    if (cto >= 5.0 && chwa >= 1.2 && ckum <= 1.2)
                        forY = "\uf90a水木";
                }
            }
            else if (qMyOhHaengString.equals("土")) {
                if (cto + chwa > ckum + csu + cmok && totalscore >= 45) {
                    if (chwa >= 5.0)
                        forY = "\uf90a水";
                    else
                        forY = "\uf90a水木";
                }
                else {
                    if (ckum == 0 && cmok >= 5.0)
                        forY = "火土\uf90a";
                    else if (cmok == 0)
                        forY = "木火土";
                    else
                        forY = "火土";
                    if (ckum >= 5.0 && cto >= 1.2 && csu <= 1.2)
                        forY = "水木火";
                }
            }
            else if (qMyOhHaengString.equals("\uf90a")) {
                if (ckum + cto > csu + cmok + chwa && totalscore >= 45) {
                    if (cto >= 5.0)
                        forY = "水木";
                    else
                        forY = "水木火";
                }
                else {
                    if (csu == 0 && chwa >= 5.0)
                        forY = "土\uf90a水";
                    else if (chwa == 0)
                        forY = "火土\uf90a";
                    else
                        forY = "土\uf90a";
                    if (csu >= 5.0 && ckum >= 1.2 && cmok <= 1.2)
                        forY = "木火土";
                }
            }
            else if (qMyOhHaengString.equals("水")) {
                if (csu + ckum > cmok + chwa + cto && totalscore >= 45) {
                    if (ckum >= 5.0)
                        forY = "木火";
                    else
                        forY = "木火土";
                }
                else {
                    if (cmok == 0 && cto  >= 5.0)
                        forY = "\uf90a水木";
                    else if (cto == 0)
                        forY = "土\uf90a水";
                    else
                        forY = "\uf90a水";
                    if (cmok >= 5.0 && csu >= 1.2 && chwa <= 1.2)
                        forY = "火土\uf90a";
                }
            }
            Log.i(TAG, "::: 752 희용신 = " + forY);

            // Stored statically so showHanjaProperty's filters can read it later. An empty forY,
            // which results from a day-master element outside the five, makes those filters keep
            // nothing.
            setFavorableElements(forY);
            int day = Integer.parseInt(qDateString.substring(6, 8));

            // The second line ends with getResultText(), the 절기 name the worker thread stored in
            // daeunSolarTerm before posting. The pillar line takes two-character slices at 0, 3
            // and 6 and uses the hour label worked out above, which is "?" when the hour is
            // missing.
            StringBuilder printSaju = new StringBuilder();
            printSaju.append("* ").append("이름").append(" : ").append(qNameString)
                    .append(" ").append(malefemale).append(" ").append(qAge)
                    .append("세")
                    .append("\n").append("* ").append(qDateString)
                    .append(" ").append(solarLunarlunaro).append(" ").append(qSiJiLabel)
                    .append("時").append(" ").append(getResultText()).append("\n")
                    .append("* ").append(qChangeDateString).append(" ").append(yangEum)
                    .append("\n").append("* 절기시각 : ").append(qJeolgiTimeString).append("\n")
                    .append("* 원국 : ");
            printSaju.append(qSajuString.substring(0, 2)).append("년 ")
                    .append(qSajuString.substring(3,5)).append("월 ")
                    .append(qSajuString.substring(6, 8)).append("일 ")
                    .append(qSiJuLabel).append("시");
            printSaju.append(" ").append("\n").append("* 십이운성 : ").append(qYeonJuUnSeong).append("(年), ")
                    .append(qWolJuUnSeong).append("(月), ").append(qIlJuUnSeong).append("(日), ")
                    .append(qSiJuUnSeong).append("(時)").append("\n").append("* 본인별 : ")
                    .append(qMyOhHaengString).append("星");
            printSaju.append("\n").append("* 공망 : ").append(qGongMangString).append(" 喜用").append(forY);

            // The four guide texts are fixed and are rewritten every time a result arrives.
            TextView tv = findViewById(R.id.tvSajuInfo);
            tv.setText(printSaju.toString());

            tv = findViewById(R.id.tvLastNameGuid);
            tv.setText("1. 성(姓)에 해당하는 한자를 선택합니다.");
            tv = findViewById(R.id.tvSecondNameGuid);
            tv.setText("2. 이름첫자를 선택함에 있어, 정통성명학 이론을 적용하여 사주에 맞는 자원오행(중요) 및 수리론 형격(a+b)을 자동 검색합니다.");
            tv = findViewById(R.id.tvThirdNameGuid);
            tv.setText("3. 이름끝자를 선택함에 정통성명학이론을 적용하여 전체 이름의 음양조화(기본), 자원오행(중요), 수리론(원형이정4격), 발음오행등 사주에 맞는 한자를 자동 검색합니다(필터3단계 적용).");
            tv = findViewById(R.id.tvSummary);
            tv.setText(getResources().getString(R.string.summary_naming));

        }

    };

    // 운명길흉
    public final String getFortuneMeaning(int s, String n1) {
        // Returns the display row mData3[s] when both stroke sums fall in the table, else an empty
        // string. s must be the index of the property record the caller checked, so that mData3
        // and the property row stay in step.
        String fortuneMeaning = "";
        // Holds 44 numbers in ascending order, the same set as qNumber in the filtering
        // showHanjaProperty. A sum outside this set yields no meaning.
        int luckyValueCount = 44;

        int[] luckyValueArr = new int[luckyValueCount];

        luckyValueArr[0] = 1;
        luckyValueArr[1] = 3;
        luckyValueArr[2] = 5;
        luckyValueArr[3] = 6;
        luckyValueArr[4] = 7;
        luckyValueArr[5] = 8;
        luckyValueArr[6] = 11;
        luckyValueArr[7] = 13;
        luckyValueArr[8] = 15;
        luckyValueArr[9] = 16;
        luckyValueArr[10] = 17;
        luckyValueArr[11] = 18;
        luckyValueArr[12] = 21;
        luckyValueArr[13] = 23;
        luckyValueArr[14] = 24;
        luckyValueArr[15] = 25;
        luckyValueArr[16] = 26;
        luckyValueArr[17] = 29;
        luckyValueArr[18] = 31;
        luckyValueArr[19] = 32;
        luckyValueArr[20] = 33;
        luckyValueArr[21] = 35;
        luckyValueArr[22] = 37;
        luckyValueArr[23] = 38;
        luckyValueArr[24] = 39;
        luckyValueArr[25] = 41;
        luckyValueArr[26] = 42;
        luckyValueArr[27] = 45;
        luckyValueArr[28] = 47;
        luckyValueArr[29] = 48;
        luckyValueArr[30] = 50;
        luckyValueArr[31] = 52;
        luckyValueArr[32] = 55;
        luckyValueArr[33] = 57;
        luckyValueArr[34] = 58;
        luckyValueArr[35] = 61;
        luckyValueArr[36] = 63;
        luckyValueArr[37] = 65;
        luckyValueArr[38] = 67;
        luckyValueArr[39] = 68;
        luckyValueArr[40] = 73;
        luckyValueArr[41] = 75;
        luckyValueArr[42] = 77;
        luckyValueArr[43] = 81;

        // Both sums must be in the list for a meaning to be returned; otherwise the result is "".
        // This throws NumberFormatException while a stroke field is still "" or not numeric. For
        // example, name1Stroke "10", seongStroke "5" and n1 "3" give 13 and 8, both in the list,
        // so mData3[s] is returned.
        int seonName1 = Integer.parseInt(name1Stroke.trim()) + Integer.parseInt(n1);
        int seonSeong = Integer.parseInt(seongStroke.trim()) + Integer.parseInt(n1);

        // The break leaves only the inner loop, but the table has no repeated values, so each sum
        // can match at most one entry and the result is the same either way.
        for (int i2 = 0; i2 < luckyValueCount; i2++) {
            if (luckyValueArr[i2] == seonName1) {
                for (int i3 = 0; i3 < luckyValueCount; i3++) {
                    if (luckyValueArr[i3] == seonSeong) {
                        fortuneMeaning = mData3[s];
                        break;
                    }
                }
            }
        }
        return fortuneMeaning;
    }


    // 한자 속성 값 가져오기
    public final void showHanjaProperty(String hangulHanja, String hanja, int selectPerson) {
        // Plain variant, used when the Switch_Checked flag is off. It finds the reading's row by
        // its position in hanja_eum_list_kor, then the record whose first character is the chosen
        // hanja. Record characters 2-3 hold the stroke count, 4, 5 and 6 the 부수, 발음오행 and 자원오행
        // shown in the label, and 7 the 음양 flag, where "0" shows as 음.
        Log.i("NamingActivity","::: 1906 getHanjaProperty 한자 이름 속성값 불러오기 ===============");
        // Called on every selection, so all 416 resource arrays are read again each time before
        // any lookup.
        this.loadMapProperties();

        Log.i("NamingActivity","::: 1911 한글 = " + hangulHanja + "/ 한자 = " + hanja);

        Log.i("NamingActivity","::: 1912 =========== 한자 속성 값 추출 시작 ============ ");
        String h1 = "";
        String h2 = "";
        String h3 = "";
        String h4 = "";
        String h5 = "";
        // Row i of altSyllableTable must belong to titleArr[i]; the reading is matched by position
        // only.
        String[] titleArr = getResources().getStringArray(R.array.hanja_eum_list_kor);
        // Start as empty arrays so that cases 2 and 3 still have an array to read when the reading
        // is not found.
        String[] str = {};
        String[] str1 = {};

        if(selectPerson == 1){ // 성한자 선택

            try{
                // 목록에 없는 음이면 범위를 벗어나 예외로 끝난다
                int i = 0;
                // Example: if the reading is the third entry of hanja_eum_list_kor, i stops at 2
                // and the surname record is looked up in altSyllableTable[2].
                while(!titleArr[i].equals(hangulHanja)){
                    i++;
                }
                String[] ss = altSyllableTable[i];

                Log.i("NamingActivity","::: 1937 한자 배열수 = "+ss.length);
                Log.i("NamingActivity","::: 1938 한자 = "+hanja);
                // The record search starts at index 1, so entry 0 of a row is never compared. A
                // hanja missing from the row runs n past the end, and the exception is caught
                // below with h1 to h5 still empty.
                int n = 1;

                while(!ss[n].substring(0,1).equals(hanja)) {
                    n++;
                }
                h1 = ss[n].substring(2,4);
                h2 = ss[n].substring(4,5);
                h3 = ss[n].substring(5,6);
                h4 = ss[n].substring(6,7);
                h5 = ss[n].substring(7,8);
                // Only the stroke count and the 음양 flag are kept for later steps.
                // getFortuneMeaning and the second-syllable filter read them.
                seongStroke = h1;
                seongEumYang =h5;
                selectedHanja = hanja;

            }catch (Exception e){
                e.printStackTrace();
            }
            // The labels are written even after a failed lookup, in which case they show empty
            // fields.
            TextView tvHanjaSeong = findViewById(R.id.tvHanjaSeong);
            tvHanjaSeong.setText(hanja);

            TextView tvHanjaSeongProperty = findViewById(R.id.tvHanjaSeongProperty);
            tvHanjaSeongProperty.setText("원획("+h1+") 부수("+h2+") 발음오행("+h3+") 자원오행("+h4+") "

                    + (h5.equals("0") ? "음(-)" : "양(+)"));

        }else if(selectPerson == 2){ // 이름1한자 선택

            // 음 목록의 앞 416개에서만 찾는다
            for(int i=0; i != 416; i++){
                // Unlike case 1 this search has no try. A reading not among the first 416 entries
                // leaves str empty, and str[1] then throws to the caller.
                if(titleArr[i].equals(hangulHanja)){
                    str = altSyllableTable[i];
                    break;
                }
            }

            Log.i("NamingActivity","::: 1954 한자 배열수 = "+str.length);
            Log.i("NamingActivity","::: 1954 한자 = "+hanja);
            int n = 1;

            while(!str[n].substring(0,1).equals(hanja)) {
                n++;
            }

            h1 = str[n].substring(2,4);
            h2 = str[n].substring(4,5);
            h3 = str[n].substring(5,6);
            h4 = str[n].substring(6,7);
            h5 = str[n].substring(7,8);

            // name1Stroke must hold digits before getFortuneMeaning parses it, which happens when
            // the second syllable is filtered.
            name1Stroke = h1;
            name1EumYang =h5;
            name1Hanja = hanja;

            TextView tvHanjaName1 = findViewById(R.id.tvHanjaName1);
            tvHanjaName1.setText(hanja);

            TextView tvHanjaName1Property = findViewById(R.id.tvHanjaName1Property);
            tvHanjaName1Property.setText("원획("+h1+") 부수("+h2+") 발음오행("+h3+") 자원오행("+h4+") "

                    + (h5.equals("0") ? "음(-)" : "양(+)"));

        }else if(selectPerson == 3){ // 이름2한자 선택

            // 음 목록의 앞 416개에서만 찾는다
            for(int i=0; i != 416; i++){
                if(titleArr[i].equals(hangulHanja)){
                    str1 = altSyllableTable[i];
                    break;
                }
            }

            Log.i("NamingActivity","::: 1995 한자 배열수 = "+str1.length);
            Log.i("NamingActivity","::: 1995 한자 = "+hanja);
            int n = 1;

            while(!str1[n].substring(0,1).equals(hanja)) {
                n++;
            }

            h1 = str1[n].substring(2,4);
            h2 = str1[n].substring(4,5);
            h3 = str1[n].substring(5,6);
            h4 = str1[n].substring(6,7);
            h5 = str1[n].substring(7,8);

            // Case 3 stores only name2Hanja. name2Stroke and name2EumYang keep whatever values
            // they held before.
            name2Hanja = hanja;

            TextView tvHanjaName2 = findViewById(R.id.tvHanjaName2);
            tvHanjaName2.setText(hanja);

            TextView tvHanjaName2Property = findViewById(R.id.tvHanjaName2Property);
            tvHanjaName2Property.setText("원획("+h1+") 부수("+h2+") 발음오행("+h3+") 자원오행("+h4+") "

                    + (h5.equals("0") ? "음(-)" : "양(+)"));

        }
    }

    public final void showHanjaProperty(View v, String sHangulChar, final String sHanjaString, int qSequence) {
        // qSequence : 1=성, 2=이름1, 3=이름2
        Log.i("NamingActivity", "::: 2113 getHanjaProperty_Pro 한자 이름 속성값 불러오기 ===================");
        loadMapProperties();
        Log.i("NamingActivity", "::: 2118 한글 = " + sHangulChar + "/ 한자 = " + sHanjaString);
        Log.i("NamingActivity", "::: 2119 =========== 한자 속성 값 추출 시작 ============ ");
        String[] sHangulTemp = getResources().getStringArray(R.array.hanja_eum_list_kor);

        String sSeongStroke, sSeongStrokeGodHo, sSeongEumYang, sSeongRootNumber, sSeongMyEng;
        String sName1HanjaString, sName1Stroke, sName1StrokeGodHo, sName1EumYang, sName1RootNumber, sName1MyEng;
        String sName2HanjaString, sName2Stroke, sName2StrokeGodHo, sName2EumYang, sName2RootNumber, sName2MyEng;

        String[] name1HanjaData = new String[0];
        String[] name2HanjaData = new String[0];
        String[] mData1_2;

        int i, i2, k;

        // Same 44 numbers as getFortuneMeaning's table. The 형격 sum, the surname's strokes plus a
        // candidate's strokes, must be one of them for the candidate to stay.
        int[] qNumber = new int[]{1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25, 26, 29, 31, 32, 33,
                35, 37, 38, 39, 41, 42, 45, 47, 48, 50, 52, 55, 57, 58, 61, 63, 65, 67, 68, 73, 75, 77, 81}; // 총44개

        switch (qSequence) {
            case 1: //성
                sSeongStroke = "";
                sSeongStrokeGodHo = "";
                sSeongEumYang = "";
                sSeongRootNumber = "";
                sSeongMyEng = "";
                try {
                    i = 0;
                    while (true) {
                        // Assumes sHangulChar occurs in hanja_eum_list_kor, because altSyllableTable is
                        // indexed in the same order.
                        if (sHangulTemp[i].equals(sHangulChar)) break; // 1차덱스 구함
                        i++;
                    }
                    mData1_2 = altSyllableTable[i];
                    Log.i("NamingActivity", "::: 2143 한자 배열수 = " + mData1_2.length);
                    Log.i("NamingActivity", "::: 2144 한자 = " + sHanjaString);

                    // Records are searched from index 1, as in the plain variant. A hanja not in
                    // the row ends with an exception caught below.
                    k = 1;
                    while (true) {
                        if (mData1_2[k].substring(0, 1).equals(sHanjaString)) break; // 2차 매칭
                        k++;
                    }
                    sSeongStroke = mData1_2[k].substring(2, 4);  // 원획수
                    sSeongStrokeGodHo = mData1_2[k].substring(4, 5);  // 부수획수
                    sSeongEumYang = mData1_2[k].substring(5, 6);  // 발음오행
                    sSeongRootNumber = mData1_2[k].substring(6, 7);  // 자원오행
                    sSeongMyEng = mData1_2[k].substring(7, 8);  // 음양
                    seongStroke = sSeongStroke;
                    // seongEumYang receives the 음양 char (index 7), not the 발음오행 one, and name2
                    // filtering compares it with "0" and "1".
                    seongEumYang = sSeongMyEng;
                    selectedHanja = sHanjaString;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These views are written even when the lookup failed, and then show the s-fields
                // still empty.
                TextView tvSeongHanja = findViewById(R.id.tvHanjaSeong);
                tvSeongHanja.setText(sHanjaString);
                TextView tvSeongHanjaProperty = findViewById(R.id.tvHanjaSeongProperty);

                String sSpliteResult1 = "";
                if (sSeongMyEng.equals("0")) {
                    sSpliteResult1 = "음(-)";
                } else {
                    sSpliteResult1 = "양(+)";
                }
                String sResultData = "원획(" + sSeongStroke + ") " + "부수(" + sSeongStrokeGodHo + ") " +
                        "발음오행(" + sSeongEumYang + ") " + "자원오행(" + sSeongRootNumber + ") " + sSpliteResult1;
                tvSeongHanjaProperty.setText(sResultData);
                break;
            case 2: // 이름1
                // Only the first 416 readings are searched. An unmatched reading leaves
                // name1HanjaData as an empty array.
                for (i2 = 0; i2 != 416; i2++) {
                    if (sHangulTemp[i2].equals(sHangulChar)) { // 1차덱스 구함
                        name1HanjaData = altSyllableTable[i2];
                        break;
                    }
                }

                Log.i("NamingActivity", "::: 2188 한자 배열수 = " + name1HanjaData.length + ", 이름1 = " + sHangulChar);
                // The filter below adds the surname's strokes (set by qSequence 1), so until a
                // surname hanja is chosen name1's checkbox and spinner are switched off.
                if (sHanjaString.equals("") && seongStroke.trim().equals("")) {
                    final CheckBox cbSecondName = findViewById(R.id.cbSecondName);
                    cbSecondName.setChecked(false);
                    spName1.setEnabled(false);
                    return;
                }
                if (sHanjaString.equals("")) {
                    Log.i("NamingActivity", "::: 2193 mData2.length = " + mData2.length);
                    Log.i("NamingActivity", "::: 2194 희용신 = " + favorableElements);
                    // mData2_1 has 50 slots and the smaller arrays 35, 25, 20, 10 and 5. Slot 0 of
                    // each stays empty, so the spinner's first row is blank, which the listeners
                    // skip.
                    String[] mData2_1 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_4 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_5 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_6 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", ""};
                    String[] mData2_7 = new String[]{"", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_8 = new String[]{"", "", "", "", ""};
                    // ii is the next free slot, starting at 1, and it advances only when a
                    // candidate passes both the element test and the 형격 test.
                    int ii = 1;
                    // k runs over mData2, the full first-syllable list that convertHangulName has
                    // just loaded, and indexes name1HanjaData in step with it. Both rows must
                    // therefore list their hanja in the same order.
                    for (k = 1; k <= mData2.length - 1; k++) {
                        // favorableElements holds 2 or 3 element characters, and each is compared
                        // with the 자원오행 char. Any other length yields no candidates.
                        if (favorableElements.length() == 2 &&
                                (name1HanjaData[k].substring(6, 7).trim().equals(favorableElements.substring(0, 1)) ||
                                        name1HanjaData[k].substring(6, 7).trim().equals(favorableElements.substring(1)))) {
                            // 이름1 자원오행 희용신이면 통과
                            Log.i("NamingActivity", "::: 2211 " + mData2[k] +
                                    ", [자원오행] = " + name1HanjaData[k].substring(6, 7) +
                                    ", [원획수] = " + name1HanjaData[k].substring(2, 4));
                            // seongStroke must already hold digits from a qSequence 1 call,
                            // because its empty default makes parseInt throw.
                            int pSeongStrokex = Integer.parseInt(seongStroke.trim());
                            // Example: surname strokes 5 and candidate strokes "08" give 13, which
                            // is in qNumber, so mData2[k] is kept. "10" gives 15, which is also
                            // kept, while "04" gives 9, which is not in the set and is dropped.
                            int qeokil = pSeongStrokex + Integer.parseInt(name1HanjaData[k].substring(2, 4).trim());
                            Log.i("NamingActivity", "::: 2215 형격(a+b) = " + qeokil + "");
                            for (int ia = 0; ia < 44; ia++) {
                                if (qNumber[ia] == qeokil) {
                                    Log.i("NamingActivity", "::: 2218 k = " + k);
                                    mData2_1[ii] = mData2[k];
                                    ii++;
                                }
                            }
                        } else if (favorableElements.length() == 3 &&
                                (name1HanjaData[k].substring(6, 7).equals(favorableElements.substring(0, 1)) ||
                                        name1HanjaData[k].substring(6, 7).equals(favorableElements.substring(1, 2)) ||
                                        name1HanjaData[k].substring(6, 7).equals(favorableElements.substring(2)))) {
                            // 이름1 자원오행 희용신이면 통과
                            Log.i("NamingActivity", "::: 2229 " + mData2[k] +
                                    ", [자원오행] = " + name1HanjaData[k].substring(6, 7) +
                                    ", [원획수] = " + name1HanjaData[k].substring(2, 4));
                            int pSeongStrokex = Integer.parseInt(seongStroke.trim());
                            int qeokil = pSeongStrokex + Integer.parseInt(name1HanjaData[k].substring(2, 4).trim());
                            Log.i("NamingActivity", "::: 2233 형격(a+b) = " + qeokil + "");
                            for (int ia = 0; ia < 44; ia++) {
                                if (qNumber[ia] == qeokil) {
                                    mData2_1[ii] = mData2[k];
                                    ii++;
                                }
                            }
                        }
                    }
                    // 결과 개수에 맞는 크기의 배열로 옮김
                    if (mData2_1[5].equals("")) {
                        // Picks the smallest array that fits. Matches fill slots 1, 2 and so on
                        // without gaps, so an empty slot 5 means at most 4 matches, which fit
                        // mData2_8's 5 slots. An empty slot 10 means at most 9, and so on up to
                        // slot 35. With more matches mData2_1 is used as it is, trailing empty
                        // slots included.
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_8[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_8;
                    } else if (mData2_1[10].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_7[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_7;

                    } else if (mData2_1[20].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_6[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_6;

                    } else if (mData2_1[25].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_5[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_5;
                    } else if (mData2_1[35].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_4[ii] = mData2_1[k];
                                ii++;

                            }
                        }
                        mData2 = mData2_4;

                    } else {
                        mData2 = mData2_1;
                    }

                    // No match at all leaves slot 1 empty. mData2 then has only blank rows, and
                    // the first-syllable checkbox and spinner are switched off.
                    if (mData2_1[1].equals("")) {
                        final CheckBox cbSecondName = findViewById(R.id.cbSecondName);
                        cbSecondName.setChecked(false);
                        spName1.setEnabled(false);
                        final Snackbar snackbar = Snackbar.make(v,
                                "사주에 맞는 한자(漢字)가 없습니다.[2]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                        return;
                    }
                    // Filtering ends here without touching the property views; they are filled
                    // when the user picks a row.
                    return;
                }

                k = 1;
                while (true) {
                    // After the match sName1HanjaString equals sHanjaString. A hanja not in the
                    // row runs k past the end, and with no try in this case the exception reaches
                    // the caller.
                    sName1HanjaString = name1HanjaData[k].substring(0, 1);
                    if (sName1HanjaString.equals(sHanjaString)) break; // 2차 매칭
                    k++;
                }
                sName1Stroke = name1HanjaData[k].substring(2, 4);  // 원획수
                sName1StrokeGodHo = name1HanjaData[k].substring(4, 5);  // 부수획수
                sName1EumYang = name1HanjaData[k].substring(5, 6);  // 발음오행
                sName1RootNumber = name1HanjaData[k].substring(6, 7);  // 자원오행
                sName1MyEng = name1HanjaData[k].substring(7, 8);  // 음양
                name1Stroke = sName1Stroke;
                // These statics feed later steps: name1Stroke gates name2, and name1EumYang
                // drives name2's 음양 rule.
                name1EumYang = sName1MyEng;
                name1Hanja = sName1HanjaString;

                TextView tvName1Hanja = findViewById(R.id.tvHanjaName1);
                tvName1Hanja.setText(sName1HanjaString);
                TextView tvName1HanjaProperty = findViewById(R.id.tvHanjaName1Property);
                String sSpliteResult2 = "";
                if (sName1MyEng.equals("0")) {
                    sSpliteResult2 = "음(-)";
                } else {
                    sSpliteResult2 = "양(+)";
                }
                String sResultData2 = "원획(" + sName1Stroke + ") " + "부수(" + sName1StrokeGodHo + ") " +
                        "발음오행(" + sName1EumYang + ") " + "자원오행(" + sName1RootNumber + ") " + sSpliteResult2;
                tvName1HanjaProperty.setText(sResultData2);
                break;
            case 3: // 이름2
                // Same lookup by position as case 2, limited to the first 416 readings.
                for (k = 0; k != 416; k++) {
                    if (sHangulTemp[k].equals(sHangulChar)) { // 1차덱스 구함
                        name2HanjaData = altSyllableTable[k];
                        break;
                    }
                }
                Log.i("NamingActivity", "::: 2349 한자 배열수 = " + name2HanjaData.length + ", 이름2 = " + sHangulChar);
                // name1Stroke is blank until a first-syllable hanja has been chosen, and
                // getFortuneMeaning needs it as a number, so the second syllable stays off until
                // then.
                if (name2HanjaData.length == 0 || name1Stroke.equals("")) {
                    final CheckBox cbThirdName = findViewById(R.id.cbThirdName);
                    cbThirdName.setChecked(false);
                    spName2.setEnabled(false);
                    return;
                }

                Log.i("NamingActivity", "::: 2358 qNameHanjaString = " + sHanjaString);
                if (sHanjaString.equals("")) {
                    Log.i("NamingActivity", "::: 2359 mData3.length = " + mData3.length);
                    Log.i("NamingActivity", "::: 2360 희용신 = " + favorableElements);
                    String[] mData3_1 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData3_4 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData3_5 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", ""};
                    String[] mData3_6 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", ""};
                    String[] mData3_7 = new String[]{"", "", "", "", "", "", "", "", "", ""};
                    String[] mData3_8 = new String[]{"", "", "", "", "", ""};
                    String[] mData3_9 = new String[]{"", "", "", ""};
                    // Unlike the first-syllable filter, ii here advances for every candidate whose
                    // 자원오행 is favorable, even when the 음양 rule or getFortuneMeaning leaves its
                    // slot empty. The compaction step below removes those gaps.
                    int ii = 1;
                    for (k = 1; k <= mData3.length - 1; k++) {
                        if (favorableElements.length() == 2 &&
                                (name2HanjaData[k].substring(6, 7).equals(favorableElements.substring(0, 1)) ||
                                        name2HanjaData[k].substring(6, 7).equals(favorableElements.substring(1)))) {
                            Log.i("NamingActivity", "::: 2386 " + mData3[k] + ", [자원오행] = " +
                                    name2HanjaData[k].substring(6, 7) + " [음양] = " + name2HanjaData[k].substring(7, 8));
                            String sxName2EumYang = name2HanjaData[k].substring(7, 8); // 음양
                            // 음양 rule: when the surname and the first syllable are both "0", only
                            // a "1" second syllable is kept; when both are "1", only a "0". With
                            // mixed flags any value passes. Example: flags 0 and 0 with a
                            // candidate flagged 0 leave its slot empty.
                            if (seongEumYang.equals("0") && name1EumYang.equals("0")) {
                                //seongEumYang = 성씨 음양    name1EumYang = 이름1 음양   sxName2EumYang = 이름2 음양
                                if (sxName2EumYang.equals("1")) {
                                    // getFortuneMeaning returns mData3[k], the display row for
                                    // this record, or an empty string when either stroke sum is
                                    // not lucky. mData3 is still the full list at this point
                                    // because it is replaced only after the loop.
                                    mData3_1[ii] = getFortuneMeaning(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else if (seongEumYang.equals("1") && name1EumYang.equals("1")) {
                                if (sxName2EumYang.equals("0")) {
                                    mData3_1[ii] = getFortuneMeaning(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else {
                                mData3_1[ii] = getFortuneMeaning(k, name2HanjaData[k].substring(2, 4).trim());
                            }
                        } else if (favorableElements.length() == 3 &&
                                (name2HanjaData[k].substring(6, 7).equals(favorableElements.substring(0, 1)) ||
                                        name2HanjaData[k].substring(6, 7).equals(favorableElements.substring(1, 2)) ||
                                        name2HanjaData[k].substring(6, 7).equals(favorableElements.substring(2)))) {
                            Log.i("NamingActivity", "::: 2405 " + mData3[k] + ", [자원오행] = " +
                                    name2HanjaData[k].substring(6, 7) + " [음양] = " + name2HanjaData[k].substring(7, 8));
                            String sxName2EumYang = name2HanjaData[k].substring(7, 8); // 음양
                            if (seongEumYang.equals("0") && name1EumYang.equals("0")) {
                                if (sxName2EumYang.equals("1")) {
                                    Log.i("NamingActivity", "::: 2418 seongEumYang = " + seongEumYang +
                                            ",  name1EumYang = " + name1EumYang + ",  sName2EumYang = " +
                                            sxName2EumYang);
                                    mData3_1[ii] = getFortuneMeaning(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else if (seongEumYang.equals("1") && name1EumYang.equals("1")) {
                                if (sxName2EumYang.equals("0")) {
                                    Log.i("NamingActivity", "::: 2425 seongEumYang = " + seongEumYang +
                                            ",  name1EumYang = " + name1EumYang + ",  sName2EumYang = " +
                                            sxName2EumYang);
                                    mData3_1[ii] = getFortuneMeaning(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else {
                                mData3_1[ii] = getFortuneMeaning(k, name2HanjaData[k].substring(2, 4).trim());
                            }
                        } else {
                            continue;
                        }
                        ii++;
                    }
                    Log.i("NamingActivity", "::: 2439 mData3_1.length = 60");
                    // 빈 항목을 빼고 앞으로 모음
                    int l = 1;
                    // Compaction: mData3_1 has 60 slots and mData3_4 35. Slot 0 of each stays
                    // empty, and non-empty entries are moved forward into consecutive slots from
                    // 1.
                    for (k = 1; k < 60; k++) {
                        if (!mData3_1[k].equals("")) {
                            mData3_4[l] = mData3_1[k];
                            l++;
                        }
                    }
                    Log.i("NamingActivity", "::: 2437 필터 검정 후 최종 데이타 갯수 = " + l);

                    // 결과 개수에 맞는 크기의 배열로 옮김
                    if (mData3_4[4].equals("")) {
                        // Same size ladder as the first-syllable filter but with thresholds 4, 6,
                        // 10, 20 and 25. An empty mData3_4[4] means at most 3 results, which fit
                        // mData3_9's 4 slots, and so on. With more results mData3_4 itself is
                        // used.
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_9[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_9;
                    } else if (mData3_4[6].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_8[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_8;
                    } else if (mData3_4[10].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_7[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_7;
                    } else if (mData3_4[20].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_6[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_6;
                    } else if (mData3_4[25].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_5[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_5;
                    } else {
                        mData3 = mData3_4;
                    }

                    // An empty slot 1 means nothing passed all three filters, so the
                    // second-syllable checkbox and spinner are switched off.
                    if (mData3_4[1].equals("")) {
                        final CheckBox cbThirdName = findViewById(R.id.cbThirdName);
                        cbThirdName.setChecked(false);
                        spName2.setEnabled(false);
                        final Snackbar snackbar = Snackbar.make(v,
                                "사주에 맞는 한자(漢字)가 없습니다.[3]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                        return;
                    }
                    return;
                }
                k = 1;
                while (true) {
                    sName2HanjaString = name2HanjaData[k].substring(0, 1);
                    if (sName2HanjaString.equals(sHanjaString)) break; // 2차 매칭
                    k++;
                }
                sName2Stroke = name2HanjaData[k].substring(2, 4);  // 원획수
                sName2StrokeGodHo = name2HanjaData[k].substring(4, 5);  // 부수획수
                sName2EumYang = name2HanjaData[k].substring(5, 6);  // 발음오행
                sName2RootNumber = name2HanjaData[k].substring(6, 7);  // 자원오행
                sName2MyEng = name2HanjaData[k].substring(7, 8);  // 음양
                // As in the plain variant, this case stores only name2Hanja and no stroke or 음양
                // values.
                name2Hanja = sName2HanjaString;

                TextView tvName2Hanja = findViewById(R.id.tvHanjaName2);
                tvName2Hanja.setText(sName2HanjaString);
                TextView tvName2HanjaProperty = findViewById(R.id.tvHanjaName2Property);
                String sSpliteResult3 = "";
                if (sName2MyEng.equals("0")) {
                    sSpliteResult3 = "음(-)";
                } else {
                    sSpliteResult3 = "양(+)";
                }
                String sResultData3 = "원획(" + sName2Stroke + ") " + "부수(" + sName2StrokeGodHo + ") " +
                        "발음오행(" + sName2EumYang + ") " + "자원오행(" + sName2RootNumber + ") " + sSpliteResult3;
                tvName2HanjaProperty.setText(sResultData3);
                break;
            default:
                break;
        }
    }// showHanjaProperty


    // Loads the per-syllable hanja property arrays, in a fixed order, into altSyllableTable.
    public final void loadMapProperties() {
        // Nothing is cached between calls. Every call rereads the 416 arrays from resources and
        // builds a new table.
        String[] ga = getResources().getStringArray(R.array.ga_property);
        String[] gag = getResources().getStringArray(R.array.gag_property);
        String[] gan = getResources().getStringArray(R.array.gan_property);
        String[] gal = getResources().getStringArray(R.array.gal_property);
        String[] gam = getResources().getStringArray(R.array.gam_property);
        String[] gab = getResources().getStringArray(R.array.gab_property);
        String[] gang = getResources().getStringArray(R.array.gang_property);
        String[] gae = getResources().getStringArray(R.array.gae_property);
        String[] gaeg = getResources().getStringArray(R.array.gaeg_property);
        String[] gaeng = getResources().getStringArray(R.array.gaeng_property);

        String[] geo = getResources().getStringArray(R.array.geo_property);
        String[] geon = getResources().getStringArray(R.array.geon_property);
        String[] geol = getResources().getStringArray(R.array.geol_property);
        String[] geom = getResources().getStringArray(R.array.geom_property);
        String[] ge = getResources().getStringArray(R.array.ge_property);

        String[] gyeog = getResources().getStringArray(R.array.gyeog_property);
        String[] gyeon = getResources().getStringArray(R.array.gyeon_property);
        String[] gyeol = getResources().getStringArray(R.array.gyeol_property);
        String[] gyeom = getResources().getStringArray(R.array.gyeom_property);
        String[] gyeong = getResources().getStringArray(R.array.gyeong_property);
        String[] gye = getResources().getStringArray(R.array.gye_property);

        String[] go = getResources().getStringArray(R.array.go_property);
        String[] gog = getResources().getStringArray(R.array.gog_property);
        String[] gon = getResources().getStringArray(R.array.gon_property);
        String[] gol = getResources().getStringArray(R.array.gol_property);
        String[] gong = getResources().getStringArray(R.array.gong_property);

        String[] gwa = getResources().getStringArray(R.array.gwa_property);
        String[] gwag = getResources().getStringArray(R.array.gwag_property);
        String[] gwan = getResources().getStringArray(R.array.gwan_property);
        String[] gwal = getResources().getStringArray(R.array.gwal_property);
        String[] gwang = getResources().getStringArray(R.array.gwang_property);

        String[] gwae = getResources().getStringArray(R.array.gwae_property);
        String[] goe = getResources().getStringArray(R.array.goe_property);
        String[] goeng = getResources().getStringArray(R.array.goeng_property);
        String[] gyo = getResources().getStringArray(R.array.gyo_property);

        String[] gu = getResources().getStringArray(R.array.gu_property);
        String[] gug = getResources().getStringArray(R.array.gug_property);
        String[] gun = getResources().getStringArray(R.array.gun_property);
        String[] gul = getResources().getStringArray(R.array.gul_property);
        String[] gung = getResources().getStringArray(R.array.gung_property);

        String[] gwon = getResources().getStringArray(R.array.gwon_property);
        String[] gwol = getResources().getStringArray(R.array.gwol_property);
        String[] gwe = getResources().getStringArray(R.array.gwe_property);
        String[] gwi = getResources().getStringArray(R.array.gwi_property);

        String[] gyu = getResources().getStringArray(R.array.gyu_property);
        String[] gyun = getResources().getStringArray(R.array.gyun_property);
        String[] geug = getResources().getStringArray(R.array.geug_property);
        String[] geun = getResources().getStringArray(R.array.geun_property);
        String[] geum = getResources().getStringArray(R.array.geum_property);
        String[] geub = getResources().getStringArray(R.array.geub_property);
        String[] geung = getResources().getStringArray(R.array.geung_property);

        String[] gi = getResources().getStringArray(R.array.gi_property);
        String[] gin = getResources().getStringArray(R.array.gin_property);
        String[] gil = getResources().getStringArray(R.array.gil_property);

        String[] na = getResources().getStringArray(R.array.na_property);
        String[] nag = getResources().getStringArray(R.array.nag_property);
        String[] nan = getResources().getStringArray(R.array.nan_property);
        String[] nal = getResources().getStringArray(R.array.nal_property);
        String[] nam = getResources().getStringArray(R.array.nam_property);
        String[] nab = getResources().getStringArray(R.array.nab_property);
        String[] nang = getResources().getStringArray(R.array.nang_property);
        String[] nae = getResources().getStringArray(R.array.nae_property);

        String[] nyeo = getResources().getStringArray(R.array.nyeo_property);
        String[] nyeon = getResources().getStringArray(R.array.nyeon_property);
        String[] nyeom = getResources().getStringArray(R.array.nyeom_property);
        String[] nyeong = getResources().getStringArray(R.array.nyeong_property);

        String[] no = getResources().getStringArray(R.array.no_property);
        String[] nog = getResources().getStringArray(R.array.nog_property);
        String[] non = getResources().getStringArray(R.array.non_property);
        String[] neul = getResources().getStringArray(R.array.neul_property);
        String[] nong = getResources().getStringArray(R.array.nong_property);

        String[] nyu = getResources().getStringArray(R.array.nyu_property);
        String[] neung = getResources().getStringArray(R.array.neung_property);
        String[] ni = getResources().getStringArray(R.array.ni_property);

        String[] da = getResources().getStringArray(R.array.da_property);
        String[] dan = getResources().getStringArray(R.array.dan_property);
        String[] dal = getResources().getStringArray(R.array.dal_property);
        String[] dam = getResources().getStringArray(R.array.dam_property);
        String[] dab = getResources().getStringArray(R.array.dab_property);
        String[] dang = getResources().getStringArray(R.array.dang_property);
        String[] dae = getResources().getStringArray(R.array.dae_property);
        String[] deog = getResources().getStringArray(R.array.deog_property);

        // do_ and long_ carry a trailing underscore because do and long are Java keywords; their
        // resource names, do__property and long__property, follow the same pattern.
        String[] do_ = getResources().getStringArray(R.array.do__property);
        String[] dog = getResources().getStringArray(R.array.dog_property);
        String[] don = getResources().getStringArray(R.array.don_property);
        String[] dol = getResources().getStringArray(R.array.dol_property);
        String[] dong = getResources().getStringArray(R.array.dong_property);

        String[] du = getResources().getStringArray(R.array.du_property);
        String[] dun = getResources().getStringArray(R.array.dun_property);
        String[] deug = getResources().getStringArray(R.array.deug_property);

        String[] deung = getResources().getStringArray(R.array.deung_property);

        String[] la = getResources().getStringArray(R.array.la_property);
        String[] lag = getResources().getStringArray(R.array.lag_property);
        String[] lan = getResources().getStringArray(R.array.lan_property);
        String[] lam = getResources().getStringArray(R.array.lam_property);
        String[] lang = getResources().getStringArray(R.array.lang_property);
        String[] lae = getResources().getStringArray(R.array.lae_property);
        String[] laeng = getResources().getStringArray(R.array.laeng_property);
        String[] lyag = getResources().getStringArray(R.array.lyag_property);
        String[] lyang = getResources().getStringArray(R.array.lyang_property);

        String[] lyeo = getResources().getStringArray(R.array.lyeo_property);
        String[] lyeog = getResources().getStringArray(R.array.lyeog_property);
        String[] lyeon = getResources().getStringArray(R.array.lyeon_property);
        String[] lyeol = getResources().getStringArray(R.array.lyeol_property);
        String[] lyeom = getResources().getStringArray(R.array.lyeom_property);
        String[] lyeob = getResources().getStringArray(R.array.lyeob_property);
        String[] lyeong = getResources().getStringArray(R.array.lyeong_property);
        String[] lye = getResources().getStringArray(R.array.lye_property);

        String[] lo = getResources().getStringArray(R.array.lo_property);
        String[] log = getResources().getStringArray(R.array.log_property);
        String[] lon = getResources().getStringArray(R.array.lon_property);
        String[] long_ = getResources().getStringArray(R.array.long__property);
        String[] loe = getResources().getStringArray(R.array.loe_property);

        String[] lyo = getResources().getStringArray(R.array.lyo_property);
        String[] lyong = getResources().getStringArray(R.array.lyong_property);

        String[] lu = getResources().getStringArray(R.array.lu_property);
        String[] lyu = getResources().getStringArray(R.array.lyu_property);
        String[] lyug = getResources().getStringArray(R.array.lyug_property);
        String[] lyun = getResources().getStringArray(R.array.lyun_property);
        String[] lyul = getResources().getStringArray(R.array.lyul_property);
        String[] lyung = getResources().getStringArray(R.array.lyung_property);

        String[] leum = getResources().getStringArray(R.array.leum_property);
        String[] leung = getResources().getStringArray(R.array.leung_property);

        String[] li = getResources().getStringArray(R.array.li_property);
        String[] lin = getResources().getStringArray(R.array.lin_property);
        String[] lim = getResources().getStringArray(R.array.lim_property);
        String[] lib = getResources().getStringArray(R.array.lib_property);

        String[] ma = getResources().getStringArray(R.array.ma_property);
        String[] mag = getResources().getStringArray(R.array.mag_property);
        String[] man = getResources().getStringArray(R.array.man_property);
        String[] mal = getResources().getStringArray(R.array.mal_property);
        String[] mang = getResources().getStringArray(R.array.mang_property);
        String[] mae = getResources().getStringArray(R.array.mae_property);
        String[] maeg = getResources().getStringArray(R.array.maeg_property);
        String[] maeng = getResources().getStringArray(R.array.maeng_property);
        String[] myeon = getResources().getStringArray(R.array.myeon_property);
        String[] myeong = getResources().getStringArray(R.array.myeong_property);
        String[] mo = getResources().getStringArray(R.array.mo_property);
        String[] mog = getResources().getStringArray(R.array.mog_property);
        String[] mong = getResources().getStringArray(R.array.mong_property);
        String[] myo = getResources().getStringArray(R.array.myo_property);
        String[] mu = getResources().getStringArray(R.array.mu_property);
        String[] mug = getResources().getStringArray(R.array.mug_property);
        String[] mun = getResources().getStringArray(R.array.mun_property);
        String[] mul = getResources().getStringArray(R.array.mul_property);
        String[] mi = getResources().getStringArray(R.array.mi_property);
        String[] min = getResources().getStringArray(R.array.min_property);
        String[] mil = getResources().getStringArray(R.array.mil_property);

        String[] bag = getResources().getStringArray(R.array.bag_property);
        String[] ban = getResources().getStringArray(R.array.ban_property);
        String[] bal = getResources().getStringArray(R.array.bal_property);
        String[] bang = getResources().getStringArray(R.array.bang_property);
        String[] bae = getResources().getStringArray(R.array.bae_property);
        String[] baeg = getResources().getStringArray(R.array.baeg_property);
        String[] beon = getResources().getStringArray(R.array.beon_property);
        String[] beol = getResources().getStringArray(R.array.beol_property);
        String[] beom = getResources().getStringArray(R.array.beom_property);
        String[] beob = getResources().getStringArray(R.array.beob_property);
        String[] byeog = getResources().getStringArray(R.array.byeog_property);
        String[] byeon = getResources().getStringArray(R.array.byeon_property);
        String[] byeol = getResources().getStringArray(R.array.byeol_property);
        String[] byeong = getResources().getStringArray(R.array.byeong_property);
        String[] bo = getResources().getStringArray(R.array.bo_property);
        String[] bog = getResources().getStringArray(R.array.bog_property);
        String[] bon = getResources().getStringArray(R.array.bon_property);
        String[] bong = getResources().getStringArray(R.array.bong_property);

        String[] bu = getResources().getStringArray(R.array.bu_property);
        String[] bug = getResources().getStringArray(R.array.bug_property);
        String[] bun = getResources().getStringArray(R.array.bun_property);
        String[] bul = getResources().getStringArray(R.array.bul_property);
        String[] bung = getResources().getStringArray(R.array.bung_property);

        String[] bi = getResources().getStringArray(R.array.bi_property);
        String[] bin = getResources().getStringArray(R.array.bin_property);
        String[] bing = getResources().getStringArray(R.array.bing_property);

        String[] sa = getResources().getStringArray(R.array.sa_property);
        String[] sag = getResources().getStringArray(R.array.sag_property);
        String[] san = getResources().getStringArray(R.array.san_property);
        String[] sal = getResources().getStringArray(R.array.sal_property);
        String[] sam = getResources().getStringArray(R.array.sam_property);
        String[] sab = getResources().getStringArray(R.array.sab_property);
        String[] sang = getResources().getStringArray(R.array.sang_property);
        String[] ssang = getResources().getStringArray(R.array.ssang_property);
        String[] sae = getResources().getStringArray(R.array.sae_property);
        String[] saeg = getResources().getStringArray(R.array.saeg_property);
        String[] saeng = getResources().getStringArray(R.array.saeng_property);
        String[] seo = getResources().getStringArray(R.array.seo_property);
        String[] seog = getResources().getStringArray(R.array.seog_property);
        String[] seon = getResources().getStringArray(R.array.seon_property);
        String[] seol = getResources().getStringArray(R.array.seol_property);
        String[] seom = getResources().getStringArray(R.array.seom_property);
        String[] seob = getResources().getStringArray(R.array.seob_property);
        String[] seong_ = getResources().getStringArray(R.array.seong__property);
        String[] se = getResources().getStringArray(R.array.se_property);
        String[] so = getResources().getStringArray(R.array.so_property);

        String[] sog = getResources().getStringArray(R.array.sog_property);
        String[] son = getResources().getStringArray(R.array.son_property);
        String[] sol = getResources().getStringArray(R.array.sol_property);
        String[] song = getResources().getStringArray(R.array.song_property);

        String[] soe = getResources().getStringArray(R.array.soe_property);

        String[] su = getResources().getStringArray(R.array.su_property);
        String[] sug = getResources().getStringArray(R.array.sug_property);
        String[] sun = getResources().getStringArray(R.array.sun_property);
        String[] sul = getResources().getStringArray(R.array.sul_property);
        String[] sung = getResources().getStringArray(R.array.sung_property);

        String[] seul = getResources().getStringArray(R.array.seul_property);
        String[] seub = getResources().getStringArray(R.array.seub_property);
        String[] seung = getResources().getStringArray(R.array.seung_property);

        String[] si = getResources().getStringArray(R.array.si_property);
        String[] ssi = getResources().getStringArray(R.array.ssi_property);
        String[] sig = getResources().getStringArray(R.array.sig_property);
        String[] sin = getResources().getStringArray(R.array.sin_property);
        String[] sil = getResources().getStringArray(R.array.sil_property);
        String[] sim = getResources().getStringArray(R.array.sim_property);
        String[] sib = getResources().getStringArray(R.array.sib_property);

        String[] a = getResources().getStringArray(R.array.a_property);
        String[] ag = getResources().getStringArray(R.array.ag_property);
        String[] an = getResources().getStringArray(R.array.an_property);
        String[] al = getResources().getStringArray(R.array.al_property);
        String[] am = getResources().getStringArray(R.array.am_property);
        String[] ab = getResources().getStringArray(R.array.ab_property);
        String[] ang = getResources().getStringArray(R.array.ang_property);
        String[] ae = getResources().getStringArray(R.array.ae_property);
        String[] aeg = getResources().getStringArray(R.array.aeg_property);
        String[] aeng = getResources().getStringArray(R.array.aeng_property);

        String[] ya = getResources().getStringArray(R.array.ya_property);
        String[] yag = getResources().getStringArray(R.array.yag_property);
        String[] yang = getResources().getStringArray(R.array.yang_property);

        String[] eo = getResources().getStringArray(R.array.eo_property);
        String[] eog = getResources().getStringArray(R.array.eog_property);
        String[] eon = getResources().getStringArray(R.array.eon_property);
        String[] eom = getResources().getStringArray(R.array.eom_property);
        String[] eob = getResources().getStringArray(R.array.eob_property);

        String[] yeo = getResources().getStringArray(R.array.yeo_property);
        String[] yeog = getResources().getStringArray(R.array.yeog_property);
        String[] yeon = getResources().getStringArray(R.array.yeon_property);
        String[] yeol = getResources().getStringArray(R.array.yeol_property);
        String[] yeom = getResources().getStringArray(R.array.yeom_property);
        String[] yeob = getResources().getStringArray(R.array.yeob_property);
        String[] yeong = getResources().getStringArray(R.array.yeong_property);
        String[] ye = getResources().getStringArray(R.array.ye_property);
        String[] o = getResources().getStringArray(R.array.o_property);

        String[] og = getResources().getStringArray(R.array.og_property);
        String[] on = getResources().getStringArray(R.array.on_property);
        String[] ong = getResources().getStringArray(R.array.ong_property);

        String[] wa = getResources().getStringArray(R.array.wa_property);
        String[] wan = getResources().getStringArray(R.array.wan_property);
        String[] wal = getResources().getStringArray(R.array.wal_property);
        String[] wang = getResources().getStringArray(R.array.wang_property);

        String[] oe = getResources().getStringArray(R.array.oe_property);

        String[] yo = getResources().getStringArray(R.array.yo_property);
        String[] yog = getResources().getStringArray(R.array.yog_property);
        String[] yong = getResources().getStringArray(R.array.yong_property);

        String[] u = getResources().getStringArray(R.array.u_property);
        String[] ug = getResources().getStringArray(R.array.ug_property);
        String[] un = getResources().getStringArray(R.array.un_property);
        String[] ul = getResources().getStringArray(R.array.ul_property);
        String[] ung = getResources().getStringArray(R.array.ung_property);

        String[] won = getResources().getStringArray(R.array.won_property);
        String[] wol = getResources().getStringArray(R.array.wol_property);
        String[] wi = getResources().getStringArray(R.array.wi_property);

        String[] yu = getResources().getStringArray(R.array.yu_property);
        String[] yug = getResources().getStringArray(R.array.yug_property);
        String[] yun = getResources().getStringArray(R.array.yun_property);
        String[] yul = getResources().getStringArray(R.array.yul_property);
        String[] yung = getResources().getStringArray(R.array.yung_property);

        String[] eun = getResources().getStringArray(R.array.eun_property);
        String[] eul = getResources().getStringArray(R.array.eul_property);
        String[] eum = getResources().getStringArray(R.array.eum_property);
        String[] eub = getResources().getStringArray(R.array.eub_property);
        String[] eung = getResources().getStringArray(R.array.eung_property);

        String[] ui = getResources().getStringArray(R.array.ui_property);

        String[] i = getResources().getStringArray(R.array.i_property);
        String[] ig = getResources().getStringArray(R.array.ig_property);
        String[] in = getResources().getStringArray(R.array.in_property);
        String[] il = getResources().getStringArray(R.array.il_property);
        String[] im = getResources().getStringArray(R.array.im_property);
        String[] ib = getResources().getStringArray(R.array.ib_property);
        String[] ing = getResources().getStringArray(R.array.ing_property);

        String[] ja = getResources().getStringArray(R.array.ja_property);
        String[] jag = getResources().getStringArray(R.array.jag_property);
        String[] jam = getResources().getStringArray(R.array.jam_property);
        String[] jab = getResources().getStringArray(R.array.jab_property);
        String[] jang = getResources().getStringArray(R.array.jang_property);
        String[] jae = getResources().getStringArray(R.array.jae_property);
        String[] jaeng = getResources().getStringArray(R.array.jaeng_property);

        String[] jeo = getResources().getStringArray(R.array.jeo_property);
        String[] jeog = getResources().getStringArray(R.array.jeog_property);
        String[] jeon = getResources().getStringArray(R.array.jeon_property);
        String[] jeol = getResources().getStringArray(R.array.jeol_property);
        String[] jeom = getResources().getStringArray(R.array.jeom_property);
        String[] jeob = getResources().getStringArray(R.array.jeob_property);
        String[] jeong = getResources().getStringArray(R.array.jeong_property);
        String[] je = getResources().getStringArray(R.array.je_property);

        String[] jo = getResources().getStringArray(R.array.jo_property);
        String[] jog = getResources().getStringArray(R.array.jog_property);
        String[] jon = getResources().getStringArray(R.array.jon_property);
        String[] jol = getResources().getStringArray(R.array.jol_property);
        String[] jong = getResources().getStringArray(R.array.jong_property);

        String[] jwa = getResources().getStringArray(R.array.jwa_property);

        String[] ju = getResources().getStringArray(R.array.ju_property);
        String[] jug = getResources().getStringArray(R.array.jug_property);
        String[] jun = getResources().getStringArray(R.array.jun_property);
        String[] jul = getResources().getStringArray(R.array.jul_property);
        String[] jung = getResources().getStringArray(R.array.jung_property);

        String[] jeul = getResources().getStringArray(R.array.jeul_property);
        String[] jeub = getResources().getStringArray(R.array.jeub_property);
        String[] jeung = getResources().getStringArray(R.array.jeung_property);

        String[] ji = getResources().getStringArray(R.array.ji_property);
        String[] jig = getResources().getStringArray(R.array.jig_property);
        String[] jin = getResources().getStringArray(R.array.jin_property);
        String[] jil = getResources().getStringArray(R.array.jil_property);
        String[] jib = getResources().getStringArray(R.array.jib_property);
        String[] jing = getResources().getStringArray(R.array.jing_property);

        String[] cha = getResources().getStringArray(R.array.cha_property);
        String[] chan = getResources().getStringArray(R.array.chan_property);
        String[] chal = getResources().getStringArray(R.array.chal_property);
        String[] cham = getResources().getStringArray(R.array.cham_property);
        String[] chang = getResources().getStringArray(R.array.chang_property);
        String[] chae = getResources().getStringArray(R.array.chae_property);
        String[] chaeg = getResources().getStringArray(R.array.chaeg_property);

        String[] cheo = getResources().getStringArray(R.array.cheo_property);
        String[] cheog = getResources().getStringArray(R.array.cheog_property);
        String[] cheon = getResources().getStringArray(R.array.cheon_property);
        String[] cheol = getResources().getStringArray(R.array.cheol_property);
        String[] cheom = getResources().getStringArray(R.array.cheom_property);
        String[] cheob = getResources().getStringArray(R.array.cheob_property);
        String[] cheong = getResources().getStringArray(R.array.cheong_property);
        String[] che = getResources().getStringArray(R.array.che_property);

        String[] cho = getResources().getStringArray(R.array.cho_property);
        String[] chog = getResources().getStringArray(R.array.chog_property);
        String[] chon = getResources().getStringArray(R.array.chon_property);
        String[] chong = getResources().getStringArray(R.array.chong_property);
        String[] choe = getResources().getStringArray(R.array.choe_property);

        String[] chu = getResources().getStringArray(R.array.chu_property);
        String[] chug = getResources().getStringArray(R.array.chug_property);
        String[] chun = getResources().getStringArray(R.array.chun_property);
        String[] chul = getResources().getStringArray(R.array.chul_property);
        String[] chung = getResources().getStringArray(R.array.chung_property);

        String[] chwi = getResources().getStringArray(R.array.chwi_property);

        String[] cheug = getResources().getStringArray(R.array.cheug_property);

        String[] chi = getResources().getStringArray(R.array.chi_property);
        String[] chig = getResources().getStringArray(R.array.chig_property);
        String[] chin = getResources().getStringArray(R.array.chin_property);
        String[] chil = getResources().getStringArray(R.array.chil_property);
        String[] chim = getResources().getStringArray(R.array.chim_property);
        String[] ching = getResources().getStringArray(R.array.ching_property);

        String[] kwae = getResources().getStringArray(R.array.kwae_property);

        String[] ta = getResources().getStringArray(R.array.ta_property);
        String[] tag = getResources().getStringArray(R.array.tag_property);
        String[] tan = getResources().getStringArray(R.array.tan_property);
        String[] tam = getResources().getStringArray(R.array.tam_property);
        String[] tab = getResources().getStringArray(R.array.tab_property);
        String[] tae = getResources().getStringArray(R.array.tae_property);
        String[] taeg = getResources().getStringArray(R.array.taeg_property);

        String[] to = getResources().getStringArray(R.array.to_property);
        String[] tong = getResources().getStringArray(R.array.tong_property);
        String[] toe = getResources().getStringArray(R.array.toe_property);
        String[] tu = getResources().getStringArray(R.array.tu_property);
        String[] teug = getResources().getStringArray(R.array.teug_property);

        String[] pa = getResources().getStringArray(R.array.pa_property);
        String[] pan = getResources().getStringArray(R.array.pan_property);
        String[] pal = getResources().getStringArray(R.array.pal_property);
        String[] pae = getResources().getStringArray(R.array.pae_property);
        String[] paeng = getResources().getStringArray(R.array.paeng_property);

        String[] pyeon = getResources().getStringArray(R.array.pyeon_property);
        String[] pyeong = getResources().getStringArray(R.array.pyeong_property);
        String[] pye = getResources().getStringArray(R.array.pye_property);

        String[] po = getResources().getStringArray(R.array.po_property);
        String[] pog = getResources().getStringArray(R.array.pog_property);
        String[] pyo = getResources().getStringArray(R.array.pyo_property);

        String[] pum = getResources().getStringArray(R.array.pum_property);
        String[] pung = getResources().getStringArray(R.array.pung_property);
        String[] pil = getResources().getStringArray(R.array.pil_property);

        String[] ha = getResources().getStringArray(R.array.ha_property);
        String[] hag = getResources().getStringArray(R.array.hag_property);
        String[] han = getResources().getStringArray(R.array.han_property);
        String[] hal = getResources().getStringArray(R.array.hal_property);
        String[] ham = getResources().getStringArray(R.array.ham_property);
        String[] hab = getResources().getStringArray(R.array.hab_property);
        String[] hang = getResources().getStringArray(R.array.hang_property);
        String[] hae = getResources().getStringArray(R.array.hae_property);
        String[] haeg = getResources().getStringArray(R.array.haeg_property);
        String[] haeng = getResources().getStringArray(R.array.haeng_property);
        String[] hyang = getResources().getStringArray(R.array.hyang_property);

        String[] heo = getResources().getStringArray(R.array.heo_property);
        String[] heon = getResources().getStringArray(R.array.heon_property);
        String[] heom = getResources().getStringArray(R.array.heom_property);

        String[] hyeog = getResources().getStringArray(R.array.hyeog_property);
        String[] hyeon = getResources().getStringArray(R.array.hyeon_property);
        String[] hyeob = getResources().getStringArray(R.array.hyeob_property);
        String[] hyeong = getResources().getStringArray(R.array.hyeong_property);
        String[] hye = getResources().getStringArray(R.array.hye_property);

        String[] ho = getResources().getStringArray(R.array.ho_property);
        String[] hon = getResources().getStringArray(R.array.hon_property);
        String[] hong = getResources().getStringArray(R.array.hong_property);

        String[] hwa = getResources().getStringArray(R.array.hwa_property);
        String[] hwag = getResources().getStringArray(R.array.hwag_property);
        String[] hwan = getResources().getStringArray(R.array.hwan_property);
        String[] hwal = getResources().getStringArray(R.array.hwal_property);
        String[] hwang = getResources().getStringArray(R.array.hwang_property);

        String[] hoe = getResources().getStringArray(R.array.hoe_property);
        String[] hoeg = getResources().getStringArray(R.array.hoeg_property);
        String[] hoeng = getResources().getStringArray(R.array.hoeng_property);

        String[] hyo = getResources().getStringArray(R.array.hyo_property);

        String[] hu = getResources().getStringArray(R.array.hu_property);
        String[] hun = getResources().getStringArray(R.array.hun_property);

        String[] hwon = getResources().getStringArray(R.array.hwon_property);
        String[] hwi = getResources().getStringArray(R.array.hwi_property);

        String[] hyu = getResources().getStringArray(R.array.hyu_property);
        String[] heug = getResources().getStringArray(R.array.heug_property);

        String[] heun = getResources().getStringArray(R.array.heun_property);
        String[] heul = getResources().getStringArray(R.array.heul_property);
        String[] heum = getResources().getStringArray(R.array.heum_property);
        String[] heub = getResources().getStringArray(R.array.heub_property);
        String[] heung = getResources().getStringArray(R.array.heung_property);

        String[] hui = getResources().getStringArray(R.array.hui_property);

        Log.i("NamingActivity",
                "::: 3455 \ud55c\uc790 \uc18d\uc131 xml \ub370\uc774\ud0c0 \ubb38\uc790\uc5f4 \ubc30\uc5f4\uc5d0 \uc120\uc5b8.. \uc644\ub8cc.");

        // Sized for exactly 416 rows. Every slot from 0 to 415 is assigned once below, so no row
        // is left null.
        String[][] ss = new String[416][];
        ss[0] = ga;
        ss[1] = gag;
        ss[2] = gan;
        ss[3] = gal;
        ss[4] = gam;
        ss[5] = gab;
        ss[6] = gang;
        ss[7] = gae;
        ss[8] = gaeg;
        ss[9] = gaeng;
        ss[10] = geo;
        ss[11] = geon;
        ss[12] = geol;
        ss[13] = geom;
        ss[14] = ge;
        ss[15] = gyeog;
        ss[16] = gyeon;
        ss[17] = gyeol;
        ss[18] = gyeom;
        ss[19] = gyeong;
        ss[20] = gye;
        ss[21] = go;
        ss[22] = gog;
        ss[23] = gon;
        ss[24] = gol;
        ss[25] = gong;
        ss[26] = gwa;
        ss[27] = gwag;
        ss[28] = gwan;
        ss[29] = gwal;
        ss[30] = gwang;
        ss[31] = gwae;
        ss[32] = goe;
        ss[33] = goeng;
        ss[34] = gyo;
        ss[35] = gu;
        ss[36] = gug;
        ss[37] = gun;
        ss[38] = gul;
        ss[39] = gung;
        ss[40] = gwon;
        ss[41] = gwol;
        ss[42] = gwe;
        ss[43] = gwi;
        ss[44] = gyu;
        ss[45] = gyun;
        ss[46] = geug;
        ss[47] = geun;
        ss[48] = geum;
        ss[49] = geub;
        ss[50] = geung;
        ss[51] = gi;
        ss[52] = gin;
        ss[53] = gil;
        ss[54] = na;
        ss[55] = nag;
        ss[56] = nan;
        ss[57] = nal;
        ss[58] = nam;
        ss[59] = nab;
        ss[60] = nang;
        ss[61] = nae;
        ss[62] = nyeo;
        ss[63] = nyeon;
        ss[64] = nyeom;
        ss[65] = nyeong;
        ss[66] = no;
        ss[67] = nog;
        ss[68] = non;
        ss[69] = neul;
        ss[70] = nong;
        ss[71] = nyu;
        ss[72] = neung;
        ss[73] = ni;
        ss[74] = da;
        ss[75] = dan;
        ss[76] = dal;
        ss[77] = dam;
        ss[78] = dab;
        ss[79] = dang;
        ss[80] = dae;
        ss[81] = deog;
        ss[82] = do_;
        ss[83] = dog;
        ss[84] = don;
        ss[85] = dol;
        ss[86] = dong;
        ss[87] = du;
        ss[88] = dun;
        ss[89] = deug;
        ss[90] = deung;
        ss[91] = la;
        ss[92] = lag;
        ss[93] = lan;
        ss[94] = lam;
        ss[95] = lang;
        ss[96] = lae;
        ss[97] = laeng;
        ss[98] = lyag;
        ss[99] = lyang;
        ss[100] = lyeo;
        ss[101] = lyeog;
        ss[102] = lyeon;
        ss[103] = lyeol;
        ss[104] = lyeom;
        ss[105] = lyeob;
        ss[106] = lyeong;
        ss[107] = lye;
        ss[108] = lo;
        ss[109] = log;
        ss[110] = lon;
        ss[111] = long_;
        ss[112] = loe;
        ss[113] = lyo;
        ss[114] = lyong;
        ss[115] = lu;
        ss[116] = lyu;
        ss[117] = lyug;
        ss[118] = lyun;
        ss[119] = lyul;
        ss[120] = lyung;
        ss[121] = leum;
        ss[122] = leung;
        ss[123] = li;
        ss[124] = lin;
        ss[125] = lim;
        ss[126] = lib;
        ss[127] = ma;
        ss[128] = mag;
        ss[129] = man;
        ss[130] = mal;
        ss[131] = mang;
        ss[132] = mae;
        ss[133] = maeg;
        ss[134] = maeng;
        ss[135] = myeon;
        ss[136] = myeong;
        ss[137] = mo;
        ss[138] = mog;
        ss[139] = mong;
        ss[140] = myo;
        ss[141] = mu;
        ss[142] = mug;
        ss[143] = mun;
        ss[144] = mul;
        ss[145] = mi;
        ss[146] = min;
        ss[147] = mil;
        ss[148] = bag;
        ss[149] = ban;
        ss[150] = bal;
        ss[151] = bang;
        ss[152] = bae;
        ss[153] = baeg;
        ss[154] = beon;
        ss[155] = beol;
        ss[156] = beom;
        ss[157] = beob;
        ss[158] = byeog;
        ss[159] = byeon;
        ss[160] = byeol;
        ss[161] = byeong;
        ss[162] = bo;
        ss[163] = bog;
        ss[164] = bon;
        ss[165] = bong;
        ss[166] = bu;
        ss[167] = bug;
        ss[168] = bun;
        ss[169] = bul;
        ss[170] = bung;
        ss[171] = bi;
        ss[172] = bin;
        ss[173] = bing;
        ss[174] = sa;
        ss[175] = sag;
        ss[176] = san;
        ss[177] = sal;
        ss[178] = sam;
        ss[179] = sab;
        ss[180] = sang;
        ss[181] = ssang;
        ss[182] = sae;
        ss[183] = saeg;
        ss[184] = saeng;
        ss[185] = seo;
        ss[186] = seog;
        ss[187] = seon;
        ss[188] = seol;
        ss[189] = seom;
        ss[190] = seob;
        ss[191] = seong_;
        ss[192] = se;
        ss[193] = so;
        ss[194] = sog;
        ss[195] = son;
        ss[196] = sol;
        ss[197] = song;
        ss[198] = soe;
        ss[199] = su;
        ss[200] = sug;
        ss[201] = sun;
        ss[202] = sul;
        ss[203] = sung;
        ss[204] = seul;
        ss[205] = seub;
        ss[206] = seung;
        ss[207] = si;
        ss[208] = ssi;
        ss[209] = sig;
        ss[210] = sin;
        ss[211] = sil;
        ss[212] = sim;
        ss[213] = sib;
        ss[214] = a;
        ss[215] = ag;
        ss[216] = an;
        ss[217] = al;
        ss[218] = am;
        ss[219] = ab;
        ss[220] = ang;
        ss[221] = ae;
        ss[222] = aeg;
        ss[223] = aeng;
        ss[224] = ya;
        ss[225] = yag;
        ss[226] = yang;
        ss[227] = eo;
        ss[228] = eog;
        ss[229] = eon;
        ss[230] = eom;
        ss[231] = eob;
        ss[232] = yeo;
        ss[233] = yeog;
        ss[234] = yeon;
        ss[235] = yeol;
        ss[236] = yeom;
        ss[237] = yeob;
        ss[238] = yeong;
        ss[239] = ye;
        ss[240] = o;
        ss[241] = og;
        ss[242] = on;
        ss[243] = ong;
        ss[244] = wa;
        ss[245] = wan;
        ss[246] = wal;
        ss[247] = wang;
        ss[248] = oe;
        ss[249] = yo;
        ss[250] = yog;
        ss[251] = yong;
        ss[252] = u;
        ss[253] = ug;
        ss[254] = un;
        ss[255] = ul;
        ss[256] = ung;
        ss[257] = won;
        ss[258] = wol;
        ss[259] = wi;
        ss[260] = yu;
        ss[261] = yug;
        ss[262] = yun;
        ss[263] = yul;
        ss[264] = yung;
        ss[265] = eun;
        ss[266] = eul;
        ss[267] = eum;
        ss[268] = eub;
        ss[269] = eung;
        ss[270] = ui;
        ss[271] = i;
        ss[272] = ig;
        ss[273] = in;
        ss[274] = il;
        ss[275] = im;
        ss[276] = ib;
        ss[277] = ing;
        ss[278] = ja;
        ss[279] = jag;
        ss[280] = jam;
        ss[281] = jab;
        ss[282] = jang;
        ss[283] = jae;
        ss[284] = jaeng;
        ss[285] = jeo;
        ss[286] = jeog;
        ss[287] = jeon;
        ss[288] = jeol;
        ss[289] = jeom;
        ss[290] = jeob;
        ss[291] = jeong;
        ss[292] = je;
        ss[293] = jo;
        ss[294] = jog;
        ss[295] = jon;
        ss[296] = jol;
        ss[297] = jong;
        ss[298] = jwa;
        ss[299] = ju;
        ss[300] = jug;
        ss[301] = jun;
        ss[302] = jul;
        ss[303] = jung;
        ss[304] = jeul;
        ss[305] = jeub;
        ss[306] = jeung;
        ss[307] = ji;
        ss[308] = jig;
        ss[309] = jin;
        ss[310] = jil;
        ss[311] = jib;
        ss[312] = jing;
        ss[313] = cha;
        ss[314] = chan;
        ss[315] = chal;
        ss[316] = cham;
        ss[317] = chang;
        ss[318] = chae;
        ss[319] = chaeg;
        ss[320] = cheo;
        ss[321] = cheog;
        ss[322] = cheon;
        ss[323] = cheol;
        ss[324] = cheom;
        ss[325] = cheob;
        ss[326] = cheong;
        ss[327] = che;
        ss[328] = cho;
        ss[329] = chog;
        ss[330] = chon;
        ss[331] = chong;
        ss[332] = choe;
        ss[333] = chu;
        ss[334] = chug;
        ss[335] = chun;
        ss[336] = chul;
        ss[337] = chung;
        ss[338] = chwi;
        ss[339] = cheug;
        ss[340] = chi;
        ss[341] = chig;
        ss[342] = chin;
        ss[343] = chil;
        ss[344] = chim;
        ss[345] = ching;
        ss[346] = kwae;
        ss[347] = ta;
        ss[348] = tag;
        ss[349] = tan;
        ss[350] = tam;
        ss[351] = tab;
        ss[352] = tae;
        ss[353] = taeg;
        ss[354] = to;
        ss[355] = tong;
        ss[356] = toe;
        ss[357] = tu;
        ss[358] = teug;
        ss[359] = pa;
        ss[360] = pan;
        ss[361] = pal;
        ss[362] = pae;
        ss[363] = paeng;
        ss[364] = pyeon;
        ss[365] = pyeong;
        ss[366] = pye;
        ss[367] = po;
        ss[368] = pog;
        ss[369] = pyo;
        ss[370] = pum;
        ss[371] = pung;
        ss[372] = pil;
        ss[373] = ha;
        ss[374] = hag;
        ss[375] = han;
        ss[376] = hal;
        ss[377] = ham;
        ss[378] = hab;
        ss[379] = hang;
        ss[380] = hae;
        ss[381] = haeg;
        ss[382] = haeng;
        ss[383] = hyang;
        ss[384] = heo;
        ss[385] = heon;
        ss[386] = heom;
        ss[387] = hyeog;
        ss[388] = hyeon;
        ss[389] = hyeob;
        ss[390] = hyeong;
        ss[391] = hye;
        ss[392] = ho;
        ss[393] = hon;
        ss[394] = hong;
        ss[395] = hwa;
        ss[396] = hwag;
        ss[397] = hwan;
        ss[398] = hwal;
        ss[399] = hwang;
        ss[400] = hoe;
        ss[401] = hoeg;
        ss[402] = hoeng;
        ss[403] = hyo;
        ss[404] = hu;
        ss[405] = hun;
        ss[406] = hwon;
        ss[407] = hwi;
        ss[408] = hyu;
        ss[409] = heug;
        ss[410] = heun;
        ss[411] = heul;
        ss[412] = heum;
        ss[413] = heub;
        ss[414] = heung;
        ss[415] = hui;
        // The field is replaced only after every row is set, so a reader never sees a half-filled
        // table.
        altSyllableTable = ss;
        Log.i("NamingActivity",
                new StringBuilder("::: 3503 mArrayMapProperty.length = ").append(altSyllableTable.length).toString());
    }

    // Loads every syllable's resource array and indexes them in mArrayMap
    public final void loadSyllableTables() {
        // Reads the 416 spinner item arrays, one per reading, on every call. convertHangulName
        // calls it before each lookup, so the arrays are reloaded whenever a name is converted.
        String[] hangeulGaArray      = getResources().getStringArray(R.array.ga);
        String[] hangeulGagArray     = getResources().getStringArray(R.array.gag);
        String[] hangeulGanArray     = getResources().getStringArray(R.array.gan);
        String[] hangeulGalArray     = getResources().getStringArray(R.array.gal);
        String[] hangeulGamArray     = getResources().getStringArray(R.array.gam);
        String[] hangeulGabArray     = getResources().getStringArray(R.array.gab);
        String[] hangeulGangArray    = getResources().getStringArray(R.array.gang);
        String[] hangeulGaeArray     = getResources().getStringArray(R.array.gae);
        String[] hangeulGaegArray    = getResources().getStringArray(R.array.gaeg);
        String[] hangeulGaengArray   = getResources().getStringArray(R.array.gaeng);
        String[] hangeulGeoArray     = getResources().getStringArray(R.array.geo);
        String[] hangeulGeoNArray    = getResources().getStringArray(R.array.geon);
        String[] hangeulGeolArray    = getResources().getStringArray(R.array.geol);
        String[] hangeulGeomArray    = getResources().getStringArray(R.array.geom);
        String[] hangeulGeArray      = getResources().getStringArray(R.array.ge);
        String[] hangeulGyeogArray   = getResources().getStringArray(R.array.gyeog);
        String[] hangeulGyeonArray   = getResources().getStringArray(R.array.gyeon);
        String[] hangeulGyeolArray   = getResources().getStringArray(R.array.gyeol);
        String[] hangeulGyeomArray   = getResources().getStringArray(R.array.gyeom);
        String[] hangeulGyeongArray  = getResources().getStringArray(R.array.gyeong);
        String[] hangeulGyeArray     = getResources().getStringArray(R.array.gye);
        String[] hangeulGoArray      = getResources().getStringArray(R.array.go);
        String[] hangeulGogArray     = getResources().getStringArray(R.array.gog);
        String[] hangeulGonArray     = getResources().getStringArray(R.array.gon);
        String[] hangeulGolArray     = getResources().getStringArray(R.array.gol);
        String[] hangeulGongArray    = getResources().getStringArray(R.array.gong);
        String[] hangeulGwaArray     = getResources().getStringArray(R.array.gwa);
        String[] hangeulGwagArray    = getResources().getStringArray(R.array.gwag);
        String[] hangeulGwanArray    = getResources().getStringArray(R.array.gwan);
        String[] hangeulGwalArray    = getResources().getStringArray(R.array.gwal);
        String[] hangeulGwangArray   = getResources().getStringArray(R.array.gwang);
        String[] hangeulGwaeArray    = getResources().getStringArray(R.array.gwae);
        String[] hangeulGoeArray     = getResources().getStringArray(R.array.goe);
        String[] hangeulGoengArray   = getResources().getStringArray(R.array.goeng);
        String[] hangeulGyoArray     = getResources().getStringArray(R.array.gyo);
        String[] hangeulGuArray      = getResources().getStringArray(R.array.gu);
        String[] hangeulGugArray     = getResources().getStringArray(R.array.gug);
        String[] hangeulGunArray     = getResources().getStringArray(R.array.gun);
        String[] hangeulGulArray     = getResources().getStringArray(R.array.gul);
        String[] hangeulGungArray    = getResources().getStringArray(R.array.gung);
        String[] hangeulGwonArray    = getResources().getStringArray(R.array.gwon);
        String[] hangeulGwolArray    = getResources().getStringArray(R.array.gwol);
        String[] hangeulGweArray     = getResources().getStringArray(R.array.gwe);
        String[] hangeulGwiArray     = getResources().getStringArray(R.array.gwi);
        String[] hangeulGyuArray     = getResources().getStringArray(R.array.gyu);
        String[] hangeulGyunArray    = getResources().getStringArray(R.array.gyun);
        String[] hangeulGeugArray    = getResources().getStringArray(R.array.geug);
        String[] hangeulGeunArray    = getResources().getStringArray(R.array.geun);
        String[] hangeulGeumArray    = getResources().getStringArray(R.array.geum);
        String[] hangeulGeubArray    = getResources().getStringArray(R.array.geub);
        String[] hangeulGeungArray   = getResources().getStringArray(R.array.geung);
        String[] hangeulGiArray      = getResources().getStringArray(R.array.gi);
        String[] hangeulGinArray     = getResources().getStringArray(R.array.gin);
        String[] hangeulGilArray     = getResources().getStringArray(R.array.gil);
        String[] hangeulNaArray      = getResources().getStringArray(R.array.na);
        String[] hangeulNagArray     = getResources().getStringArray(R.array.nag);
        String[] hangeulNanArray     = getResources().getStringArray(R.array.nan);
        String[] hangeulNalArray     = getResources().getStringArray(R.array.nal);
        String[] hangeulNamArray     = getResources().getStringArray(R.array.nam);
        String[] hangeulNabArray     = getResources().getStringArray(R.array.nab);
        String[] hangeulNangArray    = getResources().getStringArray(R.array.nang);
        String[] hangeulNaeArray     = getResources().getStringArray(R.array.nae);
        String[] hangeulNyeoArray    = getResources().getStringArray(R.array.nyeo);
        String[] hangeulNyeonArray   = getResources().getStringArray(R.array.nyeon);
        String[] hangeulNyeomArray   = getResources().getStringArray(R.array.nyeom);
        String[] hangeulNyeongArray  = getResources().getStringArray(R.array.nyeong);
        String[] hangeulNoArray      = getResources().getStringArray(R.array.no);
        String[] hangeulNogArray     = getResources().getStringArray(R.array.nog);
        String[] hangeulNonArray     = getResources().getStringArray(R.array.non);
        String[] hangeulNeulArray    = getResources().getStringArray(R.array.neul);
        String[] hangeulNongArray    = getResources().getStringArray(R.array.nong);
        String[] hangeulNyuArray     = getResources().getStringArray(R.array.nyu);
        String[] hangeulNeungArray   = getResources().getStringArray(R.array.neung);
        String[] hangeulNiArray      = getResources().getStringArray(R.array.ni);
        String[] hangeulDaArray      = getResources().getStringArray(R.array.da);
        String[] hangeulDanArray     = getResources().getStringArray(R.array.dan);
        String[] hangeulDalArray     = getResources().getStringArray(R.array.dal);
        String[] hangeulDamArray     = getResources().getStringArray(R.array.dam);
        String[] hangeulDabArray     = getResources().getStringArray(R.array.dab);
        String[] hangeulDangArray    = getResources().getStringArray(R.array.dang);
        String[] hangeulDaeArray     = getResources().getStringArray(R.array.dae);
        String[] hangeulDeogArray    = getResources().getStringArray(R.array.deog);
        // do_ and long_ are spelled with an underscore here too, because do and long are Java
        // keywords.
        String[] hangeulDoArray      = getResources().getStringArray(R.array.do_);
        String[] hangeulDogArray     = getResources().getStringArray(R.array.dog);
        String[] hangeulDonArray     = getResources().getStringArray(R.array.don);
        String[] hangeulDolArray     = getResources().getStringArray(R.array.dol);
        String[] hangeulDongArray    = getResources().getStringArray(R.array.dong);
        String[] hangeulDuArray      = getResources().getStringArray(R.array.du);
        String[] hangeulDunArray     = getResources().getStringArray(R.array.dun);
        String[] hangeulDeugArray    = getResources().getStringArray(R.array.deug);
        String[] hangeulDeungArray   = getResources().getStringArray(R.array.deung);
        String[] hangeulLaArray      = getResources().getStringArray(R.array.la);
        String[] hangeulLagArray     = getResources().getStringArray(R.array.lag);
        String[] hangeulLanArray     = getResources().getStringArray(R.array.lan);
        String[] hangeulLamArray     = getResources().getStringArray(R.array.lam);
        String[] hangeulLangArray    = getResources().getStringArray(R.array.lang);
        String[] hangeulLaeArray     = getResources().getStringArray(R.array.lae);
        String[] hangeulLaengArray   = getResources().getStringArray(R.array.laeng);
        String[] hangeulLyagArray    = getResources().getStringArray(R.array.lyag);
        String[] hangeulLyangArray   = getResources().getStringArray(R.array.lyang);
        String[] hangeulLyeoArray    = getResources().getStringArray(R.array.lyeo);
        String[] hangeulLyeogArray   = getResources().getStringArray(R.array.lyeog);
        String[] hangeulLyeonArray   = getResources().getStringArray(R.array.lyeon);
        String[] hangeulLyeolArray   = getResources().getStringArray(R.array.lyeol);
        String[] hangeulLyeomArray   = getResources().getStringArray(R.array.lyeom);
        String[] hangeulLyeobArray   = getResources().getStringArray(R.array.lyeob);
        String[] hangeulLyeongArray  = getResources().getStringArray(R.array.lyeong);
        String[] hangeulLyeArray     = getResources().getStringArray(R.array.lye);
        String[] hangeulLoArray      = getResources().getStringArray(R.array.lo);
        String[] hangeulLogArray     = getResources().getStringArray(R.array.log);
        String[] hangeulLonArray     = getResources().getStringArray(R.array.lon);
        String[] hangeulLongArray    = getResources().getStringArray(R.array.long_);
        String[] hangeulLoeArray     = getResources().getStringArray(R.array.loe);
        String[] hangeulLyoArray     = getResources().getStringArray(R.array.lyo);
        String[] hangeulLyongArray   = getResources().getStringArray(R.array.lyong);
        String[] hangeulLuArray      = getResources().getStringArray(R.array.lu);
        String[] hangeulLyuArray     = getResources().getStringArray(R.array.lyu);
        String[] hangeulLyugArray    = getResources().getStringArray(R.array.lyug);
        String[] hangeulLyunArray    = getResources().getStringArray(R.array.lyun);
        String[] hangeulLyulArray    = getResources().getStringArray(R.array.lyul);
        String[] hangeulLyungArray   = getResources().getStringArray(R.array.lyung);
        String[] hangeulLeumArray    = getResources().getStringArray(R.array.leum);
        String[] hangeulLeungArray   = getResources().getStringArray(R.array.leung);
        String[] hangeulLiArray      = getResources().getStringArray(R.array.li);
        String[] hangeulLinArray     = getResources().getStringArray(R.array.lin);
        String[] hangeulLimArray     = getResources().getStringArray(R.array.lim);
        String[] hangeulLibArray     = getResources().getStringArray(R.array.lib);
        String[] hangeulMaArray      = getResources().getStringArray(R.array.ma);
        String[] hangeulMagArray     = getResources().getStringArray(R.array.mag);
        String[] hangeulManArray     = getResources().getStringArray(R.array.man);
        String[] hangeulMalArray     = getResources().getStringArray(R.array.mal);
        String[] hangeulMangArray    = getResources().getStringArray(R.array.mang);
        String[] hangeulMaeArray     = getResources().getStringArray(R.array.mae);
        String[] hangeulMaegArray    = getResources().getStringArray(R.array.maeg);
        String[] hangeulMaengArray   = getResources().getStringArray(R.array.maeng);
        String[] hangeulMyeonArray   = getResources().getStringArray(R.array.myeon);
        String[] hangeulMyeongArray  = getResources().getStringArray(R.array.myeong);
        String[] hangeulMoArray      = getResources().getStringArray(R.array.mo);
        String[] hangeulMogArray     = getResources().getStringArray(R.array.mog);
        String[] hangeulMongArray    = getResources().getStringArray(R.array.mong);
        String[] hangeulMyoArray     = getResources().getStringArray(R.array.myo);
        String[] hangeulMuArray      = getResources().getStringArray(R.array.mu);
        String[] hangeulMugArray     = getResources().getStringArray(R.array.mug);
        String[] hangeulMunArray     = getResources().getStringArray(R.array.mun);
        String[] hangeulMulArray     = getResources().getStringArray(R.array.mul);
        String[] hangeulMiArray      = getResources().getStringArray(R.array.mi);
        String[] hangeulMinArray     = getResources().getStringArray(R.array.min);
        String[] hangeulMilArray     = getResources().getStringArray(R.array.mil);
        String[] hangeulBagArray     = getResources().getStringArray(R.array.bag);
        String[] hangeulBanArray     = getResources().getStringArray(R.array.ban);
        String[] hangeulBalArray     = getResources().getStringArray(R.array.bal);
        String[] hangeulBangArray    = getResources().getStringArray(R.array.bang);
        String[] hangeulBaeArray     = getResources().getStringArray(R.array.bae);
        String[] hangeulBaegArray    = getResources().getStringArray(R.array.baeg);
        String[] hangeulBeonArray    = getResources().getStringArray(R.array.beon);
        String[] hangeulBeolArray    = getResources().getStringArray(R.array.beol);
        String[] hangeulBeomArray    = getResources().getStringArray(R.array.beom);
        String[] hangeulBeobArray    = getResources().getStringArray(R.array.beob);
        String[] hangeulByeogArray   = getResources().getStringArray(R.array.byeog);
        String[] hangeulByeonArray   = getResources().getStringArray(R.array.byeon);
        String[] hangeulByeolArray   = getResources().getStringArray(R.array.byeol);
        String[] hangeulByeongArray  = getResources().getStringArray(R.array.byeong);
        String[] hangeulBoArray      = getResources().getStringArray(R.array.bo);
        String[] hangeulBogArray     = getResources().getStringArray(R.array.bog);
        String[] hangeulBonArray     = getResources().getStringArray(R.array.bon);
        String[] hangeulBongArray    = getResources().getStringArray(R.array.bong);
        String[] hangeulBuArray      = getResources().getStringArray(R.array.bu);
        String[] hangeulBugArray     = getResources().getStringArray(R.array.bug);
        String[] hangeulBunArray     = getResources().getStringArray(R.array.bun);
        String[] hangeulBulArray     = getResources().getStringArray(R.array.bul);
        String[] hangeulBungArray    = getResources().getStringArray(R.array.bung);
        String[] hangeulBiArray      = getResources().getStringArray(R.array.bi);
        String[] hangeulBinArray     = getResources().getStringArray(R.array.bin);
        String[] hangeulBingArray    = getResources().getStringArray(R.array.bing);
        String[] hangeulSaArray      = getResources().getStringArray(R.array.sa);
        String[] hangeulSagArray     = getResources().getStringArray(R.array.sag);
        String[] hangeulSanArray     = getResources().getStringArray(R.array.san);
        String[] hangeulSalArray     = getResources().getStringArray(R.array.sal);
        String[] hangeulSamArray     = getResources().getStringArray(R.array.sam);
        String[] hangeulSabArray     = getResources().getStringArray(R.array.sab);
        String[] hangeulSangArray    = getResources().getStringArray(R.array.sang);
        String[] hangeulSsangArray   = getResources().getStringArray(R.array.ssang);
        String[] hangeulSaeArray     = getResources().getStringArray(R.array.sae);
        String[] hangeulSaegArray    = getResources().getStringArray(R.array.saeg);
        String[] hangeulSaengArray   = getResources().getStringArray(R.array.saeng);
        String[] hangeulSeoArray     = getResources().getStringArray(R.array.seo);
        String[] hangeulSeogArray    = getResources().getStringArray(R.array.seog);
        String[] hangeulSeonArray    = getResources().getStringArray(R.array.seon);
        String[] hangeulSeolArray    = getResources().getStringArray(R.array.seol);
        String[] hangeulSeomArray    = getResources().getStringArray(R.array.seom);
        String[] hangeulSeobArray    = getResources().getStringArray(R.array.seob);
        String[] hangeulSeongArray   = getResources().getStringArray(R.array.seong_);
        String[] hangeulSeArray      = getResources().getStringArray(R.array.se);
        String[] hangeulSoArray      = getResources().getStringArray(R.array.so);
        String[] hangeulSogArray     = getResources().getStringArray(R.array.sog);
        String[] hangeulSonArray     = getResources().getStringArray(R.array.son);
        String[] hangeulSolArray     = getResources().getStringArray(R.array.sol);
        String[] hangeulSongArray    = getResources().getStringArray(R.array.song);
        String[] hangeulSoeArray     = getResources().getStringArray(R.array.soe);
        String[] hangeulSuArray      = getResources().getStringArray(R.array.su);
        String[] hangeulSugArray     = getResources().getStringArray(R.array.sug);
        String[] hangeulSunArray     = getResources().getStringArray(R.array.sun);
        String[] hangeulSulArray     = getResources().getStringArray(R.array.sul);
        String[] hangeulSungArray    = getResources().getStringArray(R.array.sung);
        String[] hangeulSeulArray    = getResources().getStringArray(R.array.seul);
        String[] hangeulSeubArray    = getResources().getStringArray(R.array.seub);
        String[] hangeulSeungArray   = getResources().getStringArray(R.array.seung);
        String[] hangeulSiArray      = getResources().getStringArray(R.array.si);
        String[] hangeulSsiArray     = getResources().getStringArray(R.array.ssi);
        String[] hangeulSigArray     = getResources().getStringArray(R.array.sig);
        String[] hangeulSinArray     = getResources().getStringArray(R.array.sin);
        String[] hangeulSilArray     = getResources().getStringArray(R.array.sil);
        String[] hangeulSimArray     = getResources().getStringArray(R.array.sim);
        String[] hangeulSibArray     = getResources().getStringArray(R.array.sib);
        String[] hangeulAArray       = getResources().getStringArray(R.array.a);
        String[] hangeulAgArray      = getResources().getStringArray(R.array.ag);
        String[] hangeulAnArray      = getResources().getStringArray(R.array.an);
        String[] hangeulAlArray      = getResources().getStringArray(R.array.al);
        String[] hangeulAmArray      = getResources().getStringArray(R.array.am);
        String[] hangeulAbArray      = getResources().getStringArray(R.array.ab);
        String[] hangeulAngArray     = getResources().getStringArray(R.array.ang);
        String[] hangeulAeArray      = getResources().getStringArray(R.array.ae);
        String[] hangeulAegArray     = getResources().getStringArray(R.array.aeg);
        String[] hangeulAengArray    = getResources().getStringArray(R.array.aeng);
        String[] hangeulYaArray      = getResources().getStringArray(R.array.ya);
        String[] hangeulYagArray     = getResources().getStringArray(R.array.yag);
        String[] hangeulYangArray    = getResources().getStringArray(R.array.yang);
        String[] hangeulEoArray      = getResources().getStringArray(R.array.eo);
        String[] hangeulEogArray     = getResources().getStringArray(R.array.eog);
        String[] hangeulEonArray     = getResources().getStringArray(R.array.eon);
        String[] hangeulEomArray     = getResources().getStringArray(R.array.eom);
        String[] hangeulEobArray     = getResources().getStringArray(R.array.eob);
        String[] hangeulYeoArray     = getResources().getStringArray(R.array.yeo);
        String[] hangeulYeogArray    = getResources().getStringArray(R.array.yeog);
        String[] hangeulYeonArray    = getResources().getStringArray(R.array.yeon);
        String[] hangeulYeolArray    = getResources().getStringArray(R.array.yeol);
        String[] hangeulYeomArray    = getResources().getStringArray(R.array.yeom);
        String[] hangeulYeobArray    = getResources().getStringArray(R.array.yeob);
        String[] hangeulYeongArray   = getResources().getStringArray(R.array.yeong);
        String[] hangeulYeArray      = getResources().getStringArray(R.array.ye);
        String[] hangeulOArray       = getResources().getStringArray(R.array.o);
        String[] hangeulOgArray      = getResources().getStringArray(R.array.og);
        String[] hangeulOnArray      = getResources().getStringArray(R.array.on);
        String[] hangeulOngArray     = getResources().getStringArray(R.array.ong);
        String[] hangeulWaArray      = getResources().getStringArray(R.array.wa);
        String[] hangeulWanArray     = getResources().getStringArray(R.array.wan);
        String[] hangeulWalArray     = getResources().getStringArray(R.array.wal);
        String[] hangeulWangArray    = getResources().getStringArray(R.array.wang);
        String[] hangeulOeArray      = getResources().getStringArray(R.array.oe);
        String[] hangeulYoArray      = getResources().getStringArray(R.array.yo);
        String[] hangeulYogArray     = getResources().getStringArray(R.array.yog);
        String[] hangeulYongArray    = getResources().getStringArray(R.array.yong);
        String[] hangeulUArray       = getResources().getStringArray(R.array.u);
        String[] hangeulUgArray      = getResources().getStringArray(R.array.ug);
        String[] hangeulUnArray      = getResources().getStringArray(R.array.un);
        String[] hangeulUlArray      = getResources().getStringArray(R.array.ul);
        String[] hangeulUngArray     = getResources().getStringArray(R.array.ung);
        String[] hangeulWonArray     = getResources().getStringArray(R.array.won);
        String[] hangeulWolArray     = getResources().getStringArray(R.array.wol);
        String[] hangeulWiArray      = getResources().getStringArray(R.array.wi);
        String[] hangeulYuArray      = getResources().getStringArray(R.array.yu);
        String[] hangeulYugArray     = getResources().getStringArray(R.array.yug);
        String[] hangeulYunArray     = getResources().getStringArray(R.array.yun);
        String[] hangeulYulArray     = getResources().getStringArray(R.array.yul);
        String[] hangeulYungArray    = getResources().getStringArray(R.array.yung);
        String[] hangeulEunArray     = getResources().getStringArray(R.array.eun);
        String[] hangeulEulArray     = getResources().getStringArray(R.array.eul);
        String[] hangeulEumArray     = getResources().getStringArray(R.array.eum);
        String[] hangeulEubArray     = getResources().getStringArray(R.array.eub);
        String[] hangeulEungArray    = getResources().getStringArray(R.array.eung);
        String[] hangeulUiArray      = getResources().getStringArray(R.array.ui);
        String[] hangeulIArray       = getResources().getStringArray(R.array.i);
        String[] hangeulIgArray      = getResources().getStringArray(R.array.ig);
        String[] hangeulInArray      = getResources().getStringArray(R.array.in);
        String[] hangeulIlArray      = getResources().getStringArray(R.array.il);
        String[] hangeulImArray      = getResources().getStringArray(R.array.im);
        String[] hangeulIbArray      = getResources().getStringArray(R.array.ib);
        String[] hangeulIngArray     = getResources().getStringArray(R.array.ing);
        String[] hangeulJaArray      = getResources().getStringArray(R.array.ja);
        String[] hangeulJagArray     = getResources().getStringArray(R.array.jag);
        String[] hangeulJamArray     = getResources().getStringArray(R.array.jam);
        String[] hangeulJabArray     = getResources().getStringArray(R.array.jab);
        String[] hangeulJangArray    = getResources().getStringArray(R.array.jang);
        String[] hangeulJaeArray     = getResources().getStringArray(R.array.jae);
        String[] hangeulJaengArray   = getResources().getStringArray(R.array.jaeng);
        String[] hangeulJeoArray     = getResources().getStringArray(R.array.jeo);
        String[] hangeulJeogArray    = getResources().getStringArray(R.array.jeog);
        String[] hangeulJeonArray    = getResources().getStringArray(R.array.jeon);
        String[] hangeulJeolArray    = getResources().getStringArray(R.array.jeol);
        String[] hangeulJeomArray    = getResources().getStringArray(R.array.jeom);
        String[] hangeulJeobArray    = getResources().getStringArray(R.array.jeob);
        String[] hangeulJeongArray   = getResources().getStringArray(R.array.jeong);
        String[] hangeulJeArray      = getResources().getStringArray(R.array.je);
        String[] hangeulJoArray      = getResources().getStringArray(R.array.jo);
        String[] hangeulJogArray     = getResources().getStringArray(R.array.jog);
        String[] hangeulJonArray     = getResources().getStringArray(R.array.jon);
        String[] hangeulJolArray     = getResources().getStringArray(R.array.jol);
        String[] hangeulJongArray    = getResources().getStringArray(R.array.jong);
        String[] hangeulJwaArray     = getResources().getStringArray(R.array.jwa);
        String[] hangeulJuArray      = getResources().getStringArray(R.array.ju);
        String[] hangeulJugArray     = getResources().getStringArray(R.array.jug);
        String[] hangeulJunArray     = getResources().getStringArray(R.array.jun);
        String[] hangeulJulArray     = getResources().getStringArray(R.array.jul);
        String[] hangeulJungArray    = getResources().getStringArray(R.array.jung);
        String[] hangeulJeulArray    = getResources().getStringArray(R.array.jeul);
        String[] hangeulJeubArray    = getResources().getStringArray(R.array.jeub);
        String[] hangeulJeungArray   = getResources().getStringArray(R.array.jeung);
        String[] hangeulJiArray      = getResources().getStringArray(R.array.ji);
        String[] hangeulJigArray     = getResources().getStringArray(R.array.jig);
        String[] hangeulJinArray     = getResources().getStringArray(R.array.jin);
        String[] hangeulJilArray     = getResources().getStringArray(R.array.jil);
        String[] hangeulJibArray     = getResources().getStringArray(R.array.jib);
        String[] hangeulJingArray    = getResources().getStringArray(R.array.jing);
        String[] hangeulChaArray     = getResources().getStringArray(R.array.cha);
        String[] hangeulChanArray    = getResources().getStringArray(R.array.chan);
        String[] hangeulChalArray    = getResources().getStringArray(R.array.chal);
        String[] hangeulChamArray    = getResources().getStringArray(R.array.cham);
        String[] hangeulChangArray   = getResources().getStringArray(R.array.chang);
        String[] hangeulChaeArray    = getResources().getStringArray(R.array.chae);
        String[] hangeulChaegArray   = getResources().getStringArray(R.array.chaeg);
        String[] hangeulCheoArray    = getResources().getStringArray(R.array.cheo);
        String[] hangeulCheogArray   = getResources().getStringArray(R.array.cheog);
        String[] hangeulCheonArray   = getResources().getStringArray(R.array.cheon);
        String[] hangeulCheolArray   = getResources().getStringArray(R.array.cheol);
        String[] hangeulCheomArray   = getResources().getStringArray(R.array.cheom);
        String[] hangeulCheobArray   = getResources().getStringArray(R.array.cheob);
        String[] hangeulCheongArray  = getResources().getStringArray(R.array.cheong);
        String[] hangeulCheArray     = getResources().getStringArray(R.array.che);
        String[] hangeulChoArray     = getResources().getStringArray(R.array.cho);
        String[] hangeulChogArray    = getResources().getStringArray(R.array.chog);
        String[] hangeulChonArray    = getResources().getStringArray(R.array.chon);
        String[] hangeulChongArray   = getResources().getStringArray(R.array.chong);
        String[] hangeulChoeArray    = getResources().getStringArray(R.array.choe);
        String[] hangeulChuArray     = getResources().getStringArray(R.array.chu);
        String[] hangeulChugArray    = getResources().getStringArray(R.array.chug);
        String[] hangeulChunArray    = getResources().getStringArray(R.array.chun);
        String[] hangeulChulArray    = getResources().getStringArray(R.array.chul);
        String[] hangeulChungArray   = getResources().getStringArray(R.array.chung);
        String[] hangeulChwiArray    = getResources().getStringArray(R.array.chwi);
        String[] hangeulCheugArray   = getResources().getStringArray(R.array.cheug);
        String[] hangeulChiArray     = getResources().getStringArray(R.array.chi);
        String[] hangeulChigArray    = getResources().getStringArray(R.array.chig);
        String[] hangeulChinArray    = getResources().getStringArray(R.array.chin);
        String[] hangeulChilArray    = getResources().getStringArray(R.array.chil);
        String[] hangeulChimArray    = getResources().getStringArray(R.array.chim);
        String[] hangeulChingArray   = getResources().getStringArray(R.array.ching);
        String[] hangeulKwaeArray    = getResources().getStringArray(R.array.kwae);
        String[] hangeulTaArray      = getResources().getStringArray(R.array.ta);
        String[] hangeulTagArray     = getResources().getStringArray(R.array.tag);
        String[] hangeulTanArray     = getResources().getStringArray(R.array.tan);
        String[] hangeulTamArray     = getResources().getStringArray(R.array.tam);
        String[] hangeulTabArray     = getResources().getStringArray(R.array.tab);
        String[] hangeulTaeArray     = getResources().getStringArray(R.array.tae);
        String[] hangeulTaegArray    = getResources().getStringArray(R.array.taeg);
        String[] hangeulToArray      = getResources().getStringArray(R.array.to);
        String[] hangeulTongArray    = getResources().getStringArray(R.array.tong);
        String[] hangeulToeArray     = getResources().getStringArray(R.array.toe);
        String[] hangeulTuArray      = getResources().getStringArray(R.array.tu);
        String[] hangeulTeugArray    = getResources().getStringArray(R.array.teug);
        String[] hangeulPaArray      = getResources().getStringArray(R.array.pa);
        String[] hangeulPanArray     = getResources().getStringArray(R.array.pan);
        String[] hangeulPalArray     = getResources().getStringArray(R.array.pal);
        String[] hangeulPaeArray     = getResources().getStringArray(R.array.pae);
        String[] hangeulPaengArray   = getResources().getStringArray(R.array.paeng);
        String[] hangeulPyeonArray   = getResources().getStringArray(R.array.pyeon);
        String[] hangeulPyeongArray  = getResources().getStringArray(R.array.pyeong);
        String[] hangeulPyeArray     = getResources().getStringArray(R.array.pye);
        String[] hangeulPoArray      = getResources().getStringArray(R.array.po);
        String[] hangeulPogArray     = getResources().getStringArray(R.array.pog);
        String[] hangeulPyoArray     = getResources().getStringArray(R.array.pyo);
        String[] hangeulPumArray     = getResources().getStringArray(R.array.pum);
        String[] hangeulPungArray    = getResources().getStringArray(R.array.pung);
        String[] hangeulPilArray     = getResources().getStringArray(R.array.pil);
        String[] hangeulHaArray      = getResources().getStringArray(R.array.ha);
        String[] hangeulHagArray     = getResources().getStringArray(R.array.hag);
        String[] hangeulHanArray     = getResources().getStringArray(R.array.han);
        String[] hangeulHalArray     = getResources().getStringArray(R.array.hal);
        String[] hangeulHamArray     = getResources().getStringArray(R.array.ham);
        String[] hangeulHabArray     = getResources().getStringArray(R.array.hab);
        String[] hangeulHangArray    = getResources().getStringArray(R.array.hang);
        String[] hangeulHaeArray     = getResources().getStringArray(R.array.hae);
        String[] hangeulHaegArray    = getResources().getStringArray(R.array.haeg);
        String[] hangeulHaengArray   = getResources().getStringArray(R.array.haeng);
        String[] hangeulHyangArray   = getResources().getStringArray(R.array.hyang);
        String[] hangeulHeoArray     = getResources().getStringArray(R.array.heo);
        String[] hangeulHeonArray    = getResources().getStringArray(R.array.heon);
        String[] hangeulHeomArray    = getResources().getStringArray(R.array.heom);
        String[] hangeulHyeogArray   = getResources().getStringArray(R.array.hyeog);
        String[] hangeulHyeonArray   = getResources().getStringArray(R.array.hyeon);
        String[] hangeulHyeobArray   = getResources().getStringArray(R.array.hyeob);
        String[] hangeulHyeongArray  = getResources().getStringArray(R.array.hyeong);
        String[] hangeulHyeArray     = getResources().getStringArray(R.array.hye);
        String[] hangeulHoArray      = getResources().getStringArray(R.array.ho);
        String[] hangeulHonArray     = getResources().getStringArray(R.array.hon);
        String[] hangeulHongArray    = getResources().getStringArray(R.array.hong);
        String[] hangeulHwaArray     = getResources().getStringArray(R.array.hwa);
        String[] hangeulHwagArray    = getResources().getStringArray(R.array.hwag);
        String[] hangeulHwanArray    = getResources().getStringArray(R.array.hwan);
        String[] hangeulHwalArray    = getResources().getStringArray(R.array.hwal);
        String[] hangeulHwangArray   = getResources().getStringArray(R.array.hwang);
        String[] hangeulHoeArray     = getResources().getStringArray(R.array.hoe);
        String[] hangeulHoegArray    = getResources().getStringArray(R.array.hoeg);
        String[] hangeulHoengArray   = getResources().getStringArray(R.array.hoeng);
        String[] hangeulHyoArray     = getResources().getStringArray(R.array.hyo);
        String[] hangeulHuArray      = getResources().getStringArray(R.array.hu);
        String[] hangeulHunArray     = getResources().getStringArray(R.array.hun);
        String[] hangeulHwonArray    = getResources().getStringArray(R.array.hwon);
        String[] hangeulHwiArray     = getResources().getStringArray(R.array.hwi);
        String[] hangeulHyuArray     = getResources().getStringArray(R.array.hyu);
        String[] hangeulHeugArray    = getResources().getStringArray(R.array.heug);
        String[] hangeulHeunArray    = getResources().getStringArray(R.array.heun);
        String[] hangeulHeulArray    = getResources().getStringArray(R.array.heul);
        String[] hangeulHeumArray    = getResources().getStringArray(R.array.heum);
        String[] hangeulHeubArray    = getResources().getStringArray(R.array.heub);
        String[] hangeulHeungArray   = getResources().getStringArray(R.array.heung);
        String[] hangeulHuiArray     = getResources().getStringArray(R.array.hui);

        // Uses the same slot order as loadMapProperties, so row i here and altSyllableTable[i]
        // describe the same reading and must list their hanja in the same order.
        mArrayMap = new String[416][];

        //create an array categorizing each syllable
        mArrayMap[0] = hangeulGaArray; mArrayMap[1] = hangeulGagArray; mArrayMap[2] = hangeulGanArray; mArrayMap[3] = hangeulGalArray; mArrayMap[4] = hangeulGamArray; mArrayMap[5] = hangeulGabArray; mArrayMap[6] = hangeulGangArray; mArrayMap[7] = hangeulGaeArray; mArrayMap[8] = hangeulGaegArray; mArrayMap[9] = hangeulGaengArray; mArrayMap[10] = hangeulGeoArray; mArrayMap[11] = hangeulGeoNArray; mArrayMap[12] = hangeulGeolArray; mArrayMap[13] = hangeulGeomArray; mArrayMap[14] = hangeulGeArray;
        mArrayMap[15] = hangeulGyeogArray; mArrayMap[16] = hangeulGyeonArray; mArrayMap[17] = hangeulGyeolArray; mArrayMap[18] = hangeulGyeomArray; mArrayMap[19] = hangeulGyeongArray; mArrayMap[20] = hangeulGyeArray; mArrayMap[21] = hangeulGoArray; mArrayMap[22] = hangeulGogArray; mArrayMap[23] = hangeulGonArray; mArrayMap[24] = hangeulGolArray; mArrayMap[25] = hangeulGongArray;
        mArrayMap[26] = hangeulGwaArray; mArrayMap[27] = hangeulGwagArray; mArrayMap[28] = hangeulGwanArray; mArrayMap[29] = hangeulGwalArray; mArrayMap[30] = hangeulGwangArray; mArrayMap[31] = hangeulGwaeArray; mArrayMap[32] = hangeulGoeArray; mArrayMap[33] = hangeulGoengArray;
        mArrayMap[34] = hangeulGyoArray; mArrayMap[35] = hangeulGuArray; mArrayMap[36] = hangeulGugArray; mArrayMap[37] = hangeulGunArray; mArrayMap[38] = hangeulGulArray; mArrayMap[39] = hangeulGungArray;
        mArrayMap[40] = hangeulGwonArray; mArrayMap[41] = hangeulGwolArray; mArrayMap[42] = hangeulGweArray; mArrayMap[43] = hangeulGwiArray;
        mArrayMap[44] = hangeulGyuArray; mArrayMap[45] = hangeulGyunArray;
        mArrayMap[46] = hangeulGeugArray; mArrayMap[47] = hangeulGeunArray; mArrayMap[48] = hangeulGeumArray; mArrayMap[49] = hangeulGeubArray; mArrayMap[50] = hangeulGeungArray;
        mArrayMap[51] = hangeulGiArray; mArrayMap[52] = hangeulGinArray; mArrayMap[53] = hangeulGilArray;
        mArrayMap[54] = hangeulNaArray; mArrayMap[55] = hangeulNagArray; mArrayMap[56] = hangeulNanArray; mArrayMap[57] = hangeulNalArray; mArrayMap[58] = hangeulNamArray; mArrayMap[59] = hangeulNabArray; mArrayMap[60] = hangeulNangArray; mArrayMap[61] = hangeulNaeArray;
        mArrayMap[62] = hangeulNyeoArray; mArrayMap[63] = hangeulNyeonArray; mArrayMap[64] = hangeulNyeomArray; mArrayMap[65] = hangeulNyeongArray;
        mArrayMap[66] = hangeulNoArray; mArrayMap[67] = hangeulNogArray; mArrayMap[68] = hangeulNonArray; mArrayMap[69] = hangeulNeulArray; mArrayMap[70] = hangeulNongArray;
        mArrayMap[71] = hangeulNyuArray; mArrayMap[72] = hangeulNeungArray; mArrayMap[73] = hangeulNiArray;
        mArrayMap[74] = hangeulDaArray; mArrayMap[75] = hangeulDanArray; mArrayMap[76] = hangeulDalArray; mArrayMap[77] = hangeulDamArray; mArrayMap[78] = hangeulDabArray; mArrayMap[79] = hangeulDangArray; mArrayMap[80] = hangeulDaeArray; mArrayMap[81] = hangeulDeogArray;
        mArrayMap[82] = hangeulDoArray; mArrayMap[83] = hangeulDogArray; mArrayMap[84] = hangeulDonArray; mArrayMap[85] = hangeulDolArray; mArrayMap[86] = hangeulDongArray;
        mArrayMap[87] = hangeulDuArray; mArrayMap[88] = hangeulDunArray;
        mArrayMap[89] = hangeulDeugArray; mArrayMap[90] = hangeulDeungArray;
        mArrayMap[91] = hangeulLaArray; mArrayMap[92] = hangeulLagArray; mArrayMap[93] = hangeulLanArray; mArrayMap[94] = hangeulLamArray; mArrayMap[95] = hangeulLangArray; mArrayMap[96] = hangeulLaeArray; mArrayMap[97] = hangeulLaengArray;
        mArrayMap[98] = hangeulLyagArray; mArrayMap[99] = hangeulLyangArray;
        mArrayMap[100] = hangeulLyeoArray; mArrayMap[101] = hangeulLyeogArray; mArrayMap[102] = hangeulLyeonArray; mArrayMap[103] = hangeulLyeolArray; mArrayMap[104] = hangeulLyeomArray; mArrayMap[105] = hangeulLyeobArray; mArrayMap[106] = hangeulLyeongArray; mArrayMap[107] = hangeulLyeArray;
        mArrayMap[108] = hangeulLoArray; mArrayMap[109] = hangeulLogArray; mArrayMap[110] = hangeulLonArray; mArrayMap[111] = hangeulLongArray; mArrayMap[112] = hangeulLoeArray;
        mArrayMap[113] = hangeulLyoArray;
        mArrayMap[114] = hangeulLyongArray;
        mArrayMap[115] = hangeulLuArray;
        mArrayMap[116] = hangeulLyuArray; mArrayMap[117] = hangeulLyugArray; mArrayMap[118] = hangeulLyunArray; mArrayMap[119] = hangeulLyulArray; mArrayMap[120] = hangeulLyungArray;
        mArrayMap[121] = hangeulLeumArray;
        mArrayMap[122] = hangeulLeungArray; mArrayMap[123] = hangeulLiArray; mArrayMap[124] = hangeulLinArray; mArrayMap[125] = hangeulLimArray; mArrayMap[126] = hangeulLibArray;
        mArrayMap[127] = hangeulMaArray; mArrayMap[128] = hangeulMagArray; mArrayMap[129] = hangeulManArray; mArrayMap[130] = hangeulMalArray; mArrayMap[131] = hangeulMangArray; mArrayMap[132] = hangeulMaeArray; mArrayMap[133] = hangeulMaegArray; mArrayMap[134] = hangeulMaengArray;
        mArrayMap[135] = hangeulMyeonArray; mArrayMap[136] = hangeulMyeongArray;
        mArrayMap[137] = hangeulMoArray; mArrayMap[138] = hangeulMogArray; mArrayMap[139] = hangeulMongArray;
        mArrayMap[140] = hangeulMyoArray;
        mArrayMap[141] = hangeulMuArray; mArrayMap[142] = hangeulMugArray; mArrayMap[143] = hangeulMunArray; mArrayMap[144] = hangeulMulArray;
        mArrayMap[145] = hangeulMiArray; mArrayMap[146] = hangeulMinArray; mArrayMap[147] = hangeulMilArray;
        mArrayMap[148] = hangeulBagArray; mArrayMap[149] = hangeulBanArray; mArrayMap[150] = hangeulBalArray; mArrayMap[151] = hangeulBangArray; mArrayMap[152] = hangeulBaeArray; mArrayMap[153] = hangeulBaegArray; mArrayMap[154] = hangeulBeonArray; mArrayMap[155] = hangeulBeolArray; mArrayMap[156] = hangeulBeomArray; mArrayMap[157] = hangeulBeobArray;
        mArrayMap[158] = hangeulByeogArray; mArrayMap[159] = hangeulByeonArray; mArrayMap[160] = hangeulByeolArray; mArrayMap[161] = hangeulByeongArray;
        mArrayMap[162] = hangeulBoArray; mArrayMap[163] = hangeulBogArray; mArrayMap[164] = hangeulBonArray; mArrayMap[165] = hangeulBongArray;
        mArrayMap[166] = hangeulBuArray; mArrayMap[167] = hangeulBugArray; mArrayMap[168] = hangeulBunArray; mArrayMap[169] = hangeulBulArray; mArrayMap[170] = hangeulBungArray;
        mArrayMap[171] = hangeulBiArray; mArrayMap[172] = hangeulBinArray; mArrayMap[173] = hangeulBingArray;
        mArrayMap[174] = hangeulSaArray; mArrayMap[175] = hangeulSagArray; mArrayMap[176] = hangeulSanArray; mArrayMap[177] = hangeulSalArray; mArrayMap[178] = hangeulSamArray; mArrayMap[179] = hangeulSabArray; mArrayMap[180] = hangeulSangArray; mArrayMap[181] = hangeulSsangArray; mArrayMap[182] = hangeulSaeArray; mArrayMap[183] = hangeulSaegArray; mArrayMap[184] = hangeulSaengArray;
        mArrayMap[185] = hangeulSeoArray; mArrayMap[186] = hangeulSeogArray; mArrayMap[187] = hangeulSeonArray; mArrayMap[188] = hangeulSeolArray; mArrayMap[189] = hangeulSeomArray; mArrayMap[190] = hangeulSeobArray; mArrayMap[191] = hangeulSeongArray; mArrayMap[192] = hangeulSeArray;
        mArrayMap[193] = hangeulSoArray; mArrayMap[194] = hangeulSogArray; mArrayMap[195] = hangeulSonArray; mArrayMap[196] = hangeulSolArray; mArrayMap[197] = hangeulSongArray;
        mArrayMap[198] = hangeulSoeArray;
        mArrayMap[199] = hangeulSuArray; mArrayMap[200] = hangeulSugArray; mArrayMap[201] = hangeulSunArray; mArrayMap[202] = hangeulSulArray; mArrayMap[203] = hangeulSungArray;
        mArrayMap[204] = hangeulSeulArray; mArrayMap[205] = hangeulSeubArray; mArrayMap[206] = hangeulSeungArray; mArrayMap[207] = hangeulSiArray;
        mArrayMap[208] = hangeulSsiArray;
        mArrayMap[209] = hangeulSigArray;
        mArrayMap[210] = hangeulSinArray;
        mArrayMap[211] = hangeulSilArray;
        mArrayMap[212] = hangeulSimArray; mArrayMap[213] = hangeulSibArray;
        mArrayMap[214] = hangeulAArray; mArrayMap[215] = hangeulAgArray; mArrayMap[216] = hangeulAnArray; mArrayMap[217] = hangeulAlArray; mArrayMap[218] = hangeulAmArray; mArrayMap[219] = hangeulAbArray; mArrayMap[220] = hangeulAngArray;
        mArrayMap[221] = hangeulAeArray; mArrayMap[222] = hangeulAegArray; mArrayMap[223] = hangeulAengArray;
        mArrayMap[224] = hangeulYaArray; mArrayMap[225] = hangeulYagArray; mArrayMap[226] = hangeulYangArray;
        mArrayMap[227] = hangeulEoArray; mArrayMap[228] = hangeulEogArray; mArrayMap[229] = hangeulEonArray; mArrayMap[230] = hangeulEomArray; mArrayMap[231] = hangeulEobArray;
        mArrayMap[232] = hangeulYeoArray; mArrayMap[233] = hangeulYeogArray; mArrayMap[234] = hangeulYeonArray; mArrayMap[235] = hangeulYeolArray; mArrayMap[236] = hangeulYeomArray; mArrayMap[237] = hangeulYeobArray; mArrayMap[238] = hangeulYeongArray;
        mArrayMap[239] = hangeulYeArray;
        mArrayMap[240] = hangeulOArray; mArrayMap[241] = hangeulOgArray; mArrayMap[242] = hangeulOnArray; mArrayMap[243] = hangeulOngArray;
        mArrayMap[244] = hangeulWaArray; mArrayMap[245] = hangeulWanArray; mArrayMap[246] = hangeulWalArray; mArrayMap[247] = hangeulWangArray;
        mArrayMap[248] = hangeulOeArray;
        mArrayMap[249] = hangeulYoArray; mArrayMap[250] = hangeulYogArray; mArrayMap[251] = hangeulYongArray;
        mArrayMap[252] = hangeulUArray; mArrayMap[253] = hangeulUgArray; mArrayMap[254] = hangeulUnArray; mArrayMap[255] = hangeulUlArray; mArrayMap[256] = hangeulUngArray;
        mArrayMap[257] = hangeulWonArray; mArrayMap[258] = hangeulWolArray;
        mArrayMap[259] = hangeulWiArray;
        mArrayMap[260] = hangeulYuArray; mArrayMap[261] = hangeulYugArray; mArrayMap[262] = hangeulYunArray; mArrayMap[263] = hangeulYulArray; mArrayMap[264] = hangeulYungArray;
        mArrayMap[265] = hangeulEunArray; mArrayMap[266] = hangeulEulArray; mArrayMap[267] = hangeulEumArray; mArrayMap[268] = hangeulEubArray; mArrayMap[269] = hangeulEungArray;
        mArrayMap[270] = hangeulUiArray;
        mArrayMap[271] = hangeulIArray; mArrayMap[272] = hangeulIgArray; mArrayMap[273] = hangeulInArray; mArrayMap[274] = hangeulIlArray; mArrayMap[275] = hangeulImArray; mArrayMap[276] = hangeulIbArray; mArrayMap[277] = hangeulIngArray;
        mArrayMap[278] = hangeulJaArray; mArrayMap[279] = hangeulJagArray; mArrayMap[280] = hangeulJamArray; mArrayMap[281] = hangeulJabArray; mArrayMap[282] = hangeulJangArray; mArrayMap[283] = hangeulJaeArray; mArrayMap[284] = hangeulJaengArray;
        mArrayMap[285] = hangeulJeoArray; mArrayMap[286] = hangeulJeogArray; mArrayMap[287] = hangeulJeonArray; mArrayMap[288] = hangeulJeolArray; mArrayMap[289] = hangeulJeomArray; mArrayMap[290] = hangeulJeobArray; mArrayMap[291] = hangeulJeongArray; mArrayMap[292] = hangeulJeArray;
        mArrayMap[293] = hangeulJoArray; mArrayMap[294] = hangeulJogArray; mArrayMap[295] = hangeulJonArray; mArrayMap[296] = hangeulJolArray; mArrayMap[297] = hangeulJongArray;
        mArrayMap[298] = hangeulJwaArray;
        mArrayMap[299] = hangeulJuArray; mArrayMap[300] = hangeulJugArray; mArrayMap[301] = hangeulJunArray; mArrayMap[302] = hangeulJulArray; mArrayMap[303] = hangeulJungArray;
        mArrayMap[304] = hangeulJeulArray; mArrayMap[305] = hangeulJeubArray; mArrayMap[306] = hangeulJeungArray;
        mArrayMap[307] = hangeulJiArray; mArrayMap[308] = hangeulJigArray; mArrayMap[309] = hangeulJinArray; mArrayMap[310] = hangeulJilArray; mArrayMap[311] = hangeulJibArray; mArrayMap[312] = hangeulJingArray;
        mArrayMap[313] = hangeulChaArray; mArrayMap[314] = hangeulChanArray; mArrayMap[315] = hangeulChalArray; mArrayMap[316] = hangeulChamArray; mArrayMap[317] = hangeulChangArray; mArrayMap[318] = hangeulChaeArray; mArrayMap[319] = hangeulChaegArray;
        mArrayMap[320] = hangeulCheoArray; mArrayMap[321] = hangeulCheogArray; mArrayMap[322] = hangeulCheonArray; mArrayMap[323] = hangeulCheolArray; mArrayMap[324] = hangeulCheomArray; mArrayMap[325] = hangeulCheobArray; mArrayMap[326] = hangeulCheongArray; mArrayMap[327] = hangeulCheArray;
        mArrayMap[328] = hangeulChoArray; mArrayMap[329] = hangeulChogArray; mArrayMap[330] = hangeulChonArray; mArrayMap[331] = hangeulChongArray; mArrayMap[332] = hangeulChoeArray;
        mArrayMap[333] = hangeulChuArray; mArrayMap[334] = hangeulChugArray; mArrayMap[335] = hangeulChunArray; mArrayMap[336] = hangeulChulArray; mArrayMap[337] = hangeulChungArray;
        mArrayMap[338] = hangeulChwiArray;
        mArrayMap[339] = hangeulCheugArray;
        mArrayMap[340] = hangeulChiArray; mArrayMap[341] = hangeulChigArray; mArrayMap[342] = hangeulChinArray; mArrayMap[343] = hangeulChilArray; mArrayMap[344] = hangeulChimArray; mArrayMap[345] = hangeulChingArray;
        mArrayMap[346] = hangeulKwaeArray;
        mArrayMap[347] = hangeulTaArray; mArrayMap[348] = hangeulTagArray; mArrayMap[349] = hangeulTanArray; mArrayMap[350] = hangeulTamArray; mArrayMap[351] = hangeulTabArray; mArrayMap[352] = hangeulTaeArray; mArrayMap[353] = hangeulTaegArray;
        mArrayMap[354] = hangeulToArray; mArrayMap[355] = hangeulTongArray; mArrayMap[356] = hangeulToeArray;
        mArrayMap[357] = hangeulTuArray;
        mArrayMap[358] = hangeulTeugArray;
        mArrayMap[359] = hangeulPaArray; mArrayMap[360] = hangeulPanArray; mArrayMap[361] = hangeulPalArray; mArrayMap[362] = hangeulPaeArray; mArrayMap[363] = hangeulPaengArray;
        mArrayMap[364] = hangeulPyeonArray; mArrayMap[365] = hangeulPyeongArray;
        mArrayMap[366] = hangeulPyeArray;
        mArrayMap[367] = hangeulPoArray; mArrayMap[368] = hangeulPogArray;
        mArrayMap[369] = hangeulPyoArray;
        mArrayMap[370] = hangeulPumArray; mArrayMap[371] = hangeulPungArray;
        mArrayMap[372] = hangeulPilArray;
        mArrayMap[373] = hangeulHaArray; mArrayMap[374] = hangeulHagArray; mArrayMap[375] = hangeulHanArray; mArrayMap[376] = hangeulHalArray; mArrayMap[377] = hangeulHamArray; mArrayMap[378] = hangeulHabArray; mArrayMap[379] = hangeulHangArray; mArrayMap[380] = hangeulHaeArray; mArrayMap[381] = hangeulHaegArray; mArrayMap[382] = hangeulHaengArray;
        mArrayMap[383] = hangeulHyangArray;
        mArrayMap[384] = hangeulHeoArray; mArrayMap[385] = hangeulHeonArray; mArrayMap[386] = hangeulHeomArray; mArrayMap[387] = hangeulHyeogArray; mArrayMap[388] = hangeulHyeonArray; mArrayMap[389] = hangeulHyeobArray; mArrayMap[390] = hangeulHyeongArray; mArrayMap[391] = hangeulHyeArray;
        mArrayMap[392] = hangeulHoArray; mArrayMap[393] = hangeulHonArray; mArrayMap[394] = hangeulHongArray;
        mArrayMap[395] = hangeulHwaArray; mArrayMap[396] = hangeulHwagArray; mArrayMap[397] = hangeulHwanArray; mArrayMap[398] = hangeulHwalArray; mArrayMap[399] = hangeulHwangArray; mArrayMap[400] = hangeulHoeArray; mArrayMap[401] = hangeulHoegArray; mArrayMap[402] = hangeulHoengArray;
        mArrayMap[403] = hangeulHyoArray; mArrayMap[404] = hangeulHuArray; mArrayMap[405] = hangeulHunArray; mArrayMap[406] = hangeulHwonArray; mArrayMap[407] = hangeulHwiArray; mArrayMap[408] = hangeulHyuArray;
        mArrayMap[409] = hangeulHeugArray; mArrayMap[410] = hangeulHeunArray; mArrayMap[411] = hangeulHeulArray; mArrayMap[412] = hangeulHeumArray; mArrayMap[413] = hangeulHeubArray; mArrayMap[414] = hangeulHeungArray;
        mArrayMap[415] = hangeulHuiArray;

        Log.i("NamingActivity", "::: 2884 mArrayMap.length = " + mArrayMap.length);
    }


    // 기준 연도(baseYear)의 절기 시각(초)을 해당 연도로 환산하여 "일시분초" 문자열로 돌려준다
    // yeargab은 baseYear에 대한 년의 차이다.
    public final String jeolgiDateConvert2(int baseYear, int yeargab, int solar_time, String jeolgiName) {
        Log.i("NamingActivity", "::: 1173 jeolgiDateConvert() : 소한 or 입춘 = " + jeolgiName);
        Log.i("NamingActivity", "::: 1174 jeolgiDateConvert() : yeargab = " + yeargab);

        // final_time and convertedTimeText are rewritten on every pass, so only the last pass, for
        // baseYear + yeargab, counts. A negative yeargab skips the loop; the method then returns
        // an empty string, and convertedTimeText keeps its old value.
        String final_time = "";
        for (int i = 0; i <= yeargab; i++) {
            int tempDay, tempHour, tempMinute, tempSecond;
            if (i > 0) {                                     // 2년차부터 적용
                // Each year after the base adds 20926 seconds, which is 5 h 48 min 46 s. A day is
                // then taken back when the pass's year leaves remainder 0 mod 4 for terms other
                // than 소한 and 입춘, or remainder 1 for those two terms. At this point baseYear
                // equals the year the pass computes.
                solar_time += 20926;

                if (baseYear % 4 == 0) {
                    if (!jeolgiName.equals("소한") && !jeolgiName.equals("입춘"))
                        solar_time -= 86400;
                }
                if (baseYear % 4 == 1) {
                    if (jeolgiName.equals("소한") || jeolgiName.equals("입춘"))
                        solar_time -= 86400;
                }
            }
            baseYear++;

            // Example: base 1980, a term at day 5 12:00:00, which is 475200 seconds, and yeargab
            // 1. Pass 0 gives 5일12시00분0초. Pass 1 adds 20926 to reach 496126; 1981 leaves remainder
            // 1, so for a term other than 소한 or 입춘 nothing is taken back, giving 5일17시48분46초.
            tempDay = solar_time / 86400;              // 일
            tempHour = solar_time % 86400 / 3600;         // 시
            tempMinute = solar_time % 86400 % 3600 / 60;     // 분
            tempSecond = solar_time % 86400 % 3600 % 60;     // 초

            final_time = tempDay + "일" + (tempHour < 10 ? "0" : "") + tempHour + "시" + (tempMinute < 10 ? "0" : "") + tempMinute + "분" + tempSecond + "초";
            Log.i("NamingActivity", "::: 1209 jeolgiDateConvert(), [" + (baseYear - 1) + "] = " + final_time);
            // Hour and minute are zero-padded but the day and second are not. Callers that read
            // the day as character 0 of final_time therefore rely on a one-digit day.
            convertedTimeText = (tempHour < 10 ? "0" : "") + tempHour + "시" + (tempMinute < 10 ? "0" : "") + tempMinute + "분";
        }

        return final_time;
    }

    // 경과 시간이 지장간의 초기, 중기, 정기 중 어디에 해당하는지 구한다
    // 일시 문자열의 0~2번째 글자는 일, 3~5번째 글자는 시
    public final String findJijangganPeriod(String earlyDateTime, String middleDateTime, int elapsedHours) {
        Log.i("NamingActivity", "::: 1649 지장간 초기일시 = " + earlyDateTime + " 중기일시 = " + middleDateTime);
        // Both date-time strings hold days at characters 0-1 and hours at 3-4, which are turned
        // into hours; an empty middle string counts as 0.
        int earlyHours = Integer.parseInt(earlyDateTime.substring(0, 2)) * 24 + Integer.parseInt(earlyDateTime.substring(3, 5));
        int middleHours = !middleDateTime.equals("") ? Integer.parseInt(middleDateTime.substring(0, 2)) * 24 + Integer.parseInt(middleDateTime.substring(3, 5)) : 0;
        // Example: an early span of 7 days 2 hours is 170 hours and a middle span of 3 days is 72.
        // Elapsed 170 or less gives 초기, up to 242 gives 중기, and 300 gives 정기.
        return earlyHours >= elapsedHours ? "초기" : earlyHours + middleHours >= elapsedHours ? "중기" : "정기";
    }

    public final void convertHangulName(View view, String name) {
        Log.i("NamingActivity", "::: 1741 한글이름 漢字 변환 = " + name);

        // Only the first three characters are used. A one-character name leaves name1 and name2
        // empty, and an empty name makes substring(0, 1) throw.
        String seong = name.substring(0, 1);
        String name1 = name.length() > 1 ? name.substring(1, 2) : "";
        String name2 = name.length() > 2 ? name.substring(2, 3) : "";

        // All three lists start as one shared one-blank array, the length-1 marker that the
        // lookups below test.
        mData = mData2 = mData3 = new String[]{""};

        // The reading 김 is looked up as 금, and that substituted reading is what ends up in
        // lastSeong.
        if (seong.equals("김")) seong = "금";

        checkNames:
        if (prefs.getBoolean("Switch_Checked", true)) {
            // With the flag on, each found given-name list is also passed through the filtering
            // showHanjaProperty with an empty hanja. The off branch below only loads the lists.
            // The default true matters only if the key is missing, since onCreate writes false.
            Log.i("NamingActivity", "::: 1814 seong = " + seong + " name1 = " + name1 + " name2 = " + name2);

            // Reloads mArrayMap so it is ready before it is indexed.
            loadSyllableTables();

            // 성 비교
            String[] hanjaEumList = getResources().getStringArray(R.array.hanja_eum_list_kor);
            try {
                // No bound check: a syllable missing from the list ends the loop with
                // ArrayIndexOutOfBoundsException, caught below, leaving the {""} marker. mArrayMap
                // must be indexed in step with hanja_eum_list_kor.
                for (int i = 0; ; i++) {
                    if (hanjaEumList[i].equals(seong)) {
                        mData = mArrayMap[i];
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("NamingActivity", "::: 1895 mData.length = " + mData.length);

            // A surname without hanja leaves every list as the marker; the given-name syllables
            // are then not looked up at all.
            if (mData.length == 1) {
                Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 1 + "]", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            } else {
                // 이름 비교
                if (name1.length() != 0) {
                    // Same unbounded search as for the surname. An unknown syllable leaves mData2
                    // as the length-1 marker, which the test below catches.
                    try {
                        for (int j = 0; ; j++) {
                            if (hanjaEumList[j].equals(name1)) {
                                mData2 = mArrayMap[j];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.i("NamingActivity", "::: 1917 mData2.length = " + mData2.length);

                    // A missing first syllable breaks out of checkNames, skipping the second
                    // syllable, but the adapters below are still rebuilt. A found one is filtered
                    // in place, which needs seongStroke from an earlier surname selection; without
                    // it the filter switches the spinner off and leaves mData2 as loaded.
                    if (mData2.length == 1) {
                        final CheckBox checkBox2 = findViewById(R.id.cbSecondName);
                        checkBox2.setChecked(false);
                        spName1.setEnabled(false);

                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 2 + "]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                        break checkNames;
                    } else showHanjaProperty(view, name1, "", 2);
                }

                if (name2.length() != 0) {
                    try {
                        for (int k = 0; ; k++) {
                            if (hanjaEumList[k].equals(name2)) {
                                mData3 = mArrayMap[k];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.i("NamingActivity", "::: 1886 mData3.length = " + mData3.length);

                    // A found second syllable is filtered the same way, which needs name1Stroke
                    // from an earlier first-syllable selection.
                    if (mData3.length == 1) {
                        final CheckBox checkBox3 = findViewById(R.id.cbThirdName);
                        checkBox3.setChecked(false);
                        spName2.setEnabled(false);

                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 3 + "]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                    } else showHanjaProperty(view, name2, "", 3);
                }
            }

        } else {
            // Same lookups as above without filtering, so every hanja for each syllable is
            // offered.
            Log.i("NamingActivity", "::: 1732 seong = " + seong + " name1 = " + name1 + " name2 = " + name2);
            loadSyllableTables();

            // 성 비교
            String[] hanjaEumList = getResources().getStringArray(R.array.hanja_eum_list_kor);
            try {
                for (int i = 0; ; i++) {
                    if (hanjaEumList[i].equals(seong)) {
                        mData = mArrayMap[i];
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("NamingActivity", "::: 1751 mData.length = " + mData.length);

            if (mData.length == 1) {
                Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 1 + "]", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            } else {
                // 이름 비교
                if (name1.length() != 0) {
                    try {
                        for (int j = 0; ; j++) {
                            if (hanjaEumList[j].equals(name1)) {
                                mData2 = mArrayMap[j];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Same not-found handling as the filtering branch; a found list is used
                    // unfiltered.
                    if (mData2.length == 1) {
                        final CheckBox checkBox2 = findViewById(R.id.cbSecondName);
                        checkBox2.setChecked(false);
                        spName1.setEnabled(false);

                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 2 + "]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                        break checkNames;
                    }
                }

                if (name2.length() != 0) {
                    try {
                        for (int k = 0; ; k++) {
                            if (hanjaEumList[k].equals(name2)) {
                                mData3 = mArrayMap[k];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mData3.length == 1) {
                        final CheckBox checkBox3 = findViewById(R.id.cbThirdName);
                        checkBox3.setChecked(false);
                        spName2.setEnabled(false);

                        Snackbar snackbar = Snackbar.make(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 3 + "]", Snackbar.LENGTH_LONG);
                        snackbar.setAction("Action", null);
                        snackbar.show();
                    }
                }
            }
        }


        // Built after all lookups and filters, so the adapters hold the final lists.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData);
        adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData2);
        adapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData3);

        // setAdapter resets a spinner's selection, so only spinners whose syllable changed since
        // the last call get the new adapter. The others keep showing what the user picked.
        if (!lastSeong.equals(seong)) spSeong.setAdapter(adapter);
        if (!lastName1.equals(name1)) spName1.setAdapter(adapter2);
        if (!lastName2.equals(name2)) spName2.setAdapter(adapter3);

        // Remembered so the next call can tell which syllables changed.
        lastSeong = seong;
        lastName1 = name1;
        lastName2 = name2;
    }

    // 출생당시 24절기
    // 해당 연월 절기의 시각을 구하고, daeun이 "daeun"이면 대운에 쓸 절기(daeunSolarTerm)도 정한다
    public final String findTargetGeolgiTime(int by2, int bm, String daeun) {
        // Looks up the 절기 for month bm in jeolgi_division, finds its index i in
        // twentyfour_division, and reads the same index from the base-year table for by2's span:
        // division_solar_1924 below 1940, then the 1940, 1960 and 1980 tables, and the 2000 table
        // from 2000 on.
        int i = 0, c = 0;

        String[] jeolgi_division = getResources().getStringArray(R.array.jeolgi_division);
        String[] junggi_division = getResources().getStringArray(R.array.junggi_division);
        String[] twentyfour_division = getResources().getStringArray(R.array.twentyfour_division);
        String[] solar_1924 = getResources().getStringArray(R.array.division_solar_1924);
        String[] solar_1940 = getResources().getStringArray(R.array.division_solar_1940);
        String[] solar_1960 = getResources().getStringArray(R.array.division_solar_1960);
        String[] solar_1980 = getResources().getStringArray(R.array.division_solar_1980);
        String[] solar_2000 = getResources().getStringArray(R.array.division_solar_2000);

        // Months 13 and 0 come from callers asking for the next or previous month. For example by2
        // 1999 with bm 13 becomes 2000 and month 1, so the 2000 table is used.
        if (bm == 13) {  // 다음 해 1월로 넘김
            bm = 1;
            by2++;
        }

        if (bm == 0) {  // 전년도 12월로 넘김
            bm = 12;
            by2--;
        }

        // i advances until the names match. A name missing from twentyfour_division runs i off the
        // end and throws.
        while (true) {
            if (twentyfour_division[i].equals(jeolgi_division[bm-1])) {
                Log.i("NamingActivity", "::: 1072 targetGeolgiTime() : 절기 = " + twentyfour_division[i]);

                String final_time;
                if (by2 < 1940) {
                    // 일, 시, 분, 초를 초 단위로 환산한다
                    c = Integer.parseInt(solar_1924[i].substring(3, 5)) * 86400 + Integer.parseInt(solar_1924[i].substring(6, 8)) * 3600 + (Integer.parseInt(solar_1924[i].substring(9, 11))*60) + Integer.parseInt(solar_1924[i].substring(12, 14));
                    // Example: characters "05", "12", "30" and "15" at 3-4, 6-7, 9-10 and 12-13
                    // give 5·86400 + 12·3600 + 30·60 + 15 = 477015 seconds.
                    Log.i("NamingActivity", "::: 1080 1924년 " + twentyfour_division[i] + " = " + c);
                    final_time = jeolgiDateConvert2(1924, by2 - 1924, c, twentyfour_division[i]);
                    Log.i("NamingActivity", "::: 1084 targetGeolgiTime() [" + by2 + "][" + twentyfour_division[i] + "] = " + final_time);
                }
                else if (by2 < 1960) {
                    c = Integer.parseInt(solar_1940[i].substring(3, 5)) * 86400 + Integer.parseInt(solar_1940[i].substring(6, 8)) * 3600 + (Integer.parseInt(solar_1940[i].substring(9, 11))*60) + Integer.parseInt(solar_1940[i].substring(12, 14));
                    Log.i("NamingActivity", "::: 1093 1940년 " + twentyfour_division[i] + " = " + c);
                    final_time = jeolgiDateConvert2(1940, by2 - 1940, c, twentyfour_division[i]);
                    Log.i("NamingActivity", "::: 1097 targetGeolgiTime() [" + by2 + "][" + twentyfour_division[i] + "] = " + final_time);
                }
                else if (by2 < 1980) {
                    Log.i("NamingActivity", "::: 1101 1960년 " + solar_1960[i]);
                    c = Integer.parseInt(solar_1960[i].substring(3, 5)) * 86400 + Integer.parseInt(solar_1960[i].substring(6, 8)) * 3600 + (Integer.parseInt(solar_1960[i].substring(9, 11))*60) + Integer.parseInt(solar_1960[i].substring(12, 14));
                    Log.i("NamingActivity", "::: 1108 1960년 " + twentyfour_division[i] + " = " + c);
                    final_time = jeolgiDateConvert2(1960, by2 - 1960, c, twentyfour_division[i]);
                    Log.i("NamingActivity", "::: 1112 targetGeolgiTime() [" + by2 + "][" + twentyfour_division[i] + "] = " + final_time);
                }
                else if (by2 < 2000) {
                    c = Integer.parseInt(solar_1980[i].substring(3, 5)) * 86400 + Integer.parseInt(solar_1980[i].substring(6, 8)) * 3600 + (Integer.parseInt(solar_1980[i].substring(9, 11))*60) + Integer.parseInt(solar_1980[i].substring(12, 14));
                    Log.i("NamingActivity", "::: 1121 1980년 " + twentyfour_division[i] + " = " + c);
                    final_time = jeolgiDateConvert2(1980, by2 - 1980, c, twentyfour_division[i]);
                    Log.i("NamingActivity", "::: 1125 targetGeolgiTime() [" + by2 + "][" + twentyfour_division[i] + "] = " + final_time);
                }
                else {
                    if (by2 < 2000) {
                        Toast.makeText(this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    c = Integer.parseInt(solar_2000[i].substring(3, 5)) * 86400 + Integer.parseInt(solar_2000[i].substring(6, 8)) * 3600 + (Integer.parseInt(solar_2000[i].substring(9, 11))*60) + Integer.parseInt(solar_2000[i].substring(12, 14));
                    Log.i("NamingActivity", "::: 1134 2000년 " + twentyfour_division[i] + " = " + c);
                    final_time = jeolgiDateConvert2(2000, by2 - 2000, c, twentyfour_division[i]);
                    Log.i("NamingActivity", "::: 1138 targetGeolgiTime() [" + by2 + "][" + twentyfour_division[i] + "] = " + final_time);
                }

                if (daeun.equals("daeun")) {
                    // The solar birth day (changeDate for a lunar birth), at characters 10-11.
                    int birthDay = Integer.parseInt((solarLunar.equals("L") ? changeDate : birthDateTime).substring(10, 12));

                    // Reads the term's day as the first character of final_time, so this relies on
                    // a one-digit day. Example: for bm 3 the 중기 day is 21. With a term day of 5,
                    // birth day 10 keeps the 절기 name, while birth day 25 or 3 takes
                    // junggi_division[2].
                    int tempFinalTime = Integer.parseInt(final_time.substring(0, 1));
                    Integer[] junggi_day = new Integer[]{21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};  // 중기 날짜

                    // 절기 이후, 중기 이전에 태어났으면 절기, 아니면 중기
                    if (birthDay < junggi_day[bm - 1] && birthDay >= tempFinalTime)
                        daeunSolarTerm = twentyfour_division[i];
                    else daeunSolarTerm = junggi_division[bm - 1];
                }

                // With a daeun value other than "daeun", daeunSolarTerm keeps whatever the last
                // "daeun" call set, and that is what gets logged.
                Log.i("NamingActivity", "::: 1159 " + by2 + "년 " + bm + "월, 해당 절기 : " + daeunSolarTerm);

                return final_time;
            } else i++;
        }
    }

    // Click 이벤트를 멤버함수(명령어)로 처리한다.
    public void onClick(View final_view) {

        // One handler for the three checkboxes, the three input views and the result, payment and
        // back buttons, chosen by the clicked view's id.
        TextView pLastNameInputTextView = (TextView)findViewById(R.id.tvLastName);
        TextView pSecondNameInputTextView = (TextView)findViewById(R.id.tvSecondName);
        TextView pThirdNameInputTextView = (TextView)findViewById(R.id.tvThirdName);

        CompoundButton pSeongCheckBox = (CheckBox)findViewById(R.id.cbLastName);
        CompoundButton pName1CheckBox = (CheckBox)findViewById(R.id.cbSecondName);
        CompoundButton pName2CheckBox = (CheckBox)findViewById(R.id.cbThirdName);

        switch (final_view.getId()) {
            //------------ "성" 체크 박스
            case R.id.cbLastName:

                //------------------------- browse box initialize -----------------------------------

                //---<<First Name>>
                // check Box 해제
                pName1CheckBox.setChecked(false);
                // 한자 spinner 비활성
                spName1.setEnabled(false);
                // 입력된 글자 지우기(&더블) 1
                pSecondNameInputTextView.setText("");


                //---<<Second Name>>
                // check Box 해제
                pName2CheckBox.setChecked(false);
                // 한자 spinner 비활성
                spName2.setEnabled(false);
                // 입력된 글자 지우기(&더블) 1
                pThirdNameInputTextView.setText("");


                //<성씨 결과 뿌리기>
                TextView pSeongHanjaTextView = (TextView)findViewById(R.id.tvHanjaSeong);
                // Changing the surname resets all three result views to "...", the marker the
                // result button tests.
                TextView pSeongHanjaUimiTextView = (TextView)findViewById(R.id.tvHanjaSeongProperty);
                pSeongHanjaTextView.setText("...");
                pSeongHanjaUimiTextView.setText("");

                //<이름1 결과 뿌리기>   뿌리기 위한 기본세팅
                TextView pName1HanjaTextView = (TextView)findViewById(R.id.tvHanjaName1);
                TextView pNam1eHanjaUimiTextView = (TextView)findViewById(R.id.tvHanjaName1Property);
                pName1HanjaTextView.setText("...");
                pNam1eHanjaUimiTextView.setText("");
                //<이름2 결과 뿌리기>   뿌리기 위한 기본세팅
                TextView pName2HanjaTextView = (TextView)findViewById(R.id.tvHanjaName2);
                TextView pNam2eHanjaUimiTextView = (TextView)findViewById(R.id.tvHanjaName2Property);
                pName2HanjaTextView.setText("...");
                pNam2eHanjaUimiTextView.setText("");

                //------------------------- Checked status initialize  end -----------------------------------

                // check Box Status가 활성화 되었을 때 : 한자이름 출력
                if (pSeongCheckBox.isChecked()) {

                    // spinner를 활성화 한다.
                    spSeong.setEnabled(true);

                } else {//checkbox 가 비활성화 되어 있을 때: 작성된 한자이름을 지운다.

                    // 기존 Spinner를 초기화 한다.
                    adapter.isEmpty();
                    // Reattaching the current adapter moves the spinner back to its first row.
                    spSeong.setAdapter(adapter);

                    // spinner 비활성화
                    spSeong.setEnabled(false);

                    // 입력된 글자 지우기(1&더블)
                    pLastNameInputTextView.setText("");

                    // 선택된 한자 초기화
                    selectedHanja = "";
                    // Clears the stored surname hanja and meaning; seongStroke and seongEumYang
                    // keep their old values.
                    surnameMeaning = "";
                }

                //---------spinner 한자이름 출력 end ----------------------------

                // 성이 1글자가 아닐 때
                if ((pLastNameInputTextView.getText().toString().trim().length()) != 1) {
                    // This is also reached right after unchecking, because the input was cleared
                    // above, so unchecking always shows this toast and leaves the box off.
                    Toast.makeText(this,
                                    "\uc131\uc528(\u6f22\u5b57)\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[1]",
                                    Toast.LENGTH_SHORT)
                            .show();
                    // check 해제 & spinner 비활성화
                    pSeongCheckBox.setChecked(false);
                    spSeong.setEnabled(false);
                    break; // 이름 누적화 명령을 하지 않고 빠져나간다. break
                }

                //이름에 pLastNameInputTextView -> pThirdNameInputTextView를 합쳐서 변수에 저장
                hangeulName = pLastNameInputTextView.getText().toString()
                        + pSecondNameInputTextView.getText().toString()
                        + pThirdNameInputTextView.getText().toString();
                // The two given-name inputs were just cleared, so only the surname list is loaded
                // here.
                convertHangulName(final_view, hangeulName);
                Log.d("NamingActivity", "::: 840 pHangeulNameString= "+hangeulName);
                // End
                break;

            //------------ 이름(2) 체크 박스
            case R.id.cbSecondName:

                //<BACKSPACE 가능하게 만들기>
                pThirdNameInputTextView.setCursorVisible(true);
                // check Box 해제
                pName2CheckBox.setChecked(false);
                // 한자 spinner 비활성
                spName2.setEnabled(false);
                // 입력된 글자 지우기(1&더블)
                pThirdNameInputTextView.setText("");

                //<이름1 결과 뿌리기>
                TextView pName1HanjaTextView2 = (TextView)findViewById(R.id.tvHanjaName1);
                // Changing the first syllable clears the first and second result views but leaves
                // the surname choice alone.
                TextView pName1HanjaUimiTextView2 = (TextView)findViewById(R.id.tvHanjaName1Property);
                pName1HanjaTextView2.setText("...");
                pName1HanjaUimiTextView2.setText("");
                //<이름2 결과 뿌리기>
                TextView pName2HanjaTextView3 = (TextView)findViewById(R.id.tvHanjaName2);
                TextView pNam2eHanjaUimiTextView3 = (TextView)findViewById(R.id.tvHanjaName2Property);
                pName2HanjaTextView3.setText("...");
                pNam2eHanjaUimiTextView3.setText("");


                // check Box Status가 활성화 되었을 때(한자이름 출력)
                if (pName1CheckBox.isChecked()) {
                    // spinner를 활성화 한다.
                    spName1.setEnabled(true);

                } else {
                    // check box 가 비활성화 되었을 때(작성된 한자이름을 지운다.)
                    // 기존 Spinner를 초기화 한다.
                    adapter2.isEmpty();
                    // Reattaching the current adapter moves the spinner back to its first row.
                    spName1.setAdapter(adapter2);
                    // spinner 비활성화
                    spName1.setEnabled(false);
                    // 입력된 글자 지우기(1&더블)
                    pSecondNameInputTextView.setText("");
                    // 선택된 한자 이름 초기화
                    name1Hanja = "";
                    firstNameMeaning = "";
                }

                //---------spinner 한자이름 출력 end ----------------------------

                if (pLastNameInputTextView.getText().length() == 0 || !pSeongCheckBox.isChecked()) {//사용자가 성을 입력하지 않았을 때
                    // 알림창
                    Toast.makeText(this,
                                    "\uc131\uc528(\u6f22\u5b57)\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[2]",
                                    Toast.LENGTH_LONG)
                            .show();
                    // check 해제 & spinner 비활성화
                    pName1CheckBox.setChecked(false);
                    spName1.setEnabled(false);
                    break;

                } else if ((pSecondNameInputTextView.getText().toString().trim().length()) != 1) {
                    Toast.makeText(this,
                                    "\uc774\ub984(\u6f22\u5b57) \uccab\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[3]",
                                    Toast.LENGTH_LONG)
                            .show();
                    // check 해제 & spinner 비활성화
                    pName1CheckBox.setChecked(false);
                    spName1.setEnabled(false);
                    break; // 이름 누적화 명령을 하지 않고 빠져나간다.

                } else {//이름에 pLastNameInputTextView -> pThirdNameInputTextView를 합쳐서 변수에 저장

                    // The third input was cleared at the top of this case, so the name has at most
                    // two syllables here and the second-syllable list is reset to the marker.
                    hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();
                    convertHangulName(final_view, hangeulName);
                    Log.d("NamingActivity", "::: 889 pHangeulNameString= "+hangeulName);
                }
                // End
                break;

            //------------ 이름(3) 체크 박스
            case R.id.cbThirdName:


                //<이름2 결과 뿌리기>
                TextView pName2HanjaTextView4 = (TextView)findViewById(R.id.tvHanjaName2);
                TextView pNam2eHanjaUimiTextView4 = (TextView)findViewById(R.id.tvHanjaName2Property);
                // Only the second-syllable result is reset, since the earlier choices do not
                // depend on it.
                pName2HanjaTextView4.setText("...");
                pNam2eHanjaUimiTextView4.setText("");


                // check Box Status가 활성화 되었을 때(한자이름 출력)
                if (pName2CheckBox.isChecked()) {
                    // spinner를 활성화 한다.
                    spName2.setEnabled(true);
                    //이름 누적화
                    hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();


                } else {
                    // check box 가 비활성화 되었을 때(작성된 한자이름을 지운다.)
                    // 기존 Spinner를 초기화 한다.
                    adapter3.isEmpty();
                    spName2.setAdapter(adapter3);
                    // spinner 비활성화
                    spName2.setEnabled(false);
                    // 입력된 글자 지우기(&더블) 3
                    pThirdNameInputTextView.setText("");
                    // 선택된 한자 이름 초기화
                    name2Hanja = "";
                    secondNameMeaning = "";

                    // Built after the third input is cleared, so the conversion later in this case
                    // cannot pick up the dropped syllable.
                    hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();

                }

                //---------spinner 한자이름 출력 end ----------------------------

                // 이름1이 입력되지 않았을 때
                if (pSecondNameInputTextView.getText().length() == 0 || !pName1CheckBox.isChecked()) {
                    // 알림창
                    Toast.makeText(this,
                                    "\uc774\ub984(\u6f22\u5b57) \uccab\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[2]",
                                    Toast.LENGTH_LONG)
                            .show();
                    // check 해제 & spinner 비활성화
                    pName2CheckBox.setChecked(false);
                    spName2.setEnabled(false);
                    break;

                } else if ((pThirdNameInputTextView.getText().toString().trim().length()) != 1) {
                    Toast.makeText(this,
                                    "\uc774\ub984(\u6f22\u5b57) \ub05d\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[3]",
                                    Toast.LENGTH_SHORT)
                            .show();
                    pName2CheckBox.setChecked(false);
                    spName2.setEnabled(false);
                    break; // 이름 누적화 명령을 하지 않고 빠져나간다.

                } else {
                    // hangeulName was set in the if or else above from the current inputs.
                    convertHangulName(final_view, hangeulName);
                    Log.d("NamingActivity", "::: 931 pHangeulNameString= "+hangeulName);
                }
                // End
                break;

            // Tapping an input clears it and switches off its checkbox and spinner without
            // touching the stored hanja.
            case R.id.tvLastName: //성자를 지운다
                pSeongCheckBox.setChecked(false);
                spSeong.setEnabled(false);
                pLastNameInputTextView.setText("");
                break;

            case R.id.tvSecondName: //이름1자를 지운다
                pName1CheckBox.setChecked(false);
                spName1.setEnabled(false);
                pSecondNameInputTextView.setText("");
                break;

            case R.id.tvThirdName: //이름2자를 지운다.
                pName2CheckBox.setChecked(false);
                spName2.setEnabled(false);
                pThirdNameInputTextView.setText("");
                break;

            //이름감명 메뉴로 이동하기
            case R.id.result_naming_btn:

                // The surname and first-syllable result views must show a hanja rather than the
                // "..." marker. A second syllable is optional, but when its box is checked its
                // hanja must also be chosen.
                TextView pNameHanjaTextView = (TextView)findViewById(R.id.tvHanjaSeong);
                TextView pHangeulNameTextView = (TextView)findViewById(R.id.tvHanjaName1);
                TextView pName0HanjaTextView = (TextView)findViewById(R.id.tvHanjaName2);

                if (!pNameHanjaTextView.getText().equals("...")
                        && !pHangeulNameTextView.getText().equals("...")) {
                    //이름(2) 체크 없이 이름감명을 할 경우
                    if (!pName1CheckBox.isChecked()) {
                        Toast.makeText(this,
                                        "\uc774\ub984(\u6f22\u5b57) \uccab\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.",
                                        Toast.LENGTH_SHORT)
                                .show();
                        break;

                    } else if (pName2CheckBox.isChecked() && pName0HanjaTextView.getText().equals("...")) {//이름(3) 한자를 선택하지 않고 이름감명을 할 경우

                        Toast.makeText(this,
                                        "\uc774\ub984(\u6f22\u5b57) \ub05d\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.",
                                        Toast.LENGTH_SHORT)
                                .show();
                        break;

                    } else if (!pName2CheckBox.isChecked() && pThirdNameInputTextView.getText().length() != 0) { //이름(3) 글자만 입력하고 체크하지 않은 경우

                        Toast.makeText(this,
                                        "\uc774\ub984(\u6f22\u5b57) \ub05d\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.",
                                        Toast.LENGTH_SHORT)
                                .show();
                        break;

                    } else {

                        //<이름2 결과 지우기>
                        TextView pName2HanjaUimiTextView5 = (TextView)findViewById(R.id.tvHanjaName2Property);
                        // A second-syllable hanja still shown after its box was unchecked is
                        // cleared, and the lists are rebuilt, before the extras are built, so
                        // qNameHanjaString carries no leftover second hanja.
                        if (!pName2CheckBox.isChecked() && !pName0HanjaTextView.getText().equals("...")) {

                            //이름2자를 지운다:이름2 항목의 값을 지운다.
                            pName0HanjaTextView.setText("...");
                            pName2HanjaUimiTextView5.setText("");
                            //이름2 한자/의미 변수 초기화
                            name2Hanja = "";
                            secondNameMeaning = "";
                            hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();
                            convertHangulName(final_view, hangeulName);
                        }

                        // Passes the name, the chosen hanja and meanings, and the birth data
                        // received from the intent, plus the fixed values qPDFOnOff "PDF" and
                        // qMenuFlag "15".
                        Intent go_Next_sam1 = new Intent(this, NameJudgeScrollingActivity.class);
                        // 결과물을 넘겨준다.
                        go_Next_sam1.putExtra("qNameString", hangeulName);
                        // Order matters: surname, first syllable, then second syllable, each ""
                        // when not chosen.
                        go_Next_sam1.putExtra("qNameHanjaString", selectedHanja + name1Hanja + name2Hanja);
                        go_Next_sam1.putExtra("qSeongHanjaUimi", surnameMeaning);
                        go_Next_sam1.putExtra("qName1HanjaUimi", firstNameMeaning);
                        go_Next_sam1.putExtra("qName2HanjaUimi", secondNameMeaning);

                        go_Next_sam1.putExtra("qDateString", birthDateTime);
                        go_Next_sam1.putExtra("qTimeString", timeString);
                        go_Next_sam1.putExtra("qMaleFemaleString", maleFemale);
                        go_Next_sam1.putExtra("qSolarLunarString", solarLunar);
                        go_Next_sam1.putExtra("qSajuString", saju);
                        go_Next_sam1.putExtra("qLunarMonth", lunarMonth);
                        go_Next_sam1.putExtra("qChangeDateString", changeDate);
                        go_Next_sam1.putExtra("qMyOhHaengString", myOhHaeng);

                        go_Next_sam1.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                        go_Next_sam1.putExtra("qWolJuUnSeong", wolJuUnSeong);
                        go_Next_sam1.putExtra("qIlJuUnSeong", ilJuUnSeong);
                        go_Next_sam1.putExtra("qSiJuUnSeong", siJuUnSeong);

                        go_Next_sam1.putExtra("qPDFOnOff", "PDF");

                        go_Next_sam1.putExtra("qMenuFlag", "15");

                        startActivity(go_Next_sam1);

                        Toast.makeText(this, "\uc774\ub984\uac10\uba85 \ubcf4\uae30", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(this, "\uc774\ub984(\u6f22\u5b57)\uc744 \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.", Toast.LENGTH_SHORT).show();
                }
                break;

            // 추가결제 화면으로 이동한다
            case R.id.btAddPayment:
                // Same birth data as the result button, without the hanja fields, and with
                // qMenuFlag "16AP".
                Intent go_Ad_sam1 = new Intent(this, ResultProgressActivity.class);
                // 결과물을 넘겨준다.
                go_Ad_sam1.putExtra("qNameString", hangeulName);
                go_Ad_sam1.putExtra("qDateString", birthDateTime);
                go_Ad_sam1.putExtra("qTimeString", timeString);
                go_Ad_sam1.putExtra("qMaleFemaleString", maleFemale);
                go_Ad_sam1.putExtra("qSolarLunarString", solarLunar);
                go_Ad_sam1.putExtra("qSajuString", saju);
                go_Ad_sam1.putExtra("qLunarMonth", lunarMonth);
                go_Ad_sam1.putExtra("qChangeDateString", changeDate);
                go_Ad_sam1.putExtra("qMyOhHaengString", myOhHaeng);

                go_Ad_sam1.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                go_Ad_sam1.putExtra("qWolJuUnSeong", wolJuUnSeong);
                go_Ad_sam1.putExtra("qIlJuUnSeong", ilJuUnSeong);
                go_Ad_sam1.putExtra("qSiJuUnSeong", siJuUnSeong);
                go_Ad_sam1.putExtra("qMenuFlag", "16AP");

                // 결과로 넘어간다
                startActivity(go_Ad_sam1);
                Toast.makeText(this, "\uc140\ud504\uc791\uba85 \ucd94\uac00\uacb0\uc81c\ud558\uae30", Toast.LENGTH_SHORT).show();
                break;

            case R.id.back_btn: //이전 엑티비티로 돌아가기
                // Ends this screen; the static fields keep their values apart from those onDestroy
                // resets.
                NamingActivity.this.finish();//:인텐트로 넘어간 액티비티 종료
                break;

        }//case end
    }//멤버함수 end

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Sets up the views and listeners first, then starts the worker thread only if the intent
		// carries extras.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_naming);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		/* FloatingActionButton home */
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_home);
		// The home button passes nameString and the birth fields to NavDrawerActivity and then
		// finishes this screen.
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(), NavDrawerActivity.class);
				intent.putExtra("qNameString",         nameString);
				intent.putExtra("qDateString",         birthDateTime);
				intent.putExtra("qTimeString",         timeString);
				intent.putExtra("qSolarLunarString",   solarLunar);
				intent.putExtra("qMaleFemaleString",   maleFemale);
				startActivity(intent);
				finish();
			}
		});
		/* FloatingActionButton home 끝 */

		spSeong = (Spinner) findViewById(R.id.spLastNameHanja);   // 성(한자)
		spName1 = (Spinner) findViewById(R.id.spSecondNameHanja); // 이름1(한자)
		spName2 = (Spinner) findViewById(R.id.spThirdNameHanja);  // 이름2(한자)

		// 세 배열은 같은 빈 배열을 공유한다
		String[] emptyLabels = new String[]{""};
		// The spinners get no adapter here, so adapter, adapter2 and adapter3 stay null until the
		// first convertHangulName call.
		mData = emptyLabels;
		mData2 = emptyLabels;
		mData3 = emptyLabels;

		// 성(한자) 클릭
		spSeong.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				// The item is fetched by id, which ArrayAdapter sets equal to the position. The
				// blank first row is toasted but otherwise ignored.
				Toast.makeText(getApplicationContext(), adapter.getItem((int) id), Toast.LENGTH_SHORT).show();
				Log.i("NamingActivity", "::: 85 선택 한자 = " + adapter.getItem((int) id));
				if (adapter.getItem((int) id).equals("")) {
					// 빈값 skip
				} else {
					// The stored switch flag chooses the filtering or the plain variant of
					// showHanjaProperty, with lastSeong from the last conversion as the reading.
					if (prefs.getBoolean("Switch_Checked", true)) {
						showHanjaProperty(view, lastSeong, adapter.getItem((int) id).substring(0, 1), 1);
					} else {
						showHanjaProperty(lastSeong, adapter.getItem((int) id).substring(0, 1), 1);
					}
					// A new surname invalidates the given-name choices, because their filters were
					// based on the old stroke count.
					TextView lnTV = (TextView) findViewById(R.id.tvLastName);
					TextView n1TV = (TextView) findViewById(R.id.tvSecondName);
					TextView n2TV = (TextView) findViewById(R.id.tvThirdName);
					CheckBox lastNameCheckBox = (CheckBox) findViewById(R.id.cbLastName);
					CheckBox secondNameCheckBox = (CheckBox) findViewById(R.id.cbSecondName);
					CheckBox thirdNameCheckBox = (CheckBox) findViewById(R.id.cbThirdName);
					// 체크박스 초기화
					secondNameCheckBox.setChecked(false);
					thirdNameCheckBox.setChecked(false);
					spName1.setEnabled(false);
					spName2.setEnabled(false);
					// 선택했던 spinner 한자 초기화
					n1TV.setText("");
					n2TV.setText("");
					TextView tvHanjaName1     = (TextView) findViewById(R.id.tvHanjaName1);       // 한자 이름(1)
					TextView tvHanjaName1P    = (TextView) findViewById(R.id.tvHanjaName1Property);
					TextView tvHanjaName2     = (TextView) findViewById(R.id.tvHanjaName2);       // 한자 이름(2)
					TextView tvHanjaName2P    = (TextView) findViewById(R.id.tvHanjaName2Property);
					tvHanjaName1.setText("...");
					tvHanjaName1P.setText("");
					tvHanjaName2.setText("...");
					tvHanjaName2P.setText("");
					// 작명관련 spinner 한자 초기화 끝

					if (lastNameCheckBox.isChecked()) {
						spSeong.setEnabled(true);
					} else {
						spSeong.setEnabled(false);
					}

					// With n1TV and n2TV just cleared, name1 and name2 come out empty. spSeong
					// keeps its adapter and selection because the surname is unchanged, while
					// spName1 and spName2 get the one-blank lists if they previously had a
					// syllable.
					hangeulName = lnTV.getText() + n1TV.getText().toString() + n2TV.getText().toString();

					convertHangulName(view, hangeulName);
					// The item's first character is the hanja; the rest is stored as its meaning.
					if (adapter.getItem((int) id).length() > 0) {
						surnameMeaning = adapter.getItem((int) id).substring(1);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}

		});
		// spinner 성(한자)

		// 이름1(한자) 클릭
		spName1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				// Same flow as the surname listener, one step further along the name.
				Toast.makeText(getApplicationContext(), adapter2.getItem((int) id), Toast.LENGTH_SHORT).show();
				Log.i("NamingActivity", "::: 145 선택 한자 = " + adapter2.getItem((int) id));
				if (adapter2.getItem((int) id).equals("")) {

				} else {
					if (prefs.getBoolean("Switch_Checked", true)) {
						// Choosing the first syllable stores name1Stroke and name1EumYang, which
						// the second-syllable filter needs.
						showHanjaProperty(view, lastName1, adapter2.getItem((int) id).substring(0, 1), 2);
					} else {
						showHanjaProperty(lastName1, adapter2.getItem((int) id).substring(0, 1), 2);
					}

					// Only the second syllable is reset, since it was filtered against the
					// previous first-syllable choice.
					TextView lnTV = (TextView) findViewById(R.id.tvLastName);
					TextView n1TV = (TextView) findViewById(R.id.tvSecondName);
					TextView n2TV = (TextView) findViewById(R.id.tvThirdName);
					CheckBox secondNameCheckBox = (CheckBox) findViewById(R.id.cbSecondName);
					CheckBox thirdNameCheckBox  = (CheckBox) findViewById(R.id.cbThirdName);

					// 체크박스 초기화
					thirdNameCheckBox.setChecked(false);
					spName2.setEnabled(false);
					// 선택했던 spinner 한자 초기화
					n2TV.setText("");
					TextView tvHanjaName2     = (TextView) findViewById(R.id.tvHanjaName2);       // 한자 이름(2)
					TextView tvHanjaName2P    = (TextView) findViewById(R.id.tvHanjaName2Property);
					tvHanjaName2.setText("...");
					tvHanjaName2P.setText("");
					// 작명관련 spinner 한자 초기화 끝

					if (secondNameCheckBox.isChecked()) {
						spName1.setEnabled(true);
					} else {
						spName1.setEnabled(false);
					}
					// Only n2TV was cleared, so the surname and first-syllable adapters stay and
					// the second-syllable list is dropped.
					hangeulName = lnTV.getText() + n1TV.getText().toString() + n2TV.getText().toString();
					convertHangulName(view, hangeulName);

					if (adapter2.getItem((int) id).length() > 0) {
						firstNameMeaning = adapter2.getItem((int) id).substring(1);
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		// spinner 이름1

		// 이름2(한자) 클릭
		spName2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Toast.makeText(getApplicationContext(), adapter3.getItem((int) id), Toast.LENGTH_SHORT).show();
				Log.i("NamingActivity", "::: 199 선택 한자 = " + adapter3.getItem((int) id));

				// The last syllable resets nothing and rebuilds no list; it only stores the hanja
				// and its meaning.
				if (adapter3.getItem((int) id).equals("")) {

				} else {
					if (prefs.getBoolean("Switch_Checked", true)) {
						showHanjaProperty(view, lastName2, adapter3.getItem((int) id).substring(0, 1), 3);
					} else {
						showHanjaProperty(lastName2, adapter3.getItem((int) id).substring(0, 1), 3);
					}
					if (adapter3.getItem((int) id).length() > 0) {
						secondNameMeaning = adapter3.getItem((int) id).substring(1);
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		//=== Switch
		switchToggle = (Switch) findViewById(R.id.SwitchToggle_btn);
		// The prefs file holds only the Switch_Checked flag used by this screen.
		prefs = getSharedPreferences("prefNamingActivity", MODE_PRIVATE);
		editor = prefs.edit();
		// The stored flag is shown in the switch and then overwritten with false, so every new
		// screen starts with the flag and the switch off.
		switchToggle.setChecked(prefs.getBoolean("Switch_Checked", false));
		editor.putBoolean("Switch_Checked", false);
		editor.commit();

		// Set before the listener is attached, so this does not trigger the reset below.
		switchToggle.setChecked(false);
		switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				// Stores the new state with commit so the next conversion and the spinner
				// listeners read it at once. It then clears lists, checkboxes, inputs and result
				// views so that no hanja chosen in the other mode remains.
				editor.putBoolean("Switch_Checked", isChecked);
				editor.commit();
				String[] emptyLabels = new String[]{""};
				mData     = emptyLabels;
				mData2    = emptyLabels;
				mData3 = emptyLabels;
				TextView lnTV = (TextView) findViewById(R.id.tvLastName);
				TextView n1TV = (TextView) findViewById(R.id.tvSecondName);
				TextView n2TV = (TextView) findViewById(R.id.tvThirdName);
				CheckBox lastNameCheckBox   = (CheckBox) findViewById(R.id.cbLastName);
				CheckBox secondNameCheckBox = (CheckBox) findViewById(R.id.cbSecondName);
				CheckBox thirdNameCheckBox  = (CheckBox) findViewById(R.id.cbThirdName);
				// 체크박스 초기화
				lastNameCheckBox.setChecked(false);
				secondNameCheckBox.setChecked(false);
				thirdNameCheckBox.setChecked(false);

				//------------------------------------------------------
				// 작명관련 spinner 초기화
				//------------------------------------------------------
				// 성(한자) 초기화
				if (adapter != null) {
					// Recreated only when an adapter already exists, since all three are null
					// before the first conversion.
					adapter = new ArrayAdapter<>(NamingActivity.this, android.R.layout.simple_spinner_dropdown_item, mData);
					spSeong.setAdapter(adapter);
				}
				spSeong.setEnabled(false);
				// 성(한자) 초기화 끝
				// 이름1(한자) 초기화
				if (adapter2 != null) {
					adapter2 = new ArrayAdapter<>(NamingActivity.this, android.R.layout.simple_spinner_dropdown_item, mData2);
					spName1.setAdapter(adapter2);
				}
				spName1.setEnabled(false);
				// 이름1(한자) 초기화 끝
				// 이름2(한자) 초기화
				if (adapter3 != null) {
					adapter3 = new ArrayAdapter<>(NamingActivity.this, android.R.layout.simple_spinner_dropdown_item, mData3);
					spName2.setAdapter(adapter3);
				}
				spName2.setEnabled(false);
				// 이름2(한자) 초기화 끝
				// 작명관련 spinner 초기화 끝 ------------------------------------

				// 성이름 상태 초기화
				lnTV.setText("");
				n1TV.setText("");
				n2TV.setText("");
				// Cleared so that the next conversion gives every spinner a new adapter.
				lastSeong = ""; lastName1 = ""; lastName2 = "";

				// 한자 성, 이름 표시 초기화
				TextView tvHanjaLastName       = (TextView) findViewById(R.id.tvHanjaSeong);   // 한자 성(성 아래줄)
				TextView tvHanjaLastNameP      = (TextView) findViewById(R.id.tvHanjaSeongProperty);
				TextView tvHanjaName1          = (TextView) findViewById(R.id.tvHanjaName1); // 한자 이름(첫번째)
				TextView tvHanjaName1P         = (TextView) findViewById(R.id.tvHanjaName1Property);
				TextView tvHanjaName2          = (TextView) findViewById(R.id.tvHanjaName2); // 한자 이름(두번째)
				TextView tvHanjaName2P         = (TextView) findViewById(R.id.tvHanjaName2Property);

				tvHanjaLastName.setText("...");
				tvHanjaLastNameP.setText("");
				tvHanjaName1.setText("...");
				tvHanjaName1P.setText("");
				tvHanjaName2.setText("...");
				tvHanjaName2P.setText("");
				// 한자 성, 이름 표시 초기화 끝
			}

		});//Switch끝

		// 넘어오는 데이터 처리
		Bundle extras = getIntent().getExtras();
		// Without extras no worker thread runs and the summary views are never filled.
		if (extras == null) return;
		// Runs off the main thread and reports its results only through resultHandler, but it
		// writes the static birth fields directly from that thread.
		Runnable secondaryRun = new Runnable() {

			@Override
			public void run() {

				Log.i("NamingActivity", "::: 전문가작명 화면 ===================================");
				nameString 		 = extras.getString("qNameString");
				birthDateTime 	 = extras.getString("qDateString");
				timeString 		 = extras.getString("qTimeString");
				maleFemale 		 = extras.getString("qMaleFemaleString");
				solarLunar 		 = extras.getString("qSolarLunarString");
				saju    		 = extras.getString("qSajuString");
				lunarMonth		 = extras.getString("qLunarMonth");
				changeDate		 = extras.getString("qChangeDateString"); // 음력일경우 양력변환날짜 : YYYY년 MM월 DD일
				myOhHaeng        = extras.getString("qMyOhHaengString");

				yeonJuUnSeong    = extras.getString("qYeonJuUnSeong");
				wolJuUnSeong 	 = extras.getString("qWolJuUnSeong");
				ilJuUnSeong      = extras.getString("qIlJuUnSeong");
				siJuUnSeong      = extras.getString("qSiJuUnSeong");

				Log.i("NamingActivity", "::: 313 ### 사주정보 = [[" + extras.toString() + "]]");

				// 나이 정보
				int uuYear = Integer.parseInt(birthDateTime.substring(0, 4));
				if (solarLunar.equals("L")) {
					uuYear = Integer.parseInt(changeDate.substring(0, 4)); // 음력일때 양력으로 변환한 년월일로 변경
				}
				Calendar today = Calendar.getInstance();
				// The age counts the birth year as 1, so ten years after the birth year gives 11.
				// For a lunar birth the converted solar year is used.
				int age = today.get(Calendar.YEAR) - uuYear + 1;

				Message msg = resultHandler.obtainMessage();
				Bundle bundle = new Bundle();

				//
				// 공망 가져오기 : 일주 간, 지
				//
				String  jiJi     = saju.substring(6, 7);
				// jiJi, read just above from character 6, is the day stem, and ganJi here is
				// character 7, the day branch.
				String  ganJi    = saju.substring(7, 8);

				String[] chunGan        = getResources().getStringArray(R.array.ten_cheon_gan); // 십간
				String[] gongMangChunGan = getResources().getStringArray(R.array.sulhae_gongmang); // 술해
				String[] gongMangChunJi  = getResources().getStringArray(R.array.sinyu_gongmang);  // 신유
				String[] gongMangChunZao = getResources().getStringArray(R.array.ohmi_gongmang);   // 오미
				String[] gongMangChunSa  = getResources().getStringArray(R.array.jinsa_gongmang);  // 진사
				String[] gongMangChunIn  = getResources().getStringArray(R.array.inmyo_gongmang);  // 인묘
				int chIdx = 0;      // 천간 십간 index, 일주 간을 가져와야 한다.

				// chIdx stays 0 when the day stem is not in ten_cheon_gan.
				for (int i = 0; i < 10; i++) {  // 천간 인덱스
					if (chunGan[i].equals(jiJi)) {
						chIdx = i;
					}
				}

				String gongManStr = "";
				// The tables are tried in a fixed order at entry chIdx, and the first one that
				// FortuneCharMatcher.matchesGanji accepts sets the pair. If none does, the pair is
				// 子丑.
				if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunGan[chIdx])) {
					gongManStr = "戌亥";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunJi[chIdx])) {
					gongManStr = "申酉";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunZao[chIdx])) {
					gongManStr = "午未";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunSa[chIdx])) {
					gongManStr = "辰巳";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunIn[chIdx])) {
					gongManStr = "寅卯";
				} else {
					gongManStr = "子丑";
				}
				bundle.putString("qGongMangString", gongManStr);
				// 공망 가져오기 끝...................

				//
				// 대운, 연운 구현
				//
				Log.i("NamingActivity",
						"::: 1227 ============= [ \ub300\uc6b4, \uc5f0\uc6b4 \uad6c\ud604 ] =============");
				// Stem and branch of the year and month pillars, used for the direction and the 대운
				// sequence.
				String yeonGan = saju.substring(0, 1);   // 연간
				String wolGan  = saju.substring(3, 4);   // 월간
				String wolJi   = saju.substring(4, 5);   // 월지
				int birthYear;
				int birthMonth;
				int birthDay;
				// For a lunar birth the converted solar date is used. Both strings hold the year
				// at 0-3, the month at 6-7 and the day at 10-11.
				if (solarLunar.equals("L")) {
					birthYear  = Integer.parseInt(changeDate.substring(0, 4));
					birthMonth = Integer.parseInt(changeDate.substring(6, 8));
					birthDay   = Integer.parseInt(changeDate.substring(10, 12));
				} else {
					birthYear  = Integer.parseInt(birthDateTime.substring(0, 4));
					birthMonth = Integer.parseInt(birthDateTime.substring(6, 8));
					birthDay   = Integer.parseInt(birthDateTime.substring(10, 12));
				}
				Calendar now = Calendar.getInstance();
				int thisYear = now.get(Calendar.YEAR);
				FortuneFormatter.appendAndLog(FortuneTextAppender.concat("::: 1256 \uae08\ub144[", thisYear,
						"], \ub2f9\uc6d4[", now.get(Calendar.MONTH) + 1, "], \uc0dd\ub144["), birthYear, "]", "NamingActivity");
				// The returned string is "D일HH시MM분S초". Day, hour and minute are read at 0, 2-3 and
				// 5-6, which needs a one-digit day.
				String jeolgiTime = findTargetGeolgiTime(birthYear, birthMonth, "daeun");     // 기준 절기 시각
				int jeolgiDay    = Integer.parseInt(jeolgiTime.substring(0, 1));
				int jeolgiHour   = Integer.parseInt(jeolgiTime.substring(2, 4));
				int koreanAge    = thisYear - birthYear + 1;
				int jeolgiMinute = Integer.parseInt(jeolgiTime.substring(5, 7));
				Log.i("NamingActivity", "::: 1271 \uae30\uc900\uc808\uae30\uc2dc\uac01 = " + jeolgiTime);
				Log.i("NamingActivity", "::: 1272 \uc5f0\uac04 = " + yeonGan);
				// Example: "5일17시48분46초" gives (5·24 + 17)·60 + 48 = 8268 minutes.
				int jeolgiMinutesSum = (jeolgiDay * 24 + jeolgiHour) * 60 + jeolgiMinute;   // 절기 일시분(분단위)
				Log.i("NamingActivity",
						"::: 1276 \uc808\uae30 \uc77c\uc2dc\ubd84(\ubd84\ub2e8\uc704) jDHMsum = " + jeolgiMinutesSum + "\ubd84");
				int birthMinutesSum;   // 출생 일시분(분단위)
				// When timeString equals the fixed escaped marker, the birth is placed at 00:00 of
				// its day. Otherwise "HH?MM" adds hours and minutes, so day 10 at 09:30 gives
				// (10·24 + 9)·60 + 30 = 14970.
				if (timeString.equals("\ud0dc\uc5b4\ub09c \uc2dc\uac04 \ubaa8\ub984")) {
					birthMinutesSum = birthDay * 24 * 60;
				} else {
					birthMinutesSum = (birthDay * 24 + Integer.parseInt(timeString.substring(0, 2))) * 60
							+ Integer.parseInt(timeString.substring(3, 5));
				}
				FortuneDigitCalculator.logJoined("::: 1311 \uc591\ub825 \ud604\uc7ac \uc77c\uc2dc\ubd84(\ubd84\ub2e8\uc704) iDHMsum = ",
						birthMinutesSum, "\ubd84", "NamingActivity");
				// When the birth comes before this month's term time, the previous month's term is
				// used instead, which also replaces daeunSolarTerm and convertedTimeText.
				// jeolgiDay and jeolgiMinutesSum keep the current month's values.
				if (birthMinutesSum < jeolgiMinutesSum) {
					// 절기일 이전 출생이면 전월 절기 사용
					jeolgiTime = findTargetGeolgiTime(birthYear, birthMonth - 1, "daeun");
					Log.i("NamingActivity", "::: 1317 \uc808\uae30\uc77c \ube44\uad50 \ud6c4 \uc808\uae30\uc2dc\uac04 = " + jeolgiTime);
				}
				// This copies whatever convertedTimeText holds after the findTargetGeolgiTime calls above. It is
				// parsed later as HH:MM, so it must be set by then.
				jijangganJeolipTime = convertedTimeText;
				// Index 0 is a placeholder so that month numbers index directly; December sits at
				// 12.
				Integer[] monthDays = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
				// Gregorian leap rule: a year divisible by 400, or by 4 but not by 100, adds a day
				// to February.
				if (birthYear % 400 == 0 || birthYear % 4 == 0 && birthYear % 100 != 0) {
					monthDays[2] = monthDays[2] + 1;   // 윤년
				}
				int daeunSu;          // 대운수
				String sunYeok;       // 순행 / 역행
				// && binds tighter than ||, so this branch covers a year stem from the first set
				// with "M", or from the second set with "F". Every other case, including any other
				// maleFemale value, goes to the second branch.
				if ("\u7532\u4e19\u620a\u5e9a\u58ec".matches(".*" + yeonGan + ".*")
						&& maleFemale.equals("M") || "\u4e59\u4e01\u5df1\u8f9b\u7678".matches(".*" + yeonGan + ".*") && maleFemale.equals("F")) {
					Log.i("NamingActivity", "::: 1307 === \uc21c\ud589 ===");
					int daysToJeolgi;
					if (birthMinutesSum > jeolgiMinutesSum) {
						// Born after this month's term: the gap to the next month's term comes
						// from FortuneTextAppender.subtractThenAdd with the month's length, the
						// birth day and the next term's day, and the elapsed days are the birth
						// day minus the term day. A birthMonth + 1 of 13 is turned into next
						// January by findTargetGeolgiTime.
						int nextJeolgiDay = Integer.parseInt(findTargetGeolgiTime(birthYear, birthMonth + 1, "sunhaeng")
								.substring(0, 1));
						daysToJeolgi = FortuneTextAppender.subtractThenAdd(monthDays[birthMonth], birthDay, nextJeolgiDay);
						jeolIbElapsedDays = birthDay - jeolgiDay;
					} else {
						// Born before the term: the gap is the term day minus the birth day, and
						// the elapsed days run from the previous month's term. For January, index
						// 13 - 1 takes December's 31 days.
						daysToJeolgi = jeolgiDay - birthDay;
						int prevJeolgiDay = Integer.parseInt(findTargetGeolgiTime(birthYear, birthMonth - 1, "sunhaeng")
								.substring(0, 1));
						jeolIbElapsedDays = monthDays[(birthMonth == 1 ? 13 : birthMonth) - 1].intValue() - prevJeolgiDay
								+ birthDay;
					}
					Log.i("NamingActivity", "::: 1332 \uc21c\ud589,\uc808\uae30\uc77c\uae4c\uc9c0 \ub0a0\uc9dc\uc218 = " + daysToJeolgi);
					// The 대운 number is the day count divided by 3. A remainder of 2 rounds it up
					// and a result of 0 is raised to 1: 14 days give 5, 13 give 4 and 2 give 1.
					// For a non-negative count the remainder is 0, 1 or 2, so the two remaining
					// branches need a negative count.
					int remainder = daysToJeolgi % 3;
					daeunSu = daysToJeolgi / 3;
					if (daeunSu == 0) {
						daeunSu = 1;
					} else if (remainder != 0 && remainder != 1) {
						if (remainder == 2) {
							daeunSu++;
						} else if (daeunSu > 10) {
							daeunSu = 10;
						} else {
							daeunSu = 0;
						}
					}
					sunYeok = "\uc21c\ud589";
				} else {
					Log.i("NamingActivity", "::: 1352 ==== \uc5ed\ud589 ===");
					int daysToJeolgi;
					if (birthMinutesSum < jeolgiMinutesSum) {
						if (birthMonth == 1) {
							// January rolls back to December of the previous year; month 13 makes
							// prevMonth 12 for both the term lookup and monthDays.
							birthYear--;
							birthMonth = 13;
						}
						int prevMonth = birthMonth - 1;
						int prevJeolgiDay = Integer.parseInt(findTargetGeolgiTime(birthYear, prevMonth, "yukhaeng").substring(0, 1));
						// The gap back to the previous term comes from
						// FortuneTextAppender.subtractThenAdd with that month's length, its term
						// day and the birth day, and it also serves as the elapsed days.
						daysToJeolgi = FortuneTextAppender.subtractThenAdd(monthDays[prevMonth], prevJeolgiDay, birthDay);
						jeolIbElapsedDays = daysToJeolgi;
					} else {
						// Born after the term: the backward gap and the elapsed days are the same
						// day difference.
						daysToJeolgi = birthDay - jeolgiDay;
						jeolIbElapsedDays = daysToJeolgi;
					}
					Log.i("NamingActivity", "::: 1376 \uc5ed\ud589,\uc808\uae30\uc77c\uae4c\uc9c0 \ub0a0\uc9dc\uc218 = " + daysToJeolgi);
					// Same rounding as in the first branch: 14 days give 5, 13 give 4 and 2 give
					// 1.
					int remainder = daysToJeolgi % 3;
					daeunSu = daysToJeolgi / 3;
					if (daeunSu == 0) {
						daeunSu = 1;
					} else if (remainder != 0 && remainder != 1) {
						if (remainder == 2) {
							daeunSu++;
						} else if (daeunSu > 10) {
							daeunSu = 10;
						} else {
							daeunSu = 0;
						}
					}
					sunYeok = "\uc5ed\ud589";
				}
				Log.i("NamingActivity", "::: 1392 \ub300\uc6b4\uc218 = " + daeunSu);
				Log.i("NamingActivity",
						"::: 1393 \uc808\uae30\uacbd\uacfc\uc77c\uc218(pJeolIbGyungGwailsu) = " + jeolIbElapsedDays);

				String[] ganEarray = getResources().getStringArray(R.array.sixty_gabja);      // 60갑자 배열

				String[] strDaeunGan = new String[]{"", "", "", "", "", "", "", "", "", ""};  // 대운 천간 10개
				String[] strDaeunZi  = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""}; // 대운 지
				int gi; // 60갑자의 기준 index

				// 월주와 일치하는 60갑자의 기준 index 가져오기
				for (gi = 0; !FortuneCharMatcher.matchesGanji(wolGan, wolJi, ganEarray[gi]); gi++) {
				}

				// gi starts at the sixty_gabja entry that matches the month pillar; the search
				// loop above has no bound, so the pillar must be in the table. Ten entries are
				// taken, the month pillar first, stepping forward and wrapping from 59 to 0 in the
				// first direction, or backward and wrapping from 0 to 59 otherwise. Only 10 of
				// strDaeunZi's 12 slots are filled.
				if (sunYeok.equals("\uc21c\ud589")) {  // 순행일때
					for (int j = 0; j < 10; j++) {
						strDaeunGan[j] = ganEarray[gi].substring(0, 1); // 대운 천간 구분
						strDaeunZi[j]  = ganEarray[gi].substring(1, 2); // 대운 지 구분
						++ gi;
						if (gi == 60) {
							gi = 0;
						}
					}
				} else {
					for (int j = 0; j < 10; j++) { // 역행일때
						strDaeunGan[j] = ganEarray[gi].substring(0, 1); // 대운 천간 구분
						strDaeunZi[j] = ganEarray[gi].substring(1, 2); // 대운 지 구분
						--gi;
						if (gi == -1) {
							gi = 59;
						}
					}
				}

				String dAeStartAge = "";
				// Joins the tens digit of koreanAge with daeunSu. Age 34 with daeunSu 5 gives
				// "35"; with daeunSu 7 it gives 37, which is above 34 and becomes 27 below;
				// daeunSu 10 gives "310", which the division below cuts to 31. At age 100 or more
				// no branch matches and parseInt of the empty string throws.
				if (koreanAge < 10) {
					dAeStartAge = "" + daeunSu;
				} else if (koreanAge < 20) {
					dAeStartAge = "1" + daeunSu + "";
				} else if (koreanAge < 30) {
					dAeStartAge = "2" + daeunSu + "";
				} else if (koreanAge < 40) {
					dAeStartAge = "3" + daeunSu + "";
				} else if (koreanAge < 50) {
					dAeStartAge = "4" + daeunSu + "";
				} else if (koreanAge < 60) {
					dAeStartAge = "5" + daeunSu + "";
				} else if (koreanAge < 70) {
					dAeStartAge = "6" + daeunSu + "";
				} else if (koreanAge < 80) {
					dAeStartAge = "7" + daeunSu + "";
				} else if (koreanAge < 90) {
					dAeStartAge = "8" + daeunSu + "";
				} else if (koreanAge < 100) {
					dAeStartAge = "9" + daeunSu + "";
				}
				Log.i("NamingActivity", "::: 나이 = " + koreanAge);

				// The result is the start age of the current ten-year span, which must not be
				// later than the present age, hence the step back of 10.
				int yearGaeUnStartAge = Integer.parseInt(dAeStartAge);  // 연운 시작 나이
				if (koreanAge < yearGaeUnStartAge) {
					yearGaeUnStartAge -= 10;
				}
				if (yearGaeUnStartAge >= 100) {
					yearGaeUnStartAge = yearGaeUnStartAge / 10;
				}

				Log.i("NamingActivity", "::: 1457 연운시작나이 = " + yearGaeUnStartAge);
				// Example: koreanAge 34 and a start age of 27 put the first year of the span 7
				// years before thisYear.
				int yearGaeUnStartYear = thisYear - (koreanAge - yearGaeUnStartAge);     // 연운 시작 년도
				Log.i("NamingActivity", "::: 1461 연운시작년도 = " + yearGaeUnStartYear);

				// The code treats sixty_gabja index 0 as the pillar of 1924. A single subtraction
				// of 60 covers start years from 1924 through 2043.
				int index = yearGaeUnStartYear - 1924;
				DateCalculator.logValue("::: 1465 index = ", index, "NamingActivity");
				if (index >= 60) {
					index = index - 60;
				}
				Log.d("NamingActivity", "::: 1468 대운기준 시작년주[" + ganEarray[index] + "] index = " + index);

				String[] yeUnCheonGan = new String[]{"", "", "", "", "", "", "", "", "", ""};  // 연운 천간 10개
				String[] yeUnZi = new String[]{"", "", "", "", "", "", "", "", "", ""}; // 연운 지 10개
				// Ten consecutive pillars from that index, wrapping from 59 to 0.
				for (int j = 0; j < 10; j++) {
					yeUnCheonGan[j] = ganEarray[index].substring(0, 1); // 연운 천간 구분
					yeUnZi[j] = ganEarray[index].substring(1, 2); // 연운 지 구분
					++index;
					if (index == 60) {
						index = 0;
					}
				}
				// 대운, 연운 구현 끝...........................


				bundle.putString("qJeolgiTimeString", jeolgiTime);          // 기준 절기 시각
				// These keys are put into the bundle, but the handler shown here does not read
				// them.
				bundle.putString("qDaeunsu", daeunSu+"");                    // 대운수
				bundle.putString("qSunYeokHaeng", sunYeok);                 // 순행 / 역행

				bundle.putStringArray("qDaeUnCheonGanArray", strDaeunGan);   // 대운용 천간 10개
				bundle.putStringArray("qDaeUnGeeJiArray", strDaeunZi);       // 대운용 지

				bundle.putString("qYearUnStartAge", yearGaeUnStartAge+"");    // 연운 시작나이
				bundle.putString("qYearUnStartYear", yearGaeUnStartYear+"");  // 연운 시작년도
				bundle.putStringArray("qYearUnCheonGan", yeUnCheonGan);     // 연운용 천간 10개
				bundle.putStringArray("qYearUnGeeJi", yeUnZi);              // 연운용 지 10개
				//
				// 지장간, 절입경과시각 구하기
				//
				Log.i("NamingActivity", "::: 1532 ============ [ \uc9c0\uc7a5\uac04 \ud568\uc218 ] ============");
				String yeonJuJi = saju.substring(1, 2);
				String wolJuJi  = saju.substring(4, 5);
				String ilJuJi   = saju.substring(7, 8);
				int birthHour;
				int birthMinute;
				String siJuJi;
				// Without an hour pillar the birth time counts as 00:00 and the hour branch is
				// empty, so no 지장간 is chosen for it.
				if (saju.length() > 9) {
					siJuJi = saju.substring(10, 11);
					birthHour = Integer.parseInt(timeString.substring(0, 2));
					birthMinute = Integer.parseInt(timeString.substring(3, 5));
				} else {
					birthMinute = 0;
					birthHour = 0;
					siJuJi = "";
				}
				Log.i("NamingActivity", "::: 1546 \uc9c0\uc7a5\uac04 \uc808\uc785\uc2dc\ubd84 = " + jijangganJeolipTime);
				// jijangganJeolipTime is "HH시MM분", with the hour at 0-1 and the minute at 3-4.
				int jeolipHour = Integer.parseInt(jijangganJeolipTime.substring(0, 2));
				int jeolipMinute = Integer.parseInt(jijangganJeolipTime.substring(3, 5));
				int elapsedHour;
				// Subtracts the term's clock time from the birth time with borrowing. Example: a
				// birth at 09:30 and a term at 17:48 give hour 16 with one day taken back, then
				// minute 42 with one hour taken back, so 15 h 42 min.
				if (birthHour < jeolipHour) {
					jeolIbElapsedDays = jeolIbElapsedDays - 1;
					elapsedHour = birthHour - jeolipHour + 24;
				} else {
					elapsedHour = birthHour - jeolipHour;
				}
				int elapsedMinute;
				if (birthMinute < jeolipMinute) {
					elapsedHour--;
					elapsedMinute = birthMinute - jeolipMinute + 60;
				} else {
					elapsedMinute = birthMinute - jeolipMinute;
				}
				// An equal hour with a smaller minute leaves -1 here, which becomes 23 with
				// another day taken back.
				if (elapsedHour == -1) {
					elapsedHour = 23;
					jeolIbElapsedDays = jeolIbElapsedDays - 1;
				}
				StringBuilder elapsedLog = new StringBuilder("::: 1576 \uc808\uc785\uacbd\uacfc\uc2dc\uac01 = ");
				elapsedLog.append(jeolIbElapsedDays).append("\uc77c").append(elapsedHour).append("\uc2dc");
				FortuneFormatter.appendAndLog(elapsedLog, elapsedMinute, "\ubd84", "NamingActivity");
				// Total hours since the term. The same total decides the 지장간 period for all four
				// pillars.
				int elapsedHoursSum = jeolIbElapsedDays.intValue() * 24 + elapsedHour;   // 절입경과일시(합), 시간 단위
				Log.i("NamingActivity",
						"::: 1581 \uc808\uc785\uacbd\uacfc\uc77c\uc2dc(\ud569) = " + elapsedHoursSum + "\uc2dc\uac04");
				String[] birthMonthJiArray = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
				String[] chogiArray        = getResources().getStringArray(R.array.chogi_jijanggan);
				String[] joonggiArray      = getResources().getStringArray(R.array.joonggi_jijanggan);
				String[] jeonggiArray      = getResources().getStringArray(R.array.jeonggi_jijanggan);
				String[] chogiIlsiArray    = getResources().getStringArray(R.array.chogi_ilsi);
				String[] joonggiIlsiArray  = getResources().getStringArray(R.array.joonggi_ilsi);
				String yeonJuGwonSin = "";
				String wolJuGwonSin  = "";
				String ilJuGwonSin   = "";
				String siJuGwonSin   = "";
				String yeonJu = "";   // 년주 지장간 3개
				String wolJu  = "";   // 월주 지장간 3개
				String ilJu   = "";   // 일주 지장간 3개
				String siJu   = "";   // 시주 지장간 3개
				// The twelve-entry tables are parallel: entry i gives a branch, its three 지장간 and
				// the 초기 and 중기 lengths. For each pillar whose branch equals entry i,
				// findJijangganPeriod picks the ruling stem, and the three stems are joined for
				// display. A pillar whose branch matches no entry keeps empty strings.
				for (int i = 0; i < 12; i++) {
					if (birthMonthJiArray[i].equals(yeonJuJi)) {
						String period = findJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						yeonJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						if (period.equals("\ucd08\uae30")) {
							yeonJuGwonSin = chogiArray[i];
						} else if (period.equals("\uc911\uae30")) {
							yeonJuGwonSin = joonggiArray[i];
						} else {
							yeonJuGwonSin = jeonggiArray[i];
						}
					}
					if (birthMonthJiArray[i].equals(wolJuJi)) {
						String period = findJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						wolJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						if (period.equals("\ucd08\uae30")) {
							wolJuGwonSin = chogiArray[i];
						} else if (period.equals("\uc911\uae30")) {
							wolJuGwonSin = joonggiArray[i];
						} else {
							wolJuGwonSin = jeonggiArray[i];
						}
					}
					if (birthMonthJiArray[i].equals(ilJuJi)) {
						String period = findJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						ilJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						ilJuGwonSin = period.equals("\ucd08\uae30") ? chogiArray[i]
								: period.equals("\uc911\uae30") ? joonggiArray[i] : jeonggiArray[i];
					}
					if (birthMonthJiArray[i].equals(siJuJi)) {
						String period = findJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						siJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						siJuGwonSin = period.equals("\ucd08\uae30") ? chogiArray[i]
								: period.equals("\uc911\uae30") ? joonggiArray[i] : jeonggiArray[i];
					}
				}
				Log.i("NamingActivity",
						"::: 1629 \uc8fc\uad8c\uc2e0 \uc5f0[" + yeonJuGwonSin + "], \uc6d4[" + wolJuGwonSin + "], \uc77c[" + ilJuGwonSin + "], \uc2dc[" + siJuGwonSin + "]");
				//
				// 지장간, 절입경과시각 구하기 끝
				//

				StringBuilder elapsedText = new StringBuilder();
				elapsedText.append(jeolIbElapsedDays).append("\uc77c").append(elapsedHour).append("\uc2dc");
				// Elapsed time as days, hours and minutes, built from the same borrowed values
				// used above.
				bundle.putString("qJeolIbGyungGwaSigak", elapsedText.append(elapsedMinute).append("\ubd84").toString());
				bundle.putString("qYeonJuGwonSin", yeonJuGwonSin);  // 주권신을 넘김
				bundle.putString("qWolJuGwonSin",  wolJuGwonSin);
				bundle.putString("qIlJuGwonSin",   ilJuGwonSin);
				bundle.putString("qSiJuGwonSin",   siJuGwonSin);

				bundle.putString("qYeonJijanggan", yeonJu);                 // 년주 지장간 3개
				bundle.putString("qWolJijanggan", wolJu);                   // 월주 지장간 3개
				bundle.putString("qIlJijanggan", ilJu);                     // 일주 지장간 3개
				bundle.putString("qSiJijanggan", siJu);                     // 시주 지장간 3개

				// These repeat the intent values so the handler needs no access to the static
				// fields.
				bundle.putString("qNameString", nameString);
				bundle.putString("qDateString", birthDateTime);
				bundle.putString("qTimeString", timeString);
				bundle.putString("qMaleFemaleString", maleFemale);
				bundle.putString("qSolarLunarString", solarLunar);
				bundle.putString("qSajuString", saju);
				bundle.putString("qAge", age + "");
				bundle.putString("qChangeDateString", changeDate);
				bundle.putString("qMyOhHaengString", myOhHaeng);
				bundle.putString("qYeonJuUnSeong",    yeonJuUnSeong);
				bundle.putString("qWolJuUnSeong",     wolJuUnSeong);
				bundle.putString("qIlJuUnSeong",      ilJuUnSeong);
				bundle.putString("qSiJuUnSeong",      siJuUnSeong);

				// Everything the handler reads is set before sendMessage, including the static
				// daeunSolarTerm that it shows through getResultText.
				msg.setData(bundle);
				resultHandler.sendMessage(msg);
			}
		};
		// A plain thread with no reference kept. It is not stopped when the activity finishes, and
		// its message still reaches resultHandler.
		new Thread(secondaryRun).start();
	}//onCreate()

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Clears the syllable memory and the chosen hanja because static fields outlive the
		// activity, so a new instance starts fresh. seongStroke, name1Stroke and the other
		// property fields are not cleared here.
		lastSeong        = "";
		lastName1        = "";
		lastName2        = "";
		hangeulName      = "";
		favorableElements = "";
		name1Hanja       = "";
		name2Hanja       = "";
		selectedHanja    = "";
	}

	public static String getResultText() {
		// Returns the stored 절기 name; resultHandler appends it to the date line.
		return daeunSolarTerm;
	}

	public static void setFavorableElements(String favorableElements) {
		// Written from resultHandler on the main thread and read by the filters in
		// showHanjaProperty.
		NamingActivity.favorableElements = favorableElements;
	}
}
