/*
 * Binds each meeting item to a list row. The row shows the subject, a line with the time and a
 * smaller organizer part, a sponsor label, a status tag and an optional more button. The tag's
 * visibility, stroke color, text color and text all come from the same test on sumId, isCancelled
 * and isValid. A non-blank sumId always wins over the flags. For the COMPLETE screen type, items
 * with isCc equal to 1 get the sponsor label reused as a 抄送 marker in the theme color.
 */
package com.mitazo.help.ui.home.child

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mitazo.help.R
import com.mitazo.help.data.response.GetMeetingListResponseBean.ListBean
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class HomeChildAdapter(
    private val isHideMore: Boolean = false,
    private val type: HomeChildFragment.HomeType = HomeChildFragment.HomeType.ALL
) : CommonBaseAdapter<ListBean>(R.layout.home_child_item) {
    override fun convert(holder: CommonViewHolder, item: ListBean) {
        // AbsoluteSizeSpan(10, true) sets the size in dip. Because the span is
        // exclusive-exclusive, only the organizer part shrinks, and the time keeps the view's own
        // size.
        val content = SpannableStringBuilder().append(item.orgTime + "   ")
            .append(
                item.organizer + "   发起会议",
                AbsoluteSizeSpan(10, true),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        // The tag's gone flag is set only for a blank sumId with isCancelled 0 and isValid 1. In
        // every other case the tag is shown as 完成, 已取消 or 无需纪要. The sponsor label gets its gone
        // flag when isSponsor is "0".
        holder.setText(R.id.initiate_title, item.subject)
            .setText(R.id.initiate_content, content)
            .setGone(R.id.initiate_tag, item.sumId.isBlank() && item.isCancelled == 0 && item.isValid == 1)
            .setGone(R.id.initiate_sponsor, item.isSponsor == "0")
            .setText(R.id.initiate_sponsor, "发起")
            .setTextColor(R.id.initiate_sponsor, ContextCompat.getColor(context, R.color.text_color_3))
            .setGone(R.id.initiate_more, isHideMore)
        // ALL and UNDO keep the defaults above. COMPLETE with isCc 1 clears the sponsor label's
        // gone flag and relabels it. This happens after the default binding, so a cc item shows 抄送
        // even when isSponsor is "0".
        run {
            when (type) {
                HomeChildFragment.HomeType.ALL -> {

                }
                HomeChildFragment.HomeType.UNDO -> {

                }
                HomeChildFragment.HomeType.COMPLETE -> {
                    if (item.isCc == 1) {
                        holder.setGone(R.id.initiate_sponsor, false)
                            .setText(R.id.initiate_sponsor, "抄送")
                            .setTextColor(
                                R.id.initiate_sponsor,
                                ContextCompat.getColor(context, R.color.text_theme_color)
                            )
                    }
                }
            }
        }
        (holder.getView(R.id.initiate_tag) as TextView).run {
            // The adapter's context is named explicitly because inside run on the TextView,
            // context would resolve to the view's own context. Stroke example: a blank sumId with
            // isCancelled 1 gives color_e, and isCancelled 0 with isValid 0 gives
            // text_remind_color. Anything else gives home_complete_color.
            background = DrawableCreator.Builder()
                .setCornersRadius(3f)
                .setStrokeWidth(1f)
                .setStrokeColor(
                    ContextCompat.getColor(
                        this@HomeChildAdapter.context,
                        if (item.sumId.isBlank()) {
                            if (item.isCancelled == 1)
                                R.color.color_e
                            else {
                                if (item.isValid == 0)
                                    R.color.text_remind_color
                                else
                                    R.color.home_complete_color
                            }
                        } else
                            R.color.home_complete_color
                    )
                )
                .build()
            // Follows the same branches as the stroke. The only difference is that a cancelled
            // item uses text_color_9 instead of color_e.
            setTextColor(
                ContextCompat.getColor(
                    this@HomeChildAdapter.context,
                    if (item.sumId.isBlank()) {
                        if (item.isCancelled == 1)
                            R.color.text_color_9
                        else {
                            if (item.isValid == 0)
                                R.color.text_remind_color
                            else
                                R.color.home_complete_color
                        }
                    } else
                        R.color.home_complete_color
                )
            )
            // A non-blank sumId gives 完成 even if isCancelled is 1, because the flags are checked
            // only when sumId is blank.
            text = if (item.sumId.isBlank()) {
                if (item.isCancelled == 1)
                    "已取消"
                else {
                    if (item.isValid == 0)
                        "无需纪要"
                    else
                        "完成"
                }
            } else
                "完成"
        }
    }
}
