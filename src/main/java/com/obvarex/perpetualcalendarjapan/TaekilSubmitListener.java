/*
 * Validates the birth date and the chosen year and month on the good-day page, then sorts the days
 * of that month into eight categories. Age and gender select one of eight tables. The day cycle of
 * the sixty-entry list is found by counting days from a fixed start in 2017 to the first of the
 * chosen month. Each day's second character is then looked up in the table's rows. Days in rows 0,
 * 1, 5 and 7 are printed as good days and the rest as bad days. The text is shown, kept in
 * taekilResult, and followed by a progress dialog and an interstitial ad.
 */
package com.obvarex.perpetualcalendarjapan;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public final class TaekilSubmitListener implements View.OnClickListener {
    public final SectionViewSetup setup;
    public final EditText BirthYear;
    public final EditText BirthMonth;
    public final EditText BirthDay;
    public final EditText Year;
    public final EditText Month;
    /**
     * Year and month captured when the page was built. The age is year minus the birth year, and
     * both values bound the chosen year and month.
     */
    public final int year;
    public final int month;

    @Override
    public void onClick(View view) {
        // Stored before validation, so a rejected submit still replaces the saved input.
        TaekilMainActivity.taekilBirthYear = BirthYear.getText().toString();
        TaekilMainActivity.taekilBirthMonth = BirthMonth.getText().toString();
        TaekilMainActivity.taekilBirthDay = BirthDay.getText().toString();

        TaekilMainActivity.taekilYear = Year.getText().toString();
        TaekilMainActivity.taekilMonth = Month.getText().toString();

        // 생년일자를 조사하고 나이를 구해본다.
        int age = 0;
        // The age is year minus birth year, ignoring month and day; e.g. 2025 - 1990 = 35. It
        // stays 0 if the text is not four characters long.
        if (TaekilMainActivity.taekilBirthYear.length() == 4) {
            age = year - Integer.parseInt(TaekilMainActivity.taekilBirthYear);
        }

        // 조건 설정
        if (TaekilMainActivity.taekilBirthYear.equals("") || TaekilMainActivity.taekilBirthMonth.equals("") || TaekilMainActivity.taekilBirthDay.equals("")) {
            // The checks run in order; the first failure shows its toast and ends the click. Each
            // parseInt in the later tests sees text this test has shown to be non-empty.
            Toast.makeText(setup.fragment.getActivity(), "생년월일을 입력 하세요.", Toast.LENGTH_LONG).show();

        } else if (Integer.parseInt(TaekilMainActivity.taekilBirthYear) < 1920 || Integer.parseInt(TaekilMainActivity.taekilBirthYear) > year){
            // 생년은 1920년부터 올해까지
            Toast.makeText(setup.fragment.getActivity(), "생년 범위를 초과한 나이는 조회 되지 않습니다.", Toast.LENGTH_LONG).show();

        } else if (Integer.parseInt(TaekilMainActivity.taekilBirthMonth) > 12 || Integer.parseInt(TaekilMainActivity.taekilBirthMonth) < 1 ||
                Integer.parseInt(TaekilMainActivity.taekilBirthDay) > 31 || Integer.parseInt(TaekilMainActivity.taekilBirthDay) < 1) {
            // Month must be 1 to 12 and day 1 to 31.
            Toast.makeText(setup.fragment.getActivity(), "생월일을 정확히 입력 하세요.", Toast.LENGTH_LONG).show();

        } else if (TaekilMainActivity.taekilYear.equals("") || TaekilMainActivity.taekilMonth.equals("")){
            // The chosen year and month are only checked for presence here; the next two tests
            // check their ranges.
            Toast.makeText(setup.fragment.getActivity(), "택월 : 년월을 입력 하세요.", Toast.LENGTH_LONG).show();

        } else if (Integer.parseInt(TaekilMainActivity.taekilYear) < year || Integer.parseInt(TaekilMainActivity.taekilYear) > year + 1) {
            // 택년은 올해 또는 내년
            Toast.makeText(setup.fragment.getActivity(), "택월 : 년월을 정확히 입력하세요.", Toast.LENGTH_LONG).show();

        } else if (Integer.parseInt(TaekilMainActivity.taekilMonth) > 12 || Integer.parseInt(TaekilMainActivity.taekilMonth) < 1 ||
                (Integer.parseInt(TaekilMainActivity.taekilYear) == year && Integer.parseInt(TaekilMainActivity.taekilMonth) < month)) {
            // The chosen year must be this year or next. The month must be 1 to 12 and, in this
            // year, not below the month captured at page build.
            Toast.makeText(setup.fragment.getActivity(), "택월 범위를 " + month + "월 부터 12월 안에서 입력해 주세요.", Toast.LENGTH_LONG).show();

        } else {
            // 연&월&일 문자열을 모은다.
            String ganjaDate = "- 생일 : " + TaekilMainActivity.taekilBirthYear + "년 " + TaekilMainActivity.taekilBirthMonth + "월 " + TaekilMainActivity.taekilBirthDay + "일\n" +
                    "- 나이 : 만 " + age + "세 ";

            String strGender = "";
            // Any value other than "F" is printed as 남성; taekilGender starts as "F".
            if (TaekilMainActivity.taekilGender.equals("F")) {
                strGender = "여성";
            } else {
                strGender = "남성";
            }
            ganjaDate += strGender + "\n" +
                    "- 택월 : " + TaekilMainActivity.taekilYear + "년 " + TaekilMainActivity.taekilMonth + "월";

            // 육십갑자
            String[] jinsulgabjaArray = setup.fragment.getResources().getStringArray(R.array.sixty_gabja);
            // 구분
            String[] gubunName = setup.fragment.getResources().getStringArray(R.array.taekil_gubun);
            // 본 데이터 배열 생성 ----------------------
            String[] palsin_1 = setup.fragment.getResources().getStringArray(R.array.taekil_one);
            // Eight tables; each row is searched for a day's second character. output stands in
            // when no table is selected.
            String[] palsin_2 = setup.fragment.getResources().getStringArray(R.array.taekil_two);
            String[] palsin_3 = setup.fragment.getResources().getStringArray(R.array.taekil_three);
            String[] palsin_4 = setup.fragment.getResources().getStringArray(R.array.taekil_four);
            String[] palsin_5 = setup.fragment.getResources().getStringArray(R.array.taekil_five);
            String[] palsin_6 = setup.fragment.getResources().getStringArray(R.array.taekil_six);
            String[] palsin_7 = setup.fragment.getResources().getStringArray(R.array.taekil_seven);
            String[] palsin_8 = setup.fragment.getResources().getStringArray(R.array.taekil_eight);
            // 본 데이터 배열 생성 ----------------------
            String[] output = {"", "", "", "", "", "", "", ""}; // 본음이 없을 때 쓰는 빈 배열

            // 본음 팔신 배열 생성
            String bonum = "";
            // Male ages map by age % 8: remainder 2 gives table one, 3 gives two, and so on up to
            // 7 for six, then 0 gives seven and 1 gives eight. Example: age 34 gives 34 % 8 = 2,
            // so table one.
            if (TaekilMainActivity.taekilGender.equals("M")) {
                // 남자일 경우 첫 나이와 일치하는' 본음'을 찾는다.
                if ((age % 8) == 2 || age == 2) {
                    bonum = "one";
                } else if ((age % 8) == 3 || age == 3) {
                    bonum = "two";
                } else if ((age % 8) == 4 || age == 4) {
                    bonum = "three";
                } else if ((age % 8) == 5 || age == 5) {
                    bonum = "four";
                } else if ((age % 8) == 6 || age == 6) {
                    bonum = "five";
                } else if ((age % 8) == 7 || age == 7) {
                    bonum = "six";
                } else if ((age % 8) == 0 || age == 8) {
                    bonum = "seven";
                } else if ((age % 8) == 1 || age == 9) {
                    bonum = "eight";
                }
            } else {
                // 여자일 경우 첫 나이와 일치하는' 본음'을 찾는다.
                if ((age % 8) == 2 || age == 10) {
                    bonum = "one";
                } else if ((age % 8) == 1 || age == 9) {
                    bonum = "two";
                } else if ((age % 8) == 0 || age == 8) {
                    bonum = "three";
                } else if ((age % 8) == 7) {
                    bonum = "four";
                } else if ((age % 8) == 6 || age == 7) {
                    bonum = "five";
                } else if ((age % 8) == 5 || age == 6) {
                    bonum = "six";
                } else if ((age % 8) == 4 || age == 5) {
                    bonum = "seven";
                } else if ((age % 8) == 3 || age == 4) {
                    bonum = "eight";
                }
            }

            // 본음에 맞는 팔신을 선택한다.
            String[] paltable = palsin_1;
            // Each gender has a branch for every remainder 0 to 7, and the age on this path is
            // never negative. One of the eight tables is therefore always chosen.
            if (bonum.equals("one")) {
                paltable = palsin_1;
            } else if (bonum.equals("two")) {
                paltable = palsin_2;
            } else if (bonum.equals("three")) {
                paltable = palsin_3;
            } else if (bonum.equals("four")) {
                paltable = palsin_4;
            } else if (bonum.equals("five")) {
                paltable = palsin_5;
            } else if (bonum.equals("six")) {
                paltable = palsin_6;
            } else if (bonum.equals("seven")) {
                paltable = palsin_7;
            } else if (bonum.equals("eight")) {
                paltable = palsin_8;
            } else {
                paltable = output;
            }

            //------------------------------------------------------------------
            Log.i("TaekilMainActivity", " ::: taekilFind() 함수 호출 =======================================");

            int selectedMonth = Integer.parseInt(TaekilMainActivity.taekilMonth);

            // 날짜수 배열 초기화
            Integer[] finday = new Integer[12];
            // Days per month in a common year; February gets one more below in a leap year.
            finday[0] = 31;
            finday[1] = 28;
            finday[2] = 31;
            finday[3] = 30;
            finday[4] = 31;
            finday[5] = 30;
            finday[6] = 31;
            finday[7] = 31;
            finday[8] = 30;
            finday[9] = 31;
            finday[10] = 30;
            finday[11] = 31;

            // 선택 연도
            int selectedYear = Integer.parseInt(TaekilMainActivity.taekilYear);
            // 윤년 --------------------------------------------------------------
            // 연도가 400의 배수이거나, 4의 배수이면서 100의 배수가 아닌지
            if ((selectedYear % 400 == 0) || (selectedYear % 4 == 0 && selectedYear % 100 != 0)) {
                // Leap rule: divisible by 400, or by 4 but not by 100. For example, 2028 gets 29
                // days in February and 2100 does not.
                finday[1] = finday[1] + 1;
            }

            // 윤년 --------------------------------------------------------------
            int baseYear = 2017;
            int idx; // 간지배열에서 시작값
            // From 2017 on, the day index starts at 24 (2017-01-01 戊子) and moves on by the days of
            // each year up to the chosen one, so baseYear ends at the chosen year.
            if (selectedYear >= 2017) { // 2017년 이후는 2017년 기준으로 계산한다.
                // Example: for 2019 the loop adds 365 for 2017 and 365 for 2018, giving idx = 754.
                idx = 24;
                for (; baseYear < selectedYear; baseYear++) {
                    idx += (baseYear % 400 == 0) || (baseYear % 4 == 0 && baseYear % 100 != 0) ? 366 : 365;
                }
            } else {
                // The chosen year is never before the current year, so this branch is taken only
                // when the current year is before 2017.
                baseYear = 0;
                idx = 0;
            }
            // 기준 연도의 간지 번호
            int nowYearGabja = (baseYear - 1924);
            // This year index only feeds the log line. For 2024 it gives 2024 - 1924 = 100, reduced
            // by 60 to 40 (甲辰).
            if (nowYearGabja >= 60) {
                nowYearGabja = nowYearGabja - 60;
            } else if (nowYearGabja == -1) {
                nowYearGabja = 59;
            }
            Log.i("TaekilMainActivity", " ::: 선택년주 " + selectedYear + " = " + jinsulgabjaArray[nowYearGabja]);

            // Zero-based month index into finday; after validation the chosen month is 1 to 12.
            int monthIndex = selectedMonth - 1;
            Log.i("TaekilMainActivity", " ::: 선택" + selectedMonth + "월 일수 = " + finday[monthIndex]);
            // 선택 월 1일의 간지 번호를 구한다.
            for (int m = 0; m < monthIndex; m++) {
                // Adds the days of every month before the chosen one. For example, March 2017
                // gives 24 + 31 + 28 = 83, which the next step reduces to 23.
                idx += finday[m];
            }
            // Reduces the running count to a position in the sixty-entry list. Example: January
            // 2018 starts at 24 + 365 = 389, and 389 % 60 = 29.
            if (idx > 60) {
                idx %= 60;
            }
            Log.i("TaekilMainActivity", " ::: 선택" + selectedMonth + "월 1일 배열 값 = " + idx);

            String gl = "";
            String gl1 = "";
            String gl2 = "";
            String gl7 = "";
            String gl8 = "";
            String gl6 = "";
            String gl3 = "";
            String gl4 = "";
            String gl5 = "";
            // Walks every day of the chosen month, reading the entry at idx and then advancing it.
            // idx wraps to 0 only after the entry 癸亥 is read.
            for (int day = 1; day <= finday[monthIndex]; day++) {
                String gjdl = jinsulgabjaArray[idx];
                idx++;
                // 육십갑자의 마지막(癸亥) 다음은 처음으로 돌아간다.
                if (gjdl.equals("癸亥")) {
                    idx = 0;
                }
                gl = gjdl.substring(1); // 일진의 두 번째 글자(지지)
                // matches with .* on both sides tests whether the row contains the character
                // anywhere. The else-if chain files each day under the first row that contains it,
                // so a character in two rows counts only for the earlier one.
                if (paltable[0].matches(".*" + gl + ".*")) {
                    gl1 = gl1 + day + "[" + gjdl + "]일, ";
                } else if (paltable[1].matches(".*" + gl + ".*")) {
                    gl2 = gl2 + day + "[" + gjdl + "]일, ";
                } else if (paltable[2].matches(".*" + gl + ".*")) {
                    gl3 = gl3 + day + "[" + gjdl + "]일, ";
                } else if (paltable[3].matches(".*" + gl + ".*")) {
                    gl4 = gl4 + day + "[" + gjdl + "]일, ";
                } else if (paltable[4].matches(".*" + gl + ".*")) {
                    gl5 = gl5 + day + "[" + gjdl + "]일, ";
                } else if (paltable[5].matches(".*" + gl + ".*")) {
                    gl6 = gl6 + day + "[" + gjdl + "]일, ";
                } else if (paltable[6].matches(".*" + gl + ".*")) {
                    gl7 = gl7 + day + "[" + gjdl + "]일, ";
                } else if (paltable[7].matches(".*" + gl + ".*")) {
                    gl8 = gl8 + day + "[" + gjdl + "]일, ";
                }
            }
            gl1 = gl1.substring(0, gl1.length() - 2); // 일자의 마지막 ', '을 제거한다.
            gl2 = gl2.substring(0, gl2.length() - 2);
            gl3 = gl3.substring(0, gl3.length() - 2);
            gl4 = gl4.substring(0, gl4.length() - 2);
            gl5 = gl5.substring(0, gl5.length() - 2);
            gl6 = gl6.substring(0, gl6.length() - 2);
            gl7 = gl7.substring(0, gl7.length() - 2);
            gl8 = gl8.substring(0, gl8.length() - 2);

            // 택일 표시
            String gilil = "< 길일吉日(좋은일진) >"
                    + "\n* " + gubunName[0] + " : " + gl1 + "\n* " + gubunName[1] + " : " + gl2
                    + "\n* " + gubunName[5] + " : " + gl6 + "\n* " + gubunName[7] + " : " + gl8;
            // Rows 0, 1, 5 and 7 form the good-day block above, and rows 2, 3, 4 and 6 this
            // bad-day block. Each row is labelled by the gubunName entry at the same index.
            String hyungil = "\n\n< 흉일凶日(나쁜일진) >"
                    + "\n* " + gubunName[2] + " : " + gl3 + "\n* " + gubunName[3] + " : " + gl4
                    + "\n* " + gubunName[4] + " : " + gl5 + "\n* " + gubunName[6] + " : " + gl7 + "\n";

            // 결과를 변수에 할당
            TaekilMainActivity.taekilResult = ganjaDate + "\n\n" + gilil + hyungil;

            // 결과 표시
            TextView OutCome1 = (TextView) setup.rootView.findViewById(R.id.tvOutCome1);
            // The text is stored in taekilResult before it is displayed, so SectionViewSetup can
            // show it again when the page is rebuilt.
            OutCome1.setText(TaekilMainActivity.taekilResult);

            // 중앙 프레임을 보여준다.
            TaekilMainActivity.resultFrame.setVisibility(View.VISIBLE);

            // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
            TaekilMainActivity.showInterstitialAd(setup.fragment.getActivity());
            // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666


            Log.i("TaekilMainActivity", " ::: 새 생일 : [" + TaekilMainActivity.taekilBirthYear + TaekilMainActivity.taekilBirthMonth + TaekilMainActivity.taekilBirthDay +
                    "] == [" + "] : 앞 결제 생일");
            // After the logs, a new ProgressDialog replaces the shared one and is shown through
            // the fragment, and showInterstitialAd is called again with the same activity.
            Log.i("TaekilMainActivity", " ::: 새 남녀 : [" + TaekilMainActivity.taekilGender + "] == [" + "F" + "] : 앞 결제 남녀");
            Log.i("TaekilMainActivity", " ::: 새 택일 : [" + TaekilMainActivity.taekilMonth +
                    "] == [" + "] : 앞 결제 택일");

            // 프로그레스 다이얼로그 생성
            TaekilMainActivity.progressDialog = new ProgressDialog(setup.fragment.getActivity());
            // 프로그레스 다이얼로그 보여주기
            setup.fragment.showProgressDialog("선택 년월에 대한 일진 분석 중...", TaekilMainActivity.progressDialog);
            TaekilMainActivity.showInterstitialAd(setup.fragment.getActivity());
        }
    }

    /**
     * Stores the views and the year and month SectionViewSetup read when the page was built. They
     * stay fixed for every click on this page.
     */
    public TaekilSubmitListener(SectionViewSetup setup, EditText BirthYear, EditText BirthMonth, EditText BirthDay,
            EditText Year, EditText Month, int year, int month) {
        this.setup = setup;
        this.BirthYear = BirthYear;
        this.BirthMonth = BirthMonth;
        this.BirthDay = BirthDay;
        this.Year = Year;
        this.Month = Month;
        this.year = year;
        this.month = month;
    }
}
