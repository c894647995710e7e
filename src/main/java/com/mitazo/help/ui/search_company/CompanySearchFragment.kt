/*
 * Drives the search UI. An IME search, send or done action, or an Enter key-down, starts a fresh
 * query through the view model, and the adapter's load-more callback asks for the next page with
 * the same keywords. Every state posted on searchState goes to the adapter through loadListData.
 * Tapping a row hides the keyboard, hands that item back to the host activity under
 * COMPANY_SEARCH_DATA with RESULT_OK, and finishes the activity.
 */
package com.mitazo.help.ui.search_company

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.view.inputmethod.EditorInfo.IME_ACTION_SEND
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentCompanySearchBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.company.child.CompanyChildAdapter
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanySearchFragment : BaseFragment<FragmentCompanySearchBinding>() {
    /**
     * Set by initAdapter from initView, and the searchState observer dereferences it, so it must
     * be assigned before the first state is delivered.
     */
    private lateinit var mAdapter: CompanyChildAdapter

    private val mViewModel: CompanySearchViewModel by viewModel()

    override fun getViewModel(): BaseViewModel? {
        return mViewModel
    }

    /**
     * Holds the last submitted term, so load-more repeats that query even if the text field has
     * been edited since.
     */
    private var keywords = ""

    override fun createObserver() {
        mViewModel.searchState.observe(this, Observer {
            mAdapter.loadListData(it)
        })
    }


    override fun initView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = CompanyChildAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            hideSoftInput()
            val intent = Intent()
            // The extra carries the adapter item at the tapped position.
            intent.putExtra(COMPANY_SEARCH_DATA, mAdapter.getItem(position))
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
        mViewBind.includeSearch.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == IME_ACTION_SEARCH ||
                actionId == IME_ACTION_SEND ||
                actionId == IME_ACTION_DONE ||
                (event != null && KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)
            ) {

                //等于时 做自己的请求
                if (!TextUtils.isEmpty(mViewBind.includeSearch.searchEdit.editableText.toString())) {
                    // Only non-empty text consumes the event by returning true. Empty text shows a
                    // toast and falls through to false, so the editor's default handling still
                    // runs.
                    mViewBind.includeSearch.searchEdit.clearFocus()
                    hideSoftInput()
                    searchData()
                    return@setOnEditorActionListener true
                } else {
                    Toast.makeText(_mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show()
                }

            }
            // Any other action or key event is also left unconsumed.
            false
        }
    }

    fun searchData() {
        // The text is captured here, and passing true resets paging, so a new search always starts
        // from the first page.
        keywords = mViewBind.includeSearch.searchEdit.text.toString()
        mViewModel.searchData(true, keywords)
    }


    companion object {
        fun newInstance(): CompanySearchFragment {
            return CompanySearchFragment()
        }
    }
}
