/*
 * Shows a paged list of weekly reports for the ticket passed to newInstance and opens a preview of
 * the tapped report. Pull-to-refresh and load-more both call the view model's getWeeklyList, which
 * reports back through uiState. The observer hands each state to loadListData to fill the adapter
 * and end the refresh. initView must run before initData, because the automatic refresh fires the
 * listener that initView installs and that listener needs the adapter to exist.
 */
package com.mitazo.help.ui.product_detail.week

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentProductNewsBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.week_detail.WeekDetailActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductWeekFragment : BaseFragment<FragmentProductNewsBinding>() {
    private val mViewModel: ProductWeekViewModel by viewModel()
    private lateinit var mAdapter: ProductWeekAdapter
    /**
     * Set only by newInstance and kept in the fragment's arguments.
     */
    private var ticket: String by argument()

    companion object {
        fun newInstance(ticket: String) = ProductWeekFragment().apply {
            this.ticket = ticket
        }
    }

    override fun initView() {
        mAdapter = ProductWeekAdapter()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // false keeps the page counter, so the request asks for the page after the last one
            // loaded.
            mViewModel.getWeeklyList(ticket, false)
        }
        mAdapter.setEmptyView(R.layout.adapter_empty_view)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(_mActivity, WeekDetailActivity::class.java).apply {
                putExtra("weekly_id", mAdapter.getItem(position).weeklyId)
                putExtra("week_preview", true)
            })
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewBind.recyclerView.smoothScrollToPosition(0)
            mViewModel.getWeeklyList(ticket, true)
        }
    }

    override fun initData() {
        // Fires the refresh listener, so the first load takes the same path as a manual pull.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        mViewModel.uiState.observe(this, Observer {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        })
    }
}
