/*
 * Shows a pull-to-refresh, load-more list of summaries with a bottom-sheet sort picker. Refresh
 * calls HomeAllViewModel.getData with true, and load-more calls it with false; both pass the
 * current sort code. uiState results go through loadListData into the adapter and refresh layout,
 * and countState fills the total label. Tapping a row opens EditSummaryActivity for that item.
 * Picking a sort stores a new code and triggers a refresh.
 */
package com.mitazo.help.ui.home.all

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentHomeAllBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.home.child.HomeChildAdapter
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeAllFragment : BaseFragment<FragmentHomeAllBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_all
    }

    private lateinit var mAdapter: HomeChildAdapter

    override fun initView() {
        mAdapter = HomeChildAdapter(true)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val data = SummaryData(item.muid, item.sumId, 1)
            EditSummaryActivity.toActivity(_mActivity, data)
        }
        // Load-more sends the same sort code as refresh, so every request uses the chosen code.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getData(false, sort = sort)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getData(true, sort = sort)
        }
        mViewBind.homeSort.setOnClickListener {
            // The sheet and its adapter are built on the first tap and reused later, so the
            // highlighted row stays the same between openings.
            if (dialog == null) {
                val view = LayoutInflater.from(_mActivity)
                    .inflate(R.layout.home_all_sort_view, null)
                // Row 0 starts highlighted, which matches the initial sort value.
                adapter = HomeAllSortAdapter(0)
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                recyclerView.layoutManager = LinearLayoutManager(_mActivity)
                recyclerView.adapter = adapter
                val sortCancel = view.findViewById<TextView>(R.id.sort_cancel)
                dialog = MaterialDialog(_mActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
                    view = view,
                    noVerticalPadding = true
                )
                dialog!!.show()
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.setPosition(position)
                    adapter.notifyDataSetChanged()
                    // Maps the tapped row to a sort code, and any index of 3 or more falls to
                    // "AST". For example, row 2 sets "DST".
                    when (position) {
                        0 -> {
                            sort = "DCT"
                        }
                        1 -> {
                            sort = "ACT"
                        }
                        2 -> {
                            sort = "DST"
                        }
                        else -> {
                            sort = "AST"
                        }
                    }
                    mViewBind.homeSortTv.text = adapter.getItem(position)
                    // autoRefresh fires the refresh listener above, which reloads using the new
                    // sort.
                    mViewBind.smartRefreshLayout.autoRefresh()
                    dialog!!.dismiss()
                }
                val list = arrayListOf("默认排序", "完成时间升序", "会议时间降序", "会议时间升序")
                adapter.setNewInstance(list)
                sortCancel.setOnClickListener {
                    dialog!!.dismiss()
                }
            } else {
                dialog!!.show()
            }
        }
    }

    override fun initData() {
        // The first load goes through autoRefresh rather than a direct getData call, so the
        // refresh indicator shows and the call takes the refresh path.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    private val mViewModel: HomeAllViewModel by viewModel()

    private var dialog: MaterialDialog? = null
    /**
     * This is only set when the sheet is first built, so it must not be read before the first sort
     * tap.
     */
    private lateinit var adapter: HomeAllSortAdapter

    /**
     * Sort code sent with every getData call.
     */
    private var sort = "DCT"

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        }

        mViewModel.countState.observe(this) {
            mViewBind.homeSortCount.text = "共 $it 条"
        }
    }

    companion object {
        fun newInstance() = HomeAllFragment()
    }
}
