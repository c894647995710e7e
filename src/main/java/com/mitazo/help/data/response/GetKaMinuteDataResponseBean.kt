/*
 * Holds a response with three strings and three lists of element types nested in
 * GetMiutesDataResponseBean, mapped from JSON by Gson and made Parcelable. writeToParcel writes
 * the strings, then each list in the order customer, card, receive, as a size followed by the
 * elements' own parcel data. createFromParcel reads everything back in that same order and lets
 * each element type's CREATOR rebuild its items. The lists are mutable, and customerArgs and
 * cardArgs can also be reassigned, so a parcel records whatever the lists hold at the moment it is
 * written.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetKaMinuteDataResponseBean(@SerializedName("organizer_uid")val organizerUid: String = "",
                                       val subject: String = "",
                                       val date: String = "",
                                       @SerializedName("customer_args")var customerArgs: MutableList<GetMiutesDataResponseBean.CustomerArg> = arrayListOf(),
                                       @SerializedName("card_args")var cardArgs: MutableList<GetMiutesDataResponseBean.CardArg> = arrayListOf(),
                                       @SerializedName("receive_args")val receiveArgs: MutableList<GetMiutesDataResponseBean.ReceiveArg> = arrayListOf()) : Parcelable {
    companion object CREATOR: Parcelable.Creator<GetKaMinuteDataResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetKaMinuteDataResponseBean {
            // Inside run the Parcel is the receiver, so readString and readInt act on it, and it
            // is the same object that is passed to the element creators.
            return parcel.run {
                val orgUid = readString()!!
                val subject = readString()!!
                val date = readString()!!
                // Each size is read just before its own elements. For example, if 2 customers and
                // 0 cards were written, the customer loop reads two elements, then cardSize is 0
                // and the card loop is skipped.
                val customerSize = readInt()
                val customerList = arrayListOf<GetMiutesDataResponseBean.CustomerArg>()
                for (i in 0 until customerSize) {
                    customerList.add(GetMiutesDataResponseBean.CustomerArg.CREATOR.createFromParcel(parcel))
                }

                val cardSize = readInt()
                val cardArgList = arrayListOf<GetMiutesDataResponseBean.CardArg>()
                for (i in 0 until cardSize) {
                    cardArgList.add(GetMiutesDataResponseBean.CardArg.CREATOR.createFromParcel(parcel))
                }

                val receiveSize = readInt()
                val receiveArgs = arrayListOf<GetMiutesDataResponseBean.ReceiveArg>()
                for (i in 0 until receiveSize) {
                    receiveArgs.add(GetMiutesDataResponseBean.ReceiveArg.CREATOR.createFromParcel(parcel))
                }

                // The ArrayLists built above satisfy the MutableList constructor parameters.
                GetKaMinuteDataResponseBean(orgUid, subject, date, customerList, cardArgList, receiveArgs)
            }
        }

        override fun newArray(size: Int): Array<GetKaMinuteDataResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside run, plain `this` is the Parcel, so the bean's properties need the labeled this@
        // reference, and passing `this` to the elements hands them the parcel.
        dest.run {
            writeString(this@GetKaMinuteDataResponseBean.organizerUid)
            writeString(this@GetKaMinuteDataResponseBean.subject)
            writeString(this@GetKaMinuteDataResponseBean.date)
            // A size is written before each list because element data has no delimiters, and the
            // reader needs the count to know where one list stops and the next begins.
            writeInt(this@GetKaMinuteDataResponseBean.customerArgs.size)
            for (customerArg in this@GetKaMinuteDataResponseBean.customerArgs) {
                customerArg.writeToParcel(this, flags)
            }

            writeInt(this@GetKaMinuteDataResponseBean.cardArgs.size)
            for (cardArg in this@GetKaMinuteDataResponseBean.cardArgs) {
                cardArg.writeToParcel(this, flags)
            }

            writeInt(this@GetKaMinuteDataResponseBean.receiveArgs.size)
            for (receiveArg in this@GetKaMinuteDataResponseBean.receiveArgs) {
                receiveArg.writeToParcel(this, flags)
            }
        }
    }
}
