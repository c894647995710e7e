/*
 * Koin-injected view model that holds an ApiService and adds no members.
 */
package com.mitazo.help.ui.webview

import com.mitazo.help.data.ApiService
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class WebViewViewModel(
    private val apiService: ApiService,
) : BaseViewModel() {
}
