/*
 * Shows the paged follow-up list for one ticket and an optional follow-up id. Pull-to-refresh asks
 * AgencyFollowViewModel for a fresh first page, and load-more asks for the next page. Each state
 * posted to uiState goes with the refresh layout to loadListData. Tapping a row opens
 * EditSummaryActivity with that row's muid and sumId. initView must run before initData, because
 * the auto refresh there relies on the listener set in initView.
 */
package com.mitazo.help.ui.agency_detail.follow

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAgencyFollowBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgencyFollowFragment : BaseFragment<FragmentAgencyFollowBinding>() {

    companion object {
        fun newInstance(ticket: String, followUid: String? = null) = AgencyFollowFragment().apply {
            this.ticket = ticket
            this.followUid = followUid
        }
    }

    private lateinit var mAdapter: AgencyFollowAdapter

    private val mViewModel: AgencyFollowViewModel by viewModel()
    private var ticket: String by argument()
    private var followUid: String? by argument()


    override fun getViewModel(): BaseViewModel = mViewModel

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AgencyFollowAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                // Passing false keeps the view model's page counter, so the following page is
                // fetched.
                mViewModel.getFollowUp(ticket, false, followUid)
            }
            headerWithEmptyEnable = true;
            setEmptyView(R.layout.adapter_empty_view)
            setOnItemClickListener { adapter, view, position ->
                getItem(position).run {
                    val data = SummaryData(muid, sumId, 1)
                    EditSummaryActivity.toActivity(_mActivity, data)
                }

            }
        }
        mViewBind.recyclerView.adapter = mAdapter
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getFollowUp(ticket, true, followUid)
        }

    }

    override fun initData() {
        // Fires the refresh listener set in initView, so the first page loads without a pull.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) { state ->
            mAdapter.loadListData(state, mViewBind.smartRefreshLayout)
        }
    }
}
