/*
 * Defines the notice row model, and the adapter that puts its title, content and unread count into
 * msg_item rows.
 */
package com.mitazo.help.ui.main.msg

import com.mitazo.help.R
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

/**
 * A notice kind with its unread count; the badge hides at 0.
 */
data class MsgBean(val title: String, val content: String, var count: Int = 0)

class MsgAdapter : CommonBaseAdapter<MsgBean>(R.layout.msg_item) {
    override fun convert(holder: CommonViewHolder, item: MsgBean) {
        holder.setText(R.id.msg_title, item.title)
            .setText(R.id.msg_content, item.content)
            .setText(R.id.msg_count, item.count.toString())
            .setGone(R.id.msg_count, item.count <= 0)
    }
}
