/*
 * Shows a paged list of meeting summaries for one ticket. Pull-to-refresh and load-more both call
 * the view model's getPersonMeeting with that ticket, and every state it posts is handed to
 * loadListData together with the adapter and refresh layout. mAdapter is lateinit, so initView
 * must assign it before any state reaches the observer.
 */
package com.mitazo.help.ui.person_detail.meeting

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentPersonMeetingBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonMeetingFragment :
    BaseFragment<FragmentPersonMeetingBinding>() {
    private val mViewModel: PersonMeetingViewModel by viewModel()

    private lateinit var mAdapter: PersonMeetingAdapter

    private var ticket: String by argument()

    companion object {
        /**
         * This is the only place ticket is set, so create the fragment through here; otherwise the
         * first load has no ticket.
         */
        fun newInstance(ticket: String): PersonMeetingFragment {
            val fragment = PersonMeetingFragment()
            fragment.ticket = ticket
            return fragment
        }
    }

    override fun getViewModel(): BaseViewModel = mViewModel
    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(
                mAdapter, it, mViewBind.smartRefreshLayout
            )
        }
    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(
            _mActivity
        )
        mAdapter = PersonMeetingAdapter()
        // Passing false keeps the view model's page count, so the next page after the last one
        // loaded is requested.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getPersonMeeting(ticket, false)
        }
        // Tapping a row opens the summary editor for that item's muid and sumId, with 1 as the
        // third argument.
        mAdapter.setOnItemClickListener { _, view, position ->
            val data = mAdapter.getItem(position)
            EditSummaryActivity.toActivity(
                _mActivity,
                SummaryData(data.muid, data.sumId, 1)
            )
        }
        mAdapter.setEmptyView(R.layout.adapter_empty_view)
        mViewBind.recyclerView.adapter = mAdapter
        // Passing true resets the view model's page count to 0, so page 1 is fetched again.
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getPersonMeeting(ticket, true)
        }
    }

    override fun initData() {
        // autoRefresh triggers the refresh listener set in initView, so the first load goes
        // through the same path as a user pull.
        mViewBind.smartRefreshLayout.autoRefresh()
    }
}
