/*
 * Holds an organization's score breakdown as six strings, with defaults taken from the inline
 * comments, and round-trips through a Parcel in a fixed field order.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

data class GetOrgScoreResponseBean(
	val info: String = "20", //建设信息20分
	val span: String = "30", //建设广度30分
	val depth: String = "40", //建设深度40分
	val interaction: String = "20", //交流互动20分
	val cooperation: String = "30", //合作共建30分
	val total: String = "80" //总分80分
) : Parcelable {
	/**
	 * Order must match writeToParcel: info, span, depth, interaction, cooperation, total.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(info)
		parcel.writeString(span)
		parcel.writeString(depth)
		parcel.writeString(interaction)
		parcel.writeString(cooperation)
		parcel.writeString(total)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetOrgScoreResponseBean> {
		override fun createFromParcel(parcel: Parcel): GetOrgScoreResponseBean {
			return GetOrgScoreResponseBean(parcel)
		}

		override fun newArray(size: Int): Array<GetOrgScoreResponseBean?> {
			return arrayOfNulls(size)
		}
	}
}
