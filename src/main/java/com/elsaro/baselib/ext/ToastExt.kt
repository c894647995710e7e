/*
 * Shows msg as a short Toast in the given context.
 */
package com.elsaro.baselib.ext

import android.content.Context
import android.widget.Toast

fun shortToast(msg: String, context: Context) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
