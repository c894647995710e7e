/*
 * Holds one person record parsed by Gson, where @SerializedName maps snake_case JSON keys to
 * camelCase properties and every field defaults to an empty string. It is made Parcelable by hand.
 * writeToParcel writes all twelve strings in constructor order, and Creator.createFromParcel reads
 * them back by position, so the two sequences must stay aligned.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetPersonResponseBean(
    val alias: String = "",
    @SerializedName("cre_uid")
    val creUid: String = "",
    val desc: String = "",
    @SerializedName("gen_id")
    val genId: String = "",
    val icon: String = "",
    @SerializedName("is_leave")
    val isLeave: String = "",
    val name: String = "",
    @SerializedName("person_id")
    val personId: String = "",
    val position: String = "",
    val ticket: String = "",
    val type: String = "",
    val unit: String = ""
) : Parcelable {

    /**
     * Keep this order identical to the constructor parameter order, because the reader passes
     * values positionally; swapping two lines here swaps two fields on reading without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(creUid)
        parcel.writeString(desc)
        parcel.writeString(genId)
        parcel.writeString(icon)
        parcel.writeString(isLeave)
        parcel.writeString(name)
        parcel.writeString(personId)
        parcel.writeString(position)
        parcel.writeString(ticket)
        parcel.writeString(type)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetPersonResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetPersonResponseBean {
            // The twelve reads map one to one onto constructor parameters, alias first and unit
            // last, and each !! throws NullPointerException if the parcel holds a null string at
            // that position.
            return GetPersonResponseBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetPersonResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPersonResponseBean> = Creator()
    }

}
