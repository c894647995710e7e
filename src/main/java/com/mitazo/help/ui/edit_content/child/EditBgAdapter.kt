/*
 * Binds background-colour swatches, where each item is a colour resource id painted onto a
 * RoundView and also stored as its tag.
 */
package com.mitazo.help.ui.edit_content.child

import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.view.RoundView
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class EditBgAdapter : CommonBaseAdapter<Int>(R.layout.edit_bg_item) {
    /**
     * Adapter position that is shown as selected; assigning it does not refresh items already
     * bound.
     */
    var selPos: Int = 0
    override fun convert(holder: CommonViewHolder, item: Int) {
        val view = holder.getView<RoundView>(R.id.round_view)
        view.setBackgroundColor(ContextCompat.getColor(context, item))
        view.tag = item
        view.isSelected = selPos == holder.adapterPosition
    }
}
