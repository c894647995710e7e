/*
 * Gets an ApiService through its constructor and adds no members to BaseViewModel.
 */
package com.mitazo.help.ui.product_detail.basic

import com.mitazo.help.data.ApiService
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ProductBasicViewModel(private val apiService: ApiService) : BaseViewModel() {

}
