/*
 * Carries a server response that Gson builds from JSON, with @SerializedName mapping snake_case
 * keys, and lets it pass between Android components as a Parcelable. The top-level bean holds four
 * strings plus two lists of nested ReceiveArg and CustomerArg items, which also serve as
 * MultiItemEntity rows for a multi-type list adapter. Each class writes its fields in
 * writeToParcel and rebuilds them in its Creator, which must read the same fields in the same
 * order. The parent writes nested items inline, each list preceded by its element count, so the
 * parent Creator reads a count and then that many items through the child CREATOR.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class GetSumDataResponseBean(
    val muid: String = "",
    @SerializedName("writer_uid") val writerUid: String = "",
    val content: String = "",
    val title: String = "",
    @SerializedName("receive_args") val receiveArgs: List<ReceiveArg> = ArrayList(),
    @SerializedName("customer_args") val customerArgs: List<CustomerArg> = ArrayList()
) : Parcelable {

    /**
     * The four header strings go first and the two lists follow, the exact sequence the Creator
     * below reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(muid)
        dest.writeString(writerUid)
        dest.writeString(content)
        dest.writeString(title)
        // The Creator reads this size back as its loop count; two receive args produce the int 2
        // followed by two blocks of three strings and two ints.
        dest.writeInt(receiveArgs.size)
        receiveArgs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(customerArgs.size)
        customerArgs.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ReceiveArg(
        val name: String = "",
        val icon: String = "",
        @SerializedName("receive_uid") val receiveUid: String = "",
        var sign: Int = -1,
        override val itemType: Int = 0
    ) :
        Parcelable, MultiItemEntity {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(icon)
            dest.writeString(receiveUid)
            dest.writeInt(sign)
            dest.writeInt(itemType)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ReceiveArg> {
            /**
             * Reads name, icon, receiveUid, sign and itemType in the order writeToParcel wrote
             * them; changing the order on either side would shift every later field in the parcel.
             * The !! assertions match writeToParcel, which writes only non-null String properties.
             */
            override fun createFromParcel(parcel: Parcel): ReceiveArg {
                return ReceiveArg(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReceiveArg?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReceiveArg> = Creator()
        }
    }

    data class CustomerArg(
        @SerializedName("person_id") val personId: String = "",
        val name: String = "",
        val icon: String = "",
        val unit: String = "",
        @SerializedName("unit_id") val unitId: String = "",
        @SerializedName("unit_type") val unitType: String = "",
        override val itemType: Int = 0

    ) : Parcelable, MultiItemEntity {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(personId)
            dest.writeString(name)
            dest.writeString(icon)
            dest.writeString(unit)
            dest.writeString(unitId)
            dest.writeString(unitType)
            dest.writeInt(itemType)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CustomerArg> {
            /**
             * Reads six strings and then itemType, mirroring CustomerArg.writeToParcel field for
             * field.
             */
            override fun createFromParcel(parcel: Parcel): CustomerArg {
                return CustomerArg(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CustomerArg?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CustomerArg> = Creator()
        }
    }

    class Creator : Parcelable.Creator<GetSumDataResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetSumDataResponseBean {
            val muid = parcel.readString()
            val writerUid = parcel.readString()
            val content = parcel.readString()
            val title = parcel.readString()
            val receiveCount = parcel.readInt()
            // Presizes the list to the written count and then reads exactly that many items, so
            // the read position lands on the customer count written after them.
            val receiveArgs = ArrayList<ReceiveArg>(receiveCount).apply {
                repeat(receiveCount) {
                    add(ReceiveArg.CREATOR.createFromParcel(parcel))
                }
            }
            val customerCount = parcel.readInt()
            val customerArgs = ArrayList<CustomerArg>(customerCount).apply {
                repeat(customerCount) {
                    add(CustomerArg.CREATOR.createFromParcel(parcel))
                }
            }
            return GetSumDataResponseBean(muid!!, writerUid!!, content!!, title!!, receiveArgs, customerArgs)
        }

        override fun newArray(size: Int): Array<GetSumDataResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSumDataResponseBean> = Creator()
    }

}
