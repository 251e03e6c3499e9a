// Stand-in for Play Billing: see BillingClient.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject purchaseInfo;

    /**
     * This stub ignores the signature, unlike Play Billing, which keeps it for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        purchaseInfo = new JSONObject(jsonPurchaseInfo);
    }

    public String getPurchaseToken() {
        return purchaseInfo.optString("purchaseToken");
    }
}
