/*
 * Loads weekly report lists page by page for one of three list types and posts every result to
 * uiState for the fragment to observe, whether it succeeds or fails. One page counter is shared by
 * all three types. A refresh resets it, each call advances it, and a failed call steps it back, so
 * the next load asks for the same page again. Every request asks for 20 items.
 */
package com.mitazo.help.ui.main.week.child

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetWeeklySubV2ResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class WeekChildViewModel(private val apiService: ApiService) : BaseViewModel() {

    /**
     * Last page number requested; 0 means nothing is loaded yet, so the first request after a
     * refresh asks for page 1.
     */
    private var page = 0

    val uiState: MutableLiveData<ListDataUiState<GetWeeklySubV2ResponseBean.ListBean>> =
        MutableLiveData()

    /**
     * The three branches differ only in the endpoint they call. hasMore is true only when a full
     * page of 20 comes back, so if the final page holds exactly 20 items, one more load returns an
     * empty list with isEmpty true.
     */
    fun getData(type: WeekChildFragment.WeekType, isRefresh: Boolean) {
        if (isRefresh) page = 0
        when (type) {
            WeekChildFragment.WeekType.SUBMIT -> {
                // The counter is bumped inside the request block, so after a refresh page goes
                // from 0 to 1 before the endpoint is called.
                request({ page++ ; apiService.getWeeklySubV2(page, 20) }, {
                    uiState.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.list.isEmpty(),
                            hasMore = it.list.size == 20,
                            listData = it.list))
                }, {
                    uiState.postValue(
                        ListDataUiState(
                            isSuccess = false,
                            isRefresh = isRefresh,
                            listData = arrayListOf(),
                            errMessage = it.errorMsg))
                    // Undoes the increment so the failed page is requested again on the next load.
                    page--
                })
            }
            WeekChildFragment.WeekType.RECEIVE -> {
                request({ page++ ; apiService.getWeeklyRecV2(page, 20) }, {
                    uiState.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.list.isEmpty(),
                            hasMore = it.list.size == 20,
                            listData = it.list))
                }, {
                    uiState.postValue(
                        ListDataUiState(
                            isSuccess = false,
                            isRefresh = isRefresh,
                            listData = arrayListOf(),
                            errMessage = it.errorMsg))
                    page--
                })
            }
            WeekChildFragment.WeekType.ALL -> {
                request({
                    // getWeeklyLibV2 gets null for its first three arguments and only the page and
                    // size are set.
                    page++
                    apiService.getWeeklyLibV2(null, null, null, page, 20)
                }, {
                    uiState.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.list.isEmpty(),
                            hasMore = it.list.size == 20,
                            listData = it.list))
                }, {
                    uiState.postValue(
                        ListDataUiState(
                            isSuccess = false,
                            isRefresh = isRefresh,
                            listData = arrayListOf(),
                            errMessage = it.errorMsg))
                    page--
                })
            }
        }
    }
}
