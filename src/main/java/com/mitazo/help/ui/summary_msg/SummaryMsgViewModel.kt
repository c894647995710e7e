/*
 * Loads summary messages page by page from ApiService and posts each outcome to uiState as a
 * ListDataUiState.
 */
package com.mitazo.help.ui.summary_msg

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetSummaryMsgListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SummaryMsgViewModel(val apiService: ApiService) : BaseViewModel() {
    val uiState: MutableLiveData<ListDataUiState<GetSummaryMsgListResponseBean.ListBean>> = MutableLiveData()

    /**
     * Last requested page; a refresh resets it to 0 and each request increments it first, so a
     * refresh fetches page 1.
     */
    var page = 0
    val num = 20
    fun getSummaryMsg(isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
        }
        request({
            page++
            apiService.getSummaryMsgList(page, num)
        }, {
            // A full page counts as more may follow; e.g. 20 items sets hasMore, 7 do not.
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.size >= num,
                listData = it.list)
            uiState.postValue(state)
        }, {
            // Undoes the increment so the next load-more retries the same page.
            page--
            uiState.postValue(ListDataUiState(isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = true,
                hasMore = false,
                errMessage = it.errorMsg,
                listData = arrayListOf()))
        })

    }
}
