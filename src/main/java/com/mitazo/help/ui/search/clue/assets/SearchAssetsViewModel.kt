/*
 * Fetches search results twenty at a time from one of two API calls and posts each page, or a
 * failure, to searchState as a ListDataUiState. The page counter is the only state kept between
 * calls. Refreshes reset it, and each request adjusts it so the next load-more asks for the right
 * page.
 */
package com.mitazo.help.ui.search.clue.assets

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.SearchAssetsBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchAssetsViewModel(val apiService: ApiService) : BaseViewModel() {

    val searchState = MutableLiveData<ListDataUiState<SearchAssetsBean.ListBean>>()

    /**
     * Holds the last page requested; 0 means nothing has been requested since the last refresh.
     */
    var page = 0

    /**
     * Example: a refresh sets page to 0 and asks for page 1, then a load-more asks for page 2. If
     * that request fails, page returns to 1, so the next load-more asks for page 2 again.
     */
    fun searchData(isRefresh: Boolean, keywords: String, isAssets: Boolean) {
        if (isRefresh) {
            page = 0
        }
        request(
            {
                if (isAssets) {
                    // Page is advanced before the call and stepped back if the request fails.
                    apiService.searchAssets(++page, 20, keywords)
                } else {
                    apiService.searchDemand(++page, 20, keywords)
                }
            },
            {
                // hasMore depends only on whether this page had rows. A short final page therefore
                // still reports more, and loading ends with the empty page fetched after it.
                // isEmpty likewise describes this page alone.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.isNotEmpty(),
                    listData = it.list
                )
                searchState.postValue(listDataUiState)
            },
            {
                page--
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<SearchAssetsBean.ListBean>()
                )
                // A failure always carries an empty list and the error message, with isRefresh
                // passed through unchanged.
                searchState.postValue(listDataUiState)
            },
            true
        )
    }

}
