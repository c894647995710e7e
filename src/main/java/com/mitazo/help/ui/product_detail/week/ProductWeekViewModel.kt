package com.mitazo.help.ui.product_detail.week

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetWeeklyListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ProductWeekViewModel(private val apiService: ApiService) : BaseViewModel() {
    /**
     * Zero means nothing loaded yet; each request asks for the next page and a successful one
     * increments it, so the first request asks for page 1.
     */
    private var page = 0
    val uiState = MutableLiveData<ListDataUiState<GetWeeklyListResponseBean.ListBean>>()
    fun getWeeklyList(ticket:String,isRefresh:Boolean){
        if (isRefresh) {
            page = 0
        }
        request({
            apiService.getWeeklyList(ticket,page + 1, 20)
        }, {
            page++
            // A full page of 20 means more may follow; a shorter page stops load-more.
            uiState.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.size >= 20,
                    listData = it.list
                )
            )
        }, {
            // On failure the list is reported empty with no more pages.
            uiState.postValue(ListDataUiState(false, isRefresh, true, false, ArrayList(), it.errorMsg))
        })
    }
}
