/*
 * Binds each list item into summary_msg_item: the subject as title, the name plus a fixed suffix
 * as content, and an initiate_sponsor label whose visibility, text and color follow the item's
 * flags.
 */
package com.mitazo.help.ui.summary_msg

import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetSummaryMsgListResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class SummaryMsgAdapter : CommonBaseAdapter<GetSummaryMsgListResponseBean.ListBean>(R.layout.summary_msg_item) {
    override fun convert(holder: CommonViewHolder, item: GetSummaryMsgListResponseBean.ListBean) {
        holder.setText(R.id.initiate_title, item.subject)
            .setText(R.id.initiate_content, "${item.name} 完成纪要")
            .setGone(R.id.initiate_sponsor, item.isSponsor == "0")
            .setText(R.id.initiate_sponsor, "发起")
            .setTextColor(R.id.initiate_sponsor, ContextCompat.getColor(context, R.color.text_color_3))
        // Runs after the sponsor setup and overrides it, so a cc item always shows the themed cc
        // label; e.g. isSponsor "0" with isCc "1" still makes the label visible.
        if (item.isCc == "1") {
            holder.setGone(R.id.initiate_sponsor, false)
                .setText(R.id.initiate_sponsor, "抄送")
                .setTextColor(R.id.initiate_sponsor, ContextCompat.getColor(context, R.color.text_theme_color))
        }
    }
}
