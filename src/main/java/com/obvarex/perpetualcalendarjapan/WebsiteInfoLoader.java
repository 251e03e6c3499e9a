/*
 * Copies the user's profile strings from the intent extras into WebsiteListActivity's static
 * fields. WebsiteListActivity.onCreate runs it on a background thread.
 */
package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;

public final class WebsiteInfoLoader implements Runnable {

    public final Bundle extras;

    public WebsiteInfoLoader(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void run() {
        WebsiteListActivity.userName = extras.getString("qNameString");
        WebsiteListActivity.birthDate = extras.getString("qDateString");
        WebsiteListActivity.birthTime = extras.getString("qTimeString");
        WebsiteListActivity.solarLunar = extras.getString("qSolarLunarString");
        WebsiteListActivity.maleFemale = extras.getString("qMaleFemaleString");
        WebsiteListActivity.yundal = extras.getString("qYundalString");
        // An intent without a leap-month value falls back to this default instead of null.
        if (WebsiteListActivity.yundal == null)
            WebsiteListActivity.yundal = "음력평달";
        WebsiteListActivity.nameHanja = extras.getString("qNameHanjaString");
        WebsiteListActivity.blackWhite = extras.getString("qBlackWhite");
    }
}
