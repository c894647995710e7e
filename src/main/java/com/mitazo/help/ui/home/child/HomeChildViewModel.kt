/*
 * Loads paged meeting lists for a home tab and hands results to observers through LiveData.
 * getData picks one of three list endpoints by tab type, advances the shared page counter before
 * each request, and posts a ListDataUiState on success or failure; on a refresh it also posts the
 * total count. saveCancelled and saveValid send a checkbox state to the server as a 0/1 flag and
 * ignore the response. Calls for different tab types on one instance share and advance the same
 * page counter.
 */
package com.mitazo.help.ui.home.child

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetMeetingListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class HomeChildViewModel(private val apiService: ApiService) : BaseViewModel() {
    /**
     * Gets one ListDataUiState for each finished request, success or failure; postValue lets the
     * request callbacks set it from any thread.
     */
    val uiState = MutableLiveData<ListDataUiState<GetMeetingListResponseBean.ListBean>>()
    /**
     * Last page number requested, stepped back when that request fails; 0 means nothing has
     * been loaded since the last refresh.
     */
    private var page = 0
    /**
     * Holds the total count from the response, which is posted only for refresh requests.
     */
    val countState = MutableLiveData<Int>()

    /**
     * A refresh resets page to 0 so that the pre-increment sends page 1, and later calls ask for
     * the page after that. For example, a refresh requests 1 and a load-more requests 2; if that
     * fails, page drops back to 1, so a retry asks for 2 again.
     */
    fun getData(type: HomeChildFragment.HomeType, isRefresh: Boolean, sort: String) {
        if (isRefresh) {
            page = 0
        }

        when (type) {
            HomeChildFragment.HomeType.ALL -> {
                request(
                    {
                        // page is incremented when the request block runs, so the counter moves
                        // before the server answers.
                        apiService.getInvolvedMeetingList(++page, sort = sort)
                    },
                    {
                        if (isRefresh) {
                            countState.postValue(it.count.toInt())
                        }

                        // The fourth argument is true only when exactly 20 items come back, so 19
                        // or 21 items both give false; the failure branch below always posts an
                        // empty list instead.
                        uiState.postValue(
                            ListDataUiState(
                                true,
                                isRefresh,
                                it.list.isEmpty(),
                                it.list.size == 20,
                                it.list
                            )
                        )
                    },
                    error = {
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

            // Follows the same flow as ALL, with identical page handling and state posting,
            // against the complete-list endpoint.
            HomeChildFragment.HomeType.COMPLETE -> {
                request(
                    {
                        apiService.getCompleteSumList(page = ++page, sort = sort)
                    },
                    {
                        if (isRefresh) {
                            countState.postValue(it.count.toInt())
                        }

                        uiState.postValue(
                            ListDataUiState(
                                true,
                                isRefresh,
                                it.list.isEmpty(),
                                it.list.size == 20,
                                it.list
                            )
                        )
                    }, error = {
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

            // Follows the same flow again against the uncompleted-list endpoint, so a change to
            // paging or state building must be made in all three branches.
            HomeChildFragment.HomeType.UNDO -> {
                request(
                    {
                        apiService.getUnCompleteSumList(page = ++page, sort = sort)
                    },
                    {
                        if (isRefresh) {
                            countState.postValue(it.count.toInt())
                        }
                        uiState.postValue(
                            ListDataUiState(
                                true,
                                isRefresh,
                                it.list.isEmpty(),
                                it.list.size == 20,
                                it.list
                            )
                        )
                    }, error = {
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
        }
    }

    /**
     * The mapping is inverted: checked sends status 0 and unchecked sends 1.
     */
    fun saveCancelled(muid: String, checked: Boolean) {
        //控制状态
        val status = if (checked) {
            0
        } else {
            1
        }
        // The success callback is empty and no LiveData is updated, so observers are not told the
        // outcome of the save.
        request({ apiService.saveCancelled(muid, status) }, success = {

        })
    }

    /**
     * Unlike saveCancelled, checked sends 1 and unchecked sends 0; the empty success callback
     * leaves every LiveData unchanged.
     */
    fun saveValid(muid: String, checked: Boolean) {
        //控制状态
        val isvalidate = if (checked) {
            1
        } else {
            0
        }
        request({ apiService.saveValid(muid, isvalidate) }, success = {

        })
    }
}
