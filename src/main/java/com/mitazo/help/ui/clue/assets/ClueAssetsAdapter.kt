/*
 * Renders each merged-assets entry as a row showing title, company, and creator with creation
 * time, with edit and delete buttons visible only when isMine is true. Under these it rebuilds a
 * flexbox of tag chips, adding at most three in fixed order: a contact chip when isContact is "1",
 * the listingStatus text when it is non-empty, and an invalid chip when isValid is "0". Each chip
 * is a newly inflated assets_item view with its own rounded solid background, its own text colour
 * and a 6dp end margin.
 */
package com.mitazo.help.ui.clue.assets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetMergeAssetsListResponseBean
import com.google.android.flexbox.FlexboxLayout
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.DensityUtils

/**
 * isMine is fixed at construction, so every row shows or hides its edit and delete buttons the
 * same way.
 */
class ClueAssetsAdapter(val isMine: Boolean) : CommonBaseAdapter<GetMergeAssetsListResponseBean.ListBean>(R.layout.clue_demand_item) {
    override fun convert(holder: CommonViewHolder, item: GetMergeAssetsListResponseBean.ListBean) {
        val titleView: TextView = holder.getView(R.id.title_tv)
        titleView.text = item.desc
        holder.setText(R.id.assets_company, item.company)
            .setText(R.id.assets_creator, item.receptor + " " + item.createTime)
            .setGone(R.id.assets_delete, !isMine)
            .setGone(R.id.assets_edit, !isMine)
        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.flex_box)
        // Holders are recycled, so chips from the row's previous item must be cleared before this
        // item's chips are added, or they would pile up.
        flexboxLayout.removeAllViews()
        // This is an exact string match, so only "1" adds the chip and any other value adds
        // nothing.
        if (item.isContact == "1") {
            // Inflating with a null parent gives the root no layout params from the XML, so the
            // FlexboxLayout fills in defaults when the view is added.
            val view = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val textView = view.findViewById<TextView>(R.id.assets_item)
            val drawable = DrawableCreator.Builder().setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#E9EEFE")).build()
            val layoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // dp2px scales 6dp by screen density, so at density 3 this is 18px, truncated to an
            // Int.
            layoutParams.marginEnd = DensityUtils.dp2px(6f).toInt()
            textView.layoutParams = layoutParams
            textView.background = drawable
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_theme_color))
            textView.text = "直接买家"
            flexboxLayout.addView(view)
        }
        // An empty status adds no chip, and any other value is shown as received.
        if (item.listingStatus.isNotEmpty()) {
            val view = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val textView = view.findViewById<TextView>(R.id.assets_item)
            val drawable = DrawableCreator.Builder().setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#E6F5F3")).build()
            val layoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = DensityUtils.dp2px(6f).toInt()
            textView.layoutParams = layoutParams
            textView.background = drawable
            textView.setTextColor(Color.parseColor("#009788"))
            textView.text = item.listingStatus
            flexboxLayout.addView(view)
        }
        // Only exactly "0" adds the invalid chip, so "1", an empty string or any other value shows
        // nothing.
        if (item.isValid == "0") {
            val view = LayoutInflater.from(context).inflate(R.layout.assets_item, null, false)
            val textView = view.findViewById<TextView>(R.id.assets_item)
            val drawable = DrawableCreator.Builder().setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#FEF8E6")).build()
            val layoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = DensityUtils.dp2px(6f).toInt()
            textView.layoutParams = layoutParams
            textView.background = drawable
            textView.setTextColor(Color.parseColor("#F7B500"))
            textView.text = "无效"
            flexboxLayout.addView(view)
        }
    }
}
