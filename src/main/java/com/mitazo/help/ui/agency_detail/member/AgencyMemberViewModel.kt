/*
 * Loads an organization's team members twenty per page and posts each result or failure as a list
 * state on uiState.
 */
package com.mitazo.help.ui.agency_detail.member

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetOrgTeamResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

/**
 *机构团队成员的 ViewModel
 */
class AgencyMemberViewModel(val apiService: ApiService):BaseViewModel() {
    private var page=0
    val uiState = MutableLiveData<ListDataUiState<GetOrgTeamResponseBean.ListBean>>()
    fun getOrgTeam(ticket: String,isRefresh:Boolean){
        if (isRefresh)
            page=0
        request({
            // The page advances before the call, and on failure it is stepped back so a retry
            // repeats the same page.
            ++page
        apiService.getOrgTeam(ticket,null,page,20)
        },{
            // Reaching 20 items marks that more may follow.
            val state=ListDataUiState(true,isRefresh,it.list.isEmpty(),it.list.size>=20,it.list)
            uiState.postValue(state)
        },{
            page--
            uiState.postValue(ListDataUiState(false,isRefresh,true,false, arrayListOf()))
        })
    }
}
