// Stand-in for SmartTable's BaseCellBackgroundFormat: fills the cell with getBackGroundColor (0 = none).
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class BaseCellBackgroundFormat<T> implements ICellBackgroundFormat<T> {
    @Override
    public void drawBackground(Canvas canvas, Rect rect, T t, Paint paint) {
        int color = getBackGroundColor(t);
        if (color == 0) return;
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(rect, paint);
        paint.setStyle(style);
    }

    public abstract int getBackGroundColor(T t);

    @Override
    public int getTextColor(T t) { return 0; }
}
