/*
 * Pages through the product list endpoint for a keyword, 20 items per request, and publishes each
 * outcome as a ListDataUiState on searchState. The fragment observes that state. A refresh resets
 * the page counter, while load-more calls keep stepping it. Both success and failure post a state
 * carrying the same isRefresh flag that started the request.
 */
package com.mitazo.help.ui.search_company

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetProductListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class CompanySearchViewModel(val apiService: ApiService) : BaseViewModel() {
    private var page = 0

    val searchState =
        MutableLiveData<ListDataUiState<GetProductListResponseBean.ListBean>>()

    fun searchData(isRefresh: Boolean, keywords: String) {
        // Resetting to 0 means the increment inside the request sends page 1.
        if (isRefresh) {
            page = 0
        }

        request(
            {
                // Page advances before the call, so a refresh sends page 1 and each load-more the
                // next page (2, 3, …); a failed request steps it back.
                page += 1
                apiService.getProductList(page, 20, keywords)
            },
            {
                // hasMore is the inverse of isEmpty, so any non-empty page, even one shorter than
                // 20, reports more. Paging stops only after an empty page.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = !it.list.isEmpty(),
                    listData = it.list
                )
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                searchState.postValue(listDataUiState)
            },
            error = {
                page -= 1
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<GetProductListResponseBean.ListBean>()
                )
                searchState.postValue(listDataUiState)
            },
            isShowDialog = true
        )
    }

}
