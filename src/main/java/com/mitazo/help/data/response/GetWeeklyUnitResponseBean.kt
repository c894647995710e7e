/*
 * Describes a JSON array of unit entries that Gson can read straight into a list, each entry
 * carrying five string fields and able to travel between Android components as a Parcelable.
 * Entries are flattened by writeToParcel and rebuilt by the CREATOR, which must read the fields in
 * the same order they were written.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Extends ArrayList so a top-level JSON array maps to this type without a wrapper object.
 */
class GetWeeklyUnitResponseBean : ArrayList<GetWeeklyUnitResponseBean.GetWeeklyUnitResponseBeanItem>(){
    data class GetWeeklyUnitResponseBeanItem(
        @SerializedName("unit_id")
        val unitId: String = "",
        val name: String = "",
        val ticket: String = "",
        val icon: String = "",
        @SerializedName("unit_type")
        val unitType: String = ""
    ): Parcelable {



        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(unitId)
            dest.writeString(name)
            dest.writeString(ticket)
            dest.writeString(icon)
            dest.writeString(unitType)
        }

        class Creator: Parcelable.Creator<GetWeeklyUnitResponseBeanItem> {
            /**
             * Reads strings back in write order (unitId, name, ticket, icon, unitType); swapping
             * two reads would silently swap those values.
             */
            override fun createFromParcel(parcel: Parcel): GetWeeklyUnitResponseBeanItem {
                return GetWeeklyUnitResponseBeanItem(
                    unitId = parcel.readString()!!,
                    name =  parcel.readString()!!,
                    ticket =  parcel.readString()!!,
                    icon =  parcel.readString()!!,
                    unitType =  parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GetWeeklyUnitResponseBeanItem?> {
               return size.let { Array(it){null} }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GetWeeklyUnitResponseBeanItem> = Creator()
        }
    }
}
