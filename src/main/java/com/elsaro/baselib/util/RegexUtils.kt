/*
 * Whole-string format checks; null input returns false.
 */
package com.elsaro.baselib.util

object RegexUtils {

    private val EMAIL = Regex("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** Mainland China mobile number: 11 digits starting 13-19. */
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    fun isEmail(input: CharSequence?): Boolean = input != null && EMAIL.matches(input)

    fun isMobileExact(input: CharSequence?): Boolean = input != null && MOBILE.matches(input)
}
