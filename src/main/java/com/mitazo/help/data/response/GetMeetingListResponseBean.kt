/*
 * Holds a meeting list response made of a count string and a list of meeting items. Gson can map
 * JSON keys to these properties, using SerializedName where a key differs from the property name.
 * Both classes implement Parcelable so a response can be stored in a Parcel. The outer class
 * writes the list size, then each item through the item's own writeToParcel, then the count, and
 * its Parcel constructor reads them back in that same order, building items through
 * ListBean.CREATOR.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance built with no arguments has an empty list and an
 * empty count.
 */
data class GetMeetingListResponseBean(
        val list: List<ListBean> = emptyList(),
        val count: String = ""
) : Parcelable {
    // The list is written as its size followed by each item, without per-item markers
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<ListBean>(size).apply { repeat(size) { add(ListBean.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readString()!!
    )

    /**
     * This write order is what the Parcel constructor expects. For example, two items are written
     * as the int 2, then the fifteen values of item one, then the fifteen values of item two, then
     * the count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
            writeString(count)
        }
    }

    /**
     * Returns 0 because neither class writes file descriptors into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android looks up this static field to rebuild
     * the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetMeetingListResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetMeetingListResponseBean {
            return GetMeetingListResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<GetMeetingListResponseBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One meeting entry. The flag-like values are stored in two ways: isCancelled, isValid and
     * isCc are Ints, while cancelPower, editPower and isSponsor are Strings. Each one is written
     * to the Parcel with the matching Int or String call.
     */
    data class ListBean(
            val muid: String = "",
            //这个会议的主题
            val subject: String = "",
            //预计的会议开始时间
            var date: String = "",
            //主讲人 ，会议室
            val organizer: String = "",
            @SerializedName("is_cancelled")
            var isCancelled: Int = 0,
            @SerializedName("sum_id")
            var sumId: String = "",
            //取消的权限 大于0是可以取消
            @SerializedName("cancel_power")
            val cancelPower: String = "1",
            @SerializedName("edit_power")
            var editPower: String = "0",
            //取消和编辑会议的标志 1是可以，0是不可以
            @SerializedName("is_valid")
            var isValid: Int = 1,
            //好像是创建会议的人名字
            @SerializedName("writer_name")
            val writerName: String = "",
            //组织者的开始时间，会议时间录入
            @SerializedName("org_time")
            val orgTime: String = "",
            //会议开始的真实时间
            @SerializedName("start_time")
            val startTime: String = "",
            //会议发起人,1是我主持的
            @SerializedName("is_sponsor")
            val isSponsor: String = "0",
            //会议状态 1是 进行中 0是 已结束
            val type: String = "",
            //0是我发起的 1 是我抄送的 2 是我参与的 红点消失的时候用
            @SerializedName("is_cc")
            val isCc: Int = 0
    ) : Parcelable {
        /**
         * Reads the fifteen values in exactly the order used by writeToParcel. An Int read where a
         * String was written, or the reverse, would shift every later value.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())

        /**
         * Any property added or moved here must also be added or moved at the same position in the
         * Parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(muid)
                writeString(subject)
                writeString(date)
                writeString(organizer)
                writeInt(isCancelled)
                writeString(sumId)
                writeString(cancelPower)
                writeString(editPower)
                writeInt(isValid)
                writeString(writerName)
                writeString(orgTime)
                writeString(startTime)
                writeString(isSponsor)
                writeString(type)
                writeInt(isCc)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer class's Parcel constructor calls this creator once for each item in the list.
         */
        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                return ListBean(parcel)
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }


    }
}
