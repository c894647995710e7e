/*
 * Holds eleven string fields parsed from JSON, where Gson's SerializedName maps the keys org_id,
 * is_show, gen_id and is_ka onto camelCase properties, and copies them across an Android Parcel.
 * writeToParcel writes every field in declaration order, and the Parcel constructor reads them
 * back by position. Adding, removing or reordering a field therefore means changing both methods
 * in step.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetOrgInfoResponseBean(
    @SerializedName("org_id")
    val orgId: String = "",
    val icon: String = "",
    val name: String = "",
    val type: String = "",
    val round: String = "",
    val scope: String = "",
    val ticket: String = "",
    val desc: String = "",
    @SerializedName("is_show")
    val isShow: String = "",
    @SerializedName("gen_id")
    val genId: String = "",
    @SerializedName("is_ka")
    val isKa: String = ""
) : Parcelable {
    /**
     * Arguments bind by position, so the eleventh read goes to isKa; a mismatch in count with
     * writeToParcel shifts every later value, and the !! throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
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

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(orgId)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(round)
        parcel.writeString(scope)
        parcel.writeString(ticket)
        parcel.writeString(desc)
        parcel.writeString(this.isShow)
        parcel.writeString(genId)
        parcel.writeString(this.isKa)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetOrgInfoResponseBean> {
        override fun createFromParcel(parcel: Parcel) =
            GetOrgInfoResponseBean(parcel)

        override fun newArray(size: Int): Array<GetOrgInfoResponseBean?> =
            arrayOfNulls(size)
    }
}
