/*
 * Holds one demand record decoded by Gson, whose SerializedName annotations map snake_case JSON
 * keys onto these fields, and lets it travel between Android components as a Parcelable.
 * writeToParcel writes every field in declaration order, and Creator reads them back in that same
 * order into the positional constructor. Any change to the field order must be made in both places
 * together.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.mitazo.help.data.request.AnnexArg
import com.mitazo.help.data.request.AtlasArg
import com.google.gson.annotations.SerializedName

/**
 * Every field has an empty or zero default, so a missing JSON key or a no-argument construction
 * still yields a usable object.
 */
data class GetMergeDemandFindResponseBean(
    @SerializedName("agency_id")
    val agencyId:String = "",
    @SerializedName("annex_args")
    val annexArgs:ArrayList<AnnexArg> = arrayListOf(),
    @SerializedName("atlas_args")
    val atlasArgs: ArrayList<ArrayList<AtlasArg>> = arrayListOf(),
    val attribute: ArrayList<String> = arrayListOf(),
    val company:String = "",
    val contact:String = "",
    @SerializedName("cre_uid")
    val creUid:String = "",
    @SerializedName("create_time")
    val createTime:String = "",
    val creator:String = "",
    @SerializedName("demand_id")
    val demandId:String = "",
    val desc:String = "",
    @SerializedName("is_contact")
    val isContact:Int = 0,
    @SerializedName("is_important")
    val isImportant:Int = 0,
    @SerializedName("is_valid")
    val isValid:Int = 0,
    val position:String = "",
    @SerializedName("rec_uid")
    val recUid:String = "",
    val receptor:String = "",
    val source:Int = 0,
    val ticket:String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agencyId)
        // Lists are written as a count followed by each item; AnnexArg writes itself here and is
        // rebuilt by AnnexArg.CREATOR in createFromParcel.
        parcel.writeInt(annexArgs.size)
        for (arg in annexArgs) {
            arg.writeToParcel(parcel, flags)
        }
        // Each inner list is written as its size followed by its items
        parcel.writeInt(atlasArgs.size)
        // For example, atlasArgs [[a, b], [c]] is written as 2, 2, a, b, 1, c.
        for (list in atlasArgs) {
            parcel.writeInt(list.size)
            for (arg in list) {
                arg.writeToParcel(parcel, flags)
            }
        }
        // This pairs with createStringArrayList on the read side, which comes right after the
        // nested atlas lists.
        parcel.writeStringList(attribute)
        parcel.writeString(company)
        parcel.writeString(contact)
        parcel.writeString(creUid)
        parcel.writeString(createTime)
        parcel.writeString(creator)
        parcel.writeString(demandId)
        parcel.writeString(desc)
        parcel.writeInt(isContact)
        parcel.writeInt(isImportant)
        parcel.writeInt(isValid)
        parcel.writeString(position)
        parcel.writeString(recUid)
        parcel.writeString(receptor)
        parcel.writeInt(source)
        parcel.writeString(ticket)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetMergeDemandFindResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetMergeDemandFindResponseBean {
            // The values are passed by position, so each read must sit at the same index as its
            // matching write. A misplaced read shifts every later field. The !! on readString
            // throws if the parcel holds a null string at that position.
            return GetMergeDemandFindResponseBean(
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<AnnexArg>(size).apply {
                        repeat(size) { add(AnnexArg.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<ArrayList<AtlasArg>>(size).apply {
                        repeat(size) {
                            // The size of each inner list is read just before its items, matching
                            // the write loop.
                            val innerSize = parcel.readInt()
                            add(ArrayList<AtlasArg>(innerSize).apply {
                                repeat(innerSize) { add(AtlasArg.CREATOR.createFromParcel(parcel)) }
                            })
                        }
                    }
                },
                parcel.createStringArrayList() as ArrayList<String>,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetMergeDemandFindResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetMergeDemandFindResponseBean> = Creator()
    }
}
