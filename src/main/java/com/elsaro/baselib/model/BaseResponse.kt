package com.elsaro.baselib.model

/** Server envelope {"code":200,"msg":"...","data":...}; code 200 = success. */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T) {
    companion object {
        const val SUCCESS = 200
    }
}
