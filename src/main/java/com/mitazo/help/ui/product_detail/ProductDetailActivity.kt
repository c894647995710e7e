/*
 * Hosts the product screen: it reads a ticket from the launching intent, attaches the fragment
 * that shows that product, and wires the header's back button and the icon that opens the
 * fragment's team bubble.
 */
package com.mitazo.help.ui.product_detail

import android.view.View
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityProductDetailBinding

const val PRODUCT_TICKET = "product_ticket"

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>() {

    override fun initView() {
        val ticket = intent.getStringExtra(PRODUCT_TICKET)
        setImmerseLayout()
        // Looking in the container first reuses a fragment the fragment manager restored, so a new
        // one is made only on a fresh start; with no ticket and nothing restored, nothing is
        // loaded and the icon click does nothing.
        var productDetailFragment =
            supportFragmentManager.findFragmentById(R.id.content_frame) as ProductDetailFragment?
        if (productDetailFragment == null && ticket != null) {
            productDetailFragment = ProductDetailFragment.newInstance(ticket)
            loadRootFragment(R.id.content_frame, productDetailFragment)
        }

        mViewBind.includeHeader.includeHeaderBack.setOnClickListener { finish() }
        // The header icon starts shown; the fragment hides it when the team is empty.
        mViewBind.includeHeader.includeHeaderLastIv.visibility = View.VISIBLE
        mViewBind.includeHeader.includeHeaderLastIv.setImageResource(R.mipmap.ic_person_nor)
        mViewBind.includeHeader.includeHeaderLastIv.setOnClickListener {
            productDetailFragment?.showBubble(it)
        }
    }

    fun hideLastIv() {
        mViewBind.includeHeader.includeHeaderLastIv.visibility = View.GONE
    }
}
