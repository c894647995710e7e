/*
 * Carries two lists of name/num string pairs, scope and date, and copies them to and from an
 * Android Parcel. The outer writeToParcel writes each list as an int count followed by each
 * element's own two strings. The Parcel constructor reads them back in that exact order, so both
 * sides must change together. Scope and Date share the same two-string layout, and each has its
 * own CREATOR.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

data class GetOrgFilterResponseBean(
    val scope: List<Scope> = listOf(),
    val date: List<Date> = listOf()
) : Parcelable {
    data class Scope(
        val name: String = "",
        val num: String = ""
    ) : Parcelable {
        /**
         * Reads name and then num, the order writeToParcel writes them; the !! throws if a null
         * string is read back.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(name)
            parcel.writeString(num)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Scope> {
            override fun createFromParcel(parcel: Parcel) =
                Scope(parcel)

            override fun newArray(size: Int): Array<Scope?> =
                arrayOfNulls(size)
        }
    }

    data class Date(
        val name: String = "",
        val num: String = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(name)
            parcel.writeString(num)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Date> {
            override fun createFromParcel(parcel: Parcel) =
                Date(parcel)

            override fun newArray(size: Int): Array<Date?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Reads a count and then that many Scope records, then a second count and that many Date
     * records; a count of 0 leaves the list empty. For example, counts of 2 and 1 consume 2 ints
     * and 6 strings.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<Scope>().apply {
            repeat(parcel.readInt()) {
                add(Scope(parcel))
            }
        },
        arrayListOf<Date>().apply {
            repeat(parcel.readInt()) {
                add(Date(parcel))
            }
        }
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Inside run, this is the parcel, so the nested writeToParcel calls append to the same
        // stream right after each count.
        parcel.run {
            writeInt(scope.size)
            scope.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(date.size)
            date.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetOrgFilterResponseBean> {
        override fun createFromParcel(parcel: Parcel) =
            GetOrgFilterResponseBean(parcel)

        override fun newArray(size: Int): Array<GetOrgFilterResponseBean?> =
            arrayOfNulls(size)
    }
}
