/*
 * Shows a paged list of summary messages: a refresh asks the view model for the first page,
 * load-more asks for the next one, and each uiState value is handed with the adapter and refresh
 * layout to loadListData. Tapping an item opens EditSummaryActivity with that item's muid, sumId
 * and the fixed value 1.
 */
package com.mitazo.help.ui.summary_msg

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSummaryMsgBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryMsgFragment : BaseFragment<FragmentSummaryMsgBinding>() {

    companion object {
        fun newInstance() = SummaryMsgFragment()
    }

    private val mViewModel: SummaryMsgViewModel by viewModel()
    private lateinit var mAdapter: SummaryMsgAdapter

    override fun initView() {
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getSummaryMsg(true)
        }
        mAdapter = SummaryMsgAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val muid = mAdapter.getItem(position).muid
            val sumId = mAdapter.getItem(position).sumId
            val data = SummaryData(muid, sumId, 1)
            EditSummaryActivity.toActivity(_mActivity, data)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getSummaryMsg(false)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, so the first load runs through
        // the same path as a pull-to-refresh.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            // it!! throws if a null state is ever posted.
            loadListData(mAdapter, it!!, mViewBind.smartRefreshLayout)
        }
    }
}
