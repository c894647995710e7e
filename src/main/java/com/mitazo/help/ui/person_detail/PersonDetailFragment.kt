/*
 * Shows a person's name, company and round avatar above two tabs, each a child fragment built from
 * the same ticket. initView builds the tabs, and initData asks PersonDetailViewModel to load the
 * person. createObserver fills the header each time personInfoState changes. The ticket is stored
 * through the argument delegate, so newInstance must set it before any of these methods read it.
 */
package com.mitazo.help.ui.person_detail

import androidx.fragment.app.Fragment
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentPersonDetailBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.person_detail.contact.PersonContactFragment
import com.mitazo.help.ui.person_detail.meeting.PersonMeetingFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonDetailFragment: BaseFragment<FragmentPersonDetailBinding>(){
    companion object {
        /**
         * The ticket is assigned before the fragment is attached, so it is already in the
         * arguments when initView and initData run.
         */
        fun newInstance(ticket: String): PersonDetailFragment {
            val fragment = PersonDetailFragment()
            fragment.ticket = ticket
            return fragment
        }
    }

    /**
     * Set only through newInstance and kept in the fragment's arguments; initView and initData
     * read it.
     */
    private var ticket: String by argument()

    private val mViewModel : PersonDetailViewModel by viewModel<PersonDetailViewModel>()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        // The view model posts null when a request fails; skipping null leaves whatever the header
        // already shows.
        mViewModel.personInfoState.observe(this){
            if (it != null) {
                mViewBind.personName.text= it.name
                mViewBind.personCompany.text= it.unit
                GlideUtils.loadCircleImage(mViewBind.personAvatar,requireContext(),it.icon)
            }
        }
    }

    override fun initView() {
        val fragments = ArrayList<Fragment>()
        fragments.add(PersonContactFragment.newInstance(ticket))
        fragments.add(PersonMeetingFragment.newInstance(ticket))
        // Titles pair with fragments by position, so title i labels fragments[i]; changing one
        // list's order or size means changing the other's too.
        val mTitles = arrayListOf("联系方式","会议纪要")
        val adapter = ViewPagerFragmentAdapter(childFragmentManager, fragments)
        mViewBind.viewPager.adapter=adapter
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, mTitles.toTypedArray())
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.setCurrentTab(0)

        //设置当前显示第几个页卡
        mViewBind.viewPager.currentItem = 0

        // With the limit equal to the tab count (2), both tab fragments stay loaded once created,
        // so switching tabs does not rebuild them.
        mViewBind.viewPager.setOffscreenPageLimit(mTitles.size)
        mViewBind.viewPager.setCanSwipe(true)
    }

    override fun initData() {
        mViewModel.getPersonInfo(ticket)
    }
}
