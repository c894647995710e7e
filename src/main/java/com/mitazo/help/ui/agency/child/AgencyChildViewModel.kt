/*
 * Fetches pages of 20 agencies for a type and posts each result as a ListDataUiState, keeping the
 * page number across calls.
 */
package com.mitazo.help.ui.agency.child

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetAgencyListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyChildViewModel(private val apiService: ApiService) : BaseViewModel() {

    val uiState = MutableLiveData<ListDataUiState<GetAgencyListResponseBean.ListBean>>()

    /**
     * Last page requested; 0 before the first request.
     */
    private  var page = 0

    fun getData(isRefresh:Boolean,keywords:String?=null,type:String?=null){
         // Refresh resets to 0 so ++page asks for page 1; each later successful load moves on to
         // 2, 3 and so on.
         if(isRefresh){ page=0}
         request({ apiService.getAgencyList(++page, 20,keywords,type) },
              {
                   // hasMore is true only on a full page: 20 items means another page may follow,
                   // 7 means the end.
                   val data = ListDataUiState(
                       isSuccess = true,
                       isRefresh =isRefresh,
                    isEmpty =  it.list.isEmpty(),
                    hasMore = it.list.size ==20,
                    listData = it.list
                    )
                    uiState.postValue(data)
              },
              //请求失败
              {
                   // Undo the increment so the next load-more retries the same page.
                   page--
                   val errorMsg = it.errorMsg
                   val listData = arrayListOf<GetAgencyListResponseBean.ListBean>()
                   val data =  ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = errorMsg,
                        listData = listData,
                   )
                   uiState.postValue(data)
              }
         )
    }
}
