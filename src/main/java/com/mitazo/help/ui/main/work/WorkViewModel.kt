/*
 * A view model that keeps the API service and adds no members of its own.
 */
package com.mitazo.help.ui.main.work

import com.mitazo.help.data.ApiService
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class WorkViewModel(private val apiService: ApiService) :
    BaseViewModel()
