/*
 * Builds a tabbed pager of agency lists: five AgencyChildFragment pages, each given its own type
 * string, plus one AgencyKaFragment in the fifth slot, with titles bound through the sliding tab
 * layout. The view model carries no state.
 */
package com.mitazo.help.ui.agency

import androidx.fragment.app.Fragment
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAgencyBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.agency.child.AgencyChildFragment
import com.mitazo.help.ui.agency.ka.AgencyKaFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgencyFragment:BaseFragment<FragmentAgencyBinding>(){

    private val mViewModel: AgencyViewModel by viewModel()



    companion object {
        fun newInstance(): AgencyFragment {
            val fragment = AgencyFragment()
            return fragment
        }
    }

    override fun initView() {


        // Page order must match titles index for index; both hold six entries, so adding a tab
        // means adding to both lists.
        val mFragments = ArrayList<Fragment>()
        mFragments.add(AgencyChildFragment.newInstance(""))
        mFragments.add(AgencyChildFragment.newInstance("VC"))
        mFragments.add(AgencyChildFragment.newInstance("PE"))
        mFragments.add(AgencyChildFragment.newInstance("FA"))
        mFragments.add(AgencyKaFragment.newInstance())
        mFragments.add(AgencyChildFragment.newInstance("其他"))
        val titles = arrayListOf("全部", "VC", "PE", "FA", "KA", "其他")
        // childFragmentManager is used because the pages are nested inside this fragment.
        mViewBind.viewPager.adapter=ViewPagerFragmentAdapter(childFragmentManager,mFragments)
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager,titles.toTypedArray())
        // Tab strip, indicator and pager are all set to the first page so they start in step.
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab=0
        mViewBind.viewPager.currentItem=0

    }
    override fun initData() {
    }

    override fun getViewModel()= mViewModel

    override fun createObserver() {

    }


}
