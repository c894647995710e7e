/*
 * Binds each agency search result to a row showing name, description, update time and a rounded
 * icon, and colors the current query inside the name and description. The hosting screen sets
 * searchText before new results are bound, and remindColor reads it for each row it converts.
 */
package com.mitazo.help.ui.search.agency

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.SearchAgencyBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class SearchAgencyAdapter :
    CommonBaseAdapter<SearchAgencyBean.ListBean>(R.layout.search_main_item) {
    var searchText: String = ""

    override fun convert(holder: CommonViewHolder, bean: SearchAgencyBean.ListBean) {
        holder.setText(R.id.initiate_title, remindColor(bean.name))
            .setText(R.id.initiate_content, remindColor(bean.desc))
            .setGone(R.id.initiate_content, bean.desc.isBlank())
            .setText(R.id.update_time, bean.updateTime)
        val view: ImageView = holder.getView(R.id.similar_product_logo)
        GlideUtils.loadCornerImage(view, context, bean.icon, 6)
    }

    // Colors every occurrence of searchText inside text.
    fun remindColor(text: String): SpannableString {
        if (text.isBlank()) return SpannableString("")
        val spannableString = SpannableString(text)
        // An empty query would match at every index with zero length and never advance, so it
        // starts with no match.
        var start = if (searchText.isEmpty()) -1 else text.indexOf(searchText)

        while (start != -1) {
            val end = start + searchText.length
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_remind_color))
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching on from the end of the last match keeps matches from overlapping: in "aaa"
            // the query "aa" colors only 0 to 2.
            start = text.indexOf(searchText, end)
        }

        return spannableString
    }

}
