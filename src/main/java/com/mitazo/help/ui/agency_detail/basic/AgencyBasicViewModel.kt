/*
 * Fetches an organization's score and stage through ApiService and exposes them as LiveData. The
 * score is given fixed default values before the request, when the server returns a blank total,
 * and when the request fails. The stage becomes null on failure.
 */
package com.mitazo.help.ui.agency_detail.basic

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetOrgScoreResponseBean
import com.mitazo.help.data.response.GetOrgStageResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyBasicViewModel(private val apiService: ApiService) : BaseViewModel() {

    val orgScoreState = MutableLiveData<GetOrgScoreResponseBean>()
    val orgStageState = MutableLiveData<GetOrgStageResponseBean>()

    fun getOrgScore(ticket: String) {
        // Default scores are shown first and whenever the server gives none
        orgScoreState.postValue(GetOrgScoreResponseBean("20", "30", "40", "30", "20", "80"))
        // With postValue, if the default and the server result are both posted before the main
        // thread runs, observers may see only the later one.
        request({ apiService.getOrgScore(ticket) }, {
            // A blank total, such as "" or "  ", counts as no score, so the defaults replace the
            // whole response.
            if (it.total.isBlank()) {
                orgScoreState.postValue(GetOrgScoreResponseBean("20", "30", "40", "30", "20", "80"))
            } else {
                orgScoreState.postValue(it)
            }
        }, {
            orgScoreState.postValue(GetOrgScoreResponseBean("20", "30", "40", "30", "20", "80"))
        })
    }

    fun getOrgStage(ticket: String) {
        request({ apiService.getOrgStage(ticket) }, {
            orgStageState.postValue(it)
        }, {
            // Observers must read null as a failed stage request.
            orgStageState.postValue(null)
        })
    }


}
