package app.fortune;

import android.widget.Toast;

import ads.AdEventListener;
import ads.AdLoadError;

import com.obvarex.perpetualcalendarjapan.BeopryundoScrollingActivity;

public final class NativeAdListener extends AdEventListener {


    public final BeopryundoScrollingActivity activity;

    public NativeAdListener(BeopryundoScrollingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(AdLoadError adError) {
        // The toast shows all three error parts, for example "domain: d, code: 3, message: m".
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        adError.domain,
                        adError.code,
                        adError.message);

        Toast.makeText(activity.getApplicationContext(),
                "Failed to load native ad with error " + error,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Clicks are ignored; only load failures reach the user.
     */
    @Override
    public void onAdClicked() {
    }
}
