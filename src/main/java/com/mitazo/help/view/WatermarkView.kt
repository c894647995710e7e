package com.mitazo.help.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.ranges.coerceIn

/**
 * 自定义水印View，支持多行水印、角度旋转和透明度设置
 * Custom watermark view, supports multiple lines of watermark, rotation and opacity settings
 */
class WatermarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    // 使用数组列表存储水印文本，每项为一行
    // Use array list to store watermark text, each item is a line
    var watermarkLines = arrayListOf<String>()
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 水印文字颜色，默认黑色
    // The color of the watermark text, defaults to black
    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    // 文字透明度0-255
    // The transparency of the text, 0-255
    var textAlpha: Int = 50 //0-255
        set(value) {
            // Out-of-range values are clamped, so 300 becomes 255 and -5 becomes 0.
            field = value.coerceIn(0, 255)
            invalidate()
        }

    // 文字大小dp
    // Text size in dp
    var textSizeDp: Float = 16f
        set(value) {
            field = value
            invalidate()
        }

    // 旋转角度，度
    // Rotation angle, degrees
    var angle: Float = -30f
        set(value) {
            field = value
            invalidate()
        }

    // 行间距dp
    // Row spacing dp
    var rowSpacing: Float = 60f
        set(value) {
            field = value
            invalidate()
        }

    // 绘制水印
    // Draw watermark
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = textColor

        paint.textSize = textSizeDp.times(resources.displayMetrics.density)

        // Alpha must be set after color, because setting the color also overwrites the paint's
        // alpha with the color's own.
        paint.alpha = textAlpha

        val w = width.toFloat()
        val h = height.toFloat()

        //每行高度
        // The height of each line
        val lineHeights = watermarkLines.map { paint.fontMetrics.bottom - paint.fontMetrics.top }
        //总高度
        // The total height
        val totalBlockHeight =
            lineHeights.sum() + rowSpacing.times(resources.displayMetrics.density)
                .times((watermarkLines.size - 1).coerceAtLeast(0))

        // Saving here and restoring below keeps the rotation from affecting anything drawn on this
        // canvas afterwards.
        canvas.save()

        canvas.rotate(angle, w / 2f, h / 2f)

        val horizontalStep = 200.times(resources.displayMetrics.density) // 横向间隔dp
        val verticalStep =
            totalBlockHeight + 80.times(resources.displayMetrics.density) // 纵向间隔dp

        //  覆盖比视图更大的区域，避免旋转后出现空白  // Cover an area larger than the view so rotation leaves no gaps
        val startX = -w
        val startY = -h

        var y = startY
        while (y < h * 2) {
            var x = startX
            while (x < w * 2) {
                var currentY = y
                for (i in watermarkLines.indices) {
                    val line = watermarkLines[i] ?: ""
                    // 等高绘制
                    // Draw at the same height
                    canvas.drawText(
                        line, x, currentY - paint.fontMetrics.top, paint
                    )
                    currentY += lineHeights[i] + rowSpacing.times(resources.displayMetrics.density)
                }
                x += horizontalStep
            }
            y += verticalStep
        }


        canvas.restore()

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false means this view never handles a touch, so touches reach the views
        // beneath it.
        return false
    }

}
