/*
 * Runs paged keyword search for the search result screen: searchMain tracks the page, asks
 * apiService for 20 items per page and posts each outcome to searchState as a ListDataUiState.
 * saveCancelled and saveValid send a checkbox state and ignore the reply.
 */
package com.mitazo.help.ui.search.result

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.SearchMainResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchResultViewModel(private val apiService: ApiService) : BaseViewModel() {

    /**
     * Last page requested; a refresh resets it to 0 and each request pre-increments it, so the
     * first call asks for page 1.
     */
    private var page = 0
    val searchState = MutableLiveData<ListDataUiState<SearchMainResponseBean.ListBean>>()

    fun searchMain(isRefresh: Boolean, keywords: String? = null) {
        if (isRefresh) {
            page = 0
        }
        request({
            ++page
            apiService.searchMain(page, 20, keywords)
        }, {
            // hasMore is true for any non-empty page, even one shorter than 20 items.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.isNotEmpty(),
                listData = it.list
            )
            searchState.postValue(listDataUiState)
        }, {
            // Undoes the increment so that retrying asks for the same page again.
            --page
            val listDataUiState = ListDataUiState<SearchMainResponseBean.ListBean>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            searchState.postValue(listDataUiState)
        })
    }

    fun saveCancelled(muid: String, checked: Boolean) {
        request({
            // Inverted mapping: checked sends 0 and unchecked sends 1, the opposite of saveValid.
            apiService.saveCancelled(muid, if (checked) 0 else 1)
        }, {
        })
    }

    fun saveValid(muid: String, checked: Boolean) {
        request({
            apiService.saveValid(muid, if (checked) 1 else 0)
        }, {
        })
    }
}
