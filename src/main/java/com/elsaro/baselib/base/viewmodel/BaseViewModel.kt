/*
 * ViewModel base that runs server calls in viewModelScope and publishes their progress in
 * mStateLiveData for screens to observe. Every failure goes through fail, which calls the caller's
 * handler and then publishes ErrorState.
 */
package com.elsaro.baselib.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsaro.baselib.model.BaseResponse
import com.elsaro.baselib.remote.AppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Written with value, which is allowed because viewModelScope runs on the main thread.
     */
    val mStateLiveData = MutableLiveData<State>()

    /**
     * Runs [block] in viewModelScope; a code-200 envelope hands its data to [success], anything else
     * (other code, HTTP error, I/O or JSON failure) becomes an AppException for [error] and ErrorState.
     */
    fun <T> request(
        block: suspend () -> BaseResponse<T>,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        viewModelScope.launch {
            // Load and success states appear only with isShowDialog; ErrorState is published
            // regardless.
            if (isShowDialog) mStateLiveData.value = LoadState
            val response = try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so a cancelled viewModelScope stops the coroutine instead of being
                // reported as an error.
                throw e
            } catch (e: Exception) {
                fail(AppException(e.message ?: e.toString(), e), error)
                return@launch
            }
            if (response.code == BaseResponse.SUCCESS) {
                success(response.data)
                if (isShowDialog) mStateLiveData.value = SuccessState
            } else {
                // E.g. code 401 with a null msg yields the message "code 401".
                fail(AppException(response.msg ?: "code ${response.code}"), error)
            }
        }
    }

    private fun fail(e: AppException, error: (AppException) -> Unit) {
        error(e)
        mStateLiveData.value = ErrorState(e)
    }
}
