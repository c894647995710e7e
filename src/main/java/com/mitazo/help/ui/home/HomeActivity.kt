/*
 * Puts HomeFragment into content_frame under an immersive layout, and the header back button
 * finishes the activity.
 */
package com.mitazo.help.ui.home

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityHomeBinding

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        // commitNow applies the replace at once, before initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, HomeFragment.newInstance())
            .commitNow()
    }
}
