/*
 * Boolean.yes runs block only when true and wraps its result in Success; false gives OtherWise.
 */
package com.elsaro.baselib.ext

sealed class BooleanExt<out T>

class Success<out T>(val data: T) : BooleanExt<T>()

object OtherWise : BooleanExt<Nothing>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) Success(block()) else OtherWise
