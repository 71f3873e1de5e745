/*
 * Renders the app's launcher activity off-device and saves its window as a PNG. The launch intent
 * is looked up from the package manager, and its component class is loaded and started through
 * Robolectric. After the main looper is drained, the decor view is drawn into a bitmap. The bitmap
 * is written to the path held in the system property capture, which LanceurApp sets before running
 * this class.
 */
package com.sylebex.dcad.lecturesyllabique;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Lancée par LanceurApp seulement : l'activité du lanceur du manifeste, dessinée dans un PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureEcran {

    @Test
    public void capture() throws Exception {
        Intent lanceur = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> classe = Class.forName(lanceur.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // has been laid out and has a size.
        Activity activite = Robolectric.buildActivity(classe, lanceur).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activite.getWindow().getDecorView();
        // The NATIVE graphics mode on the class is what makes draw() put real pixels into this
        // bitmap.
        Bitmap image = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(image));
        // The capture property must be set: a null path makes the FileOutputStream constructor
        // throw.
        try (FileOutputStream sortie = new FileOutputStream(System.getProperty("capture"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
        }
    }
}
