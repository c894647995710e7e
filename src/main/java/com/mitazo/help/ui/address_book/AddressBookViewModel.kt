/*
 * Loads address book members through ApiService and publishes each result as a ListDataUiState on
 * uiState. getData filters by a muid plus optional keywords, and getMemData filters by keywords
 * only. Both build success and error states the same way, always with isRefresh true. postValue
 * delivers the state to observers on the main thread.
 */
package com.mitazo.help.ui.address_book

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AddressBookViewModel (private val apiService: ApiService) : BaseViewModel() {
    /**
     * Both queries post to this single LiveData, so the fragment shows whichever response is
     * posted last.
     */
    val uiState = MutableLiveData<ListDataUiState<GetCcMemberResponseBean.ListBean>>()

    /**
     * hasMore is true only when exactly 20 members come back: 20 gives true, and 19 or 21 gives
     * false. On error, an empty list is posted together with errorMsg.
     */
    fun getData(mUid:String,keywords:String?=null){
        request(
            block = {
                apiService.getCcMember(mUid,keywords)
            },
            success = {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.size == 20,
                    listData = it.list
                )
                uiState.postValue(listDataUiState)
            },
            error = {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = true,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<GetCcMemberResponseBean.ListBean>()
                )
                uiState.postValue(listDataUiState)
            }
        )
    }


    /**
     * Works like getData but calls getMemberData, which takes no muid.
     */
    fun getMemData(keywords:String?=null){
        request(
            block = {
                apiService.getMemberData(keywords)
            },
            success = {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.size == 20,
                    listData =it.list
                )
                uiState.postValue(listDataUiState)
            },
            error = {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = true,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<GetCcMemberResponseBean.ListBean>()
                )
                uiState.postValue(listDataUiState)
            }
        )
    }


}
