/*
 * Checks the tales screen. Before each test the app is reset and started, and the tales button is
 * clicked so the fragment tagged f2 can be fetched. One test follows a tale link from the menu
 * WebView and comes back through the list button, watching the visibility of both WebViews and of
 * the button. The other test calls chargeConte directly and inspects the HTML last loaded into the
 * tale WebView.
 */
package com.sylebex.dcad.lecturesyllabique;

import static com.sylebex.dcad.lecturesyllabique.OutilsTest.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContesTest {

    private FragmentContes contes;

    @Before
    public void ouvreLesContes() {
        remetAZero();
        GenActivity activite = demarre();
        activite.findViewById(R.id.buttonContes).performClick();
        attend();
        // The reading and writing screens are found the same way under the tags f0 and f1.
        contes = (FragmentContes) activite.getSupportFragmentManager().findFragmentByTag("f2");
    }

    @Test
    public void leMenuOuvreUnConteEtLeBoutonRamèneAuMenu() {
        assertTrue(page(contes.webVueMenuContes).contains("contes://contes/laTortue"));
        assertEquals(View.INVISIBLE, contes.webVueContes.getVisibility());

        toucheLien(contes.webVueMenuContes, "contes://contes/laTortue");
        assertEquals(View.INVISIBLE, contes.webVueMenuContes.getVisibility());
        assertEquals(View.VISIBLE, contes.webVueContes.getVisibility());
        assertEquals(View.VISIBLE, contes.boutonListeContes.getVisibility());
        assertTrue(page(contes.webVueContes).contains("La tortue et le lapin"));

        contes.boutonListeContes.performClick();
        assertEquals(View.VISIBLE, contes.webVueMenuContes.getVisibility());
        assertEquals(View.INVISIBLE, contes.webVueContes.getVisibility());
        assertEquals(View.INVISIBLE, contes.boutonListeContes.getVisibility());
    }

    @Test
    public void chargeConteAjouteUnRetourAvantSavoir() {
        contes.chargeConte("laTortue");
        // laTortue gets a <BR/> before « savoir : », while the lePetitChat page carries no <BR/>
        // at all.
        assertTrue(page(contes.webVueContes).contains("faut <BR/>savoir :"));
        contes.chargeConte("lePetitChat");
        assertFalse(page(contes.webVueContes).contains("<BR/>"));
    }
}
