package fortune;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obvarex.perpetualcalendarjapan.UserInfoActivity;

import app.fortune.UserInfoVideoListener;

/** Keeps the loaded native ad on the screen, which destroys it, and reports the end of its video there. */
public final class UserInfoAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final UserInfoActivity activity;

    public UserInfoAdLoadedListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new UserInfoVideoListener(activity));
    }
}
