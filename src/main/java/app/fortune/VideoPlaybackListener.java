package app.fortune;

import ads.VideoControl;

import com.obvarex.perpetualcalendarjapan.BeopryundoScrollingActivity;

public final class VideoPlaybackListener extends VideoControl.PlaybackCallbacks {

    public final BeopryundoScrollingActivity activity;

    public VideoPlaybackListener(BeopryundoScrollingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnded() {
        // Only the end of playback is reported; other playback events leave the status text
        // unchanged.
        activity.videoStatusView.setText("Video status: Video playback has ended.");
    }
}
