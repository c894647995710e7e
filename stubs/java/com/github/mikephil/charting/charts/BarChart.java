// Stand-in for MPAndroidChart's BarChart: vertical bars with value labels, y axes and x labels drawn by an XAxisRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends Chart<BarData> {
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT), mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTrans = new Transformer(mViewPortHandler), mRightTrans = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTrans);
    /**
     * These flags are only stored, since nothing here handles touch; the library zooms on pinch
     * and on double tap while they are on.
     */
    private boolean mScaleEnabled = true, mDoubleTapToZoom = true;
    private float mExtraBottomOffset;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Transformer getTransformer(YAxis.AxisDependency which) { return which == YAxis.AxisDependency.LEFT ? mLeftTrans : mRightTrans; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; invalidate(); }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }
    /** Extra space below the content, in dp. */
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float dp) { mExtraBottomOffset = dp; }
    /** Resets any zoom. */
    public void fitScreen() { mViewPortHandler.refresh(new Matrix(), this, true); }

    /** Width the axis labels take outside the content. */
    private float outsideWidth(YAxis a) {
        if (!a.isEnabled() || !a.isDrawLabelsEnabled() || a.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) return 0f;
        mPaint.setTextSize(a.getTextSize());
        float w = 0f;
        for (float v : a.labelValues()) w = Math.max(w, mPaint.measureText(a.getValueFormatter().getFormattedValue(v)));
        return w + a.getXOffset() * 2;
    }

    @Override
    protected void drawChart(Canvas c) {
        BarData d = mData;
        // Here the range runs from zero, or a lower data minimum, to 15% of the absolute maximum
        // above the maximum; the library's YAxis instead widens the data range by its spaceTop and
        // spaceBottom percentages, 10% each by default.
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) a.calculate(Math.min(0f, d.getYMin()), d.getYMax() + Math.abs(d.getYMax()) * 0.15f);
        // Here the x range always gains 0.5 on each side; the library widens it by half the bar
        // width only when fit-bars is set.
        mXAxis.calculate(d.getXMin() - 0.5f, d.getXMax() + 0.5f);
        float valueRoom = 0f;
        for (IBarDataSet s : d.getDataSets()) if (s.isDrawValuesEnabled()) valueRoom = Math.max(valueRoom, s.getValueTextSize() * 1.5f);
        mPaint.setTextSize(mXAxis.getTextSize());
        float xRoom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? Utils.lineHeight(mPaint) + mXAxis.getYOffset() : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(dp(10f) + outsideWidth(mAxisLeft), dp(10f) + valueRoom + (bottom ? 0f : xRoom) + legendSpace(true),
                dp(10f) + outsideWidth(mAxisRight), dp(10f) + (bottom ? xRoom : 0f) + dp(mExtraBottomOffset) + legendSpace(false),
                getWidth(), getHeight());
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        mLeftTrans.prepareMatrixValuePx(mXAxis.mAxisMinimum, xRange, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
        mRightTrans.prepareMatrixValuePx(mXAxis.mAxisMinimum, xRange, mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);
        drawYAxis(c, mAxisLeft, mLeftTrans, true);
        drawYAxis(c, mAxisRight, mRightTrans, false);
        mXAxisRenderer.renderGridLines(c);
        float half = d.getBarWidth() / 2f, base = Math.max(0f, mAxisLeft.mAxisMinimum);
        for (IBarDataSet s : d.getDataSets()) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                BarEntry e = s.getEntryForIndex(i);
                float[] p = {e.getX() - half, base + (e.getY() - base) * mPhase, e.getX() + half, base};
                mLeftTrans.pointValuesToPixel(p);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(s.getColor());
                c.drawRect(p[0], Math.min(p[1], p[3]), p[2], Math.max(p[1], p[3]), mPaint);
                if (s.isDrawValuesEnabled())
                    text(c, formatter(s).getFormattedValue(e.getY()), (p[0] + p[2]) / 2f, Math.min(p[1], p[3]) - dp(3f),
                            s.getValueTextSize(), s.getValueTextColor(), 0.5f, 1f);
            }
        }
        mXAxisRenderer.renderAxisLabels(c);
    }

    private void drawYAxis(Canvas c, YAxis a, Transformer t, boolean left) {
        if (!a.isEnabled()) return;
        boolean inside = a.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float edge = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        for (float v : a.labelValues()) {
            float[] p = {0f, v};
            t.pointValuesToPixel(p);
            if (a.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1f);
                mPaint.setColor(a.getGridColor());
                c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mPaint);
            }
            if (!a.isDrawLabelsEnabled()) continue;
            boolean rightward = left == inside;
            text(c, a.getValueFormatter().getFormattedValue(v), edge + (rightward ? a.getXOffset() : -a.getXOffset()),
                    inside ? p[1] - dp(2f) : p[1], a.getTextSize(), a.getTextColor(), rightward ? 0f : 1f, inside ? 1f : 0.5f);
        }
    }
}
