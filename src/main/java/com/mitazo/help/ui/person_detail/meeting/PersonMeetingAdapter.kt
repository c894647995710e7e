/*
 * Binds each meeting summary list item into person_meeting_item, showing its subject as the name
 * and a time line built from its start time, end time and organizer.
 */
package com.mitazo.help.ui.person_detail.meeting

import com.mitazo.help.R
import com.mitazo.help.data.response.GetPersonSummaryResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder

class PersonMeetingAdapter :
    CommonBaseAdapter<GetPersonSummaryResponseBean.ListBean>(R.layout.person_meeting_item) {
    override fun convert(holder: CommonViewHolder, item: GetPersonSummaryResponseBean.ListBean) {
        // The second line joins start and end with 至 and puts the organizer name before 发起会议.
        holder.setText(R.id.meeting_name, item.subject)
            .setText(
                R.id.meeting_time,
                item.startTime + " 至 " + item.endTime + " " + item.organizerName + "发起会议"
            )
    }

}
