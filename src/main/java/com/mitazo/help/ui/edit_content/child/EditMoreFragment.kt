/*
 * Shows a formatting panel for a RichEditor: a background-colour grid, a text-colour grid and
 * buttons for bold, italic, strikethrough, underline, alignment, indent and lists. Each tap first
 * updates the highlight of the grid cell or button here, then passes the matching RichEditor.Type,
 * plus the chosen colour entry for grid taps, to mActionClickListener. The host can push the
 * editor's current formatting back through resetState, updateActionStates, updateBoldStates and
 * updateListStates, which only change highlights and send nothing back. initData fills the
 * adapters that initView creates, so initView must run first.
 */
package com.mitazo.help.ui.edit_content.child

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentEditMoreBinding
import com.mitazo.help.ext.getColor
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import jp.wasabeef.richeditor.RichEditor

class EditMoreFragment : BaseFragment<FragmentEditMoreBinding>() {

    companion object {
        fun newInstance() : EditMoreFragment = EditMoreFragment()
    }

    /**
     * Assigned in initView; initData and updateActionStates throw if they run before that.
     */
    private lateinit var bgAdapter: EditBgAdapter
    private lateinit var fontAdapter: EditFontAdapter
    /**
     * When null, taps still change the highlights here but nothing reaches the editor.
     */
    var mActionClickListener: OnActionPerformListener? = null

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    override fun initView() {
        // Seven columns, so the 14 background colours fill two full rows.
        mViewBind.editBgRv.layoutManager = GridLayoutManager(_mActivity, 7)
        bgAdapter = EditBgAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val lastSelPos = selPos
                selPos = position
                // Both the old and new cells are refreshed so the old highlight clears and the new
                // one draws; if the same cell is tapped again it is simply rebound twice.
                notifyItemChanged(lastSelPos)
                notifyItemChanged(position)

                // getItem(position) is the entry from the list set in initData, passed along so
                // the listener knows which colour was chosen.
                mActionClickListener?.onActionPerform(RichEditor.Type.BACK_COLOR, getItem(position))
            }
        }
        mViewBind.editBgRv.adapter = bgAdapter
        mViewBind.editColorRv.layoutManager = GridLayoutManager(_mActivity, 7)
        fontAdapter = EditFontAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val lastSelPos = selPos
                selPos = position
                notifyItemChanged(lastSelPos)
                notifyItemChanged(position)

                mActionClickListener?.onActionPerform(RichEditor.Type.FORE_COLOR, getItem(position))
            }
        }
        mViewBind.editColorRv.adapter = fontAdapter
        // Bold, italic, strikethrough and underline each flip their own highlight independently of
        // the others.
        mViewBind.editActionBold.setOnClickListener {
            mViewBind.editActionBold.isSelected = !mViewBind.editActionBold.isSelected
            mActionClickListener?.onActionPerform(RichEditor.Type.BOLD)
        }
        mViewBind.editActionItalic.setOnClickListener {
            mViewBind.editActionItalic.isSelected = !mViewBind.editActionItalic.isSelected
            mActionClickListener?.onActionPerform(RichEditor.Type.ITALIC)
        }
        mViewBind.editActionDelete.setOnClickListener {
            mViewBind.editActionDelete.isSelected = !mViewBind.editActionDelete.isSelected
            mActionClickListener?.onActionPerform(RichEditor.Type.STRIKETHROUGH)
        }
        mViewBind.editActionUnder.setOnClickListener {
            mViewBind.editActionUnder.isSelected = !mViewBind.editActionUnder.isSelected
            mActionClickListener?.onActionPerform(RichEditor.Type.UNDERLINE)
        }
        // The three alignment buttons act as a radio group: after any of them is tapped, exactly
        // one is highlighted.
        mViewBind.editActionJustifyLeft.setOnClickListener {
            mViewBind.editActionJustifyLeft.isSelected = true
            mViewBind.editActionJustifyCenter.isSelected = false
            mViewBind.editActionJustifyRight.isSelected = false
            mActionClickListener?.onActionPerform(RichEditor.Type.JUSTIFYLEFT)
        }
        mViewBind.editActionJustifyCenter.setOnClickListener {
            mViewBind.editActionJustifyLeft.isSelected = false
            mViewBind.editActionJustifyCenter.isSelected = true
            mViewBind.editActionJustifyRight.isSelected = false
            mActionClickListener?.onActionPerform(RichEditor.Type.JUSTIFYCENTER)
        }
        mViewBind.editActionJustifyRight.setOnClickListener {
            mViewBind.editActionJustifyLeft.isSelected = false
            mViewBind.editActionJustifyCenter.isSelected = false
            mViewBind.editActionJustifyRight.isSelected = true
            mActionClickListener?.onActionPerform(RichEditor.Type.JUSTIFYRIGHT)
        }
        // Indent and outdent keep no highlight; they only forward the action.
        mViewBind.editActionIndent.setOnClickListener {
            mActionClickListener?.onActionPerform(RichEditor.Type.INDENT)
        }
        mViewBind.editActionOutdent.setOnClickListener {
            mActionClickListener?.onActionPerform(RichEditor.Type.OUTDENT)
        }
        // The numbered and bullet list buttons exclude each other: tapping one toggles it and
        // clears the other, so both may end up off.
        mViewBind.editActionInsertNumber.setOnClickListener {
            mViewBind.editActionInsertNumber.isSelected = !mViewBind.editActionInsertNumber.isSelected
            mViewBind.editActionInsertBullets.isSelected = false
            mActionClickListener?.onActionPerform(RichEditor.Type.ORDEREDLIST)
        }
        mViewBind.editActionInsertBullets.setOnClickListener {
            mViewBind.editActionInsertNumber.isSelected = false
            mViewBind.editActionInsertBullets.isSelected = !mViewBind.editActionInsertBullets.isSelected
            mActionClickListener?.onActionPerform(RichEditor.Type.UNORDEREDLIST)
        }
    }

    override fun createObserver() {

    }

    override fun initData() {
        // The same list supplies both grids, so cell positions match between them for the first
        // six entries.
        val colorList = listOf(
            R.color.black, R.color.blue, R.color.white,
            R.color.maroon, R.color.red, R.color.magenta,
            R.color.pink, R.color.orange, R.color.yellow,
            R.color.lime, R.color.aqua, R.color.sky_blue,
            R.color.pale_cyan, R.color.green
        )
        bgAdapter.setList(colorList)
        // subList(0, 6) keeps indexes 0 to 5: black, blue, white, maroon, red and magenta, one row
        // of the seven-column grid.
        fontAdapter.setList(colorList.subList(0, 6))
    }

    /**
     * Clears every toggle and alignment highlight; the two colour grids keep their selected cells.
     */
    fun resetState() {
        mViewBind.editActionBold.isSelected = false
        mViewBind.editActionItalic.isSelected = false
        mViewBind.editActionDelete.isSelected = false
        mViewBind.editActionUnder.isSelected = false
        mViewBind.editActionJustifyLeft.isSelected = false
        mViewBind.editActionJustifyCenter.isSelected = false
        mViewBind.editActionJustifyRight?.isSelected = false
        mViewBind.editActionInsertNumber?.isSelected = false
        mViewBind.editActionInsertBullets?.isSelected = false
    }

    /**
     * Only sets highlights on and never clears one, so a highlight that should go off stays on
     * unless resetState or a click clears it. Types with no branch, such as INDENT, change
     * nothing.
     */
    fun updateActionStates(type: RichEditor.Type) {
        when (type) {
            RichEditor.Type.BOLD -> {
                updateStateView(mViewBind.editActionBold)
            }

            RichEditor.Type.ITALIC -> {
                updateStateView(mViewBind.editActionItalic)
            }

            RichEditor.Type.UNDERLINE -> {
                updateStateView(mViewBind.editActionUnder)
            }

            RichEditor.Type.STRIKETHROUGH -> {
                updateStateView(mViewBind.editActionDelete)
            }

            RichEditor.Type.JUSTIFYLEFT -> {
                updateStateView(mViewBind.editActionJustifyLeft)
            }

            RichEditor.Type.JUSTIFYCENTER -> {
                updateStateView(mViewBind.editActionJustifyCenter)
            }

            RichEditor.Type.JUSTIFYRIGHT -> {
                updateStateView(mViewBind.editActionJustifyRight)
            }

            RichEditor.Type.ORDEREDLIST -> {
                updateStateView(mViewBind.editActionInsertNumber)
            }

            RichEditor.Type.UNORDEREDLIST -> {
                updateStateView(mViewBind.editActionInsertBullets)
            }

            RichEditor.Type.BACKGROUND_COLOR_WHITE, RichEditor.Type.BACKGROUND_COLOR_BLACK,
            RichEditor.Type.BACKGROUND_COLOR_MAROON, RichEditor.Type.BACKGROUND_COLOR_RED,
            RichEditor.Type.BACKGROUND_COLOR_MAGENTA, RichEditor.Type.BACKGROUND_COLOR_PINK,
            RichEditor.Type.BACKGROUND_COLOR_ORANGE, RichEditor.Type.BACKGROUND_COLOR_YELLOW,
            RichEditor.Type.BACKGROUND_COLOR_LIME, RichEditor.Type.BACKGROUND_COLOR_AQUA,
            RichEditor.Type.BACKGROUND_COLOR_BLUE, RichEditor.Type.BACKGROUND_COLOR_SKY_BLUE,
            RichEditor.Type.BACKGROUND_COLOR_PALE_CYAN, RichEditor.Type.BACKGROUND_COLOR_GREEN,
            -> {
                // The value that getColor derives from the enum name is compared with each grid
                // entry using ==.
                val color = type.name.getColor()
                var index = 0
                bgAdapter.data.forEach { iColor ->
                    if (iColor == color) {
                        val lastSelectPos = bgAdapter.selPos
                        bgAdapter.selPos = index
                        bgAdapter.notifyItemChanged(lastSelectPos)
                        bgAdapter.notifyItemChanged(index)
                        // This return exits updateActionStates itself, not just the lambda, so
                        // only the first matching cell is selected. If nothing matches, the loop
                        // ends and the selection is left unchanged.
                        return
                    }
                    index++
                }
            }

            RichEditor.Type.FONT_COLOR_WHITE, RichEditor.Type.FONT_COLOR_BLACK,
            RichEditor.Type.FONT_COLOR_MAROON, RichEditor.Type.FONT_COLOR_RED,
            RichEditor.Type.FONT_COLOR_MAGENTA, RichEditor.Type.FONT_COLOR_PINK,
            RichEditor.Type.FONT_COLOR_ORANGE, RichEditor.Type.FONT_COLOR_YELLOW,
            RichEditor.Type.FONT_COLOR_LIME, RichEditor.Type.FONT_COLOR_AQUA,
            RichEditor.Type.FONT_COLOR_BLUE, RichEditor.Type.FONT_COLOR_SKY_BLUE,
            RichEditor.Type.FONT_COLOR_PALE_CYAN, RichEditor.Type.FONT_COLOR_GREEN,
            -> {
                // The text-colour grid holds only the first six colours, so a FONT_COLOR type
                // whose value is not among them finds no cell and leaves the selection as it was.
                val color = type.name.getColor()
                var index = 0
                fontAdapter.data.forEach { iColor ->
                    if (iColor == color) {
                        val lastSelectPos = fontAdapter.selPos
                        fontAdapter.selPos = index
                        fontAdapter.notifyItemChanged(lastSelectPos)
                        fontAdapter.notifyItemChanged(index)
                        return
                    }
                    index++
                }
            }
            else -> {}
        }
    }

    /**
     * Only ever sets the highlight; a null view is skipped.
     */
    private fun updateStateView(view: ImageView?) {
        view?.isSelected = true
    }

    /**
     * Sets the bold highlight to the given value directly instead of toggling it, so repeated
     * calls with the same value leave it the same.
     */
    fun updateBoldStates(
        isBold: Boolean
    ) {
        mViewBind.editActionBold.isSelected = isBold
    }

    /**
     * Always clears the numbered-list highlight; the bullet highlight follows isList, so true
     * shows bullets and false leaves both off.
     */
    fun updateListStates(isList: Boolean) {
        mViewBind.editActionInsertNumber.isSelected = false
        mViewBind.editActionInsertBullets.isSelected = isList
    }

}
