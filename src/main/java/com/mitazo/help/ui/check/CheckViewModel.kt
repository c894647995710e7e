/*
 * Empty view model for the login choice screen, resolved through Koin by CheckFragment.
 */
package com.mitazo.help.ui.check

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class CheckViewModel : BaseViewModel() {

}
