/*
 * Feeds a RecyclerView with one WebView per page, where the item position is the page number. Each
 * bind builds a whole HTML document in getDataHtml: a style header sized from the window width and
 * densite, a page body read from an asset folder chosen by device type and width, then string
 * rewrites for images, spacing and link colour. A WebViewClient catches every link tap and routes
 * it by URL scheme to MyAdapterListener. The constructor sets neither activity nor listener,
 * though binding and link handling both use them.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder > {

        /**
         * Only the size of this list is read here; the position, not the stored string, selects
         * the page file.
         */
        private ArrayList<String> arrayList = new ArrayList<>();

        String TAG=" Adapter ";

        float largeurFenetre=0;
        float hauteurFenetre=0;
        /**
         * Steers the font and margin choices in getDataHtml; at its default of 1 the
         * lowest-density branches apply.
         */
        float densite =1;

        Activity activity;

        String[] lettresD={
            "index",
            "i - u",
            "o - a",
            "e - é,è,ê",
            "p",
            "t",
            "r",
            "n",
            "m",
            "l",
            "c",
            "d",
            "v",
            "s",
            "b",
            "f",
            "j",
            "g",
            "ch",
            "ou",
            "on",
            "oi",
            "an - en",
            "in",
            "eu",
            "br pr dr vr",
            "fr tr cr gr",
            "bl pl fl",
            "cl gl",
            "ar or ir ur",
            "al ol il ul",
            "ac oc ic uc",
            "our oir eur",
            "ai ei air",
            "et est ette",
            "er et ez ier",
            "ô au eau",
            "ill ail euil eil eille",
            "ec el er es",
            "x - z",
            "s = z",
            "in ain ein",
            "gn",
            "y ay oy",
            "ce ci - ge gi",
            "k qu",
            "cue - gue gui",
            "oin ien",
            "ph ç oeu",
            "mp mb - tion",
            "sc scr sp st str",
            "h w aï oï",
            "lettre finale - pluriel",
            "alphabet"
    };

            private GestionFichiers GF;
            public MyAdapterListener listener; // l'interface pour parler à l'Activity
            private Context context;

            public class MyViewHolder extends RecyclerView.ViewHolder {
                WebView webVuePage;
                public MyViewHolder(View view) {
                    super(view);
                    webVuePage= view.findViewById(R.id.listRowVue);
                }
            }


            public MyAdapter(Context context, ArrayList<String> strings) {
                this.context = context;
                this.arrayList = strings;
                GF = new GestionFichiers(context);
            }


            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(context)
                        .inflate(R.layout.list_row_text, parent, false);

                return new MyViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final int position) {

                // A new client is attached on each bind, including when a recycled holder is
                // rebound to another position.
                holder.webVuePage.getSettings().setJavaScriptEnabled(true);
               holder.webVuePage.setWebViewClient(new WebViewClient(){

                    // Every path through handleUri returns true, so the WebView never follows a
                    // tapped link itself and each link only becomes a listener call.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return handleUri(Uri.parse(url));
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view,
                                                            WebResourceRequest request) {
                        return handleUri(request.getUrl());
                    }

                    /**
                     * handle uri logic for before/after android N
                     */
                    private boolean handleUri(final Uri uri) {
                        // Cutting text from the decoded form turns escapes such as %20 into
                        // characters first; UTF-8 is always supported, so url stays empty only if
                        // the catch were ever reached.
                        String url="";

                        String scheme=uri.getScheme();

                        try {
                            url=URLDecoder.decode(uri.toString(),"UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        Log.d("LINK : ", uri.toString());

                        if (scheme.equals("dessin")){

                            String s_lettre= url.substring(url.indexOf("//dessin") + 9, url.length());
                            listener.popUpEcrit(s_lettre);
                            return true;
                        }

                        if (scheme.equals("goto")){

                            // Skips the 6-character marker and its separator; a non-numeric
                            // remainder makes parseInt throw NumberFormatException. This branch
                            // has no return of its own and falls through to the final return true.
                            String s_number= url.substring(url.indexOf("//goto") + 7, url.length());

                            Log.d(GenActivity.TAG, TAG+ "goto "+s_number);

                            int pos= Integer.parseInt (s_number);
                            listener.onGoto(pos);
                        }


                        if (scheme.equals("syll")){

                            String s_syll= url.substring(url.indexOf("//syll") + 7, url.length());

                            cause(s_syll);

                            return true;
                        }
                        if (scheme.equals("syllprobl")){

                            String s_mot= url.substring(url.indexOf("//syllprobl") + 12, url.length());
                            // indexOf is case-sensitive, so when the URL spells the marker with a
                            // capital P, the offset is taken from "//syllProbl" instead.
                            if (url.contains("syllProbl")){
                                s_mot= url.substring(url.indexOf("//syllProbl") + 12, url.length());
                            }


                            cause(s_mot);

                            return true;
                        }

                        if (scheme.equals("mot")){

                            String s_mot= url.substring(url.indexOf("//mot") + 6, url.length());

                            cause(s_mot);

                            return true;
                        }

                        if (scheme.equals("phrase")){

                            String p_mot= url.substring(url.indexOf("//phrase") + 9, url.length());

                            cause(p_mot);

                            return true;
                        }


                        // Links with any other scheme are swallowed as well.
                        return true;
                    }

                    public void cause (String message){
                        listener.cause(message);
                    }
                });





                String contenuHtml = getDataHtml((int)StyleHtml.largeurFenetre(activity),position);

               // Pinch zoom stays available while the on-screen zoom buttons are hidden.
               holder.webVuePage.getSettings().setBuiltInZoomControls(true);
                holder.webVuePage.getSettings().setDisplayZoomControls(false);



                // With a null base URL, relative paths have no asset folder to resolve against,
                // which is why getDataHtml rewrites image sources to absolute asset URLs.
                holder.webVuePage.loadDataWithBaseURL(null, contenuHtml, "text/html", "utf-8", null);



            }
            @Override
            public int getItemCount() {
                return arrayList.size();
            }




            /**
             * Sets sizes through width checks in which each later, wider threshold overwrites the
             * earlier ones, so the largest matching bracket wins, and margins not reset by a
             * bracket keep their earlier values. For example, width 360 at position 2 gives police
             * 16, marginLat 27, leftGauche 38, policePetite 12 and policeMoyenne 14.
             */
            String getDataHtml(int largeurEcran,int position){
                StyleHtml styles=new StyleHtml();

                // The default margins survive only below 340: width 320 keeps marginLat 24 and
                // leftGauche 36, with police 11 at position 0 and 12 elsewhere.
                int police=12;
                int marginLat=24;
                int leftGauche=36;
                int policePetite;
                int policeMoyenne;

                int hauteurEcran=(int)(StyleHtml.hauteurFenetre(activity));


                if (largeurEcran<340 & position==0) {
                    police=11;

                }


                if (largeurEcran>=340 & largeurEcran<380) {
                    police=12;
                    if (position==0){
                        police=13;
                    }
                    if (position!=0) {
                        police=16;

                    }
                    marginLat=(police*2)-5;
                    leftGauche=(police*3)-10;
                }


                // The three density tests cover every value: up to 2 gives 16 and 2 and above
                // gives 14, and position 0 then takes one off, so densite 1 gives police 15,
                // marginLat 25 and leftGauche 35.
                if (largeurEcran>=380){

                    police=12;

                    if (densite <=1){
                        police=16;
                    }
                    if (densite<2 & densite>1){
                        police=16;
                    }
                    if (densite>=2){
                        police=14;
                    }


                    if (position==0){
                        police-=1;
                    }

                    marginLat=(police*2)-5;
                    leftGauche=(police*3)-10;


                }


                // from 580 on, the font size no longer depends on the density
                if (largeurEcran>=580){
                    // Only police is reset here, so the margins stay those of the 380 block;
                    // densite 2 at position 3 gives marginLat 23 and leftGauche 32 but police 18.
                    police=16;
                    if (position!=0){
                        police=18;
                    }

                }

                // Below 600 the small and medium sizes trail police by 4 and 2; from 600 on, the
                // blocks below set them again from their own police.
                if (largeurEcran<600){
                    policePetite=police-4;
                    policeMoyenne=police-2;
                }else{
                    policePetite=8;
                    policeMoyenne=10;

                }

                // Fixed sets per density replace the earlier values; densite 1 at position 0 gives
                // police 18, marginLat 40, leftGauche 60, policePetite 13 and policeMoyenne 15.
                if (largeurEcran>=600){

                    if (densite <=1){
                        police=20;
                        marginLat=40;
                        leftGauche=60;
                    }
                    if (densite<2 & densite>1){
                        police=20;
                        marginLat=40;
                        leftGauche=60;
                    }
                    if (densite>=2){
                        police=18;
                        marginLat=36;
                        leftGauche=54;
                    }


                    if (position==0){
                        police-=2;
                    }

                    policePetite=police-5;
                    policeMoyenne=police-3;



                }


                // All three density branches set the same values, so from 700 up to 800 density
                // has no effect; position 0 gives police 19, policePetite 13 and policeMoyenne 15.
                if (largeurEcran>=700){

                    if (densite <=1){
                        police=21;
                        marginLat=42;
                        leftGauche=63;
                    }
                    if (densite<2 & densite>1){
                        police=21;
                        marginLat=42;
                        leftGauche=63;
                    }
                    if (densite>=2){
                        police=21;
                        marginLat=42;
                        leftGauche=63;
                    }


                    if (position==0){
                        police-=2;
                    }

                    policePetite=police-6;
                    policeMoyenne=police-4;



                }


                if (largeurEcran>=800){

                    if (densite <=1){
                        police=25;
                    }
                    if (densite<2 & densite>1){
                        police=24;
                    }
                    if (densite>=2){
                        police=24;
                    }


                    if (position==0){
                        police-=2;
                    }

                    policePetite=police-8;
                    policeMoyenne=police-6;

                    // The margins are derived after the position 0 decrement, so densite 2 at
                    // position 0 gives police 22, marginLat 44, leftGauche 66, policePetite 14 and
                    // policeMoyenne 16.
                    marginLat=police*2;
                    leftGauche=police*3;

                }





                int maxHauteurLargeur=Math.max(hauteurEcran,largeurEcran);


                String styleString="";
                String dossier="pages";

                // The resulting folder is pages375 on non-tablets, pages600 on tablets narrower
                // than 700 and pages700 on wider tablets.
                if (StyleHtml.isTablet(activity)){
                    if (largeurEcran<700){
                        dossier="pages600";
                    }else{
                        dossier="pages";
                    }
                    if (largeurEcran>=700){
                        dossier="pages700";
                    }

                }


                if (!StyleHtml.isTablet(activity)){
                    dossier="pages375";
                }

                Log.d(GenActivity.TAG, TAG+" police ? : "+police+" get Data : "+dossier+"/page "+position);

                styleString=styles.styleHtml(largeurEcran,police,policePetite,policeMoyenne,marginLat,leftGauche);




                styleString+="<body>";

                styleString+=GF.chargeFichiersAssets(dossier,"page"+position,"html");







                // The long side is divided by the short side, so the ratio is at least 1 in either
                // orientation; 800 by 1280 gives 1.6, while 1000 by 1100 gives 1.1, which moves
                // the cursifDessin spans to class cache.
                float ratio=(float)hauteurEcran/(float)largeurEcran;
                if (ratio<1){
                    ratio=((float)largeurEcran/(float)hauteurEcran);
                }


                Log.d(GenActivity.TAG,  "ratio : "+ratio) ;



                if (ratio<1.25){
                    styleString=styleString.replace("<span class=\"cursifDessin\">","<span class=\"cache\">");

                }


                styleString=styleString.replace("<img src=\"../","<img src=\"");
                styleString=styleString.replace("<img src=\"","<img src=\""+GF.getPathAsset()+"imagesPages/");

                if (styleString.contains("Canevas")){
                    Log.d("myAdapter", "page : "+position+" - canevas ??");
                }




                // The patterns include the literal semicolon after the class, so only tags written
                // exactly that way change; a width of exactly 340 or 380 matches none of the three
                // rewrite blocks.
                if (largeurEcran<340){

                    if (!styleString.contains("class=\"cursifmoyen\"") & !styleString.contains("class=\"cursifmoyen_2\"")){
                        styleString=styleString.replace("<p class=\"moyen\";","<p  class=\"moyen\"; style=\"margin-top:15px\"");
                    }

                    if (styleString.contains("class=\"moyen_1\"") ){
                        styleString=styleString.replace("<p class=\"moyen_1\";","<p  class=\"moyen_1\"; style=\"margin-top:15px\"");
                    }

                    if (styleString.contains("class=\"moyen_2\"") ){
                        styleString=styleString.replace("<p class=\"moyen_2\";","<p  class=\"moyen_2\"; style=\"margin-top:15px\"");
                    }


                    styleString=styleString.replace("line-height:50px","line-height:30px");
                    styleString=styleString.replace("line-height:40px","line-height:30px");


                }


                // Uses the same paragraph rule as below 340 but with 20px, and loosens cursif
                // lines from 40px to 50px.
                if (largeurEcran>340 & largeurEcran<380){
                    styleString=styleString.replace("class=\"cursif\" style=\"line-height:40px\"","class=\"cursif\" style=\"line-height:50px\"");

                    if (!styleString.contains("class=\"cursifmoyen\"")  & !styleString.contains("class=\"cursifmoyen_2\"")){
                        styleString=styleString.replace("<p class=\"moyen\";","<p  class=\"moyen\"; style=\"margin-top:20px\"");
                    }

                    if (styleString.contains("class=\"moyen_1\"") ){
                        styleString=styleString.replace("<p class=\"moyen_1\";","<p  class=\"moyen_1\"; style=\"margin-top:20px\"");
                    }

                    if (styleString.contains("class=\"moyen_2\"") ){
                        styleString=styleString.replace("<p class=\"moyen_2\";","<p  class=\"moyen_2\"; style=\"margin-top:20px\"");
                    }

                }


                // Above 380 every moyen paragraph gets 30px, with no cursifmoyen check.
                if (largeurEcran>380){
                    styleString=styleString.replace("class=\"cursif\" style=\"line-height:40px\"","class=\"cursif\" style=\"line-height:50px\"");

                    styleString=styleString.replace("<p class=\"moyen\";","<p  class=\"moyen\"; style=\"margin-top:30px\"");
                    styleString=styleString.replace("<p class=\"moyen_1\";","<p  class=\"moyen_1\"; style=\"margin-top:30px\"");
                    styleString=styleString.replace("<p class=\"moyen_2\";","<p  class=\"moyen_2\"; style=\"margin-top:30px\"");
                }

                // Colours each dessin link inline with the value from the StyleHtml instance
                // created at the start of this method.
                styleString=styleString.replace("<a href=\"dessin","<a style=\"color:" + styles.couleurLettreDessin + "\" href=\"dessin");


                styleString+="</body>";

                return styleString;

            }

    }
