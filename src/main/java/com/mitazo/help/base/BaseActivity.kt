/*
 * App activity base that lays a full-size WatermarkView over each screen and offers an immersive
 * system-bar setup. The watermark is added after super.setContentLayout() runs, so it goes in last
 * and draws above the content already there.
 */
package com.mitazo.help.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elsaro.baselib.base.activity.BaseVmVbActivity
import com.gyf.immersionbar.ImmersionBar
import com.mitazo.help.R
import com.mitazo.help.data.GlobalWatermarkConfig
import com.mitazo.help.view.WatermarkView

abstract class BaseActivity<VB : ViewBinding> : BaseVmVbActivity<VB>() {

    /** Every screen gets the watermark of GlobalWatermarkConfig drawn over its content. */
    override fun setContentLayout() {
        super.setContentLayout()
        addContentView(WatermarkView(this).apply {
            // The config is copied now, with null lines as "", so later changes to
            // GlobalWatermarkConfig don't reach screens already built.
            watermarkLines = ArrayList(GlobalWatermarkConfig.lines.map { it.orEmpty() })
            textAlpha = GlobalWatermarkConfig.textAlpha
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** White status and navigation bars with dark icons, content kept below the status bar. */
    fun setImmerseLayout() {
        // init() applies the preceding options, so it stays last.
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
