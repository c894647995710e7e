/*
 * Fetches product search results 20 at a time and publishes each outcome as a ListDataUiState
 * through searchState. The page counter holds the last requested page, and a refresh resets it so
 * the first request asks for page 1.
 */
package com.mitazo.help.ui.search.product

import androidx.lifecycle.MutableLiveData

import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.SearchProductBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchProductViewModel(private val apiService: ApiService) : BaseViewModel() {

    val searchState = MutableLiveData<ListDataUiState<SearchProductBean.ListBean>>()

    /**
     * Zero means nothing is loaded yet; it is incremented before every request.
     */
    private var page = 0

    fun searchData(isRefresh: Boolean, keywords: String) {
        if (isRefresh) page = 0
        request(
            { apiService.searchProduct(++page, 20, keywords) },
            {
                // An empty page is flagged as empty with no more to load, while a non-empty page
                // assumes more may follow.
                val listDataUiState = ListDataUiState(
                    true,
                    isRefresh,
                    it.list.isEmpty(),
                    it.list.isNotEmpty(),
                    it.list
                )
                searchState.postValue(listDataUiState)
            },
            {
                // Undoes the increment, so if page 2 fails the counter returns to 1 and the next
                // load asks for page 2 again.
                page--
                val listDataUiState = ListDataUiState<SearchProductBean.ListBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
                searchState.postValue(listDataUiState)
            },
            true
        )
    }

}
