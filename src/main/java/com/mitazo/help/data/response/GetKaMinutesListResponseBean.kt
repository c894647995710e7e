/*
 * Holds a list response parsed by Gson and lets it travel between Android components as a
 * Parcelable. Gson fills each ListBean by matching the JSON keys named in SerializedName, and
 * fills count from the key of the same name. When parcelled, the outer bean writes the list size,
 * then each ListBean's fields, then count. The reading constructors must consume values in exactly
 * that order.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetKaMinutesListResponseBean(
    val list: List<ListBean> = emptyList(),
    /**
     * 记录数
     */
    val count: String = ""
) : Parcelable {
    /**
     * Reads in the order writeToParcel wrote: an Int size, then that many records through
     * ListBean.CREATOR, then count. For example, a leading 2 produces a two-element list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ListBean.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // element count followed by each element's own fields
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
        // count is written after every element, so the reading constructor must also read it last.
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        // Zero means no special objects such as file descriptors are flattened into the parcel.
        return 0
    }

    /**
     * Android recreates parcelled instances through the companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GetKaMinutesListResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetKaMinutesListResponseBean {
            return GetKaMinutesListResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<GetKaMinutesListResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Without the SerializedName annotations, Gson would look for keys such as planId instead of
     * plan_id.
     */
    data class ListBean(
        @SerializedName("plan_id")
        val planId: String = "",
        val subject: String = "",
        @SerializedName("visit_time")
        val visitTime: String = "",
        @SerializedName("sum_id")
        val sumId: String = "",
        @SerializedName("a_name")
        val aName: String = "",
        @SerializedName("a_icon")
        val aIcon: String = "",
        @SerializedName("a_ticket")
        val aTicket: String = "",
        @SerializedName("p_name")
        val pName: String = "",
        @SerializedName("p_icon")
        val pIcon: String = "",
        @SerializedName("p_ticket")
        val pTicket: String = "",
        val name: String = "",
        @SerializedName("user_uid")
        val userUid: String = "",
        val title: String = "",
        @SerializedName("create_time")
        val createTime: String = ""
    ) : Parcelable {
        /**
         * Reads fourteen strings by position, matching the write order in writeToParcel. Adding,
         * removing or reordering a field needs the same change in both places.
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
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(planId)
            parcel.writeString(subject)
            parcel.writeString(visitTime)
            parcel.writeString(sumId)
            parcel.writeString(aName)
            parcel.writeString(aIcon)
            parcel.writeString(aTicket)
            parcel.writeString(pName)
            parcel.writeString(pIcon)
            parcel.writeString(pTicket)
            parcel.writeString(name)
            parcel.writeString(userUid)
            parcel.writeString(title)
            parcel.writeString(createTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                return ListBean(parcel)
            }

            /**
             * The array starts with every slot null, as the nullable element type allows.
             */
            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
