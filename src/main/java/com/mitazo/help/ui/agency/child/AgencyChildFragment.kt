/*
 * Shows one paged agency list for the type given to newInstance: pull-to-refresh reloads from the
 * first page, load-more fetches the next, and each posted state goes through loadListData into the
 * adapter and refresh layout. Tapping an item opens AgencyDetailActivity with that item's ticket.
 */
package com.mitazo.help.ui.agency.child

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAgencyChildBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgencyChildFragment : BaseFragment<FragmentAgencyChildBinding>(){

    private val mViewModel:AgencyChildViewModel by viewModel()

    private lateinit var mAdapter: AgencyChildAdapter

    /**
     * Set only by newInstance; since it is lateinit, reading it before that throws.
     */
    private lateinit var type:String

     override fun initView() {

          mViewBind.smartRefreshLayout.setOnRefreshListener {
              mViewModel.getData(true,type=type)
          }

          mAdapter = AgencyChildAdapter()
          mAdapter.setOnItemClickListener { adapter, view, position ->
               val intent = Intent(_mActivity, AgencyDetailActivity::class.java)
               intent.putExtra("agency_ticket",mAdapter.getItem(position).ticket)
               intent.putExtra("is_ka",true)
               startActivity(intent)
          }
          // Load-more passes false so the view model keeps its page counter and asks for the next
          // page.
          mAdapter.loadMoreModule.setOnLoadMoreListener {
              mViewModel.getData(false,type=type)
          }
          mViewBind.recyclerView.layoutManager= LinearLayoutManager(_mActivity)
          mViewBind.recyclerView.adapter=mAdapter
     }

     override fun initData() {
          // autoRefresh fires the refresh listener set in initView, so the first page loads
          // through the same path as a manual pull.
          mViewBind.smartRefreshLayout.autoRefresh()

     }

     override fun getViewModel()=mViewModel

     override fun createObserver() {
          // mAdapter is lateinit, so this observer relies on initView having run first.
          mViewModel.uiState.observe(this, Observer {
               loadListData(mAdapter,it,mViewBind.smartRefreshLayout)
          })
     }

    companion object {
        fun newInstance(
            type: String
        ): AgencyChildFragment {
            val fragment = AgencyChildFragment()
            fragment.type=type
            return fragment
        }
    }


}
