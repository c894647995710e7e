/*
 * Hosts the note editor: it reads the note id from the launching intent, mounts an
 * EditContentFragment for that id, and wires the header buttons so back closes the activity while
 * the three rich-text buttons call the fragment's setUndo, setDo and showMoreDialog.
 */
package com.mitazo.help.ui.edit_content

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityEditContentBinding

const val NOTE_ID = "note_id"

class EditContentActivity : BaseActivity<ActivityEditContentBinding>() {
    private lateinit var mFragment: EditContentFragment
    override fun initView() {
        // A missing extra yields -1, which is handed to the fragment unchanged.
        val noteId = intent.getIntExtra(NOTE_ID, -1)
        mFragment= EditContentFragment.newInstance(noteId = noteId)
        setImmerseLayout()
        mViewBind.includeHeaderBack.setOnClickListener { finish() }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, mFragment).commitNow()
        mViewBind.buttonRichUndo.setOnClickListener { mFragment.setUndo() }
        mViewBind.buttonRichDo.setOnClickListener { mFragment.setDo() }

        mViewBind.buttonRichMore.setOnClickListener { mFragment.showMoreDialog() }
    }

}
