/*
 * Shows a menu of letters as an HTML page in a WebView and opens a writing popup for the letter
 * the user taps. onCreateView picks font, cell, button and spacing sizes from the window width and
 * density. It puts the generated style before an HTML asset and loads the result, then
 * prepareWebVue installs a client that intercepts every link. Links with the "dessin" scheme give
 * a letter, and testeAchetePage lets it through only with the full version or when the letter is
 * in a fixed free list. popUpEcrit adds a DialogFragmentEcriture as a child fragment with this
 * fragment as its close listener, and ecritVisible tracks whether that popup is open.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;

public class FragmentEcriture extends Fragment implements FermePopupEcritListener {

    /**
     * Set from outside; when it is null, a refused letter is ignored and no purchase popup
     * appears.
     */
    TesteAchatListener acheteListener;

    boolean mTwoPanes = false ;

    /**
     * handleUri declares a local variable of the same name, so a tapped letter never changes this
     * field.
     */
    String laLettre = "A";

    WebView webVueMenuEcrit;

    LinearLayout layoutBoutons;
    Toolbar toolBarBoutons;

    final String TAG = "FragEcriture ";

    /**
     * ecritVisible becomes true in popUpEcrit and false in enleveEcrit and fermePopupEcrit.
     */
    boolean aideVisible = false, ecritVisible = false;


    public FragmentEcriture() {
    }



    // =========================================================================================

    // =========================================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.activity_ecriture, container, false);

        webVueMenuEcrit = rootView.findViewById(R.id.webVueMenuEcrit);

        Toolbar toolbarBas = rootView.findViewById(R.id.toolbar);
        // The shared layout has a bottom toolbar that this screen hides.
        toolbarBas.setVisibility(View.GONE);

        //===========


        float largeurPix = StyleHtml.largeurFenetre(this.getActivity());
        float densite = StyleHtml.getDensity(this.getActivity());

        //===========


        int tailleLettre = 26, tailleCellule = 30, tailleEspace = 3, tailleBouton = 12;
        // The tiers run in order and each later test overrides the earlier ones. For example,
        // width 720 at density 2.0 gives 32/40/25/10, then 44/60/50/20 at 600 or more, then letter
        // size 50 at 700 or more, ending at 50/60/50/20.
        if (largeurPix  < 340) { // affichage smartphone
            tailleLettre = 26; tailleCellule = 10; tailleBouton = 12; tailleEspace = 8;
        } else
        {
            tailleLettre = 32; tailleCellule = 40; tailleBouton = 25; tailleEspace = 10;
        }

        if (largeurPix >=600) { // tablette
            tailleLettre = 44; tailleCellule = 60; tailleBouton = 50;  tailleEspace = 20;
        }
        if (largeurPix >=700) { // ecran moyen
            tailleCellule = 60; tailleBouton = 50; tailleEspace = 20;
            // The three density tests cover at most 1, strictly between 1 and 2, and 2 or more, so
            // exactly one sets the letter size.
            if (densite <= 1.0) { tailleLettre = 54; tailleCellule = 60; tailleBouton = 50; tailleEspace = 20; }
            if ((densite  < 2.0) && (densite > 1.0))  { tailleLettre = 52; tailleCellule = 60; tailleBouton = 50; tailleEspace = 20; }
            if (densite  >= 2.0) { tailleLettre = 50; tailleCellule = 60; tailleBouton = 50; tailleEspace = 20; }

        }
        if (largeurPix >=800) { // ecran tablette haute def
            tailleCellule = 60; tailleBouton = 50;  tailleEspace = 20;
            if (densite <= 1.0) { tailleLettre = 60; tailleCellule = 60; tailleBouton = 50; tailleEspace = 20; }
            if ((densite  < 2.0) && (densite > 1.0))  { tailleLettre = 58; tailleCellule = 60; tailleBouton = 50; tailleEspace = 20; }
            if (densite  >= 2.0) { tailleLettre = 56; tailleCellule = 60; tailleBouton = 50; tailleEspace = 20; }

        }

        StyleHtml unEnteteHtml = new StyleHtml();
        String style = unEnteteHtml.styleHtmlMenuEcrit(tailleLettre, tailleCellule, tailleBouton, tailleEspace);

        String myData = "<body>";

        // The style block goes before the body tag, and the asset markup is appended after it.
        myData = style + myData;

        //lecture du fichier html

        GestionFichiers gestionFichiers = new GestionFichiers(this.getContext());
        String maPage;

        maPage = gestionFichiers.chargeFichiersAssets("pages", "IndexEcriture", "html");

        myData = myData + maPage;

        // The base URL is null, so links in the page do not load anything; the client installed by
        // prepareWebVue intercepts them.
        webVueMenuEcrit.loadDataWithBaseURL(null, myData, "text/html", "utf-8", null);

        prepareWebVue();

        montreMenuLettres();

        return rootView;
    }



    // =========================================================================================
    void montreMenuLettres() { // rend (re)visible
        this.webVueMenuEcrit.setVisibility(View.VISIBLE);
    }

    // =========================================================================================
    void cacheMenuLettres() { // rend invisible
        this.webVueMenuEcrit.setVisibility(View.INVISIBLE);
    }

    // =========================================================================================
    void prepareWebVue() { // active le javascript et prepare

        webVueMenuEcrit.getSettings().setJavaScriptEnabled(true);
        // Both variants of shouldOverrideUrlLoading are overridden so that the String-based and
        // the request-based callbacks both reach handleUri.
        webVueMenuEcrit.setWebViewClient (new WebViewClient()
        {
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return handleUri(Uri.parse(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading (WebView view, WebResourceRequest request)
            {
                return handleUri (request.getUrl ());
            }

            private boolean handleUri (final Uri uri)
            {
                final String scheme = uri.getScheme ();
                String decodedUrl;
                try {
                    // Decodes percent escapes so a letter with an accent or other encoded
                    // character arrives readable; if decoding fails, the string becomes empty.
                    decodedUrl = URLDecoder.decode (uri.toString (), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace ();
                    decodedUrl = "";
                }

                if(scheme.equals("dessin"))
                {

                    int indexDebLettre = decodedUrl.indexOf ("//dessin") + 9;
                    int indexFinLettre = decodedUrl.length();

                    String laLettre = decodedUrl.substring (indexDebLettre, indexFinLettre);

                    // The check compares strings exactly, so only the lowercase spellings listed
                    // in testeAchetePage pass without the full version.
                    if (testeAchetePage(laLettre)) {
                        popUpEcrit(laLettre);
                    }
                }


                // tous les liens sont interceptés, la webview ne charge rien elle-même
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.d("=========", "on page finished");
                // The WebView becomes visible once the page has finished loading.
                view.setVisibility(View.VISIBLE);
            }

            public void onLoadResource(WebView view, String url) {

            }
        });


    }

    // =========================================================================================
    public void popUpEcrit(String saLettre) {

        ecritVisible = true;

        // Uses the child fragment manager, so the popup lives inside this fragment's R.id.fragment
        // container; adding it to the back stack lets Back remove it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // au lieu de DialogFragment...
        DialogFragmentEcriture unDialogFragmentEcriture = new DialogFragmentEcriture();

        // Ecrit le nom de la lettre ---------
        unDialogFragmentEcriture.laLettre = saLettre;
        // Lets the popup call fermePopupEcrit when it closes.
        unDialogFragmentEcriture.listener = this;
        // fin Ecrit le nom de la lettre ---------

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); // animations

        transaction.add(R.id.fragment, unDialogFragmentEcriture).addToBackStack(null).commit();
    }


    // =========================================================================================
    void enleveEcrit() {
        ecritVisible = false;
        FragmentManager fragmentManager = getChildFragmentManager(); // Fragment Manager
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Removes whatever fragment sits in R.id.fragment. If there is none, only the flag is
        // reset.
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
    boolean testeAchetePage(String laLettre)
    {
        GestionSettings gestionSettings = new GestionSettings(this.getContext());
        boolean versionComplete = gestionSettings.isVersionComplete();

        // Collection des lettres accessible
        String [] tableauLettresAccessibles = new String[] {"a", "b", "e", "i", "o", "u", "p", "t", "r", "n", "m"};

        // The list lookup uses equals. For example, "b" passes, while "c" or "B" is refused
        // without the full version and triggers the purchase popup.
        if (!versionComplete && !Arrays.asList(tableauLettresAccessibles).contains(laLettre))
        {
            if (this.acheteListener != null) acheteListener.popupAchete();
            return false;
        } else
            return true;
    }


}
