/*
 * Puts HomeAllFragment into content_frame under an immersive header. The header's back button
 * finishes the activity, and its title is set to a fixed string.
 */
package com.mitazo.help.ui.home.all

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityHomeAllBinding

class HomeAllActivity :BaseActivity<ActivityHomeAllBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        mViewBind.includeHeader.includeHeaderTitle.text = "全部纪要"
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, HomeAllFragment.newInstance())
            .commitNow()
    }

}
