/*
 * Builds an oval ShapeDrawable of the requested pixel width and height and fills it with one of
 * two fixed colors picked by the boolean flag, for use as a small round marker.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class CreateurShape {

    Drawable creePoint(int largeurDrawPx, int hauteurDrawPx, boolean visitePavé) {
        //--AJOUT d'un rond --//
        ShapeDrawable sh;
        sh = new ShapeDrawable(new OvalShape());
        // How big to make the indicator
        sh.setIntrinsicHeight(hauteurDrawPx);
        sh.setIntrinsicWidth(largeurDrawPx);
        // What color should the indicator be
        if (visitePavé == true) {
            sh.getPaint().setColor(Color.parseColor("#00574B"));
        }
        // Together the two checks cover both flag values, so the paint color is always set before
        // the drawable is returned; false gets the lighter color.
        if (visitePavé == false) {
            sh.getPaint().setColor(Color.parseColor("#d3d3d3"));
        }
        return sh;
    }

}
