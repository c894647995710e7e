/*
 * Loads keyword search summaries page by page, 20 items per request, and publishes each outcome as
 * a ListDataUiState through searchState. A refresh resets the page counter. The request block
 * increments the counter before calling the API, and a failure rolls it back so the same page is
 * requested again.
 */
package com.mitazo.help.ui.search.summary

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.SearchSummaryBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

/**
 * 搜索摘要数据ViewModel
 */

class SearchSummaryViewModel(
    private val apiService: ApiService
) : BaseViewModel() {
    /**
     * Number of the last requested page; 0 means nothing is loaded yet, so a refresh asks for page
     * 1.
     */
    private var page = 0

    val searchState =
        MutableLiveData<ListDataUiState<SearchSummaryBean.ListBean>>()

    fun searchData(isRefresh: Boolean,keywords:String) {
        if (isRefresh) {
            page = 0
        }
        request(
            {
                page += 1
                apiService.searchSummary(page,20,keywords)
            }, {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.isNotEmpty(),
                    listData = it.list
                )
                searchState.postValue(listDataUiState)
            }, {
                page -= 1
                val listDataUiState = ListDataUiState<SearchSummaryBean.ListBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
                searchState.postValue(listDataUiState)
            }, true
        )
    }

}
