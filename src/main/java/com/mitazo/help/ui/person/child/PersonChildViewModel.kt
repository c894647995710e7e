/*
 * Loads people in pages of 20 from ApiService and posts each outcome as a ListDataUiState. page
 * holds the last requested page number and is shared by refresh and load-more calls on one
 * instance.
 */
package com.mitazo.help.ui.person.child

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetPersonListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class PersonChildViewModel(private val apiService: ApiService) : BaseViewModel() {
    private var page: Int = 0
    val uiState: MutableLiveData<ListDataUiState<GetPersonListResponseBean.ListBean>> = MutableLiveData()

    fun getData(isRefresh: Boolean, keywords: String? = null, type: String? = null) {
        // Refresh resets to 0 so the pre-increment below requests page 1; after pages 1 and 2, a
        // load-more requests 3.
        if (isRefresh) page = 0
        request(
            { apiService.getPersonList(++page, 20, keywords, type) },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.size == 20,
                    listData = it.list
                )
                uiState.postValue(listDataUiState)
            },
            {
                // Undoes the increment so a retry asks for the same page again.
                page--
                val listDataUiState = ListDataUiState<GetPersonListResponseBean.ListBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
                uiState.postValue(listDataUiState)
            }
        )
    }
}
