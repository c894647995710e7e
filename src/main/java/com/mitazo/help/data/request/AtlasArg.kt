/*
 * Holds a tag's name and id for a request body, with Gson naming the id tag_id, and moves it
 * through a Parcel as two strings.
 */
package com.mitazo.help.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 标签
 */
data class AtlasArg(
    /**
     * 标签名称
     */
    var tag: String = "",
    /**
     * 标签id
     */
    @SerializedName("tag_id") val tagId: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtlasArg> = object : Parcelable.Creator<AtlasArg> {


            // Reads tag, then tagId, matching writeToParcel; swapping the order on either side
            // would swap the two values.
            override fun createFromParcel(parcel: Parcel): AtlasArg =
                AtlasArg(parcel.readString()!!, parcel.readString()!!)


            override fun newArray(size: Int): Array<AtlasArg?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tag)
        writeString(tagId)
    }
}
