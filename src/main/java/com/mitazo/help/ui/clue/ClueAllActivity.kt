/*
 * Shows one pager with a demand tab and an assets tab, under a header whose back button finishes
 * the activity. Both fragments get a null first argument and true as the second. Unlike
 * ClueActivity, it has no outer ClueFragment layer and no edit button.
 */
package com.mitazo.help.ui.clue

import androidx.fragment.app.Fragment
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityClueAllBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.clue.assets.ClueAssetsFragment
import com.mitazo.help.ui.clue.demand.ClueDemandFragment

class ClueAllActivity : BaseActivity<ActivityClueAllBinding>() {

    override fun initView() {
        setImmerseLayout()

        mViewBind.includeHeaderBack.setOnClickListener {
            finish()
        }

        val fragmentList = arrayListOf<Fragment>()
        val titles = arrayListOf("并购需求", "并购资产")
        // The fragments must stay in the same order as titles, because setViewPager pairs them by
        // index.
        fragmentList.add(ClueDemandFragment.newInstance(null, true))
        fragmentList.add(ClueAssetsFragment.newInstance(null, true))
        val mAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragmentList)
        mViewBind.viewPager.adapter = mAdapter
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, titles.toTypedArray())
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab = 0
        mViewBind.viewPager.currentItem = 0
    }
}
