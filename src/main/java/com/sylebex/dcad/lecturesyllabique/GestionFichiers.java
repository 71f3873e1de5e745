/*
 * Reads the app's bundled assets and appends text to a log file. chargeFichiersAssets returns one
 * asset as a single string and chargePath returns it as a list of lines. Both open
 * dossier/fichier.extention through the stored context's AssetManager and turn an IOException into
 * an empty result, or a partial one for chargePath. The remaining methods build fixed asset URLs
 * and name lists, and testePath logs a check built on chargePath.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class GestionFichiers {

    String TAG= "GestFich";

    Context myContext;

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


    public GestionFichiers(Context context) {
        myContext=context;
    }

    String requestUrlFromFile(String inFileName) {
        return "file:///android_asset/" + "pages/" + inFileName;
    }

    /**
     * Returns a new list on each call, so a caller can change it without touching lettresD.
     */
    ArrayList<String> getListeLettres(){
       ArrayList<String> lettres=new ArrayList<String>();

        for (String inclus:lettresD) {
            lettres.add(inclus);
        }
        return lettres;
    }


    String getPathAsset(){
        return "file:///android_asset/";

    }

        /**
         * The loop bound fixes the count at indices 0 to 52, giving "page0.html" through
         * "page52.html".
         */
        ArrayList<String> getListePages(){



        ArrayList<String>listePages=new ArrayList<String>();
        for(int i=0;i<53;i++){
            listePages.add("page"+i+".html");
        }

        return  listePages;
    }


    /**
     * Sizes the buffer from available(), fills it with one read and decodes it with the platform
     * default charset, which is UTF-8 on Android; for example ("pages375", "page3", "html") opens
     * pages375/page3.html.
     */
    String chargeFichiersAssets(String dossier, String fichier, String extention){
        String feuilleW="";
        int size = 0;
        Context context=myContext;
        AssetManager assetManager = context.getAssets();
        try {
            InputStream is = assetManager.open(dossier+"/"+fichier+"."+extention);

            size=is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            feuilleW = new String(buffer);

        } catch (IOException e) {

            // A missing or unreadable asset is only printed, and the method returns the empty
            // string.
            e.printStackTrace();

        }

        return feuilleW;
    }

    /**
     * Lines come back in file order without their terminators; after an IOException the list holds
     * what was read before it, and it is empty if the file could not be opened.
     */
    ArrayList<String> chargePath(String dossier, String fichier, String extention){
        ArrayList<String> liTempo=new ArrayList<String>();



        Context context=myContext;
        AssetManager assetManager = context.getAssets();

        try {

            InputStream is = assetManager.open(dossier+"/"+fichier+"."+extention);

            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String mLine = reader.readLine();
            while (mLine != null){

                liTempo.add(mLine);

                mLine = reader.readLine();


            }
            reader.close();


        } catch (IOException e) {
            e.printStackTrace();
        }


        return liTempo;
    }

    /**
     * Logs the lines of lettres/pathLettreA.txt that start with d=" both before and after
     * trimming, so a match seen only in the second log had leading whitespace. The counter also
     * counts blank lines, so only the first nine lines reach the last log.
     */
    void testePath(){
        Log.d(TAG, "teste path ?");
       int i=0;

        for(String s:chargePath("lettres", "pathLettreA", "txt")){
            if (!s.isEmpty()){
                if (s.startsWith("d=\"")){
                    Log.d(TAG, s);
                }

                s=s.trim();

                if (s.startsWith("d=\"")){
                    Log.d(TAG, "2 - "+s);
                }



            }
            i++;
            if (i<10){
                Log.d(TAG, s);
            }


        }


    }

    /**
     * Creates sdcard/<nomFichier>.txt when it is absent, then appends text and a line separator;
     * every IOException is printed and swallowed, so the caller gets no sign of failure.
     */
    public void appendLog(String text, String nomFichier)
    {
        File logFile = new File("sdcard/"+nomFichier+".txt");
        if (!logFile.exists())
        {
            try
            {
                logFile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        try
        {
            // true to set append to file flag
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }



}
