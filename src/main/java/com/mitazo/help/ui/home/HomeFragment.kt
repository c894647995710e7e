/*
 * Builds a three-page pager with one HomeChildFragment for each HomeType (ALL, UNDO, COMPLETE) and
 * binds it to a sliding tab strip. All of the setup happens in initView. initData and
 * createObserver do nothing. The injected HomeViewModel is used only to satisfy getViewModel.
 */
package com.mitazo.help.ui.home

import androidx.fragment.app.Fragment
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentHomeBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.home.child.HomeChildFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private lateinit var fragmentList: ArrayList<Fragment>
    lateinit var titleList: ArrayList<String>

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        fragmentList = arrayListOf()
        // Titles pair with pages by index, so this order must match the three adds below.
        titleList = arrayListOf("所有纪要", "未完成的", "已完成的")
        fragmentList.add(HomeChildFragment.newInstance(HomeChildFragment.HomeType. ALL))
        fragmentList.add(HomeChildFragment.newInstance(HomeChildFragment.HomeType. UNDO))
        fragmentList.add(HomeChildFragment.newInstance(HomeChildFragment.HomeType. COMPLETE))
        // The pages are nested inside this fragment, so they go through childFragmentManager.
        val adapter = ViewPagerFragmentAdapter(
            childFragmentManager,
            fragmentList
        )
        mViewBind.viewPager.adapter = adapter

        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, titleList.toTypedArray())
        // Selects the first page in both the strip and the pager, so the two start in step.
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab = 0;
        mViewBind.viewPager.currentItem = 0;
    }

    override fun initData() {
        //do nothing
    }

    override fun createObserver() {
        //do nothing
    }

    private val mViewModel: HomeViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    companion object {
        fun newInstance() =
            HomeFragment()
    }
}
