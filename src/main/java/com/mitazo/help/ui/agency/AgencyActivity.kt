/*
 * Shows AgencyFragment inside content_frame under a header whose back button closes the screen;
 * commitNow attaches the fragment before initView returns.
 */
package com.mitazo.help.ui.agency

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityAgencyBinding

class AgencyActivity:BaseActivity<ActivityAgencyBinding>(){
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, AgencyFragment.newInstance())
            .commitNow()
    }
}
