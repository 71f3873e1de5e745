/*
 * Command-line entry that runs CaptureEcran through JUnit, writing to the first argument or to
 * menu.png. It prints each failure's trace to stderr and exits with 0 on success and 1 otherwise.
 */
package com.sylebex.dcad.lecturesyllabique;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Démarre l'appli sur son hôte, Robolectric : lance l'activité du lanceur et écrit l'image de sa
 * fenêtre dans le fichier donné (par défaut menu.png).
 */
public class LanceurApp {

    public static void main(String[] args) {
        // Both properties are set before runClasses, because the test reads them while it runs.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("capture", args.length > 0 ? args[0] : "menu.png");
        Result resultat = JUnitCore.runClasses(CaptureEcran.class);
        resultat.getFailures().forEach(echec -> System.err.println(echec.getTrace()));
        System.exit(resultat.wasSuccessful() ? 0 : 1);
    }
}
