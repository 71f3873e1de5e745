/*
 * Keeps the purchase screen's LiveData across configuration changes and shares etatConnection and
 * etatPurchase with a BillingManager built at construction, so the manager's posted codes reach
 * observers directly. Connection, price and purchase calls are handed straight to the manager, and
 * the billing connection is ended when the ViewModel is cleared. The full-version flag is read
 * lazily from GestionSettings, while accordeVersionComplete and enleveVersionComplete write the
 * setting without updating isVersionComplete.
 */
package com.sylebex.dcad.lecturesyllabique

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

class GenActivityModel(application: Application) : AndroidViewModel(application), AcknowledgePurchaseResponseListener {

    var etatConnection : MutableLiveData<Int> = MutableLiveData()
    var etatPurchase : MutableLiveData<Int> = MutableLiveData()
    var stringInformation : MutableLiveData<String> = MutableLiveData()
    var isVersionComplete : MutableLiveData<Boolean> = MutableLiveData()
    var stringPrix: MutableLiveData<String> = MutableLiveData()

    // objet gerant billing
    @JvmField
    var billingManager : BillingManager

    var billingConnectionEstConnectee: Boolean = false

    init {
        // The manager writes into these same LiveData objects; they already exist here because
        // property initializers declared above run before this block.
        billingManager = BillingManager(application.applicationContext, etatConnection, etatPurchase)
    }

    // -------------------------
    // etats
    // -------------------------

    // -- etat de connection
    fun setEtatConnection(etat: Int) {
        // setValue must be called on the main thread, unlike the manager's postValue.
        etatConnection.value = etat
    }

    /**
     * The JvmName keeps this function from clashing on the JVM with the getter generated for the
     * public property of the same name.
     */
    @JvmName("getEtatConnection_2")
    fun getEtatConnection(): LiveData<Int> {
        // Defaults to 0, meaning no connection yet, so observers get a value at once; this
        // assignment also requires the main thread.
        if (!etatConnection.isInitialized) {
            etatConnection.value = 0
        }
        return etatConnection
    }

    // -- etat de l'achat

    @JvmName("getEtatPurchase_2")
    fun getEtatPurchase(): LiveData<Int> {
        if (!etatPurchase.isInitialized) {
            etatPurchase.value = 0
        }
        return etatPurchase
    }

    // -- chaine d'information

    fun setStringInformation(information: String) {
        stringInformation.value = information
    }

    @JvmName("getStringInformation_2")
    fun getStringInformation(): LiveData<String> {
        return stringInformation
    }

    // -- chaine prix

    fun setStringPrix(prix : String) {
        stringPrix.value = prix
    }

    @JvmName("getStringPrix_2")
    fun getStringPrix(): LiveData<String> {

        return stringPrix
    }

    // -- etat de la version compléte

    fun getIsVersionComplete(): LiveData<Boolean> {
        // isversion complete pourra etre interrogé n'importe quand

        if (!isVersionComplete.isInitialized) {
            val gestionSettings = GestionSettings(getApplication<Application>().applicationContext)
            // Loaded once, on first request; after that the stored setting is not read again by
            // this method.
            isVersionComplete.value = gestionSettings.isVersionComplete()
        }
        return isVersionComplete
    }

    // -------------------------
    // achat
    // -------------------------

    fun connecteService(simpleVerif: Boolean) {
        // TODO : enleve (Simple verif)
        Log.d(GenActivity.TAG, "model - billing manager connecte - simple verif : $simpleVerif")
        // Both branches pass the flag through unchanged.
        if (simpleVerif) {
            billingManager.connecteService(stringPrix, true)
        } else {
            billingManager.connecteService(stringPrix, false)
        }
    }

    fun lanceFlotAchat(activity: Activity?) {
        // Unless a details query has already filled the manager's cache, this only posts
        // connection state 9.
        billingManager.lanceAchatFlow(activity)
    }

    override fun onCleared() {
        // The billing client's lifetime ends with the ViewModel's.
        billingManager.terminateBillingConnection()
    }

    fun envoieMessageAchatComplet() {
        // The text comes from resources, so stringInformation carries the localized message.
        val replyMessage = getApplication<Application>().resources.getString(R.string.achat_effectue)
        setStringInformation(replyMessage)
    }

    fun envoieMessageAchatRestaure() {
        Log.d(GenActivity.TAG, "envoie msg restaure")
        val replyMessage = getApplication<Application>().resources.getString(R.string.achat_restaure)
        setStringInformation(replyMessage)
    }

    // -------------------------
    // version complete
    // -------------------------

    fun accordeVersionComplete() {
        val gestionSettings = GestionSettings(getApplication<Application>().applicationContext)
        gestionSettings.setVersionComplete()
    }

    fun enleveVersionComplete() {
        val gestionSettings = GestionSettings(getApplication<Application>().applicationContext)
        gestionSettings.setVersionIncomplete()
    }

    // -------------------------
    // divers
    // -------------------------

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // le code de reponse n'est pas exploite
        billingResult.responseCode
    }
}
