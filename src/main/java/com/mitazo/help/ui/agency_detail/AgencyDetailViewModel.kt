/*
 * Loads an organization's info and its KA team through ApiService and publishes each result in a
 * LiveData for the screen to observe. postValue lets the result callbacks run off the main thread.
 */
package com.mitazo.help.ui.agency_detail

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetKaTeamResponseBean
import com.mitazo.help.data.response.GetOrgInfoResponseBean
import com.mitazo.help.data.response.GetOrgStageResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyDetailViewModel(private val apiService: ApiService) : BaseViewModel() {

    val uiState = MutableLiveData<GetOrgInfoResponseBean>()
    /**
     * Set to null when the team request fails, so observers must handle a null value.
     */
    val kaTeamState = MutableLiveData<GetKaTeamResponseBean>()

    fun getOrgInfo(ticket: String) {
        // The trailing true goes to BaseViewModel.request. The empty failure lambda leaves uiState
        // holding its last value.
        request({ apiService.getOrgInfo(ticket) }, {
            uiState.postValue(it)
        }, {

        }, true)
    }

    fun getOrgStage(ticket: String) {
        request({ apiService.getOrgStage(ticket) }, {

        }, {

        })
    }

    fun getKaTeam(ticket: String) {
        request({ apiService.getKaTeam(ticket) }, {
            kaTeamState.postValue(it)
        }, {
            kaTeamState.postValue(null)
        })
    }


}
