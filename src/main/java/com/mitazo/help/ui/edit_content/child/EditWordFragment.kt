/*
 * Shows seven heading and body-text labels in a two-column grid and links them to a RichEditor. A
 * tap turns the row's position into a RichEditor.Type and passes it to mActionClickListener.
 * updateActionStates turns an editor type back into a row position, so the outline follows the
 * cursor's current format. initView must run before initData, setSelPos or updateActionStates,
 * because it creates mAdapter.
 */
package com.mitazo.help.ui.edit_content.child

import androidx.recyclerview.widget.GridLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentEditWordBinding
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import jp.wasabeef.richeditor.RichEditor

class EditWordFragment : BaseFragment<FragmentEditWordBinding>() {

    companion object {
        fun newInstance(): EditWordFragment = EditWordFragment()
    }

    /**
     * This is lateinit and assigned in initView, so touching it earlier throws.
     */
    private lateinit var mAdapter: EditWordAdapter

    var mActionClickListener:OnActionPerformListener?=null

    override fun createObserver() {}

    override fun initView() {
        mAdapter = EditWordAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val oldPos = mAdapter.selPos
            // A second tap on the row that is already selected sends no action to the editor.
            if (oldPos == position){
                return@setOnItemClickListener
            }
            mAdapter.selPos = position
            // Rebinding both the old and the new row moves the outline without redrawing the whole
            // grid.
            mAdapter.notifyItemChanged(oldPos)
            mAdapter.notifyItemChanged(position)
            // Positions follow the order of labels added in initData. For example, tapping
            // position 6 (the last label) sends Type.P.
            when(position){
                0 ->mActionClickListener?.onActionPerform(RichEditor.Type.H1)
                1 ->mActionClickListener?.onActionPerform(RichEditor.Type.H2)
                2 ->mActionClickListener?.onActionPerform(RichEditor.Type.H3)
                3 ->mActionClickListener?.onActionPerform(RichEditor.Type.H4)
                4 ->mActionClickListener?.onActionPerform(RichEditor.Type.H5)
                5 ->mActionClickListener?.onActionPerform(RichEditor.Type.H6)
                6 ->mActionClickListener?.onActionPerform(RichEditor.Type.P)
            }
        }
        mViewBind.recyclerView.layoutManager = GridLayoutManager(_mActivity,2)
        mViewBind.recyclerView.adapter = mAdapter

    }

    override fun initData() {
        val list = mutableListOf<String>()
        list.add("标题1")
        list.add("标题2")
        list.add("标题3")
        list.add("标题4")
        list.add("标题5")
        list.add("标题6")
        list.add("正文")
        mAdapter.setList(list)
    }

    /**
     * This redraws every row but sends no action, so syncing from the editor never echoes back
     * into it.
     */
    fun setSelPos(pos:Int){
        mAdapter.selPos = pos
        mAdapter.notifyDataSetChanged()
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    fun updateActionStates(type: RichEditor.Type) {
        when(type){
            RichEditor.Type.H1 ->setSelPos(0)
            RichEditor.Type.H2 ->setSelPos(1)
            RichEditor.Type.H3 ->setSelPos(2)
            RichEditor.Type.H4 ->setSelPos(3)
            RichEditor.Type.H5 ->setSelPos(4)
            RichEditor.Type.H6 ->setSelPos(5)
            // DIV and P both select the body-text row at position 6. Any other type leaves the
            // current selection as it was.
            RichEditor.Type.DIV,RichEditor.Type.P ->setSelPos(6)
            else -> {}
        }
    }
}
