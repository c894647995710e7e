// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels inside the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) { mViewPortHandler = viewPortHandler; }

    public void prepareMatrixValuePx(float xMin, float deltaX, float yMin, float deltaY) {
        ViewPortHandler v = mViewPortHandler;
        mValue.reset();
        mValue.postTranslate(-xMin, -yMin);
        mValue.postScale(v.contentWidth() / (deltaX == 0 ? 1 : deltaX), -v.contentHeight() / (deltaY == 0 ? 1 : deltaY));
        mValue.postTranslate(v.contentLeft(), v.contentBottom());
        // The touch matrix is copied in here, so a later zoom needs another call; MPAndroidChart
        // applies it on each mapping.
        mValue.postConcat(v.getMatrixTouch());
    }

    public void pointValuesToPixel(float[] pts) { mValue.mapPoints(pts); }
}
