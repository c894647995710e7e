/*
 * Asks ApiService for upgrade information for a device id through the base request helper, and
 * posts the response to versionData for SettingFragment to observe.
 */
package com.mitazo.help.ui.setting

import androidx.lifecycle.MutableLiveData

import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.UpgradeVersionResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SettingViewModel(private val apiService: ApiService) : BaseViewModel() {
    val versionData = MutableLiveData<UpgradeVersionResponseBean>()

    fun getVersion(uuid: String) {
        request({ apiService.upgradeVersion(uuid) },
            { versionData.postValue(it) }
        )
    }
}
