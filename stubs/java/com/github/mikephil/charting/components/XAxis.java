// Stand-in for MPAndroidChart's XAxis: labels at whole x values, drawn above or below the content.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only TOP and BOTTOM here; the library adds BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }

    @Override
    public float[] labelValues() {
        float from = (float) Math.ceil(mAxisMinimum);
        float step = Math.max(1f, (float) Math.ceil((mAxisMaximum - mAxisMinimum) / Math.max(1, mLabelCount)));
        int n = Math.max(0, (int) Math.floor((mAxisMaximum - from) / step) + 1);
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = from + i * step;
        return v;
    }
}
