/*
 * Gson bean of a string count and a list of items, with one key mapped from snake_case; every
 * field defaults to empty.
 */
package com.mitazo.help.data.response

import com.google.gson.annotations.SerializedName

data class SearchPersonBean(val count: String = "", val list: List<ListBean> = emptyList()) {
    data class ListBean(
        val ticket: String = "",
        val name: String = "",
        val unit: String = "",
        val position: String = "",
        val icon: String = "",
        @SerializedName("is_sm") val isSm: String = ""
    )
}
