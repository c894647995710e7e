/*
 * Shows a data home tab: a header whose avatar and name open settings, a search bar that opens
 * search, and a four-column grid of four entries. Each grid position starts its own activity, so
 * the order of items added to the list must match the position cases in the click listener. The
 * view model is injected and handed to the base fragment, while the observer and data hooks do
 * nothing.
 */
package com.mitazo.help.ui.main.data

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentDataBinding
import com.mitazo.help.ui.agency.AgencyActivity
import com.mitazo.help.ui.company.CompanyActivity
import com.mitazo.help.ui.ka.KaActivity
import com.mitazo.help.ui.main.work.WorkAdapter
import com.mitazo.help.ui.main.work.WorkBean
import com.mitazo.help.ui.person.PersonActivity
import com.mitazo.help.ui.search.SearchActivity
import com.mitazo.help.ui.setting.SettingActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class DataFragment : BaseFragment<FragmentDataBinding>() {
    companion object {
        fun newInstance(): DataFragment {
            return DataFragment()
        }
    }

    /**
     * Injected lazily by Koin and returned from getViewModel for the base fragment's use.
     */
    private val mViewModel: DataViewModel by viewModel()
    /**
     * Set in initView; reading it earlier throws.
     */
    private lateinit var mAdapter: WorkAdapter

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView() {
        mViewBind.includeHome.homeLogoIv.setOnClickListener {
            SettingActivity.toActivity(_mActivity)
            // Applied right after the start so the settings screen enters from the bottom.
            _mActivity.overridePendingTransition(
                R.anim.bottom_in_enter,
                R.anim.default_anim
            )
        }
        mViewBind.includeHome.homeNameTv.setOnClickListener {
            // Tapping the name reuses the logo's click handler, so both open settings the same
            // way.
            mViewBind.includeHome.homeLogoIv.callOnClick()
        }
        mViewBind.includeSearch.homeSearchView.setOnClickListener {
            SearchActivity.toActivity(_mActivity)
        }
        mViewBind.includeHome.homeNameTv.text = "数据"
        mAdapter = WorkAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        startActivity(
                            Intent(_mActivity, KaActivity::class.java)
                        )
                    }
                    1 -> {
                        startActivity(
                            Intent(_mActivity, CompanyActivity::class.java)
                        )
                    }
                    2 -> {
                        startActivity(
                            Intent(_mActivity, AgencyActivity::class.java)
                        )
                    }
                    3 -> {
                        startActivity(
                            Intent(_mActivity, PersonActivity::class.java)
                        )
                    }
                }
            }
        }
        // Four columns fit all four entries in one row.
        mViewBind.recyclerView.layoutManager = GridLayoutManager(_mActivity, 4)
        mViewBind.recyclerView.adapter = mAdapter
        val list = arrayListOf<WorkBean>()
        list.add(WorkBean("KA", "#009160", R.drawable.ic_shoot))
        list.add(WorkBean("项目", "#0289FF", R.drawable.ic_summary))
        list.add(WorkBean("机构", "#FE8A2B", R.drawable.ic_shoot))
        list.add(WorkBean("人物", "#0289FF", R.drawable.ic_defind))
        mAdapter.setList(list)
        // Avatar comes from the stored icon setting, drawn as a circle.
        GlideUtils.loadCircleImage(mViewBind.includeHome.homeLogoIv, _mActivity, SpSetting.icon)
    }

    override fun createObserver() {
    }

    override fun initData() {

    }
}
