// Stand-in for the Play Billing library (not served by any registry): only the members that
// BillingManager calls. It answers unpaid; only a test's own call on BillingClient changes that.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String produit, jeton;
    private final int etat;
    boolean acquitte = false;

    Purchase(String produit, String jeton, int etat) {
        this.produit = produit;
        this.jeton = jeton;
        this.etat = etat;
    }

    public List<String> getProducts() {
        return Collections.singletonList(produit);
    }

    public int getPurchaseState() {
        return etat;
    }

    public boolean isAcknowledged() {
        return acquitte;
    }

    public String getPurchaseToken() {
        return jeton;
    }
}
