/*
 * Shows card images in a multi-type list. Items with itemType 0 show a rounded image loaded from
 * link. Items with itemType 1 use the add-button layout and get no further binding. In edit mode
 * each image shows the delete badge; otherwise the badge is hidden.
 */
package com.mitazo.help.ui.edit_summary

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mitazo.help.R
import com.mitazo.help.data.response.GetMiutesDataResponseBean
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class AddCardAdapter(private val isEdit:Boolean = true) :
    BaseMultiItemQuickAdapter<GetMiutesDataResponseBean.CardArg, CommonViewHolder>(null), LoadMoreModule {

    /**
     * The item's itemType picks the layout, so data must only use 0 or 1.
     */
    init {
        addItemType(0, R.layout.add_card_item)
        addItemType(1, R.layout.add_add_item)
    }

    override fun convert(holder: CommonViewHolder, item: GetMiutesDataResponseBean.CardArg) {
        // Both branches set the badge explicitly, so a recycled view never keeps the other mode's
        // state.
        if (isEdit){
            if (item.itemType==0) {
                val iv = holder.getView<ImageView>(R.id.people_icon)
                GlideUtils.loadCornerImage(iv, context, item.link, 3)
                holder.setImageResource(R.id.people_sign, R.mipmap.ic_attend_del).setVisible(R.id.people_sign,true)
            }
        }else{
            if (item.itemType==0) {
                val iv = holder.getView<ImageView>(R.id.people_icon)
                GlideUtils.loadCornerImage(iv, context, item.link, 3)
                holder.setVisible(R.id.people_sign,false)
            }
        }

    }

}
