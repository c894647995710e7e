// Stand-in for MPAndroidChart's Legend: colour boxes with data-set labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    /**
     * Spacing is kept in pixels here, so the getters return pixels; MPAndroidChart's Legend keeps
     * the dp value as set and converts it when drawing.
     */
    private float mXEntrySpace = Utils.convertDpToPixel(6f), mYEntrySpace;

    public LegendVerticalAlignment getVerticalAlignment() { return mVertical; }
    public void setVerticalAlignment(LegendVerticalAlignment v) { mVertical = v; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontal; }
    public void setHorizontalAlignment(LegendHorizontalAlignment h) { mHorizontal = h; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public boolean isDrawInsideEnabled() { return mDrawInside; }
    public void setDrawInside(boolean inside) { mDrawInside = inside; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float dp) { mXEntrySpace = Utils.convertDpToPixel(dp); }
    public float getYEntrySpace() { return mYEntrySpace; }
    public void setYEntrySpace(float dp) { mYEntrySpace = Utils.convertDpToPixel(dp); }
}
