/*
 * Hosts the file picker screen, with a header that has a back button and a title. On start it puts
 * a FilePickFragment into content_frame.
 */
package com.mitazo.help.ui.file_pick

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityFilePickBinding

class FilePickActivity: BaseActivity<ActivityFilePickBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }
        mViewBind.includeHeader.includeHeaderTitle.text="选择文件"
        // commitNow runs the transaction at once, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FilePickFragment.newInstance())
                .commitNow()

    }
}
