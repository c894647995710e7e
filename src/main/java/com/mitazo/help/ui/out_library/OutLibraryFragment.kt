/*
 * Shows a searchable, paged list of people and returns the chosen person, with one of their work
 * units, to the calling activity. Submitting a search stores the typed text in keywords and starts
 * a pull-to-refresh. The refresh listener asks the view model for the first page, and load-more
 * asks for the next page with the same keywords. The view model's uiState goes back into the
 * adapter and refresh layout through loadListData. Picking a person with several work entries
 * opens a dialog to choose one, and a single entry returns at once.
 */
package com.mitazo.help.ui.out_library

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.response.GetSumDataResponseBean.CustomerArg
import com.mitazo.help.databinding.FragmentOutLibraryBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.person.child.PersonChildAdapter
import com.google.android.flexbox.FlexboxLayout
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutLibraryFragment: BaseFragment<FragmentOutLibraryBinding>() {
    companion object {
        fun newInstance() = OutLibraryFragment()
    }
    private lateinit var mAdapter: PersonChildAdapter
    private val mViewModel: OutLibraryViewModel by viewModel()
    /**
     * Holds the last submitted search text, so refresh and load-more use the same filter even if
     * the field was edited since.
     */
    private var keywords=""

    override fun initView() {
        // Accepts the done, search and send IME actions, or a hardware Enter key-down. Returning
        // true marks the event as handled.
        mViewBind.includeSearch.searchEdit.setOnEditorActionListener(TextView.OnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)){
                mViewBind.includeSearch.searchEdit.clearFocus()
                hideSoftInput()
                keywords = mViewBind.includeSearch.searchEdit.text.toString()
                mViewBind.smartRefreshLayout.autoRefresh()
                return@OnEditorActionListener true
            }
            false
        })
        mViewBind.smartRefreshLayout.setOnRefreshListener { mViewModel.getData(true, keywords=keywords) }
        mAdapter = PersonChildAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                val intent = Intent()
                // More than one work entry means a unit must be chosen. Each entry becomes a
                // tappable view in the flex layout, and tapping one returns that unit and closes
                // the activity.
                if (item.workExpArr.size > 1) {
                    val contentView = LayoutInflater.from(_mActivity).inflate(R.layout.out_library_dialog, null)
                    val title = contentView.findViewById<TextView>(R.id.out_title)
                    val flexLayout = contentView.findViewById<FlexboxLayout>(R.id.out_flex)
                    val dialog = MaterialDialog(_mActivity).customView(view = contentView, noVerticalPadding = true)
                    title.text = "请选择【${item.name}】公司"
                    for (arr in item.workExpArr) {
                        val tv = LayoutInflater.from(_mActivity).inflate(R.layout.out_library_child, null) as TextView
                        tv.text = arr.unit
                        tv.setOnClickListener {
                            intent.putExtra(OUT_DATA, CustomerArg(item.personId, item.name, item.icon, arr.unit, arr.unitId, arr.unitType))
                            _mActivity.setResult(OUT_RESPONSE, intent)
                            _mActivity.finish()
                        }
                        flexLayout.addView(tv)
                    }
                    dialog.show()
                } else if (item.workExpArr.isNotEmpty()) {
                    intent.putExtra(OUT_DATA, CustomerArg(item.personId, item.name, item.icon, item.workExpArr[0].unit, item.workExpArr[0].unitId, item.workExpArr[0].unitType))
                    _mActivity.setResult(OUT_RESPONSE, intent)
                    _mActivity.finish()
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getData(false, keywords=keywords)
            }
        }
        mViewBind.recyclerView.let {
            it.layoutManager = LinearLayoutManager(_mActivity)
            it.adapter = mAdapter
        }
    }

    override fun initData() {
        // Starts the first load by driving the refresh layout, which fires the refresh listener
        // while keywords is still empty.
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            loadListData(mAdapter, it, mViewBind.smartRefreshLayout)
        }
    }
}
