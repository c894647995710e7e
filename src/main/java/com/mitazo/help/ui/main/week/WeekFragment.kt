/*
 * Builds the weekly-report screen as a tabbed view pager with one WeekChildFragment page per
 * WeekType, and adds a third page and tab when SpSetting.role is "2". Tab titles are collected in
 * the same order as the pages, so each title sits on its matching list. initData fills the header
 * with the avatar and name from SpSetting, and tapping either one opens SettingActivity.
 * WeekViewModel is handed to the base class, and createObserver has nothing to watch.
 */
package com.mitazo.help.ui.main.week

import androidx.fragment.app.Fragment
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentWeekBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.main.week.child.WeekChildFragment
import com.mitazo.help.ui.setting.SettingActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeekFragment : BaseFragment<FragmentWeekBinding>() {
    private val mViewModel: WeekViewModel by viewModel()

    companion object {
        fun newInstance(): WeekFragment {
            return WeekFragment()
        }
    }

    override fun initView() {
        val fragmentList = ArrayList<Fragment>()
        // Titles must stay index-aligned with fragmentList, because the tab layout pairs title i
        // with page i.
        val configTab = arrayListOf("我提交的", "我收到的")
        fragmentList.apply {
            add(WeekChildFragment.newInstance(WeekChildFragment.WeekType.SUBMIT))
            add(WeekChildFragment.newInstance(WeekChildFragment.WeekType.RECEIVE))
            // Role "2" also sees the weekly reports of all staff
            if (SpSetting.role == "2") {
                add(WeekChildFragment.newInstance(WeekChildFragment.WeekType.ALL))
                configTab.add("全员周报")
            }
        }

        // childFragmentManager nests the pages under this fragment rather than under the activity.
        val viewPageAdapter = ViewPagerFragmentAdapter(childFragmentManager, fragmentList)
        mViewBind.viewPager.adapter = viewPageAdapter
        // The title array always matches the page count here: two titles for two pages, or three
        // for three.
        mViewBind.slidingTabLayout.setViewPager(
            mViewBind.viewPager,
            configTab.toTypedArray<String>()
        )
        // Both the tab layout and the pager are set to index 0, so the indicator and the visible
        // page start together.
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab = 0
        mViewBind.viewPager.currentItem = 0
    }

    override fun initData() {
        GlideUtils.loadCircleImage(
            mViewBind.includeHome.homeLogoIv,
            _mActivity,
            SpSetting.icon
        )
        mViewBind.includeHome.homeNameTv.text = SpSetting.name
        mViewBind.includeHome.homeLogoIv.setOnClickListener {
            SettingActivity.toActivity(_mActivity)
            // Called right after starting SettingActivity, so the new screen slides in with
            // bottom_in_enter.
            _mActivity.overridePendingTransition(
                R.anim.bottom_in_enter,
                R.anim.default_anim
            )
        }
        mViewBind.includeHome.homeNameTv.setOnClickListener {
            // Forwards to the avatar's listener, so both views share one click handler.
            mViewBind.includeHome.homeLogoIv.callOnClick()
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun createObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_week
    }
}
