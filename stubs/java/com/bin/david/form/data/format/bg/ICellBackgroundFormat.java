// Stand-in for SmartTable's ICellBackgroundFormat: background and text colour of a content cell.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    /** Text colour, 0 for the table's default. */
    int getTextColor(T t);
}
