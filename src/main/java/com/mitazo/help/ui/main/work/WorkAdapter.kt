/*
 * Binds each WorkBean into a work_item cell. The name is shown as text, and the icon sits over a
 * rounded background tinted with the bean's colour.
 */
package com.mitazo.help.ui.main.work

import android.graphics.Color
import android.widget.ImageView
import com.mitazo.help.R
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.DensityUtils

class WorkAdapter:CommonBaseAdapter<WorkBean>(R.layout.work_item) {
    override fun convert(holder: CommonViewHolder, item: WorkBean) {
        holder.setText(R.id.work_item_name,item.name)
        holder.getView<ImageView>(R.id.work_item_logo).apply {
            // Color.parseColor throws IllegalArgumentException if backgroundColor is not a valid
            // colour string such as #EEF2FE. The 14dp corner radius is converted to pixels.
            background = DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(14f))
                .setSolidColor(Color.parseColor(item.backgroundColor))
                .build()
            setImageResource(item.icon)
        }
    }
}
