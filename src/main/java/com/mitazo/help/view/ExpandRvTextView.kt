/*
 * Collapses text that lays out longer than four lines to those four lines, ending in an ellipsis
 * and a clickable expand label. Expanded text shows in full with a collapse label. setText(text,
 * expanded, callback) stores the text and state, then defers show() with post. While the
 * measurement is still pending it runs show() again on a width change, because the lines can be
 * measured only once the view has a width. Clicking either label flips the flag, redraws through
 * show() and reports onExpand or onCollapse. Text that fits in four lines reports onLoss instead.
 */
package com.mitazo.help.view

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R

/** TextView that shows long text collapsed to a few lines, with an "展开"/"收起" link to toggle. */
class ExpandRvTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Callback {
        fun onExpand()
        fun onCollapse()
        fun onLoss()
    }

    private var fullText: CharSequence = ""
    private var expanded = false
    private var callback: Callback? = null
    /**
     * Stays true from setText until show() finds a positive width, so that a later width change
     * retries the measurement.
     */
    private var pending = false

    fun setText(text: CharSequence, expanded: Boolean, callback: Callback) {
        fullText = text
        this.expanded = expanded
        this.callback = callback
        // LinkMovementMethod delivers taps to the ClickableSpan labels; without it the labels
        // would not respond.
        movementMethod = LinkMovementMethod.getInstance()
        setText(text)
        pending = true
        post { show() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (pending && w != oldw) post { show() }
    }

    @Suppress("DEPRECATION")
    private fun show() {
        val avail = width - compoundPaddingLeft - compoundPaddingRight
        // With no width yet, pending stays set so that onSizeChanged posts show() again.
        if (avail <= 0) return
        pending = false
        val layout = StaticLayout(fullText, paint, avail, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        if (layout.lineCount <= MAX_LINES) {
            setText(fullText)
            callback?.onLoss()
            return
        }
        if (expanded) {
            setText(SpannableStringBuilder(fullText).append(link(" 收起")))
            return
        }
        // MAX_LINES - 1 is the zero-based index of the fourth line, the last one kept when
        // collapsed.
        val start = layout.getLineStart(MAX_LINES - 1)
        var end = layout.getLineEnd(MAX_LINES - 1)
        val suffixWidth = paint.measureText("… 展开")
        // Trims that line from its end until its text plus the ellipsis and label fits, dropping a
        // trailing newline so the label stays on the line. For example, with avail 300 and a
        // suffix width of 60, the kept part must measure at most 240.
        while (end > start && (fullText[end - 1] == '\n' ||
                    paint.measureText(fullText, start, end) + suffixWidth > avail)) end--
        setText(SpannableStringBuilder(fullText, 0, end).append("…").append(link(" 展开")))
    }

    private fun link(label: String): CharSequence = SpannableStringBuilder(label).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                show()
                if (expanded) callback?.onExpand() else callback?.onCollapse()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.text_theme_color)
                ds.isUnderlineText = false
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private companion object {
        const val MAX_LINES = 4
    }
}
