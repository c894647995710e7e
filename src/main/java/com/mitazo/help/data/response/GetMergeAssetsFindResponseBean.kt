/*
 * A Gson response record that can also be passed between Android components as a Parcelable. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them. Lists go as a
 * count followed by their elements, and the nullable isValid goes as a presence flag followed by
 * its value. Any change to the order on one side must be mirrored on the other.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.mitazo.help.data.request.AnnexArg
import com.mitazo.help.data.request.AtlasArg
import com.google.gson.annotations.SerializedName

data class GetMergeAssetsFindResponseBean(
    @SerializedName("annex_args")
    val annexArgs: ArrayList<AnnexArg> = ArrayList(),
    @SerializedName("assets_id")
    val assetsId: String = "",
    @SerializedName("atlas_args")
    val atlasArgs: ArrayList<ArrayList<AtlasArg>> = ArrayList(),
    val company: String = "",
    @SerializedName("cre_uid")
    val creUid: String = "",
    @SerializedName("create_time")
    val createTime: String = "",
    val creator: String = "",
    val desc: String = "",
    @SerializedName("is_contact")
    val isContact: Int = 0,
    @SerializedName("listing_status")
    val listingStatus: String = "",
    @SerializedName("product_id")
    val productId: String = "",
    @SerializedName("rec_uid")
    val recUid: String = "",
    @SerializedName("is_important")
    val isImportant: Int = 0,
    val receptor: String = "",
    val ticket: String = "",
    val position: String = "",
    val contact: String = "",
    val source: Int = 1,
    @SerializedName("is_valid")
    var isValid: Int? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<AnnexArg>().apply {
            // The count comes first, then each element is read in turn from the same parcel
            // position by AnnexArg's creator.
            repeat(parcel.readInt()) {
                add(AnnexArg.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString() ?: "",
        arrayListOf<ArrayList<AtlasArg>>().apply {
            // For each row the inner count is read and then that many elements; for example
            // [[a,b],[c]] arrives as 2,2,a,b,1,c.
            repeat(parcel.readInt()) {
                add(arrayListOf<AtlasArg>().apply {
                    repeat(parcel.readInt()) {
                        add(AtlasArg.CREATOR.createFromParcel(parcel))
                    }
                })
            }
        },
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt().let { int ->
            if (int == 0) {
                // A flag of 0 means isValid was written as null, so no value follows.
                null
            } else {
                // A flag other than 0 means the next int holds the value.
                parcel.readInt()
            }
        }
    )

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            //集合
            writeInt(annexArgs.size)
            for (item in annexArgs) {
                item.writeToParcel(dest, flags)
            }
            writeString(assetsId)
            writeInt(atlasArgs.size)
            for (item in atlasArgs) {
                writeInt(item.size)
                for (tag in item) {
                    tag.writeToParcel(dest, flags)
                }
            }
            writeString(company)
            writeString(creUid)
            writeString(createTime)
            writeString(creator)
            writeString(desc)
            writeInt(isContact)
            writeString(listingStatus)
            writeString(productId)
            writeString(recUid)
            writeInt(isImportant)
            writeString(receptor)
            writeString(ticket)
            writeString(position)
            writeString(contact)
            writeInt(source)
            // For example isValid=5 writes 1 then 5, while null writes only 0.
            if (isValid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isValid!!)
            }

        }
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GetMergeAssetsFindResponseBean> {
        //从parcel流读取创建对象
        override fun createFromParcel(parcel: Parcel) = GetMergeAssetsFindResponseBean(parcel)

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<GetMergeAssetsFindResponseBean>(size)

    }
}
