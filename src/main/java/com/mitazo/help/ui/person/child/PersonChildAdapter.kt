/*
 * Binds each person into the company_child_item layout: name, a type tag hidden when type is
 * empty, the first work-experience entry, a marker shown only when isSm is "1", and a rounded icon
 * loaded through GlideUtils.
 */
package com.mitazo.help.ui.person.child

import android.text.TextUtils
import android.widget.ImageView
import com.mitazo.help.R
import com.mitazo.help.data.response.GetPersonListResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class PersonChildAdapter : CommonBaseAdapter<GetPersonListResponseBean.ListBean>(R.layout.company_child_item) {
    override fun convert(holder: CommonViewHolder, item: GetPersonListResponseBean.ListBean) {
        holder.setText(R.id.similar_product_title, item?.name)
            .setText(R.id.similar_product_tag, item?.type)
            .setGone(R.id.similar_product_tag, TextUtils.isEmpty(item?.type))
            .setText(R.id.similar_product_content, "${if (item.workExpArr.isNotEmpty()) item.workExpArr[0].unit + "  " + item.workExpArr[0].position else ""}")
            .setGone(R.id.similar_product_sm, item.isSm != "1")
        val view = holder.getView(R.id.similar_product_logo) as ImageView
        GlideUtils.loadCornerImage(view, context, item.icon, 6)
    }
}
