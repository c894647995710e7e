// Stand-in for MPAndroidChart's IDataSet: what the charts read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Declares only some of MPAndroidChart's IDataSet members.
 */
public interface IDataSet<E extends Entry> {
    int getEntryCount();
    E getEntryForIndex(int index);
    String getLabel();
    int getColor();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    float getValueTextSize();
    void setValueTextSize(float dp);
    int getValueTextColor();
    void setValueTextColor(int color);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter f);
}
