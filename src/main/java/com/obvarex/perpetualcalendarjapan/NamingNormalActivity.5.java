package com.obvarex.perpetualcalendarjapan;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import ui.BaseActivity;

/**
 * The static fields carry state between calls and across instances; updateHanjaSpinners and
 * findSolarTermDate read and overwrite them.
 */
public class NamingNormalActivity extends BaseActivity {
    public static String defaultSolarTerm = "";
    public static String birthdate2 = "";
    public static String currentSolarTermDateForDaeun = "";
    public static String lastNameHanjaChar = "";
    public static String previousName1 = "";
    public static String previousName2 = "";

    public String[] eumList, hanjaSecond, hanjaThird;
    public String[][] mEumList;
    public String[][] mHangulList;

    public ArrayAdapter<String> adapterFirst, adapterSecond, adapterThird;
    public Spinner spinnerFirst, spinnerSecond, spinnerThird;

    /**
     * seconds packs the term time as day*86400 + hour*3600 + minute*60 + second and is stepped
     * from the base year yearGap years forward. Only the last year's string is returned, and
     * defaultSolarTerm ends up holding that year's hour and minute.
     */
    public final String jeolgiDateConvert(int year, int yearGap, int seconds, String jeolgiName) {

        Log.i("NamingNormalActivity", "::: 1076 jeolgiDateConvert() : 소한 or 입춘 = " + jeolgiName);
        Log.i("NamingNormalActivity", "::: 1076 jeolgiDateConvert() : yeargab = " + yearGap);

        String jeolgiDate = "";

        // Pass 0 formats the base-year value unchanged, so a gap of 0 returns the table time. A
        // negative gap skips the loop, returns "" and leaves defaultSolarTerm as it was.
        for (int i = 0; i <= yearGap; i++) {
            // Each following year the term comes 20926 s (5h48m46s) later; around leap years it moves back a day.
            if (i > 0) {
                seconds += 20926;
                if (year % 4 == 0) {
                    // The day is taken back only in the year being stepped to. For most terms this
                    // happens when that year is divisible by 4. For 소한 and 입춘, which fall before
                    // February 29, it happens one year later (year % 4 == 1).
                    if (!jeolgiName.equals("소한") && !jeolgiName.equals("입춘")) {
                        seconds -= 86400;
                    }
                }
                if (year % 4 == 1) {
                    if (jeolgiName.equals("소한") || jeolgiName.equals("입춘")) {
                        seconds -= 86400;
                    }
                }
            }
            year++;
            // Example: 443229 s splits into day 5, 3 h, 7 min, 9 s, giving 5일03시07분9초 and
            // defaultSolarTerm 03시07분.
            int jeolgiDay = seconds / 86400;
            int tmpSeconds = seconds % 86400;
            int jeolgiHour = tmpSeconds / 3600;
            tmpSeconds = seconds % 3600;
            int jeolgiMin = tmpSeconds / 60;
            tmpSeconds = seconds % 60;
            int jeolgiSec = tmpSeconds;

            String ggHour = jeolgiHour < 10 ? "0" : "",
                    ggMin = jeolgiMin < 10 ? "0" : "";

            jeolgiDate = "" + jeolgiDay + "일" + ggHour + jeolgiHour + "시" + ggMin + jeolgiMin + "분" + jeolgiSec + "초";
            Log.i("NamingNormalActivity", ":::839 jeolgiDateConvert(), [" + (year - 1) + "] = " + jeolgiDate);

            defaultSolarTerm = ggHour + jeolgiHour + "시" + ggMin + jeolgiMin + "분";
        }
        return jeolgiDate;
    }

    /**
     * cycle is in hours and is compared against the 초기 span, then 초기 plus 중기. Example: 초기 day 07
     * hour 02 is 170 h and 중기 day 03 hour 12 is 84 h. A cycle of 170 or less gives 초기, 171-254
     * gives 중기, and over 254 gives 정기.
     */
    public final String classifyJeolgiPeriod(String basicNum1, String basicNum2, int cycle) {
        Log.i("NamingNormalActivity", "::: 지장간 초기일시 = " + basicNum1 + " 중기일시 = " + basicNum2);
        // Day part times 24 plus hour part, in hours
        int checkChogi = Integer.parseInt(basicNum1.substring(0, 2)) * 24 + Integer.parseInt(basicNum1.substring(3, 5));

        int checkJunggi = 0;
        // An empty second value counts as 0 hours, so only 초기 or 정기 can result.
        if (!basicNum2.equals("")) {
            checkJunggi = Integer.parseInt(basicNum2.substring(0, 2)) * 24 + Integer.parseInt(basicNum2.substring(3, 5));
        }

        String result = "";

        if (checkChogi >= cycle) {
            result = "초기";
        } else if (checkChogi + checkJunggi >= cycle) {
            result = "중기";
        } else {
            result = "정기";
        }
        return result;
    }

    /**
     * The surname is the first character, followed by up to two given-name syllables; an empty
     * enName throws at substring. Each syllable is looked up only if the one before it was found.
     */
    public final void updateHanjaSpinners(View v, String enName) {
        Log.i("NamingNormalActivity", "::: 1240 한글이름 漢字 변환 = " + enName);
        String seong = enName.substring(0, 1);
        String name1 = "", name2 = "";

        if (enName.length() > 1) name1 = enName.substring(1, 2);
        if (enName.length() > 2) name2 = enName.substring(2, 3);
        // A one-element array means "not found". A length of 1 after lookup shows the snackbar,
        // and the spinner then offers one blank entry.
        String[] mData = {""};
        eumList = mData;
        hanjaSecond = mData;
        hanjaThird = mData;

        // Both the lookup and the stored lastNameHanjaChar use the mapped syllable.
        if (seong.equals("김")) seong = "금";

        Log.i("NamingNormalActivity", "::: 1605 seong = " + seong + " name1 = " + name1 + " name2 = " + name2);
        this.loadArrays();

        String[] mKorList = getResources().getStringArray(R.array.hanja_eum_list_kor);
        int gimCnt = 0;
        try {
            // Scans until the syllable is found; running past the end is caught below.
            while (true) {
                if (mKorList[gimCnt].equals(seong)) {
                    // mEumList is indexed in parallel with mKorList, so both must keep the same
                    // order and length.
                    eumList = mEumList[gimCnt];
                    break;
                }
                gimCnt++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("NamingNormalActivity", ":::1775 mData.length = " + eumList.length);
        if (eumList.length == 1) {
            final Snackbar snackbar = Snackbar.k(v, "사주에 맞는 한자(漢字)가 없습니다.");
            snackbar.l();
            snackbar.m();

        } else {
            if (name1.length() != 0) {
                int name1Cnt = 0;
                try {
                    while (true) {
                        if (mKorList[name1Cnt].equals(name1)) {
                            hanjaSecond = mEumList[name1Cnt];
                            break;
                        }
                        name1Cnt++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (hanjaSecond.length == 1) {
                    final Snackbar snackbar = Snackbar.k(v, "사주에 맞는 한자(漢字)가 없습니다.");
                    snackbar.l();
                    snackbar.m();
                } else {
                    if (name2.length() != 0) {
                        int name2Cnt = 0;
                        try {
                            while (true) {
                                if (mKorList[name2Cnt].equals(name2)) {
                                    hanjaThird = mEumList[name2Cnt];
                                    break;
                                }
                                name2Cnt++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (hanjaThird.length == 1) {
                            final Snackbar snackbar = Snackbar.k(v, "사주에 맞는 한자(漢字)가 없습니다.");
                            snackbar.l();
                            snackbar.m();
                        }
                    }
                }
            }
        }

        adapterFirst = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, eumList);
        adapterSecond = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hanjaSecond);
        adapterThird = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hanjaThird);

        // Adapters are replaced only for syllables that changed since the last call, so unchanged
        // spinners keep their selection. The previous values are static and shared by every
        // instance.
        if (!lastNameHanjaChar.equals(seong)) spinnerFirst.setAdapter(adapterFirst);
        if (!previousName1.equals(name1)) spinnerSecond.setAdapter(adapterSecond);
        if (!previousName2.equals(name2)) spinnerThird.setAdapter(adapterThird);

        lastNameHanjaChar = seong;
        previousName1 = name1;
        previousName2 = name2;
    }

    /**
     * A month of 0 or 13 rolls into the neighbouring year; any other month outside 1-12 throws at
     * jeolgi[month - 1]. The month's term name must appear in twentyfour_division, or the scan
     * runs off the end and throws.
     */
    public final String findSolarTermDate(int year, int month, String kind) {

        String[] jeolgi = getResources().getStringArray(R.array.jeolgi_division     );
        String[] junggi = getResources().getStringArray(R.array.junggi_division     );
        String[] jeolgi_division = getResources().getStringArray(R.array.twentyfour_division     );
        String[] o_division = getResources().getStringArray(R.array.division_solar_1924);
        String[] o2_division = getResources().getStringArray(R.array.division_solar_1940);
        String[] o3_division = getResources().getStringArray(R.array.division_solar_1960);
        String[] o4_division = getResources().getStringArray(R.array.division_solar_1980);
        String[] o5_division = getResources().getStringArray(R.array.division_solar_2000);
        String jeolgiDateForDaeun = "";

        if (month == 0) {
            year = year - 1;
            month = 12;
        } else if (month == 13) {
            year = year + 1;
            month = 1;
        }

        int jeolgiGab = 0;
        int octCnt = 0;

        while (true) {
            if (jeolgi_division[octCnt].equals(jeolgi[month - 1])) {
                Log.i("NamingNormalActivity", "::: 710 targetGeolgiTime() : 절기 = " + jeolgi_division[octCnt]);
                // Each table holds times for its first year (1924, 1940, 1960, 1980, 2000), and
                // the conversion steps forward year minus that base. A year before 1924 gives a
                // negative gap and an empty result.
                if (year < 1940) {
                    // Characters 3-4, 6-7, 9-10 and 12-13 are day, hour, minute and second. Day
                    // 05, hour 03, minute 07, second 09 give 443229 seconds.
                    jeolgiGab = Integer.parseInt(o_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::720 1924년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    jeolgiDateForDaeun = jeolgiDateConvert(1924, year - 1924, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", ":::724 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);
                } else if (year < 1960) {
                    jeolgiGab = Integer.parseInt(o2_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o2_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o2_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o2_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::733 1940년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    jeolgiDateForDaeun = jeolgiDateConvert(1940, year - 1940, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", "::: 738 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);
                } else if (year < 1980) {
                    Log.i("NamingNormalActivity", ":::741 1960년 " + o3_division[octCnt]);
                    jeolgiGab = Integer.parseInt(o3_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o3_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o3_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o3_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::748 1960년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    jeolgiDateForDaeun = jeolgiDateConvert(1960, year - 1960, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", ":::752 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);

                } else if (year < 2000) {
                    jeolgiGab = Integer.parseInt(o4_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o4_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o4_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o4_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::761 1980년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    jeolgiDateForDaeun = jeolgiDateConvert(1980, year - 1980, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", ":::765 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);

                } else {

                    if (year >= 2000) {
                        jeolgiGab = Integer.parseInt(o5_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o5_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o5_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o5_division[octCnt].substring(12, 14));
                        Log.i("NamingNormalActivity", "::: 1036 2000년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                        jeolgiDateForDaeun = jeolgiDateConvert(2000, year - 2000, jeolgiGab, jeolgi_division[octCnt]);
                        Log.i("NamingNormalActivity", "::: 1040 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);
                    } else {
                        Toast.makeText(this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                        return "";
                    }
                }
                if (kind.equals("daeun")) {

                    // The birth day is read from characters 10-11 of birthdate2. It selects the
                    // month's 24-term entry when it is on or after the term day and before that
                    // month's cutoff in check_jeolgiGab (indexed by month - 1). Otherwise the
                    // month's junggi entry is used.
                    int birthDay = Integer.parseInt(birthdate2.substring(10, 12));
                    int jeolgiDay = Integer.parseInt(jeolgiDateForDaeun.substring(0, 1));
                    Integer[] check_jeolgiGab = new Integer[]{21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};

                    if (birthDay < check_jeolgiGab[month - 1] && birthDay >= jeolgiDay) {
                        currentSolarTermDateForDaeun = jeolgi_division[octCnt];
                    } else {
                        currentSolarTermDateForDaeun = junggi[month - 1];
                    }
                }

                // currentSolarTermDateForDaeun changes only for kind "daeun", so for other kinds
                // it still holds an earlier value.
                Log.i("NamingNormalActivity", "::: 1061 " + year + "년 " + month + "월, 해당 절기 : " + currentSolarTermDateForDaeun);
                break;

            }
            octCnt++;
        }

        return jeolgiDateForDaeun;
    }

}
