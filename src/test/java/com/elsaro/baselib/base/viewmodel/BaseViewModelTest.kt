/*
 * Checks BaseViewModel.request against three outcomes. A code-200 response hands its data to the
 * success callback after LoadState then SuccessState. A code-400 response reaches the error
 * callback with its message, and the same exception appears in ErrorState. A thrown IOException
 * becomes an error carrying the IOException's message.
 */
package com.elsaro.baselib.base.viewmodel

import android.os.Looper
import com.elsaro.baselib.model.BaseResponse
import com.elsaro.baselib.remote.AppException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The rules of BaseViewModel.request that every screen's call rests on. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val viewModel = BaseViewModel()
    private val states = mutableListOf<State>()

    init {
        // Observing from construction records every state the model posts, in order, for the
        // assertions.
        viewModel.mStateLiveData.observeForever { states.add(it) }
    }

    private fun <T> run(block: suspend () -> BaseResponse<T>): Pair<T?, AppException?> {
        var data: T? = null
        var error: AppException? = null
        viewModel.request(block, { data = it }, { error = it }, true)
        // Idling the main looper runs the queued work, so the callbacks have run before the pair
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return data to error
    }

    @Test
    fun successUnwrapsDataAfterLoading() {
        val (data, error) = run { BaseResponse(200, "ok", listOf("a", "b")) }
        assertEquals(listOf("a", "b"), data)
        assertEquals(null, error)
        assertEquals(listOf(LoadState, SuccessState), states)
    }

    @Test
    fun refusedEnvelopeReachesErrorWithItsMessage() {
        val (data, error) = run { BaseResponse(400, "验证码错误", "") }
        assertEquals(null, data)
        assertEquals("验证码错误", error!!.errorMsg)
        assertEquals(LoadState, states[0])
        // Checked by identity: the ErrorState holds the very exception the error callback
        // received.
        assertTrue((states[1] as ErrorState).exception === error)
    }

    @Test
    fun thrownIOExceptionReachesErrorWithItsMessage() {
        val (_, error) = run<String> { throw IOException("connection refused") }
        assertEquals("connection refused", error!!.errorMsg)
        assertTrue(states.last() is ErrorState)
    }
}
