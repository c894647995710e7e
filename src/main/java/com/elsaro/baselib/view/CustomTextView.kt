/*
 * TextView that toggles fake bold on its paint; invalidate() redraws so the change shows without
 * setting new text.
 */
package com.elsaro.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setBold(bold: Boolean) {
        paint.isFakeBoldText = bold
        invalidate()
    }
}
