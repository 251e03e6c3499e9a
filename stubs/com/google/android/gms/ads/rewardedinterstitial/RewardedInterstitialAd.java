// Stand-in for the Google Mobile Ads SDK: see com.google.android.gms.ads.MobileAds.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };

    private RewardedInterstitialAd() {
    }

    /**
     * The context, ad unit id and request go unused; the SDK fetches the ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        MobileAds.answerLoad(loadCallback, new RewardedInterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** The blank ad shows, grants its reward and is dismissed at once, unless a test made shows fail. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The activity goes unused, where the SDK shows the ad over it.
        AdError error = MobileAds.showError();
        FullScreenContentCallback callback = fullScreenContentCallback;
        MobileAds.onMainThread(() -> {
            if (error != null) {
                callback.onAdFailedToShowFullScreenContent(error);
                return;
            }
            callback.onAdShowedFullScreenContent();
            rewardListener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
            callback.onAdDismissedFullScreenContent();
        });
    }
}
