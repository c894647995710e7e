/*
 * Exception whose errorMsg also serves as its message, with an optional cause.
 */
package com.elsaro.baselib.remote

class AppException(val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
