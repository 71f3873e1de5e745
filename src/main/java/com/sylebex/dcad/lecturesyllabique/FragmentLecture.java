/*
 * Reading screen: a horizontal ViewPager2 of pages from GestionFichiers, a strip of dots with a
 * cursor for jumping to a page, and a page-number label. After the first layout pass, the dot
 * diameter and spacing are computed from the strip width for 53 slots, the dots are created and
 * the cursor is placed. Touching the strip maps x to a page from 0 to 52. Swipes, touch releases
 * and the adapter's onGoto all pass through testeAchetePage; without the full version it refuses
 * pages 9 and up, asks for purchase and returns to page 8. The adapter also calls cause to speak a
 * syllable through the Parlos1 instance fetched in onStart, and calls popUpEcrit to open the
 * writing popup.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public  class FragmentLecture extends Fragment implements MyAdapterListener, FermePopupEcritListener {

    /**
     * May be null, in which case a refused page still redirects to page 8 but no purchase popup
     * appears.
     */
    TesteAchatListener acheteListener;
    ViewPager2 myViewPager2;

    // synthèse vocale
    Parlos1 nouveauParlos;

    // for no of pages
    private ImageView[] dots;
    private LinearLayout pager_indicator;
    private int dotsCount;
    Drawable dotSelected, dotNotSelected;

    // curseur permettant de choisir le n° de page
    TextView labelNumPage;
    TextView labelMontrePages;
    Button curseurPage;
    View vueRecupereTouches;

    /**
     * Set in the first global layout pass from the strip width; they drive dot size, cursor width
     * and the mapping from touch position to page.
     */
    float diamPoint=0,  espPoint=0, decalageIndicator=0;
    final String TAG = "FragLecture";
    MyAdapter myAdapter;

    boolean aideVisible = false, ecritVisible = false;

    /**
     * Updated by goTo with the last page it navigated to.
     */
    int indiceCourant = 0;

    public FragmentLecture() {
    }


    // =========================================================================================

    // =========================================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.activity_lecture, container, false);

        myViewPager2 = rootView.findViewById(R.id.view_pager);
        // add items to list
        GestionFichiers gestionFichiers = new GestionFichiers(this.getContext());
        ArrayList<String> fileList = gestionFichiers.getListePages();

        myAdapter = new MyAdapter(getContext(), fileList);
        // The adapter reports back through onGoto, cause and popUpEcrit on this fragment.
        myAdapter.listener = this;
        myAdapter.activity = this.getActivity();
        float largeurPix = StyleHtml.largeurFenetre(requireActivity());
        float hauteurPix = StyleHtml.hauteurFenetre(requireActivity());
        float densite = StyleHtml.getDensity(requireActivity());
        // The adapter receives the window size and density before it creates any page.
        myAdapter.largeurFenetre = largeurPix;
        myAdapter.hauteurFenetre = hauteurPix;
        myAdapter.densite = densite;

        Log.d(GenActivity.TAG, "FragLecture oncreate - largeur fen : " + largeurPix + " - hauteur : " + hauteurPix + " - densite : " + densite);


        myViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        myViewPager2.setAdapter(myAdapter);

        //for no of pages
        pager_indicator = rootView.findViewById(R.id.viewPagerCountDots);
        labelMontrePages = rootView.findViewById(R.id.labelMontrePages);
        labelNumPage = rootView.findViewById(R.id.labelNumPage);

        labelNumPage.setVisibility(View.INVISIBLE);

        vueRecupereTouches = rootView.findViewById(R.id.viewRecupereTouches);
        curseurPage = rootView.findViewById(R.id.curseurPage);
        int tailleTexteTitre = 14;
        // Later tests override earlier ones. For width 720 and height 1200, the size goes 18, then
        // 16, then 18, then 20 at width over 700, and stays 20 because the width is not over 800.
        if (largeurPix > 400) tailleTexteTitre = 16;
        if (largeurPix > 400 && hauteurPix > 800 ) tailleTexteTitre = 18;
        if (largeurPix > 600) tailleTexteTitre = 16;
        if (largeurPix > 600 && hauteurPix >= 800 ) tailleTexteTitre = 18;
        if (largeurPix > 700 ) tailleTexteTitre = 20;
        if (largeurPix > 800 ) tailleTexteTitre = 22;
        labelMontrePages.setTextSize(tailleTexteTitre);
        labelNumPage.setTextSize(tailleTexteTitre);

        labelMontrePages.setVisibility(View.INVISIBLE);
        labelMontrePages.setMaxLines(3);

        // attendre que le layout soit prêt pour rendre les mesures
        pager_indicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener removes itself so the dots are built once; otherwise each layout
                // pass would add another full set of dots to the strip.
                pager_indicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int lHaut = pager_indicator.getHeight();

                // getWidth is an int, so these are integer divisions. For width 1080: diameter
                // 2160/159 = 13, spacing 1080/162 + 1 = 7, and leftover 1080 − (13×53 + 7×54) =
                // 13.
                diamPoint = pager_indicator.getWidth() * 2  / 159;
                espPoint = (pager_indicator.getWidth() / 162) + 1; // le +1 est une bidouille
                decalageIndicator = pager_indicator.getWidth() - ( diamPoint * 53 + espPoint * 54) ;
                // A negative leftover means 53 dots and 54 gaps do not fit, so the gap shrinks by
                // one pixel and the leftover is recomputed.
                if (decalageIndicator < 0) {
                    espPoint =espPoint - 1;
                    decalageIndicator = pager_indicator.getWidth() - ( diamPoint * 53 + espPoint * 54) ;

                }
                Log.d(GenActivity.TAG, "FragLecturepag ind : somme espaces " + ( diamPoint * 53 + espPoint * 54) + " - decalageindicator : " + decalageIndicator );
                Log.d(GenActivity.TAG, "FragLecture pager indicator width : " + pager_indicator.getWidth() + " - esp : " + espPoint + " - diam : " + diamPoint );

                lHaut = pager_indicator.getHeight();

                // The cursor is one slot wide (gap plus diameter) and as tall as the strip.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (espPoint + diamPoint ), lHaut);

                curseurPage.setLayoutParams(params);

                CreateurShape unCreateurShape = new CreateurShape();
                dotSelected = unCreateurShape.creePoint((int) diamPoint, (int) diamPoint, true);
                dotNotSelected = unCreateurShape.creePoint((int) diamPoint, (int) diamPoint, false);

                // Needs diamPoint and both dot drawables, which is why it runs after they are
                // created.
                setPageViewIndicator();

                decalageIndicator = pager_indicator.getWidth() - ( diamPoint * 53 + espPoint * 54) ;
                // Puts the cursor on the first slot, offset by half a gap plus half the leftover
                // width, so the row of slots is centred.
                curseurPage.setX(espPoint / 2 + decalageIndicator / 2);
            }
        });

        // for no of pages
        myViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // A swipe onto a locked page jumps to page 8. That setCurrentItem call selects
                // page 8 in turn, which passes the test and updates the labels.
                if (testeAchetePage(position)) {
                    majLabels(position);
                } else {
                    goTo(8);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });

        Toolbar toolbarBas = rootView.findViewById(R.id.toolbar);
        toolbarBas.setVisibility(View.GONE);

        vueRecupereTouches.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int numPage;
                        // Removes half the leftover, then divides by the slot width. With the 1080
                        // example (slot 20, leftover 13), x = 200 gives (200 − 6.5)/20 = 9.675,
                        // which truncates to page 9.
                        numPage = (int) ((event.getX() - decalageIndicator / 2 ) / (espPoint + diamPoint));

                        // Clamped to 0–52, so lettresD must hold at least 53 entries for this
                        // index.
                        if (numPage > 52) numPage = 52;
                        if (numPage < 0) numPage = 0;

                        // While the finger is on the strip, the label shows the page number and
                        // its letters; goTo hides it again.
                        labelMontrePages.setVisibility(View.VISIBLE);
                        String unTexte = "page " + numPage + "\n"+ myAdapter.lettresD[numPage] ;


                        labelMontrePages.setText(unTexte);

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // On press, the cursor's left edge is at the finger; on move and
                                // release, it is centred on the finger by half a slot.
                                curseurPage.setX(event.getX());
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                curseurPage.setX(event.getX() - (espPoint + diamPoint) / 2);
                                return true;
                            case MotionEvent.ACTION_UP:
                                Log.d(GenActivity.TAG, "FragLectureAction UP page : "+ numPage);
                                curseurPage.setX(event.getX() - (espPoint + diamPoint ) / 2);
                                // Only the release navigates, and a locked page sends the reader
                                // to page 8.
                                if (testeAchetePage(numPage)) {
                                    goTo(numPage);
                                } else {
                                    goTo(8);
                                }


                                return true;
                            case MotionEvent.ACTION_CANCEL:
                                Log.d(TAG, "Action was CANCEL");

                                return true;
                            case MotionEvent.ACTION_OUTSIDE:
                                Log.d(TAG, "Movement occurred outside bounds of current screen element");
                                return true;
                            default:
                                return true;
                        }
                    }

                });
        return rootView;
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.d(GenActivity.TAG, "FragLecture on stop ");


    }


    // =========================================================================================
    @Override
    public void onStart() {
        super.onStart();
        Log.d(GenActivity.TAG, "FragLecture on start");
        // Fetches the shared instance with the application context on each start, then passes it
        // the PARLOS_INIT request.
        nouveauParlos = Parlos1.getInstance(getActivity().getApplicationContext());
        nouveauParlos.cause(Parlos1.PARLOS_INIT);
    }

    // =========================================================================================

    // for no of pages
    private void setPageViewIndicator()
    {
        Log.d(GenActivity.TAG, "FragLecture setPV ind : called");
        // Creates one dot per adapter item, all with the same one-slot-wide layout params, and
        // marks the first dot selected.
        dotsCount = myAdapter.getItemCount();
        dots = new ImageView[dotsCount];

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(Math.round(espPoint + diamPoint), Math.round(diamPoint));

        for(int i = 0; i < dotsCount; i++)
        {
            dots[i] = new ImageView(this.getContext());
            if (i == 0) {
                dots[0].setImageDrawable(dotSelected);
            } else {
                dots[i].setImageDrawable(dotNotSelected);
            }

            pager_indicator.addView(dots[i], params);

        }


    }

    // for no of pages
    private void updateDots()
    {
        Log.d(GenActivity.TAG, "FragLecture update dots");
        // Highlights the dot of the current item and moves the cursor to that dot's x position.
        for(int i=0; i< dotsCount; i++)
        {
            if (i == myViewPager2.getCurrentItem()) {
                dots[i].setImageDrawable(dotSelected);
                curseurPage.setX(dots[i].getX());
            } else {
                dots[i].setImageDrawable(dotNotSelected);
            }
        }

    }

    // =========================================================================================
    @Override
    public boolean onGoto(int numPage) {

        // Returns whether the requested page was allowed, even though a refusal still navigates to
        // page 8.
        boolean pageDispo = testeAchetePage(numPage);

        if (pageDispo) {
            goTo(numPage);
        } else {
            goTo(8);
        }

        return pageDispo;
    }

    // =========================================================================================
    void goTo(int numPage)
    {
        Log.d(GenActivity.TAG, "FragLecture goto " + numPage + "width " + myViewPager2.getWidth());
        labelMontrePages.setVisibility(View.INVISIBLE);
        // Jumps without smooth scrolling; the pager then calls onPageSelected for the same page.
        myViewPager2.setCurrentItem(numPage, false);

        majLabels(numPage);

        indiceCourant = numPage;

    }


    // =========================================================================================
    boolean testeAchetePage(int numPage)
    {
        GestionSettings gestionSettings = new GestionSettings(this.requireContext());
        boolean versionComplete = gestionSettings.isVersionComplete();

        // Pages 0 to 8 are free, and page 9 and up need the full version.
        if (!versionComplete && numPage >= 9)
        {
            Log.d (GenActivity.TAG, "XXXXXX ici pourquoi peut etre null ????");
            if (this.acheteListener != null) acheteListener.popupAchete();
            return false;
        } else
            return true;
    }


    // =========================================================================================
    void majLabels(int numPage)
    {
        // Page 0 shows no number.
        if (numPage > 0) {
            labelNumPage.setVisibility(View.VISIBLE);
            String unMessage = String.valueOf(numPage);
            labelNumPage.setText(unMessage);
        } else {
            labelNumPage.setVisibility(View.INVISIBLE);
        }

        updateDots();

    }

    // =========================================================================================
    @Override
    public void cause(String uneSyllabe)
    {
        // If resInit is 21, testePresenceVoixFR is called to check again. Codes 0, 11, 12 and 13
        // go to indiqueResultatInit, which shows a toast only for 11, 12 and 13; only 21 leads to
        // speaking.
        int reponse = nouveauParlos.resInit;
        if (reponse == 21) reponse = nouveauParlos.testePresenceVoixFR();
        Log.d(GenActivity.TAG, "FragLecture cause ??? resinit : " + reponse);
        if ((reponse == 0) || (reponse == 11) || (reponse == 12) || (reponse == 13)) {
            indiqueResultatInit(reponse);
        }

        if (reponse == 21)
        {
            String syllabeAXSyll = transformeSyll(uneSyllabe);
            // lecture de la syllabe
            reponse = nouveauParlos.cause(syllabeAXSyll);
            Log.d(GenActivity.TAG, "cause - reponse : " + reponse);
            if (reponse != 0) {
                indiqueResultatInit(reponse);
            }
        }
    }

    /**
     * Swaps certain syllable spellings for other spellings before they are spoken. Matching is
     * exact; for example, "to" becomes "tôt", and any unlisted syllable is returned unchanged.
     */
    String transformeSyll(String uneSyllabe){
        String res = uneSyllabe;

        if (uneSyllabe.equals("pa"))   res = "pas";
        if (uneSyllabe.equals("pai"))   res = "pè";
        if (uneSyllabe.equals("pe"))   res = "peu";
        if (uneSyllabe.equals("pee"))   res = "pé";
        if (uneSyllabe.equals("tee"))   res = "té";
        if (uneSyllabe.equals("tet"))   res = "tais";
        if (uneSyllabe.equals("tete"))   res = "tête";
        if (uneSyllabe.equals("to"))   res = "tôt";
        if (uneSyllabe.equals("reu"))   res = "re";
        if (uneSyllabe.equals("ca"))   res = "cas";
        if (uneSyllabe.equals("cu"))   res = "cul";
        if (uneSyllabe.equals("v"))   res = "vé";

        return res;
    }

    @Override
    public void popUpEcrit(String saLettre) {

            // Same flow as in the writing screen: the popup is added to R.id.fragment through the
            // child manager and the back stack, with this fragment as its listener.
            ecritVisible = true;

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // au lieu de DialogFragment...
            DialogFragmentEcriture unDialogFragmentEcriture = new DialogFragmentEcriture();

            // Ecrit le nom de la lettre ---------
            unDialogFragmentEcriture.laLettre = saLettre;
            unDialogFragmentEcriture.listener = this;
            // fin Ecrit le nom de la lettre ---------

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); // animations

            transaction.add(R.id.fragment, unDialogFragmentEcriture).addToBackStack(null).commit();
        }

        // =========================================================================================
        void enleveEcrit() {
            // Removes the fragment in R.id.fragment if one is there; the flag is reset either way.
            ecritVisible = false;
            FragmentManager fragmentManager = getChildFragmentManager(); // Fragment Manager
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment unDialogFragmentEcriture = fragmentManager.findFragmentById(R.id.fragment);

            if (unDialogFragmentEcriture != null) { // les animations
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                transaction.remove(unDialogFragmentEcriture).commit();
            }
        }


    // =========================================================================================
    // interface avec le popup - ferme le popup
    @Override
    public void fermePopupEcrit() {
            // Only clears the flag and does not remove the popup fragment.
            ecritVisible = false;
        }



    // =========================================================================================
    public void afficheDialog(int reponse) {
        // Picks the message from the code: 21 gives an empty text, 0, 11 and 13 keep the first
        // install text, 12 uses the voice text, and any other code shows a diagnostic with the
        // number.
        String message = " " + getActivity().getResources().getString(R.string.install_txt_to_speech);
        String message2 = " " + getActivity().getResources().getString(R.string.install_voix);

        switch (reponse) {
            case 21:
                message = "";
                break;

            case 0:
            case 11:
            case 13:
                break;

            case 12:
                message = message2;
                break;

            default:
                message = "parlos init pb ??? : " + reponse;
        }
        Log.d(GenActivity.TAG, "FragLecture" + message);

        AlertDialog.Builder unAlertDialogBuilder = new AlertDialog.Builder(this.getContext());
        unAlertDialogBuilder.setMessage(message);
        unAlertDialogBuilder.setPositiveButton("Fermer", null);
        unAlertDialogBuilder.show();
    }


    // =========================================================================================
    void indiqueResultatInit(int reponse) {
        // Codes 11 and 13 share the same install text; every other code shows nothing.
        switch (reponse)
        { case 12 : // synthèse vocale
            afficheMessageParlos(getActivity().getResources().getString(R.string.install_voix));
            break;

            case 11 : // synthèse vocale
                afficheMessageParlos(getActivity().getResources().getString(R.string.install_txt_to_speech));
                break;

            case 13 : // synthèse vocale
                afficheMessageParlos(getActivity().getResources().getString(R.string.install_txt_to_speech));
                break;

            default:
                break;

        }

    }

    // =========================================================================================
    void afficheMessageParlos(String lemessage)
    {

        // Messages from the speech code are shown as a toast rather than a dialog.
        afficheToast(lemessage);

    }

    // =========================================================================================
    void afficheToast(String lemessage) {
        // Shown for a long duration, centred on the screen.
        Toast toast = Toast.makeText(getActivity(), lemessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        toast.show();
    }

    // =========================================================================================
    void afficheDialog(String lemessage) {

        // A plain message dialog whose single button closes it.
        AlertDialog.Builder unAlertDialogBuilder = new AlertDialog.Builder(this.getContext());
        unAlertDialogBuilder.setMessage(lemessage);
        unAlertDialogBuilder.setPositiveButton("Fermer", null);
        unAlertDialogBuilder.show();
    }
}
