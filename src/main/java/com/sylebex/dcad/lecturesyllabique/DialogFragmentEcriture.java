/*
 * Shows a dialog where a child traces one letter, laLettre, over a model of it. onCreateView
 * derives a screen scale factor, coeffEcran, and a vertical offset from the display density and
 * window size, and pushes them to the guide-line view and to both model views. It then lays the
 * letter out with no guide lines. onStart loads the letter's stroke points and copies them into
 * the fixed model view, which draws at once, and into the animated model view, which draws only
 * when the draw button is pressed. The remaining buttons erase, switch between Seyes ruled lines
 * and a blank canvas, or close the dialog and notify the host.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogFragmentEcriture extends DialogFragment implements View.OnClickListener {

    private VueLettreModele vueLettreModele;
    private VueDessinModele vueDessinModele;
    private VueDessin vueDessin;
    private VueLignes vueLignes;

    private ImageView boutonDessine, boutonEfface;
    private ImageView boutonFerme, boutonCanevasVide, boutonCanevasSeyes;
    private Toolbar toolBarBoutons;

    ArrayList<Point> points = new ArrayList<>();
    ArrayList<Point> points2trait = new ArrayList<>();

    /**
     * Stroke points loaded by PathCharger for the current letter; the 2trait list holds the second
     * point set it returns. Both lists are refilled on each load and copied into the two model
     * views.
     */
    private ArrayList<PointFloat> pointsLettreX = new ArrayList<>();
    private ArrayList<PointFloat> pointsLettreX2trait = new ArrayList<>();

    boolean mTwoPanes = false;

    /**
     * These letter groups choose the letter's vertical placement. Matching is an exact,
     * case-sensitive String.equals, so "j" belongs to grandesLettresBas while "J" belongs to
     * tresGrandesLettres. The three lists share no entry, so at most one group matches.
     */
    private List<String> grandesLettresHaut = new ArrayList<String>(Arrays.asList("b", "d", "h", "k", "l", "t"));
    private List<String> grandesLettresBas = new ArrayList<String>(Arrays.asList("g", "j", "p", "q", "y", "z"));
    private List<String> tresGrandesLettres = new ArrayList<String>(Arrays.asList("J", "G", "f"));

    /**
     * Used as-is for the group lookups, but upper-cased when loading the path. The default "A" is
     * in no group, so it takes the default placement.
     */
    String laLettre = "A";

    private float densite;
    /**
     * Scale applied to stroke widths and copied into every view. In this code the X and Y factors
     * are always set equal to it.
     */
    private float coeffEcran = 1;

    private float coeffEcranX = 1;
    private float coeffEcranY = 1;
    /**
     * Vertical shift for the lines and models, computed as (hauteurFenetre / 8 - 100) *
     * coeffEcran.
     */
    private float decalageLignesY = 0;


    final String TAG = " FragEcriture ";

    FermePopupEcritListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_ecriture, container, false);

        //---------------------------  Trouve les vues

        vueDessin = myView.findViewById(R.id.vueDessin);
        vueDessinModele = myView.findViewById(R.id.vueDessinModele);
        vueLettreModele = myView.findViewById(R.id.vueLettreModele);
        vueLignes = myView.findViewById(R.id.vueLignes);

        // taille de l'écran et densité par StyleHtml
        float largeurFenetre = StyleHtml.largeurFenetre(getActivity());
        float hauteurFenetre = StyleHtml.hauteurFenetre(getActivity());
        float largeurFenetrePixels = StyleHtml.largeurFenetrePixels(getActivity());
        densite = StyleHtml.getDensity(getActivity());

        // On a tablet the scale is the raw density. For example, density 2 and window height 1000
        // give a shift of (125 - 100) * 2 = 50.
        if (StyleHtml.isTablet(getActivity())) {
            coeffEcran = densite;
            coeffEcranX = coeffEcran;
            coeffEcranY = coeffEcran;
            decalageLignesY = (hauteurFenetre / 8 - 100) * coeffEcran;
            vueLignes.coefficientEcran = coeffEcran;
            vueLignes.coefficientEcranX = coeffEcranX;
            vueLignes.coefficientEcranY = coeffEcranY;

        } else {
            // On a phone the scale is two thirds of the density, or half the density if the window
            // width is under 340. For example, density 3 gives 2, or 1.5 on a narrow screen. A
            // window height under 800 makes the shift negative: a height of 600 with coeff 2 gives
            // (75 - 100) * 2 = -50.
            densite = densite * 2 / 3;
            if (largeurFenetre < 340) {
                densite = StyleHtml.getDensity(getActivity()) / 2;
            }
            coeffEcran = densite;
            coeffEcranX = coeffEcran;
            coeffEcranY = coeffEcran;
            vueLignes.coefficientEcran = coeffEcran;
            vueLignes.coefficientEcranX = coeffEcranX;
            vueLignes.coefficientEcranY = coeffEcranY;
            decalageLignesY = (hauteurFenetre / 8 - 100) * coeffEcran;

        }

        vueLignes.decalageLignesY = decalageLignesY;
        // The lines view gets the width in pixels but the height as returned by hauteurFenetre,
        // without a pixel variant.
        vueLignes.largeurFenetre = largeurFenetrePixels;
        vueLignes.hauteurFenetre = hauteurFenetre;

        vueDessinModele.coefficientEcran = coeffEcran;
        vueDessinModele.coefficientEcranX = coeffEcranX;
        vueDessinModele.coefficientEcranY = coeffEcranY;
        vueDessinModele.decalageLignesY = decalageLignesY;

        vueLettreModele.coefficientEcran = coeffEcran;
        vueLettreModele.coefficientEcranX = coeffEcranX;
        vueLettreModele.coefficientEcranY = coeffEcranY;
        vueLettreModele.decalageLignesY = decalageLignesY;

        // The same fixed offset of 400 goes to all three layered views, unscaled, so that the
        // lines and both model letters stay aligned.
        vueLignes.decalageY = 400;
        vueDessinModele.decalageY = 400;
        vueLettreModele.decalageY = 400;


        // Every button shares this fragment as its listener; onClick tells them apart by object
        // identity.
        boutonDessine = myView.findViewById(R.id.buttonDessine);
        boutonDessine.setOnClickListener(this);
        boutonEfface = myView.findViewById(R.id.buttonEfface);
        boutonEfface.setOnClickListener(this);
        boutonCanevasSeyes = myView.findViewById(R.id.buttonCanevasSeyes);
        boutonCanevasSeyes.setOnClickListener(this);
        boutonCanevasVide = myView.findViewById(R.id.buttonCanevasVide);
        boutonCanevasVide.setOnClickListener(this);
        boutonFerme = myView.findViewById(R.id.buttonFermer);
        boutonFerme.setOnClickListener(this);
        toolBarBoutons = myView.findViewById(R.id.toolbarBoutonsDessin);

        // --------------- Init vues
        vueLignes.montreLignes = 5;
        vueLignes.montreRepere = false;

        // Must run after coeffEcran is computed, because the stroke widths are multiplied by it.
        adapteSansLignes();

        Log.d(GenActivity.TAG, TAG+"on create" + " - width : " + largeurFenetre + " - height : " + hauteurFenetre + " - densite : " + densite + " - coeff ecran : " + coeffEcran);


        return myView;
    }


    @Override
    public void onStart() {
        super.onStart();

        Log.d(GenActivity.TAG, TAG + " onstart" + " - lettre : " + laLettre + " - decalageY : " + vueLignes.decalageY + " - decalagelignesY : " + vueLignes.decalageLignesY);

        Context contxt = getContext();

        // The letter is read here, so a host that sets laLettre must do so before the dialog
        // starts. Each start reloads the letter and replaces the points already in the views.
        chargeLettre(contxt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested on the Dialog fresh from the superclass, before the fragment's view becomes
        // its content, which is when Android still accepts window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Discards the previous points, then copies the path that a new PathCharger loads. Because the
     * key is upper-cased, "b" and "B" load the same path.
     */
    public void chargePathLettre(Context ctx) {

        pointsLettreX.clear();
        pointsLettreX2trait.clear();

        PathCharger pathCharger = new PathCharger(ctx);
        pathCharger.chargePathLettre(laLettre.toUpperCase());
        pointsLettreX.addAll(pathCharger.pointsLettreX);
        pointsLettreX2trait.addAll(pathCharger.pointsLettreX2trait);

    }

    void chargeVueCanevasVide(String laLettre) {

        // Hides only the animated model; the fixed letter and the user's drawing stay visible.
        vueDessinModele.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces the strokes of both model views with the loaded ones, so a new start does not draw
     * the letter twice. The fixed letter is drawn at once; vueDessinModele only gets the letter
     * and points, and draws when the draw button is pressed.
     */
    void chargeLettre(Context ctx) {

        chargePathLettre(ctx);

        // The fixed view is erased and its lists cleared before the new points are added, so
        // strokes from a previous letter or start are not kept.
        vueLettreModele.effaceDessin();
        vueLettreModele.pointsLettreX.clear();
        vueLettreModele.pointsLettreX2trait.clear();
        vueLettreModele.pointsLettreX.addAll(pointsLettreX);
        vueLettreModele.pointsLettreX2trait.addAll(pointsLettreX2trait);

        vueLettreModele.dessineLettreFixe();

        // The animated view only receives its data here. Nothing is drawn until ecritLettreCustom
        // is called from the draw button.
        vueDessinModele.laLettre = laLettre;
        vueDessinModele.pointsLettreX.clear();
        vueDessinModele.pointsLettreX2trait.clear();
        vueDessinModele.pointsLettreX.addAll(pointsLettreX);
        vueDessinModele.pointsLettreX2trait.addAll(pointsLettreX2trait);

    }

    @Override
    public void onClick(View view) {
        // The checks are independent ifs, but since view is a single object, at most one branch
        // runs per click.
        if (view == boutonDessine) {
            vueDessinModele.ecritLettreCustom();
        }
        if (view == boutonEfface) {
            // Erase clears both the animated model and the child's drawing, but leaves the fixed
            // model letter in place.
            vueDessinModele.effaceDessin();
            vueDessin.effaceDessin();
        }
        if (view == boutonCanevasSeyes) {
            canevasSeyes();
        }
        if (view == boutonCanevasVide) {
            canevasVide();
        }

        if (view == boutonFerme) {
            // The dialog is dismissed first, then the host is told. A null listener just skips the
            // notice, so the dialog also works with no host callback set.
            dismiss();
            if (listener != null) {
                listener.fermePopupEcrit();
            }
        }
    }

    /**
     * Lays out the letter for the blank canvas. Size is 1.0 on a tablet and 0.8 on a phone. Stroke
     * widths are 16 and 6 on a tablet, 12 and 4 on a phone, all scaled by coeffEcran: a phone with
     * coeff 2 gives 24 for the model letter and 8 for drawing. Both model views get identical
     * placement so the fixed and animated letters overlap, and the user's drawing view shares the
     * animated model's width.
     */
    public void adapteSansLignes() {

        float tailleLettre;
        float largeurTraitLettre = 16;
        float largeurTraitDessin = 6;

        if (StyleHtml.isTablet(getActivity())) {
            tailleLettre = 1.0f;
        } else {
            tailleLettre = 0.80f ;
        }

        if (StyleHtml.isTablet(getActivity())) {
            largeurTraitLettre = 16;
            largeurTraitDessin = 6;
        } else {
            largeurTraitLettre = 12;
            largeurTraitDessin = 4;
        }

        largeurTraitLettre = largeurTraitLettre * coeffEcran;
        largeurTraitDessin = largeurTraitDessin * coeffEcran;

        // Clears the guide markers left by a previous canvas before the layout changes.
        vueLignes.effaceReperes();

        // Only the vertical position depends on the group: 410 for tresGrandesLettres, 500 for
        // grandesLettresHaut, 300 for grandesLettresBas, and 400 for anything else. x is always
        // 50.
        if (tresGrandesLettres.contains(laLettre)) {
            vueLignes.montreLignes = 0;
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 410f;
            vueDessinModele.tailleLettre = tailleLettre;
            vueDessinModele.tailleLettreX = tailleLettre;
            vueDessinModele.tailleLettreY = tailleLettre;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 410f;
            vueLettreModele.tailleLettre = tailleLettre;
            vueLettreModele.tailleLettreX = tailleLettre;
            vueLettreModele.tailleLettreY = tailleLettre;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        } else if (grandesLettresHaut.contains(laLettre)) {
            vueLignes.montreLignes = 0;
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 500f;
            vueDessinModele.tailleLettre = tailleLettre;
            vueDessinModele.tailleLettreX = tailleLettre;
            vueDessinModele.tailleLettreY = tailleLettre;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 500f;
            vueLettreModele.tailleLettre = tailleLettre;
            vueLettreModele.tailleLettreX = tailleLettre;
            vueLettreModele.tailleLettreY = tailleLettre;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        } else if (grandesLettresBas.contains(laLettre)) {
            vueLignes.montreLignes = 0;
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 300f;
            vueDessinModele.tailleLettre = tailleLettre;
            vueDessinModele.tailleLettreX = tailleLettre;
            vueDessinModele.tailleLettreY = tailleLettre;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 300f;
            vueLettreModele.tailleLettre = tailleLettre;
            vueLettreModele.tailleLettreX = tailleLettre;
            vueLettreModele.tailleLettreY = tailleLettre;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        } else {
            vueLignes.montreLignes = 0;
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 400f;
            vueDessinModele.tailleLettre = tailleLettre;
            vueDessinModele.tailleLettreX = tailleLettre;
            vueDessinModele.tailleLettreY = tailleLettre;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 400f;
            vueLettreModele.tailleLettre = tailleLettre;
            vueLettreModele.tailleLettreX = tailleLettre;
            vueLettreModele.tailleLettreY = tailleLettre;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        }

        if (StyleHtml.isTablet(getActivity())) {

        } else {

        }

    }

    /**
     * Lays out the letter on Seyes ruled lines. Stroke widths are 12 and 4 times coeffEcran on
     * every device type. The size is 0.62, with X/Y at 0.61, or 0.58 for letters in no group. The
     * vertical position is 348, 348, 350 or 347, following the same group order as
     * adapteSansLignes.
     */
    public void adapteLignesSeyes() {

        float largeurTraitLettre = 16;
        float largeurTraitDessin = 6;

        // Five lines are shown in this mode; adapteSansLignes is what sets this back to 0.
        vueLignes.montreLignes = 5;

        largeurTraitLettre = 12 * coeffEcran;
        largeurTraitDessin = 4 * coeffEcran;
        if (tresGrandesLettres.contains(laLettre)) {
            Log.d(GenActivity.TAG, TAG + " tr grand lettr");
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 348f;
            vueDessinModele.tailleLettre = 0.62f;
            vueDessinModele.tailleLettreX = 0.61f;
            vueDessinModele.tailleLettreY = 0.61f;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 348f;
            vueLettreModele.tailleLettre = 0.62f;
            vueLettreModele.tailleLettreX = 0.61f;
            vueLettreModele.tailleLettreY = 0.61f;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        } else if (grandesLettresHaut.contains(laLettre)) {
            Log.d(GenActivity.TAG, TAG + "grand lettr haut");
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 348f;
            vueDessinModele.tailleLettre = 0.62f;
            vueDessinModele.tailleLettreX = 0.61f;
            vueDessinModele.tailleLettreY = 0.61f;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 348f;
            vueLettreModele.tailleLettre = 0.62f;
            vueLettreModele.tailleLettreX = 0.61f;
            vueLettreModele.tailleLettreY = 0.61f;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        } else if (grandesLettresBas.contains(laLettre)) {
            Log.d(GenActivity.TAG, TAG + "grand lettr bas");
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 350f;
            vueDessinModele.tailleLettre = 0.62f;
            vueDessinModele.tailleLettreX = 0.61f;
            vueDessinModele.tailleLettreY = 0.61f;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 350f;
            vueLettreModele.tailleLettre = 0.62f;
            vueLettreModele.tailleLettreX = 0.61f;
            vueLettreModele.tailleLettreY = 0.61f;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        } else {
            Log.d(GenActivity.TAG, TAG + "autres lettres ???");
            vueDessinModele.positionLettre.x = 50f;
            vueDessinModele.positionLettre.y = 347f;
            vueDessinModele.tailleLettre = 0.62f;
            vueDessinModele.tailleLettreX = 0.58f;
            vueDessinModele.tailleLettreY = 0.58f;

            vueLettreModele.positionLettre.x = 50f;
            vueLettreModele.positionLettre.y = 347f;
            vueLettreModele.tailleLettre = 0.62f;
            vueLettreModele.tailleLettreX = 0.58f;
            vueLettreModele.tailleLettreY = 0.58f;
            vueLettreModele.setLargeurTrait(largeurTraitLettre);
            vueDessinModele.setLargeurTrait(largeurTraitDessin);
            vueDessin.setLargeurTrait(largeurTraitDessin);
        }

        if (StyleHtml.isTablet(getActivity())) {

        } else {

        }

        // Drawn last, once montreLignes and the letter placement are set.
        vueLignes.traceLignesSeyesGen();
    }

    /**
     * Clears all three drawing layers, then re-lays-out and redraws only the fixed letter. The
     * points already loaded are reused, so no path reload happens. The animated model stays empty
     * until the draw button is pressed.
     */
    public void canevasSeyes() {
        vueDessin.effaceDessin();
        vueDessinModele.effaceDessin();
        vueLettreModele.effaceDessin();
        adapteLignesSeyes();
        vueLettreModele.dessineLettreFixe();
    }

    /**
     * Same sequence as canevasSeyes but with the blank layout. adapteSansLignes itself clears the
     * guide markers and hides the lines.
     */
    public void canevasVide() {
        vueDessin.effaceDessin();
        vueDessinModele.effaceDessin();
        vueLettreModele.effaceDessin();
        adapteSansLignes();
        vueLettreModele.dessineLettreFixe();


    }
}
