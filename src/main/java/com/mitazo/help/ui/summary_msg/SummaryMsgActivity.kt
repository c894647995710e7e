/*
 * Hosts one SummaryMsgFragment in content_frame under a header whose back button finishes the
 * activity and whose title is set here.
 */
package com.mitazo.help.ui.summary_msg

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivitySummaryMsgBinding

class SummaryMsgActivity : BaseActivity<ActivitySummaryMsgBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        mViewBind.includeHeader.includeHeaderTitle.text = "会议纪要"
        // commitNow attaches the fragment synchronously, before initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, SummaryMsgFragment.newInstance()).commitNow()
    }
}
