/*
 * Carries an asset search result, a count string plus a list of asset entries, that Gson can fill
 * from JSON and Android can pass through a Parcel. writeToParcel emits the count, the list size
 * and then each entry's eight strings through ListBean.writeToParcel. CREATOR reads that same
 * sequence back and rebuilds the entries through ListBean.CREATOR, so the field order on both
 * sides has to stay aligned.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchAssetsBean(val count: String = "",
                            val list: List<ListBean> = emptyList()): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        // List is written as its size followed by each element, without null markers
        parcel.writeInt(list.size)
        for (bean in list) {
            // With two entries the parcel holds one string, the int 2 and sixteen strings.
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchAssetsBean> {
            override fun createFromParcel(parcel: Parcel): SearchAssetsBean {
                val count = parcel.readString()!!
                val size = parcel.readInt()
                // The list is presized to the count read from the parcel, and the loop reads
                // exactly that many entries.
                val list = ArrayList<ListBean>(size)
                for (i in 0 until size) {
                    list.add(ListBean.CREATOR.createFromParcel(parcel))
                }
                return SearchAssetsBean(count, list)
            }
            override fun newArray(size: Int): Array<SearchAssetsBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class ListBean(val company: String = "",
                        @SerializedName("create_time")
                        val createTime: String = "",
                        val creator: String = "",
                        val desc: String = "",
                        @SerializedName("is_contact")
                        val isContact: String = "",
                        @SerializedName("is_valid")
                        val isValid: String = "",
                        @SerializedName(value = "listing_status", alternate = ["attribute"])
                        val listingStatus: String = "",
                        val ticket: String = ""): Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the eight fields in constructor order, which createFromParcel relies on
            // because it passes the reads positionally.
            parcel.writeString(company)
            parcel.writeString(createTime)
            parcel.writeString(creator)
            parcel.writeString(desc)
            parcel.writeString(isContact)
            parcel.writeString(isValid)
            parcel.writeString(listingStatus)
            parcel.writeString(ticket)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListBean> {
                override fun createFromParcel(parcel: Parcel): ListBean {
                    // Reads are positional: the first string becomes company and the eighth
                    // becomes ticket, and !! throws if any string read back is null.
                    return ListBean(
                            parcel.readString()!!,
                            parcel.readString()!!,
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
}
