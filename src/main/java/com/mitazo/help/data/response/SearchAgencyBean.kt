/*
 * Carries an agency search result, a count string plus a list of agency entries, that Gson can
 * fill from JSON and Android can pass through a Parcel. The outer bean writes its count, the list
 * size, then each entry's fields through ListBean.writeToParcel; its CREATOR reads the same
 * sequence back and rebuilds each entry through ListBean.CREATOR, so both sides must keep the
 * field order in step.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchAgencyBean(val count: String = "",
                            val list: List<ListBean> = emptyList()): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        // List is written as its size followed by each element, without null markers
        parcel.writeInt(list.size)
        for (bean in list) {
            // Each entry adds six strings, so a result with two entries writes one string, the int
            // 2, then twelve strings.
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchAgencyBean> {
            override fun createFromParcel(parcel: Parcel): SearchAgencyBean {
                // Reading must follow the write order exactly, and !! throws if a null string is
                // read here.
                val count = parcel.readString()!!
                val size = parcel.readInt()
                val list = ArrayList<ListBean>(size)
                for (i in 0 until size) {
                    // Entries sit back to back with no separator, so each read must consume
                    // exactly the six strings its writeToParcel wrote.
                    list.add(ListBean.CREATOR.createFromParcel(parcel))
                }
                return SearchAgencyBean(count, list)
            }

            override fun newArray(size: Int): Array<SearchAgencyBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The JSON keys agency_id and update_time map to camel-case properties, and keys absent from
     * the JSON keep their empty-string defaults.
     */
    data class ListBean(@SerializedName("agency_id")
                        val agencyId: String = "",
                        val desc: String = "",
                        val icon: String = "",
                        val name: String = "",
                        val ticket: String = "",
                        @SerializedName("update_time")
                        val updateTime: String = ""): Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(agencyId)
            parcel.writeString(desc)
            parcel.writeString(icon)
            parcel.writeString(name)
            parcel.writeString(ticket)
            parcel.writeString(updateTime)
        }

        /**
         * Naming the companion CREATOR gives ListBean a static CREATOR field, which the outer
         * CREATOR calls directly.
         */
        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                return ListBean(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
