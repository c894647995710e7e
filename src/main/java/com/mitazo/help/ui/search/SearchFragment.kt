/*
 * Builds the search screen, which has a text field with a clear button and five tabbed result
 * pages in a ViewPager tied to a sliding tab bar. initView creates the five child fragments and
 * wires the pager, the adapter and the tab bar together. initData sets up the listeners.
 * Submitting non-empty text from the keyboard shows the tabs and pager and hands the query to each
 * child page that is resumed at that moment. searchData reads the lateinit page fields, so
 * initView must have run before any query is submitted.
 */
package com.mitazo.help.ui.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentSearchBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.search.agency.SearchAgencyFragment
import com.mitazo.help.ui.search.clue.SearchClueFragment
import com.mitazo.help.ui.search.person.SearchPersonFragment
import com.mitazo.help.ui.search.product.SearchProductFragment
import com.mitazo.help.ui.search.summary.SearchSummaryFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchFragment : BaseFragment<FragmentSearchBinding>() {

    /**
     * Koin-provided view model, handed to the base class through getViewModel; it holds no search
     * state.
     */
    private val mViewModel: SearchViewModel by viewModel()
    /**
     * Pages are kept as fields so searchData can call each one directly; they are lateinit and
     * only assigned in initView.
     */
    private lateinit var summaryFragment: SearchSummaryFragment
    private lateinit var productFragment: SearchProductFragment
    private lateinit var agencyFragment: SearchAgencyFragment
    private lateinit var personFragment: SearchPersonFragment
    private lateinit var clueFragment: SearchClueFragment
    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
    }

    companion object {
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    override fun initView() {
        summaryFragment = SearchSummaryFragment()
        productFragment = SearchProductFragment()
        agencyFragment = SearchAgencyFragment()
        personFragment = SearchPersonFragment()
        clueFragment = SearchClueFragment()
        // The page order must match titlePage, because the adapter and the tab bar pair pages and
        // titles by index.
        val fragmentList = arrayListOf<Fragment>(
            summaryFragment,
            productFragment,
            agencyFragment,
            personFragment,
            clueFragment
        )
        val titlePage = arrayListOf("纪要", "项目", "机构","人物","线索")
        val dashboardTitle = titlePage.toTypedArray<String>()
        //设置预加载，所有页面都保留
        mViewBind.viewPager.offscreenPageLimit = dashboardTitle.size
        //ViewPager设置适配器
        mViewBind.viewPager.adapter =
            ViewPagerFragmentAdapter(childFragmentManager, fragmentList)
        //ViewPager和SlidingTabLayout关联起来
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, dashboardTitle)
        mViewBind.slidingTabLayout.onPageSelected(0)
        //设置第一个默认选中
        mViewBind.slidingTabLayout.setCurrentTab(0)
        mViewBind.viewPager.currentItem = 0

    }

    /**
     * Last submitted query. Only searchData writes it, so it lags behind the field until the user
     * submits.
     */
    var searchText = ""
    override fun initData() {
        // Focuses the field and opens the keyboard as soon as the screen is set up.
        mViewBind.searchEdit.requestFocus()
        showSoftInput(mViewBind.searchEdit)

        // Cancel closes the hosting activity and hides the keyboard.
        mViewBind.cancel.setOnClickListener { _mActivity.finish();hideSoftInput() }
        mViewBind.searchClear.setOnClickListener {
            mViewBind.searchEdit.setText("")
            mViewBind.searchEdit.requestFocus()
            showSoftInput(mViewBind.searchEdit)
            // Hidden here directly; the text watcher also hides it when setText("") empties the
            // field.
            mViewBind.searchClear.visibility = View.GONE
        }
        // Accepts the search, done and send IME actions, or a hardware Enter key-down. Any other
        // action falls through to false, so the system handles it.
        mViewBind.searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN
            ) {
                // Empty text only shows a toast and returns false. isEmpty does not trim, so a
                // single space still counts as text and is searched.
                if (!TextUtils.isEmpty(mViewBind.searchEdit.editableText.toString())) {
                    mViewBind.searchEdit.clearFocus()
                    hideSoftInput()
                    searchData()
                    // Returning true consumes the action once the search has started.
                    return@setOnEditorActionListener true
                } else {
                    Toast.makeText(_mActivity,"输入内容不能为空",Toast.LENGTH_SHORT).show()
                }
            }
            false
        }
        mViewBind.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps the clear button visible only while the field holds text.
                if (s.isNotEmpty()) {
                    mViewBind.searchClear.visibility = View.VISIBLE
                } else {
                    mViewBind.searchClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Reveals the tabs and pager, then passes the query only to pages whose isResumed is true; a
     * page that is not resumed gets no call here.
     */
    private fun searchData() {
        mViewBind.slidingTabLayout.visibility = View.VISIBLE
        mViewBind.viewPager.visibility = View.VISIBLE
        searchText = mViewBind.searchEdit.text.toString()
        if (summaryFragment.isResumed)
            summaryFragment.searchData(searchText)
        if (productFragment.isResumed)
            productFragment.searchData(searchText)
        if (agencyFragment.isResumed)
            agencyFragment.searchData(searchText)
        if (personFragment.isResumed)
            personFragment.searchData(searchText)
        if (clueFragment.isResumed)
            clueFragment.searchData(searchText)
    }

    /**
     * Hides the keyboard whenever the fragment stops, for example when the app goes to the
     * background.
     */
    override fun onStop() {
        super.onStop()
        hideSoftInput()
    }
}
