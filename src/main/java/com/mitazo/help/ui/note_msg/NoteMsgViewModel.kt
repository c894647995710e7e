/*
 * Tracks the current page and loads note messages num at a time. Each success or failure is posted
 * as a ListDataUiState.
 */
package com.mitazo.help.ui.note_msg

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetNoteMsgListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class NoteMsgViewModel(val apiService:ApiService):BaseViewModel() {
    var page = 0
    val uiState  = MutableLiveData<ListDataUiState<GetNoteMsgListResponseBean.ListBean>>()
    val num = 20
    fun getNoteMsg(isRefresh:Boolean){
        if(isRefresh){page = 0}
        // page is pre-incremented, so a refresh sets it to 0 and requests page 1. Each load-more
        // then requests page 2, 3 and so on.
        request({ apiService.getNoteMsgList(++page,num)},{
            // hasMore is true only for a full page: 20 items means another page may exist, and 19
            // means the end.
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.list.size>=num,
                listData = it.list
            )
            uiState.postValue(state)
        },{
            // Undoes the increment so the next load retries the same page.
            page--
            uiState.postValue(ListDataUiState(
                isSuccess = false,isRefresh = isRefresh,
                isEmpty = true,hasMore = false, listData = arrayListOf(),
                errMessage = it.errorMsg))
        })
    }
}
