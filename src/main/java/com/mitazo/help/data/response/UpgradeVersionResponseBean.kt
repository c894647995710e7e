/*
 * Holds the two strings of an upgrade-version response, upgrade and url, both defaulting to empty
 * so Gson can leave them blank. writeToParcel writes them in that order, and the creator reads
 * them back the same way.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

data class UpgradeVersionResponseBean(
    val upgrade: String = "",
    val url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upgrade)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeVersionResponseBean> {
        override fun createFromParcel(parcel: Parcel): UpgradeVersionResponseBean {
            // A null from either read throws through the !! operator instead of producing an empty
            // field.
            return UpgradeVersionResponseBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpgradeVersionResponseBean?> {
            return arrayOfNulls(size)
        }
    }


}
