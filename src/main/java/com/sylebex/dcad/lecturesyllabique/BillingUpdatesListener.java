package com.sylebex.dcad.lecturesyllabique;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Callbacks for billing events; every list holds ProductDetails.
 */
public interface BillingUpdatesListener {
	void onProblemeConnection();
	void updateSimpleVerif(List<ProductDetails> productDetails);
	void updateVerifDejaAchete(List<ProductDetails> productDetails) ;
	void recuperePrix(String prix);
}
