/*
 * States a screen moves through during a request; ErrorState carries the failure.
 */
package com.elsaro.baselib.base.viewmodel

import com.elsaro.baselib.remote.AppException

sealed class State

object LoadState : State()

object SuccessState : State()

class ErrorState(val exception: AppException) : State()
