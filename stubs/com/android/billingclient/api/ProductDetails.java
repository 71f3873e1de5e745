// Stand-in for the Play Billing library (not served by any registry): only the members that
// BillingManager calls. It answers unpaid; only a test's own call on BillingClient changes that.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String id, titre, description;
    private final OneTimePurchaseOfferDetails offre;

    ProductDetails(String id, String titre, String description, String prix) {
        this.id = id;
        this.titre = titre;
        this.description = description;
        this.offre = new OneTimePurchaseOfferDetails(prix);
    }

    public String getProductId() {
        return id;
    }

    public String getTitle() {
        return titre;
    }

    public String getDescription() {
        return description;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offre;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String prix;

        OneTimePurchaseOfferDetails(String prix) {
            this.prix = prix;
        }

        public String getFormattedPrice() {
            return prix;
        }
    }
}
