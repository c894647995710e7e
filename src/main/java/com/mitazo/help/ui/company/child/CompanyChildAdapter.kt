/*
 * Binds each product list entry to a company_child_item row, showing its name, first tag, business
 * text and icon with rounded corners.
 */
package com.mitazo.help.ui.company.child

import android.widget.ImageView
import com.mitazo.help.R
import com.mitazo.help.data.response.GetProductListResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class CompanyChildAdapter : CommonBaseAdapter<GetProductListResponseBean.ListBean>(R.layout.company_child_item) {

    override fun convert(holder: CommonViewHolder, item: GetProductListResponseBean.ListBean) {
        holder
            .setText(R.id.similar_product_title, item.name)
            .setText(R.id.similar_product_tag, if (item.tags.isNullOrEmpty()) "" else item.tags[0].tag)
            .setGone(R.id.similar_product_tag, item.tags.isNullOrEmpty())  //当标签选项为空时，设置标签项为GONE
            .setText(R.id.similar_product_content, item.business.ifBlank { "--" })

        GlideUtils.loadCornerImage(holder.getView<ImageView>(R.id.similar_product_logo), context, item.icon, 6)
    }
}
