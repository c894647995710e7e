/*
 * Shows the paged organisation list. Pull-to-refresh reloads from page one, and reaching the end
 * loads the next page. Each state the view model posts goes to loadListData, which fills the
 * adapter and ends the refresh. Tapping a row opens the detail screen for that item's ticket.
 */
package com.mitazo.help.ui.agency.ka

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAgencyKaBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgencyKaFragment : BaseFragment<FragmentAgencyKaBinding>() {

    companion object{
        fun newInstance() = AgencyKaFragment()
    }

    private val mViewModel : AgencyKaViewModel by viewModel()
    private lateinit var mAdapter : AgencyKaAdapter

    override fun getViewModel(): BaseViewModel  = mViewModel

    override fun initView() {
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getKaData(true)
        }
        mAdapter =  AgencyKaAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(_mActivity, AgencyDetailActivity::class.java)
            intent.putExtra("agency_ticket",mAdapter.getItem(position).ticket)
            // A flag passed with the ticket to mark it as coming from this list.
            intent.putExtra("is_ka",true)
            startActivity(intent)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getKaData(false)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, which fetches the first page, so
        // initView must already have run.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter,it,mViewBind.smartRefreshLayout)
        }
    }

}
