/*
 * Holds the weekly_id string from a save response and parcels it as one string, with writeToParcel
 * and the Creator agreeing on that single field.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveWeeklyV2ResponseBean(
    @SerializedName("weekly_id")
    val weeklyId: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(weeklyId)
    }

    class Creator: Parcelable.Creator<SaveWeeklyV2ResponseBean> {
        override fun createFromParcel(parcel: Parcel): SaveWeeklyV2ResponseBean {
            // Rebuilds the bean from the one string that writeToParcel wrote, so the parcel must
            // be positioned at that string when this is called.
            return SaveWeeklyV2ResponseBean(
                weeklyId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveWeeklyV2ResponseBean?> {
            return size.let { Array(it){null} }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveWeeklyV2ResponseBean> = Creator()
    }
}
