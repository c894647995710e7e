/*
 * Carries an agency list between screens as a Parcelable. Gson fills each ListBean from JSON,
 * mapping agency_id and gen_id onto camel-case properties. The outer bean flattens the list into a
 * parcel as a count followed by each item's nine strings, and the creators read that same layout
 * back in the same order, so writer and reader must change together.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetAgencyListResponseBean(val list: List<ListBean> = emptyList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The count goes first so the creator knows how many ListBean records follow; a list of 3
        // writes 3, then 27 strings.
        writeInt(list.size)
        list.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetAgencyListResponseBean> {
        /**
         * Reads the count, then decodes that many items in sequence, each consuming exactly the
         * strings its own writer produced.
         */
        override fun createFromParcel(parcel: Parcel) = GetAgencyListResponseBean(mutableListOf<ListBean>().apply { repeat(parcel.readInt()) { add(ListBean.CREATOR.createFromParcel(parcel)) } })

        override fun newArray(size: Int): Array<GetAgencyListResponseBean?> = arrayOfNulls(size)
    }

    data class ListBean(
            @SerializedName(value = "agency_id") val agencyId: String = "",
            val name: String = "",
            val icon: String = "",
            val ticket: String = "",
            val type: String = "",
            val round: String = "",
            val scope: String = "",
            val desc: String = "",
            @SerializedName(value = "gen_id") val genId: String = ""
    ) : Parcelable {

        /**
         * This field order is the parcel layout; it must match the argument order in
         * createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(agencyId)
            writeString(name)
            writeString(icon)
            writeString(ticket)
            writeString(type)
            writeString(round)
            writeString(scope)
            writeString(desc)
            writeString(genId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ListBean> {
            /**
             * Each readString is non-null because writeToParcel writes only non-null properties; a
             * reordered or dropped field would shift every later value.
             */
            override fun createFromParcel(parcel: Parcel) = ListBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ListBean?> = arrayOfNulls(size)
        }
    }
}
