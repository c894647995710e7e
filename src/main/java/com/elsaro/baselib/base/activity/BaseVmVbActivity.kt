/*
 * Creates the view binding for the subclass's generic type with inflateWithGeneric and returns its
 * root from initDataBind; getLayoutId stays fixed at 0.
 */
package com.elsaro.baselib.base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.elsaro.baselib.util.inflateWithGeneric

abstract class BaseVmVbActivity<VB : ViewBinding> : BaseVMActivity()  {
    lateinit var mViewBind: VB

    override fun initDataBind(): View?{
        mViewBind = inflateWithGeneric(this, layoutInflater)
        return mViewBind.root
    }

    override fun getLayoutId() :Int {
        return 0
    }

}
