/*
 * Property form of getVersionName; each read queries PackageManager again.
 */
package com.elsaro.baselib.ext

import android.content.Context

val Context.versionName: String
    get() = getVersionName()
