/*
 * Fetches a person's contacts through ApiService and exposes the result as LiveData that
 * PersonContactFragment observes.
 */
package com.mitazo.help.ui.person_detail.contact

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetPersonContactResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.remote.AppException

class PersonContactViewModel(val apiService: ApiService) : BaseViewModel() {

    val contactState = MutableLiveData<GetPersonContactResponseBean>()

    fun getPersonContact(ticket: String) {
        request({ apiService.getPersonContact(ticket) }, {
            // postValue can be called from any thread; on failure nothing is posted.
            contactState.postValue(it)
        }, { _: AppException ->
            //失败逻辑
        }, true)
    }
}
