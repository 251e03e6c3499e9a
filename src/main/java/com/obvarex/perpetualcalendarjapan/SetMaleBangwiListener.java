/*
 * Marks male as the chosen gender on the direction page. The pressed button gets the primary color
 * with white text, the other is grayed, and bangwiGender becomes "M" for BangwiSubmitListener.
 */
package com.obvarex.perpetualcalendarjapan;

import android.view.View;
import android.widget.Button;

public final class SetMaleBangwiListener implements View.OnClickListener {
    public final SectionViewSetup setup;
    public final Button selectedButton;
    public final Button otherButton;

    @Override
    public void onClick(View view) {
        selectedButton.setBackgroundResource(R.color.colorPrimary);
        selectedButton.setTextColor(setup.fragment.getResources().getColor(R.color.colorWhite));
        otherButton.setBackgroundResource(R.color.colorGrayDark);
        otherButton.setTextColor(setup.fragment.getResources().getColor(R.color.colorGrayLight2));
        // SectionViewSetup restores this male styling from bangwiGender when the page is rebuilt.
        TaekilMainActivity.bangwiGender = "M";
    }

    public SetMaleBangwiListener(SectionViewSetup setup, Button selectedButton, Button otherButton) {
        this.setup = setup;
        this.selectedButton = selectedButton;
        this.otherButton = otherButton;
    }
}
