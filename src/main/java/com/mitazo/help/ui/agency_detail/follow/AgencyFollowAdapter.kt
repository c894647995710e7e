/*
 * Binds each follow-up entry to agency_follow_item, showing the subject as the title and, below
 * it, the time followed by the organizer plus a fixed suffix.
 */
package com.mitazo.help.ui.agency_detail.follow

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.mitazo.help.R
import com.mitazo.help.data.response.GetKaFollowUpResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class AgencyFollowAdapter(): CommonBaseAdapter<GetKaFollowUpResponseBean.ListBean>(R.layout.agency_follow_item) {
    override fun convert(holder: CommonViewHolder, item: GetKaFollowUpResponseBean.ListBean) {
        val contentString = item.organizer.plus("   发起会议")
        val sb = SpannableStringBuilder().apply {
            append("${item.orgTime}   ")
            // Only this appended part is set to 10dp, so time "09:30" and organizer "A" gives
            // "09:30   A   发起会议" with the time at normal size.
            append(contentString, AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        holder.setText(R.id.initiate_title, item.subject)
            .setText(R.id.initiate_content,sb)
    }
}
