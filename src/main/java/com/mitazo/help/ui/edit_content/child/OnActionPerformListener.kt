package com.mitazo.help.ui.edit_content.child

import jp.wasabeef.richeditor.RichEditor

/**
 * A panel's action on the editor: the type, and an optional value (a colour resource).
 */
interface OnActionPerformListener {
    fun onActionPerform(type: RichEditor.Type, vararg values: Any)
}
