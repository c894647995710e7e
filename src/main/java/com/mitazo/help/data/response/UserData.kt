/*
 * Holds a user's profile as nine strings, each defaulting to empty. Three snake_case JSON keys
 * (member_id, user_uid, secrecy_auth) map to camelCase properties through SerializedName. The
 * class is Parcelable, so it can pass between Android components as a single value.
 */
package com.mitazo.help.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("member_id")
    val memberId: String = "",
    val name: String = "",
    val icon: String = "",
    val givenname: String = "",
    val email: String = "",
    val uid: String = "",
    @SerializedName("user_uid")
    val userUid: String = "",
    val role: String = "",
    @SerializedName("secrecy_auth")
    val secrecyAuth: String = ""
) : Parcelable {

    /**
     * The write order fixes the parcel layout: memberId first and secrecyAuth last. Adding,
     * removing or reordering a property means changing both this method and createFromParcel in
     * step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(givenname)
        parcel.writeString(email)
        parcel.writeString(uid)
        parcel.writeString(userUid)
        parcel.writeString(role)
        parcel.writeString(secrecyAuth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            // The arguments are positional and follow the constructor order, which matches the
            // write order; any null read throws through the !! operator.
            return UserData(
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

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
