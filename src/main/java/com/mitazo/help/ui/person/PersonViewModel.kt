/*
 * Empty view model that PersonFragment supplies to its base class.
 */
package com.mitazo.help.ui.person

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class PersonViewModel : BaseViewModel() {
}
