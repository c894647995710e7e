/*
 * Creates a ViewBinding by reflection. bindingClass climbs from the owner's runtime class through
 * its superclasses and takes the first ViewBinding class given as a type argument of a generic
 * superclass. That class's public static inflate is then invoked. E.g. for an activity extending
 * BaseActivity<ActivityCompanySearchBinding>, the first step already finds
 * ActivityCompanySearchBinding.
 */
package com.elsaro.baselib.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the ViewBinding named as type argument of [genericOwner]'s class or one of its superclasses. */
fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, inflater: LayoutInflater): VB =
    bindingClass(genericOwner).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater).asBinding()

fun <VB : ViewBinding> inflateWithGeneric(
    genericOwner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): VB = bindingClass(genericOwner)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, parent, attachToParent).asBinding()

@Suppress("UNCHECKED_CAST")
private fun <VB> Any?.asBinding() = this as VB

private fun bindingClass(owner: Any): Class<*> {
    var c: Class<*>? = owner.javaClass
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            // Type variables such as the VB in BaseActivity<VB> are not Class objects, so they are
            // skipped.
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
        }
        c = c.superclass
    }
    throw IllegalArgumentException("no ViewBinding type argument on ${owner.javaClass.name}")
}
