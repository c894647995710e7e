/*
 * Shows each string as a bordered label in a list. The row whose adapter position equals selPos
 * gets a visible stroke colour and the other rows a transparent one, so only one row looks
 * outlined.
 */
package com.mitazo.help.ui.edit_content.child

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.view.CustomTextView

class EditWordAdapter: CommonBaseAdapter<String>(R.layout.edit_word_item) {

    /**
     * -1 means no row is outlined. Setting it does not redraw anything by itself: callers must
     * notify the affected rows, because convert reads it only when a row binds.
     */
    var selPos = -1
    override fun convert(holder: CommonViewHolder, item: String) {
        val tv = holder.getView<CustomTextView>(R.id.edit_word_tv)
        tv.text = item
        tv.background = DrawableCreator.Builder()
            .setCornersRadius(3f)
            .setSolidColor(Color.WHITE)
            .setStrokeWidth(1f)
            .setStrokeColor(ContextCompat.getColor(context,if (selPos == holder.adapterPosition) R.color.text_color_2 else R.color.trans_parent))
            .build()
        // every entry except the last one is shown bold
        tv.setBold(holder.adapterPosition != data.size -1)
    }
}
