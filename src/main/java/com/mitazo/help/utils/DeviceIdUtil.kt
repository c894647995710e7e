/*
 * Returns the device's Settings.Secure ANDROID_ID, or an empty string when the platform returns
 * null.
 */
package com.mitazo.help.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceIdUtil {
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
