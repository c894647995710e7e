/*
 * Gson bean of two counts kept as strings, with snake_case keys mapped by SerializedName.
 */
package com.mitazo.help.data.response

import com.google.gson.annotations.SerializedName

data class GetUnreadMsgCountResponseBean(
    @SerializedName("summary_count") val summaryCount: String = "",
    @SerializedName("note_count") val noteCount: String = ""
)
