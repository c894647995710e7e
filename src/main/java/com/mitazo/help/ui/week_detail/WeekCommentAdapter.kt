/*
 * Binds weekly comment entries into week_comment_item rows. Each CommentArg's name and comment
 * fill the title and content views, and its icon is loaded into a corner-rounded image through
 * GlideUtils.
 */
package com.mitazo.help.ui.week_detail

import android.widget.ImageView
import com.mitazo.help.R
import com.mitazo.help.data.response.GetWeeklyFindV2ResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class WeekCommentAdapter :
    CommonBaseAdapter<GetWeeklyFindV2ResponseBean.CommentArg>(R.layout.week_comment_item) {
    override fun convert(holder: CommonViewHolder, item: GetWeeklyFindV2ResponseBean.CommentArg) {
        holder.setText(R.id.comment_item_title,item.name).setText(R.id.comment_item_content,item.comment)
        val commentItemIcon=holder.getView<ImageView>(R.id.comment_item_icon)
        GlideUtils.loadCornerImage(commentItemIcon,context,item.icon,4)
    }

}
