/*
 * Binds each member to a company_child_item row with the name, team tag, department and title, and
 * a circular avatar loaded through GlideUtils.
 */
package com.mitazo.help.ui.address_book

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class AddressBookAdapter : CommonBaseAdapter<GetCcMemberResponseBean.ListBean>(R.layout.company_child_item) {
    override fun convert(holder: CommonViewHolder, item: GetCcMemberResponseBean.ListBean) {
        // The team tag is hidden when team is null or empty, so rows with no team show no empty
        // tag; department and title are joined by two spaces.
        holder.setText(R.id.similar_product_title,item.name)
            .setText(R.id.similar_product_tag,item.team)
            .setGone(R.id.similar_product_tag,TextUtils.isEmpty(item.team))
            .setText(R.id.similar_product_content,"${item.department}  ${item.title}")

        val logo = holder.getView<ImageView>(R.id.similar_product_logo)
        // The white background sits behind the circular image, so the area outside the circle
        // shows white.
        logo.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        GlideUtils.loadCircleImage(logo,context,item.icon)
    }
}
