/*
 * Tests the reading screen. Every test resets shared state, registers the Google speech engine,
 * starts the app and opens the reading fragment tagged f0, whose ViewPager2 holds one WebView per
 * page. Links are handed straight to a page's WebViewClient, and the speech engine's init is
 * forced to SUCCESS by hand. Results are read from the pager position, the page labels, toasts,
 * alert dialogs, the last spoken text and log lines tagged GenActivity.TAG. The nested shadow
 * replaces the TextToSpeech language check for this class and for GenActivityTest.
 */
package com.sylebex.dcad.lecturesyllabique;

import static com.sylebex.dcad.lecturesyllabique.OutilsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LectureTest.ShadowVoixFrancaise.class)
public class LectureTest {

    /** Le moteur n'a que la voix française : la langue doit être « fr ». */
    @Implements(TextToSpeech.class)
    public static class ShadowVoixFrancaise extends ShadowTextToSpeech {
        @Implementation
        @Override
        protected int isLanguageAvailable(Locale locale) {
            // Only the language part is compared, so any French locale, such as fr_FR or fr_CA,
            // counts as available and every other locale as unsupported.
            return "fr".equals(locale.getLanguage())
                    ? TextToSpeech.LANG_COUNTRY_AVAILABLE : TextToSpeech.LANG_NOT_SUPPORTED;
        }
    }

    private GenActivity activite;
    private FragmentLecture lecture;

    @Before
    public void demarreLaLecture() {
        remetAZero();
        installeMoteurGoogle();
        activite = demarre();
        lecture = ouvreLecture(activite);
    }

    @Test
    public void lesPagesSeChargentDansLePager() {
        // Page 0 is the index: it carries its own style and a link to the last page, 52.
        String index = page(pageLecture(lecture, 0));
        assertTrue(index.contains("<style"));
        assertTrue(index.contains("goto://goto/52"));
        lecture.goTo(3);
        attend();
        assertTrue(page(pageLecture(lecture, 3)).contains("syll://syll/"));
        assertEquals("3", lecture.labelNumPage.getText().toString());
    }

    @Test
    public void leGlisserSurLesPointsMontreLaPageEtYVaAuLever() {
        // 53 pages, numbered 0 to 52, each with its own dot.
        assertEquals(53, lecture.myAdapter.getItemCount());
        assertEquals(53, ((android.view.ViewGroup) activite.findViewById(R.id.viewPagerCountDots)).getChildCount());
        // Half the indicator offset plus 5.5 dot pitches lands in the middle of dot 5, counting
        // from dot 0. That is the page that the preview and the jump below expect.
        float x = lecture.decalageIndicator / 2 + 5.5f * (lecture.espPoint + lecture.diamPoint);
        View touches = lecture.vueRecupereTouches;

        // Pressing shows a preview label with the page and its letter; lifting jumps to that page
        // and hides the label.
        touches.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        assertEquals(View.VISIBLE, lecture.labelMontrePages.getVisibility());
        assertEquals("page 5\nt", lecture.labelMontrePages.getText().toString());

        touches.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5, 0));
        attend();
        assertEquals(5, lecture.myViewPager2.getCurrentItem());
        assertEquals(View.INVISIBLE, lecture.labelMontrePages.getVisibility());
        assertEquals("5", lecture.labelNumPage.getText().toString());
    }

    @Test
    public void lesLiensAllerEtDessinAgissent() {
        toucheLien(pageLecture(lecture, 0), "goto://goto/4");
        assertEquals(4, lecture.myViewPager2.getCurrentItem());

        // A dessin link inside a reading page opens the tracing dialog as a child of the reading
        // fragment.
        toucheLien(pageLecture(lecture, 4), "dessin://dessin/p");
        DialogFragmentEcriture ecriture = (DialogFragmentEcriture) lecture.getChildFragmentManager().findFragmentById(R.id.fragment);
        assertEquals("p", ecriture.laLettre);
        assertTrue(lecture.ecritVisible);
    }

    @Test
    public void uneSyllabeTouchéeEstDiteEnFrançais() {
        // With the engine registered and French available, completing init with SUCCESS leaves
        // resInit at 21.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(21, lecture.nouveauParlos.resInit);
        WebView page4 = lectureDe(4);

        // Each link type is spoken differently. syll links go through transformeSyll's spelling,
        // so pa is said as pas. phrase links are URL-decoded, mot links are spoken as they are,
        // and syllprobl turns tet into tais.
        toucheLien(page4, "syll://syll/pa");
        assertEquals("pas", shadowOf(lecture.nouveauParlos.tts).getLastSpokenText());
        toucheLien(page4, "phrase://phrase/Papa%20a%20une%20pipe.");
        assertEquals("Papa a une pipe.", shadowOf(lecture.nouveauParlos.tts).getLastSpokenText());
        toucheLien(page4, "mot://mot/papa");
        assertEquals("papa", shadowOf(lecture.nouveauParlos.tts).getLastSpokenText());
        toucheLien(page4, "syllprobl://syllprobl/tet");
        assertEquals("tais", shadowOf(lecture.nouveauParlos.tts).getLastSpokenText());
    }

    @Test
    public void sansMoteurLAppliDemandeDeLInstaller() {
        // With the engine removed after startup, the same init gives resInit 11. Touching a
        // syllable then toasts an install request, and nothing is spoken.
        shadowOf(activite.getPackageManager()).removeService(
                new android.content.ComponentName("com.google.android.tts", "com.google.android.tts.Service"));
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(11, lecture.nouveauParlos.resInit);

        toucheLien(lectureDe(4), "syll://syll/pa");
        assertEquals(activite.getString(R.string.install_txt_to_speech), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lecture.nouveauParlos.tts).getLastSpokenText());
    }

    @Test
    public void lesCodesDeLaSyntheseMontrentLeursMessages() {
        // Code 12 asks for a voice, 13 for the speech engine, and 0 shows nothing.
        // ShadowToast.reset clears the earlier toasts so that the null check means something.
        lecture.indiqueResultatInit(12);
        assertEquals(activite.getString(R.string.install_voix), ShadowToast.getTextOfLatestToast());
        lecture.indiqueResultatInit(13);
        assertEquals(activite.getString(R.string.install_txt_to_speech), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        lecture.indiqueResultatInit(0);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unePageVerrouilléeRamèneÀLaPage8EtProposeLAchat() {
        // Page 9 is locked in the free version, so the link lands on page 8 and the access alert
        // appears.
        toucheLien(pageLecture(lecture, 0), "goto://goto/9");
        assertEquals(8, lecture.myViewPager2.getCurrentItem());
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals(activite.getString(R.string.acces_contenu), shadowOf(popup).getMessage().toString());
    }

    @Test
    public void laPage8EstLibreLaPage9Verrouillée() {
        // Page 8 is the last free page, and after setVersionComplete the last page, 52, is
        // allowed.
        assertTrue(lecture.testeAchetePage(8));
        assertFalse(lecture.testeAchetePage(9));
        new GestionSettings(activite).setVersionComplete();
        assertTrue(lecture.testeAchetePage(52));
    }

    @Test
    public void transformeSyllDonneLaGraphieÀDire() {
        assertEquals("pas", lecture.transformeSyll("pa"));
        // la clé est exacte : une autre casse passe telle quelle
        assertEquals("Pa", lecture.transformeSyll("Pa"));
    }

    @Test
    public void unTéléphoneLitPages375() {
        ShadowLog.clear();
        // getDataHtml logs the folder it reads under GenActivity.TAG, and the log is cleared first
        // so only this call's line is found. On the default phone configuration, 800 as the first
        // argument still gives pages375.
        lecture.myAdapter.getDataHtml(800, 2);
        assertTrue(dernierDossier().contains("pages375/page 2"));
    }

    @Test
    @Config(qualifiers = "sw600dp-w700dp")
    public void uneTabletteLitPages600OuPages700SelonLaLargeur() {
        ShadowLog.clear();
        lecture.myAdapter.getDataHtml(699, 2);
        assertTrue(dernierDossier().contains("pages600/page 2"));
        lecture.myAdapter.getDataHtml(700, 2);
        assertTrue(dernierDossier().contains("pages700/page 2"));
    }

    /**
     * Moves the pager to page n and drains the looper, so that page's view holder exists before
     * its WebView is fetched.
     */
    private WebView lectureDe(int n) {
        lecture.goTo(n);
        attend();
        return pageLecture(lecture, n);
    }

    private String dernierDossier() {
        // The last matching message wins, and the result is empty when no get Data line was
        // logged.
        String dernier = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GenActivity.TAG)) {
            if (item.msg.contains("get Data")) dernier = item.msg;
        }
        return dernier;
    }
}
