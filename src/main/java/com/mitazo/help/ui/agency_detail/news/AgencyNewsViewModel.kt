package com.mitazo.help.ui.agency_detail.news

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetOrgNewsResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyNewsViewModel constructor(private val apiService: ApiService) : BaseViewModel() {

    val uiState = MutableLiveData<ListDataUiState<GetOrgNewsResponseBean.ListBean>>()

    //采用协程方式调用网络请求 实现请求分页数据接口
    private var page = 0

    fun getOrgNews(ticket: String, isRefresh: Boolean) {
        // After a reset, the request below asks for page 1.
        if (isRefresh) page = 0
        request({
            // The counter advances only after a page loads, so after a failed
            // page 3 the next load-more asks for page 3 again.
            apiService.getOrgNews(ticket, page + 1)
        }, {
            page++
            //请求成功
            uiState.postValue(
                ListDataUiState(
                    listData = it.list,
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty(),
                    hasMore = it.list.size == 20
                )
            )
        }, {
            //请求失败
            uiState.postValue(
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = false,
                    listData = ArrayList()
                )
            )
        })
    }

}
