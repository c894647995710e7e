// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with colour and value-label settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    protected final List<E> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255), mValueTextColor = Color.BLACK;
    private boolean mDrawValues = true;
    private float mValueTextSize = Utils.convertDpToPixel(9f), mFormLineWidth = 1f;
    private ValueFormatter mFormatter;

    public DataSet(List<E> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    public int getEntryCount() { return mEntries.size(); }
    public E getEntryForIndex(int index) { return mEntries.get(index); }
    public String getLabel() { return mLabel; }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float dp) { mValueTextSize = Utils.convertDpToPixel(dp); }
    public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    /**
     * Returns null until a formatter is set, whereas MPAndroidChart hands back its default
     * formatter in that case.
     */
    public ValueFormatter getValueFormatter() { return mFormatter; }
    public void setValueFormatter(ValueFormatter f) { mFormatter = f; }
    /** Width of the legend form line, in dp. */
    public float getFormLineWidth() { return mFormLineWidth; }
    public void setFormLineWidth(float dp) { mFormLineWidth = dp; }
}
