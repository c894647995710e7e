/*
 * Holds one copy-summary record that Gson reads from the JSON keys named in each SerializedName.
 * Every field is a String that defaults to empty, so a missing key leaves a blank.
 */
package com.mitazo.help.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so the whole record can pass
 * between Android components.
 */
@Parcelize
data class GetCopySummaryDataResponseBean(
    @SerializedName("attend")
    val attend: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("customer") // 客户
    val customer: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("muid")
    val muid: String = "",
    @SerializedName("subject")
    val subject: String = "",
    @SerializedName("sum_author")
    val sumAuthor: String = "",
    @SerializedName("title")
    val title: String = ""
) : Parcelable
