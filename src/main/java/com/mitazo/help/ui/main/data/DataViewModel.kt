/*
 * Empty view model that only satisfies the fragment's base class.
 */
package com.mitazo.help.ui.main.data

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class DataViewModel : BaseViewModel() {
}
