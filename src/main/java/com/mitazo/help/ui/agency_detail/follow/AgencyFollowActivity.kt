/*
 * Hosts AgencyFollowFragment, built from the agency_ticket and FOLLOW_ID extras, below a header
 * with a back button and title.
 */
package com.mitazo.help.ui.agency_detail.follow

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityAgencyFollowBinding

class AgencyFollowActivity : BaseActivity<ActivityAgencyFollowBinding>() {


    override fun initView() {
        // The !! makes a missing agency_ticket extra throw; FOLLOW_ID may be absent and is passed
        // on as null.
        val agencyTicket = intent.getStringExtra("agency_ticket")!!
        val followId = intent.getStringExtra(FOLLOW_ID)
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }
        mViewBind.includeHeader.includeHeaderTitle.text = "跟进情况"
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, AgencyFollowFragment.newInstance(agencyTicket, followId)).commitNow()
    }
}
