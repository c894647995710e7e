/*
 * Loads the note list from ApiService in pages of 20 and deletes notes by id. Results reach
 * observers through uiState, which carries each page, and delState, which turns true after a
 * delete.
 */
package com.mitazo.help.ui.main.hand_write

import androidx.lifecycle.MutableLiveData

import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetNoteListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class HandWriteViewModel(val apiService: ApiService) : BaseViewModel() {

    var page = 0

    private val num = 20

    val uiState = MutableLiveData<ListDataUiState<GetNoteListResponseBean.ListBean>>()

    val delState = MutableLiveData<Boolean>()

    /**
     * 请求笔记列表数据
     * @param isRefresh 是否刷新数据
     */
    fun getNoteList(isRefresh: Boolean) {
        // Pages are 1-based on the wire: a refresh resets to 0 and the request below sends page
        // 1, then 2, 3 on later loads.
        if (isRefresh) page = 0
        request({
            apiService.getNoteList(page = page + 1, num = num)
        }, {
            // Page advances only in the result handler, so a failed load asks for the same page
            // again next time.
            page++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.size >= num,
                listData = it.list
            )
            uiState.postValue(listDataUiState)
        })
    }

    fun delNote(noteId: Int) {
        request({
            apiService.deleteNoteData(noteId)
        }, {
            delState.postValue(true)
        }, {}, true)
    }
}
