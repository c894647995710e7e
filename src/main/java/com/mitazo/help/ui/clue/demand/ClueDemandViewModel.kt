/*
 * Loads merged demands page by page, 20 at a time, and deletes single demands, publishing each
 * outcome through LiveData for the fragment to observe.
 */
package com.mitazo.help.ui.clue.demand

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetMergeDemandListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ClueDemandViewModel(private val apiService: ApiService) :
    BaseViewModel() {
    val uiState: MutableLiveData<ListDataUiState<GetMergeDemandListResponseBean.ListBean>> =
        MutableLiveData()
    val deleteState: MutableLiveData<Boolean> = MutableLiveData()
    private var page = 0
    fun getDemandList(creUid: String?, isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
        }
        request(
            {
                // page holds the last page asked for and is incremented just before the call.
                // Example: a refresh sets 0 and asks for page 1; the next load-more asks for page
                // 2.
                page++
                apiService.getMergeDemandList(creUid, page, 20)
            },
            {
                // A full page of 20 means more may follow: 13 items set hasMore false, while
                // exactly 20 leave it true even if the next page is empty.
                uiState.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.list.isEmpty(),
                        hasMore = it.list.size == 20,
                        listData = it.list
                    )
                )
            },
            {
                // Rolls back the increment so the failed page is requested again. Example: a
                // failed page 3 leaves page at 2, so the next load-more asks for 3.
                page--
                uiState.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        listData = arrayListOf(),
                        errMessage = it.errorMsg
                    )
                )
            })

    }

    fun deleteMergeDemand(demandId: String) {
        request(
            {
                apiService.deleteMergeDemand(demandId.toInt())
            },
            {
                deleteState.postValue(true)
            },
            {
                deleteState.postValue(false)
            }, true

        )
    }
}
