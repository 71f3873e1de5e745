/*
 * Shows a whole letter at once in light gray as a fixed model. dessineLettreFixe maps the raw
 * points of one or two strokes to screen positions with the same scaling and offsets as the
 * animated view. It turns each pair of consecutive points into a Ligne and invalidates. onDraw
 * then paints every Ligne of both strokes in one pass. effaceDessin empties both segment lists so
 * the next dessineLettreFixe starts from nothing.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public class VueLettreModele extends View {

    //Modele sur lequel sera dessine le trait


    private Path mPath;

    private float mX, mY;
    private static final float TOUCH_TOLERANCE = 4;

    private Canvas mCanvas;
    private Bitmap mBitmap;
    private Paint mPaint;
    Context context;
    public int width;
    public int height;

    //points de la lettre affichee
    ArrayList<PointFloat> points = new ArrayList<PointFloat>();//premier trait
    ArrayList<PointFloat> points2trait = new ArrayList<PointFloat>();//second trait
    /**
     * Segments of the first and second stroke, built by dessineLettreFixe and read by onDraw on
     * every redraw.
     */
    ArrayList<Ligne> lignes = new ArrayList<Ligne>();
    ArrayList<Ligne> lignesSecondaires = new ArrayList<Ligne>();

    PointFloat positionLettre = new PointFloat(0f, -100f);
    Float tailleLettre = 2.6f;
    Float tailleLettreX = 1f;
    Float tailleLettreY = 1f;
    /**
     * Initial stroke width applied in init. setLargeurTrait changes the paint directly and leaves
     * this field as it is.
     */
    float largeurTrait = 1f;

    ArrayList<PointFloat> pointsLettreX = new ArrayList<PointFloat>();
    ArrayList<PointFloat> pointsLettreX2trait = new ArrayList<PointFloat>();

    private Paint mBitmapPaint;

    float coefficientEcran = 1f;
    float coefficientEcranX = 1f, coefficientEcranY = 1f;
    Point lastPoint = new Point();
    int decalageY = 0;
    float decalageLignesY = 0f;

    public VueLettreModele(Context context) {
        super(context);

        init(context);
    }

    public VueLettreModele(Context c, AttributeSet attrs) {
        super(c, attrs);
        init(c);
    }

    // override onSizeChanged
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // your Canvas will draw onto the defined Bitmap
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
    }


    public VueLettreModele(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        init(c);
    }

    private void init(Context c) {

        mPath = new Path();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(largeurTrait);

        mCanvas = new Canvas();
    }

    void setLargeurTrait(float pLargeur){
        mPaint.setStrokeWidth(pLargeur);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
            for (Ligne l : lignes) {
                canvas.drawLine(l.start.x, l.start.y, l.end.x, l.end.y, mPaint);
            }
        if (lignesSecondaires.size() > 0) {
            for (Ligne ls : lignesSecondaires) {
                canvas.drawLine(ls.start.x, ls.start.y, ls.end.x, ls.end.y, mPaint);
            }
        }

    }

    /**
     * Only the lists are emptied and no redraw is requested. The old lines stay on screen until
     * the next invalidate, such as the one at the end of dessineLettreFixe.
     */
    public void effaceDessin(){
        lignes.clear();
        lignesSecondaires.clear();
    }

    /**
     * Uses the public width and height, which nothing in this class sets. They must be positive
     * before this call because Bitmap.createBitmap rejects a zero size.
     */
    public void clearDrawing() {
        setDrawingCacheEnabled(false);

        onSizeChanged(width, height, width, height);
        invalidate();
        setDrawingCacheEnabled(true);
    }


    /**
     * lignes and lignesSecondaires are appended to, not cleared, so effaceDessin must run first or
     * segments from an earlier letter stay drawn.
     */
    public void dessineLettreFixe(){
        Float mTailleLettreX = tailleLettreX;
        Float mTailleLettreY = tailleLettreY;
        Float mDecalageX = positionLettre.x;
        Float mDecalageY = positionLettre.y;
        points.clear();
        points2trait.clear();
        int decaLesY = decalageY;

        Log.d("VueLettrMod", "ecrit lettre fixe - " + pointsLettreX.size());

        for (PointFloat pf : pointsLettreX){
            // Maps a model point to the screen. It scales by tailleLettreX/Y and shifts by
            // positionLettre, with y first lowered by decalageY. It then multiplies by the screen
            // coefficients and adds decalageLignesY, the same mapping VueDessinModele uses, so
            // both views line up.
            PointFloat pf2 = new PointFloat(
                    pf.x * mTailleLettreX + mDecalageX
                    , (pf.y - decaLesY) * mTailleLettreY + mDecalageY);
            pf2.x = pf2.x * coefficientEcranX;
            pf2.y = pf2.y * coefficientEcranY + decalageLignesY;
            points.add(pf2);
        }
        for (PointFloat pf : pointsLettreX2trait){
            PointFloat pf2 = new PointFloat(
                    pf.x * mTailleLettreX + mDecalageX
                    , (pf.y - decaLesY) * mTailleLettreY + mDecalageY);
            pf2.x = pf2.x * coefficientEcranX;
            pf2.y = pf2.y * coefficientEcranY + decalageLignesY;
            points2trait.add(pf2);
        }
        PointFloat p0 = new PointFloat();
        PointFloat p1 = new PointFloat();
        Ligne newLigne = new Ligne(p0, p1);

        // n points yield n - 1 segments; with zero or one point the loop body never runs.
        for (int i=0; i < points.size() -1;i++){
            p0 = points.get(i);
            p1 = points.get(i + 1);
            newLigne = new Ligne(p0, p1);
            lignes.add(newLigne);
        }
        if (points2trait.size() > 1) {
            for (int i = 0; i < points2trait.size() - 1; i++) {
                p0 = points2trait.get(i);
                p1 = points2trait.get(i + 1);
                newLigne = new Ligne(p0, p1);
                lignesSecondaires.add(newLigne);
            }
        }

        invalidate();
    }

}
