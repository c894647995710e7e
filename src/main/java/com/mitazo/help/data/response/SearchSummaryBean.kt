/*
 * Models a search summary: a count string plus a list of entries, each holding five strings, with
 * snake_case JSON keys mapped to camelCase properties through Gson's SerializedName. Both levels
 * implement Parcelable by hand, so each creator must read values in exactly the order its
 * writeToParcel wrote them.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchSummaryBean(val count: String = "", val list: List<ListBean> = emptyList()) : Parcelable {
    data class ListBean(
        val muid: String = "",
        @SerializedName("organizer_name") val organizerName: String = "",
        @SerializedName("sum_id") val sumId: String = "",
        val title: String = "",
        @SerializedName("update_time") val updateTime: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(muid)
            parcel.writeString(organizerName)
            parcel.writeString(sumId)
            parcel.writeString(title)
            parcel.writeString(updateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                // Reads in write order (muid, organizerName, sumId, title, updateTime); any null
                // read throws through the !! operator.
                return ListBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        // The size goes ahead of the entries so the reader knows how many to read back; for two
        // entries the parcel holds count, the int 2, then ten strings.
        parcel.writeInt(list.size)
        list.forEach {
            // Entries are written inline without a class name, so the reader must call
            // ListBean.createFromParcel directly rather than a generic readParcelable.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSummaryBean> {
        override fun createFromParcel(parcel: Parcel): SearchSummaryBean {
            return SearchSummaryBean(
                parcel.readString()!!,
                mutableListOf<ListBean>().apply {
                    // readInt supplies the repeat count; a zero size yields an empty mutable list.
                    repeat(parcel.readInt()) {
                        add(ListBean.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SearchSummaryBean?> {
            return arrayOfNulls(size)
        }
    }

}
