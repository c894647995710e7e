/*
 * Hosts one list fragment in the content frame, under a header with back and title, and commitNow
 * attaches it at once during initView.
 */
package com.mitazo.help.ui.out_library

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityOutLibraryBinding

const val OUT_DATA = "out_data"
const val OUT_REQUEST = 1103
/**
 * Result code the fragment passes to setResult when a person and a company are picked.
 */
const val OUT_RESPONSE = 1104

class OutLibraryActivity: BaseActivity<ActivityOutLibraryBinding>() {

    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }
        mViewBind.includeHeader.includeHeaderTitle.text = "投资人"
        supportFragmentManager.beginTransaction().replace(
            R.id.content_frame, OutLibraryFragment.newInstance()
        ).commitNow()
    }
}
