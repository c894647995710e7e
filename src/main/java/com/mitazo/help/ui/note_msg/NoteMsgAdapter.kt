/*
 * Fills each note_msg_item row with one list entry from the note-message response.
 */
package com.mitazo.help.ui.note_msg

import com.mitazo.help.R
import com.mitazo.help.data.response.GetNoteMsgListResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class NoteMsgAdapter:CommonBaseAdapter<GetNoteMsgListResponseBean.ListBean>(R.layout.note_msg_item) {
    override fun convert(holder: CommonViewHolder, item: GetNoteMsgListResponseBean.ListBean) {
        // setText returns the holder, so the three calls chain. The middle line adds a fixed
        // suffix to item.name, and createTime is shown as it comes.
        holder.setText(R.id.note_msg_title,item.noteDesc)
            .setText(R.id.note_msg_content,item.name+" 随手记 提到我")
            .setText(R.id.note_msg_time,item.createTime)

    }

}
