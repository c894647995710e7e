/*
 * Shared fragment base over SupportFragment; it declares no members of its own.
 */
package com.elsaro.baselib.base.fragment

import me.yokeyword.fragmentation.SupportFragment

abstract class BaseSupportFragment : SupportFragment()
