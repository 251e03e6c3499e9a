package com.obvarex.perpetualcalendarjapan;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import base.BaseActivity;

/**
 * Activity that splits a Hangul name into surname and up to two given-name syllables, fills three
 * spinners with matching hanja, and works out solar-term (절기) times for a given year and month.
 */
public class NamingActivity extends BaseActivity {
    public String[] mData, mData2, mData3;
    public String[][] myData, myData2;

    /**
     * These statics are shared by every instance. convertedTimeText holds the "HH시MM분" of the last
     * year computed by jeolgiDateConvert2, and daeunSolarTerm is set only when
     * findTargetGeolgiTime is called with "daeun".
     */
    public static String convertedTimeText = "";
    public static String birthDateTime = "";
    public static String daeunSolarTerm = "";

    // 마지막으로 변환한 성, 이름 글자
    public static String lastSeong = "";
    public static String lastName1 = "";
    public static String lastName2 = "";

    public SharedPreferences preferences;

    public Spinner spinner, spinner2, spinner3;
    public ArrayAdapter<String> adapter, adapter2, adapter3;


    // 기준 연도(baseYear)의 절기 시각(초)을 해당 연도로 환산하여 "일시분초" 문자열로 돌려준다
    // yeargab은 baseYear에 대한 년의 차이다.
    public final String jeolgiDateConvert2(int baseYear, int yeargab, int solar_time, String jeolgiName) {
        Log.i("NamingActivity", "::: 1173 jeolgiDateConvert() : 소한 or 입춘 = " + jeolgiName);
        Log.i("NamingActivity", "::: 1174 jeolgiDateConvert() : yeargab = " + yeargab);

        String final_time = "";
        // Runs yeargab + 1 times; only the last pass's result is returned. A negative yeargab runs
        // no pass and returns "".
        for (int i = 0; i <= yeargab; i++) {
            int tempDay, tempHour, tempMinute, tempSecond;
            if (i > 0) {                                     // 2년차부터 적용
                // 20926 s is about 0.2422 day, the tropical year's excess over 365 days. Four
                // steps add 83704 s, and the one 86400 s leap-day subtraction leaves a net -2696 s
                // per four years.
                solar_time += 20926;

                // baseYear here is the year being computed, because it was incremented at the end
                // of the previous pass. In a year divisible by 4, terms after the leap day fall
                // one calendar day earlier. In the year after, 소한 and 입춘 do instead.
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

            tempDay = solar_time / 86400;              // 일
            tempHour = solar_time % 86400 / 3600;         // 시
            tempMinute = solar_time % 86400 % 3600 / 60;     // 분
            tempSecond = solar_time % 86400 % 3600 % 60;     // 초

            // Day and seconds are not zero-padded; hour and minute are.
            final_time = tempDay + "일" + (tempHour < 10 ? "0" : "") + tempHour + "시" + (tempMinute < 10 ? "0" : "") + tempMinute + "분" + tempSecond + "초";
            Log.i("NamingActivity", "::: 1209 jeolgiDateConvert(), [" + (baseYear - 1) + "] = " + final_time);
            convertedTimeText = (tempHour < 10 ? "0" : "") + tempHour + "시" + (tempMinute < 10 ? "0" : "") + tempMinute + "분";
        }

        return final_time;
    }

    // 경과 시간이 지장간의 초기, 중기, 정기 중 어디에 해당하는지 구한다
    // 일시 문자열의 0~2번째 글자는 일, 3~5번째 글자는 시
    public final String findJijangganPeriod(String earlyDateTime, String middleDateTime, int elapsedHours) {
        Log.i("NamingActivity", "::: 1649 지장간 초기일시 = " + earlyDateTime + " 중기일시 = " + middleDateTime);
        // Expects two-digit day at characters 0-1 and hour at 3-4, e.g. "07일02시..." gives 7*24+2 =
        // 170 hours.
        int earlyHours = Integer.parseInt(earlyDateTime.substring(0, 2)) * 24 + Integer.parseInt(earlyDateTime.substring(3, 5));
        // An empty middle period counts as 0 hours, so anything past the early period is 정기.
        int middleHours = !middleDateTime.equals("") ? Integer.parseInt(middleDateTime.substring(0, 2)) * 24 + Integer.parseInt(middleDateTime.substring(3, 5)) : 0;
        // Both bounds are inclusive: elapsed exactly equal to earlyHours is still 초기.
        return earlyHours >= elapsedHours ? "초기" : earlyHours + middleHours >= elapsedHours ? "중기" : "정기";
    }

    public final void convertHangulName(View view, String name) {
        Log.i("NamingActivity", "::: 1741 한글이름 漢字 변환 = " + name);

        // name must be non-empty or substring throws. Characters past the third are ignored.
        String seong = name.substring(0, 1);
        String name1 = name.length() > 1 ? name.substring(1, 2) : "";
        String name2 = name.length() > 2 ? name.substring(2, 3) : "";

        // The single-empty-string array marks "no hanja found". Every length == 1 check below
        // relies on it.
        mData = mData2 = mData3 = new String[]{""};

        // The mapping happens before lookup and before lastSeong is stored, so lastSeong holds "금"
        // for this surname.
        if (seong.equals("김")) seong = "금";

        checkNames:
        if (preferences.getBoolean("Switch_Checked", true)) {
            Log.i("NamingActivity", "::: 1814 seong = " + seong + " name1 = " + name1 + " name2 = " + name2);

            loadSyllableTables();

            // 성 비교
            String[] hanjaEumList = getResources().getStringArray(R.array.hanja_eum_list_kor);
            try {
                // No bound check: a syllable missing from the list ends the loop with
                // ArrayIndexOutOfBoundsException, caught below, leaving the {""} marker. myData
                // must be indexed in step with hanja_eum_list_kor.
                for (int i = 0; ; i++) {
                    if (hanjaEumList[i].equals(seong)) {
                        mData = myData[i];
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("NamingActivity", "::: 1895 mData.length = " + mData.length);

            if (mData.length == 1) {
                Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 1 + "]");
                snackbar.l();
                snackbar.m();
            } else {
                // 이름 비교
                if (name1.length() != 0) {
                    try {
                        for (int j = 0; ; j++) {
                            if (hanjaEumList[j].equals(name1)) {
                                mData2 = myData[j];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.i("NamingActivity", "::: 1917 mData2.length = " + mData2.length);

                    if (mData2.length == 1) {
                        final CheckBox checkBox2 = findViewById(R.id.cbSecondName);
                        checkBox2.setChecked(false);
                        spinner2.setEnabled(false);

                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 2 + "]");
                        snackbar.l();
                        snackbar.m();
                        // Skips the third-syllable lookup, so mData3 stays {""} and its spinner
                        // gets an empty adapter if the name changed.
                        break checkNames;
                    } else showHanjaProperty(view, name1, "", 2);
                }

                if (name2.length() != 0) {
                    try {
                        for (int k = 0; ; k++) {
                            if (hanjaEumList[k].equals(name2)) {
                                mData3 = myData[k];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.i("NamingActivity", "::: 1886 mData3.length = " + mData3.length);

                    if (mData3.length == 1) {
                        final CheckBox checkBox3 = findViewById(R.id.cbThirdName);
                        checkBox3.setChecked(false);
                        spinner3.setEnabled(false);

                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 3 + "]");
                        snackbar.l();
                        snackbar.m();
                    } else showHanjaProperty(view, name2, "", 3);
                }
            }

        } else {
            Log.i("NamingActivity", "::: 1732 seong = " + seong + " name1 = " + name1 + " name2 = " + name2);
            loadSyllableTables();

            // 성 비교
            String[] hanjaEumList = getResources().getStringArray(R.array.hanja_eum_list_kor);
            try {
                for (int i = 0; ; i++) {
                    if (hanjaEumList[i].equals(seong)) {
                        mData = myData[i];
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("NamingActivity", "::: 1751 mData.length = " + mData.length);

            if (mData.length == 1) {
                Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 1 + "]");
                snackbar.l();
                snackbar.m();
            } else {
                // 이름 비교
                if (name1.length() != 0) {
                    try {
                        for (int j = 0; ; j++) {
                            if (hanjaEumList[j].equals(name1)) {
                                mData2 = myData[j];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mData2.length == 1) {
                        final CheckBox checkBox2 = findViewById(R.id.cbSecondName);
                        checkBox2.setChecked(false);
                        spinner2.setEnabled(false);

                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 2 + "]");
                        snackbar.l();
                        snackbar.m();
                        break checkNames;
                    }
                }

                if (name2.length() != 0) {
                    try {
                        for (int k = 0; ; k++) {
                            if (hanjaEumList[k].equals(name2)) {
                                mData3 = myData[k];
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mData3.length == 1) {
                        final CheckBox checkBox3 = findViewById(R.id.cbThirdName);
                        checkBox3.setChecked(false);
                        spinner3.setEnabled(false);

                        Snackbar snackbar = Snackbar.k(view, "사주에 맞는 한자(漢字)가 없습니다.[" + 3 + "]");
                        snackbar.l();
                        snackbar.m();
                    }
                }
            }
        }


        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData);
        adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData2);
        adapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData3);

        // Adapters are replaced only when the syllable differs from the last conversion, so an
        // unchanged syllable keeps its spinner's current selection.
        if (!lastSeong.equals(seong)) spinner.setAdapter(adapter);
        if (!lastName1.equals(name1)) spinner2.setAdapter(adapter2);
        if (!lastName2.equals(name2)) spinner3.setAdapter(adapter3);

        lastSeong = seong;
        lastName1 = name1;
        lastName2 = name2;
    }

    // 출생당시 24절기
    // 해당 연월 절기의 시각을 구하고, daeun이 "daeun"이면 대운에 쓸 절기(daeunSolarTerm)도 정한다
    public final String findTargetGeolgiTime(int by2, int bm, String daeun) {
        int i = 0, c = 0;

        String[] jeolgi_division = getResources().getStringArray(R.array.jeolgi_division);
        String[] junggi_division = getResources().getStringArray(R.array.junggi_division);
        String[] twentyfour_division = getResources().getStringArray(R.array.twentyfour_division);
        String[] solar_1924 = getResources().getStringArray(R.array.division_solar_1924);
        String[] solar_1940 = getResources().getStringArray(R.array.division_solar_1940);
        String[] solar_1960 = getResources().getStringArray(R.array.division_solar_1960);
        String[] solar_1980 = getResources().getStringArray(R.array.division_solar_1980);
        String[] solar_2000 = getResources().getStringArray(R.array.division_solar_2000);

        // bm may be 0 to 13; values outside that range index past jeolgi_division.
        if (bm == 13) {  // 다음 해 1월로 넘김
            bm = 1;
            by2++;
        }

        if (bm == 0) {  // 전년도 12월로 넘김
            bm = 12;
            by2--;
        }

        // i indexes twentyfour_division and every division_solar table alike, so those arrays must
        // be in the same order. A term name not found runs i past the end and throws.
        while (true) {
            if (twentyfour_division[i].equals(jeolgi_division[bm-1])) {
                Log.i("NamingActivity", "::: 1072 targetGeolgiTime() : 절기 = " + twentyfour_division[i]);

                String final_time;
                // Each 20-year table is projected forward from its own base year, so yeargab stays
                // small. Years before 1924 give a negative gap and an empty result.
                if (by2 < 1940) {
                    // 일, 시, 분, 초를 초 단위로 환산한다
                    c = Integer.parseInt(solar_1924[i].substring(3, 5)) * 86400 + Integer.parseInt(solar_1924[i].substring(6, 8)) * 3600 + (Integer.parseInt(solar_1924[i].substring(9, 11))*60) + Integer.parseInt(solar_1924[i].substring(12, 14));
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
                    // birthDateTime must already be set, with the birth day at characters 10-11.
                    int birthDay = Integer.parseInt(birthDateTime.substring(10, 12));

                    int tempFinalTime = Integer.parseInt(final_time.substring(0, 1));
                    // Indexed by month - 1, January to December.
                    Integer[] junggi_day = new Integer[]{21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};  // 중기 날짜

                    // 절기 이후, 중기 이전에 태어났으면 절기, 아니면 중기
                    if (birthDay < junggi_day[bm - 1] && birthDay >= tempFinalTime)
                        daeunSolarTerm = twentyfour_division[i];
                    else daeunSolarTerm = junggi_division[bm - 1];
                }

                // When daeun is not "daeun", this logs whatever daeunSolarTerm held from an
                // earlier call.
                Log.i("NamingActivity", "::: 1159 " + by2 + "년 " + bm + "월, 해당 절기 : " + daeunSolarTerm);

                return final_time;
            } else i++;
        }
    }

}
