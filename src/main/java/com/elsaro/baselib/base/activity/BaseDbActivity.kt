/*
 * Sets the content view by inflating getLayoutId through data binding and makes the activity the
 * binding's lifecycle owner. It then runs initView and initData, and unbinds in onDestroy.
 */
package com.elsaro.baselib.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDbActivity<DB : ViewDataBinding> : BaseAppCompatActivity() {

    lateinit var mDataBind: DB

    override fun setContentLayout() {
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBind.setLifecycleOwner(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBind.unbind()
    }


}
