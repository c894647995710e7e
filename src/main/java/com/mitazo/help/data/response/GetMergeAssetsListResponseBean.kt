/*
 * Holds a list response, a count string plus entries with ten string fields whose JSON keys are
 * mapped through Gson's SerializedName, and lets it move between Android components as a
 * Parcelable. Each class writes its fields in a fixed order in writeToParcel, and its private
 * Parcel constructor reads them back in the same order. The outer bean writes the list size before
 * the entries, so reading knows how many ListBean records to rebuild through ListBean.CREATOR.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetMergeAssetsListResponseBean(
    val count: String = "",
    val list: List<ListBean> = emptyList()
) : Parcelable {
    /**
     * Reads count, then the size written by writeToParcel, then exactly that many ListBean
     * records; a size of 2 consumes two blocks of ten strings each. The !! throws if a null string
     * was read.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt().let { size ->
            ArrayList<ListBean>(size).apply {
                repeat(size) { add(ListBean.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(count)
        // The size has to come before the entries because the reading constructor uses it to know
        // where the list ends in the parcel.
        writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(this, flags)
        }
    }

    data class ListBean(
        @SerializedName("assets_id")
        val assetsId: String = "",
        val company: String = "",
        @SerializedName("create_time")
        val createTime: String = "",
        val desc: String = "",
        @SerializedName("is_contact")
        val isContact: String = "",
        @SerializedName("is_important")
        val isImportant: String = "",
        @SerializedName("is_valid")
        val isValid: String = "",
        @SerializedName("listing_status")
        val listingStatus: String = "",
        val receptor: String = "",
        val ticket: String = ""
    ) : Parcelable {
        /**
         * The argument order matches the write order in writeToParcel, so reordering either side
         * shifts every field into the wrong property.
         */
        private constructor(source: Parcel) : this(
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

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(assetsId)
            writeString(company)
            writeString(createTime)
            writeString(desc)
            writeString(isContact)
            writeString(isImportant)
            writeString(isValid)
            writeString(listingStatus)
            writeString(receptor)
            writeString(ticket)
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
        val CREATOR: Parcelable.Creator<GetMergeAssetsListResponseBean> = object : Parcelable.Creator<GetMergeAssetsListResponseBean> {
            override fun createFromParcel(source: Parcel): GetMergeAssetsListResponseBean = GetMergeAssetsListResponseBean(source)
            override fun newArray(size: Int): Array<GetMergeAssetsListResponseBean?> = arrayOfNulls(size)
        }
    }
}
