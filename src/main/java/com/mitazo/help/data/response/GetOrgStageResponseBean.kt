/*
 * Extends ArrayList so that a top-level JSON array of name/num pairs can deserialize straight into
 * this type. Only the item class is Parcelable, not the list itself.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable

class GetOrgStageResponseBean : ArrayList<GetOrgStageResponseBean.GetOrgStageResponseBeanItem>() {
	data class GetOrgStageResponseBeanItem(
		val name: String = "",
		val num: String = ""
	) : Parcelable {
		/**
		 * Reads name then num, mirroring writeToParcel.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(name)
			parcel.writeString(num)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<GetOrgStageResponseBeanItem> {
			override fun createFromParcel(parcel: Parcel): GetOrgStageResponseBeanItem {
				return GetOrgStageResponseBeanItem(parcel)
			}

			override fun newArray(size: Int): Array<GetOrgStageResponseBeanItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
