/*
 * Builds the good-hour and bad-hour lists on the hour page when the result button is pressed. The
 * chosen group is the button whose tag is "1", set by the SelectHourGroup listeners. That group's
 * twelve entries are matched against the first character of each time entry, and the matches go
 * into signsi_out, the same array SectionViewSetup created and used for the first display. The
 * text is written to OutCome2 after a progress dialog opens, and an interstitial ad follows if one
 * has loaded.
 */
package com.obvarex.perpetualcalendarjapan;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class HourResultClickListener implements View.OnClickListener {
    public final SectionViewSetup setup;
    public final Button InSin;
    public final String[] jshdm_3;
    public final String[] jshdm_2;
    /**
     * Same array object SectionViewSetup filled at page build. It is overwritten in place, so a
     * slot with no match keeps its text from an earlier run.
     */
    public final String[] signsi_out;
    public final Button MyoYu;
    public final String[] jshdm_4;
    public final Button JinSul;
    public final String[] jshdm_5;
    public final Button SaHae;
    public final String[] jshdm_6;
    public final Button JaOh;
    public final String[] jshdm_7;
    public final Button ChukMi;
    public final String[] jshdm_8;
    public final String[] jshdm_1;
    public final TextView OutCome2;

    @Override
    public void onClick(View view) {
        // 중앙 프레임을 보여준다.
        TaekilMainActivity.resultFrame.setVisibility(View.VISIBLE);

        // Only InSin has a tag at page build, set to "1". The later getTag calls are therefore
        // reached only after a group listener has tagged every button. The chain tests InSin,
        // MyoYu, JinSul, SaHae, JaOh, then ChukMi, and the first "1" wins.
        if (InSin.getTag().equals("1")) {
            // For each of the twelve slots i, the inner loop scans all twelve time entries without
            // a break, so when several entries share a first character the last one wins. Both
            // arrays need at least twelve entries.
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 12; j++) {
                    if (jshdm_3[i].equals(jshdm_2[j].substring(0, 1))) {
                        signsi_out[i] = " - " + jshdm_2[j];
                    }
                }
            }

        } else if (MyoYu.getTag().equals("1")) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 12; j++) {
                    if (jshdm_4[i].equals(jshdm_2[j].substring(0, 1))) {
                        signsi_out[i] = " - " + jshdm_2[j];
                    }
                }
            }

        } else if (JinSul.getTag().equals("1")) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 12; j++) {
                    if (jshdm_5[i].equals(jshdm_2[j].substring(0, 1))) {
                        signsi_out[i] = " - " + jshdm_2[j];
                    }
                }
            }

        } else if (SaHae.getTag().equals("1")) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 12; j++) {
                    if (jshdm_6[i].equals(jshdm_2[j].substring(0, 1))) {
                        signsi_out[i] = " - " + jshdm_2[j];
                    }
                }
            }

        } else if (JaOh.getTag().equals("1")) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 12; j++) {
                    if (jshdm_7[i].equals(jshdm_2[j].substring(0, 1))) {
                        signsi_out[i] = " - " + jshdm_2[j];
                    }
                }
            }

        } else if (ChukMi.getTag().equals("1")) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 12; j++) {
                    if (jshdm_8[i].equals(jshdm_2[j].substring(0, 1))) {
                        signsi_out[i] = " - " + jshdm_2[j];
                    }
                }
            }
        }

        // Slots 0, 1, 2, 3, 7 and 10 are printed as good hours and 4, 5, 6, 8, 9 and 11 as bad
        // hours, each labelled by the jshdm_1 entry at the same index. This matches the text
        // SectionViewSetup builds at page start, apart from the trailing newline.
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

        // 프로그레스 다이얼로그 생성
        ProgressDialog progressDialog = new ProgressDialog(setup.fragment.getActivity());
        // 프로그레스 다이얼로그 보여주기
        setup.fragment.showProgressDialog("택일에 대한 길시吉時(좋은시간) 분석 중...", progressDialog);

        // 계산한 시간 값을 TextView에 표시한다.
        OutCome2.setText(logString);
        // Runs after the result text is set. If no ad has loaded, it only logs.
        TaekilMainActivity.showInterstitialAd(setup.fragment.getActivity());
    }

    /**
     * All arrays and views come from the section 2 branch of SectionViewSetup and are kept by
     * reference.
     */
    public HourResultClickListener(SectionViewSetup setup, Button InSin, String[] jshdm_3, String[] jshdm_2,
            String[] signsi_out, Button MyoYu, String[] jshdm_4, Button JinSul, String[] jshdm_5, Button SaHae,
            String[] jshdm_6, Button JaOh, String[] jshdm_7, Button ChukMi, String[] jshdm_8, String[] jshdm_1,
            TextView OutCome2) {
        this.setup = setup;
        this.InSin = InSin;
        this.jshdm_3 = jshdm_3;
        this.jshdm_2 = jshdm_2;
        this.signsi_out = signsi_out;
        this.MyoYu = MyoYu;
        this.jshdm_4 = jshdm_4;
        this.JinSul = JinSul;
        this.jshdm_5 = jshdm_5;
        this.SaHae = SaHae;
        this.jshdm_6 = jshdm_6;
        this.JaOh = JaOh;
        this.jshdm_7 = jshdm_7;
        this.ChukMi = ChukMi;
        this.jshdm_8 = jshdm_8;
        this.jshdm_1 = jshdm_1;
        this.OutCome2 = OutCome2;
    }
}
