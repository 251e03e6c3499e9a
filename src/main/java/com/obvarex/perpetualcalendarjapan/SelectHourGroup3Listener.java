/*
 * Makes the JinSul button the selected hour group. It highlights it, grays the other five buttons
 * and tags JinSul "1" and the rest "0". HourResultClickListener later reads these tags to match
 * the JinSul entries. The result text is emptied, so nothing from the previous group remains
 * visible until the result button is pressed.
 */
package com.obvarex.perpetualcalendarjapan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class SelectHourGroup3Listener implements View.OnClickListener {
    public final Button inSinButton;
    public final Button myoYuButton;
    public final Button jinSulButton;
    public final Button saHaeButton;
    public final Button jaOhButton;
    public final Button chukMiButton;
    public final TextView resultView;

    @Override
    public void onClick(View view) {
        inSinButton.setBackgroundResource(R.color.colorGrayDark2);
        myoYuButton.setBackgroundResource(R.color.colorGrayDark2);
        jinSulButton.setBackgroundResource(R.color.colorViolet4);
        saHaeButton.setBackgroundResource(R.color.colorGrayDark2);
        jaOhButton.setBackgroundResource(R.color.colorGrayDark2);
        chukMiButton.setBackgroundResource(R.color.colorGrayDark2);
        inSinButton.setTag("0");
        myoYuButton.setTag("0");
        // Every earlier button in the result listener's test order, InSin and MyoYu, is set to "0"
        // here, so its chain reaches the JinSul branch.
        jinSulButton.setTag("1");
        saHaeButton.setTag("0");
        jaOhButton.setTag("0");
        chukMiButton.setTag("0");
        resultView.setText("");
    }

    public SelectHourGroup3Listener(Button inSinButton, Button myoYuButton, Button jinSulButton, Button saHaeButton,
            Button jaOhButton, Button chukMiButton, TextView resultView) {
        this.inSinButton = inSinButton;
        this.myoYuButton = myoYuButton;
        this.jinSulButton = jinSulButton;
        this.saHaeButton = saHaeButton;
        this.jaOhButton = jaOhButton;
        this.chukMiButton = chukMiButton;
        this.resultView = resultView;
    }
}
