/*
 * Binds each minutes list entry to a home_child_item row: the subject becomes the title, a
 * sentence is built from name, pName and visitTime, and an outlined status tag shows whether
 * minutes exist.
 */
package com.mitazo.help.ui.ka.child

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetKaMinutesListResponseBean
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class KaChildAdapter(private val isHideMore: Boolean = false) : CommonBaseAdapter<GetKaMinutesListResponseBean.ListBean>(R.layout.home_child_item) {
    override fun convert(holder: CommonViewHolder, item: GetKaMinutesListResponseBean.ListBean) {
        holder.setText(R.id.initiate_title, item.subject)
            .setText(R.id.initiate_content, "${item.name} 跟进 ${item.pName} ${item.visitTime} 完成纪要")
            .setGone(R.id.initiate_tag, TextUtils.equals(item.sumId, "0"))
            .setGone(R.id.initiate_sponsor, true)
            .setGone(R.id.initiate_more, isHideMore)
        val tag = holder.getView<TextView>(R.id.initiate_tag)
        // A fresh rounded, outlined drawable is built on each bind.
        val drawableCreator = DrawableCreator.Builder()
                .setCornersRadius(3F)
                .setStrokeWidth(1F)
        // Stroke and text share home_complete_color whatever the status.
        drawableCreator.setStrokeColor(ContextCompat.getColor(context, R.color.home_complete_color))
        tag.background = drawableCreator.build()
        tag.setTextColor(ContextCompat.getColor(context, R.color.home_complete_color))
        // sumId of "0" gives 未完成, any other value gives 完成 (completed).
        tag.text = if (TextUtils.equals(item.sumId, "0")) {
            "未完成"
        } else {
            "完成"
        }
    }

}
