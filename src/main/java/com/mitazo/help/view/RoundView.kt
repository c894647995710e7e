/*
 * Draws a filled circle in the colour given to setBackgroundColor, outlined by a thin light edge.
 * When selected, the dot shrinks and a dark ring is drawn at the outer radius.
 */
package com.mitazo.help.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Round colour dot; a ring around it when selected. */
class RoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var dotColor = Color.WHITE
    private val density = resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = 0xFF333333.toInt()
    }
    private val edge = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 0.5f * density
        color = 0xFFCCCCCC.toInt()
    }

    /**
     * Overridden so that the colour feeds the dot, leaving the view's background drawable
     * untouched.
     */
    override fun setBackgroundColor(color: Int) {
        dotColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius leaves room for the ring stroke. A 40 by 40 px view at density 2 gives r = 20
        // - 3 = 17, and a selected inner dot of 17 - 6 = 11.
        val r = minOf(cx, cy) - ring.strokeWidth
        fill.color = dotColor
        val inner = if (isSelected) r - 3 * density else r
        canvas.drawCircle(cx, cy, inner, fill)
        canvas.drawCircle(cx, cy, inner, edge)
        if (isSelected) canvas.drawCircle(cx, cy, r, ring)
    }
}
