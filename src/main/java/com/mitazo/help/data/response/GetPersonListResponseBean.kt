/*
 * Holds a person-list response whose JSON keys are mapped by Gson's SerializedName, and makes it
 * Parcelable so it can travel in a Bundle or Intent. The outer bean wraps a list of ListBean
 * entries. Each entry carries string fields, a nested list of WorkExpArr work-experience records,
 * a string contact list and an itemType. Every writeToParcel lays its fields down in a fixed
 * order, and the matching CREATOR reads them back in that same order, so each pair must change
 * together. Nested lists go into the parcel as a count followed by each element's own block.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class GetPersonListResponseBean(val list: List<ListBean> = listOf()) :Parcelable {

    /**
     * Every parameter has a default, so an entry built without arguments has empty strings and
     * lists. itemType comes from MultiItemEntity and selects the view type in a multi-type list
     * adapter.
     */
    data class ListBean(
        @SerializedName("person_id") val personId: String = "",
        val name: String = "",
        val icon: String = "",
        val ticket: String = "",
        val type: String = "",
        val phone: String = "",
        val level: String = "",
        val email:String="",
        @SerializedName("gen_id") val genId:String="",
        val desc: String = "",
        @SerializedName("work_exp_arr") val workExpArr: List<WorkExpArr> = listOf(),
        @SerializedName("contact_arr")val contactArr: List<String> = listOf(),
        @SerializedName("is_sm") val isSm: String = "",
        override val itemType: Int=0
    ) :Parcelable, MultiItemEntity {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(personId)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(ticket)
            parcel.writeString(type)
            parcel.writeString(phone)
            parcel.writeString(level)
            parcel.writeString(email)
            parcel.writeString(genId)
            parcel.writeString(desc)
            // Work entries are written as their count and then each entry's seven strings inline.
            // createFromParcel reads this count before looping, so the count must be written
            // first.
            parcel.writeInt(workExpArr.size)
            for (arr in workExpArr){
                arr.writeToParcel(parcel,flags)
            }
            parcel.writeStringList(contactArr)
            parcel.writeString(isSm)
            parcel.writeInt(itemType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel):ListBean {
                // Arguments are read positionally in exact write order. Each readString is
                // asserted non-null, so a null string written above would make this throw.
                return ListBean(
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
                    mutableListOf<WorkExpArr>().apply {
                        // For example, with 3 work entries the reader takes the int 3 and then
                        // three consecutive seven-string blocks.
                        val size=parcel.readInt()
                        for (i in 0 until size){
                            add(WorkExpArr.createFromParcel(parcel))
                        }
                    },
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }


        data class WorkExpArr(
            @SerializedName("exp_id")val expId: String="",
            @SerializedName("person_id") val  personId: String="",
            val unit: String="",
            @SerializedName("unit_id")val unitId: String="",
            @SerializedName("unit_type") val unitType: String="",
            val position: String="",
            @SerializedName("is_show") val isShow: String=""
        ):Parcelable{
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(expId)
                parcel.writeString(personId)
                parcel.writeString(unit)
                parcel.writeString(unitId)
                parcel.writeString(unitType)
                parcel.writeString(position)
                parcel.writeString(isShow)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * ListBean calls this creator directly, and no class information is written, so
             * reading depends only on the seven-string order.
             */
            companion object CREATOR : Parcelable.Creator<WorkExpArr> {
                override fun createFromParcel(parcel: Parcel):WorkExpArr {
                    return WorkExpArr(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<WorkExpArr?> {
                    return arrayOfNulls(size)
                }
            }

        }


    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two people are written as the int 2, then the first person's full block,
        // then the second's.
        parcel.writeInt(list.size)
        for (bean in list){
            bean.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPersonListResponseBean> {
        override fun createFromParcel(parcel: Parcel):GetPersonListResponseBean {
            return GetPersonListResponseBean(
                mutableListOf<ListBean>().apply {
                    // This mirrors writeToParcel, reading the person count and then one ListBean
                    // block per person.
                    val size=parcel.readInt()
                    for (i in 0 until size){
                        add(ListBean.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GetPersonListResponseBean?> {
            return arrayOfNulls(size)
        }
    }

}
