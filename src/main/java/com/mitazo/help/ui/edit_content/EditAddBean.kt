/*
 * Parcelable value pair of an Int drawable and a name, generated by @Parcelize.
 */
package com.mitazo.help.ui.edit_content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditAddBean(val drawable: Int, val name: String) : Parcelable
