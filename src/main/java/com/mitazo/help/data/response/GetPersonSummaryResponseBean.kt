/*
 * Wraps a count string and a list of summary entries for parcelling between Android components.
 * writeToParcel writes the count, then the list size, then each entry's own fields inline. Creator
 * reads these back in the same order and uses the size to know how many entries to rebuild through
 * ListBean.CREATOR. The nested ListBean follows the same pattern with nine positional strings, so
 * its write and read order must match.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetPersonSummaryResponseBean(
    val count: String = "",
    val list: List<ListBean> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        // The size prefix tells the reader how many entries follow; for example, two entries
        // produce the count, then 2, then nine strings for the first entry and nine for the
        // second.
        parcel.writeInt(list.size)
        // Entries carry no separator or type marker, so if ListBean writes one string more or
        // fewer than it reads, every later entry and field is shifted.
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetPersonSummaryResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetPersonSummaryResponseBean {
            val count = parcel.readString()!!
            val listSize = parcel.readInt()
            // An empty list was written with size 0, so the capacity is 0, the loop does not run
            // and an empty list is returned.
            val list = ArrayList<ListBean>(listSize)
            for (index in 0 until listSize) {
                // Calls the nested creator directly, which consumes exactly the nine strings that
                // ListBean.writeToParcel wrote for this entry.
                list.add(ListBean.CREATOR.createFromParcel(parcel))
            }
            return GetPersonSummaryResponseBean(count, list)
        }

        override fun newArray(size: Int): Array<GetPersonSummaryResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPersonSummaryResponseBean> = Creator()
    }

    data class ListBean(
        @SerializedName("create_time")
        val createTime: String = "",
        val date: String = "",
        @SerializedName("end_time")
        val endTime: String = "",
        @SerializedName("organizer_name")
        val organizerName: String = "",
        @SerializedName("start_time")
        val startTime: String = "",
        val subject: String = "",
        @SerializedName("sum_id")
        val sumId: String = "",
        val muid: String = "",
        @SerializedName("writer_name")
        val writerName: String = ""
    ) : Parcelable {

        /**
         * This order must match the ListBean constructor, because createFromParcel reads the
         * values back positionally.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeString(date)
            parcel.writeString(endTime)
            parcel.writeString(organizerName)
            parcel.writeString(startTime)
            parcel.writeString(subject)
            parcel.writeString(sumId)
            parcel.writeString(muid)
            parcel.writeString(writerName)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                // Each !! throws NullPointerException if a null string sits at that position.
                return ListBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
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

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListBean> = Creator()
        }

    }

}
