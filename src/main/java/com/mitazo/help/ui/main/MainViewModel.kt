/*
 * Sends two ApiService calls through the base request helper: a device log whose reply is ignored,
 * and a version lookup whose result is published on versionData.
 */
package com.mitazo.help.ui.main

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.UpgradeVersionResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class MainViewModel(private val apiService: ApiService) : BaseViewModel() {
    val versionData = MutableLiveData<UpgradeVersionResponseBean>()
    /**
     * Empty success block: only the request matters, and nothing is stored.
     */
    fun saveDeviceLog(uuid: String, device: String) {
        request(
            { apiService.saveDeviceLog(uuid, device) },
            { }
        )
    }

    fun getVersion(uuid: String) {
        request(
            { apiService.upgradeVersion(uuid) },
            { versionData.postValue(it) }
        )
    }
}
