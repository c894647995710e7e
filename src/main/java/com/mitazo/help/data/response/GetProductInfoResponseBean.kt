/*
 * Holds one product's details, deserialized from JSON by Gson and writable to an Android Parcel.
 * All twelve fields are strings, and writeToParcel and createFromParcel handle them by position in
 * the same order.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetProductInfoResponseBean(
    @SerializedName("product_id")
    val productId: String ="",
    val name: String ="",
    val alias: String ="",
    val ticket: String ="",
    val icon: String ="",
    val business: String ="",
    val scope: String ="",
    @SerializedName("sub_scope")
    val subScope: String ="",
    val desc: String ="",
    @SerializedName("is_show")
    val isShow: String ="",
    @SerializedName("gen_id")
    val genId: String ="",
    @SerializedName("is_exec")
    val isExec: String =""
): Parcelable {

    /**
     * Fields are written in constructor order. Adding or reordering a field needs the same change
     * in createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(alias)
        parcel.writeString(ticket)
        parcel.writeString(icon)
        parcel.writeString(business)
        parcel.writeString(scope)
        parcel.writeString(subScope)
        parcel.writeString(desc)
        parcel.writeString(isShow)
        parcel.writeString(genId)
        parcel.writeString(isExec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetProductInfoResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetProductInfoResponseBean {
            // Arguments are read by position in the order writeToParcel wrote them. Each is
            // asserted non-null, so a null in any slot throws NullPointerException.
            return GetProductInfoResponseBean(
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
                    parcel.readString()!!)
        }

        /**
         * The framework uses this when unparceling arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<GetProductInfoResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
