/*
 * Shows one agency's invested projects as a paged, pull-to-refresh list, with a header holding a
 * count and a filter icon. The ViewModel pushes list pages, the total, and the two filter rows
 * (scope and year) through observed state. Choosing filters stores a scope and year string,
 * switches the icon, and starts a refresh. Every fetch, whether refresh or load-more, sends the
 * current ticket, scope and year, so paging keeps the active filters.
 */
package com.mitazo.help.ui.agency_detail.invest

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.response.FilterTitleBean
import com.mitazo.help.databinding.FragmentAgencyInvestBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.view.NewFilterView
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgencyInvestFragment : BaseFragment<FragmentAgencyInvestBinding>() {

    private val mViewModel: AgencyInvestViewModel by viewModel()
    private lateinit var mAdapter: AgencyInvestAdapter
    /**
     * Read from the fragment arguments; newInstance writes it before the fragment is attached.
     */
    private var ticket: String by argument()
    /**
     * Both stay null until the user confirms the filter for the first time. After that they hold
     * either an item name or an empty string.
     */
    private var scope: String? = null
    private var year: String? = null
    private var mNewFilterView: NewFilterView? = null
    /**
     * Filled by scopeState and timeState; the filter view needs both, so tapping the filter icon
     * before both arrive does nothing.
     */
    private lateinit var scopeBean: FilterTitleBean
    private lateinit var yearBean: FilterTitleBean

    private lateinit var headerCountTv: TextView
    private lateinit var headerFilterIv: ImageView

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AgencyInvestAdapter()
        // Passing false asks for the next page; the refresh listener passes true to start over.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getOrgCase(ticket, scope, year, false)
        }

        // Reading headerView inflates the header and also assigns headerCountTv and
        // headerFilterIv. It is read only here, once.
        mAdapter.setHeaderView(headerView)
        // Keeps the header, and its filter icon, visible when the empty view is showing, so
        // filters can still be changed.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.setEmptyView(R.layout.adapter_empty_view)
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.getOrgFilter(ticket)
        mViewBind.smartRefreshLayout.setOnRefreshListener { mViewModel.getOrgCase(ticket, scope, year, true) }
        // autoRefresh fires the refresh listener set just above, so that listener must be
        // registered first.
        startRefresh()
    }

    /**
     * This getter builds a new view on every read, which is why it is read only once.
     */
    private val headerView: View
        private get() {
            val inflater = LayoutInflater.from(_mActivity)
            val rootView = inflater.inflate(R.layout.include_header_filte, null)
            headerCountTv = rootView.findViewById(R.id.include_header_count)
            headerFilterIv = rootView.findViewById(R.id.include_header_filter)

            headerFilterIv.setOnClickListener {
                // Until both filter rows have arrived there is nothing to choose from.
                if (!::scopeBean.isInitialized || !::yearBean.isInitialized) return@setOnClickListener
                // The filter view is built once from the first beans and then reused, so later
                // shows keep the earlier selections.
                if (mNewFilterView == null) {
                    mNewFilterView = NewFilterView(_mActivity, 3, scopeBean, yearBean)
                        .apply {
                            setOnFilterViewListener {
                                // The callback list is positional: index 0 is the scope row and
                                // index 1 the year row.
                                scopeBean = it[0]
                                yearBean = it[1]
                                // Both reset to empty so that a row with nothing picked clears its
                                // filter. If one scope item named X is picked and no year is
                                // picked, scope = "X" and year = "", and the icon switches to the
                                // selected one.
                                scope = ""
                                year = ""
                                for (item in scopeBean.filterBeans) {
                                    if (item.isSelected) {
                                        scope = item.name
                                        break
                                    }
                                }
                                for (item in yearBean.filterBeans) {
                                    if (item.isSelected) {
                                        year = item.name
                                        break
                                    }
                                }
                                when {
                                    scope.isNullOrEmpty() && year.isNullOrEmpty() ->  {
                                        headerFilterIv.setImageResource(R.mipmap.sort_filter_default)
                                    }
                                    else ->  {
                                        headerFilterIv.setImageResource(R.mipmap.sort_filter_selected)
                                    }
                                }
                                // Reloads from page one with the new filters and scrolls back to
                                // the top.
                                startRefresh()
                            }
                        }

                }
                mNewFilterView?.show()
            }
            return rootView
        }

    private fun startRefresh() {
        mViewBind.smartRefreshLayout.autoRefresh()
        mViewBind.recyclerView.smoothScrollToPosition(0)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            // loadListData applies the state to the adapter and to the refresh layout.
            mAdapter.loadListData(it, mViewBind.smartRefreshLayout)
        }
        mViewModel.countState.observe(this) {
            headerCountTv.text = "已投项目${it}个"
        }
        // Each assignment replaces the bean the filter view will be built from. A view that
        // already exists keeps the bean it was built with.
        mViewModel.scopeState.observe(this) {
            scopeBean = it
        }
        mViewModel.timeState.observe(this) {
            yearBean = it
        }
    }

    companion object {
        fun newInstance(ticket: String): AgencyInvestFragment {
            val fragment = AgencyInvestFragment()
            fragment.ticket = ticket
            return fragment
        }
    }
}
