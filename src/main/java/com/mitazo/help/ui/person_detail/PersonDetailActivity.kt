/*
 * Shows one person's detail screen for the ticket passed in the launching intent, by putting a
 * PersonDetailFragment in the content frame and leaving only the header's back button visible,
 * which closes the activity.
 */
package com.mitazo.help.ui.person_detail

import android.view.View
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityPersonDetailBinding
import me.yokeyword.fragmentation.ISupportFragment

const val PERSON_TICKET = "person_ticket"

class PersonDetailActivity : BaseActivity<ActivityPersonDetailBinding>() {

    override fun initView() {
        val ticket = intent.getStringExtra(PERSON_TICKET)
        setImmerseLayout()
        // A PersonDetailFragment already in content_frame, for example one the fragment manager
        // restored after recreation, is kept, and no new one is added on top; with no ticket
        // extra, nothing is loaded.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame) as PersonDetailFragment?
        if (fragment == null && ticket != null) {
            loadRootFragment(R.id.content_frame, PersonDetailFragment.newInstance(ticket))
        }
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }

        mViewBind.includeHeader.includeHeaderLastIv.visibility = View.GONE
        mViewBind.includeHeader.includeHeaderTitle.visibility = View.GONE
    }
}
