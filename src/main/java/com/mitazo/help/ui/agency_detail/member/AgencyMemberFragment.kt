/*
 * Shows an organization's team members in a pull-to-refresh list with load-more paging, driven by
 * AgencyMemberViewModel for the ticket passed to newInstance. Refresh and load-more both call
 * getOrgTeam, and every posted list state is handed to loadListData together with the adapter and
 * the refresh layout.
 */
package com.mitazo.help.ui.agency_detail.member

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAgencyMemberBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *机构详情中的成员页面
 */
class AgencyMemberFragment : BaseFragment<FragmentAgencyMemberBinding>() {

    private val mViewModel: AgencyMemberViewModel by viewModel()
    private var ticket: String by argument()
    private lateinit var mAdapter: TeamMemberAdapter

    companion object {
        /**
         * ticket is set only here, kept in the fragment's arguments and read in initView, so the
         * fragment must be created through newInstance.
         */
        fun newInstance(ticket: String): AgencyMemberFragment {
            return AgencyMemberFragment().apply {
                this.ticket = ticket
            }
        }
    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = TeamMemberAdapter(ticket)
        // Reaching the end of the list asks for the next page without resetting the view model's
        // page counter.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getOrgTeam(ticket, false)
        }
        mAdapter.headerWithEmptyEnable = true
        mAdapter.setEmptyView(R.layout.adapter_empty_view)
        mViewBind.recyclerView.adapter = mAdapter
        // Pull-to-refresh resets paging so page 1 is requested again.
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getOrgTeam(ticket, true)
        }

    }

    override fun initData() {
        // Starting a refresh in code fires the refresh listener set in initView, so the first page
        // loads through the same path as a manual refresh; initView must run first.
        mViewBind.smartRefreshLayout.autoRefresh();
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this, Observer {
            loadListData(mAdapter,it,mViewBind.smartRefreshLayout)
        })
    }
}
