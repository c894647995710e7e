package com.mitazo.help.ui.edit_clue

import com.mitazo.help.R
import com.mitazo.help.data.request.AtlasArg
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

/**
 * Tags chosen for a lead; a tap removes the tag (set by the fragments).
 */
class MergeAttrAdapter : CommonBaseAdapter<AtlasArg>(R.layout.merge_attr_item) {
    override fun convert(holder: CommonViewHolder, item: AtlasArg) {
        holder.setText(R.id.attr_item, item.tag)
    }
}
