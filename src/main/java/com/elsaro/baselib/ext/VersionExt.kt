/*
 * Reads this package's version name from PackageManager, giving "" when it is null.
 */
package com.elsaro.baselib.ext

import android.content.Context

fun Context.getVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
