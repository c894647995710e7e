/*
 * Drives phone-number login by sending a verification code, then chaining three requests.
 * phoneLogin stores the returned profile in SpSetting, getMember adds email and secrecyAuth, and
 * getConfigData builds the global watermark from those stored fields. Each step starts the next
 * only on success, so loginState becomes true only after all three succeed, and a failure at any
 * step posts false.
 */
package com.mitazo.help.ui.phone_login.phone

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.GlobalWatermarkConfig
import com.mitazo.help.data.SpSetting
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class PhoneLoginChildViewModel(private val apiService: ApiService): BaseViewModel() {

    var verifyCodeState = MutableLiveData<Boolean>()
    var loginState = MutableLiveData<Boolean>()

    fun getPhoneCode(phone: String){
        request({
            apiService.sendCode(phone)
        }, {
            verifyCodeState.postValue(true)
        },{
            verifyCodeState.postValue(false)
        })
    }

    fun phoneLogin(phone: String,code: String){
        request({
            apiService.mobileLogin(phone,code)
        }, {
            SpSetting.name = it.name
            SpSetting.memberId = it.memberId
            SpSetting.givenName = it.givenname
            SpSetting.uid = it.uid
            SpSetting.icon = it.icon
            SpSetting.role = it.role
            SpSetting.userUid = it.userUid
            // This must run before getConfigData, because only the member response supplies the
            // email that the watermark mapping reads.
            getMember()
        },{
            loginState.postValue(false)
        },true)
    }

    fun getMember(){
        request({
            apiService.getMember()
        }, {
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
        },{
            loginState.postValue(false)
        })
    }

    private fun getConfigData() {
        request({
            apiService.getConfigData()
        }, {
            // Each watermark option key selects the matching user field.
            GlobalWatermarkConfig.lines = it.wmkOptions.map {key ->
                val headers = mapOf(
                    "name" to SpSetting.name,
                    "email" to SpSetting.email,
                )
                // Keys other than "name" and "email" give null, so options ["name", "phone"] yield
                // [name, null].
                headers[key]
            }
            GlobalWatermarkConfig.textAlpha = it.wmkOpacity.toInt()
            loginState.postValue(true)
        },{
            loginState.postValue(false)
        })
    }
}
