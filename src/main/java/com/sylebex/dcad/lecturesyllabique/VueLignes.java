/*
 * Draws the ruled guide lines behind the letters. traceLignesSeyesGen appends horizontal lines
 * spanning largeurFenetre to two paths, thick ones in mPath1 and thin ones in mPath2. onDraw
 * strokes each path with its own paint. effaceReperes empties both paths, and because tracing only
 * appends, it is needed before tracing again with new coefficients.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class VueLignes extends View {
    private Path mPath1, mPath2;
    private Canvas mCanvas;
    private Bitmap mBitmap;
    private Paint mPaint1, mPaint2;
    Context mContext;

    boolean montreRepere = true;
    int montreLignes = 0;
    float coefficientEcran = 1f;
    float coefficientEcranX = 1f, coefficientEcranY = 1f;
    int  decalageY = 0;
    /**
     * largeurFenetre is the right end of every line. decalageLignesY is added after scaling,
     * matching the vertical shift applied to letter points.
     */
    float largeurFenetre = 0, hauteurFenetre = 0, decalageLignesY = 0;

    String TAG = "VueLignes ";

    public VueLignes(Context context) {
        super(context);
        init(context);
    }

    public VueLignes(Context c, AttributeSet attrs) {
        super(c, attrs);
        init(c);
    }

    public VueLignes(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        init(c);
    }

    private void init(Context context) {
        mPath1 = new Path();
        mPath2 = new Path();
        mContext = context;
        mPaint1 = new Paint();
        mPaint1.setAntiAlias(true);
        mPaint1.setDither(true);
        mPaint1.setColor(getResources().getColor(R.color.coulRepere1));
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setStrokeJoin(Paint.Join.ROUND);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);
        mPaint1.setStrokeWidth(6);

        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setDither(true);
        mPaint2.setColor(getResources().getColor(R.color.coulRepere2));
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeJoin(Paint.Join.ROUND);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setStrokeWidth(2);

        mCanvas = new Canvas();
    }


    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);
        canvas.drawPath(mPath1, mPaint1);
        // mPath2 is painted after mPath1, so at y 50, 350 and 650, where both paths have a line,
        // the thin line is drawn on top.
        canvas.drawPath(mPath2, mPaint2);


    }


    void effaceReperes(){
            mPath1.reset();
            mPath2.reset();
            invalidate();
    }

    void traceLignesSeyesGen(){

        Log.d(GenActivity.TAG, TAG + "coeff Ecr X: " + coefficientEcranX + " - coeffEcr Y : " + coefficientEcranY);

        // lignes principales (epaisses)
        mPath1.moveTo(0, 50 * coefficientEcranY + decalageLignesY);
        mPath1.lineTo(largeurFenetre, 50 * coefficientEcranY + decalageLignesY);
        mPath1.moveTo(0,  350 * coefficientEcranY + decalageLignesY);
        mPath1.lineTo(largeurFenetre, 350 * coefficientEcranY + decalageLignesY);
        mPath1.moveTo(0,  650 * coefficientEcranY + decalageLignesY);
        mPath1.lineTo(largeurFenetre, 650 * coefficientEcranY + decalageLignesY);
        // lignes secondaires tous les 75 points
        for (int i = 0; i <= 4; i++) {
            mPath2.moveTo(0, (50 + i *75) * coefficientEcranY + decalageLignesY);
            mPath2.lineTo(largeurFenetre, (50 + i*75) * coefficientEcranY + decalageLignesY);
        }

        for (int i = 0; i <=4; i++) {
            mPath2.moveTo(0, (350 + i*75) * coefficientEcranY + decalageLignesY);
            mPath2.lineTo(largeurFenetre, (350 + i*75) * coefficientEcranY + decalageLignesY);
        }

        invalidate();

    }
}
