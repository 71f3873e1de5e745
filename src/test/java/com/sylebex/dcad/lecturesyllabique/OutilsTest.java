/*
 * Shared helpers for the Robolectric tests. remetAZero clears static state that would otherwise
 * carry over between tests, and runs first in every setup. demarre and ouvreLecture start the app
 * and switch screens, each draining the main looper through attend so posted work has run. The
 * remaining helpers register a speech engine service with the package manager and hand link taps
 * straight to a WebView's client. They also read back the HTML last loaded into a view.
 */
package com.sylebex.dcad.lecturesyllabique;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** Aides des tests : l'appli démarrée comme le lanceur le fait, et l'état partagé remis à zéro. */
final class OutilsTest {

    private OutilsTest() {
    }

    /** Les champs statiques survivent d'un test à l'autre dans le bac à sable de Robolectric. */
    static void remetAZero() {
        // Clears the Parlos1 singleton, so the next startup builds a new speech object for its own
        // activity.
        ReflectionHelpers.setStaticField(Parlos1.class, "sInstance", null);
        // la fabrique de ViewModel garderait l'Application du premier test
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Resets whatever the billing test hooks recorded in earlier tests.
        BillingClient.resetForTest();
        // The speech rate goes back to 50 and its float form to 1, the values GenActivityTest
        // expects at start.
        FragmentSettings.rate = 50;
        FragmentSettings.rateF = 1f;
    }

    static GenActivity demarre() {
        GenActivity activite = Robolectric.buildActivity(GenActivity.class).setup().get();
        attend();
        return activite;
    }

    static void attend() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Le moteur de synthèse vocale de Google, tel que le gestionnaire de paquets le voit. */
    static void installeMoteurGoogle() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName moteur = new ComponentName("com.google.android.tts", "com.google.android.tts.Service");
        pm.addServiceIfNotPresent(moteur);
        // The service answers the TTS service action in the default category, so an intent query
        // for speech engines finds it.
        IntentFilter filtre = new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        filtre.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForService(moteur, filtre);
    }

    static FragmentLecture ouvreLecture(GenActivity activite) {
        activite.findViewById(R.id.buttonLecture).performClick();
        attend();
        return (FragmentLecture) activite.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** La WebView de la page de lecture n, amenée à l'écran. */
    static WebView pageLecture(FragmentLecture lecture, int n) {
        ViewPager2 pager = lecture.myViewPager2;
        // ViewPager2's first child is its internal RecyclerView. The holder is null when page n is
        // not bound, so the page must be on screen first.
        RecyclerView liste = (RecyclerView) pager.getChildAt(0);
        return ((MyAdapter.MyViewHolder) liste.findViewHolderForAdapterPosition(n)).webVuePage;
    }

    /** Un lien touché dans une WebView : son client le reçoit, comme Android le lui passe. */
    static void toucheLien(WebView vue, String lien) {
        // The client is called directly, so no real navigation happens; the looper is then drained
        // so any posted reaction has run.
        shadowOf(vue).getWebViewClient().shouldOverrideUrlLoading(vue, lien);
        attend();
    }

    static String page(WebView vue) {
        // Reads only the last loadDataWithBaseURL call, and throws a NullPointerException if the
        // view never loaded data that way.
        return shadowOf(vue).getLastLoadDataWithBaseURL().data;
    }
}
