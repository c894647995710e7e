/*
 * Empty fragment over FragmentEditPopBinding: its observer, view and data hooks do nothing, and
 * getViewModel returns a fresh BaseViewModel on every call.
 */
package com.mitazo.help.ui.edit_content

import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentEditPopBinding
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class EditPopFragment : BaseFragment<FragmentEditPopBinding>() {
    override fun createObserver() {

    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun getViewModel(): BaseViewModel? {
        return BaseViewModel()
    }

}
