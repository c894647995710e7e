// Stand-in for MPAndroidChart's Utils: dp conversion and anchored axis-label drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Utils {
    public static float convertDpToPixel(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }

    public static float lineHeight(Paint p) { Paint.FontMetrics f = p.getFontMetrics(); return f.descent - f.ascent; }

    /** Draws text so that the anchor point of its box (fractions of width/height) lies at (x, y), rotated about (x, y). */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float left = x - paint.measureText(text) * anchor.x;
        float baseline = y - lineHeight(paint) * anchor.y - paint.getFontMetrics().ascent;
        if (angleDegrees != 0f) { c.save(); c.rotate(angleDegrees, x, y); }
        c.drawText(text, left, baseline, paint);
        if (angleDegrees != 0f) c.restore();
        paint.setTextAlign(align);
    }
}
