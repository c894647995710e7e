/*
 * Loads one person's info by ticket through ApiService and publishes it in personInfoState, which
 * the detail fragment observes.
 */
package com.mitazo.help.ui.person_detail

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetPersonResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class PersonDetailViewModel(val apiService: ApiService) : BaseViewModel() {
    val personInfoState = MutableLiveData<GetPersonResponseBean>()
    fun getPersonInfo(ticket: String){
        request(
            {
                apiService.getPersonInfo(ticket)
            },
            {
                personInfoState.postValue(it)
            },
            {
                // On failure null is posted, so observers must handle a null value.
                personInfoState.postValue(null)
            },
            isShowDialog = true
        )
    }
}
