/*
 * Wraps the demand_id string returned after a save and parcels it as one string, which the nested
 * Creator reads back through the CREATOR field that Android looks up by name.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveMergeDemandResponseBean(
    @SerializedName("demand_id")
    val demandId: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(demandId)
    }

    class Creator : Parcelable.Creator<SaveMergeDemandResponseBean> {
        override fun createFromParcel(parcel: Parcel): SaveMergeDemandResponseBean {
            return SaveMergeDemandResponseBean(
                demandId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveMergeDemandResponseBean?> {
            return size.let { Array(it){null} }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveMergeDemandResponseBean> = Creator()
    }
}
