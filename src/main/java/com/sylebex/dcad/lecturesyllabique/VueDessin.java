package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Freehand drawing view. Touches build one Path, which onDraw strokes with mPaint on every frame.
 */
public class VueDessin extends View {

    // To style the visual drawing and allow it to be visible for touch we create
    // our own custom view that extends the View class
    private Bitmap mBitmap;
    private Paint mBitmapPaint;
    private Canvas mCanvas;
    private Path mPath;
    private Paint mPaint;
    Context context;
    private Paint circlePaint;
    private Path circlePath;

    public int width;
    public int height;

    float largeurTrait = 1;


    public VueDessin(Context context) {
        super(context);
        init(context);
    }

    public VueDessin(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VueDessin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // Override the onSizeChanged method in VueDessin to create our new objects once the size is known.
    // Before the size is known we will not know how much space we have for the visual object and
    // therefore will not be able to create it properly.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fresh bitmap at each size change drops what was drawn on the old one. ARGB_8888 uses 4
        // bytes per pixel, so 1080x1920 takes about 8.3 MB.
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
    }

    private void init(Context c) {

        mPath = new Path();

// ==============================================
//              CONFIGURATION DU PINCEAU
// ==============================================

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(largeurTrait);

        // Setup the canvas for drawing
        mCanvas = new Canvas();
// ==============================================
//             FIN CONFIGURATION DU PINCEAU
// ==============================================

    }

    /**
     * onDraw strokes the whole path with this one paint, so a new width also changes strokes
     * already drawn.
     */
    void setLargeurTrait(float valeur) {
        mPaint.setStrokeWidth(valeur);
    }

// ==============================================
//             SORTIE ET ENTRE DES COORDONNÉES TACTILES
// ==============================================

    // Implement the onTouchEvent method which records the events of
    // the user interacting with the screen (via the touch interface)
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
        }
        // Returning true for every action, including those not handled, keeps the rest of the
        // gesture coming to this view after DOWN.
        return true;
    }

// ==============================================
//             FIN DES COORDONNÉES TACTILES
// ==============================================


// ==============================================
//             METHODES A APPELER
// ==============================================

    // To draw the view that you have created in the VueDessin class we need to implement
    // the onDraw method of the View class. This takes as a parameter a Canvas object.
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);

    }

// ==============================================
//             FIN DES METHODES A APPELER
// ==============================================

// ==============================================
//             GESTION DES COORDONNÉES TACTILES DE L'ECRAN
// ==============================================

    private static final float TOUCH_TOLERANCE = 4;
    /**
     * The last accepted touch point; it is the control point of the next curve and the end point
     * of the final line.
     */
    private float mX, mY;

    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // A move of under 4 px on both axes adds nothing and leaves mX/mY unchanged, so small
        // jitter builds no segments.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Each curve uses the previous point as its control and ends at the midpoint, which
            // smooths corners. From (0,0) to (10,0) it ends at (5,0).
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;

        }
    }

    private void touch_up() {
        Log.d("VueDessin", "touch up");
        // The stroke closes at the last accepted point, not at the UP position, which may lie up
        // to 4 px away.
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, mPaint);

    }

// ==============================================
//             FIN GESTION DES COORDONNÉES TACTILES DE L'ECRAN
// ==============================================




    // Vide la zone de dessin du canvas
    public void clearDrawing() {
        setDrawingCacheEnabled(false);
        //onSizeChanged is called to reset bitmap and canvas
        onSizeChanged(width, height, width, height);
        invalidate();
        setDrawingCacheEnabled(true);
    }

    // Efface le dessin realise sur le canvas
    public void effaceDessin() {
        // Clears only the path; the bitmap is left as it is.
        mPath.reset();
        invalidate();
    }

}
