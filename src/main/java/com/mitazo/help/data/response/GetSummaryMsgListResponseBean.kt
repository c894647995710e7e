/*
 * Gson bean of a string count and a list of items; SerializedName maps the snake_case keys, and
 * every field has an empty default for absent keys.
 */
package com.mitazo.help.data.response

import com.google.gson.annotations.SerializedName

data class GetSummaryMsgListResponseBean(val count: String = "", val list: List<ListBean> = emptyList()) {
    data class ListBean(
        val muid: String = "",
        @SerializedName("sum_id") val sumId: String = "",
        val subject: String = "",
        val name: String = "",
        @SerializedName("is_sponsor") val isSponsor: String = "",
        @SerializedName("is_cc") val isCc: String = ""
    )
}
