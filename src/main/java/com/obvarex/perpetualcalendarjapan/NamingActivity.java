package com.obvarex.perpetualcalendarjapan;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import base.BaseActivity;

public class NamingActivity extends BaseActivity {

    private static final String TAG = "NamingActivity";

    public static String singleLastName = "";
    public static String convertedTimeText = "";
    public static String hangeulName = "";
    public static String hanjaSurname = "";

    public static Integer selectedIndex;

    public static String birthDateTime = "";
    public static String lunarMonth = "";
    public static String timeString = "";
    public static String solarLunar = "";
    public static String maleFemale = "";
    public static String daeunSolarTerm = "";
    public static String lastSeong = "";
    public static String firstName = "";
    public static String secondName = "";
    public static String yongSin = "";
    public static String seongStroke = "";
    public static String name1Stroke = "";
    public static String name2Stroke = "";
    public static String seongEumYang = "";
    public static String name1EumYang = "";
    public static String name2EumYang = "";
    public static String suriScore = "";
    public static String eumYangScore = "";
    public static String seongHanja = "";
    public static String name1Hanja = "";
    public static String name2Hanja = "";
    public static String surnameMeaning = "";
    public static String firstNameMeaning = "";
    public static String secondNameMeaning = "";
    public static String sajuText = "";
    public static String gongMangText = "";
    public static String myOhHaengText = "";

    public String kanjiLabels[];
    public String hangulLabels[];
    public String fortuneMeanings[];

    public String[][] altSyllableTable;
    public String[][] hanjaEumTable;

    public ArrayAdapter<String> lastNameAdapter;
    public ArrayAdapter<String> name1Adapter;
    public ArrayAdapter<String> name2Adapter;
    public Spinner lastNameSpinner;
    public Spinner name1Spinner;
    public Spinner name2Spinner;
    public Switch optionSwitch;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    // Builds the saju summary and the naming guide texts from the analysis result.
    public Handler resultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Every key read here and later passed to equals or substring must be present in the
            // bundle, because getString returns null for a missing key.
            BaseBundle bundle = msg.getData();
            String qNameString = bundle.getString("qNameString");
            // An empty name is shown as a placeholder in the summary.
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
            // Any value other than "M" is labelled female.
            if(qMaleFemaleString.equals("M"))
                malefemale = "(남)";
            else
                malefemale = "(여)";
            // yangEum is always the opposite calendar label. It tags qChangeDateString, the date
            // in the other calendar.
            String yangEum = "";
            String solarLunarlunaro = "";
            String qSolarLunarString = bundle.getString("qSolarLunarString");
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

            // An empty hour value is replaced by one space so that substring(0, 1) in the
            // twelve-stage scoring cannot throw. A space matches neither stage string.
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

            // qSajuString is read as stem/branch pairs at offsets 0-1, 3-4, 6-7 and 9-10, with one
            // separator character between pillars. With the hour pillar present the length is 4 ×
            // 2 + 3 = 11; without it the hour stem stays empty.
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
            // The hour branch label is only taken when all four pillars are present (length 11).
            // Otherwise the summary shows "?" for the hour pillar.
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
            // my_cheongan_ohhaeng and tenganji_ohhaeng are parallel arrays, and both need at least
            // 10 entries. A value with no match in the table leaves its element as "".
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
            String rsam1 = "";
            // banghap_geeji and banghap_ohhaeng are parallel, and both need at least 24 entries. A
            // three-branch run (year-month-day or month-day-hour) sets rsam1 and ends the scan. A
            // two-branch run only sets sam1 and the scan goes on, so the last two-branch match
            // before any break wins.
            for (int j = 0; j < 24; j++) {
                if (ghab_geeji[j].matches(".*" + qYearJi + qMonthJi + qIlJi + ".*")
                        || ghab_geeji[j].matches(".*" + qMonthJi + qIlJi + qSiJiLabel + ".*")) {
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
                    rsam1 = ghab_ohhaeng[j];
                    break;
                }
                if (ghab_geeji[j].matches(".*" + qMonthJi + qIlJi + ".*")
                        || (!qSiJiLabel.equals("") && ghab_geeji[j].matches(".*" + qIlJi + qSiJiLabel + ".*"))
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
            Log.i(TAG, "::: 475 방합오행 = " + rsam1);
            Log.i(TAG, "::: 476 반방합오행 = " + sam1);

            String[] sam_geeji = getResources().getStringArray(R.array.samhap_geeji);
            String[] sam_ohhaeng = getResources().getStringArray(R.array.samhap_ohhaeng);
            String sam11 = "";
            String rsam11 = "";
            // This is the same scan over the samhap tables, giving rsam11 for a three-branch run
            // and sam11 for a two-branch one. The month-day-hour test here uses qSiJi, which is ""
            // when the hour is missing, rather than the "?" label.
            for (int j = 0; j < 24; j++) {
                if (sam_geeji[j].matches(".*" + qYearJi + qMonthJi + qIlJi + ".*")
                        || sam_geeji[j].matches(".*" + qMonthJi + qIlJi + qSiJi + ".*")) {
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
                    rsam11 = sam_ohhaeng[j];
                    break;
                }
                if (sam_geeji[j].matches(".*" + qMonthJi + qIlJi + ".*")
                        || (!qSiJiLabel.equals("") && sam_geeji[j].matches(".*" + qIlJi + qSiJiLabel + ".*"))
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

            Log.i(TAG, "::: 423 삼합오행 = " + rsam11);
            Log.i(TAG, "::: 424 반삼합오행 = " + sam11);

            // At most one of these checks can hold, because owo has only one value. The score is
            // 30 when the month-pillar element equals the person's element, 15 for the listed
            // neighbour pair, otherwise 0.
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

            // The score is 30 when at least 3 of the 4 pillars' stages start with a character from
            // the first set. If not, it is 15 unless at least 3 start with a character from the
            // second set. The result is always 0, 15 or 30.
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
                // The counter is reset so the second set is counted from zero.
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
            // The score counts the person's element plus its paired element across the six slots:
            // 3 or more gives 30, 2 gives 20, 1 gives 10, 0 gives 0. For example, with 木, mok = 1
            // and su = 1 give 20. An element outside the five leaves the score at 0.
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

            // Any sex value other than "M" is scored as female, so at most one of these two checks
            // applies.
            int solunarscore = 0; // max = 10
            if (malefemale.equals("(남)"))
                if ("甲丙戊庚壬".matches(".*" + qIlGan + ".*"))
                    solunarscore =10;
            if (malefemale.equals("(여)"))
                if ("乙丁己辛癸".matches(".*" + qIlGan + ".*"))
                    solunarscore =10;
            Log.i(TAG, "::: 568 solunarscore = " + solunarscore);

            // The score ranges from 0 to 100 (30 + 30 + 30 + 10). The threshold of 45 in the
            // choice below reads this value.
            int totalscore = woljiScore + unseongscore + ganjiscore + solunarscore;
            Log.i(TAG, "::: 572 totalscore = " + totalscore);

            // These are weighted element strengths. The month value weighs 3, the day and hour
            // values 1.2 each, and the year value 1. The month and day stems weigh 1.0 each, and
            // the year and hour stems 0.8 each. A full samhap or banghap adds 3 and a partial one
            // adds 1. For example, owo = 木 and oil = 木 give cmok = 4.2.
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
            if (rsam11.equals("木"))
                cmok += 3.0;
            else if (rsam11.equals("火"))
                chwa += 3.0;
            else if (rsam11.equals("土"))
                cto += 3.0;
            else if (rsam11.equals("\uf90a"))
                ckum += 3.0;
            else if (rsam11.equals("水"))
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
            if (rsam1.equals("木"))
                cmok += 3.0;
            else if (rsam1.equals("火"))
                chwa += 3.0;
            else if (rsam1.equals("土"))
                cto += 3.0;
            else if (rsam1.equals("\uf90a"))
                ckum += 3.0;
            else if (rsam1.equals("水"))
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
            // The strong branch applies when the person's element plus its supporting element
            // outweighs the other three and totalscore is at least 45. In the other branch, the
            // last check overrides whatever the if/else chain picked. If qMyOhHaengString is none
            // of the five elements, forY stays "".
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
                    // This is checked after the chain on purpose, so that it takes precedence over
                    // the three choices above.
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

            // The chosen string is stored before the text is built, and it is also shown on the
            // summary's last line.
            setYongSin(forY);
            // qDateString must have at least 8 characters, with digits at positions 6-7. Otherwise
            // parseInt or substring throws and no text is shown.
            int day = Integer.parseInt(qDateString.substring(6, 8));

            StringBuilder printSaju = new StringBuilder();
            printSaju.append("* ").append("이름").append(" : ").append(qNameString)
                    .append(" ").append(malefemale).append(" ").append(qAge)
                    .append("세")
                    .append("\n").append("* ").append(qDateString)
                    .append(" ").append(solarLunarlunaro).append(" ").append(qSiJiLabel)
                    .append("時").append(" ").append(getTimeText()).append("\n")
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

            // The views are changed inside handleMessage. The Handler is created while the
            // activity is constructed, so it is bound to that thread's Looper and messages are
            // handled there.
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

}
