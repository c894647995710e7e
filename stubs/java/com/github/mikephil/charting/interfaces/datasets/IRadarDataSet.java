// Stand-in for MPAndroidChart's IRadarDataSet: a radar polygon's drawing settings.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    boolean isDrawFilledEnabled();
    int getFillAlpha();
    float getLineWidth();
}
