/*
 * Binds each note row: it shows the creation time and renders the note's HTML in a read-only
 * RichEditor capped at 100dp. A tap on that editor opens EditContentActivity with the note's id.
 */
package com.mitazo.help.ui.main.hand_write

import android.content.Intent
import android.view.MotionEvent
import android.view.View

import com.mitazo.help.R
import com.mitazo.help.data.response.GetNoteListResponseBean
import com.mitazo.help.ui.edit_content.EditContentActivity
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.DensityUtils

import jp.wasabeef.richeditor.RichEditor

class NoteListAdapter : CommonBaseAdapter<GetNoteListResponseBean.ListBean>(R.layout.note_item) {

    override fun convert(holder: CommonViewHolder, item: GetNoteListResponseBean.ListBean) {
        holder.setText(R.id.note_time, item.createTime)
        val noteView : RichEditor = holder.getView(R.id.note_title)
        noteView.setMaxHeight(DensityUtils.dp2px(100))
        noteView.html = item.note
        // Turns off text input so the rich editor only displays the note.
        noteView.setInputEnabled(false)
        // Returning true on ACTION_DOWN claims the gesture so the matching ACTION_UP arrives here
        // and opens the editor. Other actions return false, so moves pass on and the list can
        // still scroll.
        noteView.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {}
                MotionEvent.ACTION_UP -> {
                    context.startActivity(
                        Intent(context, EditContentActivity::class.java)
                            .putExtra("note_id", item.noteId.toInt())
                    )
                }
                else -> return@OnTouchListener false
            }
            true
        })
    }

}
