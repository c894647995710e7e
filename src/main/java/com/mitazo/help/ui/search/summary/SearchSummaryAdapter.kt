/*
 * Binds search summary rows and highlights the current search text in each title. The fragment
 * sets searchText before loading data, convert builds each row, and remindColor marks every match.
 */
package com.mitazo.help.ui.search.summary

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.SearchSummaryBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class SearchSummaryAdapter :
    CommonBaseAdapter<SearchSummaryBean.ListBean>(R.layout.home_child_item) {

    var searchText: String = ""

    override fun convert(holder: CommonViewHolder, item: SearchSummaryBean.ListBean) {
        // Content reads as the update time, three spaces, then the organizer name with a fixed
        // suffix in 10dp text.
        val spannableStringBuilder = SpannableStringBuilder()
            .append(item.updateTime + "   ")
            .append(item.organizerName + "   发起会议", AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The tag, sponsor and more views from the shared item layout are hidden for summary rows.
        holder.setText(R.id.initiate_title, remindColor(item.title))
            .setText(R.id.initiate_content, spannableStringBuilder)
            .setGone(R.id.initiate_tag, true)
            .setGone(R.id.initiate_sponsor, true)
            .setGone(R.id.initiate_more, true)
    }

    fun remindColor(text: String): SpannableString {
        // A blank title, such as one made only of spaces, shows as empty text.
        if (text.isBlank()) return SpannableString("")
        val s = SpannableString(text)
        // an empty search text would match at every index and never advance
        if (searchText.isEmpty()) return s
        var startIndex = text.indexOf(searchText)
        while (startIndex != -1) {
            val endIndex = startIndex + searchText.length
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_remind_color)),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes at the end of the previous match, so matches never overlap:
            // searching "aa" in "aaa" marks only 0 to 2, and matching is case-sensitive.
            startIndex = text.indexOf(searchText, endIndex)
        }
        return s
    }
}
