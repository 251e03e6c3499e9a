package io.selvedex.sdk.core;

import android.content.Context;

/**
 * What the Play Store says about this install; the fields stay 0 and null when it can't tell.
 */
public class InstallReferrerInfo {
    public long clickTimestamp;
    public long installBeginTimestamp;
    public String referrer;
    public String clickAdKey;

    /**
     * Starts empty; the referrer client fills it in for the given context's app.
     */
    public InstallReferrerInfo(Context context) {
    }
}
