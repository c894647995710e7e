/*
 * Shows a searchable member list and returns the member the user taps. Every load, whether the
 * first one, a keystroke or a keyboard submit, goes through the same branch: a null or empty muid
 * calls getMemData with the keywords, otherwise getData is called with muid and the keywords. Each
 * uiState emission feeds the same list to the suspension decoration, the index bar and the
 * adapter, so section headers, index letters and rows stay aligned. A tap sets ADDRESS_RESPONSE
 * with the member in ADDRESS_DATA on the host activity and finishes it.
 */
package com.mitazo.help.ui.address_book

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentAddressBookBinding
import com.mitazo.help.ext.loadListData
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressBookFragment: BaseFragment<FragmentAddressBookBinding>() {

    companion object {
        /**
         * muid is assigned straight to the new instance's field. A null or empty value selects the
         * unfiltered member query.
         */
        fun newInstance(muid: String?): AddressBookFragment {
            return AddressBookFragment().apply {
                this.muid = muid
            }


        }
    }

    private lateinit var mAdapter :AddressBookAdapter

    private lateinit var mDecoration: SuspensionDecoration
    private var muid :String? = null
    private val mViewModel:AddressBookViewModel by viewModel()
    override fun getViewModel()=mViewModel

    /**
     * Starts as an empty string, so the first load in initData sends "" rather than null as the
     * keywords.
     */
    private var keywords:String? =""
    override fun initView() {
        // Send, search and done actions, and an Enter key-down, count as submit. Submit hides the
        // keyboard and reruns the same query that typing already triggers.
        mViewBind.includeView.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN)
            ) {
                v.clearFocus()
                hideSoftInput()
                keywords = v.text.toString()
                if (muid.isNullOrEmpty()){
                    mViewModel.getMemData(keywords)

                }else{
                    mViewModel.getData(mUid = muid!!,keywords = keywords)
                }


                // Returning true consumes the action so the editor does nothing further with it;
                // any other action returns false.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mViewBind.includeView.searchEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every text change sends a new request, so typing "ab" issues two queries, one for
            // "a" and one for "ab".
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                keywords = p0.toString()
                if (muid.isNullOrEmpty()){
                    mViewModel.getMemData(keywords)

                }else{
                    mViewModel.getData(mUid = muid!!,keywords = keywords)
                }
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })
        mAdapter = AddressBookAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // Only the member at the tapped position is returned; the caller reads it under
            // ADDRESS_DATA.
            intent.putExtra(ADDRESS_DATA,mAdapter.getItem(position))
            _mActivity.setResult(ADDRESS_RESPONSE,intent)
            _mActivity.finish()
        }
        val layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.layoutManager = layoutManager
        mViewBind.recyclerView.adapter = mAdapter

        // The decoration starts with null data, and each uiState emission supplies its list later.
        mDecoration = SuspensionDecoration(_mActivity, null)
        mViewBind.recyclerView.addItemDecoration(mDecoration)

        //indexbar初始化
        mViewBind.indexBar.setmPressedShowTextView(mViewBind.tvSideBarHint)//设置HintTextView
            .setNeedRealIndex(true)//设置需要真实的索引
            .setmLayoutManager(layoutManager)//设置RecyclerView的LayoutManager



    }

    /**
     * Runs the initial load using the current keywords and the same muid branch as the search
     * handlers.
     */
    override fun initData() {
        if (muid.isNullOrEmpty()){
            mViewModel.getMemData(keywords)

        }else{
            mViewModel.getData(mUid = muid!!,keywords = keywords)
        }


    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {

            // The observer uses mDecoration and mAdapter, both of which initView creates.
            mDecoration.setmDatas(it.listData)

            mViewBind.indexBar.setmSourceDatas(it.listData)//设置数据
                .invalidate()
            mAdapter.loadListData(it)
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_address_book
    }




}
