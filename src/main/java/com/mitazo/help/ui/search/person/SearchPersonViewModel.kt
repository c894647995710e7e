/*
 * Fetches person search results page by page from ApiService and posts each success or failure to
 * searchState as a ListDataUiState for the fragment to observe.
 */
package com.mitazo.help.ui.search.person

import androidx.lifecycle.MutableLiveData

import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.SearchPersonBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchPersonViewModel(private val apiService: ApiService) : BaseViewModel() {

    val searchState = MutableLiveData<ListDataUiState<SearchPersonBean.ListBean>>()
    private var page = 0
    fun searchData(isRefresh:Boolean, keywords:String) {
        // A refresh resets the counter, and it is incremented before each call, so a refresh asks
        // for page 1 of 20 items and the next load-more asks for page 2.
        if(isRefresh) {
            page = 0
        }
        request({
            page ++
            apiService.searchPerson(page,20, keywords)
        },{
            val uiState = ListDataUiState(
                true,
                isRefresh,
                it.list.isEmpty(),
                !it.list.isEmpty(),
                it.list
            )
            searchState.postValue(uiState)
        },{
            // A failure posts an empty list with the error message and the same refresh flag.
            val uiState =ListDataUiState<SearchPersonBean.ListBean>(
                false,
                isRefresh,
                false,
                false,
                arrayListOf(),
                it.errorMsg
            )
            searchState.postValue(uiState)
        },true)

    }
}
