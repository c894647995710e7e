/*
 * Holds a product news response, a list of entries plus a count string. Gson maps the snake_case
 * JSON keys through SerializedName, and hand-written Parcelable code lets the object be passed
 * between Android components. The outer writeToParcel writes the list size, then each entry's ten
 * strings in declaration order, then count; createFromParcel reads them back in that same order,
 * so adding, removing or reordering a field means changing writer and reader together.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetProductNewsResponseBean(
    val list: List<ListBean> = emptyList(),
    val count: String = ""
): Parcelable {

    data class ListBean(
        @SerializedName("news_id")
        val newsId: String = "",
        val title: String = "",
        val url: String = "",
        @SerializedName("news_time")
        val newsTime: String = "",
        @SerializedName("news_source")
        val newsSource: String = "",
        @SerializedName("news_author")
        val newsAuthor: String = "",
        val detail: String = "",
        val ticket: String = "",
        @SerializedName("cover_icon")
        val coverIcon: String = "",
        @SerializedName("article_id")
        val articleId: String = ""
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(newsId)
            parcel.writeString(title)
            parcel.writeString(url)
            parcel.writeString(newsTime)
            parcel.writeString(newsSource)
            parcel.writeString(newsAuthor)
            parcel.writeString(detail)
            parcel.writeString(ticket)
            parcel.writeString(coverIcon)
            parcel.writeString(articleId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListBean> {
            override fun createFromParcel(parcel: Parcel): ListBean {
                // Arguments are read by position and must match the write order above. The !!
                // assertions throw if a null string comes back, which would happen on a misaligned
                // or truncated parcel.
                return ListBean(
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

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries to read. For example, a two-item
        // list writes 2, then 20 strings, then count.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetProductNewsResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetProductNewsResponseBean {
            val size = parcel.readInt()
            // Entries are read inline from the same parcel as the outer fields, so count can only
            // be read after the loop has consumed every entry's strings.
            val list = ArrayList<ListBean>(size)
            for (i in 0 until size){
                list.add(
                    ListBean.createFromParcel(parcel)
                )
            }

            return GetProductNewsResponseBean(list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetProductNewsResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
