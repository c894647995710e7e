/*
 * Keeps the page counter for the organisation list and turns each fetch into a ListDataUiState
 * posted on uiState, which the fragment observes.
 */
package com.mitazo.help.ui.agency.ka

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetKaOrgDataResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyKaViewModel(val apiService: ApiService) : BaseViewModel() {

    private var page = 0
    val uiState = MutableLiveData<ListDataUiState<GetKaOrgDataResponseBean.ListBean>>()

    fun getKaData(isRefresh: Boolean) {
        if (isRefresh) {
            // Resetting to 0 makes the increment below request page 1.
            page = 0
        }
        request({
            // page is bumped before the call, so pages start at 1: a refresh followed by two
            // load-mores requests pages 1, 2 and 3.
            page++
            apiService.getKaOrgData(
                page = page,
                num = 20
            )
        }, { data ->
            // a full page of 20 means more data may follow
            val uiListState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = data.list.isEmpty(),
                hasMore = data.list.size == 20,
                listData = data.list
            )
            uiState.postValue(uiListState)
        }, { error ->
            page--
            val list: MutableList<GetKaOrgDataResponseBean.ListBean> = ArrayList()
            // The increment is undone on failure, so the next load-more retries the same page, and
            // an empty list is posted with the error message.
            val uiListState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = list,
                errMessage = error.errorMsg
            )
            uiState.postValue(uiListState)
        })
    }
}
