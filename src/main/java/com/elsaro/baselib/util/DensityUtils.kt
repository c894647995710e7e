/*
 * Converts dp to px with the system display metrics. The Int form rounds: 3dp at density 2.75
 * gives 8.25 + 0.5, which truncates to 8.
 */
package com.elsaro.baselib.util

import android.content.res.Resources

object DensityUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    /** Screen width in px. */
    val width: Int
        get() = metrics.widthPixels

    fun dp2px(dp: Float): Float = dp * metrics.density

    fun dp2px(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()
}
