/*
 * Loads follow-up records page by page and keeps the current page number across calls. Each result
 * or failure is published to uiState as a ListDataUiState.
 */
package com.mitazo.help.ui.agency_detail.follow

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetKaFollowUpResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyFollowViewModel(private val apiService: ApiService): BaseViewModel() {
    private var page: Int = 0

    val uiState = MutableLiveData<ListDataUiState<GetKaFollowUpResponseBean.ListBean>>()


    /**
     * 分页获取跟进记录，每页 20 条
     * @param isRefresh true 时从第一页重新加载
     */
    fun getFollowUp(ticket: String, isRefresh: Boolean,followUid: String?) {
        if (isRefresh) {
            page = 0
        }
        request({
            // The increment sits inside the request block, so after a refresh resets the page to 0
            // the call asks for page 1, and each load-more then asks for the page after it.
            page += 1
            apiService.getKaFollowUpV2(ticket, page, 20, followUid)
        }, {
            uiState.postValue(ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.size >= 20,
                listData = it.list))
        }, {
            // Undoes the increment so that a retried load-more asks for the same page again.
            page -= 1
            uiState.postValue(
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = false,
                    listData = ArrayList()
                )
            )
        })
    }
}
