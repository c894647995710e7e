/*
 * Appends an input filter to the edit text's existing filters. The filter rebuilds each inserted
 * text without the code points that isEmoji matches.
 */
package com.mitazo.help.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** EditText that drops emoji characters from any input. */
class ContainsEmojiEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Steps through the text by code point, so a surrogate pair is kept or dropped whole.
        // Returning null accepts the source as it is, so input with nothing removed keeps its
        // spans.
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            val sb = StringBuilder()
            var i = start
            var removed = false
            while (i < end) {
                val cp = Character.codePointAt(source, i)
                val n = Character.charCount(cp)
                if (isEmoji(cp)) removed = true else sb.appendCodePoint(cp)
                i += n
            }
            if (removed) sb else null
        }
    }

    /**
     * Tests single code points against fixed ranges, so in a sequence of several code points only
     * the matched ones are removed.
     */
    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF ||
            cp in 0xFE00..0xFE0F || cp == 0x200D || cp == 0x20E3 || cp in 0xE0020..0xE007F
}
