package fortune;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obvarex.perpetualcalendarjapan.BeopryundoScrollingActivity;

import app.fortune.VideoPlaybackListener;

/** Keeps the loaded native ad on the screen, which destroys it, and reports the end of its video there. */
public final class FortuneAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final BeopryundoScrollingActivity activity;

    public FortuneAdListener(BeopryundoScrollingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoPlaybackListener(activity));
    }
}
