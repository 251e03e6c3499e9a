package fortune;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import app.fortune.VideoPlaybackListener;

import com.obvarex.perpetualcalendarjapan.BeopryundoScrollingActivity;

/**
 * Keeps the loaded native ad on BeopryundoScrollingActivity, which destroys it in onDestroy, and
 * reports the end of its video through VideoPlaybackListener.
 */
public final class FortuneAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final BeopryundoScrollingActivity activity;

    public FortuneAdListener(BeopryundoScrollingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        MediaContent media = nativeAd.getMediaContent();
        if (media != null) {
            media.getVideoController().setVideoLifecycleCallbacks(new VideoPlaybackListener(activity));
        }
    }
}
