/*
 * Fetches pages of merged assets and deletes entries through ApiService, posting the results as
 * LiveData that the fragment observes. page holds the last page requested. It is reset to 0 on
 * refresh and incremented before each request, then decremented on failure so the next attempt
 * asks for the same page again.
 */
package com.mitazo.help.ui.clue.assets

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetMergeAssetsListResponseBean
import com.mitazo.help.data.state.ListDataUiState
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ClueAssetsViewModel(
    val apiService: ApiService,
) : BaseViewModel() {
    /**
     * A value of 0 means nothing is loaded yet, so the first request asks for page 1.
     */
    private var page = 0

    val uiState = MutableLiveData<ListDataUiState<GetMergeAssetsListResponseBean.ListBean>>()

    val deleteState = MutableLiveData<Boolean>()

    fun getDemandList(creUid: String?, isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
        }
        // Pages of 20; a full page means more may follow
        request({
            apiService.getMergeAssetsList(creUid, ++page, 20)
        }, {
            // For example, 20 items mark that more may follow, 7 items end paging, and 0 items set
            // the empty flag.
            uiState.postValue(
                ListDataUiState(
                    true, isRefresh, it.list.isEmpty(), it.list.size == 20,
                    it.list
                )
            )
        }, {
            // This undoes the increment: if a request for page 3 fails, page returns to 2 and the
            // next load-more asks for page 3 again.
            page--
            uiState.postValue(
                ListDataUiState(
                    false,
                    isRefresh,
                    false,
                    false,
                    arrayListOf(),
                    it.errorMsg
                )
            )
        })
    }

    fun deleteMergeAssets(assetsId: String) {
        request({
            // assetsId must be a decimal integer string for parseInt to succeed.
            apiService.deleteMergeAssets(Integer.parseInt(assetsId))
        }, {
            // The fragment removes the row at selPos only when this value is true.
            deleteState.postValue(true)
        }, {
            deleteState.postValue(false)
        }, true)
    }
}
