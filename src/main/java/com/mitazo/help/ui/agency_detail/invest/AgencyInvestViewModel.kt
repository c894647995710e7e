/*
 * Loads an organization's investment cases twenty per page, optionally filtered by scope and
 * invest time, and loads the options for those two filters. Paged results go out through uiState
 * with the total in countState, and filter options are turned into two titled groups on scopeState
 * and timeState.
 */
package com.mitazo.help.ui.agency_detail.invest

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.FilterBean
import com.mitazo.help.data.response.FilterTitleBean
import com.mitazo.help.data.response.GetOrgCaseResponseBean
import com.mitazo.help.data.response.GetOrgFilterResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

/**
 * 机构投资案例的 ViewModel
 */
class AgencyInvestViewModel(private val apiService: ApiService) : BaseViewModel() {

    val uiState = MutableLiveData<ListDataUiState<GetOrgCaseResponseBean.ListBean>>()
    val scopeState = MutableLiveData<FilterTitleBean>()
    val timeState = MutableLiveData<FilterTitleBean>()
    val countState=MutableLiveData<String>()
    private var page = 0
    fun getOrgCase(ticket: String, scope: String? = null, investTime: String? = null, isRefresh: Boolean) {
        if (isRefresh)
            page = 0
        request({
            // The counter advances before the call, so a refresh asks for page 1 and each
            // load-more asks for the next page; null filters go out as empty strings.
            apiService.getOrgCase(ticket, scope.orEmpty(), investTime.orEmpty(), ++page, 20)
        }, {
            val state =
                ListDataUiState(true, isRefresh, it.list.isEmpty(), it.list.size >= 20, it.list)
            uiState.postValue(state)
            countState.postValue(it.count)
        }, {
            // Undoes the advance so a retry asks for the same page; for example, page 3 failing
            // leaves the counter at 2.
            page--
            uiState.postValue(ListDataUiState(false, isRefresh, true, false))
            countState.postValue("0")
        })
    }

    /**
     *获取投资领域和投资时间筛选条件
     */
    fun getOrgFilter(ticket: String) {
        request(
            { apiService.getOrgFilter(ticket) },
            {
                val scopeList = arrayListOf<FilterBean>()
                it.scope.forEach {
                    scopeList.add(FilterBean(it.name))
                }
                val scope = FilterTitleBean("投资领域", true, scopeList)

                val dateList = arrayListOf<FilterBean>()
                it.date.forEach {
                    dateList.add(FilterBean(it.name))
                }
                val date = FilterTitleBean("投资时间", true, dateList)
                scopeState.postValue(scope)
                timeState.postValue(date)
            },
            {}
        )
    }
}
