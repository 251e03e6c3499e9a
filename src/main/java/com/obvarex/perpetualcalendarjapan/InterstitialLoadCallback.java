package com.obvarex.perpetualcalendarjapan;

import android.util.Log;

import x2.j_2;

public final class InterstitialLoadCallback extends h3.b_2 {

    @Override
    public final void C(Object interstitialAd) {
        // The loaded ad is kept in a static so any listener can show it.
        TaekilMainActivity.interstitialAd = (h3.a_2) interstitialAd;
        Log.i("TaekilMainActivity", "::: onAdLoaded ======================= 50 Line");
    }

    // Handle the error
    @Override
    public final void A(j_2 loadAdError) {
        Log.i("TaekilMainActivity", loadAdError.b);
        // A failed load clears the ad, so showInterstitialAd only logs.
        TaekilMainActivity.interstitialAd = null;
    }
}
