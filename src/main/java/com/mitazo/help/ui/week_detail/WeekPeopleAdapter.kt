/*
 * Binds a two-type list of leader entries, where type 0 rows show an avatar with corner radius 3
 * and a name, and type 1 rows use the add layout and get no binding.
 */
package com.mitazo.help.ui.week_detail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mitazo.help.R
import com.mitazo.help.data.response.GetWeeklyFindV2ResponseBean
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class WeekPeopleAdapter(private val isPreview: Boolean = true) :
    BaseMultiItemQuickAdapter<GetWeeklyFindV2ResponseBean.LeaderArg, CommonViewHolder>(), LoadMoreModule {

    init {
        addItemType(0, R.layout.summary_people_item)
        addItemType(1, R.layout.summary_add_item)

    }

    override fun convert(holder: CommonViewHolder, item: GetWeeklyFindV2ResponseBean.LeaderArg) {
       if(item.itemType==0){
           val view = holder.getView<ImageView>(R.id.people_icon)
           GlideUtils.loadCornerImage(view, context, item.icon, 3)
           holder.setText(R.id.people_name_tv, item.name)
           // The delete icon shows only when isPreview is false, and isPreview defaults to true,
           // so it stays hidden by default.
           holder.setVisible(R.id.people_sign,!isPreview)
               .setImageResource(R.id.people_sign, R.mipmap.ic_attend_del)
       }
    }
}
