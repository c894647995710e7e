/*
 * Shows one agency news article per row by reusing the recommendation item layout. It hides that
 * layout's close buttons and top marker, forces a white background, and fills the subtitle, the
 * two-line title and the cover image.
 */
package com.mitazo.help.ui.agency_detail.news

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetOrgNewsResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class AgencyNewsAdapter :
    CommonBaseAdapter<GetOrgNewsResponseBean.ListBean>(layoutId = R.layout.recommend_one_item) {

    override fun convert(holder: CommonViewHolder, item: GetOrgNewsResponseBean.ListBean) {
        // The subtitle uses newsAuthor, or newsSource when the author is null or empty, then adds
        // three spaces and newsTime; author "A" and time "T" give "A   T".
        holder.setGone(R.id.recommend_close, true)
            .setText(
                R.id.recommend_type,
                (if (TextUtils.isEmpty(item.newsAuthor)) item.newsSource else item.newsAuthor) + "   " + item.newsTime
            )
            .setGone(R.id.recommend_top, true)
            .setBackgroundColor(R.id.one_cl, ContextCompat.getColor(context, R.color.white))
            .setGone(R.id.recommend_close_left, true)

        val titleTv = holder.getView<TextView>(R.id.recommend_title)
        titleTv.text = item.title
        titleTv.maxLines = 2
        titleTv.ellipsize = TextUtils.TruncateAt.END
        GlideUtils.loadImage(holder.getView(R.id.recommend_image), context, item.coverIcon)
    }
}
