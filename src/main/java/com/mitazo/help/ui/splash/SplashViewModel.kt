/*
 * Loads the member profile and then the watermark configuration, and reports completion through
 * configState. On success, getMember copies the profile fields into SpSetting. Whether it succeeds
 * or fails, it then calls getConfigData, which builds the watermark lines from the stored values.
 */
package com.mitazo.help.ui.splash

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.GlobalWatermarkConfig
import com.mitazo.help.data.SpSetting
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SplashViewModel(val apiService: ApiService) : BaseViewModel() {

    /**
     * Receives true after a successful config load and false after a failed one; postValue allows
     * posting from a background thread.
     */
    var configState: MutableLiveData<Boolean> = MutableLiveData()

    fun getMember() {
        request({ apiService.getMember() }, {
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
        }, { getConfigData() })
    }

    private fun getConfigData() {
        request({ apiService.getConfigData() }, {
            val configs = mapOf(
                "name" to SpSetting.name,
                "email" to SpSetting.email
            )
            // Each wmkOptions entry is looked up among the stored name and email, in order, and
            // unknown options add a null line: options [email, title] give [stored email, null].
            val array = ArrayList<String?>()
            it.wmkOptions.forEach { option ->
                array.add(configs[option])
            }
            GlobalWatermarkConfig.lines = array
            GlobalWatermarkConfig.textAlpha = it.wmkOpacity.toInt()
            configState.postValue(true)
        }, {
            configState.postValue(false)
        })
    }
}
