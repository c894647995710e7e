/*
 * Holds a server response that Gson fills from JSON, where @SerializedName maps snake_case keys to
 * these properties, and lets it travel between Android components as a Parcelable. The outer bean
 * holds a list of ListBean records and a count string. Each ListBean holds plain strings plus two
 * lists of investor entries. Parcel data is positional, so every Parcel constructor must read
 * values in exactly the order its writeToParcel wrote them, from the outer bean down to the nested
 * entries.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetOrgCaseResponseBean(
    val list: List<ListBean> = listOf(),
    val count: String = ""
) : Parcelable {
    /**
     * One record in the response; its thirteen leading strings are written and read in declaration
     * order, so adding or moving a property means changing both the Parcel constructor and
     * writeToParcel at the same position.
     */
    data class ListBean(
        val product: String = "",
        val icon: String = "",
        val scope: String = "",
        @SerializedName("sub_scope")
        val subScope: String = "",
        val region: String = "",
        val city: String = "",
        val business: String = "",
        val ticket: String = "",
        @SerializedName("invest_time")
        val investTime: String = "",
        val round: String = "",
        val money: String = "",
        @SerializedName("investor_str")
        val investorStr: String = "",
        val valuation: String = "",
        @SerializedName("investor_arr")
        val investorArr: List<InvestorArr> = listOf(),
        @SerializedName("fa_arr")
        val faArr: List<FaArr> = listOf(),
        @SerializedName("invest_round")
        val investRound: String = ""
    ) : Parcelable {
        /**
         * Has the same shape and Parcel layout as FaArr but is a separate type, so either can
         * change without affecting the other.
         */
        data class InvestorArr(
            val investor: String = "",
            val type: String = "",
            val ticket: String = "",
            @SerializedName("invest_type")
            val investType: String = ""
        ) : Parcelable {
            /**
             * Each readString()!! throws a NullPointerException if the parcel holds a null string
             * at that position, so every field must have been written as a non-null value.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            /**
             * Writes the four strings in constructor order, which is the order the Parcel
             * constructor above reads them back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(investor)
                parcel.writeString(type)
                parcel.writeString(ticket)
                parcel.writeString(investType)
            }

            /**
             * Returns 0 because none of the contents are file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android looks up a Parcelable's creator through a static field named CREATOR, and
             * naming the companion CREATOR produces that field.
             */
            companion object CREATOR : Parcelable.Creator<InvestorArr> {
                override fun createFromParcel(parcel: Parcel): InvestorArr {
                    return InvestorArr(parcel)
                }

                override fun newArray(size: Int): Array<InvestorArr?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Mirrors InvestorArr field for field, so the Parcel code below follows the same order
         * rules.
         */
        data class FaArr(
            val investor: String = "",
            val type: String = "",
            val ticket: String = "",
            @SerializedName("invest_type")
            val investType: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(investor)
                parcel.writeString(type)
                parcel.writeString(ticket)
                parcel.writeString(investType)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FaArr> {
                override fun createFromParcel(parcel: Parcel): FaArr {
                    return FaArr(parcel)
                }

                override fun newArray(size: Int): Array<FaArr?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Reads the thirteen strings, then the two sized lists, then investRound, matching the
         * write order in writeToParcel below.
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
            // each list is stored as its size followed by its items
            List(parcel.readInt()) { InvestorArr.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { FaArr.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!
        ) {
        }

        /**
         * Writes investRound last, after both lists, even though it is declared as a property; the
         * constructor above reads it last as well.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(product)
            parcel.writeString(icon)
            parcel.writeString(scope)
            parcel.writeString(subScope)
            parcel.writeString(region)
            parcel.writeString(city)
            parcel.writeString(business)
            parcel.writeString(ticket)
            parcel.writeString(investTime)
            parcel.writeString(round)
            parcel.writeString(money)
            parcel.writeString(investorStr)
            parcel.writeString(valuation)
            // Items are written with writeToParcel directly rather than writeParcelable, so no
            // class name goes into the parcel and the reader must call the matching CREATOR. For
            // example, two investors write the int 2 and then eight strings.
            parcel.writeInt(investorArr.size)
            for (item in investorArr) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(faArr.size)
            for (item in faArr) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeString(investRound)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                return ListBean(parcel)
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the item count, then that many ListBeans, then count. A negative count makes List()
     * throw.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ListBean.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    /**
     * For example, one ListBean with empty lists writes the int 1, thirteen strings, the int 0,
     * the int 0, investRound, and finally count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The top-level creator, used when the whole response is read back from a Parcel, for instance
     * from an Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<GetOrgCaseResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetOrgCaseResponseBean {
            return GetOrgCaseResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<GetOrgCaseResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
