/*
 * Holds a list response of team members, each with nested contact records, and passes it between
 * Android components through a Parcel. Serialization is written by hand: each level's
 * writeToParcel writes its fields in a fixed order, nested lists go out as a count followed by
 * each element, and each Creator reads them back in exactly that order. Gson maps snake_case JSON
 * keys onto fields through SerializedName. SmartTable and SmartColumn on ContactArr choose which
 * contact fields become table columns. A new field must go in at the same position in both
 * writeToParcel and createFromParcel, or every later read is shifted.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable
import com.google.gson.annotations.SerializedName

data class GetOrgTeamResponseBean(
        //列表数据
        val list: List<ListBean> = listOf(),
        val count: String = ""
) : Parcelable{
    class Creator : Parcelable.Creator<GetOrgTeamResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetOrgTeamResponseBean {
            // Reads the element count that writeToParcel wrote first, then exactly that many
            // ListBean records; count is read only after all of them, matching the write order.
            val size = parcel.readInt()
            val list = ArrayList<ListBean>(size)
            for (i in 0 until size) {
                list.add(ListBean.CREATOR.createFromParcel(parcel))
            }
            return GetOrgTeamResponseBean(
                    list,
                    parcel.readString()!!
            )
        }

        /**
         * Array form used by the Parcelable framework; slots start as null.
         */
        override fun newArray(size: Int): Array<GetOrgTeamResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOrgTeamResponseBean> = Creator()
    }

    /**
     * Zero means no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With an empty list only the 0 is written, and the reader's loop then runs zero times.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(count)
    }

    /**
     * All constructor parameters have defaults, so Kotlin emits a no-arg constructor; Gson then
     * leaves any key missing from the JSON at its default, usually an empty string.
     */
    data class ListBean(
            val name: String = "",
            @SerializedName("person_id")
            val personId: String = "",
            val icon: String = "",
            val ticket: String = "",
            val unit: String = "",
            @SerializedName("unit_id")
            val unitId: String = "",
            @SerializedName("unit_type")
            val unitType: String = "",
            val position: String = "",
            @SerializedName("is_show")
            val isShow: String = "",
            val desc: String = "",
            @SerializedName("contact_arr")
            var contactArr: ArrayList<ContactArr> = arrayListOf()
    ) : Parcelable {
        class Creator : Parcelable.Creator<ListBean> {

            /**
             * The ten strings are read in the same order writeToParcel writes them, from name
             * through desc; swapping two reads would silently exchange their values.
             */
            override fun createFromParcel(parcel: Parcel): ListBean {
                val name = parcel.readString()!!
                val personId = parcel.readString()!!
                val icon = parcel.readString()!!
                val ticket = parcel.readString()!!
                val unit = parcel.readString()!!
                val unitId = parcel.readString()!!
                val unitType = parcel.readString()!!
                val position = parcel.readString()!!
                val isShow = parcel.readString()!!
                val desc = parcel.readString()!!
                // The contact list follows the ten strings as a count plus that many ContactArr
                // records, the same scheme the outer list uses.
                val size = parcel.readInt()
                val contactArr = ArrayList<ContactArr>(size)
                for (i in 0 until size) {
                    contactArr.add(ContactArr.CREATOR.createFromParcel(parcel))
                }
                return ListBean(
                        name,
                        personId,
                        icon,
                        ticket,
                        unit,
                        unitId,
                        unitType,
                        position,
                        isShow,
                        desc,
                        contactArr
                )
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListBean> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Mirrors createFromParcel: ten strings in constructor order, then the contact count, then
         * each contact written inline.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(personId)
            dest.writeString(icon)
            dest.writeString(ticket)
            dest.writeString(unit)
            dest.writeString(unitId)
            dest.writeString(unitType)
            dest.writeString(position)
            dest.writeString(isShow)
            dest.writeString(desc)
            dest.writeInt(contactArr.size)
            contactArr.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        /**
         * The SmartColumn ids, not declaration order, number the four columns: name 1, fraction 2,
         * follow 3, lianxi 4. Fields without SmartColumn stay out of the table. lianxi and follow
         * default to fixed labels, so those cells show text even when the JSON omits the keys.
         */
        @SmartTable(name = "联系")
        data class ContactArr(
                @SerializedName("person_id")
                val personId: String = "",
                @SerializedName("user_uid")
                val userUid: String = "",
                @SmartColumn(id = 1, name = "内部负责人")
                val name: String = "",
                val familiar: String = "",
                val decision: String = "",
                @SmartColumn(id = 2, name = "综合价值分")
                val fraction: String = "",
                @SerializedName("latest_time")
                val latestTime: String = "",
                @SmartColumn(id = 4, name = "联系方式")
                val lianxi: String = "获取",
                val contact: String = "",
                @SmartColumn(id = 3, name = "纪要")
                val follow: String = "全部",
                val number: String = ""
        ) : Parcelable {

            class Creator : Parcelable.Creator<ContactArr> {
                override fun createFromParcel(parcel: Parcel): ContactArr {
                    // The arguments are positional and must match both the constructor's parameter
                    // order and writeToParcel, from personId first to number last.
                    return ContactArr(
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

                override fun newArray(size: Int): Array<ContactArr?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ContactArr> = Creator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order must stay the same as the positional reads in
             * Creator.createFromParcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(personId)
                dest.writeString(userUid)
                dest.writeString(name)
                dest.writeString(familiar)
                dest.writeString(decision)
                dest.writeString(fraction)
                dest.writeString(latestTime)
                dest.writeString(lianxi)
                dest.writeString(contact)
                dest.writeString(follow)
                dest.writeString(number)
            }
        }
    }
}
