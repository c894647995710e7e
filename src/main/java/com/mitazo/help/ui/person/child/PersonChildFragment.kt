/*
 * Shows one type-filtered list of people with pull-to-refresh and load-more. Refresh and load-more
 * both call PersonChildViewModel.getData with the type set in newInstance, differing only in the
 * refresh flag. Results come back through uiState, and loadListData applies them to the adapter
 * and refresh layout. initData triggers autoRefresh, so the first page also loads through the
 * refresh path.
 */
package com.mitazo.help.ui.person.child

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentPersonChildBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.person_detail.PersonDetailActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonChildFragment : BaseFragment<FragmentPersonChildBinding>() {
    companion object {
        fun newInstance(type: String): PersonChildFragment {
            val fragment = PersonChildFragment()
            fragment.type = type
            return fragment
        }
    }

    private val mViewModel: PersonChildViewModel by viewModel()
    private lateinit var mAdapter: PersonChildAdapter
    private lateinit var type: String
    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView() {
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            // Passing true makes the view model restart paging at page 1.
            mViewModel.getData(true, null, type)
        }
        mAdapter = PersonChildAdapter()
        // Items with a blank ticket show a short toast and open nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position).ticket.isBlank()) {
                "暂无人物信息".shortToast(_mActivity)
                return@setOnItemClickListener
            }
            startActivity(
                Intent(_mActivity, PersonDetailActivity::class.java)
                    .putExtra("person_ticket", mAdapter.getItem(position).ticket)
            )
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false asks the view model for the page after the last one loaded.
            mViewModel.getData(false, null, type)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun createObserver() {
        // The fragment is the lifecycle owner here, so updates stop once it is destroyed.
        mViewModel.uiState.observe(this, Observer {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        })
    }

    override fun initData() {
        // The refresh listener set in initView must exist before this, which the base class's call
        // order is relied on to ensure.
        mViewBind.smartRefreshLayout.autoRefresh()
    }
}
