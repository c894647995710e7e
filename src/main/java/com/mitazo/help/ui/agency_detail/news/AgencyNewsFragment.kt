/*
 * Shows a paged, pull-to-refresh list of news for the agency named by ticket, backed by
 * AgencyNewsViewModel. A pull-to-refresh calls getOrgNews with isRefresh true, which resets the
 * page counter so page 1 is requested. Load-more passes false to fetch the page after the last one
 * loaded. Each result arrives through uiState and goes to loadListData along with the adapter and
 * refresh layout.
 */
package com.mitazo.help.ui.agency_detail.news

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAgencyNewsBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.webview.WebViewActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgencyNewsFragment : BaseFragment<FragmentAgencyNewsBinding>() {

    //通过 by viewModel() 拿到ViewModel实例
    private val mViewModel: AgencyNewsViewModel by viewModel()

    //适配器实例
    private lateinit var mAdapter: AgencyNewsAdapter

    private var ticket: String by argument()

    companion object {
        // Create the fragment through newInstance, because ticket has to be set before the refresh
        // and load-more listeners read it.
        fun newInstance(ticket: String): AgencyNewsFragment {
            val newsFragment = AgencyNewsFragment()
            newsFragment.ticket = ticket
            return newsFragment
        }
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        //适配器初始化
        mAdapter = AgencyNewsAdapter()
        //侦听加载更多实现
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getOrgNews(ticket, false);
        }
        //空布局时仍显示头布局
        mAdapter.headerWithEmptyEnable = true
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(_mActivity, WebViewActivity::class.java)
            intent.putExtra(
                "article_id",
                item.detail + "?sys_type=az"
            )
            startActivity(intent)
        }
        mAdapter.setEmptyView(R.layout.adapter_empty_view)
        mViewBind.recyclerView.adapter = mAdapter;

        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getOrgNews(ticket, true);
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, so the first page loads by the
        // same path as a manual pull; initView must run first.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        //观察数据请求的结果
        mViewModel.uiState.observe(this, Observer {
            // mAdapter is lateinit, so a value delivered before initView assigns it would throw.
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        })
    }

}
