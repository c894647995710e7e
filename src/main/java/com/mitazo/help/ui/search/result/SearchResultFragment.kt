/*
 * Shows keyword search results in a list and routes taps on each result by its type string to an
 * agency, product or summary screen. A parent calls searchNews, which stores the keyword and asks
 * the view model for a fresh search. Later pages come from the adapter's load-more listener using
 * the stored keyword, and each result state observed from the view model is handed to loadListData
 * with the adapter. The child view initiate_more opens a bottom sheet for meeting items, where two
 * switches save the cancelled and valid flags through the view model and update the shared item in
 * place.
 */
package com.mitazo.help.ui.search.result

import android.content.Intent
import android.view.LayoutInflater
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
import com.mitazo.help.data.response.GetMeetingListResponseBean
import com.mitazo.help.data.response.SearchMainResponseBean
import com.mitazo.help.databinding.FragmentSearchResultBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.product_detail.ProductDetailActivity
import com.mitazo.help.view.SwitchButton
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding>() {

    private val mViewModel: SearchResultViewModel by viewModel()

    private lateinit var mAdapter: SearchResultAdapter

    /**
     * Kept so that load-more requests repeat the last keyword; it stays empty until searchNews
     * runs.
     */
    private var keywords: String = ""

    companion object {
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = SearchResultAdapter()
        // The keyboard is hidden before any navigation; a type other than the three handled below
        // does nothing on tap.
        mAdapter.setOnItemClickListener { adapter, view1, position ->
            val bean = mAdapter.getItem(position)
            hideSoftInput()
            when (bean.type) {
                "agency" -> {
                    startActivity(Intent(_mActivity, AgencyDetailActivity::class.java).apply {
                        putExtra("agency_ticket", mAdapter.getItem(position).ticket)
                        // Only the exact string "1" gives true; any other value, including empty,
                        // gives false.
                        putExtra("is_ka", mAdapter.getItem(position).isKa == "1")
                    })
                }
                "product" -> {
                    startActivity(Intent(_mActivity, ProductDetailActivity::class.java).apply {
                        putExtra("product_ticket", mAdapter.getItem(position).ticket)
                    })
                }
                "meeting" -> {
                    // A blank ticket means there is no summary to open, so a toast is shown
                    // instead of starting the editor.
                    if(bean.ticket.isBlank()){
                        shortToast("无纪要",_mActivity)
                    }else{
                        // Built from muid and ticket with mode 1, while the bottom-sheet path
                        // builds it from muid and sumId with mode 0.
                        val bean = SummaryData(bean.muid, bean.ticket, 1)
                        EditSummaryActivity.toActivity(_mActivity, bean)
                    }
                }
            }
        }
        mAdapter.addChildClickViewIds(R.id.initiate_more)
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            showBottomView(i)
        }
        // Passes false here and true from searchNews, and both calls use the same stored keyword.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.searchMain(false, keywords)
        }
        mViewBind.recyclerView.adapter = mAdapter
    }

    /**
     * Must run after initView, because later pages rely on the adapter and listener set up there.
     */
    fun searchNews(keywords: String) {
        this.keywords = keywords
        mViewModel.searchMain(true, keywords)
    }

    override fun createObserver() {
        mViewModel.apply {
            searchState.observe(this@SearchResultFragment) { resultState ->
                loadListData(mAdapter, resultState)
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    private fun showBottomView(position: Int) {
        // Returns without showing anything when the tapped item is not a meeting ListBean, so the
        // sheet only opens for meeting rows.
        val bean = mAdapter.getItem(position) as? GetMeetingListResponseBean.ListBean ?: return
        val view = LayoutInflater.from(_mActivity).inflate(R.layout.initiate_bottom_view, null)
        val title = view.findViewById<TextView>(R.id.initiate_bottom_title)
        val meetingButton = view.findViewById<SwitchButton>(R.id.bottom_meeting_status)
        val meetingText = view.findViewById<TextView>(R.id.meeting_tv)
        val summaryButton = view.findViewById<SwitchButton>(R.id.bottom_summary_status)
        val summaryText = view.findViewById<TextView>(R.id.summary_tv)
        val writeSummaryView = view.findViewById<LinearLayout>(R.id.bottom_write_summary)
        val writeSummaryText = view.findViewById<TextView>(R.id.write_summary_tv)
        val bottomCancel = view.findViewById<LinearLayout>(R.id.bottom_cancel)
        val dialog = MaterialDialog(_mActivity, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = view, noVerticalPadding = true, horizontalPadding = false)
        // The sheet is shown before its views are filled in; the listeners are attached further
        // down, after the initial switch states are set.
        dialog.show()
        title.text = bean.subject
        // The switches mirror the item's flags, with the meeting switch inverted: isCancelled 1
        // leaves it off, and any other value turns it on.
        summaryButton.isChecked = bean.isValid == 1
        meetingButton.isChecked = bean.isCancelled != 1
        meetingText.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                if (bean.isCancelled == 1) R.color.text_color_9 else R.color.text_color_3
            )
        )
        summaryText.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                if (bean.isValid == 1) R.color.text_color_3 else R.color.text_color_9
            )
        )
        writeSummaryText.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                if (bean.isValid == 1) R.color.text_color_3 else R.color.text_color_9
            )
        )
        // The label depends only on whether sumId is blank, which tells apart writing a new
        // summary from editing an existing one.
        writeSummaryText.text = if (bean.sumId.isBlank()) "写纪要" else "编辑纪要"
        // editPower is checked only when cancelPower is not "0". With cancelPower "0", both
        // switches are locked and grey, and the write-summary row keeps its state.
        if (bean.cancelPower == "0") {
            meetingButton.isEnabled = false
            summaryButton.isEnabled = false
            meetingText.setTextColor(ContextCompat.getColor(_mActivity, R.color.text_color_9))
            summaryText.setTextColor(ContextCompat.getColor(_mActivity, R.color.text_color_9))
        } else if (bean.editPower == "0") {
            writeSummaryView.isEnabled = false
            writeSummaryText.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color.text_color_9
                )
            )
        }
        // Each toggle saves the change remotely, then updates isCancelled on the same item object
        // the adapter holds and redraws the list so the row matches.
        meetingButton.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.saveCancelled(bean.muid, isChecked)
            bean.isCancelled = if (isChecked) 0 else 1
            meetingText.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    if (isChecked) R.color.text_color_3 else R.color.text_color_9
                )
            )
            mAdapter.notifyDataSetChanged()
            // Turning the meeting off also clears and locks the summary switch. Turning it on only
            // unlocks that switch and leaves it unchecked.
            if (isChecked) {
                summaryButton.isEnabled = true
            } else {
                summaryButton.isChecked = false
                summaryButton.isEnabled = false
            }
        }
        // The write-summary row is enabled only while the summary switch is on. isValid is stored
        // as 1 or 0 before the change is saved.
        summaryButton.setOnCheckedChangeListener { buttonView, isChecked ->
            writeSummaryView.isEnabled = isChecked
            writeSummaryText.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    if (isChecked) R.color.text_color_3 else R.color.text_color_9
                )
            )
            summaryText.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    if (isChecked) R.color.text_color_3 else R.color.text_color_9
                )
            )
            mAdapter.notifyDataSetChanged()
            bean.isValid = if (isChecked) 1 else 0
            mViewModel.saveValid(bean.muid, isChecked)
        }
        // Opens the editor for this meeting's summary, using the sumId as it was when the sheet
        // opened, and closes the sheet.
        writeSummaryView.setOnClickListener {
            val bean = SummaryData(bean.muid, bean.sumId, 0)
            EditSummaryActivity.toActivity(_mActivity, bean)
            dialog.dismiss()
        }
        bottomCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
