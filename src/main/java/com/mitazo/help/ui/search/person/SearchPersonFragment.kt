/*
 * Shows the person results of the search screen: it reads the query from its parent
 * SearchFragment, sends it to SearchPersonViewModel and renders the posted pages through
 * SearchPersonAdapter. keywords holds the last query sent, so resuming re-queries only when the
 * parent's text has changed, and load-more reuses it. initView must run before searchData, since
 * searchData writes to the lateinit adapter.
 */
package com.mitazo.help.ui.search.person

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSearchPersonBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.person_detail.PersonDetailActivity
import com.mitazo.help.ui.search.SearchFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchPersonFragment : BaseFragment<FragmentSearchPersonBinding>() {

    private lateinit var mAdapter: SearchPersonAdapter
    private val mViewModel: SearchPersonViewModel by viewModel()

    private var keywords = ""

    override fun onResume() {
        super.onResume()
        if(requireParentFragment() is SearchFragment) {
            val text = (requireParentFragment() as SearchFragment).searchText
            // On the first resume, an empty parent text equals the initial empty keywords, so no
            // request is sent.
            if(text != keywords) {
                searchData(text)
            }
        }
    }

    fun searchData(data:String) {
        keywords = data
        // The adapter gets the same text, so the highlighting matches the query that produced the
        // rows.
        mAdapter.searchText = data
        mViewModel.searchData(true,data)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.searchState.observe(this) {
            mAdapter.loadListData(it)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = SearchPersonAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            hideSoftInput()
            // An item without a ticket shows a toast instead of opening the detail screen.
            if(mAdapter.getItem(position).ticket.isNullOrBlank()) {
                shortToast("暂无人物信息",_mActivity)
            } else {
                startActivity(Intent(_mActivity, PersonDetailActivity::class.java).apply {
                    putExtra("person_ticket",mAdapter.getItem(position).ticket)
                })
            }
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false keeps the page counter running, so the next page is fetched for the
            // stored keywords.
            mViewModel.searchData(false,keywords)
        }

        mViewBind.recyclerView.adapter = mAdapter
    }

}
