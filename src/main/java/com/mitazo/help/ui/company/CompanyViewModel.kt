/*
 * Holds no state; CompanyFragment returns it from getViewModel.
 */
package com.mitazo.help.ui.company

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class CompanyViewModel: BaseViewModel() {
}
