/*
 * Activity base that builds its screen in onCreate. setContentLayout uses the View from
 * initDataBind, or inflates getLayoutId() when that is null. Only then does it run initView and
 * initData, so both find the content view in place.
 */
package com.elsaro.baselib.base.activity

import android.os.Bundle
import android.view.View
import com.elsaro.baselib.ext.hideKeyboard
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseAppCompatActivity : SupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout()
    }

    open fun setContentLayout() {
        val view = initDataBind()
        if (view != null) setContentView(view) else setContentView(getLayoutId())
        initView()
        initData()
    }

    open fun initDataBind(): View? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initData() {}

    fun hideInput(view: View) = hideKeyboard(view)
}
