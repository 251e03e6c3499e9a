/*
 * Holds the InstallReferrerInfo to fill, the client whose answer it reads and a CountDownLatch
 * another thread waits on. The client calls back here once setup ends or the service drops, and
 * both paths count the latch down, so the waiter is never left blocked by this listener. On
 * success the info gets the referrer text, the click and install-begin times in seconds, and the
 * abx_tid query value as clickAdKey.
 */
package io.selvedex.sdk.core;

import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import io.selvedex.sdk.component.AbxLog;

import java.util.concurrent.CountDownLatch;

/**
 * Reads the install referrer into the info once the Play Store answers, then lets the waiting
 * first open go on, whatever the answer was.
 */
public class ReferrerStateListener implements InstallReferrerStateListener {
    private final InstallReferrerInfo info;
    private final InstallReferrerClient client;
    private final CountDownLatch latch;

    public ReferrerStateListener(InstallReferrerInfo info, InstallReferrerClient client, CountDownLatch latch) {
        this.info = info;
        this.client = client;
        this.latch = latch;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // Any other response leaves the info at 0 and null, and the latch is still released in
            // finally.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails details = client.getInstallReferrer();
                info.referrer = details.getInstallReferrer();
                info.clickTimestamp = details.getReferrerClickTimestampSeconds();
                info.installBeginTimestamp = details.getInstallBeginTimestampSeconds();
                // The referrer is a query string; the ad's click key is its abx_tid.
                if (info.referrer != null) {
                    // The made-up scheme and path let Uri parse the raw referrer as a query, so
                    // utm_source=x&abx_tid=42 gives the key 42, and a referrer without abx_tid
                    // gives null.
                    info.clickAdKey = Uri.parse("referrer://install/?" + info.referrer).getQueryParameter("abx_tid");
                }
            } else {
                AbxLog.d("Install referrer is not available: " + responseCode, true);
            }
            client.endConnection();
        } catch (Exception e) {
            AbxLog.e(e, true);
            // The connection is ended here too, since the exception may be thrown before the call
            // above.
            client.endConnection();
        } finally {
            latch.countDown();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // Only releases the waiter; whatever the info already holds stays, and nothing here
        // reconnects.
        latch.countDown();
    }
}
