/*
 * Parcelable entry for one work grid cell: its label, a hex background colour string and a
 * drawable resource id.
 */
package com.mitazo.help.ui.main.work

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkBean(
    val name:String,
    val backgroundColor:String,
    @DrawableRes
    val icon:Int
):Parcelable
