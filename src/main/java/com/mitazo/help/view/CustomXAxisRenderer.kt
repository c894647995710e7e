package com.mitazo.help.view

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 自定义X轴标签渲染器
 * 专门用于支持多行标签显示，解决MPAndroidChart默认X轴不支持多行的问题
 * Custom X-axis label renderer
 * Specially designed to support multi-line label display, solving MPAndroidChart's default X-axis limitation for multi-line text
 */
class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans){


    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // 按换行符分割文本，支持多行标签
//      Split text by newline, support multi-line labels
        val line = formattedLabel.split("\n")

        for (i in 0 until line.size){
            //根据文本行数和标签起始位置，仅靠文字大小确定下一行开始位置
//          Determine the starting position of the next line based on the text size and label starting position, using only the text size to locate the next line
            val vOffset = i * mAxisLabelPaint.getTextSize()
            // Every line uses the same x, anchor and angle and is pushed down by one text size;
            // with a 30px text size, line index 2 draws at y + 60. A label without a newline draws
            // once at y.
            Utils.drawXAxisValue(c, line[i], x, y + vOffset,mAxisLabelPaint, anchor, angleDegrees);
        }

    }

}
