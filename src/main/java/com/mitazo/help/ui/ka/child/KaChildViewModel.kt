/*
 * Loads a list from apiService.getKaMinutesList through BaseViewModel.request and publishes the
 * result on uiState as a ListDataUiState. A successful call posts the returned list. A failed call
 * posts an empty list instead, so an observer of uiState receives a new state whether the request
 * succeeds or fails.
 */
package com.mitazo.help.ui.ka.child

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetKaMinutesListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class KaChildViewModel(private val apiService: ApiService) : BaseViewModel() {
    val uiState = MutableLiveData<ListDataUiState<GetKaMinutesListResponseBean.ListBean>>()

    /**
     * Both filters are passed to getKaMinutesList exactly as given, including null when the caller
     * omits them.
     */
    fun getKaList(isFinish: Int? = null, isAll: Int? = null) {
        request(
            { apiService.getKaMinutesList(isFinish, isAll) },
            {
                // The third argument is derived from the response, for example true when it.list
                // has zero items; the other flags are fixed.
                val listDataUiState = ListDataUiState(
                    true,
                    true,
                    it.list.isEmpty(),
                    false,
                    it.list
                )
                // postValue may be called off the main thread; observers receive the value later
                // on the main thread.
                uiState.postValue(listDataUiState)
            },
            {
                // On failure the posted state has an empty ArrayList and the third flag set to
                // true, so it replaces any earlier list on uiState.
                val listDataUiState = ListDataUiState<GetKaMinutesListResponseBean.ListBean>(
                    true,
                    true,
                    true,
                    false,
                    arrayListOf()
                )
                uiState.postValue(listDataUiState)
            }
        )
    }
}
