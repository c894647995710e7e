package com.mitazo.help.ui.edit_clue

import com.mitazo.help.R
import com.mitazo.help.data.request.AnnexArg
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

/**
 * Attachments of a lead: the title of each, with a delete button (annex_ll_del).
 */
class AnnexArgAdapter : CommonBaseAdapter<AnnexArg>(R.layout.annex_arg_item) {
    override fun convert(holder: CommonViewHolder, item: AnnexArg) {
        holder.setText(R.id.annex_ll_tv, item.title)
    }
}
