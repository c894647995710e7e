/*
 * Empty view model, supplied through Koin to SearchFragment as its BaseViewModel.
 */
package com.mitazo.help.ui.search

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class SearchViewModel : BaseViewModel() {
}
