/*
 * Lets a String show itself as a short toast through shortToast.
 */
package com.elsaro.baselib.ext

import android.content.Context

fun String.shortToast(context: Context) = shortToast(this, context)
