package com.sylebex.dcad.lecturesyllabique;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Callbacks for billing events; every list holds ProductDetails despite the sku naming.
 */
public interface BillingUpdatesListener {
	void onProblemeConnection();
	void updateSimpleVerif(List<ProductDetails> skuDetails);
	void updateVerifDejaAchete(List<ProductDetails> skuDetails) ;
	void recuperePrix(String sku);
}
