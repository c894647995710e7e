/*
 * Models a response that holds a list of weekly entries plus a count string. Gson maps JSON keys
 * through SerializedName, and hand-written Parcelable code lets each level be passed through an
 * Android Parcel. Every level writes its fields in a fixed order, and its CREATOR reads them back
 * in that same order. A nested list is written as a size int followed by each element's own
 * record, then rebuilt by calling the element's createFromParcel that many times. Parcel stores no
 * field names, so any change to one side must be matched on the other or every later value shifts.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor, and JSON keys that
 * are absent keep these empty values.
 */
data class GetWeeklySubV2ResponseBean(
    val list: List<ListBean> = listOf(),
    val count: String = "",
) : Parcelable {
    /**
     * Its parcel record is seven strings in declared order, then the contentArgs block, then the
     * leaderArgs block.
     */
    data class ListBean(
        @SerializedName("weekly_id")
        val weeklyId: String = "",
        val name: String = "",
        val icon: String = "",
        val title: String = "",
        @SerializedName("write_date")
        val writeDate: String = "",
        val desc: String = "",
        @SerializedName("comment_count")
        val commentCount: String = "",
        @SerializedName("content_args")
        val contentArgs: List<ContentArg> = listOf(),
        @SerializedName("leader_args")
        val leaderArgs: List<LeaderArg> = listOf(),
    ) : Parcelable {
        /**
         * Its parcel record is exactly six strings, in the order of the constructor parameters.
         */
        data class ContentArg(
            val content: String = "",
            val plan: String = "",
            @SerializedName("unit_name")
            val unitName: String = "",
            @SerializedName("unit_ticket")
            val unitTicket: String = "",
            @SerializedName("unit_type")
            val unitType: String = "",
            @SerializedName("unit_id")
            val unitId: String = "",
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<ContentArg> {
                override fun createFromParcel(parcel: Parcel): ContentArg {
                    // The reads go by position in the order writeToParcel uses them. The cast
                    // throws if the parcel holds a null string where a value is expected.
                    return ContentArg(
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                    )
                }

                /**
                 * Parcel calls this when reading typed arrays, and every slot starts as null.
                 */
                override fun newArray(size: Int): Array<ContentArg?> {
                    return arrayOfNulls(size)
                }
            }
            /**
             * This order defines the record layout that createFromParcel depends on.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.content)
                dest.writeString(this.plan)
                dest.writeString(this.unitName)
                dest.writeString(this.unitTicket)
                dest.writeString(this.unitType)
                dest.writeString(this.unitId)
            }

            /**
             * Returns 0 because these objects hold no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Its parcel record is four strings: weeklyId, name, icon, then userUid.
         */
        data class LeaderArg(
            @SerializedName("weekly_id")
            val weeklyId: String = "",
            val name: String = "",
            val icon: String = "",
            @SerializedName("user_uid")
            val userUid: String = "",
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<LeaderArg> {
                override fun createFromParcel(parcel: Parcel): LeaderArg {
                    // The arguments map by position, so the reads must follow the write order
                    // exactly.
                    return LeaderArg(
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                        parcel.readString() as String,
                    )
                }

                override fun newArray(size: Int): Array<LeaderArg?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.weeklyId)
                dest.writeString(this.name)
                dest.writeString(this.icon)
                dest.writeString(this.userUid)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                // The seven string reads fill the parameters up to commentCount, and the two list
                // blocks follow them.
                return ListBean(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    mutableListOf<ContentArg>().apply {
                        // The int read here is the size written before the elements. For example,
                        // 2 means two six-string ContentArg records follow.
                        repeat(parcel.readInt()) {
                            add(ContentArg.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<LeaderArg>().apply {
                        repeat(parcel.readInt()) {
                            add(LeaderArg.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.weeklyId)
            dest.writeString(this.name)
            dest.writeString(this.icon)
            dest.writeString(this.title)
            dest.writeString(this.writeDate)
            dest.writeString(this.desc)
            dest.writeString(this.commentCount)
            // The size goes first so the reader knows how many records to consume. For example,
            // three items write 3 and then eighteen strings.
            dest.writeInt(this.contentArgs.size)
            this.contentArgs.forEach {
                // Each element is written inline with no type marker, so the reader has to know in
                // advance that ContentArg records come next.
                it.writeToParcel(dest, flags)
            }
            // The leaderArgs block starts only after every ContentArg record, matching the second
            // repeat in createFromParcel.
            dest.writeInt(this.leaderArgs.size)
            this.leaderArgs.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object CREATOR : Parcelable.Creator<GetWeeklySubV2ResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetWeeklySubV2ResponseBean {
            return GetWeeklySubV2ResponseBean(
                mutableListOf<ListBean>().apply {
                    // This reads the list size that writeToParcel put first, then one ListBean
                    // record per item.
                    repeat(parcel.readInt()) {
                        add(ListBean.createFromParcel(parcel))
                    }
                },
                parcel.readString() as String,
            )
        }

        override fun newArray(size: Int): Array<GetWeeklySubV2ResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For a list of one entry, this writes 1, that entry's full record, and then the count
        // string.
        dest.writeInt(this.list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(this.count)
    }

    override fun describeContents(): Int {
        return 0
    }
}
