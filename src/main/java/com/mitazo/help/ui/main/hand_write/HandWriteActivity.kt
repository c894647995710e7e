/*
 * Hosts the note list screen: it sets the immersive layout, makes the header back button close the
 * activity, sets the title, then places a new HandWriteFragment in content_frame.
 */
package com.mitazo.help.ui.main.hand_write

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityHandWriteBinding

class HandWriteActivity : BaseActivity<ActivityHandWriteBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        mViewBind.includeHeader.includeHeaderTitle.text = "随手记"

        // commitNow runs the replace at once, so the fragment is attached before initView returns.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame, HandWriteFragment.newInstance()
            ).commitNow()
    }
}
