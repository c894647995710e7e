/*
 * Binds each organisation list item to a row with a name, a scope line, a rounded logo and up to
 * three tag chips. The type string is split on "|", and the number of pieces picks which tag views
 * show. Every branch sets the visibility of all three views, so a recycled row never keeps tags
 * from an earlier item.
 */
package com.mitazo.help.ui.agency.ka

import android.widget.ImageView
import com.mitazo.help.R
import com.mitazo.help.data.response.GetKaOrgDataResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class AgencyKaAdapter : CommonBaseAdapter<GetKaOrgDataResponseBean.ListBean>(R.layout.agency_child_item){

    override fun convert(holder: CommonViewHolder, item: GetKaOrgDataResponseBean.ListBean) {
        // split always returns at least one piece, so an empty type gives one blank tag, while
        // "A|B" gives two.
        val tags = item.type.split("|")

        holder.setText(R.id.similar_product_title,item.name)
            .setText(R.id.similar_product_content,if (item.scope.isBlank()) "-" else "投资行业：${item.scope}")
        val  similar_product_logo : ImageView  = holder.getView(R.id.similar_product_logo)
        GlideUtils.loadCornerImage(similar_product_logo,context,item.icon,6)
        when(tags.size){
            1 -> {
                holder.setText(R.id.similar_product_tag,tags[0])
                // Only the single-piece case checks for blank text, which hides the chip when type
                // was empty.
                holder.setGone(R.id.similar_product_tag,tags[0].isNullOrBlank())
                holder.setGone(R.id.similar_product_tag_2,true)
                holder.setGone(R.id.similar_product_tag_3,true)
            }
            2 -> {
                holder.setText(R.id.similar_product_tag,tags[0])
                holder.setText(R.id.similar_product_tag_2,tags[1])
                holder.setGone(R.id.similar_product_tag,false)
                holder.setGone(R.id.similar_product_tag_2,false)
                holder.setGone(R.id.similar_product_tag_3,true)
            }
            3 -> {
                holder.setText(R.id.similar_product_tag,tags[0])
                holder.setText(R.id.similar_product_tag_2,tags[1])
                holder.setText(R.id.similar_product_tag_3,tags[2])
                holder.setGone(R.id.similar_product_tag,false)
                holder.setGone(R.id.similar_product_tag_2,false)
                holder.setGone(R.id.similar_product_tag_3,false)
            }
            else -> {
                // Four or more pieces show only the first three, so "A|B|C|D" shows A, B and C.
                holder.setText(R.id.similar_product_tag,tags[0])
                holder.setText(R.id.similar_product_tag_2,tags[1])
                holder.setText(R.id.similar_product_tag_3,tags[2])
                holder.setGone(R.id.similar_product_tag,false)
                holder.setGone(R.id.similar_product_tag_2,false)
                holder.setGone(R.id.similar_product_tag_3,false)
            }
        }
    }
}
