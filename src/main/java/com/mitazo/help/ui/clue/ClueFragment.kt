/*
 * Builds a nested pager with a demand fragment and an assets fragment, filled according to type.
 * Type 0 passes null to both fragments, and any other value passes SpSetting.userUid. getPage
 * reports which inner tab is showing, and ClueActivity reads it when it opens the editor. The view
 * model, observer and data hooks contain no logic.
 */
package com.mitazo.help.ui.clue

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentClueBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.clue.assets.ClueAssetsFragment
import com.mitazo.help.ui.clue.demand.ClueDemandFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ClueFragment : BaseFragment<FragmentClueBinding>() {

    companion object {
        fun newInstance(type: Int): ClueFragment {
            val f = ClueFragment()
            f.type = type
            return f
        }

    }

    /**
     * Backed by argument(0), so type is 0 unless newInstance sets it.
     */
    private var type: Int by argument(0)

    private val mViewModel: ClueViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun initView() {

        val fragmentList = arrayListOf<Fragment>()
        val titles = arrayListOf("并购需求", "并购资产")
        if (type == 0) {
            fragmentList.add(ClueDemandFragment.newInstance(null))
            fragmentList.add(ClueAssetsFragment.newInstance(null))
        } else {
            fragmentList.add(ClueDemandFragment.newInstance(SpSetting.userUid))
            fragmentList.add(ClueAssetsFragment.newInstance(SpSetting.userUid))
        }
        // Using childFragmentManager makes this fragment own the inner pages, because the
        // activity's manager already drives the outer pager.
        val mAdapter = ViewPagerFragmentAdapter(childFragmentManager, fragmentList)
        mViewBind.viewPager.adapter = mAdapter
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, titles.toTypedArray())
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab = 0
        mViewBind.viewPager.currentItem = 0

    }

    override fun createObserver() {
    }

    /**
     * Returns 0 when the demand tab is showing and 1 when the assets tab is showing, following the
     * order in fragmentList.
     */
    fun getPage() =  mViewBind.viewPager.currentItem

    override fun initData() {
    }
}
