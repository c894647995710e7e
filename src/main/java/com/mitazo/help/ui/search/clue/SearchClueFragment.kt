/*
 * Hosts two result lists under a two-tab segment bar and keeps their keyword in step with the
 * parent SearchFragment. initView builds both child fragments, shows the first and hides the
 * second, and selecting a tab swaps which one is visible. On each resume the parent's current text
 * is compared with the last keyword. If it differs, the text is pushed to both children, and each
 * runs its own search.
 */
package com.mitazo.help.ui.search.clue

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSearchClueBinding
import com.mitazo.help.ui.search.SearchFragment
import com.mitazo.help.ui.search.clue.assets.SearchAssetsFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchClueFragment : BaseFragment<FragmentSearchClueBinding>() {

    /**
     * Tab position doubles as an index into mFragments, so this order must match the order the
     * fragments are added in initView.
     */
    private val titles = arrayOf("并购需求", "并购资产")

    private val mFragments: ArrayList<Fragment> = ArrayList()

    private var keywords = ""

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun onResume() {
        super.onResume()
        // requireParentFragment throws when this fragment has no parent fragment. Because keywords
        // starts empty, an empty parent text triggers no search on the first resume.
        if (requireParentFragment() is SearchFragment) {
            val parentFragment = requireParentFragment() as SearchFragment
            val searchText = parentFragment.searchText
            if (searchText != keywords) {
                searchData(searchText)
            }
        }
    }

    fun searchData(data: String) {
        keywords = data
        // Every entry is cast to SearchAssetsFragment, so adding any other fragment type to
        // mFragments would throw here.
        mFragments.forEach { (it as SearchAssetsFragment).searchData(data) }
    }

    override fun createObserver() {

    }

    override fun initView() {
        // Index 0 searches demands (isAssets false) and index 1 searches assets, in the same order
        // as the two titles.
        mFragments.add(
            SearchAssetsFragment().apply {
                isAssets = false
            }
        )
        mFragments.add(
            SearchAssetsFragment().apply {
                isAssets = true
            }
        )
        mViewBind.segmentTabLayout.setTabData(titles)
        // Both children are added at once and the second is hidden, so switching tabs only toggles
        // visibility and never recreates either list. commitNow applies the transaction
        // synchronously.
        childFragmentManager.beginTransaction()
            .add(mViewBind.contentFrame.id, mFragments[1])
            .add(mViewBind.contentFrame.id, mFragments[0])
            .hide(mFragments[1])
            .commitNow()
        mViewBind.segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // (position + 1) % 2 picks the other tab: position 0 hides index 1 and position 1
                // hides index 0, which only holds while there are exactly two fragments.
                childFragmentManager.beginTransaction()
                    .show(mFragments[position])
                    .hide(mFragments[(position + 1) % 2])
                    .commitNow()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mViewBind.segmentTabLayout.currentTab = 0
    }

    override fun initData() {

    }

}
