/*
 * Inflates the content through data binding with this activity as lifecycle owner, then runs
 * initView and initData. Only after that does it subscribe to the view model's states.
 */
package com.elsaro.baselib.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVmDbActivity<DB : ViewDataBinding> : BaseVMActivity() {

    lateinit var mDataBind: DB

    override fun setContentLayout() {
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBind.setLifecycleOwner(this)
        initView()
        initData()
        initViewModelAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBind.unbind()
    }

}
