/*
 * Renders the yearly fortune screen from a Message whose Bundle the activity's worker task fills.
 * handleMessage reads each value by key and combines them with the activity's static user fields
 * (name, birth date, gender flag, solar/lunar flag, current year). It builds two multi-line texts
 * and writes them, with the content strings, into the activity's TextViews. The Handler is created
 * as a field while the activity is constructed, so its messages are handled on the UI thread
 * rather than the worker thread.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

public class FortuneMessageHandler extends Handler {
    /**
     * Used only to look up views by id; every TextView written in handleMessage belongs to this
     * activity's layout.
     */
    private final YearScrollingActivity activity;

    public FortuneMessageHandler(YearScrollingActivity activity) {
        this.activity = activity;
    }

    /**
     * Every key read here is written by the worker before sendMessage. That worker also sets the
     * static fields read here before sending, so they hold this run's values when the message
     * arrives.
     */
    @Override
    public final void handleMessage(Message message) {
        Bundle bundle = message.getData();
        String sYoonKou = bundle.getString("qSajuString");
        String sYearJu = bundle.getString("qYeonJu");
        String sAge = bundle.getString("qAge");
        String iNewYear = bundle.getString("qNewYear");
        String myOhHaengString = bundle.getString("qMyOhHaengString");
        String gongMangString = bundle.getString("qGongMangString");
        String tempYearJuUnSeong = bundle.getString("qYeonJuUnSeong");
        String wolJuUnSeong = bundle.getString("qWolJuUnSeong");
        String ilJuUnSeong = bundle.getString("qIlJuUnSeong");
        String siJuUnSeong = bundle.getString("qSiJuUnSeong");
        String summaryNowYearContent = bundle.getString("qYearFortuneSummary");
        String firstHalfYearUnSeong = bundle.getString("qFirstHalfYearUnSeong");
        String secondHalfYearUnSeong = bundle.getString("qSecondHalfYearUnSeong");
        String firstHalfYearNE = bundle.getString("qFirstHalfYearNE");
        String secondHalfYearNE = bundle.getString("qSecondHalfYearNE");
        String yeonUnGilHyung = bundle.getString("qYeonUnGilHyung");
        String wolUnGilHyung = bundle.getString("qWolUnGilHyung");
        // Any genderType other than "M", and any solarLunar other than "S", gets the second label;
        // a null in either field would throw here.
        String sex = YearScrollingActivity.genderType.equals("M") ? "(남)" : "(여)";
        String sSolarLunar = YearScrollingActivity.solarLunar.equals("S") ? "(양)" : "(음)";
        // Both hour fields stay "?" unless the combined string has exactly 11 characters.
        String sTime1Hour = "?";
        String sTime2Hour = "?";
        Log.i("YearScrollingActivity", "::: 380 qSajuString = " + sYoonKou + " / length = " + sYoonKou.length());

        // For an 11-character string, sTime1Hour is the last character (index 10) and sTime2Hour
        // is characters 9–10, so the two overlap in that last character.
        if (sYoonKou.length() == 11) {
            sTime1Hour = sYoonKou.substring(sYoonKou.length() - 1);
            sTime2Hour = sYoonKou.substring(9, 11);
        }

        // Fixed offsets 0–2, 3–5 and 6–8 take three two-character groups, so sYoonKou needs at
        // least 8 characters even when no hour part exists.
        String nameAgeResult = "* 이름 : " + YearScrollingActivity.userName + " " + sex + " " + sAge + "세\n"
                + "* 생년월일 : " + YearScrollingActivity.birthDate + " " + sSolarLunar + " " + sTime1Hour + "時\n"
                + "* 원국 : " + sYoonKou.substring(0, 2) + "년 " + sYoonKou.substring(3, 5) + "월 " + sYoonKou.substring(6, 8)
                + "일 " + sTime2Hour + "시 \n"
                + "* 십이운성 : " + tempYearJuUnSeong + "(年), " + wolJuUnSeong + "(月), " + ilJuUnSeong + "(日), " + siJuUnSeong + "(時)\n* 본인별 : "
                + myOhHaengString + "星\n"
                + "* 공망 : " + gongMangString;

        // Characters 3–4 of sYoonKou, the same group shown as the month in nameAgeResult, come
        // before the monthly text; the tail after the NE values is fixed text.
        String sYearBalance = yeonUnGilHyung + "\n\n" + sYoonKou.substring(3, 5) + "월생의 "
                + wolUnGilHyung + " 해당 월은 음력 기준이다.\n\n< 금년 " + iNewYear + " " + sYearJu + "년 상'하반기 운세 >\n"
                + "* 상반기 운세 : " + firstHalfYearUnSeong + " : " + firstHalfYearNE + "\n"
                + "* 하반기 운세 : " + secondHalfYearUnSeong + " : " + secondHalfYearNE
                + "\n  (\ucc38\uace0, \uc0c1`\ud558\ubc18\uae30 \uc6b4\uc138\uac00 \uac19\uc744 \uc218 \uc788\ub2e4.)\n\n* NE : \ub300\uc790\uc5f0\uc758 \uae30\uc6b4\uc744 \ub098\ud0c0\ub0b4\ub294 \uc9c8\ub7c9 \ub2e8\uc704.(100NE \uae30\uc900)\n\n* \uae08\ub144 \uc785\ucd98(\uf9f7\u6625)\ubd80\ud130 \uc785\ucd94(\uf9f7\u79cb)\uae4c\uc9c0\uac00 \uc0c1\ubc18\uae30\uc774\uba70 \uae08\ub144 \uc785\ucd94(\uf9f7\u79cb)\ubd80\ud130 \ub0b4\ub144 \uc785\ucd98(\uf9f7\u6625)\uae4c\uc9c0\uac00 \ud558\ubc18\uae30\uc774\ub2e4.";

        String fstHalfYearCont = bundle.getString("qFirstHalfYearContent");
        String secHalfYearCont = bundle.getString("qSecondHalfYearContent");

        // currentYear is the static value the worker may already have advanced by one in November
        // and December, so the heading agrees with qNewYear.
        TextView textView = activity.findViewById(R.id.tvYeonDo);
        textView.setText(YearScrollingActivity.currentYear + " " + sYearJu + "年");

        TextView textView2 = activity.findViewById(R.id.outComeText);
        textView2.setText(nameAgeResult);

        TextView textView4 = activity.findViewById(R.id.outComeText2);
        textView4.setText(sYearBalance);

        TextView textView3 = activity.findViewById(R.id.summaryNowYear);
        textView3.setText(summaryNowYearContent);

        TextView fstYearFortune = activity.findViewById(R.id.fstHalfYearCont);
        // replaceAll takes its first argument as a regex; this phrase has no special characters,
        // so each literal occurrence is replaced, and text without it is shown unchanged.
        String fstYearContent = fstHalfYearCont.replaceAll("금년은", "금년 상반기는");
        fstYearFortune.setText(fstYearContent);

        TextView secYearFortune = activity.findViewById(R.id.secHalfYearCont);
        String secYearContent = secHalfYearCont.replaceAll("금년은", "금년 하반기는");
        secYearFortune.setText(secYearContent);

        TextView tvJeongbeopString = activity.findViewById(R.id.tvJeongBeopString);
        // Fixed text that does not depend on the message data.
        tvJeongbeopString.setText("''\ud55c \ud574\uc758 \uc6b4\uc744 \uacb0\uc815\ud558\ub294 \uac83\uc911 \uac00\uc7a5 \uc911\uc694\ud55c \ud55c\uac00\uc9c0\uac00 \ub355\ub2f4\uc774\ub2e4. \ub355\ub2f4\uc774 \uace7 \ubd80\uc801\uc73c\ub85c, \ub355\ub2f4 \ud55c \ub9c8\ub514\uac00 \ub098\uc758 \uc62c \ud55c \ud574\ub97c \uc88c\uc6b0\ud55c\ub2e4. \uadf8\ub7ec\ub2c8 \uc544\ubb34\uc5d0\uac8c\ub098 \ucc3e\uc544\uac00\uc11c \ud568\ubd80\ub85c \ub355\ub2f4\uc744 \ubc1b\uc9c0 \ub9d0\uace0 \ub0b4\uac00 \uc874\uc911\ud560 \uc218 \uc788\ub294 \ubd84\uc5d0\uac8c \uac00\uc11c \ubc1b\uc544\ub77c.''\n\n''\ub355\ub2f4\uc744 \ud574\uc8fc\ub294 \uc774\ub3c4 \uc0c1\ub300\uc5d0\uac8c \ub9de\ub294 \uc88b\uc740 \ub355\ub2f4\uc744 \ud574\uc8fc\uba74 \uc0c1\ub300\uc758 \uc62c \ud55c \ud574 \uae30\uc6b4\uc774 \uc0c1\uc2b9\ud558\uac8c \ub41c\ub2e4. \ubc18\ub300\ub85c \ud615\ud3b8\uc5c6\ub294 \ub355\ub2f4\uc744 \ud574\uc8fc\uba74 \uc0c1\ub300\ub294 \uc62c \ud55c \ud574\ub97c \ub9dd\uce58\uac8c \ub41c\ub2e4.''");
    }
}
