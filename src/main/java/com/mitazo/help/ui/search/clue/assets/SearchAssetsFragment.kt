/*
 * Shows one paged list of search results, either assets or demands depending on isAssets, which
 * the parent sets before adding the fragment. A new keyword from searchData triggers a refresh
 * through the view model. Later pages come from the adapter's load-more hook, which reuses the
 * stored keyword. Result states posted to searchState are handed to the adapter. Tapping a row's
 * company field opens a detail screen for that row's ticket.
 */
package com.mitazo.help.ui.search.clue.assets

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSearchAssetsBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import com.mitazo.help.ui.product_detail.ProductDetailActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchAssetsFragment : BaseFragment<FragmentSearchAssetsBinding>() {

    private lateinit var mAdapter: SearchAssetAdapter

    private val mViewModel: SearchAssetsViewModel by viewModel()

    /**
     * Kept so that load-more requests reuse the keyword of the last refresh.
     */
    private var keywords = ""

    var isAssets = true

    /**
     * mAdapter is lateinit and assigned in initAdapter, so this throws if called before initView
     * has run. The highlight text is set before the request so that rows from the new results are
     * coloured with the new keyword.
     */
    fun searchData(data: String) {
        keywords = data
        mAdapter.searchText = data
        mViewModel.searchData(true, data, isAssets)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.searchState.observe(this) {
            mAdapter.loadListData(it)
        }
    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = SearchAssetAdapter()
        mAdapter.addChildClickViewIds(R.id.assets_company)
        // Only the company view is registered for child clicks. Assets open the product detail
        // screen and demands open the agency detail screen, and each passes the row's ticket under
        // a different extra key.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            hideSoftInput()
            if (isAssets) {
                val intent = Intent(_mActivity, ProductDetailActivity::class.java)
                intent.putExtra("product_ticket", mAdapter.getItem(position).ticket)
                startActivity(intent)
            } else {
                val intent = Intent(_mActivity, AgencyDetailActivity::class.java)
                intent.putExtra("agency_ticket", mAdapter.getItem(position).ticket)
                startActivity(intent)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
        // Passes isRefresh false so the view model continues from its current page instead of
        // resetting it.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.searchData(false, keywords, isAssets)
        }
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {

    }

}
