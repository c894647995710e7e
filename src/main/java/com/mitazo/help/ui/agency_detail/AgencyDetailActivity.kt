/*
 * Reads a ticket string and a flag from the launching intent, then adds the detail fragment only
 * when the container is empty and a ticket exists. It wires the header: back closes the screen,
 * and the trailing icon shows only when the flag is set and passes each tap to the fragment's
 * bubble.
 */
package com.mitazo.help.ui.agency_detail

import android.view.View
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityAgencyDetailBinding

class AgencyDetailActivity : BaseActivity<ActivityAgencyDetailBinding>() {

    override fun initView() {
        val agencyTicket = intent.getStringExtra(AGENCY_TICKET)
        val isKa = intent.getBooleanExtra("is_ka", false)
        setImmerseLayout()

        // A fragment the manager restored after recreation is reused, so a second copy is never
        // stacked into the container.
        var fragment = supportFragmentManager.findFragmentById(R.id.content_frame) as AgencyDetailFragment?
        if (fragment == null && agencyTicket != null) {
            fragment = AgencyDetailFragment.newInstance(agencyTicket, isKa)
            loadRootFragment(R.id.content_frame, fragment)
        }

        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }

        mViewBind.includeHeader.includeHeaderLastIv.visibility = if (isKa) View.VISIBLE else View.GONE
        mViewBind.includeHeader.includeHeaderLastIv.setImageResource(R.mipmap.ic_person_nor)
        mViewBind.includeHeader.includeHeaderLastIv.setOnClickListener {
            // With no ticket, no fragment is created, so the tap does nothing.
            fragment?.showBubble(it)
        }
    }


    fun hideLastIv() {
        mViewBind.includeHeader.includeHeaderLastIv.visibility = View.GONE
    }
}
