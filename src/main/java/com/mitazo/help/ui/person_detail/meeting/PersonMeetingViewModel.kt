/*
 * Fetches a person's meeting summaries for a ticket, 20 per page, and posts each result, success
 * or failure, as a ListDataUiState on uiState. page counts the pages loaded so far and only
 * advances after a successful response, so a failed load-more asks for the same page again.
 */
package com.mitazo.help.ui.person_detail.meeting

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetPersonSummaryResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class PersonMeetingViewModel(
    val apiService: ApiService
) :
    BaseViewModel() {

    /**
     * Count of pages already loaded; 0 means none, so the first request asks for page 1.
     */
    private var page = 0
    val uiState = MutableLiveData<ListDataUiState<GetPersonSummaryResponseBean.ListBean>>()
    fun getPersonMeeting(ticket: String, isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
        }
        request(
            {
                // Asks for the page after the last one loaded: with 2 pages loaded, this requests
                // page 3 with size 20.
                apiService.getPersonSummary(ticket, page + 1, 20)
            }, {
                page += 1
                // hasMore is true only when a full page of 20 arrives, so a page of 19 ends
                // paging, while exactly 20 allows one more request.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.size >= 20,
                    listData = it.list
                )
                uiState.postValue(listDataUiState)
            }, {
                // On failure the state carries no rows, is marked empty and stops paging, and it
                // keeps the request's error message.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = false,
                    listData = arrayListOf<GetPersonSummaryResponseBean.ListBean>(),
                    errMessage = it.errorMsg
                )
                uiState.postValue(listDataUiState)
            }
        )
    }

}
