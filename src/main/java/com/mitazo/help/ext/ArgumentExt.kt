package com.mitazo.help.ext

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that newInstance hands a fragment, kept in its arguments under the property's name, so
 * a fragment the system recreates after a rotation or process death reads it back. Until it is
 * set, reading gives [default].
 */
fun <T> argument(default: T? = null) = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
        return (if (args != null && args.containsKey(property.name)) args.get(property.name) else default) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putAll(bundleOf(property.name to value))
    }
}
