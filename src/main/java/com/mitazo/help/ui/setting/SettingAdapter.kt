/*
 * Binds each SettingBean to a setting_item row by filling its title and value texts and colouring
 * the value.
 */
package com.mitazo.help.ui.setting

import androidx.core.content.ContextCompat

import com.mitazo.help.R
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class SettingAdapter : CommonBaseAdapter<SettingBean>(R.layout.setting_item) {
    override fun convert(holder: CommonViewHolder, item: SettingBean) {
        holder.setText(R.id.mine_item_item_title, item.title)
            .setText(R.id.mine_item_value, item.value)
            .setTextColor(
                R.id.mine_item_value, ContextCompat.getColor(
                    context,
                    if (item.title == "当前版本") {
                        // Only the row titled 当前版本 (current version) gets the reminder colour. The
                        // title is matched exactly, so renaming that row in SettingFragment also
                        // changes its colour.
                        R.color.text_remind_color
                    } else {
                        R.color.text_color_6
                    }
                )
            )
    }

}
