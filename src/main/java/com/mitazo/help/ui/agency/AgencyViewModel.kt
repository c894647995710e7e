/*
 * Empty view model that AgencyFragment returns from getViewModel.
 */
package com.mitazo.help.ui.agency

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class AgencyViewModel : BaseViewModel()
