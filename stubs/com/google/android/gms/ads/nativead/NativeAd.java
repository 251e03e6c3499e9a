// Stand-in for the Google Mobile Ads SDK: see com.google.android.gms.ads.MobileAds. A blank native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final VideoController videoController = new VideoController();

    public MediaContent getMediaContent() {
        return () -> videoController;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
