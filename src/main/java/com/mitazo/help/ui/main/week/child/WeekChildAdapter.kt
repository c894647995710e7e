/*
 * Binds each weekly report into week_child_item: the title goes into one text view, and a styled
 * line with the write date and the creator name goes into another.
 */
package com.mitazo.help.ui.main.week.child

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.mitazo.help.R
import com.mitazo.help.data.response.GetWeeklySubV2ResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class WeekChildAdapter() :
    CommonBaseAdapter<GetWeeklySubV2ResponseBean.ListBean>(R.layout.week_child_item) {

    /**
     * In the creator part, AbsoluteSizeSpan(10, true) means 10dp, and flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    override fun convert(holder: CommonViewHolder, item: GetWeeklySubV2ResponseBean.ListBean) {
        // Date in normal size, creator line in a smaller font
        val builder: SpannableStringBuilder = SpannableStringBuilder()
            .append(item.writeDate + "   ")
            .append(item.name + "   创建周报", AbsoluteSizeSpan(10, true), 33)

        holder.setText(R.id.initiate_title, item.title)
            .setText(R.id.initiate_content, builder)
    }
}
