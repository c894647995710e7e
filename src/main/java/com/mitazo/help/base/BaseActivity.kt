package com.mitazo.help.base

import androidx.viewbinding.ViewBinding
import com.elsaro.baselib.base.activity.BaseVmVbActivity
import com.gyf.immersionbar.ImmersionBar
import com.mitazo.help.R

abstract class BaseActivity<VB : ViewBinding> : BaseVmVbActivity<VB>() {

    /** White status and navigation bars with dark icons, content kept below the status bar. */
    fun setImmerseLayout() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarWithKitkatEnable(true)
            .navigationBarWithEMUI3Enable(true)
            .init()
    }
}
