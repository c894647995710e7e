/*
 * Shows meeting summaries that match the search text held by the parent SearchFragment, and
 * reloads them on resume when that text has changed. searchData stores the keywords, passes them
 * to the adapter for highlighting and asks the view model for a fresh first page. Results arrive
 * through searchState, and load-more requests reuse the stored keywords. initView must run before
 * any search because mAdapter is set there.
 */
package com.mitazo.help.ui.search.summary

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSearchSummaryBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.search.SearchFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchSummaryFragment : BaseFragment<FragmentSearchSummaryBinding>() {

    private lateinit var mAdapter: SearchSummaryAdapter
    private val mViewModel: SearchSummaryViewModel by viewModel()

    /**
     * Keywords of the last search; because it starts empty, an empty parent search text on the
     * first resume triggers no load.
     */
    private var keywords: String = ""

    override fun onResume() {
        super.onResume()
        // requireParentFragment throws if this fragment has no parent.
        if (requireParentFragment() is SearchFragment) {
            val searchText = (requireParentFragment() as SearchFragment).searchText
            if (searchText != keywords) {
                searchData(searchText)
            }
        }
    }

    fun searchData(data: String) {
        keywords = data
        // Set before the request so that arriving results are highlighted with the new text.
        mAdapter.searchText = data
        mViewModel.searchData(true, data)
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        mViewModel.searchState.observe(this@SearchSummaryFragment) {
            mAdapter.loadListData(it)
        }
    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = SearchSummaryAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            hideSoftInput()
            // Rows without a summary id only show a toast instead of opening the editor.
            if (data.sumId.isBlank()) {
                shortToast("无纪要", _mActivity)
            } else {
                SummaryData(data.muid, data.sumId, 1).let {
                    EditSummaryActivity.toActivity(_mActivity, it)
                }

            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Calls the view model directly, which keeps the keywords and highlight unchanged
            // while the next page is appended.
            mViewModel.searchData(false, keywords)
        }
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {

    }

}
