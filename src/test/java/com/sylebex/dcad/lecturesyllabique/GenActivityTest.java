/*
 * Checks the activity's shell. After a reset and with the Google speech engine registered, the app
 * starts on its three menu buttons with the pager hidden. Tests drive the toolbar menu (help,
 * home) and the back dispatcher, draining the looper after each step. They then check the help
 * dialog's tabs, its speed slider, and the rate the speech object passes to TextToSpeech. The
 * French-only voice shadow from LectureTest is reused, so language checks behave as they do there.
 */
package com.sylebex.dcad.lecturesyllabique;

import static com.sylebex.dcad.lecturesyllabique.OutilsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LectureTest.ShadowVoixFrancaise.class)
public class GenActivityTest {

    private GenActivity activite;
    private ViewPager2 pager;

    @Before
    public void demarreLAppli() {
        remetAZero();
        // The engine is registered before the activity starts, because the speech object already
        // exists right after startup.
        installeMoteurGoogle();
        activite = demarre();
        pager = activite.findViewById(R.id.viewPager);
    }

    @Test
    public void demarreSurLeMenuEtLectureMontreLaPage0() {
        assertEquals(View.VISIBLE, activite.findViewById(R.id.buttonLecture).getVisibility());
        assertEquals(View.VISIBLE, activite.findViewById(R.id.buttonEcriture).getVisibility());
        assertEquals(View.VISIBLE, activite.findViewById(R.id.buttonContes).getVisibility());
        assertEquals(View.INVISIBLE, pager.getVisibility());
        assertNotNull(activite.nouveauParlos.tts);
        // facturation vérifiée au démarrage : le catalogue vide du stand-in ne répond rien
        assertEquals(9, activite.getEtatConnection());

        activite.findViewById(R.id.buttonLecture).performClick();
        attend();
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void laMaisonCacheLePagerEtFermeLAide() {
        activite.findViewById(R.id.buttonContes).performClick();
        // Help is opened over the tales screen. Home then both hides the pager and dismisses help,
        // clearing the activity's help flag.
        shadowOf(activite).clickMenuItem(R.id.action_aide);
        attend();
        DialogFragmentAide aide = (DialogFragmentAide) activite.getSupportFragmentManager().findFragmentById(R.id.fragment_aide2);
        shadowOf(activite).clickMenuItem(android.R.id.home);
        attend();
        assertEquals(View.INVISIBLE, pager.getVisibility());
        assertFalse(aide.isAdded());
        assertFalse(activite.getAideVisible());
    }

    @Test
    public void lAideSesOngletsEtLeCurseurDeVitesse() {
        shadowOf(activite).clickMenuItem(R.id.action_aide);
        attend();
        DialogFragmentAide aide = (DialogFragmentAide) activite.getSupportFragmentManager().findFragmentById(R.id.fragment_aide2);
        assertTrue(page(aide.webVueAide).contains("Réglages"));
        assertEquals(View.VISIBLE, aide.webVueAide.getVisibility());
        // The slider starts at 50, the same value remetAZero puts in FragmentSettings.rate.
        assertEquals(50, aide.seekBarVitesse.getProgress());

        aide.boutonReglages.performClick();
        assertEquals(View.VISIBLE, aide.layoutReglages.getVisibility());
        assertEquals(View.INVISIBLE, aide.webVueAide.getVisibility());
        // The selected tab's text turns white.
        assertEquals(activite.getColor(R.color.blanc), aide.boutonReglages.getCurrentTextColor());

        // Moving the slider to 25 updates its label, yet the rate sent to TextToSpeech for the
        // next utterance is still 50. Init is forced to SUCCESS first so that cause really speaks.
        aide.seekBarVitesse.setProgress(25);
        assertEquals("25", aide.tvSeekBarValue.getText().toString());
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activite.nouveauParlos.cause("pa");
        // mParams is a private Bundle of TextToSpeech, read by reflection to see the rate key.
        android.os.Bundle reglages = ReflectionHelpers.getField(activite.nouveauParlos.tts, "mParams");
        assertEquals(50, reglages.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));

        aide.boutonAide.performClick();
        assertEquals(View.VISIBLE, aide.webVueAide.getVisibility());
        assertEquals(View.INVISIBLE, aide.layoutReglages.getVisibility());

        // Choosing help again while it is showing closes it.
        shadowOf(activite).clickMenuItem(R.id.action_aide);
        attend();
        assertFalse(aide.isAdded());
    }

    @Test
    public void retourFermeLAide() {
        shadowOf(activite).clickMenuItem(R.id.action_aide);
        attend();
        // Back closes the help dialog, and its fragment is gone from the manager afterwards.
        activite.getOnBackPressedDispatcher().onBackPressed();
        attend();
        assertNull(activite.getSupportFragmentManager().findFragmentById(R.id.fragment_aide2));
    }
}
