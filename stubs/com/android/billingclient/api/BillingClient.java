// Stand-in for the Play Billing library (not served by any registry): only the members that
// BillingManager calls. It answers unpaid; only a test's own call on BillingClient changes that.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connects at once, knows no product and owns nothing. A flow ends USER_CANCELED unless a test
 * set its end. Listeners are called on the main thread, as the real client does.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    private static final List<ProductDetails> catalogue = new ArrayList<>();
    private static final List<Purchase> achats = new ArrayList<>();
    private static int codeProchainFlux = BillingResponseCode.USER_CANCELED;
    private static int etatProchainAchat = Purchase.PurchaseState.PURCHASED;
    private static int acquittements = 0;

    /** Test only: adds a product that queries will answer with. */
    public static void addProductForTest(String id, String title, String description, String price) {
        catalogue.add(new ProductDetails(id, title, description, price));
    }

    /** Test only: the next flow ends with this code; with OK, with a purchase in this state. */
    public static void setNextFlowResultForTest(int responseCode, int purchaseState) {
        codeProchainFlux = responseCode;
        etatProchainAchat = purchaseState;
    }

    /** Test only: how many purchases were acknowledged. */
    public static int acknowledgedCountForTest() {
        return acquittements;
    }

    /** Test only: back to the unpaid start. */
    public static void resetForTest() {
        catalogue.clear();
        achats.clear();
        codeProchainFlux = BillingResponseCode.USER_CANCELED;
        acquittements = 0;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler principal = new Handler(Looper.getMainLooper());
    private boolean pret = false;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        pret = true;
        principal.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return pret;
    }

    public void endConnection() {
        pret = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener reponse) {
        List<ProductDetails> trouves = new ArrayList<>();
        for (QueryProductDetailsParams.Product demande : params.produits) {
            for (ProductDetails produit : catalogue) {
                if (produit.getProductId().equals(demande.id)) trouves.add(produit);
            }
        }
        principal.post(() -> reponse.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), trouves));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = codeProchainFlux;
        List<Purchase> fin = null;
        if (code == BillingResponseCode.OK) {
            Purchase achat = new Purchase(params.produits.get(0).produit.getProductId(),
                    "jeton-" + (achats.size() + 1), etatProchainAchat);
            achats.add(achat);
            fin = Collections.singletonList(achat);
        }
        codeProchainFlux = BillingResponseCode.USER_CANCELED;
        List<Purchase> achatsFlux = fin;
        principal.post(() -> listener.onPurchasesUpdated(new BillingResult(code), achatsFlux));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener reponse) {
        for (Purchase achat : achats) {
            if (achat.getPurchaseToken().equals(params.jeton) && !achat.acquitte) {
                achat.acquitte = true;
                acquittements++;
            }
        }
        principal.post(() -> reponse.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }
}
