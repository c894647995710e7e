// Stand-in for MPAndroidChart's Chart: base View holding data, x axis, legend, description and the "no data" text.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {};
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mPhase = 1f;
    private String mNoDataText = "No chart data available.";

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return mData; }
    public void setData(T data) {
        mData = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }
    public void notifyDataSetChanged() { if (mData != null) mData.notifyDataChanged(); invalidate(); }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description d) { mDescription = d; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setNoDataText(String text) { mNoDataText = text; }

    /** Grows the drawing from nothing to full over the longer of the two durations. */
    public void animateXY(int durationX, int durationY, Easing.EasingFunction easing) {
        // The library runs separate X and Y phases, each with its own duration. Here one phase
        // scales only the values, so every bar or radar point is drawn from the first frame.
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(Math.max(durationX, durationY));
        a.setInterpolator(easing);
        a.addUpdateListener(v -> { mPhase = (float) v.getAnimatedValue(); invalidate(); });
        a.start();
    }

    protected static float dp(float v) { return Utils.convertDpToPixel(v); }

    protected void text(Canvas c, String s, float x, float y, float size, int color, float ax, float ay) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(size);
        mPaint.setColor(color);
        Utils.drawXAxisValue(c, s, x, y, mPaint, new MPPointF(ax, ay), 0f);
    }

    /** Data sets that have a legend label. */
    private List<IDataSet<?>> legendSets() {
        List<IDataSet<?>> l = new ArrayList<>();
        if (mLegend.isEnabled() && mData != null)
            for (IDataSet<?> s : mData.getDataSets()) if (s.getLabel() != null && !s.getLabel().isEmpty()) l.add(s);
        return l;
    }

    /** Height the legend takes above (top) or below the content when drawn outside it. */
    protected float legendSpace(boolean top) {
        int n = legendSets().size();
        if (n == 0 || mLegend.isDrawInsideEnabled() || mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                || (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) != top) return 0f;
        mPaint.setTextSize(mLegend.getTextSize());
        int rows = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? n : 1;
        return rows * (Utils.lineHeight(mPaint) + mLegend.getYEntrySpace()) + mLegend.getYOffset();
    }

    @Override
    protected void onDraw(Canvas c) {
        if (mData == null || mData.getEntryCount() == 0) {
            text(c, mNoDataText, getWidth() / 2f, getHeight() / 2f, dp(12f), Color.rgb(247, 189, 51), 0.5f, 0.5f);
            return;
        }
        drawChart(c);
        drawLegend(c);
        // Description text defaults to empty in this stub, so nothing shows until it is set; the
        // library's default text is "Description Label".
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty())
            text(c, mDescription.getText(), getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(),
                    mDescription.getTextSize(), mDescription.getTextColor(), 1f, 1f);
    }

    protected abstract void drawChart(Canvas c);

    private void drawLegend(Canvas c) {
        List<IDataSet<?>> sets = legendSets();
        if (sets.isEmpty()) return;
        Legend l = mLegend;
        mPaint.setTextSize(l.getTextSize());
        float h = Utils.lineHeight(mPaint), box = h * 0.6f, gap = dp(4f);
        boolean vertical = l.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] w = new float[sets.size()];
        float width = 0f;
        for (int i = 0; i < w.length; i++) {
            w[i] = box + gap + mPaint.measureText(sets.get(i).getLabel());
            width = vertical ? Math.max(width, w[i]) : width + w[i] + (i > 0 ? l.getXEntrySpace() : 0f);
        }
        float height = vertical ? w.length * (h + l.getYEntrySpace()) : h;
        float x = l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? l.getXOffset()
                : l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - l.getXOffset() - width
                : (getWidth() - width) / 2f;
        float y = l.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? l.getYOffset()
                : l.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? getHeight() - l.getYOffset() - height
                : (getHeight() - height) / 2f;
        for (int i = 0; i < w.length; i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(sets.get(i).getColor());
            c.drawRect(x, y + (h - box) / 2f, x + box, y + (h + box) / 2f, mPaint);
            text(c, sets.get(i).getLabel(), x + box + gap, y, l.getTextSize(), l.getTextColor(), 0f, 0f);
            if (vertical) y += h + l.getYEntrySpace(); else x += w[i] + l.getXEntrySpace();
        }
    }

    protected ValueFormatter formatter(IDataSet<?> set) { return set.getValueFormatter() == null ? DEFAULT_FORMATTER : set.getValueFormatter(); }
}
