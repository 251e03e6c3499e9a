package com.obvarex.perpetualcalendarjapan;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import f.g_2;

/**
 * The name and birth fields are static, so their values are shared across instances and persist
 * between calls.
 */
public class NamingRenameActivity extends g_2 {
    public static String lastNameText = "";
    public static String birthDate = "";
    public static String hanjaText = "";
    public static String lastNameText2 = "";
    public static String lastName1Selection = "";
    public static String lastName2Selection = "";
    public String[] geejiNames;
    public String[] geejiOhhaengNames;
    public String[] meaningTexts;
    public String[][] cachedPropertyArrays;
    public String[][] altStringArrays;
    public ArrayAdapter<String> lastNameAdapter;
    public ArrayAdapter<String> secondNameAdapter;
    public ArrayAdapter<String> thirdNameAdapter;
    public Spinner lastNameSpinner;
    public Spinner secondNameSpinner;
    public Spinner thirdNameSpinner;
    public SharedPreferences prefs;

    /**
     * Projects a solar term's time forward yeargab years from its time in the base year's table.
     */
    public final String jeolgiDateConvert(int year, int yeargab, int jeolgiTime, String strTime) {
        int currentYear = year;
        int baseTime = jeolgiTime;
        Log.i("NamingRenameActivity", "::: 1163 jeolgiDateConvert() : 소한 or 입춘 = " + strTime);
        Log.i("NamingRenameActivity", "::: 1163 jeolgiDateConvert() : yeargab = " + yeargab);
        String result_jeolgi = "";
        int years = 0;
        // The first pass (years == 0) keeps the base time unchanged. A negative yeargab skips the
        // loop and returns "". The result and lastNameText hold only the final year's values.
        while (years <= yeargab) {
            int time = baseTime;
            if (years > 0) {
                // a tropical year runs about 20926 seconds past 365 days
                time += 20926;
                // Each extra year adds the 20926-second excess over 365 days and takes back a
                // whole day once every four years. At this point currentYear is the year being
                // computed, so terms later in the year lose the day in a year divisible by four.
                if (currentYear % 4 == 0 && !strTime.equals("소한") && !strTime.equals("입춘")) {
                    time -= 86400;
                }
                // 소한 and 입춘 fall before February 29, so the leap day only reaches them the
                // following year, when currentYear % 4 is 1. Over four years the net shift is 4 ×
                // 20926 − 86400 = −2696 seconds.
                if (currentYear % 4 == 1 && (strTime.equals("소한") || strTime.equals("입춘"))) {
                    time -= 86400;
                }
            }
            // Example: 481200 seconds gives 5일13시40분0초. Days are not carried into a month, and
            // seconds are not zero-padded.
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
            currentYear++;
            String result_jeolgi2 = days + "일" + hourPad + hours + "시" + minutePad + minutes + "분" + seconds + "초";
            Log.i("NamingRenameActivity", "::: 1199 jeolgiDateConvert(), [" + (currentYear - 1) + "] = " + result_jeolgi2);
            // This writes to the shared static lastNameText on every pass, so it ends with the
            // zero-padded "HH시MM분" of the target year.
            lastNameText = hourPad + hours + "시" + minutePad + minutes + "분";
            result_jeolgi = result_jeolgi2;
            baseTime = time;
            years++;
        }
        return result_jeolgi;
    }

    public final String jungiSearch(String jungi, String jungiMiddle, int targetTime) {
        Log.i("NamingRenameActivity", "::: 1607 지장간 초기일시 = " + jungi + " 중기일시 = " + jungiMiddle);
        String jungiInit = jungi;
        // Both strings are read as a two-digit day at 0–2 and a two-digit hour at 3–5, then
        // converted to hours. "07일12시" gives 7 × 24 + 12 = 180. targetTime must use the same hour
        // unit.
        int jungiInitTime = (Integer.parseInt(jungiInit.substring(0, 2)) * 24) + Integer.parseInt(jungiInit.substring(3, 5));
        int jungiMiddleTime = 0;
        if (!jungiMiddle.equals("")) {
            jungiMiddleTime = (Integer.parseInt(jungiMiddle.substring(0, 2)) * 24) + Integer.parseInt(jungiMiddle.substring(3, 5));
        }
        // The middle span starts where the initial span ends. An empty jungiMiddle gives it length
        // zero, so the answer goes straight from 초기 to 정기.
        return jungiInitTime >= targetTime ? "초기" : jungiInitTime + jungiMiddleTime >= targetTime ? "중기" : "정기";
    }

    public final void setupHanjaSpinners(View view, String selectedLastName) {
        Log.i("NamingRenameActivity", "::: 1639 한글이름 漢字 변환 = " + selectedLastName);
        // selectedLastName must hold at least one character. Only the first three syllables are
        // used; any further ones are ignored.
        String lastName1 = selectedLastName.substring(0, 1);
        String lastName22 = "";
        String lastName11 = selectedLastName.length() > 1 ? selectedLastName.substring(1, 2) : "";
        if (selectedLastName.length() > 2) {
            lastName22 = selectedLastName.substring(2, 3);
        }
        // All three lists start as the one-element {""}, so spinners for absent or skipped
        // syllables show a single blank entry.
        String[] strArr = {""};
        this.geejiNames = strArr;
        this.geejiOhhaengNames = strArr;
        this.meaningTexts = strArr;
        // 김 is looked up under 금.
        if (lastName1.equals("김")) {
            lastName1 = "금";
        }
        lookup:
        {
            // Only this branch calls updateNameHanja for the second and third syllables.
            if (this.prefs.getBoolean("Switch_Checked", true)) {
                Log.i("NamingRenameActivity", "::: 1769 seong = " + lastName1 + " name1 = " + lastName11 + " name2 = " + lastName22);
                loadStringArrays();
                String[] hanjaList = getResources().getStringArray(R.array.hanja_eum_list_kor);
                int k = 0;
                try {
                    // If nothing matches, the search runs past the array end. The exception is
                    // caught and geejiNames keeps the one-element {""}, which the length check
                    // below reports as no hanja. A list of exactly one hanja is treated the same
                    // way.
                    while (!hanjaList[k].equals(lastName1)) {
                        k++;
                    }
                    // cachedPropertyArrays is indexed by position in hanja_eum_list_kor, so both
                    // must keep the same order.
                    this.geejiNames = this.cachedPropertyArrays[k];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("NamingRenameActivity", "::: 1790 mData.length = " + this.geejiNames.length);
                if (this.geejiNames.length == 1) {
                    Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.");
                    snackbar.l();
                    snackbar.m();
                    // Leaving the block skips the remaining syllables, whose lists stay {""}.
                    break lookup;
                }
                if (lastName11.length() != 0) {
                    int k2 = 0;
                    try {
                        while (!hanjaList[k2].equals(lastName11)) {
                            k2++;
                        }
                        this.geejiOhhaengNames = this.cachedPropertyArrays[k2];
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Log.i("NamingRenameActivity", ":::1812 mData2.length = " + this.geejiOhhaengNames.length);
                    if (this.geejiOhhaengNames.length == 1) {
                        ((CheckBox) findViewById(R.id.cbSecondName)).setChecked(false);
                        this.secondNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[2]");
                        snackbar.l();
                        snackbar.m();
                        break lookup;
                    }
                    updateNameHanja(view, lastName11, "", 2);
                }
                if (lastName22.length() != 0) {
                    int k3 = 0;
                    try {
                        while (!hanjaList[k3].equals(lastName22)) {
                            k3++;
                        }
                        this.meaningTexts = this.cachedPropertyArrays[k3];
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    Log.i("NamingRenameActivity", ":::1841 mData3.length = " + this.meaningTexts.length);
                    if (this.meaningTexts.length == 1) {
                        ((CheckBox) findViewById(R.id.cbThirdName)).setChecked(false);
                        this.thirdNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[3]");
                        snackbar.l();
                        snackbar.m();
                        break lookup;
                    }
                    updateNameHanja(view, lastName22, "", 3);
                }
            } else {
                Log.i("NamingRenameActivity", "::: 1686 seong = " + lastName1 + " name1 = " + lastName11 + " name2 = " + lastName22);
                loadStringArrays();
                String[] hanjaList2 = getResources().getStringArray(R.array.hanja_eum_list_kor);
                int k4 = 0;
                try {
                    while (!hanjaList2[k4].equals(lastName1)) {
                        k4++;
                    }
                    this.geejiNames = this.cachedPropertyArrays[k4];
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                Log.i("NamingRenameActivity", ":::1705 mData.length = " + this.geejiNames.length);
                if (this.geejiNames.length == 1) {
                    Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.");
                    snackbar.l();
                    snackbar.m();
                    break lookup;
                }
                if (lastName11.length() != 0) {
                    int k5 = 0;
                    try {
                        while (!hanjaList2[k5].equals(lastName11)) {
                            k5++;
                        }
                        this.geejiOhhaengNames = this.cachedPropertyArrays[k5];
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    if (this.geejiOhhaengNames.length == 1) {
                        ((CheckBox) findViewById(R.id.cbSecondName)).setChecked(false);
                        this.secondNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.");
                        snackbar.l();
                        snackbar.m();
                        break lookup;
                    }
                }
                if (lastName22.length() != 0) {
                    int k6 = 0;
                    try {
                        while (!hanjaList2[k6].equals(lastName22)) {
                            k6++;
                        }
                        this.meaningTexts = this.cachedPropertyArrays[k6];
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                    if (this.meaningTexts.length == 1) {
                        ((CheckBox) findViewById(R.id.cbThirdName)).setChecked(false);
                        this.thirdNameSpinner.setEnabled(false);
                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.");
                        snackbar.l();
                        snackbar.m();
                    }
                }
            }
        }
        this.lastNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.geejiNames);
        this.secondNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.geejiOhhaengNames);
        this.thirdNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.meaningTexts);
        // An adapter is replaced only when its syllable differs from the previous call, so an
        // unchanged syllable keeps the user's current selection. The static fields below are
        // updated even when a lookup failed.
        if (!lastNameText2.equals(lastName1)) {
            this.lastNameSpinner.setAdapter(this.lastNameAdapter);
        }
        if (!lastName1Selection.equals(lastName11)) {
            this.secondNameSpinner.setAdapter(this.secondNameAdapter);
        }
        if (!lastName2Selection.equals(lastName22)) {
            this.thirdNameSpinner.setAdapter(this.thirdNameAdapter);
        }
        lastNameText2 = lastName1;
        lastName1Selection = lastName11;
        lastName2Selection = lastName22;
    }

    public final String targetGeolgiTime(int year, int month, String gubun) {
        String[] jeolgi_list = getResources().getStringArray(R.array.jeolgi_division);
        String[] jijangsi_list = getResources().getStringArray(R.array.junggi_division);
        String[] seasons = getResources().getStringArray(R.array.twentyfour_division);
        String[] jeolgi_list_change_1924 = getResources().getStringArray(R.array.division_solar_1924);
        String[] jeolgi_list_change_1940 = getResources().getStringArray(R.array.division_solar_1940);
        String[] jeolgi_list_change_1960 = getResources().getStringArray(R.array.division_solar_1960);
        String[] jeolgi_list_change_1980 = getResources().getStringArray(R.array.division_solar_1980);
        String[] jeolgi_list_change_2000 = getResources().getStringArray(R.array.division_solar_2000);
        // Months 0 and 13 wrap into the neighbouring year, so callers can ask for the term before
        // or after a given month.
        if (month == 0) {
            month = 12;
            year--;
        }
        if (month == 13) {
            month = 1;
            year++;
        }
        int i = 0;
        while (true) {
            int k = i;
            // The term name must occur in twentyfour_division, because this search has no bound. k
            // then indexes the parallel division_solar tables.
            if (!seasons[k].equals(jeolgi_list[month - 1])) {
                i = k + 1;
            } else {
                String result_jeolgi = "";
                Log.i("NamingRenameActivity", "::: 1065 targetGeolgiTime() : 절기 = " + seasons[k]);
                if (year < 1940) {
                    // Each table entry is read as the day at 3–5, the hour at 6–8 and the minute
                    // at 9–11. The two digits at 12–14 are subtracted from the seconds total. The
                    // base table is the 20-year bracket at or below year, stepped forward by year
                    // − base.
                    int date_kor = Integer.parseInt(jeolgi_list_change_1924[k].substring(3, 5));
                    int time_kor = Integer.parseInt(jeolgi_list_change_1924[k].substring(6, 8));
                    int time_ = ((date_kor * 86400) + (time_kor * 3600) + (Integer.parseInt(jeolgi_list_change_1924[k].substring(9, 11)) * 60)) - Integer.parseInt(jeolgi_list_change_1924[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1075 1924년 " + seasons[k] + " = " + time_);
                    result_jeolgi = jeolgiDateConvert(1924, year - 1924, time_, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1079 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 1960) {
                    int date_kor2 = Integer.parseInt(jeolgi_list_change_1940[k].substring(3, 5));
                    int time_kor2 = Integer.parseInt(jeolgi_list_change_1940[k].substring(6, 8));
                    int time_2 = ((date_kor2 * 86400) + (time_kor2 * 3600) + (Integer.parseInt(jeolgi_list_change_1940[k].substring(9, 11)) * 60)) - Integer.parseInt(jeolgi_list_change_1940[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1087 1940년 " + seasons[k] + " = " + time_2);
                    result_jeolgi = jeolgiDateConvert(1940, year - 1940, time_2, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1092 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 1980) {
                    Log.i("NamingRenameActivity", "::: 1096 1960년 " + jeolgi_list_change_1960[k]);
                    int date_kor3 = Integer.parseInt(jeolgi_list_change_1960[k].substring(3, 5));
                    int time_kor3 = Integer.parseInt(jeolgi_list_change_1960[k].substring(6, 8));
                    int time_3 = ((date_kor3 * 86400) + (time_kor3 * 3600) + (Integer.parseInt(jeolgi_list_change_1960[k].substring(9, 11)) * 60)) - Integer.parseInt(jeolgi_list_change_1960[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1103 1960년 " + seasons[k] + " = " + time_3);
                    result_jeolgi = jeolgiDateConvert(1960, year - 1960, time_3, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1107 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 2000) {
                    int date_kor4 = Integer.parseInt(jeolgi_list_change_1980[k].substring(3, 5));
                    int time_kor4 = Integer.parseInt(jeolgi_list_change_1980[k].substring(6, 8));
                    int time_4 = ((date_kor4 * 86400) + (time_kor4 * 3600) + (Integer.parseInt(jeolgi_list_change_1980[k].substring(9, 11)) * 60)) - Integer.parseInt(jeolgi_list_change_1980[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1116 1980년 " + seasons[k] + " = " + time_4);
                    result_jeolgi = jeolgiDateConvert(1980, year - 1980, time_4, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1120 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                } else if (year < 2000) {
                    Toast.makeText(this, "1924년부터 2050년까지만 지원합니다", 1).show();
                    return "";
                } else {
                    // Every year from 2000 on steps forward from the 2000 table.
                    int date_kor5 = Integer.parseInt(jeolgi_list_change_2000[k].substring(3, 5));
                    int time_kor5 = Integer.parseInt(jeolgi_list_change_2000[k].substring(6, 8));
                    int time_5 = ((date_kor5 * 86400) + (time_kor5 * 3600) + (Integer.parseInt(jeolgi_list_change_2000[k].substring(9, 11)) * 60)) - Integer.parseInt(jeolgi_list_change_2000[k].substring(12, 14));
                    Log.i("NamingRenameActivity", "::: 1126 2000년 " + seasons[k] + " = " + time_5);
                    result_jeolgi = jeolgiDateConvert(2000, year - 2000, time_5, seasons[k]);
                    Log.i("NamingRenameActivity", "::: 1130 targetGeolgiTime() [" + year + "][" + seasons[k] + "] = " + result_jeolgi);
                }
                // hanjaText changes only for gubun "daeun". Other callers see whatever an earlier
                // call left there.
                if (gubun.equals("daeun")) {
                    // birthDate must be at least 12 characters long. The value at 10–12 is
                    // compared with the month's threshold and with the first character of the
                    // computed date.
                    int birth_month = Integer.parseInt(birthDate.substring(10, 12));
                    int jeol_month = Integer.parseInt(result_jeolgi.substring(0, 1));
                    int[] daeunMonthArray = {21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};
                    // If the value is at or past the month's threshold, or below that first digit,
                    // the junggi_division entry is chosen; otherwise the term name itself is used.
                    if (birth_month >= daeunMonthArray[month - 1] || birth_month < jeol_month) {
                        hanjaText = jijangsi_list[month - 1];
                    } else {
                        hanjaText = seasons[k];
                    }
                }
                Log.i("NamingRenameActivity", "::: 1150 " + year + "년 " + month + "월, 해당 절기 : " + hanjaText);
                return result_jeolgi;
            }
        }
    }
}
