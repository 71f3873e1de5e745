/*
 * Builds the head and CSS markup used by the app's HTML screens, and supplies display measurements
 * for choosing sizes. Static helpers read the activity's DisplayMetrics or default Display to
 * convert between pixels and dp, to measure the window, and to pick a base font size of 14, 16 or
 * 18 from the width in dp. Among the instance builders, styleHtml first fills four size fields
 * through adaptePolicesAEcran and then concatenates them, with the color fields, into a style
 * block. The menu and help builders work from their arguments, reading at most couleurLettreDessin
 * from the instance. The returned strings contain a head and a style element but no body content,
 * and afficheGrosLog splits any long string into 1000-character log messages.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;

public class StyleHtml {

    static String TAG = "TABULA StyleHTML";

    String nomPolice = "Avenir";
    String bleuFonce = "#0000AA";
    String couleurLiens = "#3300CC";
    /**
     * Text color inserted into most styleHtml rules; the menu and help builders write #000000
     * literally instead of reading this field.
     */
    String couleurTxt = "#000000";
    /**
     * Green read by styleHtml for the .cursifDessin text and border, and by styleHtmlMenuEcrit for
     * its .cursifDessin text.
     */
    String couleurLettreDessin = "#006633";
    /**
     * Set only by adaptePolicesAEcran and 0 until it runs; styleHtml calls it before building its
     * CSS, and the values stay on the instance after each call.
     */
    int taillePolicePetitInt, tailleGrandsBoutons, tailleAssezGrande, taillePetitsBoutons;

    public StyleHtml() {
    }

    /**
     * Multiplies dp by the density factor from DisplayMetrics, so 24 dp at density 2.0 gives 48
     * pixels; the float result is not rounded.
     */
    static float dp2pixel(float dp, Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fpixels = metrics.density * dp;
        return (fpixels);
    }

    /**
     * Inverse of dp2pixel: divides by the density, so 1080 pixels at density 2.625 gives about
     * 411.4 dp.
     */
    static float conversionLargeur_enDP(float pixels, Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fdp = pixels / metrics.density; // convertit
        return (fdp);
    }

    /**
     * Same computation as conversionLargeur_enDP, since one density factor from DisplayMetrics
     * serves both directions.
     */
    static float conversionHauteur_enDP(float pixels, Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fdp = pixels / metrics.density; // convertit
        return (fdp);
    }

    /**
     * Fills a Point from the default Display of the activity's WindowManager and returns its x
     * size in pixels, whereas largeurFenetre works from DisplayMetrics and returns dp.
     */
    static float largeurFenetrePixels(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        float largeur = size.x;
        return largeur;
    }

    /**
     * Same Display lookup as largeurFenetrePixels, returning the y size instead.
     */
    static float hauteurFenetrePixels(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        float hauteur = size.y;
        return hauteur;
    }

    // Densite de pixel de l'ecran (permet de calculer le resultat du Media Query
    static float getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    static float largeurFenetre(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        // widthPixels is an int and density a float, so the division is done in float and keeps
        // the fraction, e.g. 1080 / 2.625 ≈ 411.43 dp.
        float fdp = metrics.widthPixels / metrics.density; // convertit en DP
        return (fdp);
    }

    static float hauteurFenetre(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Height in dp by the same rule, e.g. 2220 pixels at density 2.625 gives about 845.7 dp.
        float fdp = metrics.heightPixels / metrics.density; // convertit en DP
        return (fdp);
    }

    // retourne 1 si l'ecran est assez large
    static boolean verifieEcran(Activity activity) {
        // The threshold is in dp: a 411 dp window returns false and a 600 dp one returns true. It
        // is 580 rather than the 600 used by policeBase, so widths between 580 and 600 dp pass
        // here yet still get the medium font size there.
        float largeurFenetre = largeurFenetre(activity);
        return largeurFenetre > 580;
    }

    // choix du style de l'Html en fuction de la largeur de l'ecran :
    // si grand, le texte sera en 18px, si moyen en 16 sinon en 14
    static int policeBase(Activity activity) {
        int policeBase;
        // The width in dp picks the size: 700 gives 18, 411 gives 16, exactly 600 gives 16, and
        // exactly 380 gives 14 because the middle branch needs strictly more than 380.
        float largeurFenetre = largeurFenetre(activity);

// si grand
        if (largeurFenetre > 600) {
            policeBase = 18;
            // si moyen
        } else if (largeurFenetre > 380 && largeurFenetre <= 600) {
            policeBase = 16;
            // si petit
        } else {
            policeBase = 14;
        }
        return policeBase;
    }

    /**
     * Derives the four size fields from the base font size. At a width of 350 or more the other
     * three are base + 6, + 5 and + 4; below 350 they are base + 4, + 3 and + 2. The two tests are
     * complementary, so one branch runs for any non-NaN width. Example: base 16 at width 400 gives
     * 16, 22, 21, 20; at width 300 it gives 16, 20, 19, 18. The width is compared as passed, with
     * no unit conversion.
     */
    void adaptePolicesAEcran(float largeurFenetre, int policePrincipale) {

        if (largeurFenetre >= 350) {

            taillePolicePetitInt = policePrincipale;
            tailleGrandsBoutons = policePrincipale + 6;
            tailleAssezGrande = policePrincipale + 5;
            taillePetitsBoutons = policePrincipale + 4;
        }

        if (largeurFenetre < 350) {
            taillePolicePetitInt = policePrincipale;
            tailleGrandsBoutons = policePrincipale + 4;
            tailleAssezGrande = policePrincipale + 3;
            taillePetitsBoutons = policePrincipale + 2;
        }

    }

    /**
     * Returns the head and style markup for the main reading screens. Sizes come from two sources:
     * taillePolicePetitInt, set here through adaptePolicesAEcran, and the masking and medium sizes
     * passed in directly. With base 16, the derived rules give .petitpetit 12px, .cursif and
     * .cursifpetit 24px, .cursifspec 31px and .grand 48px. With policeMoyen 20 and
     * policeCursifMoyen 30, .moyen_2 is 18px and .cursifmoyen_2 is 26px.
     */
    String styleHtml(float largeurFenetre, int policePrincipale, int tailleMasquer, int tailleMasquerCursif, int policeMoyen, int policeCursifMoyen) {

        String styleHtml = "";
// ==============================================
//                  CHARGEMENT DES TAILLE DES POLICES & BOUTONS
// ==============================================
        adaptePolicesAEcran(largeurFenetre, policePrincipale);

// ==============================================
//                  DEBUT DU CODE
// ==============================================

        styleHtml = "<head> " +
                "<meta charset=\"UTF-8\"> " +
                "<meta name=\"viewport\" content=\"width=device-width,height=device-height\"> " +
                "</head> " +
                "<style type=\"text/css\"> " +
                "*{-webkit-touch-callout: none; -webkit-user-select: none; } " +

                ".cache {display:none} " +
////////////////////////////////////////////////
//  POSITION
///////////////////////////////////////////////
                ".navgen { display:inline-block;} " +
                ".navlignel { float:left} " +
                ".navligner { float:right} " +

                ".lignesSepare0 {line-height:1}" +
                ".lignesSepare {line-height:2}" +
                ".lignesSepare2 {line-height:4}" +
                ".lignesSepare3 {line-height:6}" +

                // déclaration de la police de caractere cursif
                "@font-face { font-family: cursive_standard;  src: url(\"file:///android_asset/font/cursive_standard.ttf\") } " +

////////////////////////////////////////////////
//  TAILLES DE POLICES
///////////////////////////////////////////////


                // Taille de base du texte, et couleur
                ".petit { font-family: \"Helvetica\"; font-size: " + taillePolicePetitInt + "px; text-decoration: none;  color:" + couleurTxt + " ;line-height:1.5} " +

                ".petitSansLignInt { font-family: \"Helvetica\"; font-size: " + taillePolicePetitInt + "px; text-decoration: none; } " +
                ".petitSansLignInt_0 { font-family: \"Helvetica\"; font-size: " + taillePolicePetitInt + "px; text-decoration: none; color:" + couleurTxt + ";} " +
                ".bordure {border-right: 1px solid black;border-collapse:collapse}" +

                ".intervallePetit {font-size: " + taillePolicePetitInt + "px ;}" +

                ".textleft {text-align:left; margin-left:20px;}" +
                ".paragraphe {text-align:justify; margin-left:20px; margin-right:20px;}" +

                ".petitpetit { font-family: \"Helvetica\"; font-size: " + (taillePolicePetitInt - 4) + "px; text-decoration: none; color:" + couleurTxt + "} " +
                ".masquer { font-size: " + tailleMasquer + "px; text-decoration: none; color:" + couleurTxt + "} " +
                ".masquercursif {font-family: \"cursive_standard\"; font-size: " + tailleMasquerCursif + "px; text-decoration: none; color:" + couleurTxt + "} " +

                ".moyen { font-family: \"Helvetica\"; font-size: " + policeMoyen + "px; text-decoration: none; color:" + couleurTxt + "; width:90%;margin:auto;} " +
                ".moyen_1 { font-family: \"Helvetica\"; font-size: " + policeMoyen + "px; text-decoration: none; color:" + couleurTxt + "; width:90%;margin:auto;line-height:1.5} " +
                ".moyen_2 { font-family: \"Helvetica\"; font-size: " + (policeMoyen - 2) + "px; text-decoration: none; color:" + couleurTxt + "; width:90%;margin:auto;line-height:1.5} " +
                ".grand { font-family: \"Helvetica\"; font-size: " + (taillePolicePetitInt * 3) + "px; text-decoration: none; color:" + couleurTxt + "} " +

                ".cursif { font-family: \"cursive_standard\"; font-size: " + (taillePolicePetitInt + 8) + "px; text-decoration: none; color:" + couleurTxt + "} " +
                ".cursifpetit { font-family: \"cursive_standard\"; font-size: " + (taillePolicePetitInt + 8) + "px; text-decoration: none; color:" + couleurTxt + "} " +
                ".cursifspec { font-family: \"cursive_standard\"; font-size: " + (taillePolicePetitInt + 15) + "px; text-decoration: none; color:" + couleurTxt + "} " +
                ".cursifmoyen { font-family: \"cursive_standard\"; font-size: " + policeCursifMoyen + "px; text-decoration: none; color:" + couleurTxt + "} " +
                ".cursifmoyen_2 { font-family: \"cursive_standard\"; font-size: " + (policeCursifMoyen - 4) + "px; text-decoration: none; color:" + couleurTxt + "} " +
                ".cursifDessin { font-family: \"cursive_standard\"; font-size: " + (policeMoyen) + "px; " +
                "text-decoration: none; color:" + couleurLettreDessin + "; " +
                "border-width: 1px ; border-style:solid ; border-color:" + couleurLettreDessin + "; " +
                "border-radius:5px ; " +
                "box-shadow:4px 4px 4px ; " +
                "background-color:#F8F8F8} " +

                ".petitTitreImage { font-family: \"Helvetica\"; font-size: " + taillePolicePetitInt + "px; } " +

                ".metValeurLettre {color:#CC3333; } " +

                "p {text-align:center;} " +
                ".tableau {display:block ;color:" + couleurTxt + "; text-align:center } " +
                "a {text-decoration: none; } " +
                "</style>";

        return styleHtml;
    }

    /**
     * Writes str with Log.v under the given tag in pieces of at most 1000 characters, since a
     * single logcat entry has a limited length. With length 2500, chunkCount is 2, so i runs from
     * 0 to 2 and logs 0–1000, 1000–2000 and 2000–2500. With length 2000 the last pass logs
     * substring(2000, 2000), an empty message, and an empty str logs one empty message. A null str
     * throws NullPointerException at length().
     */
    static void afficheGrosLog(String str, String TAG) {
        // découpe le message en morceaux de 1000 caractères
        int chunkCount = str.length() / 1000;     // integer division
        for (int i = 0; i <= chunkCount; i++) {
            int max = 1000 * (i + 1);
            // When the next boundary reaches or passes the end, the slice stops at str.length(),
            // so substring never goes past the string.
            if (max >= str.length()) {
                Log.v(TAG, str.substring(1000 * i, str.length()));
            } else {
                Log.v(TAG, str.substring(1000 * i, max));
            }
        }
    }

    /**
     * Builds the writing-menu style from four pixel sizes given by the caller, without touching
     * the size fields. tailleDessin sets the cursive glyph size, tailleBouton sets both width and
     * height of each .lettres cell, and tailleBord and tailleBordLegerement set the width and
     * height of .bordure. Only couleurLettreDessin is read from the instance; the other colors,
     * including the #AFECA5 body background, are fixed.
     */
    String styleHtmlMenuEcrit(int tailleDessin, int tailleBouton, int tailleBord, int tailleBordLegerement) {
        String styleHtml = "";

// ==============================================
//                  DEBUT DU CODE
// ==============================================

        styleHtml = "<!DOCTYPE html>" +
                "<head> " +
                "<meta charset=\"UTF-8\"> " +
                "<meta name=\"viewport\" content=\"width=device-width,height=device-height\">" +
                " </head> " +
                "<style type=\"text/css\"> " +
                "*{-webkit-touch-callout: none; -webkit-user-select: none;}" +

                // déclaration de la police de caractere cursif
                "@font-face { font-family: cursive_standard;  src: url(\"file:///android_asset/font/cursive_standard.ttf\") } " +

                ".cursifDessin { font-family: \"cursive_standard\"; font-size: " + tailleDessin + "px; text-decoration: none; color:" + couleurLettreDessin + ";} " +

                ".conteneur {display: flex; } " +
                ".tableau {margin: auto;} " +
                ".lettres {width:" + tailleBouton + "px;height:" + tailleBouton + "px;text-align:center; " +
                "border-width: 1px ; border-style:solid ; border-color:#000000; border-radius:5px ; box-shadow:4px 4px 4px ; " +
                "background-color:#F8F8F8;} " +
                ".bordure {width:" + tailleBord + "px;height:" + tailleBordLegerement + "px;}" +
                "a { text-decoration: none;color:#006633;background-color: #F8F8F8;padding-left:15px;padding-right:15px;} " +

                "body { padding:0px;background-color:#AFECA5 }" +
                "</style>";

        // Like styleHtml, the result holds a head and a style but no body; the leading DOCTYPE
        // puts the WebView in standards mode.
        return styleHtml;

    }

    // Code pour le style des ecrans du menu
    String styleHtmlMenuContes(float largeurFenetre, int policePrincipale) {

        // Links and body text in the tale menu use policePrincipale as given, while .sommaire and
        // h1 use base + 4, e.g. 20px for base 16. The viewport fixes only the width, to the device
        // width.
        String styleHtml = "";

// ==============================================
//                  DEBUT DU CODE
// ==============================================

        styleHtml = "<!DOCTYPE html>" +
                "<head> " +
                "<meta charset=\"UTF-8\"> " +
                "<meta name=\"viewport\" content=\"width=device-width\">" +
                " </head> " +
                "<style type=\"text/css\"> " +
                "*{-webkit-touch-callout: none; -webkit-user-select: none;}" +

                // déclaration de la police de caractere cursif
                "@font-face { font-family: cursive_standard;  src: url(\"file:///android_asset/font/cursive_standard.ttf\") } " +

                ".lienContes {font-family: \"Helvetica\";  font-size: " + policePrincipale + "px; color:#006633; text-decoration: none} " +

                ".sommaire {font-family: \"Helvetica\"; font-size: " + (policePrincipale + 4) + "px; text-decoration: none ; text-align:center; line-height:30px}" +

                ".cercle {padding-left: 20px; padding-right: 20px; border-radius:5px;background-color:#FFFFFF;}" +
                ".rectangle {padding-left: 8px; padding-right: 8px; border-radius:5px;background-color:#FFFFFF;}" +

                ".petit { text-align: justify; margin-left: 20px; margin-right: 20px; line-height: 1.3; font-family: \"Helvetica\"; font-size: " + policePrincipale + "px; text-decoration: none; color:#000000}" +
                ".petit2 { text-align: justify; margin-left: 10px; margin-right: 10px; line-height: 1.3; font-family: \"Helvetica\"; font-size: " + policePrincipale + "px; text-decoration: none; color:#000000}" +
                ".auteur { text-align: justify; margin-left: 20px; margin-right: 20px; font-family: \"Helvetica\"; font-size: " + policePrincipale + "px; font-style: italic; color:#000000}" +
                "p {text-align:justify; margin: 10px 0;} " +


                "h1 {text-align:center;font-family: \"Helvetica\";font-size: " + (policePrincipale + 4) + "px; }" +
                ".tableau {display:block ;color:#000000 ; text-align:center } " +
                ".rectangle {padding-left: 20px; padding-right: 20px; border-radius:5px;background-color:#FFFFFF;}" +
                "a {text-decoration: none; } " +
                "</style>";

        // .rectangle is declared twice; by CSS cascade order, the later rule with 20px side
        // padding overrides the earlier 8px one for elements of that class.
        return styleHtml;
    }

    // Code pour le style des ecrans d'aide
    String styleHtmlAide(float largeurFenetre, int policePrincipale) {

        // In the help style, the viewport width is the largeurFenetre number itself, turned into
        // text by float concatenation, so 411.42856 becomes width=411.42856. With base 16 the
        // sizes are .petit 13px and .moyen 32px, because the multiplication is evaluated before
        // the string +. The other sizes are .grand 48px, .cursif 21px, .cursifspec 31px and
        // .cursifmoyen 37px.
        String styleHtml = "";

// ==============================================
//                  DEBUT DU CODE
// ==============================================

        styleHtml = "<!DOCTYPE html>" +
                "<head> " +
                "<meta charset=\"UTF-8\"> " +

                // Permet a l'Html de s'adapter a la largeur de la fenetre
                "<meta name=\"viewport\" content=\"width=" + largeurFenetre + "\">" +
                " </head> " +
                "<style type=\"text/css\"> " +
                "*{-webkit-touch-callout: none; -webkit-user-select: none;}" +

                // déclaration de la police de caractere cursif
                "@font-face { font-family: cursive_standard;  src: url(\"file:///android_asset/font/cursive_standard.ttf\") } " +

                ".petit { text-align: justify;font-family: \"Helvetica\"; font-size: " + (policePrincipale - 3) + "px;  color:#000000;" +
                " text-decoration: none; margin-left: 20px; margin-right: 20px; line-height: 1.5; margin-bottom: 40px } " +

                ".petitparag { text-align: justify; margin-left: 20px; margin-right: 20px; line-height: 1.5;" +
                "font-family: \"Helvetica\"; font-size: " + policePrincipale + "px; margin-bottom: 50px; text-decoration: none;" +
                "color:#000000}" +

                ".petitTitre { text-align: left; font-family: \"Helvetica\"; line-height: 1.7;" +
                "font-size: " + policePrincipale + "px; font-weight:bold; text-decoration:none; color:#000000; margin-bottom: 20px}" +

                ".metValeurLettre {color:#CC3333; } " +
                ".moyen { font-family: \"Helvetica\"; font-size: " + policePrincipale * 2 + "px; text-decoration: none; color:#000000} " +
                ".grand { font-family: \"Helvetica\"; font-size: " + (policePrincipale * 3) + "px; text-decoration: none; color:#000000} " +

                ".cursif { font-family: \"cursive_standard\"; font-size: " + (policePrincipale + 5) + "px; text-decoration: none; color:#000000} " +
                ".cursifspec { font-family: \"cursive_standard\"; font-size: " + (policePrincipale + 15) + "px; text-decoration: none; color:#000000} " +
                ".cursifmoyen { font-family: \"cursive_standard\"; font-size: " + (policePrincipale * 2 + 5) + "px; text-decoration: none; color:#000000;} " +

                ".rectangle {padding-left: 20px; padding-right: 20px; border-radius:5px;background-color:#FFFFFF;}" +
                ".interl {font-size: 10px;line-height: 10px}" +
                ".tableau {display:block ;color:#000000 ; text-align:center }" +

                "h1 {text-align:center;} " +
                "a { text-decoration: none;} " +
                "p {margin: 10px 0;} " +


                "</style>";

        // As with the menu builders, no instance field is read or changed here, so the result does
        // not depend on an earlier styleHtml call.
        return styleHtml;
    }


    /**
     * Reads the boolean resource R.bool.isTablet, whose value the Android resource system picks
     * from the configuration matching the device, so no window measurement is made here, unlike
     * verifieEcran.
     */
    static boolean isTablet(Activity activity) {
        return activity.getResources().getBoolean(R.bool.isTablet);
    }

}
