/*
 * Shows one note by id. It reads the "note_id" extra, which is -1 when absent, wires the back
 * button and places a NoteContentFragment for that id.
 */
package com.mitazo.help.ui.note_content

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityNoteContentBinding

class NoteContentActivity : BaseActivity<ActivityNoteContentBinding>() {

    override fun initView() {
        val id: Int = intent.getIntExtra("note_id", -1)
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, NoteContentFragment.newInstance(id)).commitNow()
    }

}
