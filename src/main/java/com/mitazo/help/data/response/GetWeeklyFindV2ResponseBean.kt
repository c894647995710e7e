/*
 * Models one weekly report as read from JSON, where Gson maps the snake_case keys onto properties
 * through @SerializedName. @Parcelize generates the Parcelable code for the bean and its nested
 * content, leader, attachment and comment entries, so the whole report can travel in an Intent or
 * Bundle. Every parameter has a default, which gives each class a no-argument constructor.
 */
package com.mitazo.help.data.response

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The three list properties are ArrayList while commentArgs is a read-only List.
 */
@Parcelize
data class GetWeeklyFindV2ResponseBean(
    @SerializedName("weekly_id")
    val weeklyId: String = "",
    @SerializedName("user_uid")
    val userUid: String = "",
    @SerializedName("write_date")
    val writeDate: String = "",
    val title: String = "",
    val desc: String = "",
    @SerializedName("content_args")
    val contentArgs: ArrayList<ContentArg> = ArrayList(),
    @SerializedName("leader_args")
    val leaderArgs: ArrayList<LeaderArg> = ArrayList(),
    @SerializedName("annex_args")
    val annexArgs: ArrayList<AnnexArg> = ArrayList(),
    @SerializedName("comment_args")
    val commentArgs: List<CommentArg> = listOf()
) : Parcelable {

    /**
     * Only content and plan are var, so these two can be edited in place.
     */
    @Parcelize
    data class ContentArg(
        @SerializedName("weekly_id")
        val weeklyId: String = "",
        var content: String = "",
        var plan: String = "",
        @SerializedName("unit_name")
        val unitName: String = "",
        @SerializedName("unit_ticket")
        val unitTicket: String = "",
        @SerializedName("unit_type")
        val unitType: String = "",
        @SerializedName("unit_id")
        val unitId: String = "",
        @SerializedName("unit_icon")
        val unitIcon: String = ""
    ) : Parcelable

    /**
     * Implementing MultiItemEntity lets a multi-type adapter choose a layout from itemType, which
     * is 0 unless set.
     */
    @Parcelize
    data class LeaderArg(
        @SerializedName("weekly_id")
        val weeklyId: String = "",
        val name: String = "",
        val icon: String = "",
        @SerializedName("leader_uid")
        val leaderUid: String = "",
        override val itemType: Int = 0
    ) : Parcelable, MultiItemEntity

    /**
     * title and link are var, so an attachment can be edited in place.
     */
    @Parcelize
    data class AnnexArg(
        @SerializedName("annex_id")
        val annexId: String = "",
        var title: String = "",
        var link: String = ""
    ) : Parcelable

    /**
     * Every property is val, so a comment cannot be changed after it is built.
     */
    @Parcelize
    data class CommentArg(
        @SerializedName("comment_id")
        val commentId: String = "",
        val comment: String = "",
        val name: String = "",
        @SerializedName("writer_uid")
        val writerUid: String = "",
        val icon: String = ""
    ) : Parcelable
}
