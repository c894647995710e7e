/*
 * Fetches agency search results in pages of 20 and publishes each outcome, success or failure, as
 * a ListDataUiState on searchState. page holds how many pages have loaded for the current query,
 * and a refresh resets it.
 */
package com.mitazo.help.ui.search.agency

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.SearchAgencyBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchAgencyViewModel(private val apiService: ApiService) : BaseViewModel() {
    val searchState = MutableLiveData<ListDataUiState<SearchAgencyBean.ListBean>>()

    private var page = 0

    fun searchData(isRefresh: Boolean, keywords: String) {
        if (isRefresh) page = 0
        request({
            // The counter advances only after a successful response, so a refresh asks for page 1
            // and each load-more asks for the next page.
            apiService.searchAgency(page + 1, 20, keywords)
        }, {
            page += 1
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.isNotEmpty(),
                listData = it.list
            )
            searchState.postValue(listDataUiState)
        }, { e ->
            val errorMsg = e.errorMsg
            // On failure page is not advanced, so the next load-more asks for the same page again.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = arrayListOf<SearchAgencyBean.ListBean>(),
                errMessage = errorMsg
            )
            searchState.postValue(listDataUiState)

        })
    }
}
