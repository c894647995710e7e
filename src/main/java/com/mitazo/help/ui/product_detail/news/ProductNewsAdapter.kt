/*
 * Binds news items into recommend_one_item rows. It hides the close, top and left-close controls
 * and sets a white background. It writes the author, or the source, next to the time, and shows a
 * title of at most two lines with a cover image.
 */
package com.mitazo.help.ui.product_detail.news

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetProductNewsResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class ProductNewsAdapter : CommonBaseAdapter<GetProductNewsResponseBean.ListBean>(R.layout.recommend_one_item) {

    override fun convert(holder: CommonViewHolder, item: GetProductNewsResponseBean.ListBean) {
        // The label uses newsSource only when newsAuthor is null or empty. For example, author ""
        // with source "S" and time "T" gives "S   T", with three spaces before the time.
        holder.setGone(R.id.recommend_close, true)
            .setText(R.id.recommend_type, (if (TextUtils.isEmpty((item.newsAuthor))) item.newsSource else item.newsAuthor)  + "   " + item.newsTime)
            .setGone(R.id.recommend_top, true)
            .setBackgroundColor(R.id.one_cl, ContextCompat.getColor(context, R.color.white))
            .setGone(R.id.recommend_close_left, true)
        holder.getView<TextView>(R.id.recommend_title).apply {
            text = item.title
            // Titles longer than two lines end in an ellipsis, which keeps rows at a steady
            // height.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
        holder.getView<ImageView>(R.id.recommend_image).apply {
            // The image is loaded through GlideUtils from the coverIcon value.
            GlideUtils.loadImage(this, this@ProductNewsAdapter.context, item.coverIcon)
        }
    }

}
