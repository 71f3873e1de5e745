/*
 * Animates the writing of a letter model. ecritLettreCustom scales and shifts the raw coordinates
 * of one or two strokes into screen positions, then dessineLettre resets the counter
 * indicePourDessin and requests a draw. Each onDraw call appends two more line segments, to mPath1
 * for the first stroke or mPath2 for the second, through dessineSegment. It then schedules the
 * next frame after delayTrait ms, until every segment of both strokes is in the paths.
 * effaceDessin stops a running animation by pushing the counter past the end and empties the
 * paths.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public class VueDessinModele extends View {

    //Modele sur lequel sera dessine le trait


    private Path mPath1;
    private Path mPath2;

    private float mX, mY;

    private static final float TOUCH_TOLERANCE = 4;

    private Path circlePath;
    private Paint circlePaint;

    private Canvas mCanvas;
    private Bitmap mBitmap;
    private Paint mPaint;
    Context context;
    public int width;
    public int height;

    /**
     * Number of segments already appended, counted across both strokes. Values up to points.size()
     * - 2 index the first stroke, and later values continue into points2trait.
     */
    int indicePourDessin = 0;
    //points où l'animation va placer les traits
    ArrayList<PointFloat> points = new ArrayList<PointFloat>();//premier trait
    ArrayList<PointFloat> points2trait = new ArrayList<PointFloat>();//second trait
    /**
     * Every segment appended to mPath1 or mPath2 is also recorded here or in lignesSecondaires.
     * Both lists are emptied on each restart.
     */
    ArrayList<Ligne> lignes = new ArrayList<Ligne>();
    ArrayList<Ligne> lignesSecondaires = new ArrayList<Ligne>();
    long startTime;

    Float largeurTrait = 1f;

    /**
     * Offset added after scaling by tailleLettreX/Y in ecritLettreCustom, before the screen
     * coefficients are applied.
     */
    PointFloat positionLettre = new PointFloat(0f, -100f);
    Float tailleLettre = 1f;
    Float tailleLettreX = 1f;
    Float tailleLettreY = 1f;

    /**
     * Letter coordinates in model units before any transform. ecritLettreCustom reads them to fill
     * points and points2trait.
     */
    ArrayList<PointFloat> pointsLettreX = new ArrayList<PointFloat>();
    ArrayList<PointFloat> pointsLettreX2trait = new ArrayList<PointFloat>();

    private Paint mBitmapPaint;
    float[] lignesPremieres = {};
    ArrayList <Float> lignesPremieresTemp = new ArrayList();

    String laLettre = "A";
    int couleurTrait = Color.WHITE;

    String TAG = "Vue Dessin Modele ";

    float coefficientEcran = 1f;
    float coefficientEcranX = 1f, coefficientEcranY = 1f;
    int decalageY = 0;
    float decalageLignesY = 0f;
    /**
     * Pause between animation frames in ms. ecritLettreCustom recomputes it from animationDuration
     * and the point count of the first stroke.
     */
    long delayTrait = 20;
    int framesPerSecond = 60;
    long animationDuration = 3000;

    public VueDessinModele(Context context) {
        super(context);

        init(context);
    }

    public VueDessinModele(Context c, AttributeSet attrs) {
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


    public VueDessinModele(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        init(c);
    }

    private void init(Context c) {

        mPath1 = new Path();
        mPath2 = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(getResources().getColor(R.color.couleur_vert_contes));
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
        super.onDraw(canvas);

        // tant que l'animation n'est pas finie, on ajoute des segments et on redessine plus tard
        if (indicePourDessin < points.size() - 1 + Math.max(points2trait.size() - 1, 0)) {
            dessineDeuxSegments(canvas);



            canvas.drawPath(mPath1, mPaint);
            canvas.drawPath(mPath2, mPaint);
            // Requests the next frame. Once the counter reaches the total, the else branch only
            // redraws the finished paths and schedules nothing more.
            postInvalidateDelayed(delayTrait);
        } else {
            canvas.drawPath(mPath1, mPaint);
            canvas.drawPath(mPath2, mPaint);
        }

    }

    public void effaceDessin(){
        Log.d(GenActivity.TAG, TAG + "efface dessin ?");
        // Pushing the counter past the segment total of any letter with fewer than 10000 segments
        // makes onDraw take its no-animation branch. This halts a running animation without a
        // separate flag.
        indicePourDessin = 10000;
        mPath1.reset();
        mPath2.reset();
        lignes.clear();
        lignesSecondaires.clear();
        lignesPremieresTemp.clear();
        // The size is read from the canvas, whose bitmap onSizeChanged then replaces with a fresh
        // empty one of the same size.
        width = mCanvas.getWidth();
        height = mCanvas.getHeight();
        // Before layout the canvas has no bitmap and a zero size, so there is nothing to redo.
        if (width > 0 && height > 0) onSizeChanged(width, height, width, height);
        invalidate();
    }


    public void clearDrawing() {
        // Rebuilds the bitmap at its current size and redraws, with the drawing cache off during
        // the rebuild. Unlike effaceDessin, it leaves the paths and the counter as they are.
        setDrawingCacheEnabled(false);
        width = mCanvas.getWidth();
        height = mCanvas.getHeight();
        if (width > 0 && height > 0) onSizeChanged(width, height, width, height);
        invalidate();
        setDrawingCacheEnabled(true);
    }


    /**
     * Clears any earlier drawing, maps the raw points to screen space and starts the animation.
     */
    public void ecritLettreCustom(){
        effaceDessin();
        Float mTailleLettreX = tailleLettreX;
        Float mTailleLettreY = tailleLettreY;
        Float mDecalageX = positionLettre.x;
        Float mDecalageY = positionLettre.y;
        points.clear();
        points2trait.clear();
        int decaLesY = decalageY;
        // Vertical extent of the first stroke, gathered only for the log below.
        float maxY = 0;
        float minY = 1000;

        for (PointFloat pf : pointsLettreX){
            // Each point is scaled and offset in model units, then multiplied by the screen
            // coefficients. For example, (10, 120) with scale 1, position (0, -100), decalageY 0,
            // both coefficients 2 and decalageLignesY 30 becomes (20, 70).
            PointFloat pf2 = new PointFloat(
                    pf.x * mTailleLettreX + mDecalageX
                    , (pf.y - decaLesY) * mTailleLettreY + mDecalageY);
            pf2.x = pf2.x * coefficientEcranX;
            pf2.y = pf2.y * coefficientEcranY + decalageLignesY;
            if (pf2.y > maxY) maxY = pf2.y;
            if (pf2.y < minY) minY = pf2.y ;
            points.add(pf2);
        }
        for (PointFloat pf : pointsLettreX2trait){
            PointFloat pf2 = new PointFloat(
                    pf.x * mTailleLettreX + mDecalageX
                    , (pf.y - decaLesY) * mTailleLettreY + mDecalageY);
            pf2.x = pf2.x * coefficientEcranX ;
            pf2.y = pf2.y * coefficientEcranY + decalageLignesY ;
            points2trait.add(pf2);
        }

        // Time between frames, for example 3000 ms over 60 points gives 50 ms. Each frame adds two
        // segments, so the first stroke takes about half of animationDuration. With no point the
        // delay is kept.
        if (points.size() > 0) delayTrait = animationDuration / points.size();

        Log.d(GenActivity.TAG, TAG + "ecrit l custom - " + pointsLettreX.size() + " taille lettre : " + tailleLettreX + " - coeff ecran : " + coefficientEcran);
        Log.d(GenActivity.TAG, TAG + "ecrit lettre " + laLettre + " custom - max Y : " + maxY + " - minimum y : " + minY);
        dessineLettre();
    }

    public void dessineLettre(){

        Log.d(GenActivity.TAG, TAG + "dessine lettre");
        lignes.clear();
        lignesSecondaires.clear();
        lignesPremieresTemp.clear();
        // mPath1 and mPath2 are not reset here; ecritLettreCustom clears them first through
        // effaceDessin.
        indicePourDessin = 0;

        startTime = System.currentTimeMillis();

        // With fewer than two points there is no segment, so no frame is requested.
        if (points.size() > 1) {
            postInvalidate();
        }

    }

    /**
     * Adding two segments per frame halves the number of frames needed compared with one.
     */
    public void dessineDeuxSegments(Canvas canvas){
        for (int n = 0; n < 2; n++)
        dessineSegment(canvas);
    }

    public void dessineSegment(Canvas canvas){
        PointFloat p0, p1;
        p0 = new PointFloat();
        p1 = new PointFloat();
        Ligne newLigne;

        // This check covers the second call in dessineDeuxSegments when only one segment was
        // left, so no index runs past the end of the lists.
        if (indicePourDessin >= points.size() - 1 + Math.max(points2trait.size() - 1, 0)){
            Log.d(GenActivity.TAG, TAG + "dessine 3 fini ??");
        }else {
            // Past index points.size() - 2 the first stroke is complete, and the counter is
            // shifted so the second stroke starts at its index 0. For example, with 5 first-stroke
            // points, counter 4 draws points2trait[0] to [1] and counter 5 draws [1] to [2].
            if (indicePourDessin > points.size() - 2) {
                // premier trait fini : on continue avec le second trait
                Log.d(GenActivity.TAG, TAG + " ind pour dess " + String.valueOf(indicePourDessin));
                    p0 = points2trait.get(indicePourDessin - points.size() + 1);
                    p1 = points2trait.get(indicePourDessin + 2 - points.size());
                    newLigne = new Ligne(p0, p1);
                    lignesSecondaires.add(newLigne);
                    // Each segment is its own moveTo/lineTo pair, so the path holds separate
                    // pieces even where consecutive points join.
                    mPath2.moveTo(p0.x, p0.y);
                    mPath2.lineTo(p1.x, p1.y);

                    indicePourDessin += 1;

            } else {

                    p0 = points.get(indicePourDessin);
                    p1 = points.get(indicePourDessin + 1);
                    newLigne = new Ligne(p0, p1);
                    lignes.add(newLigne);
                    mPath1.moveTo(p0.x, p0.y);
                    mPath1.lineTo(p1.x, p1.y);
                    indicePourDessin += 1;

            }
        }

    }

}
