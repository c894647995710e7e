/*
 * Loads a meeting list from the API one page of 20 at a time and publishes each result through
 * LiveData for the screen to observe. A refresh restarts paging at page 1 and also publishes the
 * total count. Later calls ask for the next page. A failed call rolls the page counter back, so
 * the same page is requested again on the next call.
 */
package com.mitazo.help.ui.home.all

import androidx.lifecycle.MutableLiveData

import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetMeetingListResponseBean.ListBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class HomeAllViewModel(private val apiService: ApiService) : BaseViewModel() {

    val uiState = MutableLiveData<ListDataUiState<ListBean>>()
    val countState = MutableLiveData<Int>()
    /**
     * Holds the last page requested. 0 means nothing has been loaded yet, so the first request
     * sends page 1.
     */
    private var page = 0

    /**
     * Example: a refresh asks for page 1 and a load-more then asks for page 2. If page 2 fails,
     * page drops back to 1, and the next load-more asks for page 2 again.
     */
    fun getData(
        isRefresh: Boolean,
        startTime: String = "",
        endTime: String = "",
        sort: String = "DST"
    ) {
        if (isRefresh) page = 0
        request(
            block = {
                apiService.getALlSumList(
                    page = ++page,
                    num = 20,
                    startTime = startTime,
                    endTime = endTime,
                    sort = sort
                )
            },
            success = {
                if (isRefresh) countState.postValue(it.count.toInt())
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.size == 20,
                    listData = it.list
                )
                uiState.postValue(listDataUiState)
            },
            error = {
                page--
                val listDataUiState = ListDataUiState<ListBean>(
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
