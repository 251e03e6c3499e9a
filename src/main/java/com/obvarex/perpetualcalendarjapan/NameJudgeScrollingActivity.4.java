package com.obvarex.perpetualcalendarjapan;

import ads.InterstitialAdWrapper;
import android.util.Log;
import android.widget.Toast;
import androidx.activity.result.a_2;
import base.BaseActivity;
import calc.DateCalculator;
import format.FortuneDigitCalculator;
import format.FortuneFormatter;
import strings.FortuneCharMatcher;
import text.FortuneTextAppender;

public class NameJudgeScrollingActivity extends BaseActivity {

    public static String detailTail = "";
    public static String cachedText = "";
    public static String birthTime = "";
    public static String dayGanji = "";
    public static String hourGanji = "";
    public static String angles = "";

    public InterstitialAdWrapper interstitialAd;

    public final String logTag = this.getClass().getSimpleName();


    /**
     * Steps a term time forward year by year from a table's base year, holding it as seconds from
     * the start of the month. It runs jeolgiYear + 1 times and returns only the last result. With
     * jeolgiYear below zero it returns "" and leaves cachedText unchanged.
     */
    public final String convertJeolgiDate(int body1JdnOfLastBirth, int jeolgiYear, int body3JeolgiTime, String jeolgiName) {
        String body1BirthDateTime = "";

        a_2.h("::: 1119 jeolgiDateConvert() : 소한 or 입춘 = ", jeolgiName, logTag);
        DateCalculator.logNumber("::: 1120 jeolgiDateConvert() : yeargab = ", jeolgiYear, logTag);
        // The first pass only formats the table value, and every later pass first advances by one
        // year.
        for(int body4Count = 0; body4Count <= jeolgiYear; body4Count++) {
            //두 번째 해부터 매년 20926초씩 더하고, 4년 주기에 맞춰 하루(86400초)를 뺌.
            if(body4Count > 0) {
                body3JeolgiTime = body3JeolgiTime + 20926;
                // body1JdnOfLastBirth has been incremented once per earlier pass, so here it holds
                // the year being reached. 소한 and 입춘 lose the day one year later than the other
                // terms, in years ≡ 1 mod 4 instead of 0 mod 4. Four additions of 20926 make
                // 83704, so a four-year cycle nets -2696 seconds.
                if(body1JdnOfLastBirth % 4 == 0 && !jeolgiName.equals("소한") && !jeolgiName.equals("입춘"))
                    body3JeolgiTime = body3JeolgiTime - 86400;
                if(body1JdnOfLastBirth % 4 == 1 && (jeolgiName.equals("소한") || jeolgiName.equals("입춘")))
                    body3JeolgiTime = body3JeolgiTime - 86400;
            }//if_end
            body1JdnOfLastBirth++;
            int body3JeolgiTime_f = body3JeolgiTime;
            String day = String.valueOf(body3JeolgiTime_f/86400);
            String hour = String.valueOf(body3JeolgiTime_f%86400/3600);
            String min = String.valueOf(body3JeolgiTime_f%86400%3600/60);
            String sec = String.valueOf(body3JeolgiTime_f%86400%3600%60);
            // Hour and minute are padded to two digits, while day and second are not. For example,
            // 455407 seconds gives "5일06시30분7초", and one step later 476333 gives "5일12시18분53초".
            if(Integer.parseInt(hour) < 10) hour = "0"+ hour;
            if(Integer.parseInt(min) < 10) min = "0" + min;
            body1BirthDateTime = day +"일" + hour+"시" + min+"분" +sec +"초";
            Log.i(logTag, a_2.g("::: 155 jeolgiDateConvert(), [").append(body1JdnOfLastBirth - 1).append("] = ").append(body1BirthDateTime).toString());
            // Only the hour and minute of the last pass survive here, in a static shared by every
            // instance.
            cachedText = hour+"시" + min+"분";
        }//for_end
        return body1BirthDateTime;
    }

    @Override
    public final void onBackPressed() {
        // The ad is offered after the default back handling has run. Without a wrapper, only a log
        // line is written.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.showIfLoaded(this);
        } else {
            Log.i(logTag, "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * timeA, and timeB when it is not empty, must hold a two-digit day at characters 0-2 and a
     * two-digit hour at 3-5. For example, "03일12시" counts as 3*24+12 = 84 hours, and timeC is
     * compared in the same hours.
     */
    public final String classifyTimeSlot(String timeA, String timeB, int timeC) {
        Log.i(logTag, "::: 1551 지장간 초기일시 = "+timeA + " 중기일시 = "+ timeB);
        int tempTime1 = Integer.parseInt(timeA.substring(0, 2))*24 + Integer.parseInt(timeA.substring(3, 5));
        int tempTime2 = 0;
        String tempTime3 = "";
        // An empty timeB counts as zero hours, so anything past timeA falls straight to 정기. Both
        // bounds are inclusive, so a timeC equal to timeA's hours is still 초기.
        if (!timeB.equals(""))
            tempTime2 = Integer.parseInt(timeB.substring(0, 2))*24 + Integer.parseInt(timeB.substring(3, 5));
        //입력한 절기 timeA = 'dd일HH시' 형태로 받는다고 가정.

        //사주일수 <= 초기일수이면, 초기란 뜻.
        //초기일수 < 사주일수 <= 초+중기일수면, 중기란 뜻.
        //나머지는 정기란 뜻.
        if (tempTime1 >= timeC)
            tempTime3 = "초기";
        else
        if (tempTime1 +tempTime2 >= timeC)
            tempTime3 = "중기";
        else
            tempTime3 = "정기";
        return tempTime3;
    }


    //년&월정보로 해당 절기의 일시를 반환 (daeun 모드면 해당 절기 이름도 저장)
    public final String findSolarTermTime(int yearGap, int month, String mode) {
        int baseYear = 1924;
        int midYear = 1940;
        int middleYear = 1960;
        int currYear = 1980;
        int lastYear = 2000;
        String[] jeolgiDiv = getResources().getStringArray(R.array.jeolgi_division);
        String[] junggiDiv = getResources().getStringArray(R.array.junggi_division);
        String[] twentyDiv = getResources().getStringArray(R.array.twentyfour_division);
        String[] origin = getResources().getStringArray(R.array.division_solar_1924);
        String[] latest = getResources().getStringArray(R.array.division_solar_1940);
        String[] late20C = getResources().getStringArray(R.array.division_solar_1960);
        String[] early21C = getResources().getStringArray(R.array.division_solar_1980);
        String[] futureYears = getResources().getStringArray(R.array.division_solar_2000);
        // Months 0 and 13 wrap to December of the previous year and January of the next, so
        // callers may step one month past either end.
        if (month == 0) {
            month = 12;
            yearGap--;
        }
        if (month == 13) {
            month = 1;
            yearGap++;
        }
        // The loop has no bound and ends only by returning, so every jeolgiDiv entry must also
        // appear in twentyDiv.
        for(int termIndex=0; ; termIndex++){
            if (twentyDiv[termIndex].equals(jeolgiDiv[month - 1] )){
                a_2.i(a_2.g("::: 1019 targetGeolgiTime() : 절기 = "), twentyDiv[termIndex], logTag);
                String termDateTime;
                // yearGap is a calendar year here. Each table serves the years from its base year
                // up to the next table's base year, and that base year is passed to
                // convertJeolgiDate as the starting year.
                if (yearGap < midYear) {
                    // Table entries give the day at characters 3-5 and the hour at 6-8. Characters
                    // 9-11 and 12-14 go to computeOffset along with 60.
                    int days = Integer.parseInt(origin[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(origin[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(origin[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(origin[termIndex].substring(12, 14)));
                    int div1924 = secs;
                    termDateTime = convertJeolgiDate(baseYear, FortuneDigitCalculator.logAndAdd(a_2.g("::: 1924년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -baseYear), div1924, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1033  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else if (yearGap < middleYear) {
                    int days = Integer.parseInt(latest[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(latest[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(latest[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(latest[termIndex].substring(12, 14)));
                    int jeolgi1940s = secs;
                    termDateTime = convertJeolgiDate(midYear, FortuneDigitCalculator.logAndAdd(a_2.g("::: 1940년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -midYear), jeolgi1940s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1045 targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else if (yearGap < currYear) {
                    a_2.i(a_2.g("::: 1960년 "), late20C[termIndex], logTag);
                    int days = Integer.parseInt(late20C[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(late20C[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(late20C[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(late20C[termIndex].substring(12, 14)));
                    int jeolgi1960s = secs;
                    termDateTime = convertJeolgiDate(middleYear, FortuneDigitCalculator.logAndAdd(a_2.g("::: 1960년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -middleYear), jeolgi1960s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1061  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else if (yearGap < lastYear) {
                    int days = Integer.parseInt(early21C[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(early21C[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(early21C[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(early21C[termIndex].substring(12, 14)));
                    int jeolgi1980s = secs;
                    termDateTime = convertJeolgiDate(currYear, FortuneDigitCalculator.logAndAdd(a_2.g("::: 1070  1980년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -currYear), jeolgi1980s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1074  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else {
                    if (yearGap < lastYear) {
                        Toast.makeText(NameJudgeScrollingActivity.this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    int days = Integer.parseInt(futureYears[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(futureYears[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(futureYears[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(futureYears[termIndex].substring(12, 14)));
                    int jeolgi2000s = secs;
                    termDateTime = convertJeolgiDate(lastYear, FortuneDigitCalculator.logAndAdd(a_2.g("::: 2000년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -lastYear), jeolgi2000s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1087  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                }

                if (mode.equals("daeun")) {
                    // birthTime must have at least twelve characters, since characters 10-12 are
                    // read.
                    int hour = Integer.parseInt(birthTime.substring(10, 12));
                    Integer[] date = new Integer[]{21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};
                    String term = twentyDiv[termIndex];
                    String division = junggiDiv[month - 1];
                    int termTimeHour = Integer.parseInt(termDateTime.substring(0,1));
                    if (hour < date[month-1] && hour >= termTimeHour)
                        detailTail = term;
                    else
                        detailTail = division;

                }
                // Outside daeun mode, detailTail keeps whatever an earlier call stored.
                a_2.i(FortuneTextAppender.concat("::: 1106 ", yearGap, "년 ", month, "월, 해당 절기 : "), detailTail, logTag);

                return termDateTime;

            }
        }//for_end
    }//findSolarTermTime_end

}//activity_end
