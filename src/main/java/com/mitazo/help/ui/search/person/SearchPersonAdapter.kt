/*
 * Binds person search results to the search_main_item row and tints every match of the current
 * search text in the name line and in the unit and position line. The fragment sets searchText
 * before rows are bound, because convert reads it through remindColor each time a row is bound.
 */
package com.mitazo.help.ui.search.person

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.mitazo.help.R
import com.mitazo.help.data.response.SearchPersonBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class SearchPersonAdapter :
    CommonBaseAdapter<SearchPersonBean.ListBean>(R.layout.search_main_item) {
    var searchText:String = ""
    override fun convert(holder: CommonViewHolder, item: SearchPersonBean.ListBean) {
        // The content view is always hidden, and the time field shows unit and position joined by
        // two spaces.
        holder.setText(R.id.initiate_title,remindColor(item.name))
            .setGone(R.id.initiate_content,true)
            .setText(R.id.update_time,remindColor("${item.unit}  ${item.position}"))
            .setGone(R.id.similar_product_sm,item.isSm != "1")
        val iv = holder.getView<ImageView>(R.id.similar_product_logo)
        GlideUtils.loadCornerImage(iv,context,item.icon,6)
    }

    /**
     * Highlights every occurrence of [searchText] in [text].
     */
    fun remindColor(text: String): SpannableString {
        // A blank name yields an empty spannable, so nothing is tinted.
        if(text.isNullOrBlank()) {
            return SpannableString("")
        }
        val str = SpannableString(text)
        // an empty search text would match at the same index forever
        if (searchText.isEmpty()) {
            return str
        }

        // Matching is case-sensitive, because indexOf is called without ignoreCase.
        var begin = text.indexOf(searchText,0)
        var end: Int
        while (begin != -1) {
            end = begin + searchText.length
            str.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(
                    context,R.color.text_remind_color)),
                begin, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The search resumes at end, so matches never overlap: in "aaa" with search text "aa",
            // only indices 0 to 2 are tinted.
            begin = text.indexOf(searchText,end)
        }
        return str
    }
}
