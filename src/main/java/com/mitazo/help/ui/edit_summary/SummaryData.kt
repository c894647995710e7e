/*
 * Holds the identifiers for opening a meeting summary and moves them between Android components as
 * a Parcelable. The parcel is written field by field in declaration order, and the companion
 * CREATOR reads the fields back in that same order.
 */
package com.mitazo.help.ui.edit_summary

import android.os.Parcel
import android.os.Parcelable

data class SummaryData(
        val muid:String,
        var sumId:String,
        val preview:Int=0,//是否从预览进来
        val userUid:String?=null,
        val planId:String?=null,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, because Parcel
     * stores values by position and not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(muid)
        dest.writeString(sumId)
        dest.writeInt(preview)
        dest.writeString(userUid)
        dest.writeString(planId)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryData> = object : Parcelable.Creator<SummaryData> {
            override fun createFromParcel(parcel: Parcel): SummaryData {
                // Both muid and sumId are read with a non-null assertion, so a parcel that wrote
                // null for either of them throws on reading.
                return SummaryData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SummaryData?> {
                return arrayOfNulls(size)
            }
        }

    }

}
