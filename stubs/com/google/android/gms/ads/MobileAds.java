// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served here): only the
// members the app calls. Every load answers with a blank ad, a shown full-screen ad is dismissed at once and a
// rewarded one grants its reward, all on the main looper; a test's own call to setTestFailures makes them fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean loadsFail, showsFail;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        onMainThread(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** Stand-in only, for tests: from now on every load (loads) and every show (shows) fails, or succeeds again. */
    public static void setTestFailures(boolean loads, boolean shows) {
        loadsFail = loads;
        showsFail = shows;
    }

    /** Stand-in only: answers a full-screen ad's load, with the ad or with the test's failure. */
    public static <AdT> void answerLoad(AdLoadCallback<AdT> callback, AdT ad) {
        LoadAdError error = loadError();
        onMainThread(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** Stand-in only: the error a load answers with, or null when it answers with an ad. */
    public static LoadAdError loadError() {
        return loadsFail ? new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads") : null;
    }

    /** Stand-in only: the error a show answers with, or null when the ad shows. */
    public static AdError showError() {
        return showsFail ? new AdError(0, "The ad can not be shown.", "com.google.android.gms.ads") : null;
    }

    /** Stand-in only: the SDK calls its listeners back on the main looper. */
    public static void onMainThread(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
