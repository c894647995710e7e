/*
 * Binds the summary's people list. Each person row shows an avatar, a name, a role badge and a
 * status marker, and type 1 rows use the add-item layout. In edit mode both roleType and type
 * drive what each row shows. In read-only mode the marker is always hidden and only the role badge
 * varies.
 */
package com.mitazo.help.ui.edit_summary

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mitazo.help.R
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetMiutesDataResponseBean
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class SummaryPeopleAdapter(private val isEdit:Boolean = true): BaseMultiItemQuickAdapter<GetMiutesDataResponseBean.ReceiveArg, CommonViewHolder>(null), LoadMoreModule {

    init {
        addItemType(0,R.layout.summary_people_item)
        addItemType(1,R.layout.summary_add_item)
    }

    override fun convert(holder: CommonViewHolder, item: GetMiutesDataResponseBean.ReceiveArg) {
        if (isEdit){
            if (item.itemType==0){
                GlideUtils.loadCornerImage(holder.getView(R.id.people_icon), context,item.icon,3)
                // roleType values "1" and "3" both show the same badge and "2" shows a different
                // one. "0" removes the badge from the layout. Any other value leaves the badge as
                // the recycled holder last set it.
                when(item.roleType){
                    "1" -> {
                        //发起人
                        holder .setGone(R.id.people_type,false).setText(R.id.people_type,"发起人")
                    }
                    "2" -> {
                        //记录人
                        holder .setGone(R.id.people_type,false).setText(R.id.people_type,"纪要人")
                    }
                    "0" -> {
                        holder .setGone(R.id.people_type,true)
                    }
                    "3" -> {
                        //发起人
                        holder .setGone(R.id.people_type,false).setText(R.id.people_type,"发起人")
                    }
                }
                holder.setText(R.id.people_name_tv,item.name )
                // The item's type picks how the marker image behaves. A type outside these four
                // cases leaves the marker unchanged from the recycled view.
                when(item.type){
                    "" -> {
                        // When type is empty, the delete marker is shown only if isCc equals 1.
                        holder .setVisible(R.id.people_sign,1==item.isCc).setImageResource(R.id.people_sign,R.mipmap.ic_attend_del)
                    }
                    "required" ->{
                        // For required people the marker is hidden on the current user's own row,
                        // which is found by comparing with SpSetting.userUid. Every other required
                        // row shows a selected or unselected icon depending on isSelect.
                        holder .setVisible(R.id.people_sign,SpSetting.userUid != item.receiveUid)
                        holder .setImageResource(R.id.people_sign,if (1==item.isSelect) R.mipmap.ic_attend_sel else R.mipmap.ic_attend_nor)
                    }
                    "optional" -> {
                        holder .setVisible(R.id.people_sign,false)
                    }
                    "resource" -> {
                        holder .setVisible(R.id.people_sign,false)
                    }
                }
            }
        }else{
            if (item.itemType==0){
                GlideUtils.loadCornerImage(holder.getView(R.id.people_icon), context,item.icon,3)
                holder .setText(R.id.people_name_tv,item.name).setVisible(R.id.people_sign,false)
                // In read-only mode "3" and "1" share one branch, so both show the same badge text
                // as in edit mode.
                when(item.roleType){
                    "3",
                    "1" -> {
                        //发起人
                        holder .setGone(R.id.people_type,false).setText(R.id.people_type,"发起人")
                    }
                    "2" -> {
                        //记录人
                        holder .setGone(R.id.people_type,false).setText(R.id.people_type,"纪要人")
                    }
                    "0" -> {
                        holder .setGone(R.id.people_type,true)
                    }

                }
            }

        }

    }
}
