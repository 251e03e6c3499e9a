package com.obvarex.perpetualcalendarjapan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The static fields belong to the class rather than to one screen. They are shared by every
 * instance and persist across activity recreation for as long as the process lives.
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
    public Spinner lastNameSpinner;
    public Spinner secondNameSpinner;
    public Spinner thirdNameSpinner;
    public Switch optionSwitch;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates it. This field is set
     * up while the activity is constructed on the main thread, so handleMessage runs there, which
     * the findViewById and setText calls below require.
     */
    public Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // The sender must put every key read here. Bundle.getString returns null for a missing
            // key, and the equals calls on qNameString, qMaleFemaleString, qSolarLunarString and
            // qSiJuUnSeong would then throw. A key that is read but never assigned still has to be
            // present only if its value is later used.
            Bundle b = msg.getData();
            String qNameString = b.getString("qNameString");
            String empty_string = "";
            // An empty name is shown as a placeholder, so the summary line never starts blank.
            if (qNameString.equals(empty_string)) {
                qNameString = "○○○";
            }
            b.getString("qNameHanjaString");
            String qDateString = b.getString("qDateString");
            b.getString("qTimeString");
            String qChangeDateString = b.getString("qChangeDateString");
            String qMyOhHaengString = b.getString("qMyOhHaengString");
            String qGongMangString = b.getString("qGongMangString");
            String qJeolgiTimeString = b.getString("qJeolgiTimeString");
            String qMaleFemaleString = b.getString("qMaleFemaleString");
            String maleCode = "M";
            // Any code other than "M", including an unexpected one, is shown as female.
            if (qMaleFemaleString.equals(maleCode)) {
                qMaleFemaleString = "(남)";
            } else {
                qMaleFemaleString = "(여)";
            }
            String solarMark = "(양)";
            String lunarMark = "(음)";
            String dateCalendarMark = b.getString("qSolarLunarString");
            String changeDateCalendarMark;
            // Only "S" marks the birth date as solar; any other value is treated as lunar. The
            // converted date always carries the opposite mark.
            if (dateCalendarMark.equals("S")) {
                dateCalendarMark = solarMark;
                changeDateCalendarMark = lunarMark;
            } else {
                dateCalendarMark = lunarMark;
                changeDateCalendarMark = solarMark;
            }
            String qSajuString = b.getString("qSajuString");
            b.getString("qYeonJu");
            String qAge = b.getString("qAge");
            String qYeonJuUnSeong = b.getString("qYeonJuUnSeong");
            String qWolJuUnSeong = b.getString("qWolJuUnSeong");
            String qIlJuUnSeong = b.getString("qIlJuUnSeong");
            String qSiJuUnSeong = b.getString("qSiJuUnSeong");
            // A blank hour unseong becomes a single space so that substring(0, 1) in the unseong
            // counts cannot throw. A space matches neither letter set. The other three unseong
            // values have no such guard and must be non-empty.
            if (qSiJuUnSeong.equals(empty_string)) {
                qSiJuUnSeong = " ";
            }
            b.getString("qJeolIbGyungGwaSigak");
            String qYeonJuGwonSin = b.getString("qYeonJuGwonSin");
            String qWolJuGwonSin = b.getString("qWolJuGwonSin");
            String qIlJuGwonSin = b.getString("qIlJuGwonSin");
            String qSiJuGwonSin = b.getString("qSiJuGwonSin");
            b.getString("qYeonJijanggan");
            b.getString("qWolJijanggan");
            b.getString("qIlJijanggan");
            b.getString("qSiJijanggan");
            // the pillars are stem/branch pairs starting at offsets 0, 3, 6 and 9
            String yearStem = qSajuString.substring(0, 1);
            // qSajuString holds stem/branch pairs at offsets 0, 3, 6 and 9. It must have at least
            // 8 characters, because the day branch and the pillar text built at the end read up to
            // index 8. Without an hour pillar it has 8 or 9 characters. With one it must have
            // exactly 11: a length of 10 passes the check at the hour-stem step but fails the
            // substring(10, 11) for the hour branch.
            String monthStem = qSajuString.substring(3, 4);
            String dayStem = qSajuString.substring(6, 7);
            String hourStem;
            if (qSajuString.length() > 9)
                hourStem = qSajuString.substring(9, 10);
            else
                hourStem = empty_string;

            Log.i("NamingRenameActivity", "::: 418 qSajuString = " + qSajuString + " / length = " + qSajuString.length());
            String hourBranchMark = "?";
            String hourPillar = "?";
            // The hour pillar and its branch are shown only for the full 11-character form.
            // Otherwise both stay "?" in the output text.
            if (qSajuString.length() == 11) {
                hourBranchMark = qSajuString.substring(qSajuString.length() - 1);
                hourPillar = qSajuString.substring(9, 11);
            }
            // The two arrays are read as parallel tables of at least 10 entries. The element of
            // the stem at index i is at index i of the second array. Each check below is
            // independent, so one table entry can fill several variables. If a value appears twice
            // in the table, the later index wins.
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

            String yearBranch = qSajuString.substring(1, 2);
            String monthBranch = qSajuString.substring(4, 5);
            String dayBranch = qSajuString.substring(7, 8);
            String hourBranch = empty_string;
            if (qSajuString.length() > 9)
                hourBranch = qSajuString.substring(10, 11);
            Log.i("NamingRenameActivity", "::: 454 년월일시 = " + yearBranch + monthBranch + dayBranch + hourBranch);

            // Both tables need at least 24 entries and run in parallel: the element for the entry
            // at index i is at the same index in the second table.
            String[] banghapGeeji = NamingRenameActivity.this.getResources().getStringArray(R.array.banghap_geeji);
            String[] banghapOhhaeng = NamingRenameActivity.this.getResources().getStringArray(R.array.banghap_ohhaeng);
            String banBanghapResult = empty_string;
            String banghapResult = empty_string;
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
                // && binds tighter than ||, so the day+hour test applies only when an hour branch
                // exists. Without that guard the pattern would reduce to ".*" + dayBranch + ".*"
                // and match any entry containing the day branch. The two-branch runs must appear
                // in the same order as in the table entry.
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
            // Same rules as the directional tables: at least 24 parallel entries, full match exact
            // and in order, half match as an ordered two-branch run.
            String[] samhapGeeji = NamingRenameActivity.this.getResources().getStringArray(R.array.samhap_geeji);
            String[] samhapOhhaeng = NamingRenameActivity.this.getResources().getStringArray(R.array.samhap_ohhaeng);
            String banSamhapResult = empty_string;
            String samhapResult = empty_string;
            for (int i = 0; i < 24; i++) {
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
            // These strings must use the same code points as the element resource arrays and
            // qMyOhHaengString. Metal is the compatibility ideograph, so a plain 金 would never
            // compare equal here.
            String wood = "木";
            String fire = "火";
            String earth = "土";
            // compatibility ideograph of 金 (U+F90A)
            String metal = "\uf90a";
            String water = "水";
            int woljiScore = 0;
            // The month's hidden stem scores 30 when it shares the person's element. It scores 15
            // when it is the element feeding the person's (water to wood, wood to fire, fire to
            // earth, earth to metal, metal to water), and 0 otherwise. The conditions exclude each
            // other, so their order does not matter.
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

            // A pillar counts when the first character of its unseong is in this set. Three or
            // more of the four pillars raise the score from the base 15 to 30.
            String jangGeonJeJe = "장관건제";
            int strongUnseongCount = 0;
            if (jangGeonJeJe.matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            if (jangGeonJeJe.matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            if (jangGeonJeJe.matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            if (jangGeonJeJe.matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*")) strongUnseongCount += 1;
            int unseongScore = 15;
            if (strongUnseongCount >= 3) unseongScore = 30;

            String joByeongSaJeol = "쇠병사절";
            // The two letter sets share no character, so at most one count can reach 3 with four
            // pillars. Three or more weak pillars set the score to 0.
            int weakUnseongCount = 0;
            if (joByeongSaJeol.matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (joByeongSaJeol.matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (joByeongSaJeol.matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (joByeongSaJeol.matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*")) weakUnseongCount += 1;
            if (weakUnseongCount >= 3) unseongScore = 0;

            Log.i("NamingRenameActivity", "::: 525 unseongscore = " + unseongScore);

            // The six slots are the year, month and hour stems and the year, day and hour hidden
            // stems. The day stem and the month hidden stem are left out of this count. Empty
            // slots, such as a missing hour, count toward no element.
            String[] ganjiArray3 = new String[6];
            ganjiArray3[0] = yearStemOhHaeng;
            ganjiArray3[1] = monthStemOhHaeng;
            ganjiArray3[2] = hourStemOhHaeng;
            ganjiArray3[3] = yeonJuGwonSinOhHaeng;
            ganjiArray3[4] = ilJuGwonSinOhHaeng;
            ganjiArray3[5] = siJuGwonSinOhHaeng;

            int woodCount = 0;
            int fireCount = 0;
            int earthCount = 0;
            int goldCount = 0;
            int waterCount = 0;
            for (int i = 0; i != 6; ++i) {
                Log.i("NamingRenameActivity", "::: 530 ganjiArray3[" + i + "] = " + ganjiArray3[i]);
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

            // The person's own element plus the one feeding it is counted: 3 or more gives 30, 2
            // gives 20, 1 gives 10 and 0 gives 0. Example: own wood with one wood slot and two
            // water slots gives 1 + 2 = 3, so 30. An unknown own element scores 0.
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

            // Ten points go to a man whose day stem is in the first set, or to a woman whose day
            // stem is in the second. The gender text was already converted to the bracketed marks
            // above.
            int solunarScore = 0;
            if (qMaleFemaleString.equals("(남)") && "甲丙戊庚壬".matches(".*" + dayStem + ".*"))
                solunarScore = 10;
            if (qMaleFemaleString.equals("(여)") && "乙丁己辛癸".matches(".*" + dayStem + ".*"))
                solunarScore = 10;
            Log.i("NamingRenameActivity", "::: 562 solunarscore = " + solunarScore);
            // The four parts cap at 30, 30, 30 and 10, so the total ranges from 0 to 100. The
            // "strong" branch of the choice below needs at least 45.
            int totalScore = woljiScore + unseongScore + ganjiScore + solunarScore;
            Log.i("NamingRenameActivity", "::: 566 totalscore = " + totalScore);
            // Each source adds to exactly one element. The month hidden stem counts 3.0, the day
            // and hour hidden stems 1.2 each, and the year hidden stem 1.0. Among the stems, the
            // year and hour count 0.8 and the month and day 1.0. Full groups count 3.0 and half
            // groups 1.0. All sources together add up to 18.0. Every addition is positive, so a
            // weight equals 0.0 only when no source named that element.
            double woodWeight = 0.0;
            double fireWeight = 0.0;
            double earthWeight = 0.0;
            double metalWeight = 0.0;
            double waterWeight = 0.0;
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

            // The chart counts as strong when the person's element plus its feeder outweighs the
            // other three and the total score is at least 45. It then favours the elements the
            // person's element produces and beyond; otherwise it favours the feeding side. Example
            // for wood: wood 3.0 plus water 4.2 beats fire, earth and metal at 1.8 combined, and
            // with a score of 60 this gives "火土" when water reaches 5.0. In each weak case the
            // final three-way test runs last and overrides the earlier pick. An unknown own
            // element yields an empty string.
            String heeYongSin;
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
                    if (fireWeight >= 5.0 && woodWeight >= 1.2 && earthWeight <= 1.2)
                        heeYongSin = "土\uf90a水";
                }
            } else if (qMyOhHaengString.equals(fire)) {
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
                heeYongSin = empty_string;
            }

            Log.i("NamingRenameActivity", "::: 770 희용신 = " + heeYongSin);
            // The chosen favourable elements are handed over before the summary text is built.
            NamingRenameActivity.setPendingText(heeYongSin);

            Integer.parseInt(qDateString.substring(6, 8));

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
            sb.append(NamingRenameActivity.getHanjaText());
            sb.append("\n* ");
            sb.append(qChangeDateString);
            sb.append(" ");
            sb.append(changeDateCalendarMark);
            sb.append("\n* 절기시각 : ");
            sb.append(qJeolgiTimeString);
            sb.append("\n* 원국 : ");
            // These slices need the 8-character minimum noted at the pillar split. The hour part
            // comes from hourPillar, so a chart without an hour shows "?".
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
            // Each of these views must exist in the layout this activity has set. findViewById
            // returns null otherwise, and setText would throw.
            TextView tvSajuInfo = NamingRenameActivity.this.findViewById(R.id.tvSajuInfo);
            tvSajuInfo.setText(sajuInfoString);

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
}
