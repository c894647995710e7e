/*
 * Binds each EditAddBean to an edit_add_item row, with its drawable as the icon and its name as
 * the title.
 */
package com.mitazo.help.ui.edit_content.child

import com.mitazo.help.R
import com.mitazo.help.ui.edit_content.EditAddBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class EditAddAdapter : CommonBaseAdapter<EditAddBean>(R.layout.edit_add_item) {
    override fun convert(holder: CommonViewHolder, item: EditAddBean) {
        holder.setImageResource(R.id.add_item_icon, item.drawable)
            .setText(R.id.add_item_title, item.name)
    }
}
