/*
 * Drives the in-app purchase flow of the reading screen through the test hooks on BillingClient.
 * Each test resets shared static state, may register the full-version product, and opens the
 * reading fragment. It then touches the link to locked page 9 and clicks through the two dialogs.
 * The next purchase-flow outcome is set on BillingClient before the buy button is clicked. The
 * assertions read the purchase state from the activity's view model, the latest toast, the
 * dialog's visibility and the stored full-version flag.
 */
package com.sylebex.dcad.lecturesyllabique;

import static com.sylebex.dcad.lecturesyllabique.OutilsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AchatTest {

    private GenActivity activite;
    private FragmentLecture lecture;

    @Before
    public void remetAZeroLeStandIn() {
        remetAZero();
    }

    /**
     * Registers the full-version product with its price "3,99 €" before the activity starts, so
     * the purchase dialog can append that price to its message.
     */
    private void demarreAvecLeProduit() {
        BillingClient.addProductForTest(BillingManager.SKU_INAPP_SYLLABC, "Version complète",
                "Toutes les pages et toutes les lettres", "3,99 €");
        demarreLaLecture();
    }

    private void demarreLaLecture() {
        activite = demarre();
        lecture = ouvreLecture(activite);
    }

    /** Page verrouillée, puis « Détails » : le dialogue d'achat. */
    private AlertDialog ouvreLAchat() {
        // Following the link to page 9 from page 0 shows the access alert, and its positive button
        // opens the purchase dialog. That dialog is the latest one once the looper has been
        // drained.
        toucheLien(pageLecture(lecture, 0), "goto://goto/9");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        attend();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Clicks the buy button and drains the main looper, so the billing callbacks and their UI
     * updates have run before any assertion.
     */
    private void achete(AlertDialog dialogue) {
        dialogue.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        attend();
    }

    @Test
    public void unAchatOuvreLaVersionComplète() {
        demarreAvecLeProduit();
        AlertDialog dialogue = ouvreLAchat();
        // With a product registered, the message is the description, a newline, then the product's
        // price.
        assertEquals(activite.getString(R.string.description_achat) + "\n3,99 €", shadowOf(dialogue).getMessage().toString());

        // The next flow answers OK with a purchased item; unAchatAnnuléNeChangeRien skips this
        // call and gets no purchase.
        BillingClient.setNextFlowResultForTest(BillingClient.BillingResponseCode.OK, Purchase.PurchaseState.PURCHASED);
        achete(dialogue);
        assertEquals(Integer.valueOf(1), activite.getActivityViewModel().getEtatPurchase_2().getValue());
        assertEquals(activite.getString(R.string.achat_effectue), ShadowToast.getTextOfLatestToast());
        assertFalse(dialogue.isShowing());
        assertTrue(new GestionSettings(activite).isVersionComplete());
        // A purchased item is acknowledged exactly once.
        assertEquals(1, BillingClient.acknowledgedCountForTest());

        // Once the full version is stored, the same link reaches page 9 instead of bouncing back
        // to page 8.
        toucheLien(pageLecture(lecture, 8), "goto://goto/9");
        assertEquals(9, lecture.myViewPager2.getCurrentItem());
    }

    @Test
    public void unAchatAnnuléNeChangeRien() {
        demarreAvecLeProduit();
        AlertDialog dialogue = ouvreLAchat();
        // No flow result was set, so the purchase state stays 0 and the dialog stays open.
        achete(dialogue);
        assertEquals(Integer.valueOf(0), activite.getActivityViewModel().getEtatPurchase_2().getValue());
        assertTrue(dialogue.isShowing());
        assertFalse(new GestionSettings(activite).isVersionComplete());
    }

    @Test
    public void unAchatDéjàFaitEstRestauré() {
        demarreAvecLeProduit();
        // ITEM_ALREADY_OWNED is handled as a restore: the state becomes 2 and the full version is
        // granted.
        BillingClient.setNextFlowResultForTest(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, Purchase.PurchaseState.PURCHASED);
        achete(ouvreLAchat());
        assertEquals(Integer.valueOf(2), activite.getActivityViewModel().getEtatPurchase_2().getValue());
        assertTrue(new GestionSettings(activite).isVersionComplete());
    }

    @Test
    public void unAchatQuiNEstPasPayéRetireLaVersionComplète() {
        demarreAvecLeProduit();
        BillingClient.setNextFlowResultForTest(BillingClient.BillingResponseCode.OK, Purchase.PurchaseState.PENDING);
        AlertDialog dialogue = ouvreLAchat();
        // The full version is set by hand before buying, so the test can see that a pending
        // purchase clears it and sends no acknowledge.
        new GestionSettings(activite).setVersionComplete();
        achete(dialogue);
        assertEquals(Integer.valueOf(9), activite.getActivityViewModel().getEtatPurchase_2().getValue());
        assertFalse(new GestionSettings(activite).isVersionComplete());
        assertEquals(0, BillingClient.acknowledgedCountForTest());
    }

    @Test
    public void sansProduitAcheterMontreLeProblèmeDeConnexion() {
        // With no product registered, the dialog has no price line, buying toasts the connection
        // problem, and the dialog stays open.
        demarreLaLecture();
        AlertDialog dialogue = ouvreLAchat();
        assertEquals(activite.getString(R.string.description_achat), shadowOf(dialogue).getMessage().toString());
        achete(dialogue);
        assertEquals(activite.getString(R.string.probleme_connection), ShadowToast.getTextOfLatestToast());
        assertTrue(dialogue.isShowing());
    }
}
