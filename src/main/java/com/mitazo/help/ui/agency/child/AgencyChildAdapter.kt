/*
 * Binds each agency list item: name, scope line, rounded logo and up to three tag views filled
 * from the pipe-separated type field.
 */
package com.mitazo.help.ui.agency.child

import android.widget.ImageView
import com.mitazo.help.R
import com.mitazo.help.data.response.GetAgencyListResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class AgencyChildAdapter:CommonBaseAdapter<GetAgencyListResponseBean.ListBean>(R.layout.agency_child_item) {
    override fun convert(holder: CommonViewHolder, item: GetAgencyListResponseBean.ListBean) {
        // split always yields at least one part, so type[0] is safe; e.g. "VC|PE" gives two parts
        // and "" gives one empty part.
        val type=item.type.split("|")


        // A blank scope shows "-" instead of the prefixed industry line.
        holder.setText(R.id.similar_product_title,item.name)
            .setText(R.id.similar_product_content,if(item.scope.isBlank())"-" else  "投资行业："+item.scope)

        val iv=  holder.getView<ImageView>(R.id.similar_product_logo)
        GlideUtils.loadCornerImage(iv,context,item.icon,6)
        when(type.size){ //1，2，3个标签
            // With one part, the first tag is hidden when it is blank, which covers an empty type
            // field; tags two and three are always hidden.
            1->{
                holder.setText(R.id.similar_product_tag,type[0])
                    .setGone(R.id.similar_product_tag, type[0].isBlank())
                    .setGone(R.id.similar_product_tag_2,true)
                    .setGone(R.id.similar_product_tag_3,true)
            }
            // Shown tags are made visible explicitly because a recycled holder may have hidden
            // them for an earlier item.
            2->{
                holder.setText(R.id.similar_product_tag,type[0])
                    .setText(R.id.similar_product_tag_2,type[1])
                    .setGone(R.id.similar_product_tag,false)
                    .setGone(R.id.similar_product_tag_2,false)
                    .setGone(R.id.similar_product_tag_3,true)
            }
            3->{
                holder.setText(R.id.similar_product_tag,type[0])
                    .setText(R.id.similar_product_tag_2,type[1])
                    .setText(R.id.similar_product_tag_3,type[2])
                    .setGone(R.id.similar_product_tag,false)
                    .setGone(R.id.similar_product_tag_2,false)
                    .setGone(R.id.similar_product_tag_3,false)
            }
            else->{
                // More than three parts, e.g. "A|B|C|D", show only the first three; the rest are
                // dropped.
                holder.setText(R.id.similar_product_tag,type[0])
                    .setText(R.id.similar_product_tag_2,type[1])
                    .setText(R.id.similar_product_tag_3,type[2])
                    .setGone(R.id.similar_product_tag,false)
                    .setGone(R.id.similar_product_tag_2,false)
                    .setGone(R.id.similar_product_tag_3,false)
            }
        }
    }
}
