// Stand-in for MPAndroidChart's ChartData: the data sets of a chart, their value ranges and shared value-label settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    private float mXMin, mXMax, mYMin, mYMax;

    protected ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<>() : sets;
        notifyDataChanged();
    }

    public List<T> getDataSets() { return mDataSets; }

    /**
     * One x/y range is kept across all sets, while MPAndroidChart also keeps separate y ranges for
     * left- and right-axis sets.
     */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (T s : mDataSets)
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX()); mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY()); mYMax = Math.max(mYMax, e.getY());
            }
        if (getEntryCount() == 0) mXMin = mXMax = mYMin = mYMax = 0f;
    }

    public int getEntryCount() { int n = 0; for (T s : mDataSets) n += s.getEntryCount(); return n; }
    public int getMaxEntryCount() { int n = 0; for (T s : mDataSets) n = Math.max(n, s.getEntryCount()); return n; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }

    public void setValueTextSize(float dp) { for (T s : mDataSets) s.setValueTextSize(dp); }
    public void setValueTextColor(int color) { for (T s : mDataSets) s.setValueTextColor(color); }
    public void setDrawValues(boolean enabled) { for (T s : mDataSets) s.setDrawValues(enabled); }
    public void setValueFormatter(ValueFormatter f) { for (T s : mDataSets) s.setValueFormatter(f); }
}
