/*
 * Shows a fixed two-row list of notice kinds, opens the matching list on tap, and refreshes the
 * unread badges from MsgViewModel. Counts are requested on every resume and on pull-to-refresh.
 * Each result ends the refresh, including null on failure. A non-null result changes the counts on
 * the existing rows in place.
 */
package com.mitazo.help.ui.main.msg

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentMsgBinding
import com.mitazo.help.ui.note_msg.NoteMsgActivity
import com.mitazo.help.ui.setting.SettingActivity
import com.mitazo.help.ui.summary_msg.SummaryMsgActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The 消息 tab: the minutes notices and the @ notices, each with its unread count.
 */
class MsgFragment : BaseFragment<FragmentMsgBinding>() {
    companion object {
        fun newInstance(): MsgFragment {
            return MsgFragment()
        }
    }

    private val mViewModel: MsgViewModel by viewModel()
    private val mAdapter = MsgAdapter()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView() {
        mViewBind.includeHome.homeNameTv.text = "消息"
        mViewBind.includeHome.homeLogoIv.setOnClickListener {
            SettingActivity.toActivity(_mActivity)
        }
        GlideUtils.loadCircleImage(mViewBind.includeHome.homeLogoIv, _mActivity, SpSetting.icon)
        mAdapter.setOnItemClickListener { _, _, position ->
            // Row 0 is the minutes notices, row 1 the @ notices.
            val target = if (position == 0) SummaryMsgActivity::class.java else NoteMsgActivity::class.java
            startActivity(Intent(_mActivity, target))
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
        // createObserver writes into data[0] and data[1] by index, so this list must keep exactly
        // these two rows in this order.
        mAdapter.setList(listOf(MsgBean("会议纪要", "会议纪要完成的通知"), MsgBean("@通知", "随手记中@我的通知")))
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getUnreadMsgCount()
        }
    }

    override fun createObserver() {
        // The refresh is ended before the null check, so a failed request still stops the spinner,
        // but the badges keep their old counts.
        mViewModel.unreadState.observe(this) {
            mViewBind.smartRefreshLayout.finishRefresh()
            if (it != null) {
                // Counts arrive as strings. Text that is not a number becomes 0, which hides that
                // badge.
                mAdapter.data[0].count = it.summaryCount.toIntOrNull() ?: 0
                mAdapter.data[1].count = it.noteCount.toIntOrNull() ?: 0
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Counts change once a list is read, so they are asked again whenever the tab shows.
        mViewModel.getUnreadMsgCount()
    }
}
