/*
 * Hosts PersonFragment inside content_frame under a header whose back control finishes the
 * activity.
 */
package com.mitazo.help.ui.person

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityPersonBinding

class PersonActivity : BaseActivity<ActivityPersonBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }
        // commitNow attaches the fragment synchronously, before initView returns.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, PersonFragment.newInstance()).commitNow()
    }
}
