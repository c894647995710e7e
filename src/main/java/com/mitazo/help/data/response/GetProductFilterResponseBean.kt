/*
 * Models a product filter tree that Gson fills from a JSON array. Each item is a top-level tag
 * that holds a list of child tags, and SerializedName maps the snake_case JSON keys to camelCase
 * fields. Items and children implement Parcelable by hand, so writeToParcel and the CREATOR reads
 * must keep the same field order. The child list is flattened into the item's parcel as a count
 * followed by each child's fields.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson fill the whole response from a top-level JSON array; only the
 * items, not the list itself, are Parcelable.
 */
class GetProductFilterResponseBean : ArrayList<GetProductFilterResponseBean.GetProductFilterResponseBeanItem>(){
    data class GetProductFilterResponseBeanItem(
        @SerializedName("is_show")
        val isShow: String = "",
        val level: String = "",
        @SerializedName("parent_id")
        val parentId: String = "",
        val son: List<Son> = listOf(),
        val tag: String = "",
        @SerializedName("tag_id")
        val tagId: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(isShow)
            parcel.writeString(level)
            parcel.writeString(parentId)
            // The count goes first so createFromParcel knows how many child records follow. An
            // item with 2 children writes 3 strings, this int, 2×5 child strings, then tag and
            // tagId.
            parcel.writeInt(son.size)
            son.forEach { son ->
                son.writeToParcel(parcel, flags) }
            // This is written after the children, so the reader must consume every child record
            // before it reads tag.
            parcel.writeString(tag)
            parcel.writeString(tagId)
        }

        override fun describeContents(): Int {
            return 0
        }

        data class Son(
            @SerializedName("is_show")
            val isShow: String = "",
            val level: String = "",
            @SerializedName("parent_id")
            val parentId: String = "",
            val tag: String = "",
            @SerializedName("tag_id")
            val tagId: String = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(isShow)
                parcel.writeString(level)
                parcel.writeString(parentId)
                parcel.writeString(tag)
                parcel.writeString(tagId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Son> {
                override fun createFromParcel(parcel: Parcel): Son {
                    // Each readString is asserted non-null, so a null in any slot throws
                    // NullPointerException while unparceling.
                    return Son(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Son?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<GetProductFilterResponseBeanItem> {
            override fun createFromParcel(parcel: Parcel): GetProductFilterResponseBeanItem {
                return GetProductFilterResponseBeanItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().let { count ->
                            ArrayList<Son>(count).apply {
                                // Children are read straight from the same parcel, mirroring the
                                // inline writes, so Son's writeToParcel and this CREATOR must
                                // agree on five strings.
                                repeat(count) { add(Son.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GetProductFilterResponseBeanItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
