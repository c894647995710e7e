package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 리더 주간리스트 응답값
 * @property list [ListBean]
 * @property count [String]
 */
@Parcelize
data class GetWeeklyListResponseBean(
    val list: List<ListBean> = listOf(),
    val count: String = ""
) : Parcelable {

    /**
     * 주간리스트 항목 [ListBean]
     * @property weeklyId [String]
     * @property title [String]
     * @property writeDate [String]
     * @property name [String]
     * @property icon [String]
     * @property leaderArgs [List<LeaderArg>]
     */
    @Parcelize
    data class ListBean(
        @SerializedName("weekly_id") val weeklyId: String = "",
        val title: String = "",
        @SerializedName("write_date") val writeDate: String = "",
        val name: String = "",
        val icon: String = "",
        @SerializedName("leader_args") val leaderArgs: List<LeaderArg> = listOf(),
    ) : Parcelable {
        /**
         * 참여리더 정보 [LeaderArg]
         * @property weeklyId [String]
         * @property name [String]
         * @property icon [String]
         * @property userUid [String]
         */
        @Parcelize
        data class LeaderArg(
            @SerializedName("weekly_id") val weeklyId: String = "",
            val name: String = "",
            val icon: String = "",
            @SerializedName("user_uid") val userUid: String = ""
        ) : Parcelable
    }
}
