/*
 * Holds the Application passed to setMApplication; reading it before that throws
 * UninitializedPropertyAccessException.
 */
package com.elsaro.baselib.base

import android.app.Application

private lateinit var application: Application

fun setMApplication(app: Application) {
    application = app
}

fun getMApplication(): Application = application
