/*
 * Reports a failed native ad load in BeopryundoScrollingActivity as a long toast built from the
 * error's domain, code and message; clicks are ignored and other ad events are not overridden.
 */
package app.fortune;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.obvarex.perpetualcalendarjapan.BeopryundoScrollingActivity;

public final class NativeAdListener extends AdListener {


    public final BeopryundoScrollingActivity activity;

    public NativeAdListener(BeopryundoScrollingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Gives text such as "domain: d, code: 3, message: m", shown after the fixed prefix.
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        adError.getDomain(),
                        adError.getCode(),
                        adError.getMessage());

        Toast.makeText(activity.getApplicationContext(),
                "Failed to load native ad with error " + error,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdClicked() {
    }
}
