// Stand-in for the Play Billing library (not served by any registry): only the members that
// BillingManager calls. It answers unpaid; only a test's own call on BillingClient changes that.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> produits;

    private QueryProductDetailsParams(List<Product> produits) {
        this.produits = produits;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> produits;

        public Builder setProductList(List<Product> produits) {
            this.produits = produits;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(produits);
        }
    }

    public static final class Product {
        final String id;

        private Product(String id) {
            this.id = id;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String id;

            public Builder setProductId(String id) {
                this.id = id;
                return this;
            }

            public Builder setProductType(String type) {
                return this;
            }

            public Product build() {
                return new Product(id);
            }
        }
    }
}
