/*
 * Runs EditMergeFragment.annexClick only once audio recording and storage read and write
 * permissions are all held. If any is missing, it asks for them under request code 4, and the
 * result handler calls annexClick again only when every permission was granted.
 */
package com.mitazo.help.ui.edit_clue.edit_merge

import permissions.dispatcher.PermissionUtils

private const val REQUEST_ANNEXCLICK: Int = 4

private val PERMISSION_ANNEXCLICK: Array<String> = arrayOf("android.permission.RECORD_AUDIO",
    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun EditMergeFragment.annexClickWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(this.requireActivity(),
            *PERMISSION_ANNEXCLICK))) {
        this.annexClick()
    } else {
        this.requestPermissions(PERMISSION_ANNEXCLICK, REQUEST_ANNEXCLICK)
    }
}

fun EditMergeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ANNEXCLICK -> {
            // A denial or an empty grant array drops the click silently.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.annexClick()
            }
        }
    }
}
