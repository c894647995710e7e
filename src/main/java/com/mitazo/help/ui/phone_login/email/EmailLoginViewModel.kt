/*
 * Signs a user in by email through three chained requests: login, member fetch and config fetch,
 * each started from the previous one's success handler. User fields from the first two responses
 * go into SpSetting, and the last step builds the global watermark from them. loginState gets true
 * only after the whole chain succeeds, and false as soon as any step fails.
 */
package com.mitazo.help.ui.phone_login.email

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.GlobalWatermarkConfig
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetConfigDataResponseBean
import com.mitazo.help.data.response.UserData
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class EmailLoginViewModel(
    private val apiService: ApiService
) : BaseViewModel() {

    var loginState = MutableLiveData<Boolean>()

    fun emailLogin(
        email: String,
        password: String
    ) {
        // Only this step shows a dialog; getMember later rewrites these fields and also adds email
        // and secrecyAuth.
        request(
            block = { apiService.emailLogin(email, password) },
            success = {
                SpSetting.name = it.name
                SpSetting.memberId = it.memberId
                SpSetting.givenName = it.givenname
                SpSetting.uid = it.uid
                SpSetting.icon = it.icon
                SpSetting.role = it.role
                SpSetting.userUid = it.userUid
                getMember()
            },
            error = {
                loginState.postValue(false)
            },
            isShowDialog = true
        )
    }


    /**
     * Even when called on its own, success continues into getConfigData, so loginState is still
     * posted.
     */
    fun getMember() {
        request(
            block = { apiService.getMember() },
            success = {
                SpSetting.name = it.name
                SpSetting.memberId = it.memberId
                SpSetting.givenName = it.givenname
                SpSetting.email = it.email
                SpSetting.uid = it.uid
                SpSetting.icon = it.icon
                SpSetting.role = it.role
                SpSetting.userUid = it.userUid
                SpSetting.secrecyAuth = it.secrecyAuth
                getConfigData()
            },
            error = {
                loginState.postValue(false)
            }
        )
    }

    /**
     * Needs getMember to have stored name and email first, since the watermark lines read them
     * from SpSetting.
     */
    private fun getConfigData() {
        request(
            block = { apiService.getConfigData() },
            success = {
                // Watermark option keys mapped to the stored user values
                val options = mapOf(
                    "name" to SpSetting.name,
                    "email" to SpSetting.email
                )
                GlobalWatermarkConfig.lines =
                    it.wmkOptions.map { option -> options[option] }
                GlobalWatermarkConfig.textAlpha = it.wmkOpacity.toInt()
                loginState.postValue(true)
            },
            error = {
                loginState.postValue(false)
            }
        )
    }
}
