/*
 * Loads products 20 per page through ApiService and posts each result or failure as a
 * ListDataUiState on uiState. page counts loaded pages: a refresh resets it to 0, each request
 * increments it before the call, and a failure steps it back.
 */
package com.mitazo.help.ui.company.child

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetProductListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class CompanyChildViewModel(private val apiService: ApiService) : BaseViewModel() {

    //默认页数
    private var page = 0

    val uiState = MutableLiveData<ListDataUiState<GetProductListResponseBean.ListBean>>()

    /**
     * @param isRefresh 是否是刷新的请求
     */
    fun getData(isRefresh: Boolean, keywords: String? = null, scope: String? = null) {
        // Resetting here means a refresh always asks for page 1.
        if (isRefresh) page = 0

        request(
            {
                // Incremented before the call, so after a refresh the next load-more asks for page
                // 2.
                page++
                apiService.getProductList(page, 20, keywords, scope)
            },
            {
                val list = it.list

                uiState.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = list.isEmpty(),    //列表数据为空
                        hasMore = list.size == 20,  //根据size和数据长度判断是否有下一页数据
                        listData = list
                    )
                )
            },
            {
                // The request failed, so the page it advanced to was not loaded.
                page--
                val errorMsg = it.errorMsg

                uiState.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = errorMsg,
                        listData = arrayListOf()
                    )
                )
            }
        )
    }
}
