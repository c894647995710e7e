/*
 * Hosts one NoteMsgFragment in content_frame, under a header with a fixed title whose back button
 * closes the activity.
 */
package com.mitazo.help.ui.note_msg

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityNoteMsgBinding

class NoteMsgActivity:BaseActivity<ActivityNoteMsgBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }
        mViewBind.includeHeader.includeHeaderTitle.text = "@通知"
        // commitNow applies the replace at once, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame,NoteMsgFragment.newInstance()).commitNow()
    }
}
