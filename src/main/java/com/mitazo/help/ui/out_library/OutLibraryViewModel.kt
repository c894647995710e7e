/*
 * Loads a person list from the API 20 rows at a time and posts each result or failure to uiState
 * for the fragment to render.
 */
package com.mitazo.help.ui.out_library

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetPersonListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class OutLibraryViewModel(private val apiService: ApiService) : BaseViewModel() {
    /**
     * Holds the last page requested. It starts at 0, so the first increment asks for page 1.
     */
    private var page = 0
    val uiState = MutableLiveData<ListDataUiState<GetPersonListResponseBean.ListBean>>()

    fun getData(isRefresh: Boolean, keywords: String? = null, scope: String? = null) {
        if (isRefresh) page = 0

        request({
            // The page is raised before the call and lowered again on failure, so a failed
            // load-more retries the same page.
            page++
            apiService.getPersonList(page, 20, keywords, scope)
        }, {
            // A full page signals that more may exist. For example, 20 rows gives hasMore true and
            // 13 rows gives false.
            uiState.postValue(ListDataUiState(isSuccess = true, isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.size == 20,
                listData = it.list))
        }, {
            page--
            uiState.postValue(ListDataUiState(isSuccess = false, isRefresh = isRefresh, errMessage = it.errorMsg,
                listData = arrayListOf()))
        })
    }
}
