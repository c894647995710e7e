/*
 * Property delegate that stores one key in the shared preferences file FILE. Reads pick the getter
 * by the default value's type, and writes pick the setter by the assigned value's type. Only
 * String, Boolean, Int, Long and Float are handled; anything else, null included, throws
 * IllegalArgumentException.
 */
package com.elsaro.baselib.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.elsaro.baselib.base.getMApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** SharedPreferences-backed property delegate: `var uid by Preference("uid", "")`. */
class Preference<T>(private val name: String = "", private val default: T? = null) :
    ReadWriteProperty<Any?, T> {

    /**
     * Fetched on every access through getMApplication, so setMApplication has to run before the
     * first read or write.
     */
    private val prefs: SharedPreferences
        get() = getMApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // A null default falls to the else branch and throws, whatever the property type.
        when (val d = default) {
            is String -> getString(name, d)
            is Boolean -> getBoolean(name, d)
            is Int -> getInt(name, d)
            is Long -> getLong(name, d)
            is Float -> getFloat(name, d)
            else -> throw IllegalArgumentException("unsupported preference type: $name")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply() saves to disk in the background, but the next getValue already sees the new
        // value.
        prefs.edit().apply {
            when (value) {
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("unsupported preference type: $name")
            }
        }.apply()
    }

    /** Wipes every stored key. */
    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val FILE = "app_preference"
    }
}
