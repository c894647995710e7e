/*
 * Binds each weekly-report entry to a row: the title fills one text view, and the other shows the
 * write date, then the name with a fixed creation label, the latter at 10dp.
 */
package com.mitazo.help.ui.product_detail.week

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.mitazo.help.R
import com.mitazo.help.data.response.GetWeeklyListResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class ProductWeekAdapter :
    CommonBaseAdapter<GetWeeklyListResponseBean.ListBean>(R.layout.product_week_item) {
    override fun convert(holder: CommonViewHolder, item: GetWeeklyListResponseBean.ListBean) {
        // Only the name segment gets the size span; the date keeps the view's default size.
        val builder = SpannableStringBuilder()
            .append(item.writeDate + "   ")
            //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素。
            .append(item.name + "   创建周报", AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.initiate_title, item.title)
            .setText(R.id.initiate_content, builder)
    }
}
