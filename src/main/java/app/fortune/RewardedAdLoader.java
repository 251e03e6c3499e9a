package app.fortune;

import android.util.Log;
import android.widget.Toast;

import adload.RewardedLoadCallback;
import ads.AdLoadError;
import androidx.activity.result.c_2;
import rewarded.RewardedInterstitial;

import com.obvarex.perpetualcalendarjapan.ResultProgressActivity;

// Callback for loading the RewardedInterstitialAd.
public final class RewardedAdLoader extends RewardedLoadCallback {
    private static final String TAG = "ResultProgressActivity";

    public final ResultProgressActivity activity;

    public RewardedAdLoader(ResultProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedLoadFailed(AdLoadError loadAdError) {
        // On failure rewardedAd is left unchanged and the user is asked to retry later.
        Log.i(TAG, "::: onAdFailedToLoad = " + loadAdError.message);
        Toast.makeText(activity.getApplication(), "잠시 후 다시 시도해 보세요.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedAdLoaded(Object ad) {
        // The cast assumes the loader hands back a RewardedInterstitial; any other type throws
        // ClassCastException.
        activity.rewardedAd = (RewardedInterstitial) ad;
        Log.i(TAG, "::: RewardedInterstitialAd. ================= 100 Line");
        c_2 fullScreenContentCallback =
                new FullScreenAdCallback(RewardedAdLoader.this);
        // Set right after storing the ad, so the show-failure fallback is in place whenever it is
        // shown.
        activity.rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
    }
}
