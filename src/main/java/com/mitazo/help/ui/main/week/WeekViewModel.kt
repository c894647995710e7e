/*
 * Empty view model that WeekFragment hands to its base class.
 */
package com.mitazo.help.ui.main.week

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class WeekViewModel : BaseViewModel() {

}
