/*
 * Holds one attachment's id, link and title for a request body, with Gson naming the id annex_id,
 * and moves it through a Parcel as three strings in a fixed order.
 */
package com.mitazo.help.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 附件
 */
data class AnnexArg(
    /**
     * 附件id
     */
    @SerializedName("annex_id")
    var annexId: String = "",
    /**
     * 附件地址
     */
    var link: String = "",
    /**
     * 附件标题
     */
    var title: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnexArg> = object : Parcelable.Creator<AnnexArg> {


            // Reads the strings back in the order they were written: annexId, link, title; a null
            // read fails the !! assertion.
            override fun createFromParcel(dest: Parcel): AnnexArg =
                AnnexArg(dest.readString()!!, dest.readString()!!, dest.readString()!!)


            override fun newArray(size: Int): Array<AnnexArg?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(annexId)
        writeString(link)
        writeString(title)
    }
}
