/*
 * Shows a paged list of merged demands for the creUid argument, with pull-to-refresh and load-more
 * both routed to ClueDemandViewModel.getDemandList. Results arrive through uiState and are applied
 * by loadListData; delete results arrive through deleteState. The last tapped row index is kept in
 * selPos so a successful delete removes that row, and edit opens EditClueActivity for that row's
 * demand id.
 */
package com.mitazo.help.ui.clue.demand

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentClueDemandBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_clue.EditClueActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClueDemandFragment : BaseFragment<FragmentClueDemandBinding>() {
    private val mViewModel by viewModel<ClueDemandViewModel>()
    private var creUid: String? by argument()
    private var isManager: Boolean by argument(false)

    companion object {
        fun newInstance(creUid: String?, isManager: Boolean = false) =
            ClueDemandFragment().apply {
                this.creUid = creUid
                this.isManager = isManager
            }
    }

    /**
     * Index of the row whose delete or edit button was last tapped; the deleteState observer
     * removes the row at this index when the delete succeeds.
     */
    private var selPos: Int = 0
    private lateinit var mAdapter: ClueDemandAdapter
    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        }
        mViewModel.deleteState.observe(this) {
            if (it)
                mAdapter.removeAt(selPos)
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, which loads the first page; on every resume, so
        // changes saved in EditClueActivity show up on return.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun initData() {
    }


    override fun initView() {
        // Rows get delete and edit buttons when a non-blank creUid was given or isManager is true;
        // otherwise those buttons are hidden.
        mAdapter = ClueDemandAdapter(!creUid.isNullOrBlank() || isManager)
        mAdapter.addChildClickViewIds(R.id.assets_delete, R.id.assets_edit)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            selPos = position
            if (view.id == R.id.assets_delete) {
                mViewModel.deleteMergeDemand(mAdapter.getItem(selPos).demandId)
            } else if (view.id == R.id.assets_edit) {
                val intent = Intent(_mActivity, EditClueActivity::class.java)
                // Opens the editor with page 0, the manager flag and the tapped row's demand id as
                // extras.
                intent.putExtra("clue_page", 0)
                intent.putExtra("clue_manager", isManager)
                intent.putExtra("clue_id", mAdapter.data[selPos].demandId)
                startActivity(intent)
            }
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBind.recyclerView.adapter = mAdapter

        mViewBind.smartRefreshLayout.setOnRefreshListener {
            // true resets paging so the first page is fetched again; load-more below passes false
            // to fetch the next page.
            mViewModel.getDemandList(creUid, true)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getDemandList(creUid, false)
        }

    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }
}
