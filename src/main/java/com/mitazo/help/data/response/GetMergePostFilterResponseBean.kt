/*
 * Models a JSON array of filter groups, each pairing a belong string with its list of posts. The
 * response class itself extends ArrayList, so Gson fills it directly from a top-level array. Only
 * the items implement Parcelable.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

class GetMergePostFilterResponseBean : ArrayList<GetMergePostFilterResponseBean.GetMergePostFilterResponseBeanItem>(){
    data class GetMergePostFilterResponseBeanItem(
        val belong: String = "",
        val posts: List<String> = emptyList()
    ) : Parcelable {
        /**
         * Reads belong and then posts, the same order writeToParcel uses. The !! throws if either
         * value comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(belong)
            parcel.writeStringList(posts)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GetMergePostFilterResponseBeanItem> {
            override fun createFromParcel(parcel: Parcel): GetMergePostFilterResponseBeanItem {
                return GetMergePostFilterResponseBeanItem(parcel)
            }

            override fun newArray(size: Int): Array<GetMergePostFilterResponseBeanItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
