// Stand-in for the Play Billing library (not served by any registry): only the members that
// BillingManager calls. It answers unpaid; only a test's own call on BillingClient changes that.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> produits;

    private BillingFlowParams(List<ProductDetailsParams> produits) {
        this.produits = produits;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> produits;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> produits) {
            this.produits = produits;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(produits);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails produit;

        private ProductDetailsParams(ProductDetails produit) {
            this.produit = produit;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails produit;

            public Builder setProductDetails(ProductDetails produit) {
                this.produit = produit;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(produit);
            }
        }
    }
}
