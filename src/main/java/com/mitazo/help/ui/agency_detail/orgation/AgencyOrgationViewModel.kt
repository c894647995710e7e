/*
 * Empty view model for the organization page, resolved through Koin with ApiService passed to its
 * constructor.
 */
package com.mitazo.help.ui.agency_detail.orgation

import com.mitazo.help.data.ApiService
import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyOrgationViewModel(private val apiService: ApiService) :BaseViewModel() {


}
