/*
 * Pages through product news, 20 items per request. The page counter is shared by refresh and
 * load-more. A refresh resets it to 0, each request raises it first, and a failure lowers it
 * again. Each result is posted to uiState as a ListDataUiState.
 */
package com.mitazo.help.ui.product_detail.news

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetProductNewsResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ProductNewsViewModel(private val apiService: ApiService) : BaseViewModel() {
    val uiState = MutableLiveData<ListDataUiState<GetProductNewsResponseBean.ListBean>>()
    /**
     * Holds the last page asked for. 0 means none yet, because the request raises it before the
     * call.
     */
    private var page = 0
    fun getProductNews(ticket: String, isRefresh: Boolean) {
        if (isRefresh) {
            page = 0;
        }
        request(
            {
                // Raised before the call, so the first request asks for page 1. A load-more after
                // that asks for page 2.
                page++
                apiService.getProductNews(
                    ticket,
                    page,
                    20
                )
            },
            {
                // hasMore is true only when the page came back full, with 20 or more items. A page
                // of 19 ends load-more.
                uiState.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.list.isEmpty(),
                        hasMore = it.list.size >= 20 ,
                        listData = it.list
                    )
                )
            },
            {
                // Undoes the raise. If page 2 fails, the counter goes back to 1 and the next
                // load-more asks for page 2 again.
                page--
                uiState.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        hasMore = false,
                        listData = arrayListOf(),
                        errMessage = it.errorMsg
                    )
                )
            }
        )
    }
}
