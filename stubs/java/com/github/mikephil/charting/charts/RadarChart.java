// Stand-in for MPAndroidChart's RadarChart: a spider web over the y range, one polygon per data set, spoke labels from the x axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f, mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122), mWebColorInner = Color.rgb(122, 122, 122), mWebAlpha = 150;
    private boolean mRotationEnabled = true;
    private float mCx, mCy, mRadius, mAngle;

    public RadarChart(Context context) { super(context); }
    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getYAxis() { return mYAxis; }
    /** Web line widths in dp. */
    public float getWebLineWidth() { return mWebLineWidth; }
    public void setWebLineWidth(float dp) { mWebLineWidth = dp; }
    public float getWebLineWidthInner() { return mInnerWebLineWidth; }
    public void setWebLineWidthInner(float dp) { mInnerWebLineWidth = dp; }
    public int getWebColor() { return mWebColor; }
    public void setWebColor(int color) { mWebColor = color; }
    public int getWebColorInner() { return mWebColorInner; }
    public void setWebColorInner(int color) { mWebColorInner = color; }
    public int getWebAlpha() { return mWebAlpha; }
    public void setWebAlpha(int alpha) { mWebAlpha = alpha; }
    /** The web is drawn with spoke 0 at the top; touch rotation is not offered. */
    public boolean isRotationEnabled() { return mRotationEnabled; }
    /**
     * The flag is only stored; the library rotates the web on drag while it is true.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    private float px(int i, float r) { return mCx + r * (float) Math.cos(Math.toRadians(-90 + i * mAngle)); }
    private float py(int i, float r) { return mCy + r * (float) Math.sin(Math.toRadians(-90 + i * mAngle)); }
    private float radiusOf(float value) { return (value - mYAxis.mAxisMinimum) / (mYAxis.mAxisMaximum - mYAxis.mAxisMinimum) * mRadius; }

    private Path polygon(int n, float[] r) {
        Path p = new Path();
        for (int i = 0; i < n; i++) if (i == 0) p.moveTo(px(i, r[i]), py(i, r[i])); else p.lineTo(px(i, r[i]), py(i, r[i]));
        p.close();
        return p;
    }

    @Override
    protected void drawChart(Canvas c) {
        RadarData d = mData;
        int n = d.getMaxEntryCount();
        mYAxis.calculate(Math.min(0f, d.getYMin()), d.getYMax());
        mAngle = 360f / n;
        float labelW = 0f, labelH = 0f;
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(mXAxis.getTextSize());
            labelH = Utils.lineHeight(mPaint) + mXAxis.getYOffset();
            for (int i = 0; i < n; i++)
                labelW = Math.max(labelW, mPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(i)) + mXAxis.getXOffset());
        }
        float top = legendSpace(true), h = getHeight() - top - legendSpace(false);
        mCx = getWidth() / 2f;
        mCy = top + h / 2f;
        mRadius = Math.max(1f, Math.min(getWidth() / 2f - labelW, h / 2f - labelH) - dp(5f));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < n; i++) c.drawLine(mCx, mCy, px(i, mRadius), py(i, mRadius), mPaint);
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        float[] r = new float[n];
        for (float v : mYAxis.labelValues()) {
            java.util.Arrays.fill(r, radiusOf(v));
            if (r[0] > 0f) c.drawPath(polygon(n, r), mPaint);
        }
        for (IRadarDataSet s : d.getDataSets()) {
            int m = s.getEntryCount();
            if (m == 0) continue;
            float[] sr = new float[m];
            for (int i = 0; i < m; i++) sr[i] = radiusOf(s.getEntryForIndex(i).getY()) * mPhase;
            Path p = polygon(m, sr);
            if (s.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(s.getColor());
                mPaint.setAlpha(s.getFillAlpha());
                c.drawPath(p, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(s.getLineWidth()));
            mPaint.setColor(s.getColor());
            c.drawPath(p, mPaint);
            if (s.isDrawValuesEnabled())
                for (int i = 0; i < m; i++)
                    text(c, formatter(s).getFormattedValue(s.getEntryForIndex(i).getY()), px(i, sr[i]), py(i, sr[i]) - dp(3f),
                            s.getValueTextSize(), s.getValueTextColor(), 0.5f, 1f);
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled())
            for (float v : mYAxis.labelValues())
                text(c, mYAxis.getValueFormatter().getFormattedValue(v), mCx + mYAxis.getXOffset(), py(0, radiusOf(v)),
                        mYAxis.getTextSize(), mYAxis.getTextColor(), 0f, 0.5f);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled())
            for (int i = 0; i < n; i++) {
                float cos = (float) Math.cos(Math.toRadians(-90 + i * mAngle)), sin = (float) Math.sin(Math.toRadians(-90 + i * mAngle));
                float gap = dp(4f) + mXAxis.getXOffset();
                text(c, mXAxis.getValueFormatter().getFormattedValue(i), px(i, mRadius + gap), py(i, mRadius + gap),
                        mXAxis.getTextSize(), mXAxis.getTextColor(), 0.5f - cos / 2f, 0.5f - sin / 2f);
            }
    }
}
