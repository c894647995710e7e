/*
 * BaseQuickAdapter base with LoadMoreModule whose holder factory wraps each view it is given in a
 * CommonViewHolder.
 */
package com.elsaro.baselib.base.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class CommonBaseAdapter<T>(layoutId: Int) :
    BaseQuickAdapter<T, CommonViewHolder>(layoutId), LoadMoreModule {

    override fun createBaseViewHolder(view: View): CommonViewHolder = CommonViewHolder(view)
}
