/*
 * Holds a member list that is parceled like the agency list: a count, then seven strings per
 * member in declaration order. Each ListBean also extends BaseIndexPinyinBean and hands it the
 * member name through getTarget, so the index base class works from the name.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class GetCcMemberResponseBean(
        val list: List<ListBean> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The count comes first, so a list of 2 writes 2 followed by 14 strings.
        writeInt(list.size)
        list.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetCcMemberResponseBean> {
        override fun createFromParcel(parcel: Parcel) = GetCcMemberResponseBean(mutableListOf<ListBean>().apply { repeat(parcel.readInt()) { add(ListBean.CREATOR.createFromParcel(parcel)) } })

        override fun newArray(size: Int): Array<GetCcMemberResponseBean?> = arrayOfNulls(size)
    }

    data class ListBean(
            val name: String = "",
            val icon: String = "",
            val uid: String = "",
            @SerializedName("user_uid")
            val userUid: String = "",
            val team: String = "",
            val department: String = "",
            val title: String = ""
    ) : BaseIndexPinyinBean(), Parcelable {

        /**
         * The name is the text the pinyin index base class works from; a missing name gives it the
         * empty default.
         */
        override fun getTarget() = name

        /**
         * Only the seven constructor properties are written, so no state kept by
         * BaseIndexPinyinBean is restored by createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(name)
            writeString(icon)
            writeString(uid)
            writeString(userUid)
            writeString(team)
            writeString(department)
            writeString(title)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ListBean> {
            /**
             * Arguments are read in the order writeToParcel wrote them, so user_uid arrives as the
             * fourth string.
             */
            override fun createFromParcel(parcel: Parcel) = ListBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ListBean?> = arrayOfNulls(size)
        }
    }
}
