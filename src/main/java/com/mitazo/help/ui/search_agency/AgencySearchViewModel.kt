/*
 * Pages through the agency list filtered by a keyword, 20 items per request, posting each result
 * or failure to searchState as a ListDataUiState.
 */
package com.mitazo.help.ui.search_agency

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetAgencyListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencySearchViewModel(val apiService: ApiService) : BaseViewModel() {
    val searchState =
        MutableLiveData<ListDataUiState<GetAgencyListResponseBean.ListBean>>()

    /**
     * Page counter: reset to 0 on refresh, incremented inside the request block, decremented on
     * failure. Example: with page 3 loaded, a failing load-more goes from 3 to 4 and back to 3, so
     * the next attempt asks for page 4 again.
     */
    private var page = 0;

    fun searchData(isRefresh: Boolean, keywords: String) {
        if (isRefresh) {
            page = 0
        }
        request({
            page += 1
            apiService.getAgencyList(page, 20, keywords)
        }, {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.isEmpty().not(),
                listData = it.list
            )
            searchState.postValue(listDataUiState)
        }, {
            page -= 1
            val listDataUiState = ListDataUiState<GetAgencyListResponseBean.ListBean>(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = arrayListOf(),
                errMessage = it.errorMsg
            )
            searchState.postValue(listDataUiState)
        }, true)
    }
}
