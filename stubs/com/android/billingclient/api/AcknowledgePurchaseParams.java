// Stand-in for the Play Billing library (not served by any registry): only the members that
// BillingManager calls. It answers unpaid; only a test's own call on BillingClient changes that.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String jeton;

    private AcknowledgePurchaseParams(String jeton) {
        this.jeton = jeton;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String jeton;

        public Builder setPurchaseToken(String jeton) {
            this.jeton = jeton;
            return this;
        }

        /**
         * A missing token still builds here, whereas the Play Billing library rejects it.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(jeton);
        }
    }
}
