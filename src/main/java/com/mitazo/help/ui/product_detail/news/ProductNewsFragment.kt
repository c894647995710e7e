/*
 * Lists news for one ticket, with pull-to-refresh and load-more. Refresh calls getProductNews with
 * true and load-more calls it with false. The view model posts a ListDataUiState that
 * createObserver passes to loadListData, together with the adapter and the refresh layout.
 * initData starts the first load through autoRefresh, which fires the same refresh listener.
 */
package com.mitazo.help.ui.product_detail.news

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentProductNewsBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.webview.WebViewActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductNewsFragment : BaseFragment<FragmentProductNewsBinding>() {
    /**
     * Set only by newInstance and kept in the fragment's arguments, which the first load reads.
     */
    private var ticket: String by argument()
    private val mViewModel: ProductNewsViewModel by viewModel()
    private lateinit var mAdapter: ProductNewsAdapter
    companion object {
        fun newInstance( ticket: String): ProductNewsFragment {
            val fragment = ProductNewsFragment()
            fragment.ticket = ticket
            return fragment
        }
    }

    override fun getViewModel(): BaseViewModel  = mViewModel

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            // mAdapter is a lateinit, so this only works when a state arrives after initView has
            // built the adapter.
            loadListData( mAdapter, it, mViewBind.smartRefreshLayout)
        }
    }


    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = ProductNewsAdapter().apply {
            // Load-more passes false, so the view model moves on to the next page rather than back
            // to the first.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getProductNews(ticket, false)
            }
        }
        // Keeps the header visible while the empty view is shown.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val clickBean= mAdapter.getItem(position)
            val intent = Intent(_mActivity, WebViewActivity::class.java)
            // Passes the item's detail value with "?sys_type=az" added. A detail of "d" is sent as
            // "d?sys_type=az".
            intent.putExtra("article_id",  "${clickBean.detail}?sys_type=az")
            startActivity(intent)
        }
        mAdapter.setEmptyView(R.layout.adapter_empty_view)
        mViewBind.recyclerView.adapter =mAdapter
        mViewBind.smartRefreshLayout.run {
            setOnRefreshListener {
                // Passing true resets paging, so a pull always reloads from the first page.
                mViewModel.getProductNews(ticket, true)
            }
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, so that listener must already be
        // in place.
        mViewBind.smartRefreshLayout.autoRefresh()
    }


}
