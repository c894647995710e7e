/*
 * Carries a single note text and its creation time, mapped from the create_time JSON key. Both
 * values are parcelled as two plain strings.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetNoteDataResponseBean(
    val note: String = "",
    @SerializedName("create_time") val createTime: String = ""
) : Parcelable {
    /**
     * Reads note before createTime, the order writeToParcel uses. Swapping either side would
     * exchange the two values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(note)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetNoteDataResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetNoteDataResponseBean {
            return GetNoteDataResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<GetNoteDataResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
