/*
 * Holds one record that Gson builds from JSON, with six text fields and three nested lists, and
 * lets the record travel between Android components as a Parcelable. @SerializedName maps the
 * snake_case JSON keys onto the camelCase properties. writeToParcel writes the six strings, then
 * for each list a count followed by each element's own writeToParcel output. The Parcel
 * constructor reads everything back in that same order, handing each element to the nested
 * CREATOR. CardArg and ReceiveArg also implement MultiItemEntity, so a multi-type adapter can
 * choose a layout from itemType. Any change to field order must be made in both the writer and the
 * reader.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. Gson uses it,
 * which means a key missing from the JSON leaves the default here rather than null.
 */
data class GetMiutesDataResponseBean(
        val muid:String = "",
        @SerializedName(value = "writer_uid")
        val writerUid:String = "",
        val content:String = "",
        val title:String = "",
        val date:String = "",
        val subject:String = "",
        @SerializedName(value = "customer_args")
        var customerArgs:MutableList<CustomerArg> = mutableListOf(),
        @SerializedName(value = "card_args")
        var cardArgs:MutableList<CardArg> = mutableListOf(),
        @SerializedName(value = "receive_args")
        var receiveArgs:MutableList<ReceiveArg> = mutableListOf()
):Parcelable{
        /**
         * The read order must match writeToParcel exactly: six strings, then three count-prefixed
         * lists. The `!!` throws if a string slot holds null. writeToParcel only ever writes
         * non-null Kotlin Strings, so a round trip never hits that.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<CustomerArg>().apply {
                        // The count is read before the elements so the loop knows how many to
                        // consume. For example, a stored count of 2 reads two CustomerArgs of
                        // three strings each. A count of 0 leaves the list empty.
                        val size = parcel.readInt()
                        (0 until size).forEach {
                                this.add(CustomerArg.CREATOR.createFromParcel(parcel))
                        }
                },
                mutableListOf<CardArg>().apply {
                        val size = parcel.readInt()
                        (0 until size).forEach {
                                this.add(CardArg.CREATOR.createFromParcel(parcel))
                        }
                },
                mutableListOf<ReceiveArg>().apply {
                        val size = parcel.readInt()
                        (0 until size).forEach {
                                this.add(ReceiveArg.CREATOR.createFromParcel(parcel))
                        }
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(muid)
                parcel.writeString(writerUid)
                parcel.writeString(content)
                parcel.writeString(title)
                parcel.writeString(date)
                parcel.writeString(subject)
                // The size goes first so the reader can rebuild the list. Element data is written
                // inline with no separators, so each element's own write order determines where
                // the next one starts.
                parcel.writeInt(customerArgs.size)
                customerArgs.forEach { it.writeToParcel(parcel,flags) }
                parcel.writeInt(cardArgs.size)
                cardArgs.forEach { it.writeToParcel(parcel,flags) }
                parcel.writeInt(receiveArgs.size)
                receiveArgs.forEach { it.writeToParcel(parcel,flags) }
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR exposes a static CREATOR field on the class, which is where
         * Android's Parcelable machinery looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<GetMiutesDataResponseBean> {
                override fun createFromParcel(parcel: Parcel): GetMiutesDataResponseBean {
                        return GetMiutesDataResponseBean(parcel)
                }

                /**
                 * Builds a typed array of nulls for the framework to fill when it unparcels
                 * arrays.
                 */
                override fun newArray(size: Int): Array<GetMiutesDataResponseBean?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * One customer entry. It is parceled as three strings in declaration order, and the outer
         * reader relies on that fixed width of three strings per element.
         */
        data class CustomerArg(
                @SerializedName(value = "customer_id")
                var customerId:String = "",
                var name:String = "",
                var unit:String = ""
        ):Parcelable{
                /**
                 * Reads the strings in the order writeToParcel writes them: customerId, name,
                 * unit.
                 */
                constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(customerId)
                        parcel.writeString(name)
                        parcel.writeString(unit)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<CustomerArg> {
                        override fun createFromParcel(parcel: Parcel): CustomerArg {
                                return CustomerArg(parcel)
                        }

                        override fun newArray(size: Int): Array<CustomerArg?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * One card entry. itemType comes from MultiItemEntity and is parceled as the trailing int.
         * When the JSON gives no value it stays 0, so every such card reports type 0 to the
         * adapter.
         */
        data class CardArg(
                @SerializedName(value = "annex_id")
                var annexId:String = "",
                var title:String = "",
                var link:String = "",
                override var itemType: Int = 0
        ):Parcelable, MultiItemEntity{
                /**
                 * Reads three strings followed by one int, the same layout that writeToParcel
                 * produces.
                 */
                constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(annexId)
                        parcel.writeString(title)
                        parcel.writeString(link)
                        parcel.writeInt(itemType)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<CardArg> {
                        override fun createFromParcel(parcel: Parcel): CardArg {
                                return CardArg(parcel)
                        }

                        override fun newArray(size: Int): Array<CardArg?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * One receiver entry. When a key is absent from the JSON, isSelect falls back to 1, isCc
         * to 0 and sign to -1.
         */
        data class ReceiveArg(
                val name:String = "",
                val icon:String = "",
                @SerializedName(value = "role_type")
                var roleType:String = "",
                val type:String = "",
                @SerializedName(value = "is_select")
                var isSelect:Int = 1,
                @SerializedName(value = "is_cc")
                var isCc:Int = 0,
                @SerializedName(value = "receive_uid")
                val receiveUid:String = "",
                var sign:Int = -1,
                override val itemType: Int = 0
        ):Parcelable, MultiItemEntity{
                /**
                 * Reads nine slots in writer order: four strings, two ints, one string
                 * (receiveUid), then two ints (sign and itemType). Swapping any string and int
                 * slot here would misread every later value.
                 */
                constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        parcel.writeString(icon)
                        parcel.writeString(roleType)
                        parcel.writeString(type)
                        parcel.writeInt(isSelect)
                        parcel.writeInt(isCc)
                        // receiveUid sits between the int slots, so the constructor must read a
                        // string at this exact position.
                        parcel.writeString(receiveUid)
                        parcel.writeInt(sign)
                        parcel.writeInt(itemType)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<ReceiveArg> {
                        override fun createFromParcel(parcel: Parcel): ReceiveArg {
                                return ReceiveArg(parcel)
                        }

                        override fun newArray(size: Int): Array<ReceiveArg?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
