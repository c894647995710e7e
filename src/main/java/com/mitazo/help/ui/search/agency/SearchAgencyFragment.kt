/*
 * Shows agency search results as a paged list inside a parent SearchFragment. On resume it reads
 * the parent's search text and reruns the search only when it differs from the last keywords. The
 * view model then publishes result states that createObserver passes to the adapter through
 * loadListData. initView must run before any search, since searchData writes to the adapter.
 */
package com.mitazo.help.ui.search.agency

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSearchAgencyBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import com.mitazo.help.ui.search.SearchFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchAgencyFragment : BaseFragment<FragmentSearchAgencyBinding>() {
    private val mViewModel: SearchAgencyViewModel by viewModel()

    private lateinit var mAdapter: SearchAgencyAdapter

    private var keywords = ""

    override fun onResume() {
        super.onResume()
        if (requireParentFragment() !is SearchFragment) return
        val searchFragment = requireParentFragment() as SearchFragment
        val searchText = searchFragment.searchText
        // Keywords start empty, so an empty parent query never triggers a search, and returning
        // with the same query keeps the pages already loaded.
        if (searchText == keywords) return
        searchData(searchText)
    }

    fun searchData(keywords: String) {
        this.keywords = keywords
        // The highlight text changes before the refresh, so rows bound from the new results color
        // the new query.
        mAdapter.searchText = this.keywords
        mViewModel.searchData(true, keywords)
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        mViewModel.searchState.observe(this) {
            loadListData(mAdapter, it)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = SearchAgencyAdapter().apply {
            setOnItemClickListener { _, _, i ->
                hideSoftInput()
                val intent = Intent(_mActivity, AgencyDetailActivity::class.java)
                intent.putExtra("agency_ticket", mAdapter.getItem(i).ticket)
                startActivity(intent)
            }
            loadMoreModule.setOnLoadMoreListener {
                // Load-more reuses the stored keywords, so extra pages continue the last query.
                mViewModel.searchData(false, keywords)
            }
        }
        mViewBind.recyclerView.adapter = mAdapter

    }
}
