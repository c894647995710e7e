// Stand-in for com.google.android.flexbox.FlexboxLayout (with the app's setFlowMore/moreLine extension): lays children out in wrapping rows.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Children go left to right and wrap into new rows. With moreLine > 0 only that many rows are shown; when the children
 * need more rows, the rows beyond are hidden and the flow-more listener is told (once, posted) how many children fit in
 * those rows, so it can trim the rest and add a "more" item. After it ran, nothing is hidden or reported again until
 * removeAllViews(), setMoreLine() or setFlowMore().
 */
public class FlexboxLayout extends ViewGroup {
    public interface OnFlowMoreListener { void onFlowMore(int visibleCount); }

    private int mMoreLine = -1;
    private OnFlowMoreListener mFlowMore;
    private boolean mReported, mHandled;

    public FlexboxLayout(Context context) { super(context); }
    public FlexboxLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getMoreLine() { return mMoreLine; }
    public void setMoreLine(int lines) { mMoreLine = lines; mReported = mHandled = false; requestLayout(); }
    public void setFlowMore(OnFlowMoreListener listener) { mFlowMore = listener; mReported = mHandled = false; requestLayout(); }

    @Override
    public void removeAllViews() { mReported = mHandled = false; super.removeAllViews(); }

    /** Places (or, with layout false, just counts) the children in rows of maxWidth; returns {height, rows, index of the first child beyond moreLine rows}. */
    private int[] flow(int maxWidth, boolean layout) {
        int left = getPaddingLeft(), x = left, y = getPaddingTop(), rowHeight = 0, rows = 0, fitting = getChildCount();
        boolean limit = mMoreLine > 0 && !mHandled;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.getMarginStart() + lp.getMarginEnd();
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rows == 0 || x + w > left + maxWidth && x > left) {
                y += rowHeight;
                x = left;
                rowHeight = 0;
                rows++;
            }
            boolean hidden = limit && rows > mMoreLine;
            if (hidden) fitting = Math.min(fitting, i);
            if (layout) {
                if (hidden) child.layout(0, 0, 0, 0);
                else child.layout(x + lp.getMarginStart(), y + lp.topMargin, x + lp.getMarginStart() + child.getMeasuredWidth(),
                        y + lp.topMargin + child.getMeasuredHeight());
            }
            x += w;
            if (!hidden) rowHeight = Math.max(rowHeight, h);
        }
        return new int[]{y + rowHeight - getPaddingTop(), rows, fitting};
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), inner = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE / 2 : width - getPaddingLeft() - getPaddingRight();
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            widest += child.getMeasuredWidth() + lp.getMarginStart() + lp.getMarginEnd();
        }
        int[] r = flow(inner, false);
        if (mMoreLine > 0 && !mReported && !mHandled && r[1] > mMoreLine && mFlowMore != null) {
            mReported = true;
            OnFlowMoreListener listener = mFlowMore;
            int fitting = r[2];
            post(() -> {
                listener.onFlowMore(fitting);
                mHandled = true;
                requestLayout();
            });
        }
        int w = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? width
                : Math.min(widest + getPaddingLeft() + getPaddingRight(), MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST ? width : Integer.MAX_VALUE);
        setMeasuredDimension(w, resolveSize(r[0] + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof MarginLayoutParams; }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
