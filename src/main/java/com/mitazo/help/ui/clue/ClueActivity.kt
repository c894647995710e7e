/*
 * Shows a two-tab pager holding ClueFragment type 0 and type 1, with a back button that closes the
 * activity. The header's right icon opens EditClueActivity and passes "clue_page", the inner tab
 * index of whichever outer tab is showing.
 */
package com.mitazo.help.ui.clue

import android.content.Intent
import androidx.fragment.app.Fragment
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityClueBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.edit_clue.EditClueActivity

class ClueActivity : BaseActivity<ActivityClueBinding>() {

    override fun initView() {
        setImmerseLayout()

        mViewBind.includeHeaderBack.setOnClickListener {
            finish()
        }

        val fragmentList = arrayListOf<Fragment>()
        val titles = arrayListOf("所有线索", "我的线索")
        fragmentList.add(ClueFragment.newInstance(0))
        fragmentList.add(ClueFragment.newInstance(1))
        val mAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragmentList)
        mViewBind.viewPager.adapter = mAdapter
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, titles.toTypedArray())
        // The tab layout and the pager are both set to the first tab so they start in step.
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab = 0
        mViewBind.viewPager.currentItem = 0

        mViewBind.includeHeaderLastIv.setOnClickListener {
            val intent = Intent(this, EditClueActivity::class.java)
            // The cast holds because fragmentList contains only ClueFragment entries. For example,
            // if outer tab 1 is showing its assets tab, getPage returns 1.
            val item = fragmentList[mViewBind.viewPager.currentItem] as ClueFragment
            intent.putExtra("clue_page", item.getPage())
            startActivity(intent)
        }
    }
}
