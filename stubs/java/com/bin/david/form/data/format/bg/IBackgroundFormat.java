// Stand-in for SmartTable's IBackgroundFormat: paints a background inside a rectangle (the canvas is clipped to it).
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IBackgroundFormat {
    void drawBackground(Canvas canvas, Rect rect, Paint paint);
}
