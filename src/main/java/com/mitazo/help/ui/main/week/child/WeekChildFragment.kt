/*
 * Shows one paged list of weekly reports for the WeekType given to newInstance. The first load
 * runs through the refresh listener, and reaching the list end requests more from
 * WeekChildViewModel. Results arrive through uiState and are passed to loadListData together with
 * the adapter and the refresh layout. Tapping an item opens WeekDetailActivity with the report id
 * and a preview flag chosen by type.
 */
package com.mitazo.help.ui.main.week.child

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentWeekChildBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.week_detail.WeekDetailActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeekChildFragment : BaseFragment<FragmentWeekChildBinding>() {
    /**
     * Set once in newInstance and read by the click, load-more and refresh handlers.
     */
    private var type: WeekType by argument()
    /**
     * Assigned in initView; the listeners and the uiState observer all use it.
     */
    private lateinit var mAdapter: WeekChildAdapter
    private val mViewModel: WeekChildViewModel by viewModel()

    companion object {
        fun newInstance(type: WeekType): WeekChildFragment {
            val weekChildFragment = WeekChildFragment()
            weekChildFragment.type = type
            return weekChildFragment
        }
    }

    override fun initView() {
        mAdapter = WeekChildAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(_mActivity, WeekDetailActivity::class.java)
                .putExtra("weekly_id", (mAdapter.getItem(position)).weeklyId)
            // Only the own submitted reports open editable; others are preview only
            when (type) {
                WeekType.SUBMIT -> {
                    intent.putExtra("week_preview", false)
                }
                WeekType.RECEIVE, WeekType.ALL -> {
                    intent.putExtra("week_preview", true)
                }
            }
            startActivity(intent)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false here and true in the refresh listener is what tells a load-more from a
            // full reload.
            mViewModel.getData(type, false)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            // Scrolls back to the top so the reloaded first page is in view.
            mViewBind.recyclerView.smoothScrollToPosition(0)
            mViewModel.getData(type, true)
        }
    }

    override fun initData() {
        // Triggers the refresh listener, so the first load takes the same path as pull-to-refresh.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun getViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_week_child
    }

    /**
     * WeekFragment creates an ALL page only for role "2".
     */
    enum class WeekType {
        ALL, SUBMIT, RECEIVE
    }
}
