/*
 * Carries the sum_id string from a save response: Gson fills it from JSON, and the Parcelable
 * methods copy it as a single string into and out of a Parcel.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveSumDataResponseBean(
    @SerializedName("sum_id")
    val sumId: String = ""
): Parcelable {
    /**
     * Returns 0 because only one string is written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sumId)
    }

    class Creator: Parcelable.Creator<SaveSumDataResponseBean> {
        override fun createFromParcel(parcel: Parcel): SaveSumDataResponseBean {
            return SaveSumDataResponseBean(
                sumId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveSumDataResponseBean?> {
            return size.let { Array(it){null} }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveSumDataResponseBean> = Creator()
    }
}
