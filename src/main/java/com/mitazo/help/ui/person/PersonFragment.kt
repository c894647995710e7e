/*
 * Builds a four-tab pager of PersonChildFragment lists, each given a type string, and links it to
 * a sliding tab strip. The titles list and the fragment list are parallel, so index i of one must
 * match index i of the other. PersonViewModel is handed to the base class but holds no state, and
 * createObserver and initData stay empty because each child loads its own data.
 */
package com.mitazo.help.ui.person

import androidx.fragment.app.Fragment
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentPersonBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.person.child.PersonChildFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonFragment : BaseFragment<FragmentPersonBinding>() {
    companion object {
        fun newInstance(): PersonFragment {
            return PersonFragment()
        }
    }

    private val mViewModel: PersonViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView() {
        val list = arrayListOf<Fragment>()
        val titles = arrayListOf<String>("全部", "投资人", "创业者", "其他")
        // The first tab passes an empty type, while the other three pass their own title string.
        list.add(PersonChildFragment.newInstance(""))
        list.add(PersonChildFragment.newInstance("投资人"))
        list.add(PersonChildFragment.newInstance("创业者"))
        list.add(PersonChildFragment.newInstance("其他"))
        val adapter = ViewPagerFragmentAdapter(childFragmentManager, list)
        mViewBind.viewPager.adapter = adapter
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, titles.toTypedArray())
        mViewBind.slidingTabLayout.onPageSelected(0)
        // Tab strip and pager are both set to index 0 so they start in agreement.
        mViewBind.slidingTabLayout.currentTab = 0
        mViewBind.viewPager.currentItem = 0
    }

    override fun createObserver() {
    }

    override fun initData() {
    }
}
