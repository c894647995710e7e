/*
 * Models a response whose top level is a JSON array of team entries. Extending ArrayList lets Gson
 * fill the list directly. Only the items implement Parcelable; the list type itself does not. Each
 * item writes four strings and reads them back in the same order.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GetKaTeamResponseBean : ArrayList<GetKaTeamResponseBean.GetKaTeamResponseBeanItem>() {
    data class GetKaTeamResponseBeanItem(
            val name: String = "",
            @SerializedName("adm_uid")
            val admUid: String = "",
            @SerializedName("org_id")
            val orgId: String = "",
            @SerializedName("is_leader")
            val isLeader: String = ""
    ) : Parcelable {
        /**
         * Reads four strings in declaration order, matching writeToParcel; a null read throws on
         * `!!`.
         */
        constructor(source: Parcel) : this(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun describeContents() = 0

        /**
         * Write order is the parcel layout the Parcel constructor depends on.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(name)
            writeString(admUid)
            writeString(orgId)
            writeString(isLeader)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GetKaTeamResponseBeanItem> = object : Parcelable.Creator<GetKaTeamResponseBeanItem> {
                override fun createFromParcel(source: Parcel): GetKaTeamResponseBeanItem = GetKaTeamResponseBeanItem(source)
                override fun newArray(size: Int): Array<GetKaTeamResponseBeanItem?> = arrayOfNulls(size)
            }
        }
    }
}
