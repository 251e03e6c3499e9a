package fortune;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import app.fortune.UserInfoVideoListener;

import com.obvarex.perpetualcalendarjapan.UserInfoActivity;

/**
 * Keeps the loaded native ad on UserInfoActivity, which destroys it in onDestroy, and reports the
 * end of its video through UserInfoVideoListener.
 */
public final class UserInfoAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final UserInfoActivity activity;

    public UserInfoAdLoadedListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        MediaContent media = nativeAd.getMediaContent();
        if (media != null) {
            media.getVideoController().setVideoLifecycleCallbacks(new UserInfoVideoListener(activity));
        }
    }
}
