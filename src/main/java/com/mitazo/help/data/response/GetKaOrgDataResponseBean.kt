/*
 * Carries a list of organisation entries plus a count string, with Gson annotations naming the
 * JSON keys and Parcelable support for passing the result between Android components. The outer
 * writeToParcel writes the list size, then each ListBean's own fields inline, then count. The
 * Parcel constructor reads back in exactly that order, so the two must change together.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetKaOrgDataResponseBean(
        val list: List<ListBean> = emptyList(),
        val count: String = ""
) : Parcelable {
    /**
     * Reads the size written first, then builds that many ListBean objects from the same parcel
     * through ListBean.CREATOR, then count. A list of 2 consumes one int, twenty strings, then one
     * string. A null string makes `!!` throw.
     */
    constructor(source: Parcel) : this(
            List(source.readInt()) { ListBean.CREATOR.createFromParcel(source) },
            source.readString()!!
    )

    override fun describeContents() = 0

    /**
     * Items are written back to back with no per-item marker, so the leading size is the only way
     * the reader knows where the list ends.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(this, flags)
        }
        writeString(count)
    }

    /**
     * JSON keys u_name and user_uid map to uName and userUid; the other fields use their own names
     * as keys.
     */
    data class ListBean(
            val name: String = "",
            val icon: String = "",
            val ticket: String = "",
            val scale: String = "",
            val type: String = "",
            val round: String = "",
            val scope: String = "",
            @SerializedName("u_name")
            val uName: String = "",
            @SerializedName("user_uid")
            val userUid: String = "",
            val total: String = ""
    ) : Parcelable {
        /**
         * Reads ten strings in declaration order, matching writeToParcel below; a null read throws
         * NullPointerException.
         */
        constructor(source: Parcel) : this(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun describeContents() = 0

        /**
         * Field order here is the parcel layout and must match the Parcel constructor above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(name)
            writeString(icon)
            writeString(ticket)
            writeString(scale)
            writeString(type)
            writeString(round)
            writeString(scope)
            writeString(uName)
            writeString(userUid)
            writeString(total)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListBean> = object : Parcelable.Creator<ListBean> {
                override fun createFromParcel(source: Parcel): ListBean = ListBean(source)
                override fun newArray(size: Int): Array<ListBean?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetKaOrgDataResponseBean> = object : Parcelable.Creator<GetKaOrgDataResponseBean> {
            override fun createFromParcel(source: Parcel): GetKaOrgDataResponseBean = GetKaOrgDataResponseBean(source)
            override fun newArray(size: Int): Array<GetKaOrgDataResponseBean?> = arrayOfNulls(size)
        }
    }
}
