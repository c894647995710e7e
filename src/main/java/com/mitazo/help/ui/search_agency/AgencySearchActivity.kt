/*
 * Hosts the agency search screen: it sets the immersive layout, makes the header back button close
 * the screen and hide the keyboard, titles the header, and places AgencySearchFragment in
 * content_frame.
 */
package com.mitazo.help.ui.search_agency

import android.content.Context
import android.content.Intent
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityAgencySearchBinding
import com.elsaro.baselib.ext.hideKeyboard

class AgencySearchActivity : BaseActivity<ActivityAgencySearchBinding>() {
    companion object {
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, AgencySearchActivity::class.java))
        }
    }

    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
            hideKeyboard(it)
        }
        mViewBind.includeHeader.includeHeaderTitle.setText("搜索需求方")

        // commitNow attaches the fragment synchronously, before initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, AgencySearchFragment.newInstance())
            .commitNow()
    }
}
