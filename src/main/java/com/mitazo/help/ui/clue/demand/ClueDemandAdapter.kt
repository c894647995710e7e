/*
 * Binds one merged demand item into a list row: description, company, receptor with creation time,
 * and a row of colored tag chips built in code inside a FlexboxLayout. The isMine flag hides the
 * delete and edit buttons when false. Chips are rebuilt on each bind in a fixed order: the contact
 * chip, then one chip per attribute, then the invalid chip.
 */
package com.mitazo.help.ui.clue.demand

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetMergeDemandListResponseBean
import com.google.android.flexbox.FlexboxLayout
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.DensityUtils

/**
 * isMine is fixed for the whole adapter, so every row shows or hides its delete and edit buttons
 * together.
 */
class ClueDemandAdapter(val isMine: Boolean) :
    CommonBaseAdapter<GetMergeDemandListResponseBean.ListBean>(R.layout.clue_demand_item) {


    override fun convert(holder: CommonViewHolder, item: GetMergeDemandListResponseBean.ListBean) {
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        titleTv.text = item.desc
        holder.setText(R.id.assets_company, item.company)
            .setText(R.id.assets_creator, "${item.receptor} ${item.createTime}")
            .setGone(R.id.assets_delete, !isMine)
            .setGone(R.id.assets_edit, !isMine)

        val flexLayout = holder.getView<FlexboxLayout>(R.id.flex_box)
        // Rows are recycled, so the previous item's chips must be cleared first; without this,
        // chips would pile up across binds.
        flexLayout.removeAllViews()

        // Example: isContact "1", two attributes and isValid "0" give four chips, in that order.
        if (item.isContact == "1") {
            // Inflated with a null parent, so the layout's root params are not applied; the params
            // set below supply wrap-content size (-2) and a 6dp gap to the next chip.
            val view = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val text = view.findViewById<TextView>(R.id.assets_item)
            val lp = ViewGroup.MarginLayoutParams(-2, -2)
            lp.marginEnd = DensityUtils.dp2px(6f).toInt()
            text.layoutParams = lp
            text.background = DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#E9EEFE"))
                .build()
            text.setTextColor(ContextCompat.getColor(context,R.color.text_theme_color))
            text.text = "直接买家"
            flexLayout.addView(view)
        }

        if (item.attribute.isNotEmpty()) {
            item.attribute.forEach {
                val view = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
                val text = view.findViewById<TextView>(R.id.assets_item)
                val lp = ViewGroup.MarginLayoutParams(-2, -2)
                lp.marginEnd = DensityUtils.dp2px(6f).toInt()
                text.layoutParams = lp
                text.background = DrawableCreator.Builder()
                    .setCornersRadius(2f)
                    .setSolidColor(Color.parseColor("#E6F5F3"))
                    .build()
                text.setTextColor(Color.parseColor("#009788"))
                text.text = it
                flexLayout.addView(view)
            }
        }

        if (item.isValid == "0") {
            val view = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val text = view.findViewById<TextView>(R.id.assets_item)
            text.background = DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#FEF8E6"))
                .build()
            text.setTextColor(Color.parseColor("#F7B500"))
            text.text = "无效"
            flexLayout.addView(view)
        }
    }
}
