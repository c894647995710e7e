/*
 * Watches the state LiveData of the view model from getViewModel, tied to this activity's
 * lifecycle. It maps load, success and error states onto showLoading, dismissLoading and
 * handleError, which do nothing unless overridden.
 */
package com.elsaro.baselib.base.activity

import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.base.viewmodel.ErrorState
import com.elsaro.baselib.base.viewmodel.LoadState
import com.elsaro.baselib.base.viewmodel.SuccessState

abstract class BaseVMActivity : BaseAppCompatActivity() {

    override fun setContentLayout() {
        super.setContentLayout()
        initViewModelAction()
    }


    /**
     * The default builds a new BaseViewModel on every call; overrides return the real view model,
     * or null so initViewModelAction observes nothing.
     */
    open fun getViewModel() : BaseViewModel?{
        return BaseViewModel()
    }

    protected fun initViewModelAction() {
        getViewModel()?.mStateLiveData?.observe(this) { state ->
            when (state) {
                LoadState -> {
                    showLoading()
                }
                SuccessState -> {
                    dismissLoading()
                }
                is ErrorState -> {
                    dismissLoading()
                    val exception = state.exception
                    var msg = exception.errorMsg
                    handleError()
                }
            }
        }

    }

    open fun showLoading() {

    }

    open fun dismissLoading() {

    }

    open fun handleError() {

    }
}
