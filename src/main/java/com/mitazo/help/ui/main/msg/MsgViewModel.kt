package com.mitazo.help.ui.main.msg

import androidx.lifecycle.MutableLiveData
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.response.GetUnreadMsgCountResponseBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class MsgViewModel(val apiService: ApiService) : BaseViewModel() {
    val unreadState: MutableLiveData<GetUnreadMsgCountResponseBean?> = MutableLiveData()

    /**
     * Unread counts of the two notice lists; a failure posts null so the refresh still ends.
     */
    fun getUnreadMsgCount() {
        request({ apiService.getUnreadMsgCount() }, {
            unreadState.postValue(it)
        }, {
            unreadState.postValue(null)
        })
    }
}
