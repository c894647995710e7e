/*
 * Binds search result items to the search_main_item layout. For each ListBean, convert strips the
 * <em> markers from the title and content text, colors the marked ranges through highlightStr,
 * shows the update time and picks a local or remotely loaded icon. highlightStr reads only its
 * arguments and the adapter's context, so each call stands alone.
 */
package com.mitazo.help.ui.search.result

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.SearchMainResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class SearchResultAdapter : CommonBaseAdapter<SearchMainResponseBean.ListBean>(R.layout.search_main_item) {
    /**
     * The title keeps its full text, but the content is cut to start at its first highlight
     * because true is passed. The content view is hidden when contentEm is blank.
     */
    override fun convert(holder: CommonViewHolder, item: SearchMainResponseBean.ListBean) {
        // 搜索到模糊字体
        holder.setText(R.id.initiate_title,
                highlightStr(item.titleEm, "<em>", "</em>", false))
                .setText(R.id.initiate_content,
                        highlightStr(item.contentEm, "<em>", "</em>", true))
                .setGone(R.id.initiate_content, item.contentEm.isBlank())
                .setText(R.id.update_time, item.updateTime)
        val similarLogo = holder.getView(R.id.similar_product_logo) as ImageView
        // Items of type "meeting" get the bundled file icon. Any other type loads item.icon
        // through GlideUtils, with 6 passed as the corner value.
        if (item.type == "meeting") {
            similarLogo.setImageResource(R.mipmap.file_icon)
        } else {
            GlideUtils.loadCornerImage(similarLogo, context, item.icon, 6)
        }
    }

    /**
     * Returns null for a null or blank input, or for a null or blank tag. When the trimmed input
     * is no longer than both tags together (9 chars for <em> and </em>), it returns the text with
     * its tags unchanged.
     */
    private fun highlightStr(string: String?, left: String?, right: String?, addNewLine: Boolean): SpannableString? {
        if (string == null) return null
        var tempString = string
        if (tempString.trim { it <= ' ' }.isEmpty()) return null
        if (left == null || right == null) return null
        if (left.trim { it <= ' ' }.isEmpty()) return null
        if (right.trim { it <= ' ' }.isEmpty()) return null
        var tempLeft = left
        var tempRight = right
        val lenLeft = left.length
        val lenRight = right.length
        val tagLen = lenLeft + lenRight
        if (tempString.trim { it <= ' ' }.length <= tagLen) return SpannableString(tempString)
        val releaseString = StringBuffer(string)
        val tempLength = string.length
        var lastStartIndex = 0
        var count = 0
        val subString = HashMap<Int, Int>()
        val subStringDisplay = HashMap<Int, Int>()
        // Scans the original text while deleting tags from releaseString. Each completed pair
        // shifts later positions left by tagLen, hence the tagLen*count correction. Example:
        // a<em>bc</em>d gives start 1 and end tag at 7, so subEnd is 7-9+5=3 and the span 1..3
        // covers bc in abcd.
        while (lastStartIndex != tempLength - 1) {
            val startIndex = tempString.indexOf(tempLeft, lastStartIndex, false)
            if (startIndex != -1) {
                val subStartIndex = startIndex - tagLen * count
                releaseString.delete(subStartIndex, subStartIndex + lenLeft)
                lastStartIndex = startIndex
                val endIndex = tempString.indexOf(tempRight, lastStartIndex, false)
                if (endIndex != -1) {
                    count++
                    val subEndIndex = endIndex - tagLen * count + lenRight
                    releaseString.delete(subEndIndex, subEndIndex + lenRight)
                    subString[lastStartIndex] = endIndex
                    subStringDisplay[subStartIndex] = subEndIndex
                    lastStartIndex = endIndex
                }
            }
            lastStartIndex++
        }
        // With addNewLine true, the smallest highlight start becomes the cut point, so the
        // returned text begins at the first highlight. Otherwise the text starts at 0.
        var firstStar = -1
        if (subStringDisplay.isNotEmpty() && addNewLine) {
            for (entry in subStringDisplay) {
                if (firstStar > entry.key || firstStar == -1) {
                    firstStar = entry.key
                }
            }
        }
        firstStar = if (firstStar == -1) 0 else firstStar
        val mSpannableString = SpannableString(releaseString.substring(firstStar))
        // Each stripped range is shifted back by the cut point and colored with text_theme_color.
        for (item in subStringDisplay) {
            mSpannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.text_theme_color)),
                    item.key - firstStar,
                    item.value - firstStar,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return mSpannableString
    }
}
