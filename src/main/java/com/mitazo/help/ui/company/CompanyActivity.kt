/*
 * Hosts the company screen: immersive layout, a header back button that finishes the activity, and
 * a fresh CompanyFragment in content_frame.
 */
package com.mitazo.help.ui.company

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityCompanyBinding

class CompanyActivity : BaseActivity<ActivityCompanyBinding>() {

    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }

        // commitNow applies the replacement synchronously, before initView returns.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame,  CompanyFragment.newInstance())
            .commitNow()
    }
}
