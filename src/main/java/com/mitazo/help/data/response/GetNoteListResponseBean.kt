/*
 * Holds a note-list response parsed with Gson and lets it pass through an Android Parcel. The
 * outer bean writes the list length, then each ListBean through its own writeToParcel, then count.
 * The Parcel constructor reads the data back in that same order, so writing and reading must
 * change together.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetNoteListResponseBean(
    val list: List<ListBean> = listOf(),
    val count: String = ""
) : Parcelable {
    /**
     * Reads the length first and calls ListBean's creator that many times, so a length of 0 gives
     * an empty list. The !! makes a null count throw NullPointerException.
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

    companion object CREATOR : Parcelable.Creator<GetNoteListResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetNoteListResponseBean {
            return GetNoteListResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<GetNoteListResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    data class ListBean(
        @SerializedName("note_id")
        val noteId: String = "",
        val note: String = "",
        @SerializedName("create_time")
        val createTime: String = ""
    ) : Parcelable {
        /**
         * Reads noteId, note and createTime in the order writeToParcel writes them. All three are
         * Strings, so reordering either side swaps the fields without any error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(noteId)
            parcel.writeString(note)
            parcel.writeString(createTime)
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
