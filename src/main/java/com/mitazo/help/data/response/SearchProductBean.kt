/*
 * Gson bean of a string count and a list of items; only update_time needs SerializedName, and the
 * defaults are empty.
 */
package com.mitazo.help.data.response

import com.google.gson.annotations.SerializedName

data class SearchProductBean(val count: String = "", val list: List<ListBean> = emptyList()) {
    data class ListBean(
        val ticket: String = "",
        val name: String = "",
        val business: String = "",
        val icon: String = "",
        @SerializedName("update_time") val updateTime: String = ""
    )
}
