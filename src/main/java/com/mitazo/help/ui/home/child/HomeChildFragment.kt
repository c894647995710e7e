/*
 * Shows one tab of a meeting list, filtered by a HomeType. Pages are loaded through
 * HomeChildViewModel and shown with HomeChildAdapter inside a pull-to-refresh layout. The fragment
 * must be built with newInstance so that type is set before initView reads it. initView then works
 * out the sort key and wires refresh, paging and clicks, and initData starts the first load.
 * Observers push loaded pages and the total count into the views, and patch a row's sumId when an
 * edit_summary event arrives. A per-row bottom sheet toggles the meeting's cancelled and valid
 * flags, saving each change and copying it into the row bean.
 */
package com.mitazo.help.ui.home.child

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentHomeChildBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.view.SwitchButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeChildFragment : BaseFragment<FragmentHomeChildBinding>() {

    /**
     * Sort sheet. It is built on the first tap of homeSort and reused afterwards, so its selection
     * icons keep their state between openings.
     */
    private lateinit var dialog: MaterialDialog
    private lateinit var type: HomeType
    /**
     * Sort key sent with every getData call, for refresh and for load-more alike. Paging after a
     * sort change therefore keeps the new key.
     */
    private lateinit var sort: String

    private val mViewModel: HomeChildViewModel by viewModel()
    private lateinit var mAdapter: HomeChildAdapter

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun initView() {
        // The default key depends on the tab: COMPLETE maps to DCT and every other type to DST.
        // The sheet's default option repeats this same mapping.
        sort = when (type) {
            HomeType.COMPLETE -> "DCT"
            else -> "DST"
        }
        mAdapter = HomeChildAdapter(false, type)
        // A row with a blank summary id opens the action sheet. Any other row goes straight to
        // EditSummaryActivity with mode 1, while the sheet's write entry passes mode 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            if (bean.sumId.isBlank()) {
                showBottomView(position)
            } else {
                EditSummaryActivity.toActivity(_mActivity, SummaryData(bean.muid, bean.sumId, 1))
            }
        }
        // Registering the more button is what lets the child-click listener below receive taps on
        // it.
        mAdapter.addChildClickViewIds(R.id.initiate_more)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            showBottomView(position)
        }
        // Load-more passes false as the refresh flag and pull-to-refresh passes true, so the view
        // model can tell a next-page fetch from a reload.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getData(type, false, sort)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            // Scrolls back to the top so the reloaded first page is in view.
            mViewBind.recyclerView.smoothScrollToPosition(0)
            mViewModel.getData(type, true, sort)
        }
        mViewBind.homeSort.setOnClickListener {
            // The isInitialized check on the lateinit dialog means the view and its listeners are
            // wired only once; later taps just show the same sheet.
            if (!::dialog.isInitialized) {
                val view = LayoutInflater.from(_mActivity).inflate(R.layout.home_sort_view, null)
                val sortDefault = view.findViewById<LinearLayout>(R.id.sort_default)
                val sortDefaultIcon = view.findViewById<ImageView>(R.id.sort_default_icon)
                val sortDefaultLogo = view.findViewById<ImageView>(R.id.sort_default_logo)
                val sortTime = view.findViewById<LinearLayout>(R.id.sort_time)
                val sortTimeIcon = view.findViewById<ImageView>(R.id.sort_time_icon)
                val sortTimeLogo = view.findViewById<ImageView>(R.id.sort_time_logo)
                val sortCancel = view.findViewById<TextView>(R.id.sort_cancel)
                dialog = MaterialDialog(_mActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
                    view = view,
                    noVerticalPadding = true
                )
                dialog.show()
                sortDefault.setOnClickListener {
                    mViewBind.homeSortTv.text = "默认排序"
                    sort = when (type) {
                        HomeType.COMPLETE -> "DCT"
                        else -> "DST"
                    }
                    // autoRefresh triggers the refresh listener set above, which reloads from the
                    // first page using the key just chosen.
                    mViewBind.smartRefreshLayout.autoRefresh()
                    // The icon pair marks the active option, and its state persists because the
                    // sheet is reused.
                    sortDefaultIcon.visibility = View.VISIBLE
                    sortDefaultLogo.visibility = View.VISIBLE
                    sortTimeIcon.visibility = View.INVISIBLE
                    sortTimeLogo.visibility = View.INVISIBLE
                    dialog.dismiss()
                }
                sortTime.setOnClickListener {
                    mViewBind.homeSortTv.text = "时间降序"
                    // The time option maps COMPLETE to DST and other types to DET. For COMPLETE
                    // this is the same key the other tabs use as their default.
                    sort = when (type) {
                        HomeType.COMPLETE -> "DST"
                        else -> "DET"
                    }
                    mViewBind.smartRefreshLayout.autoRefresh()
                    sortDefaultIcon.visibility = View.INVISIBLE
                    sortDefaultLogo.visibility = View.INVISIBLE
                    sortTimeIcon.visibility = View.VISIBLE
                    sortTimeLogo.visibility = View.VISIBLE
                    dialog.dismiss()
                }
                sortCancel.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                dialog.show()
            }
        }
    }

    override fun initData() {
        // The first load goes through the refresh layout, so the same listener handles the initial
        // and the pulled refresh.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        }
        mViewModel.countState.observe(this) {
            mViewBind.homeSortCount.text = "共 $it 条"
        }
        // Matches rows by muid and updates only the first match, then stops; if no row matches,
        // nothing changes. Both the row-click routing and the sheet's write/edit label check
        // sumId, so they follow this update.
        LiveEventBus.get("edit_summary", SummaryData::class.java).observe(this) {
            for (bean in mAdapter.data) {
                if (bean.muid == it.muid) {
                    bean.sumId = it.sumId
                    mAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Builds a new sheet on every call, unlike the sort sheet. Its listeners write to the captured
     * bean, which is the adapter's own item, and then redraw the list.
     */
    private fun showBottomView(position: Int) {
        val bean = mAdapter.getItem(position)
        val view = LayoutInflater.from(_mActivity).inflate(R.layout.initiate_bottom_view, null)
        val bottomTitle = view.findViewById<TextView>(R.id.initiate_bottom_title)
        val meetingStatus = view.findViewById<SwitchButton>(R.id.bottom_meeting_status)
        val meetingStatusLayout = view.findViewById<LinearLayout>(R.id.meeting_status)
        val meetingStatusTv = view.findViewById<TextView>(R.id.meeting_tv)
        val meetingSummary = view.findViewById<SwitchButton>(R.id.bottom_summary_status)
        val meetingSummaryLayout = view.findViewById<LinearLayout>(R.id.meeting_summary)
        val meetingSummaryTv = view.findViewById<TextView>(R.id.summary_tv)
        val writeSummaryLayout = view.findViewById<LinearLayout>(R.id.bottom_write_summary)
        val writeSummaryTv = view.findViewById<TextView>(R.id.write_summary_tv)
        val cancelBottom = view.findViewById<LinearLayout>(R.id.bottom_cancel)
        val dialog =
            MaterialDialog(_mActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
                view = view,
                noVerticalPadding = true,
                horizontalPadding = false
            )
        dialog.show()
        bottomTitle.text = bean.subject
        writeSummaryLayout.setOnClickListener {
            EditSummaryActivity.toActivity(_mActivity, SummaryData(bean.muid, bean.sumId, 0))
            dialog.dismiss()
        }

        // The summary switch is on only when isCancelled is 0 and isValid is 1. For example,
        // isCancelled 0 with isValid 0 gives status on and summary off.
        meetingSummary.isChecked = bean.isCancelled == 0 && bean.isValid == 1
        meetingStatus.isChecked = bean.isCancelled != 1

        // A cancelled meeting starts with its summary switch disabled.
        if (bean.isCancelled == 1) {
            meetingSummary.isEnabled = false
        }

        meetingStatusTv.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                if (bean.isCancelled == 1) R.color.text_color_9 else R.color.text_color_3
            )
        )
        meetingSummaryTv.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                if (bean.isCancelled == 0 && bean.isValid == 1) R.color.text_color_3 else R.color.text_color_9
            )
        )
        // editPower "0" disables the write entry whatever isValid is. Otherwise the entry is
        // enabled only when isValid is 1.
        if (bean.editPower == "0") {
            writeSummaryTv.setTextColor(ContextCompat.getColor(_mActivity, R.color.text_color_9))
            writeSummaryLayout.isEnabled = false
        } else {
            writeSummaryTv.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    if (bean.isValid == 1) R.color.text_color_3 else R.color.text_color_9
                )
            )
            writeSummaryLayout.isEnabled = bean.isValid == 1
        }
        writeSummaryTv.text = if (bean.sumId.isBlank()) "写纪要" else "编辑纪要"

        // The switch is the inverse of isCancelled: checked stores 0, unchecked stores 1.
        // Unchecking also turns the summary switch off and disables it, and checking re-enables
        // it.
        meetingStatus.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.saveCancelled(bean.muid, isChecked)
            bean.isCancelled = if (isChecked) 0 else 1
            meetingStatusTv.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    if (isChecked) R.color.text_color_3 else R.color.text_color_9
                )
            )
            mAdapter.notifyDataSetChanged()
            if (isChecked) {
                meetingSummary.isEnabled = true
            } else {
                meetingSummary.isChecked = false
                meetingSummary.isEnabled = false
            }
        }

        meetingSummary.setOnCheckedChangeListener { _, isChecked ->
            if (bean.editPower == "1") {
                writeSummaryLayout.isEnabled = isChecked
                writeSummaryTv.setTextColor(
                    ContextCompat.getColor(
                        _mActivity,
                        if (isChecked) R.color.text_color_3 else R.color.text_color_9
                    )
                )
            }
            meetingSummaryTv.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    if (isChecked) R.color.text_color_3 else R.color.text_color_9
                )
            )
            mAdapter.notifyDataSetChanged()
            bean.isValid = if (isChecked) 1 else 0
            mViewModel.saveValid(bean.muid, isChecked)
        }

        // These checks run after the earlier enable calls, so they override them. In the COMPLETE
        // tab both switches are locked and taps on their rows show a completed-summary toast.
        if (type == HomeType.COMPLETE) {
            meetingStatus.isEnabled = false
            meetingSummary.isEnabled = false
            meetingStatusLayout.setOnClickListener {
                shortToast("纪要已完成", _mActivity)
            }
            meetingSummaryLayout.setOnClickListener {
                shortToast("纪要已完成", _mActivity)
            }
        } else {
            // cancelPower "0" locks both switches the same way, with a no-permission toast
            // instead.
            if (bean.cancelPower == "0") {
                meetingStatus.isEnabled = false
                meetingSummary.isEnabled = false
                meetingStatusLayout.setOnClickListener {
                    shortToast("暂无权限", _mActivity)
                }
                meetingSummaryLayout.setOnClickListener {
                    shortToast("暂无权限", _mActivity)
                }
            } else {
                // Only the status switch is enabled here. The summary switch keeps the state
                // derived from isCancelled above.
                meetingStatus.isEnabled = true
            }
        }
        cancelBottom.setOnClickListener {
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Sets type, which initView, the sort sheet and showBottomView all read.
         */
        fun newInstance(type: HomeType): HomeChildFragment {
            val fragment = HomeChildFragment()
            fragment.type = type
            return fragment
        }
    }

    enum class HomeType {
        ALL, COMPLETE, UNDO
    }
}
