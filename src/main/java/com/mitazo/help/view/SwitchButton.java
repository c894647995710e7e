/*
 * Draws a two-state switch and holds its checked flag. A click toggles the flag only while the
 * view is enabled. setChecked redraws and notifies the listener only when the value changes, so
 * repeated setChecked(true) calls notify once. The track uses the theme colour when checked and
 * color_e5 otherwise, with reduced alpha when disabled. The white thumb sits at the right end when
 * checked and at the left end otherwise.
 */
package com.mitazo.help.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.mitazo.help.R;

/** On/off switch: a rounded track with a round thumb; a tap toggles it while enabled. */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Clickable so that taps reach performClick, where the toggle happens.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) toggle();
        // super.performClick runs even when disabled, so click listeners are still called without
        // a state change.
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 44 by 26 dp; resolveSize gives way to an exact spec or caps the size at an
        // AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setAlpha(255);
        paint.setColor(checked ? ContextCompat.getColor(getContext(), R.color.text_theme_color)
                : ContextCompat.getColor(getContext(), R.color.color_e5));
        // Alpha is applied after setColor, because setColor also sets the alpha from the colour.
        if (!isEnabled()) paint.setAlpha(110);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        float pad = 2 * density;
        // The thumb's centre sits r from the nearer end, and its radius is r minus 2 dp. For
        // example, 88 by 52 px at density 2 gives r 26, a thumb radius of 22, and a centre x of 62
        // when checked or 26 otherwise.
        canvas.drawCircle(checked ? w - r : r, r, r - pad, paint);
    }
}
