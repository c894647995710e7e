/*
 * Adds nothing to BaseViewModel; ClueFragment supplies it through getViewModel.
 */
package com.mitazo.help.ui.clue

import com.elsaro.baselib.base.viewmodel.BaseViewModel

class ClueViewModel: BaseViewModel()
