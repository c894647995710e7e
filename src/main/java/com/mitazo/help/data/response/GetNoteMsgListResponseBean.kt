/*
 * Holds a note-message list response parsed with Gson and makes it passable through an Android
 * Parcel. Each item carries an id, a description, a time, a name and a read flag, all kept as
 * strings. Writing emits the list size, then each item's five strings, then count. The Parcel
 * constructor reads them back in exactly that order.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetNoteMsgListResponseBean(
    val list: List<ListBean> = listOf(),
    val count: String = ""
): Parcelable {
    /**
     * Reading the size first tells List how many items to pull. Each item reads its own five
     * strings before count is read, so count must come last here, just as it does in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ListBean.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetNoteMsgListResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetNoteMsgListResponseBean {
            return GetNoteMsgListResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<GetNoteMsgListResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    data class ListBean(
        @SerializedName("note_id")
        val noteId: String = "",
        @SerializedName("note_desc")
        val noteDesc: String = "",
        @SerializedName("create_time")
        val createTime: String = "",
        val name: String = "",
        @SerializedName("is_read")
        val isRead: String = "",
    ): Parcelable {
        /**
         * The five reads must follow the write order: noteId, noteDesc, createTime, name, isRead.
         * All are Strings, so a mismatch swaps values silently. A null string in the Parcel makes
         * !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(noteId)
            parcel.writeString(noteDesc)
            parcel.writeString(createTime)
            parcel.writeString(name)
            parcel.writeString(isRead)
        }

        override fun describeContents(): Int {
            return 0
        }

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
