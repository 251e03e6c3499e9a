/*
 * Reads a birth date on the direction page and turns it into an age. From the age and the gender
 * it picks one of nine direction tables, then lists that table's lucky and unlucky compass
 * directions and tags any that fall on the year's 대장군 or 삼살 direction. The input and the finished
 * text go into static fields of TaekilMainActivity, so the page can show the last result again
 * when it is rebuilt. The year and both directions come in through the constructor, fixed when
 * SectionViewSetup built the page. A valid submit also opens a progress dialog and shows an
 * interstitial ad if one has loaded.
 */
package com.obvarex.perpetualcalendarjapan;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public final class BangwiSubmitListener implements View.OnClickListener {
    /**
     * Gives access to the hosting fragment, for resources and the activity, and to the page's root
     * view, where the result TextView is looked up.
     */
    public final SectionViewSetup setup;
    public final EditText BirthYear;
    public final EditText BirthMonth;
    public final EditText BirthDay;
    /**
     * Calendar year read when the page was built. The age is this minus the birth year, so month
     * and day of birth do not affect it.
     */
    public final int year;
    /**
     * One of 南, 西, 北, 東 chosen by SectionViewSetup from the year, or empty past its last band. It
     * is compared to each position after appending 方.
     */
    public final String daejanggunDirection;
    /**
     * Direction chosen from (year - 2016) % 4 in SectionViewSetup and compared to the positions
     * the same way as daejanggunDirection.
     */
    public final String samsalDirection;

    @Override
    public void onClick(View view) {
        // 생기복덕일 제출 결과 생성 구역

        TaekilMainActivity.bangwiBirthYear = BirthYear.getText().toString();
        // The raw texts are stored before any check, so even a rejected submit replaces the
        // previously saved input.
        TaekilMainActivity.bangwiBirthMonth = BirthMonth.getText().toString();
        TaekilMainActivity.bangwiBirthDay = BirthDay.getText().toString();

        // 생년일자를 조사하고 나이를 구해본다.
        int age = 0;
        // The age stays 0 unless the birth year has exactly four characters; e.g. year 2025 and
        // birth year 1990 give 35. Any other length fails the check below, so a 0 from here never
        // reaches the tables.
        if (TaekilMainActivity.bangwiBirthYear.length() == 4) {
            age = year - Integer.parseInt(TaekilMainActivity.bangwiBirthYear);
        }
        // Kept as text because the age lists below are searched with String.equals.
        TaekilMainActivity.bangwiAge = age + "";

        // 조건 설정
        if (TaekilMainActivity.bangwiBirthYear.length() != 4 || TaekilMainActivity.bangwiBirthMonth.equals("") ||
                TaekilMainActivity.bangwiBirthDay.equals("") ||
                Integer.parseInt(TaekilMainActivity.bangwiBirthMonth) > 12 || Integer.parseInt(TaekilMainActivity.bangwiBirthDay) > 31) {
            // 조건은 (네 자리 연도 && 월·일 입력 && 12월 이하 && 31일 이하)
            Toast.makeText(setup.fragment.getActivity(), "생일을 정확히 입력 하세요.", Toast.LENGTH_LONG).show();

        } else {
            // 연&월&일 문자열을 모은다.
            String ganjaDate = "- 생일 : " + TaekilMainActivity.bangwiBirthYear + "년 " + TaekilMainActivity.bangwiBirthMonth + "월 " + TaekilMainActivity.bangwiBirthDay + "일" +
                    "\n- 나이 : 만 " + age + "세 ";

            String strGender = "";
            // Any value other than "F" is printed as 남성. bangwiGender starts as "F", and only the
            // two direction-page gender listeners change it.
            if (TaekilMainActivity.bangwiGender.equals("F")) {
                strGender = "여성";
            } else {
                strGender = "남성";
            }
            ganjaDate += strGender;

            // 길흉방위배열 생성
            String[] bangwiName = setup.fragment.getResources().getStringArray(R.array.bangwi_kor);
            // bangwiCode and bangwiName are read at the same index b, so both must list the codes
            // in the same order and hold at least nine entries for the search below.
            String[] bangwiCode = setup.fragment.getResources().getStringArray(R.array.bangwi_han);
            // bangwiPosition is indexed by the same i as the chosen table: entry i of a table is
            // the code that applies to direction i.
            String[] bangwiPosition = setup.fragment.getResources().getStringArray(R.array.banghyang);

            // Nine candidate tables. The chosen one is later assigned to bangwiOne, which
            // therefore serves both as table one and as the selected table.
            String[] bangwiOne = setup.fragment.getResources().getStringArray(R.array.bangwi_one);
            String[] bangwiTwo = setup.fragment.getResources().getStringArray(R.array.bangwi_two);
            String[] bangwiThree = setup.fragment.getResources().getStringArray(R.array.bangwi_three);
            String[] bangwiFour = setup.fragment.getResources().getStringArray(R.array.bangwi_four);
            String[] bangwiFive = setup.fragment.getResources().getStringArray(R.array.bangwi_five);
            String[] bangwiSix = setup.fragment.getResources().getStringArray(R.array.bangwi_six);
            String[] bangwiSeven = setup.fragment.getResources().getStringArray(R.array.bangwi_seven);
            String[] bangwiEight = setup.fragment.getResources().getStringArray(R.array.bangwi_eight);
            String[] bangwiNine = setup.fragment.getResources().getStringArray(R.array.bangwi_nine);
            // All-empty table used when no table is selected. Its entries match none of the codes
            // below, so both lists then come out with their headers only.
            String[] bangwi_output = {"", "", "", "", "", "", "", "", ""};

            // Each list holds the eleven ages from 1 to 99 with one remainder mod 9: bangwi_age_0k
            // has k, k + 9, up to k + 90. Ages 0, below 0 and above 99 are in none of them.
            String[] bangwi_age_08 = {"8", "17", "26", "35", "44", "53", "62", "71", "80", "89", "98"};
            String[] bangwi_age_07 = {"7", "16", "25", "34", "43", "52", "61", "70", "79", "88", "97"};
            String[] bangwi_age_06 = {"6", "15", "24", "33", "42", "51", "60", "69", "78", "87", "96"};
            String[] bangwi_age_05 = {"5", "14", "23", "32", "41", "50", "59", "68", "77", "86", "95"};
            String[] bangwi_age_04 = {"4", "13", "22", "31", "40", "49", "58", "67", "76", "85", "94"};
            String[] bangwi_age_03 = {"3", "12", "21", "30", "39", "48", "57", "66", "75", "84", "93"};
            String[] bangwi_age_02 = {"2", "11", "20", "29", "38", "47", "56", "65", "74", "83", "92"};
            String[] bangwi_age_01 = {"1", "10", "19", "28", "37", "46", "55", "64", "73", "82", "91"};
            String[] bangwi_age_09 = {"9", "18", "27", "36", "45", "54", "63", "72", "81", "90", "99"};

            // 나이를 3으로 나눈 나머지 수를 판별
            int age3number = Integer.parseInt(TaekilMainActivity.bangwiAge) % 3;
            // Set to a word from one to nine by the search below, then mapped to a table. age % 3
            // narrows the search to the three lists whose ages share that remainder. Example: a
            // male aged 34 has 34 % 3 = 1, and 34 is in bangwi_age_07, so bollum becomes "two"; a
            // female of the same age gets "three".
            String bollum = "";
            // Men and women map the same age lists to different tables. A negative age gives a
            // negative remainder in Java, so none of the three branches runs and bollum stays
            // empty.
            if (TaekilMainActivity.bangwiGender.equals("M")) {
                // 남자일 경우 첫 나이와 일치하는' 본음'을 찾는다.
                if (age3number == 1) {
                    // 2,5,8조의 본음을 찾는다.
                    for (int i = 0; i < 11; i++) {
                        // The loop runs over all eleven positions without a break. An age can sit
                        // in only one list, so at most one assignment happens.
                        if (bangwi_age_07[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "two";
                        } else if (bangwi_age_04[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "five";
                        } else if (bangwi_age_01[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "eight";
                        }
                    }
                } else if (age3number == 2) {
                    // 1,4,7조의 본음을 찾는다.
                    for (int i = 0; i < 11; i++) {
                        if (bangwi_age_08[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "one";
                        } else if (bangwi_age_05[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "four";
                        } else if (bangwi_age_02[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "seven";
                        }
                    }
                } else if (age3number == 0) {
                    // 3,6,9조의 본음을 찾는다.
                    for (int i = 0; i < 11; i++) {
                        // Remainder 0 covers lists 06, 03 and 09. Age 0 also has remainder 0 but
                        // is in none of them, so it selects no table.
                        if (bangwi_age_06[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "three";
                        } else if (bangwi_age_03[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "six";
                        } else if (bangwi_age_09[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "nine";
                        }
                    }
                }

            } else if (TaekilMainActivity.bangwiGender.equals("F")) {
                // 여자일 경우 첫 나이와 일치하는' 본음'을 찾는다.
                if (age3number == 1) {
                    // 3,6,9조의 본음을 찾는다.
                    for (int i = 0; i < 11; i++) {
                        // For women, remainder 1 maps list 07 to three, 04 to six and 01 to nine.
                        if (bangwi_age_07[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "three";
                        } else if (bangwi_age_04[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "six";
                        } else if (bangwi_age_01[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "nine";
                        }
                    }
                } else if (age3number == 2) {
                    // 2,5,8조의 본음을 찾는다.
                    for (int i = 0; i < 11; i++) {
                        if (bangwi_age_08[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "two";
                        } else if (bangwi_age_05[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "five";
                        } else if (bangwi_age_02[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "eight";
                        }
                    }
                } else if (age3number == 0) {
                    // 1,4,7조의 본음을 찾는다.
                    for (int i = 0; i < 11; i++) {
                        // For women, remainder 0 maps list 09 to one, 06 to four and 03 to seven.
                        if (bangwi_age_09[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "one";
                        } else if (bangwi_age_06[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "four";
                        } else if (bangwi_age_03[i].equals(TaekilMainActivity.bangwiAge)) {
                            bollum = "seven";
                        }
                    }
                }
            }
            // Only the local reference changes; the arrays read from resources are not altered. An
            // empty bollum falls through to the all-empty table.
            if (bollum.equals("one")) {
                // Table one is already in bangwiOne.
            } else if (bollum.equals("two")) {
                bangwiOne = bangwiTwo;
            } else if (bollum.equals("three")) {
                bangwiOne = bangwiThree;
            } else if (bollum.equals("four")) {
                bangwiOne = bangwiFour;
            } else if (bollum.equals("five")) {
                bangwiOne = bangwiFive;
            } else if (bollum.equals("six")) {
                bangwiOne = bangwiSix;
            } else if (bollum.equals("seven")) {
                bangwiOne = bangwiSeven;
            } else if (bollum.equals("eight")) {
                bangwiOne = bangwiEight;
            } else if (bollum.equals("nine")) {
                bangwiOne = bangwiNine;
            } else {
                bangwiOne = bangwi_output;
            }


            // 생기복덕 방위 선정
            Log.i("TaekilMainActivity", " ::: bangwiFind() 함수 호출.");

            //------------------------------------------------------------------
            Log.i("TaekilMainActivity", " ::: bangwiFind() 함수 호출 =======================================");

            // 출력할 변수선언
            String bangwiGilbang = "< 길방吉方(좋은방향) >\n";
            String bangwiHyungbang = "< 흉방凶方(나쁜방향) >\n";

            // b is shared by both inner searches and reset by each loop header.
            int b = 0;
            // i walks the nine positions. A code in the lucky set goes to bangwiGilbang, one in
            // the unlucky set to bangwiHyungbang, and any other code is left out of the output.
            for (int i = 0; i < 9; i++) {
                if (bangwiOne[i].equals("天祿") || bangwiOne[i].equals("食神") || bangwiOne[i].equals("合食") || bangwiOne[i].equals("官印")) {
                    for (b = 0; b < 9; b++) {
                        // Finds the code's index to fetch its Korean name. The break after the
                        // first match means a code that appears twice in bangwiCode is printed
                        // once.
                        if (bangwiCode[b].equals(bangwiOne[i])) {
                            // 대장군 is tested before 삼살, so a position equal to both directions is
                            // tagged only with 대장군. Example: daejanggunDirection 東 matches a
                            // position entry 東方.
                            if ((daejanggunDirection + "方").equals(bangwiPosition[i])) {
                                bangwiGilbang += "* " + bangwiPosition[i] + " : " + bangwiName[b] + "(" + bangwiCode[b] + ")" + " + 대장군[" + daejanggunDirection + "]\n";
                                break;
                            } else if ((samsalDirection + "方").equals(bangwiPosition[i])) {
                                bangwiGilbang += "* " + bangwiPosition[i] + " : " + bangwiName[b] + "(" + bangwiCode[b] + ")" + " + 삼살방[" + samsalDirection + "]\n";
                                break;
                            } else {
                                bangwiGilbang += "* " + bangwiPosition[i] + " : " + bangwiName[b] + "(" + bangwiCode[b] + ")\n";
                                break;
                            }
                        }
                    }
                } else if (bangwiOne[i].equals("眼損") || bangwiOne[i].equals("甑破") || bangwiOne[i].equals("五鬼") || bangwiOne[i].equals("進鬼") || bangwiOne[i].equals("退食")) {
                    // Same lookup and tagging as for the lucky set, appended to the unlucky list.
                    for (b = 0; b < 9; b++) {
                        if (bangwiCode[b].equals(bangwiOne[i])) {
                            if ((daejanggunDirection + "方").equals(bangwiPosition[i])) {
                                bangwiHyungbang += "* " + bangwiPosition[i] + " : " + bangwiName[b] + "(" + bangwiCode[b] + ")" + " + 대장군[" + daejanggunDirection + "]\n";
                                break;
                            } else if ((samsalDirection + "方").equals(bangwiPosition[i])) {
                                bangwiHyungbang += "* " + bangwiPosition[i] + " : " + bangwiName[b] + "(" + bangwiCode[b] + ")" + " + 삼살방[" + samsalDirection + "]\n";
                                break;
                            } else {
                                bangwiHyungbang += "* " + bangwiPosition[i] + " : " + bangwiName[b] + "(" + bangwiCode[b] + ")\n";
                                break;
                            }
                        }
                    }
                }
            }
            // Closing note built from the same two directions.
            String bangwiTabu = "* 대장군[" + daejanggunDirection + "]방위와 삼살방[" + samsalDirection + "]이 길방에 겹쳐서 들어오면 흉방임.";

            // 결과를 변수에 할당
            TaekilMainActivity.bangwiResult = ganjaDate + "\n\n" + bangwiGilbang + "\n" + bangwiHyungbang + "\n" + bangwiTabu + "\n";

            // 결과 표시
            TextView OutCome3 = (TextView) setup.rootView.findViewById(R.id.tvOutCome3);
            // The text is also kept in bangwiResult so SectionViewSetup can show it again when the
            // page is rebuilt; the activity's onDestroy empties it.
            OutCome3.setText(TaekilMainActivity.bangwiResult);


            // 중앙 프레임을 보여준다.
            TaekilMainActivity.resultFrame.setVisibility(View.VISIBLE);

            // Log only; the bracket for the earlier birthday is written empty.
            Log.i("TaekilMainActivity", " ::: 새 생일 : [" + TaekilMainActivity.bangwiBirthYear + TaekilMainActivity.bangwiBirthMonth + TaekilMainActivity.bangwiBirthDay +
                    "] == [" + "] : 앞 결제 생일");
            // After the logs, a new ProgressDialog replaces TaekilMainActivity.progressDialog and
            // is shown through the fragment. showInterstitialAd then shows an ad only if one has
            // loaded.
            Log.i("TaekilMainActivity", " ::: 새 남녀 : [" + TaekilMainActivity.bangwiGender + "] == [" + "F" + "] : 앞 결제 남녀");

            // 프로그레스 다이얼로그 생성
            TaekilMainActivity.progressDialog = new ProgressDialog(setup.fragment.getActivity());
            // 프로그레스 다이얼로그 보여주기
            setup.fragment.showProgressDialog("길흉 방위 분석 중...", TaekilMainActivity.progressDialog);

            // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
            TaekilMainActivity.showInterstitialAd(setup.fragment.getActivity());
            // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
        }
    }

    /**
     * Stores the page context and the values SectionViewSetup computed when the page was built.
     * Nothing is recomputed per click, so the year and directions stay those of page build.
     */
    public BangwiSubmitListener(SectionViewSetup setup, EditText BirthYear, EditText BirthMonth, EditText BirthDay,
            int year, String daejanggunDirection, String samsalDirection) {
        this.setup = setup;
        this.BirthYear = BirthYear;
        this.BirthMonth = BirthMonth;
        this.BirthDay = BirthDay;
        this.year = year;
        this.daejanggunDirection = daejanggunDirection;
        this.samsalDirection = samsalDirection;
    }
}
