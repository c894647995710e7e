/*
 * Builds the personal settings screen. A close button finishes the host activity, and a header
 * shows the stored icon, name and email from SpSetting. Below it is a list of SettingBean rows,
 * and a click on a row runs that row's own runnable. The view model is empty and is only handed to
 * the base fragment.
 */
package com.mitazo.help.ui.main.mine

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager

import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentMineBinding
import com.mitazo.help.ui.setting.SettingAdapter
import com.mitazo.help.ui.setting.SettingBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.getVersionName
import com.elsaro.baselib.util.GlideUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private val mViewModel: MineViewModel by viewModel()

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun initView() {
        mViewBind.settingClose.setOnClickListener {
            _mActivity.finish()
            // Called right after finish so the closing activity leaves with the bottom-out
            // animation.
            _mActivity.overridePendingTransition(R.anim.default_anim, R.anim.bottom_out_exit)
        }
        // 加载用户数据
        GlideUtils.loadCircleImage(mViewBind.settingIcon, _mActivity, SpSetting.icon)
        mViewBind.settingTitleTv.text = SpSetting.name
        mViewBind.settingValue.text = SpSetting.email
    }

    override fun initData() {
        val settingList = arrayListOf<SettingBean>()

        // Shows the toast first, then clears both Glide's disk cache and its memory cache.
        settingList.add(SettingBean("清除缓存", runnable = object : SettingBean.MethodRunnable {
            override fun run() {
                Toast.makeText(context, "清除成功", Toast.LENGTH_SHORT).show()
                GlideUtils.clearDiskCache(context)
                GlideUtils.clearMemoryCache(context)
            }
        }))

        // The version row's runnable does nothing, so tapping it has no effect.
        settingList.add(SettingBean("当前版本", "V" + context?.getVersionName(),
            object : SettingBean.MethodRunnable {
                override fun run() {
                }
            }))

        val mAdapter = SettingAdapter()
        // Dispatches each click to the clicked row's runnable, so adding a row with its own action
        // needs no change here.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).runnable.run()
        }
        mAdapter.setNewInstance(settingList)
        mViewBind.recyclerView.adapter = mAdapter

        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Nothing is observed, because the view model exposes no state.
     */
    override fun createObserver() {
    }
}
