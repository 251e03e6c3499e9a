package com.obvarex.perpetualcalendarjapan;
import android.util.Log;
import android.widget.Toast;

import f.g_2;

public class FortuneNumberScrollingActivity extends g_2 {

    public final String logTag = this.getClass().getSimpleName();

    /**
     * Static, so these values are shared by all instances and outlive a single activity.
     */
    public static String daeunJeolgi = "";
    public static String cachedSajuText = "";
    public static String cachedAgeText = "";
    public static String cachedOhHaengText = "";

    public static String birthDate = "";

    public static Integer cachedUnseongScore = 0;
    public static Integer cachedGanjiScore = 0;
    public static Integer cachedSolunarScore = 0;


    /////////////////////////////////////////////// 대표 절기 시간 계산 /////////////////////////////////////////////////////////////////////

    // 기준년도의 절기 초(sec)에서 yearGab 년만큼 진행한 절기 시각을 "일시분초" 문자열로 반환
    public final String jeolgiDateConvert(int oh, int yearGab, int secTojeolgi, String division) {

        Log.i(logTag, "::: 1551 jeolgiDateConvert() : 소한 or 입춘 = " + division);
        Log.i(logTag, "::: 1552 jeolgiDateConvert() : yeargab = " + yearGab);

        int sh = secTojeolgi;
        int cjdate = 0;
        int cjhour = 0;
        int cjmin = 0;
        int cjsec = 0;
        String cvhourCh = "0";
        String cvminCh = "0";
        String jeolgiChanged26 = "";


        // Runs yearGab + 1 times; 0 returns the base time unchanged, and a negative yearGab skips
        // the loop and returns "".
        for (int cn = 0; cn <= yearGab; cn++) {

            if ( cn > 0) {

                // 20926 seconds is 5h 48m 46s, the yearly carry of a term past a whole number of
                // days.
                sh = sh + 20926;          //1년에 20926초 (5:48:46)

                        // oh has already been advanced to the year being reached. A leap day
                        // shifts terms after February back one day in the leap year itself, but 소한
                        // and 입춘 come before Feb 29, so they shift only in the following year (oh
                        // % 4 == 1).
                        if (oh % 4 == 0 && !division.equals("소한") && !division.equals("입춘")) {

                            sh = sh - 86400;

                        }
                        if (oh % 4 == 1 && (division.equals("소한") || division.equals("입춘"))) {

                            sh = sh - 86400;
                        }
            }

            oh++;
            // Example: sh = 500000 gives 5 days, 18 h, 53 min, 20 s, that is "5일18시53분20초". Only
            // hour and minute get a leading zero; seconds do not.
            cjdate = sh / 86400;
            int remain = sh % 86400;
            cjhour = remain / 3600;

            remain = remain % 3600;
            cjmin = remain / 60;
            cjsec = remain % 60;


            if ( cjhour < 10) {

                cvhourCh = "0";
            } else cvhourCh = "";
            if ( cjmin < 10) {

                cvminCh = "0";
            } else cvminCh = "";


            jeolgiChanged26 = cjdate + "일" + cvhourCh + cjhour + "시" + cvminCh + cjmin + "분" + cjsec + "초";
            Log.i(logTag, "::: 1645 절기시각 [" +  (oh -1) + "] = " + jeolgiChanged26);

            // Overwritten on every pass, so only the last year's hour and minute remain, without
            // the day.
            cachedSajuText = cvhourCh + cjhour + "시" + cvminCh + cjmin + "분";


        }

        return jeolgiChanged26;
    }




    /**
     * Both times are read as chars 0-1 times 24 plus chars 3-4, a count of hours; an empty
     * middle-phase time adds 0. The tests are inclusive, so a value equal to a boundary falls in
     * the earlier phase.
     */
    public final String jeolgiTimeCompare (String jeolgiTime, String jeolgiTimeJoonggi, int inputSec) {

        Log.i(logTag, "::: 2004 지장간 초기일시 = " + jeolgiTime + " 중기일시 = " + jeolgiTimeJoonggi);

        String jeolgiSiGan = "";

        int jeolgiTimeSec = Integer.parseInt(jeolgiTime.substring(0,2)) * 24 + Integer.parseInt(jeolgiTime.substring(3,5));
        int jeolgiTimeJoonggiSec = 0;
        if (!jeolgiTimeJoonggi.equals("")) {
            jeolgiTimeJoonggiSec = Integer.parseInt(jeolgiTimeJoonggi.substring(0,2)) * 24 + Integer.parseInt(jeolgiTimeJoonggi.substring(3,5));
        }


        if (jeolgiTimeSec >= inputSec)
            jeolgiSiGan = "초기";
        else if (jeolgiTimeSec + jeolgiTimeJoonggiSec >= inputSec)
            jeolgiSiGan = "중기";
        else jeolgiSiGan = "정기";

        return jeolgiSiGan;
    }







    //////////////////////////////////////////////해당 년, 월의 절입시간 구하기 ////////////////////////////////////////////////////////////////////////////////

    public final String targetGeolgiTime(int year, int oh, String division) {

        final String[] jeolgiDivision = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.jeolgi_division);  //12절
        final String[] junggiDivision = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.junggi_division);  //12중
        final String[] twentyfourDivision = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.twentyfour_division);  //24절기 배열
        final String[] jeolgiDivision1924 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1924);  //24절기 배열
        final String[] jeolgiDivision1940 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1940);  //24절기 배열
        final String[] jeolgiDivision1960 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1960);  //24절기 배열
        final String[] jeolgiDivision1980 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1980);  //24절기 배열
        final String[] jeolgiDivision2000 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_2000);  //24절기 배열


        //0월은 전년 12월, 13월은 다음해 1월로 처리
        if (oh == 0) {
            year--;
            oh = 12;
        }
        if (oh == 13) {
            year++;
            oh = 1;
        }

        int secTojeolgiCurrent = 0;
        int cjdate = 0;
        int cjhour = 0;
        int cjmin = 0;
        int cjsec = 0;
        String jeolgiChanged26;

        // No upper bound; if no entry of twentyfourDivision matches, s runs past the end and the
        // lookup throws ArrayIndexOutOfBoundsException. Returns on the first match.
        for (int s = 0; ; s++) {         //24 절기

            // twentyfourDivision and every division_solar array are indexed by the same s, so all
            // must keep the same order.
            if (twentyfourDivision[s].equals(jeolgiDivision[oh - 1])) {  //절기 판정 [0] [1] [2] ... [11]

                Log.i(logTag, "::: targetGeolgiTime() : 절기 = " + twentyfourDivision[s]);

                // The base year nearest below the target is chosen, so fewer years are stepped
                // forward in jeolgiDateConvert.
                if (year < 1940) {

                    // Entries are fixed-width: day at chars 3-4, hour 6-7, minute 9-10, second
                    // 12-13.
                    cjdate = Integer.parseInt(jeolgiDivision1924[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1924[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1924[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1924[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1924년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(1924, year - 1924, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);

                } else if (year < 1960) {

                    cjdate = Integer.parseInt(jeolgiDivision1940[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1940[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1940[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1940[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1940년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(1940, year - 1940, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);


                } else if (year < 1980) {
                    Log.i(logTag, "1960년 " + jeolgiDivision1960[s]);

                    cjdate = Integer.parseInt(jeolgiDivision1960[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1960[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1960[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1960[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1960년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(1960, year - 1960, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "::: 1492 targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);


                } else if (year < 2000) {
                    cjdate = Integer.parseInt(jeolgiDivision1980[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1980[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1980[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1980[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1980년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(1980, year - 1980, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "::: 1504 targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);


                } else {
                    if (year < 2000) {
                        Toast.makeText(this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    cjdate = Integer.parseInt(jeolgiDivision2000[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision2000[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision2000[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision2000[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "2000년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(2000, year - 2000, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "::: 1518 targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);
                }



                //대운수 계산시 : 태어난 일이 해당 월 절입일 이후, 기준일 이전이면 해당 월 절기, 아니면 해당 월 중기
                if (division.equals("daeun")) {

                    Integer[] monthsDatums = new Integer[] {21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};//12
                    // birthDate must hold the day of month at chars 10-11.
                    int birthD = Integer.parseInt(birthDate.substring(10,12)); //일
                    int jeolgiSD = Integer.parseInt(jeolgiChanged26.substring(0,1));  //대표절기일

                    // monthsDatums is indexed by the wrapped month, 1..12 mapping to 0..11.
                    if (birthD < monthsDatums[oh-1] && birthD >= jeolgiSD) {

                        daeunJeolgi = twentyfourDivision[s];    // 해당 월 절기

                    } else daeunJeolgi = junggiDivision[oh -1];     //해당 월 중기

                }

                Log.i(logTag, "::: 1594 targetGeolgiTime(), 절기 : " + daeunJeolgi);

                return jeolgiChanged26;
            }
        }
    }



        // 주어진 수리들 중 중복을 빼고 각 수리의 요약을 줄마다 나열
        public final String buildSuribeobSummary ( int i, int is, int cjmin, int sn)
        {
            final String[] suribeobMatrix = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.eightyone_suribeob_surmmery);

            String arrangedScrollingText = "";

            // The five branches cover every equality pattern of i, is and cjmin, so each distinct
            // value is listed once and the text before sn is never empty.
            if (i == is && is == cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n";
            } else if (i == is && is != cjmin) {
                arrangedScrollingText = is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n" + cjmin + "수리 : " + suribeobMatrix[cjmin - 1].substring(3) + "\n";
            } else if (i != is && is == cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n" + is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n";
            } else if (i == cjmin && is != cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n" + is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n";
            } else if (i != is && is != cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n" + is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n" + cjmin + "수리 : " + suribeobMatrix[cjmin - 1].substring(3) + "\n";
            }


            // sn is always appended last with no trailing newline, even when it equals one of the
            // others.
            arrangedScrollingText += sn + "수리 : " + suribeobMatrix[sn - 1].substring(3);
            return arrangedScrollingText;
        }

    }
