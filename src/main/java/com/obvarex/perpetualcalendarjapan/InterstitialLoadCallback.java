/*
 * Receives the result of the interstitial load started in TaekilMainActivity.onResume and stores
 * the ad in the static field that showInterstitialAd reads.
 */
package com.obvarex.perpetualcalendarjapan;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        TaekilMainActivity.interstitialAd = interstitialAd;
        Log.i("TaekilMainActivity", "::: onAdLoaded ======================= 50 Line");
    }

    // Handle the error
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TaekilMainActivity", loadAdError.getMessage());
        // With the field null, later showInterstitialAd calls only log.
        TaekilMainActivity.interstitialAd = null;
    }
}
