/*
 * Holds the contact list returned by the server: a list of items whose fields Gson fills from
 * JSON, with the snake_case keys mapped by SerializedName. Each item is Parcelable so it can be
 * passed between Android components, which makes writeToParcel and createFromParcel depend on the
 * same field order.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** 获取联系人 */
class GetPersonContactResponseBean : ArrayList<GetPersonContactResponseBean.GetPersonContactResponseBeanItem>() {

    data class GetPersonContactResponseBeanItem(
            @SerializedName("cre_uid")
            val creUid: String = "",
            val email: String = "",
            val name: String = "",
            @SerializedName("person_id")
            val personId: String = "",
            val phone: String = "",
            val wechat: String = ""
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Writes the six strings in constructor order; createFromParcel reads them back by
         * position, so reordering or adding a field means changing both methods together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(creUid)
                writeString(email)
                writeString(name)
                writeString(personId)
                writeString(phone)
                writeString(wechat)
            }
        }

        companion object CREATOR : Parcelable.Creator<GetPersonContactResponseBeanItem> {
            /**
             * Each non-null assertion throws if the parcel yields a null string at that position.
             */
            override fun createFromParcel(parcel: Parcel): GetPersonContactResponseBeanItem {
                return GetPersonContactResponseBeanItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            /**
             * Gives the framework empty slots when it rebuilds an array of items from a parcel.
             */
            override fun newArray(size: Int): Array<GetPersonContactResponseBeanItem?> = arrayOfNulls(size)
        }
    }


}
