/*
 * Holds a demand list response, a count string plus a list of demand records, parsed from JSON by
 * Gson, where @SerializedName maps snake_case keys, and passed between Android components as a
 * Parcelable. The outer writeToParcel writes the count, then the list size, then calls each
 * ListBean's own writeToParcel in turn. The Parcel constructor reads the same sequence back and
 * delegates each element to ListBean.CREATOR. Parcel reads are positional, so the field order in
 * every writeToParcel must match its Parcel constructor exactly.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetMergeDemandListResponseBean (
    val count: String = "",
    val list: List<ListBean> = emptyList()
) : Parcelable {
    data class ListBean(
        val attribute: List<String> = emptyList(),
        val company: String = "",
        @SerializedName("create_time") val createTime: String = "",
        @SerializedName("demand_id") val demandId: String = "",
        val desc: String = "",
        @SerializedName("is_contact") val isContact: String = "",
        @SerializedName("is_important") val isImportant: String = "",
        @SerializedName("is_valid") val isValid: String = "",
        val receptor: String = "",
        val ticket: String = ""
    ) : Parcelable {
        /**
         * Reads must follow the order used in writeToParcel below: the attribute list first, then
         * the nine strings from company to ticket. The !! makes a null read throw
         * NullPointerException instead of building a record with null fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(attribute)
            parcel.writeString(company)
            parcel.writeString(createTime)
            parcel.writeString(demandId)
            parcel.writeString(desc)
            parcel.writeString(isContact)
            parcel.writeString(isImportant)
            parcel.writeString(isValid)
            parcel.writeString(receptor)
            parcel.writeString(ticket)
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

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // The element count precedes the items themselves
        parcel.readInt().let { count ->
            ArrayList<ListBean>(count).apply {
                for (i in 0 until count) {
                    // This works only because each ListBean reads exactly the fields it wrote,
                    // leaving the parcel positioned at the start of the next record.
                    add(ListBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        // For a list of 3 records this writes the count string, the int 3, then three blocks of
        // ten fields each: one string list and nine strings.
        parcel.writeInt(list.size)
        for (item in list) {
            // Items are written inline without per-item null markers, which is why the reader
            // calls createFromParcel directly rather than a typed-list helper.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetMergeDemandListResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetMergeDemandListResponseBean {
            return GetMergeDemandListResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<GetMergeDemandListResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
