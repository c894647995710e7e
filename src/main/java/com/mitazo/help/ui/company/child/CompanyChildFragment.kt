/*
 * Shows the paged product list: pull-to-refresh calls getData(true), reaching the end calls
 * getData(false), and each uiState emission goes to loadListData with the adapter and refresh
 * layout. Tapping a row opens ProductDetailActivity with that row's ticket. The first page is
 * fetched by triggering autoRefresh in initData.
 */
package com.mitazo.help.ui.company.child

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentCompanyChildBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.product_detail.ProductDetailActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyChildFragment : BaseFragment<FragmentCompanyChildBinding>() {

    companion object {
        fun newInstance(): CompanyChildFragment {
            return CompanyChildFragment()
        }
    }

    private val mViewModel by viewModel<CompanyChildViewModel>()

    /**
     * Created in initView; the click, load-more and uiState callbacks all read it, so it must be
     * set before any of them fire.
     */
    private lateinit var mAdapter: CompanyChildAdapter

    override fun initView() {
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getData(true)
        }

        mAdapter = CompanyChildAdapter()
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(_mActivity, ProductDetailActivity::class.java)
            // Passes the tapped row's ticket under the "product_ticket" key.
            intent.putExtra("product_ticket", mAdapter.getItem(i).ticket)
            startActivity(intent)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getData(false)
        }

        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // Starts the refresh, which fires the listener set in initView and so the first
        // getData(true).
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        mViewModel.uiState.observe(this, { uiState ->
            loadListData(mAdapter, uiState, mViewBind.smartRefreshLayout)
        })
    }
}
