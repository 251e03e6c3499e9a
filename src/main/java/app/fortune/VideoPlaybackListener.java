/*
 * Updates BeopryundoScrollingActivity's video status text when the ad's video finishes; other
 * video lifecycle events are not overridden.
 */
package app.fortune;

import com.google.android.gms.ads.VideoController;

import com.obvarex.perpetualcalendarjapan.BeopryundoScrollingActivity;

public final class VideoPlaybackListener extends VideoController.VideoLifecycleCallbacks {

    public final BeopryundoScrollingActivity activity;

    public VideoPlaybackListener(BeopryundoScrollingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        activity.videoStatusView.setText("Video status: Video playback has ended.");
    }
}
