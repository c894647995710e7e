package com.mitazo.help.ui.home.all

import com.mitazo.help.R
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

/**
 * Rows of the sort sheet; the selected row shows its check icons, like home_sort_view.
 */
class HomeAllSortAdapter(private var position: Int) : CommonBaseAdapter<String>(R.layout.home_sort_item) {

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun convert(holder: CommonViewHolder, item: String) {
        val selected = holder.adapterPosition == position
        holder.setText(R.id.sort_default_tv, item)
            .setVisible(R.id.sort_default_icon, selected)
            .setVisible(R.id.sort_default_logo, selected)
    }
}
