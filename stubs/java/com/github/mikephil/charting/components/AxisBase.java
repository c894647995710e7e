// Stand-in for MPAndroidChart's AxisBase: range, label count, formatter and grid settings of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT = new ValueFormatter() {};
    protected ValueFormatter mFormatter;
    protected int mLabelCount = 6;
    protected boolean mDrawGridLines = true, mDrawLabels = true, mCustomMin, mCustomMax;
    protected int mGridColor = Color.GRAY;
    public float mAxisMinimum, mAxisMaximum;

    public ValueFormatter getValueFormatter() { return mFormatter == null ? DEFAULT : mFormatter; }
    public void setValueFormatter(ValueFormatter f) { mFormatter = f; }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { mLabelCount = count; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); } // labels are always exactly labelCount
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomMax = true; mAxisMaximum = max; }

    /** Sets the axis range from the data range unless a custom minimum/maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomMin) mAxisMinimum = dataMin;
        if (!mCustomMax) mAxisMaximum = dataMax;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** Values at which labels (and grid lines) go: labelCount (below 2: five) evenly spaced values over the range. */
    public float[] labelValues() {
        float[] v = new float[mLabelCount < 2 ? 5 : Math.min(mLabelCount, 25)];
        for (int i = 0; i < v.length; i++) v[i] = mAxisMinimum + i * (mAxisMaximum - mAxisMinimum) / (v.length - 1);
        return v;
    }
}
