/*
 * Shows a paged, pull-to-refresh list of merged assets for an optional creator, driving
 * ClueAssetsViewModel and drawing rows with ClueAssetsAdapter. Refresh and load-more both call
 * getDemandList, and only refresh resets paging. Results come back through uiState and are applied
 * by loadListData. A tap on delete or edit records the row position in selPos. A successful delete
 * removes that row, and edit opens EditClueActivity. Every resume starts an auto refresh, so
 * coming back from editing reloads the list from page one.
 */
package com.mitazo.help.ui.clue.assets

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentClueAssetsBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_clue.EditClueActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClueAssetsFragment : BaseFragment<FragmentClueAssetsBinding>() {
    companion object {
        /**
         * Both values are written through the argument delegates of the properties below.
         */
        fun newInstance(creUid: String?, isManager: Boolean = false) = ClueAssetsFragment().apply {
            this.creUid = creUid
            this.isManager = isManager
        }
    }

    private var creUid: String? by argument()

    private var isManager: Boolean by argument(false)

    private lateinit var mAdapter: ClueAssetsAdapter

    /**
     * Holds the adapter position of the last tapped button, and the delete observer removes the
     * row at this position.
     */
    private var selPos = 0

    override fun getViewModel(): BaseViewModel = mViewModel

    private val mViewModel: ClueAssetsViewModel by viewModel()

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        }
        mViewModel.deleteState.observe(this) {
            if (it) {
                // A false result leaves the list unchanged.
                mAdapter.removeAt(selPos)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener below, so this requests page one again.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun initData() {
    }

    override fun initView() {
        // Items are editable when viewing a specific creator's list or as a manager
        mAdapter = ClueAssetsAdapter(!creUid.isNullOrBlank() || isManager)
        mAdapter.addChildClickViewIds(R.id.assets_delete, R.id.assets_edit)
        mAdapter.setOnItemChildClickListener { _, view, it ->
            selPos = it
            when (view.id) {
                R.id.assets_delete -> {
                    // The id is passed as a string, and the view model parses it to an Int before
                    // calling the API.
                    mViewModel.deleteMergeAssets(mAdapter.getItem(it).assetsId)
                }

                R.id.assets_edit -> {
                    val intent = Intent(_mActivity, EditClueActivity::class.java)
                    // These extras carry the page kind, the manager flag and the clue id to
                    // EditClueActivity.
                    intent.putExtra("clue_page", 1)
                    intent.putExtra("clue_manager", isManager)
                    intent.putExtra("clue_id", mAdapter.data[it].assetsId)
                    startActivity(intent)
                }
            }
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBind.recyclerView.adapter = mAdapter
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            // Passing true resets the view model's page counter, so the list restarts at page one.
            mViewModel.getDemandList(creUid, true)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false keeps the counter, so the request asks for the page after the last one
            // loaded.
            mViewModel.getDemandList(creUid, false)
        }
    }
}
