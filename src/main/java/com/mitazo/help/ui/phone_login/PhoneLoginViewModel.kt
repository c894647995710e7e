/*
 * Empty view model, returned by PhoneLoginFragment.getViewModel.
 */
package com.mitazo.help.ui.phone_login

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class PhoneLoginViewModel : BaseViewModel() {

}
