/*
 * Binds each product search result into a list row, coloring every occurrence of the current
 * search text in the name and business fields. The owner sets searchText before results are bound,
 * and convert runs each field through remindColor, which scans for successive non-overlapping
 * matches and spans each one.
 */
package com.mitazo.help.ui.search.product

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.mitazo.help.R
import com.mitazo.help.data.response.SearchProductBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class SearchProductAdapter : CommonBaseAdapter<SearchProductBean.ListBean>(
    R.layout.search_main_item
) {

    /**
     * An empty value turns highlighting off, because remindColor then skips the search loop.
     */
    var searchText = ""

    override fun convert(holder: CommonViewHolder, item: SearchProductBean.ListBean) {
        holder.setText(R.id.initiate_title, remindColor(item.name))
            .setText(R.id.initiate_content, remindColor(item.business))
            .setGone(R.id.initiate_content, item.business.isBlank())
            .setText(R.id.update_time, item.updateTime)
        val imageView = holder.getView<ImageView>(R.id.similar_product_logo)
        GlideUtils.loadCornerImage(imageView, context, item.icon, 6)
    }

    fun remindColor(text: String): SpannableString {
        if (text.isBlank()) return SpannableString("")
        val spannableString = SpannableString(text)
        // An empty search text would match at the same index forever
        var endIndex = if (searchText.isEmpty()) -1 else text.indexOf(searchText, 0)
        // Here endIndex holds a match's start and startIndex its end; for text "abab" and search
        // "ab", spans cover [0,2) and [2,4), and the next search starts past each match.
        while (endIndex != -1) {
            val startIndex = endIndex + searchText.length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_remind_color)),
                endIndex,
                startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            endIndex = text.indexOf(searchText, startIndex)
        }
        return spannableString
    }

}
