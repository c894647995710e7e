/*
 * Binds font-colour choices, where each item is a colour resource id that tints a shared font
 * icon. A rounded background shows a black stroke only when the item's adapter position equals
 * selPos. The resource id is also kept as the view's tag.
 */
package com.mitazo.help.ui.edit_content.child

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.DensityUtils

class EditFontAdapter : CommonBaseAdapter<Int>(R.layout.edit_font_item) {
    var selPos: Int = 0
    override fun convert(holder: CommonViewHolder, item: Int) {
        val view = holder.getView<ImageView>(R.id.round_view)
        view.setImageResource(R.drawable.ic_note_font_color)
        view.setColorFilter(ContextCompat.getColor(context, item))
        // A new drawable is built on every bind: 3dp corners and a 1dp stroke that is black when
        // selected and transparent otherwise. Only the white item gets a color_e fill; every other
        // item gets a transparent fill.
        view.background = DrawableCreator.Builder()
            .setCornersRadius(DensityUtils.dp2px(3f).toFloat())
            .setSelectedStrokeColor(
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.trans_parent)
            )
            .setStrokeWidth(DensityUtils.dp2px(1f).toFloat())
            .setSolidColor(
                ContextCompat.getColor(
                    context,
                    if (item == R.color.white) R.color.color_e else R.color.trans_parent
                )
            )
            .build()
        view.tag = item
        view.isSelected = selPos == holder.adapterPosition
    }
}
