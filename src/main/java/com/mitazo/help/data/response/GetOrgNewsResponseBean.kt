/*
 * Models an organization news list response: a list of article entries plus a count string, with
 * SerializedName mapping snake_case JSON keys for Gson, and both levels are Parcelable.
 * writeToParcel writes the list size, then each entry's ten strings in declaration order, then
 * count. The Parcel constructor reads in that same order, so adding or reordering a field must
 * change both sides together.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetOrgNewsResponseBean(
	val list: List<ListBean> = emptyList(),
	val count: String = ""
) : Parcelable {
	constructor(parcel: Parcel) : this(
		mutableListOf<ListBean>().apply {
			// The size prefix written by writeToParcel sets how many entries to read; e.g. size 2
			// means 20 strings follow before count.
			val size = parcel.readInt()
			for (i in 0 until size) {
				// Each entry consumes exactly its ten strings, leaving the parcel positioned at
				// the next entry or at count.
				add((ListBean.createFromParcel(parcel)))
			}
		},
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(list.size)
		for (listBean in list) {
			listBean.writeToParcel(parcel, flags)
		}
		parcel.writeString(count)
	}

	override fun describeContents(): Int {
		return 0
	}

	data class ListBean(
		@SerializedName("news_id") val newsId: String = "",
		@SerializedName("article_id") val articleId: String = "",
		val title: String = "",
		val url: String = "",
		@SerializedName("news_time") val newsTime: String = "",
		@SerializedName("news_source") val newsSource: String = "",
		@SerializedName("news_author") val newsAuthor: String = "",
		@SerializedName("cover_icon") val coverIcon: String = "",
		val ticket: String = "",
		val detail: String = ""
	) : Parcelable {
		/**
		 * Reads the ten strings in exactly the order writeToParcel writes them; a mismatch shifts
		 * values into the wrong fields without any error.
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
			parcel.readString()!!
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(newsId)
			parcel.writeString(articleId)
			parcel.writeString(title)
			parcel.writeString(url)
			parcel.writeString(newsTime)
			parcel.writeString(newsSource)
			parcel.writeString(newsAuthor)
			parcel.writeString(coverIcon)
			parcel.writeString(ticket)
			parcel.writeString(detail)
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

	companion object CREATOR : Parcelable.Creator<GetOrgNewsResponseBean> {
		override fun createFromParcel(parcel: Parcel): GetOrgNewsResponseBean {
			return GetOrgNewsResponseBean(parcel)
		}

		override fun newArray(size: Int): Array<GetOrgNewsResponseBean?> {
			return arrayOfNulls(size)
		}
	}
}
