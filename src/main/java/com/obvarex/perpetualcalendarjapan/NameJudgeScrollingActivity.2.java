package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;
import android.util.Log;

import compat.CompatActivity;

import java.util.Calendar;

public class NameJudgeScrollingActivity extends CompatActivity {

    public final String LOG_TAG = this.getClass().getSimpleName();

    /**
     * These static fields are shared by every instance.
     */
    public static String sourceText = "";
    public static String headerText = "";
    public static String detailText = "";
    public static String copiedText = "";
    public static Integer dayCount, yearCheonGanIndex, yearJijiIndex, yearGabjaIndex;

    static {
        Integer zero = 0;
        yearCheonGanIndex = zero;
        yearJijiIndex = zero;
        yearGabjaIndex = zero;
    }

    public final void fillDaeunBundle(Bundle resultBundle, String SajuString, String qBirthHM, String qBirthType, String qBirthSolarDate, String qBirthLunarDate, String qSex) {
        Log.i(LOG_TAG, "::: 1171 " + "=============" + " [ 대운, 연운 구현 ] " + "=============");
        String cheonGan = SajuString.substring(0,1);
        String wolGan = SajuString.substring(3,4);
        String wolJiji = SajuString.substring(4,5);
        int pInt, mInt, sInt;
        if (qBirthType.equals("L")) {
            // The date string must hold the year at positions 0-3, a two-digit month at 6-7 and a
            // two-digit day at 10-11.
            pInt = Integer.parseInt(qBirthLunarDate.substring(0, 4));
            mInt = Integer.parseInt(qBirthLunarDate.substring(6, 8));
            sInt = Integer.parseInt(qBirthLunarDate.substring(10, 12));
        } else {
            pInt = Integer.parseInt(qBirthSolarDate.substring(0, 4));
            mInt = Integer.parseInt(qBirthSolarDate.substring(6, 8));
            sInt = Integer.parseInt(qBirthSolarDate.substring(10, 12));
        }
        Calendar calendar = Calendar.getInstance();
        int gNianInt = calendar.get(Calendar.YEAR);
        int gYueInt = calendar.get(Calendar.MONTH) + 1;
        Log.i(LOG_TAG, "::: 1198 " + "금년[" + gNianInt + "], 당월[" + gYueInt + "], " + "생년[" + pInt + "]");
        String cJeolIpTime = findSolarTermTime(pInt, mInt, "daeun");
        // Only the first character is read as the term day, followed by the hour at 2-3 and the
        // minutes at 4-6.
        int yOI = Integer.parseInt(cJeolIpTime.substring(0, 1));
        int hOI = Integer.parseInt(cJeolIpTime.substring(2, 4));
        int miOI = Integer.parseInt(cJeolIpTime.substring(5, 7));
        Log.i(LOG_TAG, "::: 1204 기준절기시각 = " + cJeolIpTime);
        Log.i(LOG_TAG, "::: 1205 연간 = " + cheonGan);
        // 절기시각을 분으로 환산 - [일수 * 24] + [시간] * 60] + 분
        int dDM0 = ((yOI * 24) + hOI) * 60 + miOI;
        Log.i(LOG_TAG, "::: 1209 " + "절기 일시분(분단위) = " + dDM0 + "분");
        int iNH2;
        if(qBirthHM.equals("태어난 시간 모름")) {
            // [일수 * 24] + [시간] * 60] + 분
            iNH2 = (sInt * 24) * 60;
        } else {
            // qBirthHM must hold the hour at positions 0-1 and the minutes at 3-4.
            int bi2 = Integer.parseInt(qBirthHM.substring(0, 2));
            int bi1 = Integer.parseInt(qBirthHM.substring(3, 5));
            // [일수 * 24] + [시간] * 60] + 분
            iNH2 = (sInt * 24) + bi2;
            iNH2 = (iNH2 * 60) + bi1;
        }
        Log.i(LOG_TAG, "::: 1219 양력 일시분(분단위) = " + iNH2 + "분");
        String cSunYeokHaeng;
        // 태어난 양력 날짜의 일시분이 절기 일시분 보다 작으면, 전월 절기로
        if( iNH2 < dDM0) {
            // Only the reported term string changes here. yOI, hOI and miOI keep the current
            // month's values.
            cJeolIpTime = findSolarTermTime(pInt, (mInt - 1), "daeun");
            Log.i(LOG_TAG, "::: 1225 절기일 비교 후 절기시간 = " + cJeolIpTime);
        }
        copiedText = sourceText;
        // 월별 날수로 평년, 윤년 배열 설정
        Integer[] y_yue = {0,31,28,31,30,31,30,31,31,30,31,30,31};
        // 해당 년 2월 날수를 평년,윤년 따라 설정
        if( (pInt % 400  == 0) || (pInt % 4 == 0) && (pInt % 100 != 0) ) {
            y_yue[2] = y_yue[2] + 1;
        }
        // 대운수, 순행 역행 가져오기
        int cSu;
        // Yang stem with "M" or yin stem with "F" runs forward. Every other combination, including
        // any other sex value, runs backward.
        if( "甲丙戊庚壬".matches(".*" + cheonGan + ".*") && qSex.equals("M")
            || "乙丁己辛癸".matches(".*" + cheonGan + ".*") && qSex.equals("F"))  {
            // 순행
            Log.i(LOG_TAG, "::: 1243 " + "=====" + " 순행 " + "=====");
            // A birth exactly at the term minute takes the else branch.
            if( iNH2 > dDM0) {
                // 순행에서 절기일(일시분) 보다 태어난 생일(일시분)이 크면, 달은 입력 월수 +1
                String cJeolIpTimeWolGan1 = findSolarTermTime(pInt, (mInt + 1), "sunhaeng");
                int sW = Integer.parseInt(cJeolIpTimeWolGan1.substring(0, 1)); // 다음달 절기일
                // For example, born on the 20th of a 31-day month with the next term on the 6th
                // gives 31 - 20 + 6 = 17 days.
                cSu = y_yue[mInt];  // 해당월 날수 - 생일 + 다음달 절기일
                cSu = cSu - sInt;
                cSu = cSu + sW;
                // 순행일 경우 절기경과일수
                dayCount = sInt - yOI;
            } else {
                // 순행에서 절기일(일시분) 보다 태어난 생일(일시분)이 작으면 : 절기일 - 생일
                cSu = yOI - sInt;
                // 순행에서 절기일(일시분) 보다 태어난 생일(일시분)이 작으면, 전월 절기로
                String bWol = String.valueOf(mInt);
                if (bWol.equals("1")) {
                    // With 13, bWolInt - 1 selects December's 31 days.
                    bWol = "13";
                }
                int bWolInt = Integer.parseInt(bWol);
                // 전월 절기 추출(일)
                String cJeolIpTimeWolGan1 = findSolarTermTime(pInt, (mInt - 1), "sunhaeng");
                int sW = Integer.parseInt(cJeolIpTimeWolGan1.substring(0, 1)); // 전월 절기일
                // 전월 날수 - 전월 절기일 + 생일
                dayCount = y_yue[bWolInt - 1] - sW + sInt;
            }
            Log.i(LOG_TAG, "::: 1268 순행,절기일까지 날짜수 = " + cSu);
            // Days divided by 3 give the daeun number, and a remainder of 2 rounds up. 17 days
            // gives 6, 16 gives 5, and under 3 days gives 1.
            int tN = cSu % 3;
            int tNc = cSu / 3;
            // 2=+1일, 1=0일, 0=0일
            if(tNc == 0) { // 대운수가 0 일경우 1의 대운수 반환
                tNc = 1;
            } else if (tN != 0 && tN != 1) {
                if (tN == 2) {
                    tNc = tNc + 1;  // +1일
                } else if (tNc > 10) {
                    tNc = 10;
                } else {
                    tNc = 0;
                }
            }
            cSu = tNc;
            cSunYeokHaeng = "순행";
        } else {
            // 역행
            Log.i(LOG_TAG, "::: 1288 " + "=====" + " 역행 " + "=====");
            if(iNH2 < dDM0) {
                // 역행에서 절기일(일시분) 보다 태어난 생일(일시분)이 작으면, 전월 절기로
                String bWol = String.valueOf(mInt);
                int jeolYear = pInt;
                if (bWol.equals("1")) {
                    // 1월이면 전년도 12월 절기
                    bWol = "13";
                    jeolYear = pInt - 1;
                }
                int bWolInt = Integer.parseInt(bWol);
                // 월 날수
                cSu = y_yue[bWolInt - 1];
                // 전월 절기 추출(일)
                String cJeolIpTimeWolGan1 = findSolarTermTime(jeolYear, (bWolInt - 1), "yukhaeng");
                int sW = Integer.parseInt(cJeolIpTimeWolGan1.substring(0, 1)); // 전월 절기일
                // 전체날 - 전월 - 추출(일) + 생일
                cSu = cSu - sW + sInt;
                dayCount = cSu;
            } else {
                // 생일 - 절기일
                cSu = sInt - yOI;
                dayCount = cSu;

            }
            Log.i(LOG_TAG, "::: 1311 역행,절기일까지 날짜수 = " + cSu);
            int tN = cSu % 3;
            int tNc = cSu / 3;
            // 2=+1일, 1=0일, 0=0일
            if( tNc == 0) { // 대운수가 0 일경우 1의 대운수 반환
                tNc = 1;
            } else if (tN != 0 && tN != 1) {
                if(tN == 2) {
                    tNc =  tNc + 1;  // +1일
                } else if(tNc > 10) {
                    tNc = 10;
                } else {
                    tNc = 0;
                }
            }
            cSu = tNc;
            cSunYeokHaeng = "역행";
        }
        Log.i(LOG_TAG, "::: 1327 " + "대운수 = " + cSu);
        Log.i(LOG_TAG, "::: 1328 " + "절기경과일수 = " + dayCount);
        // 순행, 역행에 따른 대운 체크
        String[] gabJa = getResources().getStringArray(R.array.sixty_gabja);	// 60갑자 배열
        String[] sCCG = {"","","","","","","","","",""};
        String[] sCji = {"","","","","","","","","","","",""};
        int aG;
        int aR = 0;
        int aGaU = 60;
        // 월주 검색하기
        for (aG = 0; !(wolGan + wolJiji).equals(gabJa[aG]); aG++) {
        }
        if(cSunYeokHaeng.equals("순행")) {
            aR = 1;
            // The first pillar is the month pillar itself. Steps go +1 and wrap from 59 to 0.
            for (int rg = 0; rg < 10; rg++) {
                sCCG[rg] = gabJa[aG].substring(0,1);
                sCji[rg] = gabJa[aG].substring(1,2);
                aG = aG + aR;
                if(aG == aGaU) { aG = 0; }
            }
        } else {
            aR = 1;
            // Steps go -1 and wrap from 0 to 59.
            for (int rg = 0; rg < 10; rg++) {
                sCCG[rg] = gabJa[aG].substring(0,1);
                sCji[rg] = gabJa[aG].substring(1,2);
                aG = aG - aR;
                if(aG == -1) { aG = aGaU-1; }
            }
        }
        // 연 운 구현
        int nE = gNianInt - pInt; // 금년 - 생년 = 현재 나이
        // The birth year counts as age 1. Born 1990 in 2024 gives 35.
        nE = nE + 1;
        int mnL = 0;          // 연운 시작 나이 변수
        int ngE = 0;        // 연운 시작 년도 변수
        // 연운 시작 나이 구하기 (10년 단위, 나이 기준)
        String strOne = "";
        // The tens digit of the age is joined with cSu as the last digit. Age 35 with cSu 6 gives
        // "36".
        for(int y1=0; y1<10; y1++) {
            if(nE < 10) {
                strOne = strOne + String.valueOf(cSu);
                break;
            } else if(nE >= (y1*10) && nE < ((y1+1) * 10)) {
                strOne = String.valueOf(y1) + String.valueOf(cSu);
                break;
            }
        }
        Log.i(LOG_TAG, "::: 1386 " + "나이 = " + nE);
        mnL = Integer.parseInt(strOne);
        // A start age above the current age moves back one decade. For example, 36 becomes 26.
        if(nE < mnL) {
            mnL = mnL - 10;
        }
        if(mnL >= 100) {
            // A three-digit value comes from a two-digit cSu. For example, "3" + "10" gives 310,
            // which becomes 31.
            mnL = mnL / 10; // 세 자리 수이면 끝자리 제외
        }
        Log.i(LOG_TAG, "::: 1392 " + "연운시작나이 = " + mnL);
        // 금년 - (현재나이 - 연운시작나이)
        ngE = gNianInt - (nE - mnL);
        Log.i(LOG_TAG, "::: 1396 " + "연운시작년도 = " + ngE);
        // 연운 시작년도 - 기준년(1924년)을 배열 인덱스로 적용
        int i1 = ngE - 1924;
        Log.i(LOG_TAG, "::: 1400 " + "index = " + i1);
        if(i1 >= 60) { i1 = i1 - 60; }
        Log.i(LOG_TAG, "::: 1403 " + "대운기준 시작년주[" + gabJa[i1] + "] " + "index = " + i1);
        // 대운 연운 영역 리턴데이터 채우기
        String[] yO_Would = {"","","","","","","","","",""};
        String[] yO_Wouji = {"","","","","","","","","",""};
        for (int i = 0; i < 10; i++) {
            yO_Would[i] = gabJa[i1].substring(0,1);
            yO_Wouji[i] = gabJa[i1].substring(1,2);
            i1++;
            if(i1 == 60) { i1 = 0; }
        }
        resultBundle.putString("qJeolgiTimeString", cJeolIpTime);
        // cSu now holds the rounded daeun number, not the day count.
        resultBundle.putString("qDaeunsu", String.valueOf(cSu));
        resultBundle.putString("qSunYeokHaeng", cSunYeokHaeng);
        resultBundle.putStringArray("qDaeUnCheonGanArray",sCCG);
        resultBundle.putStringArray("qDaeUnGeeJiArray",sCji);
        resultBundle.putString("qYearUnStartAge", String.valueOf(mnL));
        resultBundle.putString("qYearUnStartYear", String.valueOf(ngE));
        resultBundle.putStringArray("qYearUnCheonGan", yO_Would);
        resultBundle.putStringArray("qYearUnGeeJi", yO_Wouji);
    }
}
