// Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble): an undimmed dialog bubble pointing at a clicked view.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {
    /**
     * HappyBubble's Position also has LEFT, TOP and RIGHT; here the bubble always opens below the
     * clicked view, whatever setPosition is given.
     */
    public enum Position { BOTTOM }

    private final Bubble bubble;
    private View clickedView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT, margin;
    private int offsetX, offsetY;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubble = new Bubble(context);
        setContentView(bubble);
        Window w = getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        w.setGravity(Gravity.TOP | Gravity.START);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog setClickedView(View view) { clickedView = view; return this; }

    public BubbleDialog setBubbleContentView(View content) {
        bubble.removeAllViews();
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        bubble.addView(content);
        return this;
    }

    /** Window size in px (or a LayoutParams constant) and the least gap kept to the screen edges. */
    public BubbleDialog setLayout(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        return this;
    }

    /** Only BOTTOM (below the clicked view) is offered. */
    public BubbleDialog setPosition(Position... positions) { return this; }

    public BubbleDialog setOffsetX(int offsetX) { this.offsetX = offsetX; return this; }

    public BubbleDialog setOffsetY(int offsetY) { this.offsetY = offsetY; return this; }

    /** throughEvent: touches outside reach the screen behind; cancelable: back / outside touch close the bubble. */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        Window w = getWindow();
        if (throughEvent) w.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        else w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = width;
        lp.height = height;
        int screenW = getContext().getResources().getDisplayMetrics().widthPixels;
        int bw = width > 0 ? width : screenW - 2 * margin;
        if (clickedView != null) {
            int[] loc = new int[2];
            clickedView.getLocationOnScreen(loc);
            Rect frame = new Rect();
            clickedView.getWindowVisibleDisplayFrame(frame);
            int anchorX = loc[0] + clickedView.getWidth() / 2;
            int x = Math.max(margin, Math.min(screenW - margin - bw, anchorX - bw / 2 + offsetX));
            lp.x = x;
            lp.y = loc[1] + clickedView.getHeight() - frame.top + offsetY;
            bubble.arrowX = anchorX - x;
        }
        w.setAttributes(lp);
        bubble.invalidate();
        super.show();
    }

    /** White rounded box with an arrow on top pointing at arrowX. */
    private static class Bubble extends FrameLayout {
        final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG), stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        final float arrow, radius;
        int arrowX = -1;

        Bubble(Context c) {
            super(c);
            float dp = c.getResources().getDisplayMetrics().density;
            arrow = 8 * dp;
            radius = 6 * dp;
            setWillNotDraw(false);
            setPadding((int) (2 * dp), (int) (arrow + 2 * dp), (int) (2 * dp), (int) (2 * dp));
            fill.setColor(Color.WHITE);
            stroke.setColor(0xFFCCCCCC);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(Math.max(1, dp));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight(), s = stroke.getStrokeWidth() / 2;
            float ax = arrowX < 0 ? w / 2 : Math.max(radius + arrow, Math.min(w - radius - arrow, arrowX));
            path.reset();
            path.addRoundRect(new RectF(s, arrow, w - s, h - s), radius, radius, Path.Direction.CW);
            Path tip = new Path();
            tip.moveTo(ax - arrow, arrow + 1);
            tip.lineTo(ax, s);
            tip.lineTo(ax + arrow, arrow + 1);
            tip.close();
            path.op(tip, Path.Op.UNION);
            canvas.drawPath(path, fill);
            canvas.drawPath(path, stroke);
        }
    }
}
