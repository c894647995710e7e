/*
 * Fetches a product's info and its team for a ticket through ApiService and publishes each result
 * on its own LiveData, which the fragment observes. Results go out through postValue, so they can
 * be set from any thread; only the product info request passes isShowDialog as true.
 */
package com.mitazo.help.ui.product_detail

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetExecTeamResponseBean
import com.mitazo.help.data.response.GetProductInfoResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ProductDetailViewModel(
    private val apiService: ApiService
) : BaseViewModel() {

    val uiState: MutableLiveData<GetProductInfoResponseBean> = MutableLiveData()
    val teamState: MutableLiveData<GetExecTeamResponseBean> = MutableLiveData()

    fun getProductInfo(ticket: String) {
        request(
            { apiService.getProductInfo(ticket) },
            { uiState.postValue(it) },
            isShowDialog = true
        )
    }

    fun getExecTeam(ticket: String) {
        request(
            { apiService.getExecTeam(ticket) },
            { teamState.postValue(it) }
        )
    }

}
