// Stand-in for Play Billing (com.android.billingclient:billing, not served here): only the members the app calls.
// It connects at once and answers every purchase flow unpaid (USER_CANCELED); only a test's own call to
// addTestPurchase makes a flow answer with a purchase, which consumeAsync then consumes. Callbacks come on the
// main looper, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Stand-in only, for tests: the next purchase flows answer with this purchase until it is consumed. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    public void startConnection(BillingClientStateListener listener) {
        onMainThread(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = testPurchases.isEmpty() ? null : new ArrayList<>(testPurchases);
        int responseCode = purchases == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
        onMainThread(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(responseCode), purchases));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener listener) {
        String token = consumeParams.getPurchaseToken();
        boolean owned = testPurchases.removeIf(purchase -> purchase.getPurchaseToken().equals(token));
        int responseCode = owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        onMainThread(() -> listener.onConsumeResponse(new BillingResult(responseCode), token));
    }

    private static void onMainThread(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
