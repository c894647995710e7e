/*
 * Agency search screen where the user types a keyword and confirms it from the keyboard, which
 * asks AgencySearchViewModel for page 1. Scrolling to the end requests the following pages with
 * the stored keyword. Each ListDataUiState from searchState is passed, together with the adapter,
 * to loadListData. Tapping an item returns it to the host activity under AGENCY_SEARCH_DATA with
 * RESULT_OK and closes that activity.
 */
package com.mitazo.help.ui.search_agency

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAgencySearchBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.agency.child.AgencyChildAdapter
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgencySearchFragment : BaseFragment<FragmentAgencySearchBinding>() {

    private val mViewModel by viewModel<AgencySearchViewModel>()
    /**
     * Last submitted query; load-more reuses it, so editing the text without confirming does not
     * change later pages.
     */
    private var keywords = ""
    private lateinit var mAdapter: AgencyChildAdapter
    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.searchState.observe(this) {
            loadListData(mAdapter, it)
        }
    }

    companion object {
        fun newInstance() = AgencySearchFragment()
    }

    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = AgencyChildAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            hideSoftInput()

            val intent = Intent()
            // The tapped list item goes into the result intent before the activity finishes.
            intent.putExtra(AGENCY_SEARCH_DATA, mAdapter.getItem(position))
            _mActivity.setResult(Activity.RESULT_OK, intent)
            _mActivity.finish()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.searchData(false, keywords)
        }
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {

        mViewBind.includeSearch.searchEdit.requestFocus()
        showSoftInput(mViewBind.includeSearch.searchEdit)

        // The send, search or done action, or an Enter key press, starts a search; blank input
        // only shows a toast and returns false, leaving the event unconsumed.
        mViewBind.includeSearch.searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN
            ) {
                if (!TextUtils.isEmpty(mViewBind.includeSearch.searchEdit.editableText.toString())) {
                    mViewBind.includeSearch.searchEdit.clearFocus()
                    hideSoftInput()
                    searchData()
                    return@setOnEditorActionListener true
                } else {
                    Toast.makeText(_mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show()
                }
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Stores the current text as keywords and asks for a refresh, which resets paging to page 1.
     */
    fun searchData() {
        keywords = mViewBind.includeSearch.searchEdit.text.toString()
        mViewModel.searchData(true, keywords)
    }
}
