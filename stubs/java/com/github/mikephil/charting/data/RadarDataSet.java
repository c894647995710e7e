// Stand-in for MPAndroidChart's RadarDataSet: polygon line width, fill and highlight settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    private boolean mDrawFilled, mHighlightCircle, mHighlightIndicators = true;
    private int mFillAlpha = 85;
    private float mLineWidth = 2.5f;

    public RadarDataSet(List<RadarEntry> entries, String label) { super(entries, label); }

    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public int getFillAlpha() { return mFillAlpha; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    /** Line width in dp. */
    public float getLineWidth() { return mLineWidth; }
    /**
     * The width is stored in dp as given and is not clamped, whereas MPAndroidChart clamps it to
     * 0–10 and converts it to pixels.
     */
    public void setLineWidth(float dp) { mLineWidth = dp; }
    public boolean isDrawHighlightCircleEnabled() { return mHighlightCircle; }
    public void setDrawHighlightCircleEnabled(boolean enabled) { mHighlightCircle = enabled; }
    public boolean isDrawHighlightIndicatorsEnabled() { return mHighlightIndicators; }
    public void setDrawHighlightIndicators(boolean enabled) { mHighlightIndicators = enabled; }
}
