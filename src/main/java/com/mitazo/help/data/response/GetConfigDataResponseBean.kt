/*
 * Holds watermark config values: an id, an opacity kept as a string, and a list of option strings.
 * Gson fills them from snake_case JSON keys, and they are parceled field by field in declaration
 * order.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetConfigDataResponseBean(
        @SerializedName(value = "config_id")
        val configId: String = "",
        @SerializedName(value = "wmk_opacity")
        val wmkOpacity: String = "",
        @SerializedName(value = "wmk_options")
        val wmkOptions: List<String> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(configId)
        writeString(wmkOpacity)
        // Pairs with createStringArrayList in the creator, which rebuilds the options as a new
        // ArrayList.
        writeStringList(wmkOptions)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetConfigDataResponseBean> {
        override fun createFromParcel(parcel: Parcel) = GetConfigDataResponseBean(parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<GetConfigDataResponseBean?> = arrayOfNulls(size)
    }
}
