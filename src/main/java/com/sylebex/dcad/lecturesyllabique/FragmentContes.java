/*
 * Shows a list of tales in one WebView and a single tale in a second one, with a button to go back
 * to the list. The list page is built from a styled HTML header plus an asset file. Its links use
 * a custom "contes" scheme, which the WebViewClient intercepts to load the named tale from assets
 * into the other view. Only one view is visible at a time: animeMontreConte shows the tale and the
 * button, and afficheMenuContes shows the list again. The font size is chosen from the window
 * width before either page is built.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class FragmentContes extends Fragment implements View.OnClickListener {

    WebView webVueContes;
    WebView webVueMenuContes;

    boolean aideVisible = false;

    Button boutonListeContes;

    int taillePolice = 14;

    String TAG = " FragContes ";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.activity_contes, container, false);
        webVueContes = rootView.findViewById(R.id.webVueContes);
        webVueContes.getSettings().setBuiltInZoomControls(true);
        // zoom sans afficher les contrôles :
        webVueContes.getSettings().setDisplayZoomControls(false);
        webVueMenuContes = rootView.findViewById(R.id.webVueMenuContes);
        boutonListeContes = rootView.findViewById(R.id.boutonListeContes);
        boutonListeContes.setOnClickListener(this);
        Toolbar toolBar = rootView.findViewById(R.id.toolbar);
        toolBar.setVisibility(View.GONE);

        float largeurFenetre = StyleHtml.largeurFenetre(getActivity());
        // Chosen by window width: a width under 600 keeps 14, 600 to 700 gives 18, and above 700
        // gives 20. For example, 650 gives 18 and 750 gives 20.
        if (largeurFenetre >= 600) taillePolice = 18;
        if (largeurFenetre > 700) taillePolice = 20;
        if (largeurFenetre > 800) taillePolice = 20;

        // Starts on the list, with the tale view and the back button hidden.
        webVueContes.setVisibility(View.INVISIBLE);
        boutonListeContes.setVisibility(View.INVISIBLE);
        boutonListeContes.setTextSize(taillePolice);
        webVueMenuContes.setVisibility(View.VISIBLE);

        prepareWebVue();

        chargeWebVueMenuContes();

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view registered with this listener, so any click returns to
        // the list.
        afficheMenuContes();
    }

    //----------------- Mes méthodes

    void prepareWebVue() {

        WebSettings webSettings = webVueMenuContes.getSettings();
        // These settings and the link handler below apply only to the list view; the tale view
        // gets zoom settings alone.
        webSettings.setJavaScriptEnabled(true);
        // zoom sans afficher les contrôles :
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webVueMenuContes.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUri(Uri.parse(url));

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUri(request.getUrl());
            }

            private boolean handleUri(Uri uri) {
                String scheme = uri.getScheme();
                String chaineLiens = "";
                try {
                    chaineLiens = URLDecoder.decode(uri.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (scheme.equals("contes")) {
                    int posContes = chaineLiens.indexOf("//contes");
                    String nomConte = chaineLiens.substring(posContes + 9, chaineLiens.length());
                    animeMontreConte(nomConte);
                }
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("=========", "on page finished");
                view.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Builds the list page from a style header sized by the view's current width and the font
     * size, followed by the indexContes asset. Passing null as the base URL loads it as inline
     * HTML.
     */
    void chargeWebVueMenuContes() {

        StyleHtml styleHtml = new StyleHtml();
        int largeurWebVue = webVueMenuContes.getWidth();
        String enTete = styleHtml.styleHtmlMenuContes(largeurWebVue, taillePolice);
        String debutBody = "<body>";
        String pageHtml = enTete + debutBody;

        GestionFichiers gestionFichiers = new GestionFichiers(getContext());
        String menuContes = gestionFichiers.chargeFichiersAssets("contes", "indexContes", "html");

        pageHtml += menuContes;
        webVueMenuContes.loadDataWithBaseURL(null, pageHtml, "text/html", "utf-8", null);
    }

    /**
     * Uses the same header as the list, then adjusts the tale's markup. A left margin of 30%
     * becomes 10%, and a line break is inserted before each "savoir :".
     */
    void chargeConte(String nomConte) {

        StyleHtml styleHtml = new StyleHtml();
        int largeurWebVue = webVueContes.getWidth();
        String pageHtml = styleHtml.styleHtmlMenuContes(largeurWebVue, taillePolice);

        String debutBody = "<body>";
        pageHtml += debutBody;

        GestionFichiers gestionFichiers = new GestionFichiers(getContext());
        String pageConte = gestionFichiers.chargeFichiersAssets("contes", nomConte, "html");

        pageHtml += pageConte;
        pageHtml = pageHtml.replace("style=\"margin-left: 30%\"", "style=\"margin-left: 10%\"");
        pageHtml = pageHtml.replace("savoir :", "<BR/>savoir :");

        webVueContes.loadDataWithBaseURL(null, pageHtml, "text/html", "utf-8", null);
    }

    void afficheMenuContes() {
        webVueContes.setVisibility(View.INVISIBLE);
        boutonListeContes.setVisibility(View.INVISIBLE);
        webVueMenuContes.setVisibility(View.VISIBLE);
    }

    /**
     * The views are switched before loading, so the tale view is already visible while its content
     * loads.
     */
    void animeMontreConte(String nomConte) {
        webVueMenuContes.setVisibility(View.INVISIBLE);
        boutonListeContes.setVisibility(View.VISIBLE);
        webVueContes.setVisibility(View.VISIBLE);
        chargeConte(nomConte);
    }


}
