/*
 * Runs once on the UI thread after a PlaceholderFragment posts it. It wires the page chosen by
 * "section_number": 1 good days from a birth date, 2 good and bad hours, 3 directions. Each branch
 * finds its views in the shared layout, collapses the blocks it does not use, attaches listeners
 * with the values they need, and fills the explanatory texts. The current year and month are read
 * here once and handed to the listeners, so they stay fixed for the page. Stored results and a
 * saved male choice in TaekilMainActivity's static fields are shown again on rebuild.
 */
package com.obvarex.perpetualcalendarjapan;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Wires one page of the shared fragment layout. The page number read from getArguments() selects the branch,
 * and each branch hides the blocks it does not use by giving them zero height. Page numbers above
 * 3 get no wiring at all.
 */
public final class SectionViewSetup implements Runnable {
    /**
     * Source of arguments, resources and the activity. The listeners reach these through the setup
     * object they are given.
     */
    public final TaekilMainActivity.PlaceholderFragment fragment;
    /**
     * Root of the inflated page. Every view lookup here and in the listeners goes through it.
     */
    public final View rootView;

    @Override
    public final void run() {
        // Both gender buttons are looked up for every page, but only sections 1 and 3 attach
        // listeners to them.
        final Button Female = (Button) rootView.findViewById(R.id.btFemale);
        final Button Male = (Button) rootView.findViewById(R.id.btMale);

        // 현재 날짜와 시간
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; e.g. March gives 2 + 1 = 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        Log.i("TaekilMainActivity", " ::: 현재년월 = " + year + "년" + month + "월");

        // SectionsPagerAdapter.getItem stores position + 1, so the pager's three pages arrive as
        // 1, 2 and 3.
        if (fragment.getArguments().getInt("section_number") == 1) {
            final EditText BirthYear = (EditText) rootView.findViewById(R.id.etBirthYear);
            final EditText BirthMonth = (EditText) rootView.findViewById(R.id.etBirthMonth);
            final EditText BirthDay = (EditText) rootView.findViewById(R.id.etBirthDay);

            // Section 1's gender buttons write taekilGender, which is kept apart from the
            // direction page's bangwiGender.
            Female.setOnClickListener(new SetFemaleTaekilListener(this, Female, Male));
            Male.setOnClickListener(new SetMaleTaekilListener(this, Male, Female));

            // 숨김 -------------------
            LinearLayout layoutTaekil2 = (LinearLayout) rootView.findViewById(R.id.layoutTaekil2);
            // A height of 0 keeps the block in the layout but collapses it. The params object is
            // set back so the view is laid out again with the new height.
            LinearLayout.LayoutParams params_taekil2 = (LinearLayout.LayoutParams) layoutTaekil2.getLayoutParams();
            params_taekil2.height = 0;
            layoutTaekil2.setLayoutParams(params_taekil2);

            LinearLayout layoutTaekil3 = (LinearLayout) rootView.findViewById(R.id.layoutTaekil3);
            LinearLayout.LayoutParams params_taekil3 = (LinearLayout.LayoutParams) layoutTaekil3.getLayoutParams();
            params_taekil3.height = 0;
            layoutTaekil3.setLayoutParams(params_taekil3);

            ((TextView) rootView.findViewById(R.id.tvOutCome2)).setHeight(0);
            ((TextView) rootView.findViewById(R.id.tvOutCome3)).setHeight(0);

            final EditText Year = (EditText) rootView.findViewById(R.id.etYear);
            // Prefills the chosen year and month with today's values, which also pass the later
            // range checks in TaekilSubmitListener.
            Year.setText(year + "");
            final EditText Month = (EditText) rootView.findViewById(R.id.etMonth);
            Month.setText(month + "");

            final TextView OutCome1 = (TextView) rootView.findViewById(R.id.tvOutCome1);
            final Button Summit = (Button) rootView.findViewById(R.id.btSummit);
            // The listener receives the year and month captured here. They give the age and the
            // lowest month allowed in the current year.
            Summit.setOnClickListener(new TaekilSubmitListener(this, BirthYear, BirthMonth, BirthDay, Year, Month, year, month));

            String[] refArray = fragment.getResources().getStringArray(R.array.taekil_reference);
            String[] outArray = fragment.getResources().getStringArray(R.array.taekil_content);

            TextView summary = (TextView) rootView.findViewById(R.id.tvSummary);
            summary.setText(refArray[0]);
            TextView interpret = (TextView) rootView.findViewById(R.id.tvInterpret);
            // Joins taekil_content entries 0 to 6 and appends entry 7, so the array needs at least
            // eight entries.
            String logString = "\n[ 해설 ]\n" + outArray[0] + outArray[1] + outArray[2] + outArray[3] + outArray[4] + outArray[5] + outArray[6];
            interpret.setText(logString + outArray[7]);

            // Shows the last good-day result again after the page is rebuilt. The activity's
            // onDestroy empties it.
            if (!TaekilMainActivity.taekilResult.equals("")) {
                OutCome1.setText(TaekilMainActivity.taekilResult);
            }
            // taekilGender starts as "F", so only a saved "M" needs the buttons restyled here.
            if (TaekilMainActivity.taekilGender == "M") {
                Male.setBackgroundResource(R.color.colorPrimary);
                Male.setTextColor(fragment.getResources().getColor(R.color.colorWhite));
                Female.setBackgroundResource(R.color.colorGrayDark);
                Female.setTextColor(fragment.getResources().getColor(R.color.colorGrayLight2));
            }


            // 길흉 시간 조회 -----------------------------------------------------------------------------------
        } else if (fragment.getArguments().getInt("section_number") == 2) {
            // 숨김 -------------------
            LinearLayout layoutBirthday = (LinearLayout) rootView.findViewById(R.id.layoutBirthday);
            // Section 2 collapses the birthday, age and both good-day blocks, plus OutCome1,
            // OutCome3 and the explanation text.
            LinearLayout.LayoutParams params_birthday = (LinearLayout.LayoutParams) layoutBirthday.getLayoutParams();
            params_birthday.height = 0;
            layoutBirthday.setLayoutParams(params_birthday);

            LinearLayout layoutAge = (LinearLayout) rootView.findViewById(R.id.layoutAge);
            LinearLayout.LayoutParams params_age = (LinearLayout.LayoutParams) layoutAge.getLayoutParams();
            params_age.height = 0;
            layoutAge.setLayoutParams(params_age);

            LinearLayout layoutTaekil = (LinearLayout) rootView.findViewById(R.id.layoutTaekil);
            LinearLayout.LayoutParams params_taekil = (LinearLayout.LayoutParams) layoutTaekil.getLayoutParams();
            params_taekil.height = 0;
            layoutTaekil.setLayoutParams(params_taekil);

            LinearLayout layoutTaekil2 = (LinearLayout) rootView.findViewById(R.id.layoutTaekil2);
            LinearLayout.LayoutParams params_taekil2 = (LinearLayout.LayoutParams) layoutTaekil2.getLayoutParams();
            params_taekil2.height = 0;
            layoutTaekil2.setLayoutParams(params_taekil2);

            ((TextView) rootView.findViewById(R.id.tvOutCome1)).setHeight(0);
            ((TextView) rootView.findViewById(R.id.tvOutCome3)).setHeight(0);
            ((TextView) rootView.findViewById(R.id.tvInterpret)).setHeight(0);

            // 시간 택일 배열
            final String[] jshdm_1 = fragment.getResources().getStringArray(R.array.taekilsi_hwangheukdomyung);
            // jshdm_1 supplies the label for each of the twelve slots, and jshdm_2 holds the
            // entries whose first character is matched. jshdm_3 to jshdm_8 are the six groups, one
            // per button in the order InSin to ChukMi.
            final String[] jshdm_2 = fragment.getResources().getStringArray(R.array.taekilsi_sigan);
            final String[] jshdm_3 = fragment.getResources().getStringArray(R.array.taekilsi_gabsin);
            final String[] jshdm_4 = fragment.getResources().getStringArray(R.array.taekilsi_myoyu);
            final String[] jshdm_5 = fragment.getResources().getStringArray(R.array.taekilsi_jinsul);
            final String[] jshdm_6 = fragment.getResources().getStringArray(R.array.taekilsi_sahae);
            final String[] jshdm_7 = fragment.getResources().getStringArray(R.array.taekilsi_jaoh);
            final String[] jshdm_8 = fragment.getResources().getStringArray(R.array.taekilsi_chukmi);
            // 계산 결과를 담을 변수
            String[] signsi_out = {"", "", "", "", "", "", "", "", "", "", "", ""};

            // 조별로 시간 값을 찾아온다 -----------------------------------------------------------------
            final Button InSin = (Button) rootView.findViewById(R.id.btInSin);
            final Button MyoYu = (Button) rootView.findViewById(R.id.btMyoYu);
            final Button JinSul = (Button) rootView.findViewById(R.id.btJinSul);
            final Button SaHae = (Button) rootView.findViewById(R.id.btSaHae);
            final Button JaOh = (Button) rootView.findViewById(R.id.btJaOh);
            final Button ChukMi = (Button) rootView.findViewById(R.id.btChukMi);
            // InSin is the default group: it is highlighted and tagged here, and its hours are
            // computed below before any click.
            InSin.setBackgroundResource(R.color.colorViolet4);
            InSin.setTag("1"); // Button에 1이면 클릭된 상태

            // Same matching as HourResultClickListener's InSin branch: slot i gets the last time
            // entry whose first character equals jshdm_3[i].
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 12; j++) {
                    if (jshdm_3[i].equals(jshdm_2[j].substring(0, 1))) {
                        signsi_out[i] = " - " + jshdm_2[j];
                    }
                }
            }
            final TextView OutCome2 = (TextView) rootView.findViewById(R.id.tvOutCome2);
            // Each group listener gets all six buttons so it can highlight its own, gray the rest
            // and leave exactly one tag at "1". It also empties OutCome2 until the result button
            // is pressed again.
            InSin.setOnClickListener(new SelectHourGroup1Listener(InSin, MyoYu, JinSul, SaHae, JaOh, ChukMi, OutCome2));
            MyoYu.setOnClickListener(new SelectHourGroup2Listener(InSin, MyoYu, JinSul, SaHae, JaOh, ChukMi, OutCome2));
            JinSul.setOnClickListener(new SelectHourGroup3Listener(InSin, MyoYu, JinSul, SaHae, JaOh, ChukMi, OutCome2));
            SaHae.setOnClickListener(new SelectHourGroup4Listener(InSin, MyoYu, JinSul, SaHae, JaOh, ChukMi, OutCome2));
            JaOh.setOnClickListener(new SelectHourGroup5Listener(InSin, MyoYu, JinSul, SaHae, JaOh, ChukMi, OutCome2));
            ChukMi.setOnClickListener(new SelectHourGroup6Listener(InSin, MyoYu, JinSul, SaHae, JaOh, ChukMi, OutCome2));

            // 조별로 시간 값을 찾아온다 -----------------------------------------------------------------

            // 결과표시 버튼 리스너
            final Button Summit3 = (Button) rootView.findViewById(R.id.btSummit3);
            // signsi_out is passed as the same array object, so the listener overwrites the values
            // computed above.
            Summit3.setOnClickListener(new HourResultClickListener(this, InSin, jshdm_3, jshdm_2, signsi_out, MyoYu, jshdm_4, JinSul, jshdm_5, SaHae, jshdm_6, JaOh, jshdm_7, ChukMi, jshdm_8, jshdm_1, OutCome2));


            String[] refArray = fragment.getResources().getStringArray(R.array.taekilsi_reference);
            TextView summary = (TextView) rootView.findViewById(R.id.tvSummary);
            summary.setText(refArray[0]);

            // The first display is built here from the InSin group, so the page lists hours before
            // any click.
            String logString = "< 길시吉時(좋은시간) >\n" +
                    "* " + jshdm_1[0] + " : " + signsi_out[0] + "\n" +
                    "* " + jshdm_1[1] + " : " + signsi_out[1] + "\n" +
                    "* " + jshdm_1[2] + " : " + signsi_out[2] + "\n" +
                    "* " + jshdm_1[3] + " : " + signsi_out[3] + "\n" +
                    "* " + jshdm_1[7] + " : " + signsi_out[7] + "\n" +
                    "* " + jshdm_1[10] + " : " + signsi_out[10] + "\n\n" +
                    "< 흉시凶時(나쁜시간) >\n" +
                    "* " + jshdm_1[4] + " : " + signsi_out[4] + "\n" +
                    "* " + jshdm_1[5] + " : " + signsi_out[5] + "\n" +
                    "* " + jshdm_1[6] + " : " + signsi_out[6] + "\n" +
                    "* " + jshdm_1[8] + " : " + signsi_out[8] + "\n" +
                    "* " + jshdm_1[9] + " : " + signsi_out[9] + "\n" +
                    "* " + jshdm_1[11] + " : " + signsi_out[11];
            OutCome2.setText(logString + "\n");
            // 길흉 시간 조회 -----------------------------------------------------------------------------------

            // 방위 길흉 조회 -----------------------------------------------------------------------------------
        } else if (fragment.getArguments().getInt("section_number") == 3) {
            // 대장군 방위
            final String[] daejanggunDirections = {"南", "西", "北", "東"};
            // 삼살방 방위
            final String[] samsalDirections = {"南", "東", "北", "西"};

            // 해당 연도의 대장군 방위 선택
            String daejanggunDirection = "";
            // The 대장군 direction steps through 南, 西, 北, 東 every three years and then repeats; e.g.
            // 2026 falls in the band below 2028 and gets 東. From 2043 on no band matches, so it
            // stays empty.
            if (year < 2019) {
                daejanggunDirection = daejanggunDirections[0];
            } else if (year < 2022) {
                daejanggunDirection = daejanggunDirections[1];
            } else if (year < 2025) {
                daejanggunDirection = daejanggunDirections[2];
            } else if (year < 2028) {
                daejanggunDirection = daejanggunDirections[3];
            } else if (year < 2031) {
                daejanggunDirection = daejanggunDirections[0];
            } else if (year < 2034) {
                daejanggunDirection = daejanggunDirections[1];
            } else if (year < 2037) {
                daejanggunDirection = daejanggunDirections[2];
            } else if (year < 2040) {
                daejanggunDirection = daejanggunDirections[3];
            } else if (year < 2043) {
                daejanggunDirection = daejanggunDirections[0];
            }

            // 삼살방
            String samsalDirection = "";
            Log.i("TaekilMainActivity", " ::: " + (year - 2016) + " % 4 = " + ((year - 2016) % 4));
            // The 삼살 index repeats every four years from 2016; e.g. 2026 gives (2026 - 2016) % 4 =
            // 2, so 北.
            samsalDirection = samsalDirections[(year - 2016) % 4];

            Log.i("TaekilMainActivity", " ::: 대장군 = " + daejanggunDirection + ", 삼살방 = " + samsalDirection);

            final EditText BirthYear = (EditText) rootView.findViewById(R.id.etBirthYear);
            final EditText BirthMonth = (EditText) rootView.findViewById(R.id.etBirthMonth);
            final EditText BirthDay = (EditText) rootView.findViewById(R.id.etBirthDay);

            final TextView OutCome3 = (TextView) rootView.findViewById(R.id.tvOutCome3);

            // Section 3's gender buttons write bangwiGender, which BangwiSubmitListener reads on
            // submit.
            Female.setOnClickListener(new SetFemaleBangwiListener(this, Female, Male));
            Male.setOnClickListener(new SetMaleBangwiListener(this, Male, Female));

            // 숨김 -------------------
            LinearLayout layoutTaekil = (LinearLayout) rootView.findViewById(R.id.layoutTaekil);
            LinearLayout.LayoutParams params_taekil = (LinearLayout.LayoutParams) layoutTaekil.getLayoutParams();
            params_taekil.height = 0;
            layoutTaekil.setLayoutParams(params_taekil);

            LinearLayout layoutTaekil3 = (LinearLayout) rootView.findViewById(R.id.layoutTaekil3);
            LinearLayout.LayoutParams params_taekil3 = (LinearLayout.LayoutParams) layoutTaekil3.getLayoutParams();
            params_taekil3.height = 0;
            layoutTaekil3.setLayoutParams(params_taekil3);
            ((TextView) rootView.findViewById(R.id.tvOutCome1)).setHeight(0);
            ((TextView) rootView.findViewById(R.id.tvOutCome2)).setHeight(0);


            final Button Summit2 = (Button) rootView.findViewById(R.id.btSummit2);
            // Both directions and the year are fixed here for the life of the page; the listener
            // does not recompute them.
            Summit2.setOnClickListener(new BangwiSubmitListener(this, BirthYear, BirthMonth, BirthDay, year, daejanggunDirection, samsalDirection));

            String[] refArray = fragment.getResources().getStringArray(R.array.bangwi_reference);
            String[] outArray = fragment.getResources().getStringArray(R.array.bangwi_content);

            TextView summary = (TextView) rootView.findViewById(R.id.tvSummary);
            summary.setText(refArray[0]);
            TextView interpret = (TextView) rootView.findViewById(R.id.tvInterpret);
            // Joins bangwi_content entries 0 to 7 and appends entry 8, so the array needs at least
            // nine entries.
            String logString = "\n[ 해설 ]\n" +
                    outArray[0] + outArray[1] + outArray[2] + outArray[3] + outArray[4] + outArray[5] + outArray[6] + outArray[7];

            interpret.setText(logString + outArray[8]);

            // Shows the last direction result again after a rebuild, as section 1 does with
            // taekilResult.
            if (!TaekilMainActivity.bangwiResult.equals("")) {
                OutCome3.setText(TaekilMainActivity.bangwiResult);
            }
            if (TaekilMainActivity.bangwiGender == "M") {
                Male.setBackgroundResource(R.color.colorPrimary);
                Male.setTextColor(fragment.getResources().getColor(R.color.colorWhite));
                Female.setBackgroundResource(R.color.colorGrayDark);
                Female.setTextColor(fragment.getResources().getColor(R.color.colorGrayLight2));
            }
        }
    }

    /**
     * Created by PlaceholderFragment.onCreateView and posted to the root view, so run executes
     * after the view is returned.
     */
    public SectionViewSetup(TaekilMainActivity.PlaceholderFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }
}
