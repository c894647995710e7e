/*
 * Binds a multi-type list of customer entries for the summary screen. Type 0 rows show an avatar,
 * a name and a unit. Type 1 rows use the add-item layout. The constructor's isEdit flag decides
 * whether each person row shows the delete marker or hides it.
 */
package com.mitazo.help.ui.edit_summary

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mitazo.help.R
import com.mitazo.help.data.response.GetSumDataResponseBean
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class SummaryOutAdapter(private val isEdit:Boolean = true): BaseMultiItemQuickAdapter<GetSumDataResponseBean.CustomerArg, CommonViewHolder>(null), LoadMoreModule {

    /**
     * The view type numbers have to match the itemType values that the CustomerArg items carry, or
     * rows will not find a layout.
     */
    init {
        addItemType(0,R.layout.summary_out_item)
        addItemType(1,R.layout.summary_add_item)
    }

    override fun convert(holder: CommonViewHolder, item: GetSumDataResponseBean.CustomerArg) {
        if (isEdit){
            // Only type 0 rows get bound; the add row keeps whatever summary_add_item inflates
            // with.
            if (item.itemType==0){
                GlideUtils.loadCornerImage(holder.getView(R.id.people_icon), context,item.icon,3)
                holder .setText(R.id.people_name_tv,item.name)
                    .setImageResource(R.id.people_sign,R.mipmap.ic_attend_del)
                    .setText(R.id.people_position_tv,item.unit)
            }
        }else{
            if (item.itemType==0){
                GlideUtils.loadCornerImage(holder.getView(R.id.people_icon), context,item.icon,3)
                holder .setText(R.id.people_name_tv,item.name)
                    .setVisible(R.id.people_sign,false)
                    .setText(R.id.people_position_tv,item.unit)

            }
        }

    }
}
