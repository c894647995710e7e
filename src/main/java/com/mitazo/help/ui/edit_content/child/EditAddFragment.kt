/*
 * Shows a two-column grid of insert actions for a rich-text editor and turns each tapped cell into
 * a RichEditor.Type passed to mActionClickListener. initView builds the adapter with its click
 * handler and attaches it to the grid, and initData then fills in five entries. The entry order in
 * initData must match the position branches in the click handler. mAdapter is lateinit, so
 * initData depends on initView having run first.
 */
package com.mitazo.help.ui.edit_content.child

import androidx.recyclerview.widget.GridLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentEditAddBinding
import com.mitazo.help.ui.edit_content.EditAddBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import jp.wasabeef.richeditor.RichEditor

class EditAddFragment : BaseFragment<FragmentEditAddBinding>() {

    private lateinit var mAdapter: EditAddAdapter
    /**
     * Set by the host to receive the chosen action; while it is null, every branch's safe call
     * makes taps do nothing.
     */
    var mActionClickListener: OnActionPerformListener? = null

    companion object {
        fun newInstance(): EditAddFragment {
            return EditAddFragment()
        }
    }
    override fun getViewModel(): BaseViewModel = BaseViewModel()
    override fun createObserver() {}

    override fun initView() {
        mAdapter = EditAddAdapter().apply {
            // Positions follow the order in initData: 0 and 1 both send IMAGE, 2 sends FILE, 3
            // sends BLOCK_QUOTE and 4 sends LINE; any other position sends nothing.
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> mActionClickListener?.onActionPerform(RichEditor.Type.IMAGE)
                    1 -> mActionClickListener?.onActionPerform(RichEditor.Type.IMAGE)
                    2 -> mActionClickListener?.onActionPerform(RichEditor.Type.FILE)
                    3 -> mActionClickListener?.onActionPerform(RichEditor.Type.BLOCK_QUOTE)
                    4 -> mActionClickListener?.onActionPerform(RichEditor.Type.LINE)
                }
            }
        }
        // Span count 2, so the five entries fill three rows, and the last row holds only the fifth
        // entry.
        mViewBind.recyclerView.layoutManager = GridLayoutManager(_mActivity, 2)
        mViewBind.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // Reordering these entries shifts their positions, so the when branches in initView must
        // change with them.
        val list = arrayListOf<EditAddBean>()
        list.add(EditAddBean(R.mipmap.ic_launcher, "图片"))
        list.add(EditAddBean(R.mipmap.ic_launcher, "拍摄"))
        list.add(EditAddBean(R.mipmap.ic_launcher, "附件"))
        list.add(EditAddBean(R.mipmap.ic_launcher, "引用"))
        list.add(EditAddBean(R.mipmap.ic_launcher, "分割线"))
        mAdapter.setList(list)
    }
}
