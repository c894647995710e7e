/*
 * Holds the assets_id string from a save response and lets it be passed as a Parcelable:
 * writeToParcel stores that single string and the CREATOR reads it back.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveMergeAssetsResponseBean(
    @SerializedName("assets_id")
    val assetsId: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetsId)
    }

    class Creator: Parcelable.Creator<SaveMergeAssetsResponseBean> {
        override fun createFromParcel(parcel: Parcel): SaveMergeAssetsResponseBean {
            return SaveMergeAssetsResponseBean(
                assetsId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveMergeAssetsResponseBean?> {
           // Returns an all-null array of the requested length, so a size of 3 gives three null
           // slots for the caller to fill.
           return size.let { Array(it){null} }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveMergeAssetsResponseBean> = Creator()
    }
}
