/*
 * Declares the two button callbacks of the privacy consent dialog.
 */
package com.mitazo.help.ui.splash

interface OnBottomClick {
    ///不同意并退出
    fun onRefuseClick()

    ///同意并进行
    fun onAgreeClick()

}
