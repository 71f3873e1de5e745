/*
 * Wraps a Play Billing client for a single in-app product: it connects, fetches that product's
 * details, publishes its formatted price, launches the purchase screen and reports the outcome.
 * Callers pass in the LiveData objects it writes to, so results reach them only as posted integer
 * codes on etatConnection and etatPurchase, plus a price string. Order matters: connecteService
 * must succeed and its details query must answer before lanceAchatFlow can do anything, because
 * the flow reads the details cached in listProductsDetails. Purchase results arrive later through
 * onPurchasesUpdated, which the client calls because this object is registered as its listener.
 */
package com.sylebex.dcad.lecturesyllabique

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Both state LiveData are shared with the caller, and this class only writes to them with
 * postValue, so observers see each new value on the main thread a moment later.
 */
class BillingManager(var context: Context, var etatConnection: MutableLiveData<Int>,
                     var etatPurchase: MutableLiveData<Int>) : PurchasesUpdatedListener {

    /**
     * Set true when setup finishes with OK and back to false on disconnection; connecteService
     * decides whether to connect by etatConnection, not by this flag.
     */
    var isServiceConnected = false
    /**
     * Response code of the latest product details query.
     */
    var billingClientResponseCode = 0
    /**
     * Cache of the last details answer; it stays uninitialized until the first query returns, and
     * both getDescriptionProduit and lanceAchatFlow read it instead of querying again.
     */
    var listProductsDetails: MutableLiveData<List<ProductDetails>> = MutableLiveData()
    var billingClient: BillingClient

    var fakeProdID1 = "android.test.purchased"

    init {
        Log.d(GenActivity.TAG, "BillingManager 35")
        // The client is built once per manager, with this object as purchase listener and
        // pending-purchase support switched on for one-time products, which the library requires
        // before build.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    companion object {
        private val TAG = GenActivity.TAG
        /**
         * The only product id that is queried and bought; creeListeProduits builds the query from
         * it.
         */
        const val SKU_INAPP_SYLLABC = "sku_syllabc_version_complete"
    }

    // --------------------------------------------
    // connection
    // --------------------------------------------
    // depart de la connection : s'il n'y a pas eu de connection, elle se fait.

    // puis on va chercher les détails du produit
    fun connecteService(stringPrix: MutableLiveData<String>, isSimpleVerif: Boolean) {

        // 1 : bonne connection
        if (etatConnection.value != 1) {
            // A connection is started only when etatConnection is not 1, so a call made after a
            // successful details query does nothing, while a state of 0, 9 or unset tries again.
            billingClient.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {

                    Log.d(TAG,"BillingManager onBillingSetupFinished " + billingResult.responseCode)

                    // Only an OK setup goes on to the details query; any other code posts
                    // connection state 9.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                        isServiceConnected = true
                        // accede si ok

                        getDescriptionProduit(stringPrix, isSimpleVerif)

                    } else {
                        Log.d(TAG,"BillingManager pb connection ? : " + billingResult.responseCode)
                        setMauvaiseConnection()
                    }

                }

                // Called by the library when the link to the store drops after setup; the state
                // becomes 9, so the next connecteService call reconnects.
                override fun onBillingServiceDisconnected() {
                    Log.d(TAG,"BillingManager onBillingServiceDisconnected")
                    // si deconnection
                    isServiceConnected = false
                    setMauvaiseConnection()
                }

            })

        }
    }

    // --------------------------------------------
    // get prix
    // --------------------------------------------

    fun creeListeProduits(): MutableList<QueryProductDetailsParams.Product> {

        // A single entry, the in-app product, so the answered details list holds at most that
        // product.
        val productlist: MutableList<QueryProductDetailsParams.Product> = ArrayList()

        productlist.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SKU_INAPP_SYLLABC)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        return productlist
    }

    /**
     * Reads only the first product's details and publishes only its formatted price; the title, id
     * and description string is built for the log. It expects liste to be non-null and non-empty,
     * which both callers check before calling.
     */
    fun updateInfoPrix(stringPrix: MutableLiveData<String>, liste : List<ProductDetails>?) {
        // TODO : faire en sorte qu'il s'occupe des différents achats possible
        Log.d(TAG, "BillingManager update info prix")

        val prodDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
        val productDetailsParamsList =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(liste!![0])
                .build()
        val productDetailsequals = liste[0].title + " - sku : " + liste[0].productId + " - description : " + liste[0].description
        prodDetailsParamsList.add(productDetailsParamsList)

        // This offer exists only for one-time products; when it is null no price is posted and
        // stringPrix keeps its previous value.
        val offer: ProductDetails.OneTimePurchaseOfferDetails? = liste[0].oneTimePurchaseOfferDetails

        if ((offer != null) ) {
            var priceString = productDetailsequals
            // For example, a price text of "2,99 €" gives a log line ending in " - 2,99 €".
            if (offer.formattedPrice != "") {
                priceString = "$productDetailsequals - ${offer.formattedPrice}"
            }
            Log.d(TAG,priceString)
            // postValue is used because this also runs inside the billing callback, off the main
            // thread.
            stringPrix.postValue(offer.formattedPrice)
        }

    }

    fun getDescriptionProduit(stringPrix: MutableLiveData<String>, isSimpleVerif: Boolean) {
        // on va chercher le prix payé et la description

        if (listProductsDetails.isInitialized) {
            // A cached non-empty list skips the query and just republishes the price; connection
            // state is left as it was in that case.
            listProductsDetails.value?.let { liste ->
                if (liste.isNotEmpty()) {
                    updateInfoPrix(stringPrix, liste)
                    return
                }
            }
        }

        val productDetailsQueryParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(creeListeProduits())
                .build()
        val bcisready = billingClient.isReady
        Log.d(TAG, "bill man listeprodDetails pas initialisee - bill client ready : $bcisready")

        // Asynchronous: the answer is cached first, then the connection is judged only by whether
        // any product came back, non-empty giving state 1 and a price update, empty giving state
        // 9.
        billingClient.queryProductDetailsAsync(productDetailsQueryParams) { billingResult, liste ->
            listProductsDetails.postValue(liste)
            Log.d(TAG, "get descript produits : reponse")
            billingClientResponseCode = billingResult.responseCode
            Log.d(TAG, "on sku details response : $billingClientResponseCode")
            // ITEM_NOT_OWNED posts purchase state 9 but does not stop the list handling below.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                setAchatNonEffectue()
            }
            if (liste.isNotEmpty()) {
                setBonneConnection()
                updateInfoPrix(stringPrix, liste)
            } else {
                Log.d(TAG, "BillingManager skuDetailsList vide ?")
                setMauvaiseConnection()
            }
        }
    }

    // --------------------------------------------
    // achat
    // --------------------------------------------

    fun lanceAchatFlow(activity: Activity?) {

        // The flow needs cached details; an uninitialized cache, a null value and an empty list
        // all end the same way, with connection state 9 and no purchase screen.
        if (listProductsDetails.isInitialized) {
            listProductsDetails.value?.let { liste ->
                if (liste.isNotEmpty()) {

                    // il y a un seul produit : version compete
                    Log.d(TAG,"BillingManager skuDetailsList ok")

                    val prodDetailsParams: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
                    val productDetailsParamsList =
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(liste[0])
                            .build()
                    prodDetailsParams.add(productDetailsParamsList)

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(prodDetailsParams)
                        .build()

                    // The activity must be non-null here; the outcome comes back later through
                    // onPurchasesUpdated, not from this call.
                    billingClient.launchBillingFlow(activity!!, billingFlowParams)
                } else {
                    Log.d(TAG, "BillingManager skuDetailsList vide ... 1 ")
                    // erreur
                    setMauvaiseConnection()
                }
            } ?: run {
                Log.d(TAG, "BillingManager skuDetailsList null ... 1 ")
                // erreur
                setMauvaiseConnection()
            }
        } else {
            Log.d(TAG, "BillingManager skuDetailsList vide ... 2 ")
            // erreur
            setMauvaiseConnection()
        }
    }


    // --------------------------------------------
    // resultat achat : quand il y en a un
    // --------------------------------------------

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancellation is only logged here, then also reaches the final else branch of the chain
        // below.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d(TAG, "onPurchasesUpdated() – user cancelled the purchase flow – skipping")
        }
        // OK with a list goes to updatePurchases; already owned posts purchase state 2, a network
        // error posts connection state 9, and any other code, including OK with a null list,
        // changes no state.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d(TAG, "onPurchasesUpdated() – billing response OK")
            updatePurchases(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Handle an error caused by a user trying to purchase an item that they already own.
            setConfirmeAchatRestaure()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR) {
            Log.d(TAG, "network error ${billingResult.responseCode}")
            setMauvaiseConnection()
        } else {
            // Handle any other error codes.
            Log.d(TAG, "onPurchasesUpdated() got unknown resultCode: ${billingResult.responseCode}")
        }
    }

    /**
     * Scans the purchases in order and stops at the first PURCHASED one, posting 1 and
     * acknowledging it if needed. If none is PURCHASED the loop ends and 9 is posted, even when
     * some are PENDING; an empty list posts nothing. For example, [PENDING, PURCHASED] gives 1,
     * while [PENDING] gives 9.
     */
    fun updatePurchases(purchases: List<Purchase>) {

        if (purchases.isNotEmpty()) {
            if (purchases[0].products.isNotEmpty()) {
                Log.d(TAG, " sku ${purchases[0].products[0]}")
            }
            for (purchas in purchases) {
                Log.d(TAG,"purch state ?? ${purchas.purchaseState}")
                if (purchas.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    setConfirmeAchat()
                    if (!purchas.isAcknowledged) {
                        Log.d(TAG, "purch not acknowledged ")
                        acknowledgePurchases(purchas)
                        return
                    } else {
                        Log.d(TAG, "purch acknowledged ")
                        return
                    }
                } else if (purchas.purchaseState == Purchase.PurchaseState.PENDING) {
                    // achat en attente : rien n'est fait
                } else if (purchas.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    setAchatNonEffectue()
                }
            }
            setAchatNonEffectue()
        }
    }

    /**
     * Acknowledges by the purchase token, and only for a non-null purchase not yet acknowledged;
     * the result changes no state here, since the caller has already posted purchase state 1.
     */
    private fun acknowledgePurchases(purchas: Purchase?) {

        if (purchas != null) {
            if (!purchas.isAcknowledged) {
                //purchas.purchaseToken : Returns a non-empty string that uniquely identifies the purchase.
                val acknowledgePurchaseParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchas.purchaseToken)
                    .build()

                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        // The purchase has been acknowledged.
                        if (purchas.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        }
                    }
                }
            }
        }
    }

    // --------------------------------------------
    // indicateur d'etat
    // --------------------------------------------

    fun setConfirmeAchat() {
        // Purchase state 1: a PURCHASED entry was seen.
        etatPurchase.postValue(1)
    }

    fun setConfirmeAchatRestaure() {
        // Purchase state 2: the store reported the item as already owned.
        etatPurchase.postValue(2)
    }

    fun setAchatNonEffectue() {
        // Purchase state 9: no purchase in the PURCHASED state.
        etatPurchase.postValue(9)
    }

    fun setMauvaiseConnection() {
        // Connection state 9: setup failed, the service disconnected, the details came back empty,
        // or the flow had no details.
        etatConnection.postValue(9)
    }

    fun setBonneConnection() {
        // Connection state 1: product details were received.
        etatConnection.postValue(1)
    }

    fun terminateBillingConnection() {
        // State 0 is posted before the client is ended, so the state no longer reads 1 and
        // connecteService will not skip the connection.
        etatConnection.postValue(0)
        billingClient.endConnection()
    }

}
