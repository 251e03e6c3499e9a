// Stand-in for Play Billing: see BillingClient.
package com.android.billingclient.api;

/**
 * The flow parameters hold nothing in this stub, unlike Play Billing, whose builder names the
 * product to buy.
 */
public final class BillingFlowParams {
    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
