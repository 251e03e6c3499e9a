/*
 * Receives the outcome of loading a rewarded interstitial ad for ResultProgressActivity. A loaded
 * ad is stored in the activity's rewardedAd field and given a FullScreenAdCallback that points
 * back to this loader, which is how that callback reaches the activity. A failed load is logged
 * and a toast asks the user to retry later, with rewardedAd left unchanged.
 */
package app.fortune;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import com.obvarex.perpetualcalendarjapan.ResultProgressActivity;

// Callback for loading the RewardedInterstitialAd.
public final class RewardedAdLoader extends RewardedInterstitialAdLoadCallback {
    private static final String TAG = "ResultProgressActivity";

    public final ResultProgressActivity activity;

    public RewardedAdLoader(ResultProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(TAG, "::: onAdFailedToLoad = " + loadAdError.getMessage());
        Toast.makeText(activity.getApplication(), "잠시 후 다시 시도해 보세요.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        // Stored first because the callback is then set through this field.
        activity.rewardedAd = ad;
        Log.i(TAG, "::: RewardedInterstitialAd. ================= 100 Line");
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenAdCallback(RewardedAdLoader.this);
        activity.rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
    }
}
