/*
 * Holds no state; only supplies a BaseViewModel instance.
 */
package com.mitazo.help.ui.ka

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class KaViewModel : BaseViewModel() {
}
