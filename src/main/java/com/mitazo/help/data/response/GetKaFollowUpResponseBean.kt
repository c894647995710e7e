/*
 * Holds a follow-up list response whose JSON keys Gson maps through SerializedName, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the list size, then each
 * ListBean's ten strings, then count. createFromParcel reads these back in the same order. Any
 * change to field order or count must be made in both the write and the read methods, or later
 * values will be read into the wrong fields.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetKaFollowUpResponseBean(val list : List<ListBean> = emptyList(),
                                     val count : String = "") : Parcelable {
    companion object CREATOR: Parcelable.Creator<GetKaFollowUpResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetKaFollowUpResponseBean {
            val list = arrayListOf<ListBean>()
            // The size prefix written by writeToParcel says how many nested beans follow. If it is
            // 0, the loop is skipped and the list stays empty.
            val listSize = parcel.readInt()
            parcel.also {
                for(i in 0 until listSize) {
                    // Each nested bean is read from the same parcel and uses up ten strings, so
                    // count can only be read after the whole list.
                    list.add(ListBean.CREATOR.createFromParcel(it))
                }
            }

            // The `!!` throws if the parcel holds null at this position.
            val count = parcel.readString()!!
            
            return GetKaFollowUpResponseBean(list, count)
        }

        override fun newArray(size: Int): Array<GetKaFollowUpResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size has to come first because nested beans are written with no delimiter, so the
        // reader cannot tell where the list ends.
        dest.writeInt(this.list.size)
        for(bean in this.list) {
            bean.writeToParcel(dest, flags)
        }

        dest.writeString(this.count)
    }

    data class ListBean(@SerializedName("writer_name")val writerName: String = "",
                        val organizer: String = "",
                        @SerializedName("sum_id") val sumId: String = "",
                        @SerializedName("create_time") val createTime : String = "",
                        val subject: String = "",
                        val date: String = "",
                        val title: String = "",
                        val muid: String = "",
                        @SerializedName("start_time")val startTime: String = "",
                        @SerializedName("org_time")val orgTime: String = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * These writes follow the order of the constructor parameters, and createFromParcel
         * depends on that order because it passes values by position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.writerName)
            dest.writeString(this.organizer)
            dest.writeString(this.sumId)
            dest.writeString(this.createTime)
            dest.writeString(this.subject)
            dest.writeString(this.date)
            dest.writeString(this.title)
            dest.writeString(this.muid)
            dest.writeString(this.startTime)
            dest.writeString(this.orgTime)
        }

        companion object CREATOR: Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                return parcel.run {
                    // Kotlin evaluates the arguments left to right, so the n-th read fills the
                    // n-th parameter. For example, the first string becomes writerName and the
                    // ninth becomes startTime.
                    ListBean(readString()!!, readString()!!,
                            readString()!!, readString()!!,
                            readString()!!, readString()!!,
                            readString()!!, readString()!!,
                            readString()!!, readString()!!)
                }
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
