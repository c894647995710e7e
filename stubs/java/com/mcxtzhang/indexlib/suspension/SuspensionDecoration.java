// Stand-in for SuspensionIndexBar's SuspensionDecoration (com.mcxtzhang.indexlib): group headers plus a floating top header.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> datas;
    private final Paint bg = new Paint(), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight, padLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        float dp = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * dp);
        padLeft = (int) (16 * dp);
        bg.setColor(0xFFEEEEEE);
        text.setColor(0xFF999999);
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    private String tag(int pos) {
        if (datas == null || pos < 0 || pos >= datas.size()) return null;
        ISuspensionInterface item = datas.get(pos);
        return item != null && item.isShowSuspension() ? item.getSuspensionTag() : null;
    }

    /** A header goes above the first item of each tag. */
    private boolean startsGroup(int pos) {
        String t = tag(pos);
        return t != null && (pos == 0 || !t.equals(tag(pos - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (startsGroup(pos)) {
                int top = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin - titleHeight;
                drawTitle(c, parent, top, tag(pos));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int pos = parent.getChildAdapterPosition(first);
        String t = tag(pos);
        if (t == null) return;
        int top = parent.getPaddingTop();
        // The next group's header pushes the floating one up.
        String next = tag(pos + 1);
        if (next != null && !next.equals(t) && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, t);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String t) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bg);
        Paint.FontMetrics fm = text.getFontMetrics();
        c.drawText(t, parent.getPaddingLeft() + padLeft, top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, text);
    }
}
