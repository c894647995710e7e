/*
 * Shows product search results inside a parent search screen and reruns the search on resume when
 * the parent's text differs from the last query. Each query goes both to the adapter for
 * highlighting and to the view model for paging, and results return through searchState into the
 * adapter. initView must create the adapter before onResume or searchData touch it.
 */
package com.mitazo.help.ui.search.product

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSearchProductBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.product_detail.ProductDetailActivity
import com.mitazo.help.ui.search.SearchFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchProductFragment : BaseFragment<FragmentSearchProductBinding>() {

    private val mViewModel by viewModel<SearchProductViewModel>()
    private lateinit var mAdapter: SearchProductAdapter
    /**
     * The last query sent, reused by load-more so later pages continue the same search.
     */
    private var keywords = ""

    override fun onResume() {
        super.onResume()
        // Nothing is searched unless the parent is a SearchFragment, and an unchanged text avoids
        // refetching on every resume.
        if (requireParentFragment() is SearchFragment) {
            val fragment = requireParentFragment() as SearchFragment
            val searchText = fragment.searchText
            if (searchText != keywords)
                searchData(searchText)
        }
    }

    fun searchData(data : String){
        keywords = data
        // The adapter text is set before the request, so rows bound from the result highlight the
        // new query.
        mAdapter.searchText = data
        mViewModel.searchData(true,data)
    }

    override fun getViewModel(): BaseViewModel = mViewModel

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
        mAdapter = SearchProductAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            hideSoftInput()
            Intent(_mActivity, ProductDetailActivity::class.java).apply {
                // The detail screen receives the clicked item's ticket under the "product_ticket"
                // extra.
                putExtra("product_ticket", mAdapter.getItem(position).ticket)
                startActivity(this)
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false keeps the page counter, so this fetches the next page rather than page
            // one.
            mViewModel.searchData(false, keywords)
        }
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {}

}
