// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content rectangle and its touch (zoom) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final RectF mContent = new RectF();
    private final Matrix mTouch = new Matrix();

    public void restrainViewPort(float left, float top, float right, float bottom, float width, float height) {
        mContent.set(left, top, Math.max(left + 1, width - right), Math.max(top + 1, height - bottom));
    }

    public RectF getContentRect() { return mContent; }
    public float contentLeft() { return mContent.left; }
    public float contentRight() { return mContent.right; }
    public float contentTop() { return mContent.top; }
    public float contentBottom() { return mContent.bottom; }
    public float contentWidth() { return mContent.width(); }
    public float contentHeight() { return mContent.height(); }
    public Matrix getMatrixTouch() { return mTouch; }

    /**
     * Zoom and pan are stored without limits and the handler's own matrix is returned, whereas
     * MPAndroidChart clamps them and returns newMatrix.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mTouch.set(newMatrix);
        if (invalidate) chart.invalidate();
        return mTouch;
    }
}
