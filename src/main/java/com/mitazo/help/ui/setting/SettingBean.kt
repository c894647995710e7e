/*
 * Holds one settings row: its label, a changeable displayed value, and the action run on tap.
 */
package com.mitazo.help.ui.setting

import java.io.Serializable

class SettingBean(
    val title: String = "",
    var value: String = "",
    val runnable: MethodRunnable
) :
    Serializable {
    interface MethodRunnable {
        fun run()
    }
}
