/*
 * Marks female as the chosen gender on the direction page. The pressed button gets the accent
 * color with white text and the other is grayed. bangwiGender becomes "F" for BangwiSubmitListener
 * to read on the next submit.
 */
package com.obvarex.perpetualcalendarjapan;

import android.view.View;
import android.widget.Button;

public final class SetFemaleBangwiListener implements View.OnClickListener {
    public final SectionViewSetup setup;
    public final Button selectedButton;
    public final Button otherButton;

    @Override
    public void onClick(View view) {
        selectedButton.setBackgroundResource(R.color.colorAccent);
        selectedButton.setTextColor(setup.fragment.getResources().getColor(R.color.colorWhite));
        otherButton.setBackgroundResource(R.color.colorGrayDark);
        otherButton.setTextColor(setup.fragment.getResources().getColor(R.color.colorGrayLight2));
        // This value selects the female table mapping in BangwiSubmitListener.
        TaekilMainActivity.bangwiGender = "F";
    }

    public SetFemaleBangwiListener(SectionViewSetup setup, Button selectedButton, Button otherButton) {
        this.setup = setup;
        this.selectedButton = selectedButton;
        this.otherButton = otherButton;
    }
}
