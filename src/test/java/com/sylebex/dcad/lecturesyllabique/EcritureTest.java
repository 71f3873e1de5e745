package com.sylebex.dcad.lecturesyllabique;

import static com.sylebex.dcad.lecturesyllabique.OutilsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EcritureTest {

    private ActivityController<GenActivity> controleur;
    private GenActivity activite;
    private FragmentEcriture ecriture;

    @Before
    public void ouvreLEcriture() {
        remetAZero();
        // The controller is kept, not just the activity, so a test can pause, stop and restart it
        // later.
        controleur = Robolectric.buildActivity(GenActivity.class).setup();
        activite = controleur.get();
        activite.findViewById(R.id.buttonEcriture).performClick();
        attend();
        ecriture = (FragmentEcriture) activite.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void leMenuOuvreLesLettresLibresEtProposeLAchatPourLesAutres() {
        assertTrue(page(ecriture.webVueMenuEcrit).contains("dessin://dessin/z"));

        // Letter c is not free: no tracing dialog is attached, and the purchase alert is shown
        // instead.
        toucheLien(ecriture.webVueMenuEcrit, "dessin://dessin/c");
        assertNull(ecriture.getChildFragmentManager().findFragmentById(R.id.fragment));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Letter a is free, so the dialog opens on that letter and the fragment records that it is
        // showing.
        toucheLien(ecriture.webVueMenuEcrit, "dessin://dessin/a");
        DialogFragmentEcriture dialogue = dialogue();
        assertEquals("a", dialogue.laLettre);
        assertTrue(ecriture.ecritVisible);
    }

    @Test
    public void leDialogueDeTracéEtSesBoutons() {
        toucheLien(ecriture.webVueMenuEcrit, "dessin://dessin/t");
        DialogFragmentEcriture dialogue = dialogue();
        VueLettreModele lettre = dialogue.getView().findViewById(R.id.vueLettreModele);
        VueDessinModele modele = dialogue.getView().findViewById(R.id.vueDessinModele);
        VueDessin dessin = dialogue.getView().findViewById(R.id.vueDessin);
        VueLignes lignes = dialogue.getView().findViewById(R.id.vueLignes);
        // t : deux traits, le modèle gris les montre tous les deux
        assertEquals(3, lettre.lignes.size());
        assertEquals(1, lettre.lignesSecondaires.size());

        // Dessine starts the model animation, and anime draws enough frames for it to finish. The
        // model then holds the same 3 main segments and 1 secondary segment as the grey letter.
        clique(dialogue, R.id.buttonDessine);
        anime(modele);
        assertEquals(3, modele.lignes.size());
        assertEquals(1, modele.lignesSecondaires.size());

        // A down, move and up sequence on the drawing view leaves points in its private mPath,
        // which is read by reflection.
        dessin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 40, 0));
        dessin.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 80, 90, 0));
        dessin.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 80, 90, 0));
        Path trace = ReflectionHelpers.getField(dessin, "mPath");
        assertFalse(shadowOf(trace).getPoints().isEmpty());

        // Efface clears both the user's path and the animated model's segments.
        clique(dialogue, R.id.buttonEfface);
        assertTrue(shadowOf(trace).getPoints().isEmpty());
        assertTrue(modele.lignes.isEmpty());

        // The Seyès canvas shows 5 guide lines and moves the letter to y = 348 without changing
        // its segment count. The empty canvas hides all lines and puts the letter back at 500.
        clique(dialogue, R.id.buttonCanevasSeyes);
        assertEquals(5, lignes.montreLignes);
        assertEquals(348f, lettre.positionLettre.y, 0f);
        assertEquals(3, lettre.lignes.size());

        clique(dialogue, R.id.buttonCanevasVide);
        assertEquals(0, lignes.montreLignes);
        assertEquals(500f, lettre.positionLettre.y, 0f);

        // After the looper runs, closing removes the dialog and clears the fragment's visible
        // flag.
        clique(dialogue, R.id.buttonFermer);
        attend();
        assertFalse(dialogue.isAdded());
        assertFalse(ecriture.ecritVisible);
    }

    @Test
    public void uneLettreÀUnTraitReprisePuisTracéeJusquAuBout() {
        // a : un seul trait de 10 points, soit 9 segments
        toucheLien(ecriture.webVueMenuEcrit, "dessin://dessin/a");
        VueLettreModele lettre = dialogue().getView().findViewById(R.id.vueLettreModele);
        VueDessinModele modele = dialogue().getView().findViewById(R.id.vueDessinModele);
        // l'appli quittée puis retrouvée : onStart recharge la lettre
        controleur.pause().stop().start().resume();
        attend();
        // The views captured before the restart are the ones checked, so the reload is expected to
        // land in them.
        assertEquals(10, modele.pointsLettreX.size());
        assertEquals(9, lettre.lignes.size());

        clique(dialogue(), R.id.buttonDessine);
        anime(modele);
        assertEquals(9, modele.lignes.size());
    }

    @Test
    public void leModèleSeTraceAvantSaMiseEnPlaceEtSansPoints() {
        // Before any layout, the model still turns two letter points into two drawing points.
        // After a 100x100 layout with no points, it yields an empty list.
        VueDessinModele modele = new VueDessinModele(activite);
        modele.pointsLettreX.add(new PointFloat(0f, 0f));
        modele.pointsLettreX.add(new PointFloat(10f, 10f));
        modele.ecritLettreCustom();
        assertEquals(2, modele.points.size());

        modele.layout(0, 0, 100, 100);
        modele.pointsLettreX.clear();
        modele.ecritLettreCustom();
        assertTrue(modele.points.isEmpty());
    }

    @Test
    public void laVersionComplèteOuvreToutesLesLettres() {
        // Upper-case A is refused in the free version, while after setVersionComplete even z is
        // accepted.
        assertFalse(ecriture.testeAchetePage("A"));
        new GestionSettings(activite).setVersionComplete();
        assertTrue(ecriture.testeAchetePage("z"));
    }

    @Test
    public void pathChargerLitUnOuDeuxTraits() {
        // PathCharger reads a letter's outline by name. A has a single stroke of 10 points,
        // starting at x = 173 and ending at y = 400. T has a first stroke of 4 points and a second
        // of 2.
        PathCharger charge = new PathCharger(activite);
        charge.chargePathLettre("A");
        assertEquals(10, charge.pointsLettreX.size());
        assertEquals(173f, charge.pointsLettreX.get(0).x, 0f);
        assertEquals(400f, charge.pointsLettreX.get(9).y, 0f);
        assertTrue(charge.pointsLettreX2trait.isEmpty());

        charge.chargePathLettre("T");
        assertEquals(4, charge.pointsLettreX.size());
        assertEquals(2, charge.pointsLettreX2trait.size());
        assertEquals(61f, charge.pointsLettreX2trait.get(0).x, 0f);
        assertEquals(276f, charge.pointsLettreX2trait.get(1).y, 0f);
    }

    @Test
    public void pathChargerSauteLesRépétitionsDeSuite() {
        // pathLettreO : la boucle se ferme sur son point de départ, écrit deux fois de suite
        PathCharger charge = new PathCharger(activite);
        // Only one of the two repeated closing points is kept, leaving 9 points that end at (124,
        // 270).
        charge.chargePathLettre("O");
        assertEquals(9, charge.pointsLettreX.size());
        assertEquals(124f, charge.pointsLettreX.get(8).x, 0f);
        assertEquals(270f, charge.pointsLettreX.get(8).y, 0f);
    }

    @Test
    public void chaqueGroupeDeLettresALaPlaceDeSonGroupe() {
        // One letter per height group, each with its expected y without lines and with Seyès
        // lines. The full version is set so every letter opens.
        String[] lettres = {"f", "b", "g", "a"};
        float[] sansLignes = {410f, 500f, 300f, 400f};
        float[] seyes = {348f, 348f, 350f, 347f};
        new GestionSettings(activite).setVersionComplete();
        for (int i = 0; i < lettres.length; i++) {
            // popUpEcrit opens the dialog without a link. Each round closes the dialog, so
            // dialogue() finds the next one.
            ecriture.popUpEcrit(lettres[i]);
            attend();
            DialogFragmentEcriture dialogue = dialogue();
            VueLettreModele lettre = dialogue.getView().findViewById(R.id.vueLettreModele);
            dialogue.adapteSansLignes();
            // The letter is passed as the assertion message, so a failure names its group.
            assertEquals(lettres[i], sansLignes[i], lettre.positionLettre.y, 0f);
            dialogue.adapteLignesSeyes();
            assertEquals(lettres[i], seyes[i], lettre.positionLettre.y, 0f);
            clique(dialogue, R.id.buttonFermer);
            attend();
        }
    }

    /**
     * Gives null when no tracing dialog is attached.
     */
    private DialogFragmentEcriture dialogue() {
        return (DialogFragmentEcriture) ecriture.getChildFragmentManager().findFragmentById(R.id.fragment);
    }

    private static void clique(DialogFragmentEcriture dialogue, int id) {
        dialogue.getView().findViewById(id).performClick();
    }

    /** Assez d'images pour que l'animation du modèle aille au bout. */
    private static void anime(VueDessinModele modele) {
        // The bitmap takes the view's laid-out size. A view that was never laid out has width 0,
        // which createBitmap rejects.
        Canvas toile = new Canvas(Bitmap.createBitmap(modele.getWidth(), modele.getHeight(), Bitmap.Config.ARGB_8888));
        for (int image = 0; image < 10; image++) modele.draw(toile);
    }
}
