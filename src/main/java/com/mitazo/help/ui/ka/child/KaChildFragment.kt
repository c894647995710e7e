/*
 * Shows one filtered list of minutes entries. isFinish and isAll, set by newInstance, select the
 * query sent through getKaList on each pull-to-refresh, and initData starts the first one. Results
 * arrive through uiState and reach the adapter via loadListData. Tapping a row whose sumId is "0"
 * opens a bottom sheet offering to write minutes, while other rows open EditSummaryActivity
 * directly. An edit_summary event removes the row with the matching planId when the list shows
 * finished entries.
 */
package com.mitazo.help.ui.ka.child

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.response.GetKaMinutesListResponseBean
import com.mitazo.help.databinding.FragmentKaChildBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.view.SwitchButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class KaChildFragment : BaseFragment<FragmentKaChildBinding>() {
    private val mViewModel: KaChildViewModel by viewModel()

    private lateinit var mAdapter: KaChildAdapter


    companion object {
        /**
         * Either flag may be null; both go unchanged to getKaList on every refresh.
         */
        fun newInstance(isFinish: Int?, isAll: Int?): KaChildFragment {
            return KaChildFragment().apply {
                this.isFinish = isFinish
                this.isAll = isAll
            }
        }
    }

    var isFinish: Int? = null
    var isAll: Int? = null

    override fun getViewModel(): BaseViewModel = mViewModel


    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            // Each state is handed to loadListData together with the refresh layout.
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        }

        LiveEventBus.get("edit_summary", SummaryData::class.java)
            .observe(this) {
                // Only the finished list (isFinish == 1) drops the row whose planId matches the
                // edited summary; the return stops at the first match.
                if (isFinish == 1) {
                    mAdapter.data.forEach { bean ->
                        if (bean.planId == it.planId) {
                            mAdapter.remove(bean)
                            mAdapter.notifyDataSetChanged()
                            return@observe
                        }
                    }
                }

            }

    }

    override fun initView() {
        // isAll == 1 hides the more button on every row.
        val hideMore = isAll == 1
        mAdapter = KaChildAdapter(hideMore)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as GetKaMinutesListResponseBean.ListBean
            // sumId "0" marks an entry without minutes, so the sheet is shown instead of the
            // editor.
            if (TextUtils.equals(bean.sumId, "0")) {
                showBottomView(position)
            } else {
                // Existing minutes open with 1 as the third argument; the sheet's write action
                // passes 0.
                val summaryData = SummaryData(bean.userUid, bean.sumId, 1, bean.userUid, bean.planId)
                EditSummaryActivity.toActivity(_mActivity, summaryData, true)
            }
        }
        // Registers the more button for child clicks so the listener below receives it.
        mAdapter.addChildClickViewIds(R.id.initiate_more)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.initiate_more -> showBottomView(position)
                else -> {}
            }
        }
        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = mAdapter
        }

        mViewBind.smartRefreshLayout.setOnRefreshListener {
            // Scrolls back to the top while reloading with the same filter flags.
            mViewBind.recyclerView.smoothScrollToPosition(0)
            mViewModel.getKaList(isFinish, isAll)
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener above, which performs the first load.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    /**
     * Builds the bottom sheet for the row at position; the meeting status and summary sections are
     * inflated but hidden, leaving only write-minutes and cancel.
     */
    private fun showBottomView(position: Int) {
        val kaBean = mAdapter.getItem(position)
        val dialogView: View = LayoutInflater.from(_mActivity).inflate(R.layout.initiate_bottom_view, null)
        val title: TextView = dialogView.findViewById(R.id.initiate_bottom_title)
        val statusStatus: SwitchButton = dialogView.findViewById(R.id.bottom_meeting_status)
        val statusLayout: LinearLayout = dialogView.findViewById(R.id.meeting_status)
        val statusTextView: TextView = dialogView.findViewById(R.id.meeting_tv)
        val summaryStatus: SwitchButton = dialogView.findViewById(R.id.bottom_summary_status)
        val summaryLayout: LinearLayout = dialogView.findViewById(R.id.meeting_summary)
        val summaryTextView: TextView = dialogView.findViewById(R.id.summary_tv)
        val writeSummaryLayout: LinearLayout = dialogView.findViewById(R.id.bottom_write_summary)
        val writeSummaryTextView: TextView = dialogView.findViewById(R.id.write_summary_tv)
        val cancel: LinearLayout = dialogView.findViewById(R.id.bottom_cancel)
        val dialog = MaterialDialog(_mActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(view = dialogView,
                noVerticalPadding = true, horizontalPadding = false)
        dialog.show()
        title.text = kaBean.subject
        statusLayout.visibility = View.GONE
        summaryLayout.visibility = View.GONE
        writeSummaryLayout.setOnClickListener {
            // Opens the editor with 0 as the third argument, then closes the sheet.
            val summaryData = SummaryData(kaBean.userUid, kaBean.sumId, 0, kaBean.userUid, kaBean.planId)
            EditSummaryActivity.toActivity(_mActivity, summaryData, true)
            dialog.dismiss()
        }
        // Reads 编辑纪要 (edit minutes) when sumId is non-blank and not "0", otherwise 写纪要 (write
        // minutes); a row tap only reaches here with sumId "0", but the more button can open the
        // sheet for any row.
        writeSummaryTextView.text = if (kaBean.sumId.isNotBlank() && !TextUtils.equals(kaBean.sumId, "0")) {
            "编辑纪要"
        } else {
            "写纪要"
        }
        // Cancel only closes the sheet.
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

}
