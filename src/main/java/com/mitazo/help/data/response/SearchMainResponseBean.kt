/*
 * Gson bean of a string count and a list of items. Absent keys keep the empty defaults, because
 * Kotlin gives a class whose parameters all have defaults a no-arg constructor for Gson to use.
 */
package com.mitazo.help.data.response

import com.google.gson.annotations.SerializedName

data class SearchMainResponseBean(val count: String = "", val list: List<ListBean> = emptyList()) {
    data class ListBean(
        val muid: String = "",
        val ticket: String = "",
        val type: String = "",
        val icon: String = "",
        @SerializedName("title_em") val titleEm: String = "",
        @SerializedName("content_em") val contentEm: String = "",
        @SerializedName("update_time") val updateTime: String = "",
        @SerializedName("is_ka") val isKa: String = ""
    )
}
