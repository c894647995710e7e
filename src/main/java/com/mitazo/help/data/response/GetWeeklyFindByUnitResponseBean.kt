/*
 * Holds one weekly report returned for a unit, with its author, text, plan, notified leaders,
 * attachment strings and comments, and lets it travel between Android components as a Parcelable.
 * Gson fills the fields from JSON using the SerializedName keys. writeToParcel flattens the bean
 * and its nested LeaderArg and CommentArg items into a Parcel in a fixed field order, and the
 * matching Creator rebuilds them by reading in that same order. Nested items are written by their
 * own writeToParcel and read through their CREATOR, so each nested class's write and read
 * sequences must stay aligned with the outer one.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string or an empty list, so the constructor can be called with
 * no arguments.
 */
data class GetWeeklyFindByUnitResponseBean(
    /**
    分享id
     */
    @SerializedName("weekly_id")
    val weeklyId: String = "",

    /**
    主题
     */
    val title: String = "",

    /**
    发送日期
     */
    @SerializedName("write_date")
    val writeDate: String = "",

    /**
    描述
     */
    val desc: String = "",

    /**
    发送人姓名
     */
    val name: String = "",

    /**
    发送人头像
     */
    val icon: String = "",

    /**
    内容
     */
    val content: String = "",
    
    /**
    计划
     */
    val plan: String = "",
    
    /**
    通知的领导（领导的姓名、uid、头像）
     */
    @SerializedName("leader_args")
    val leaderArgs: List<LeaderArg> = listOf(),
    
    @SerializedName("annex_args")
    val annexArgs: List<String> = listOf(),
    
    @SerializedName("comment_args")
    val commentArgs: List<CommentArg> = listOf()
    
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here defines the Parcel layout, and createFromParcel reads by position, so
     * adding, removing or reordering a write without the same change in Creator shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(weeklyId)
        writeString(title)
        writeString(writeDate)
        writeString(desc)
        writeString(name)
        writeString(icon)
        writeString(content)
        writeString(plan)
        // For example, with two leaders this writes 2 and then four strings per leader, eight in
        // all; the reader's List(2) calls LeaderArg's createFromParcel twice and consumes exactly
        // those eight.
        writeInt(leaderArgs.size); leaderArgs.forEach { it.writeToParcel(dest, flags) }
        // Unlike the other two lists, attachments use the Parcel's built-in string list format,
        // which the reader pairs with createStringArrayList.
        writeStringList(annexArgs)
        writeInt(commentArgs.size); commentArgs.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * The arguments below are positional and follow the constructor's parameter order, and a null
     * string read back becomes an empty string.
     */
    class Creator : Parcelable.Creator<GetWeeklyFindByUnitResponseBean> {
        override fun newArray(size: Int): Array<GetWeeklyFindByUnitResponseBean?> = arrayOfNulls(size)
        
        // Lists are stored as a count followed by each element
        override fun createFromParcel(parcel: Parcel) = GetWeeklyFindByUnitResponseBean(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            List(parcel.readInt()) { LeaderArg.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList() ?: listOf(),
            List(parcel.readInt()) { CommentArg.CREATOR.createFromParcel(parcel) }
        )
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by that
         * name when it unparcels the bean.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetWeeklyFindByUnitResponseBean> = Creator()
    }

    data class LeaderArg(
        @SerializedName("weekly_id")
        val weeklyId: String = "",
        val name: String = "",
        val icon: String = "",
        @SerializedName("leader_uid")
        val leaderUid: String = ""
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes four strings, matched one to one by Creator's four reads; the outer writeToParcel
         * calls this directly for each leader.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(weeklyId)
            writeString(name)
            writeString(icon)
            writeString(leaderUid)
        }

        class Creator : Parcelable.Creator<LeaderArg> {
            override fun newArray(size: Int): Array<LeaderArg?> = arrayOfNulls(size)
            
            override fun createFromParcel(parcel: Parcel) = LeaderArg(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LeaderArg> = Creator()
        }
    }
    
    data class CommentArg(
        @SerializedName("comment_id")
        val commentId: String = "",
        val comment: String = "",
        val name: String = "",
        @SerializedName("writer_uid")
        val writerUid: String = "",
        val icon: String = ""
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes five strings in the constructor's parameter order, and CommentArg's Creator reads
         * them back in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(commentId)
            writeString(comment)
            writeString(name)
            writeString(writerUid)
            writeString(icon)
        }

        class Creator : Parcelable.Creator<CommentArg> {
            override fun newArray(size: Int): Array<CommentArg?> = arrayOfNulls(size)
            
            override fun createFromParcel(parcel: Parcel) = CommentArg(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommentArg> = Creator()
        }
    }
}
