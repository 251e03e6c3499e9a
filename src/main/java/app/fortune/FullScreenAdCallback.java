/*
 * Handles a rewarded interstitial ad's full-screen events for ResultProgressActivity. Showing and
 * dismissal are only logged; when the ad fails to show, the result screen for the current static
 * menuFlag is opened directly, reached through the loader's activity.
 */
package app.fortune;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import static com.obvarex.perpetualcalendarjapan.ResultProgressActivity.menuFlag;

// Callback for the RewardedInterstitialAd.
public final class FullScreenAdCallback extends FullScreenContentCallback {
    private static final String TAG = "ResultProgressActivity";

    /**
     * The loader that attached this callback; its activity field is the screen told to open
     * results.
     */
    public final RewardedAdLoader owner;

    public FullScreenAdCallback(RewardedAdLoader rewardedAdLoader) {
        owner = rewardedAdLoader;
    }

    // Called when fullscreen content is shown.
    @Override
    public void onAdShowedFullScreenContent() {
        Log.i(TAG, "::: onAdShowedFullScreenContent");
    }

    // Called when fullscreen content failed to show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.i(TAG, "::: onAdFailedToShowFullScreenContent");
        // Only "1", "13" and "16-1" have a fallback; any other flag leaves the user on the current
        // screen after a failed show.
        if (menuFlag.equals("1")) {
            owner.activity.openScrollingResult();
        } else if (menuFlag.equals("13")) {
            owner.activity.openNameJudgeResult();
        } else if (menuFlag.equals("16-1")) {
            owner.activity.openTodayUnScrolling();
        }
    }

    // Called when fullscreen content is dismissed.
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i(TAG, "::: onAdDismissedFullScreenContent");
    }
}
