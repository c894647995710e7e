/*
 * Lists meeting attendees as name and organisation fields. sparseArray keeps, by adapter position,
 * the CustomerArg shown in each row. convert stores the row's item there and fills the fields from
 * it. In edit mode, focusing a field records that row in editPosition and attaches a shared
 * watcher. The watcher writes typed text into the entry at editPosition, which is the same object
 * as the list item. In read-only mode the row shows both values as a single line.
 */
package com.mitazo.help.ui.edit_summary

import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import com.mitazo.help.R
import com.mitazo.help.data.response.GetMiutesDataResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class SummaryAttendAdapter(private val isEdit: Boolean = true) :
    CommonBaseAdapter<GetMiutesDataResponseBean.CustomerArg>(R.layout.summary_attend_item) {
    /**
     * Entries are replaced on every bind, so the map holds whatever item was last bound at each
     * position.
     */
    val sparseArray = SparseArray<GetMiutesDataResponseBean.CustomerArg>()
    /**
     * This stays -1 until a field gains focus, and the watchers write to whichever row last gained
     * focus.
     */
    var editPosition = -1

    /**
     * One watcher instance is shared by every name field. It is attached only to the focused
     * field, so only one row's edits are recorded at a time.
     */
    private val nameTextWatcher = object :TextWatcher{

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // If no entry exists at editPosition, a fresh CustomerArg is created and stored.
            // Otherwise the bound item itself is mutated.
            val arg = sparseArray[editPosition]?: GetMiutesDataResponseBean.CustomerArg()
            arg.name = s.toString()
            sparseArray.put(editPosition,arg)
        }
    }
    /**
     * This mirrors nameTextWatcher for the organisation field, writing unit instead of name.
     */
    var unitTextWatcher= object :TextWatcher{

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val arg = sparseArray[editPosition]?: GetMiutesDataResponseBean.CustomerArg()
            arg.unit = s.toString()
            sparseArray.put(editPosition,arg)
        }
    }

    override fun convert(holder: CommonViewHolder, item: GetMiutesDataResponseBean.CustomerArg) {
        val name = holder.getView<EditText>(R.id.attend_item_name)
        val unit = holder.getView<EditText>(R.id.attend_item_company)
            // Storing the item before reading it back means the fields always show the current
            // item's values.
            sparseArray.put(holder.adapterPosition,item)
        if (isEdit){
            name.isEnabled = true
            unit.isEnabled = true
            name.setText(sparseArray[holder.adapterPosition]?.name)
            unit.setText(sparseArray[holder.adapterPosition]?.unit)
            // The first row carries the add icon and every later row a delete icon.
            holder.setImageResource(R.id.attend_item_add, if (holder.adapterPosition == 0) R.drawable.ic_attend_add else R.drawable.ic_attend_delete)
                .setGone(R.id.attend_item_add, false)
            // watchers are only attached while the field has focus, so edits land on the focused row
            name.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    editPosition = holder.adapterPosition
                    name.addTextChangedListener(nameTextWatcher)
                    if (editPosition == holder.adapterPosition){
                        name.setSelection(name.text.length)
                    }
                }else{
                    name.removeTextChangedListener(nameTextWatcher)
                }
            }

            unit.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    editPosition = holder.adapterPosition
                    unit.addTextChangedListener(unitTextWatcher)
                    if (editPosition == holder.adapterPosition){
                        unit.setSelection(unit.text.length)
                    }
                }else{
                    unit.removeTextChangedListener(unitTextWatcher)
                }
            }

        }else{
            name.isEnabled = false
            unit.isEnabled = false
            // The name field widens to fill the row, because the organisation field is hidden in
            // this mode.
            name.layoutParams.width = MATCH_PARENT
            name.background = null
            unit.visibility = View.GONE
            holder.setGone(R.id.attend_item_add, true)
            // For example, name "A" and unit "B" show as "A(B)". A null value appears as the text
            // "null".
            name.setText(sparseArray[holder.adapterPosition]?.name+"("+sparseArray[holder.adapterPosition]?.unit+")")


        }

    }
}
