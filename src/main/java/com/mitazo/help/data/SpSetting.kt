/*
 * Each property maps to the key of the same name through Preference, so every read goes to storage
 * and every write takes effect at once. Unset keys read as "" or false.
 */
package com.mitazo.help.data

import com.elsaro.baselib.data.storage.Preference

/** Logged-in user and consent flags, persisted in SharedPreferences. */
object SpSetting {
    var name: String by Preference("name", "")
    var memberId: String by Preference("memberId", "")
    var givenName: String by Preference("givenName", "")
    var email: String by Preference("email", "")
    var uid: String by Preference("uid", "")
    var icon: String by Preference("icon", "")
    var role: String by Preference("role", "")
    var userUid: String by Preference("userUid", "")
    var secrecyAuth: String by Preference("secrecyAuth", "")
    var isAgree: Boolean by Preference("isAgree", false)
}
