/*
 * An empty ViewModel that FilePickFragment hands to its base class.
 */
package com.mitazo.help.ui.file_pick

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class FilePickViewModel: BaseViewModel() {

}
