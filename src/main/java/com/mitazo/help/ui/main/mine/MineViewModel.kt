/*
 * Empty view model, so MineFragment can return a BaseViewModel.
 */
package com.mitazo.help.ui.main.mine

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class MineViewModel : BaseViewModel() {
}
