// Stand-in for the Google Mobile Ads SDK: see MobileAds.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: a real, blank view of the ad size's height. */
public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    /** The banner answers with its blank ad: it stays as it is, and no listener is set to be told. */
    public void loadAd(AdRequest adRequest) {
    }

    /** The blank ad holds nothing to release. */
    public void destroy() {
    }
}
