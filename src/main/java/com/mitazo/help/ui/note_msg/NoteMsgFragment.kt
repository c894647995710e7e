/*
 * Shows a paged list of note messages with pull-to-refresh and load-more. Both gestures call the
 * view model's getNoteMsg, which posts a ListDataUiState. createObserver passes that state to
 * loadListData with the adapter and refresh layout. initData starts the first page through the
 * same refresh path.
 */
package com.mitazo.help.ui.note_msg

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentNoteMsgBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.ui.note_content.NoteContentActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoteMsgFragment:BaseFragment<FragmentNoteMsgBinding>() {
    companion object{
        fun newInstance():NoteMsgFragment{
            return NoteMsgFragment()
        }
    }
    private lateinit var mAdapter:NoteMsgAdapter
    private val mViewModel by viewModel<NoteMsgViewModel>()
    override fun initView() {
        mViewBind.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getNoteMsg(true)
        }
        mAdapter = NoteMsgAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(_mActivity,NoteContentActivity::class.java)
            // noteId is narrowed with toInt and stored under the note_id extra for
            // NoteContentActivity.
            intent.putExtra("note_id",mAdapter.getItem(position).noteId.toInt())
            startActivity(intent)
        }
        // Load-more passes false, so the view model keeps its page counter and asks for the next
        // page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getNoteMsg(false)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // autoRefresh works only because initView already set the refresh listener that calls
        // getNoteMsg(true).
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        mViewModel.uiState.observe(this){
            // loadListData takes the refresh flag, list and hasMore from the state to update the
            // adapter and stop the refresh layout.
            loadListData(mAdapter,it,mViewBind.smartRefreshLayout)
        }
    }

}
