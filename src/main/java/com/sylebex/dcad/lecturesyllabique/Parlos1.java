/*
 * Keeps one shared text-to-speech engine for the app and uses it to speak French words.
 * getInstance creates the single instance, and its constructor starts the engine. The engine later
 * calls onInit, which checks the installed engines and the French voice and stores the outcome in
 * resInit. cause speaks a word only when resInit is 21, applying pitch and rate on each call;
 * otherwise it returns the stored code. getInstance rebuilds the engine whenever resInit is not
 * 21, so a failed or unfinished setup is retried on the next request.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Parlos1 implements TextToSpeech.OnInitListener {
    private static final String TAG = "Parlos1 ";

    TextToSpeech tts;
     public static final int TACHE_INIT = 1;
     public static final int TACHE_PARLE = 2;
     public static final int TACHE_CHANGE_RATE = 3;
     public static final int TACHE_CHANGE_PITCH = 4;

     /**
      * Setup outcome read by cause and getInstance: 0 until onInit first runs, 21 when an
      * installed French voice is found, 11 when the requested engine is not installed, 13 when the
      * engine fails to start, and 12 or -99 from testePresenceVoixFR.
      */
     public  int resInit = 0;
    /**
     * Becomes true only when testePresenceVoixFR finds an installed French voice; reglage sets it
     * back to false before each check.
     */
    public boolean jepeuxparler;




    Context mContext;
    private static Parlos1 sInstance;
    /**
     * Sentinel word that cause speaks at almost zero volume, without the language check.
     */
    static final String PARLOS_INIT = "cause init";
    public static float pitch = 1, rate =1;


    private Parlos1(Context context){
        this.mContext = context;
        initEngin(mContext);
    }

    /**
     * Synchronized so two callers cannot both see sInstance as null and build two engines. A
     * rebuild triggered here still goes through initEngin, which uses mContext, the context kept
     * from the first call.
     */
    public static synchronized Parlos1 getInstance(Context context) {

        if(sInstance == null) {
            sInstance = new Parlos1(context);
        }
        else {
            Log.d(GenActivity.TAG, "Parlos1 parlos instance existe - resinit : " + sInstance.resInit);
            if(sInstance.resInit != 21) {
                Log.d(GenActivity.TAG ,"Parlos1 lance init dans get instance");
                sInstance.initEngin(context);
            }
        }
        return sInstance;
    }

    private void initEngin(Context context){
        Log.d(GenActivity.TAG ,"Parlos1 init ds parlos ");
        // Setup finishes later in onInit. Until then resInit keeps its previous value and cause()
        // will not speak. An engine from an earlier try is shut down first.
        if (tts != null) tts.shutdown();
        // The third argument requests that engine package; reglage later looks for the same name
        // in the installed engine list.
        tts = new TextToSpeech(mContext, this, "com.google.android.tts");
    }


    /**
     * Called by the engine once it has started; any status other than SUCCESS stores 13 and skips
     * the voice check.
     */
    public void onInit(int status) {
        Log.d(GenActivity.TAG ,"Parlos1 on init ds parlos - status : " + status);

        if (status == TextToSpeech.SUCCESS) reglage();
        else resInit = 13; //erreur inconnue
    }

    void reglage() {
        boolean tts_presente = false;
        List<TextToSpeech.EngineInfo> listeMoteursInstalles = tts.getEngines();

        // Every installed engine is scanned, so tts_presente ends true if any of them has the
        // requested package name.
        for(int i =0; i<listeMoteursInstalles.size();i++) {
            if(listeMoteursInstalles.get(i).name.equals("com.google.android.tts")) tts_presente = true;
        }

        Log.d(TAG, "on init listener");

        if(tts_presente) { //Moteur Google TTS trouvé
            Log.d(GenActivity.TAG ,"Parlos1 TTSgoogle available");
            jepeuxparler = false;
            Locale locale = new Locale("fr", "FR");
            // This result is only logged; testePresenceVoixFR repeats the check and sets resInit.
            int test = tts.isLanguageAvailable(locale);

            Log.d(GenActivity.TAG, "Parlos1  test : " + test);
            resInit = testePresenceVoixFR();
        }
        else resInit = 11; //TTS pas installé
    }

    /**
     * Stops any speech, then releases the engine. sInstance and resInit keep their values, so a
     * later getInstance returns this object and rebuilds the engine only when resInit is not 21.
     */
    public void destroy(){
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Returns resInit unchanged when setup has not reached 21. Otherwise it returns speak's
     * result, 12 when no French voice can be used, or 21 when the language check gives an unlisted
     * status.
     */
    int cause(String mot){
        int retour = resInit;

        Log.d(GenActivity.TAG ,"Parlos1  parlos : " + mot);

        if(resInit == 21){ //si pas de pb init

            // Pitch and rate are read from FragmentSettings on every call, so a settings change
            // applies to the next word.
            tts.setPitch(FragmentSettings.pitchF);
            tts.setSpeechRate(FragmentSettings.rateF);


                if(mot.equals(PARLOS_INIT)){
                        Bundle bundle = new Bundle();
                        // Volume 0.01 makes the sentinel nearly silent, and QUEUE_FLUSH drops
                        // anything still queued.
                        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME,0.01f);
                        retour = tts.speak(mot, TextToSpeech.QUEUE_FLUSH, bundle, "1");

                }
                else{

                    Locale locale = new Locale("fr", "FR");
                    int test = tts.isLanguageAvailable(locale);

                    Log.d(GenActivity.TAG, "Parlos1 dernier test : " + test);

                        // Example: for "ba", LANG_COUNTRY_AVAILABLE with a voice set makes retour
                        // equal speak's result, SUCCESS (0) once queued. The three available cases
                        // follow the same steps; LANG_MISSING_DATA gives 12.
                        switch (test) {
                            case TextToSpeech.LANG_AVAILABLE:
                                tts.setLanguage(locale);
                                Voice lavoix = tts.getVoice();
                                if (lavoix != null) retour = tts.speak(mot, TextToSpeech.QUEUE_FLUSH, null, "1");
                                else retour = 12; //Voix FR pas dispo
                                break;
                            case TextToSpeech.LANG_COUNTRY_AVAILABLE:
                                tts.setLanguage(locale);
                                Voice lavoix2 = tts.getVoice();
                                if (lavoix2 != null) retour = tts.speak(mot, TextToSpeech.QUEUE_FLUSH, null, "1");
                                else retour = 12; //Voix FR pas dispo
                                break;

                            case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
                                tts.setLanguage(locale);
                                Voice lavoix3 = tts.getVoice();
                                if (lavoix3 != null) retour = tts.speak(mot, TextToSpeech.QUEUE_FLUSH, null, "1");
                                else retour = 12; //Voix FR pas dispo
                                break;
                            case TextToSpeech.LANG_MISSING_DATA:
                                retour = 12; //Voix FR pas dispo
                                break;
                            default:
                                //autres cas : retour inchangé

                    }
                }
                return retour;

    }
else Log.d(GenActivity.TAG ,"Parlos1 cause pb : resinit " + resInit);
        return retour;
    }

        /**
         * Returns 21 only when the French voice exists and its feature set is non-null and lacks
         * KEY_FEATURE_NOT_INSTALLED. A null voice, null features, a voice that is not installed,
         * or LANG_MISSING_DATA keep the starting 12, and an unlisted status gives -99.
         */
        int testePresenceVoixFR(){
           int retourpresence = 12;

            Locale locale = new Locale("fr", "FR");
            int test = tts.isLanguageAvailable(locale);

            Log.d(GenActivity.TAG, "Parlos1  test : " + test);

            switch (test) {
               case TextToSpeech.LANG_AVAILABLE:
                    tts.setLanguage(locale);
                    Voice lavoix = tts.getVoice();
                    if (lavoix != null) {
                        Set<String> currentVoiceFeatures = lavoix.getFeatures();
                        if (currentVoiceFeatures != null && !currentVoiceFeatures.contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED)) {
                            Log.d(GenActivity.TAG ,"Parlos1 lang available ");
                            jepeuxparler = true;
                            Log.d(GenActivity.TAG, "Parlos1 pret a parler");
                            retourpresence = 21;
                        } else Log.d(GenActivity.TAG, "Parlos1 pas pret a parler !!!");
                    }
                    break;
                case TextToSpeech.LANG_COUNTRY_AVAILABLE:
                    tts.setLanguage(locale);
                    Voice lavoix2 = tts.getVoice();
                    if (lavoix2 != null) {
                        Set<String> currentVoiceFeatures = lavoix2.getFeatures();
                        if (currentVoiceFeatures != null && !currentVoiceFeatures.contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED)) {
                            Log.d(GenActivity.TAG ,"Parlos1 lang available ");
                            jepeuxparler = true;
                            Log.d(GenActivity.TAG, "Parlos1 pret a parler");
                            retourpresence = 21;
                        } else Log.d(GenActivity.TAG, "Parlos1 pas pret a parler !!!");
                    }
                    break;
                case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
                    tts.setLanguage(locale);
                    Voice lavoix3 = tts.getVoice();
                    if (lavoix3 != null) {
                        Set<String> currentVoiceFeatures = lavoix3.getFeatures();
                        if (currentVoiceFeatures != null && !currentVoiceFeatures.contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED)) {
                            Log.d(GenActivity.TAG ,"Parlos1 lang available ");
                            jepeuxparler = true;
                            Log.d(GenActivity.TAG, "Parlos1 pret a parler");
                            retourpresence = 21;
                        } else Log.d(GenActivity.TAG, "Parlos1 pas pret a parler !!!");
                    }
                    break;
                case TextToSpeech.LANG_MISSING_DATA:
                    break;

                default:
                    retourpresence = -99;


            }

           return retourpresence;

       }


}
