/*
 * View model built by Koin with an ApiService; it adds no members.
 */
package com.mitazo.help.ui.home

import com.mitazo.help.data.ApiService
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class HomeViewModel(
    private val apiService: ApiService
) : BaseViewModel()
