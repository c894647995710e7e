/*
 * Hosts the company search screen. It wires the header's back button and sets the header title,
 * then puts a new CompanySearchFragment into content_frame, which runs the search and returns the
 * chosen item.
 */
package com.mitazo.help.ui.search_company

import android.content.Context
import android.content.Intent
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityCompanySearchBinding
import com.elsaro.baselib.ext.hideKeyboard

const val COMPANY_SEARCH_DATA = "company_search_data"

class CompanySearchActivity : BaseActivity<ActivityCompanySearchBinding>() {

    override fun initView() {
        setImmerseLayout()

        // The screen is finished first, then the tapped view is passed to hideKeyboard so the
        // keyboard does not stay open over the previous screen.
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
            hideKeyboard(it)
        }

        mViewBind.includeHeader.includeHeaderTitle.text = "搜索需求方"

        // Using replace rather than add means that running initView again still leaves only one
        // fragment in content_frame.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, CompanySearchFragment.newInstance())
            .commit()
    }

    companion object {
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, CompanySearchActivity::class.java))
        }
    }
}
