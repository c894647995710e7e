/*
 * Puts two fragment actions behind runtime permissions. Each check function runs its action at
 * once when every listed permission is already held; otherwise it requests them under its own
 * request code. The result handler then runs the matching action only if every permission was
 * granted. The fragment must pass its permission results to onRequestPermissionsResult, or the
 * delayed action never runs.
 */
package com.mitazo.help.ui.minute_content

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * These request codes map each result back to its action, so they must stay distinct from each
 * other.
 */
private const val REQUEST_GETEDITORPICTURE = 6
private const val REQUEST_SHOWAOT = 7

private val PERMISSION_GETEDITORPICTURE = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
private val PERMISSION_SHOWAOT = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun MinuteContentFragment.getEditorPictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETEDITORPICTURE)) {
        getEditorPicture()
    } else {
        requestPermissions(PERMISSION_GETEDITORPICTURE, REQUEST_GETEDITORPICTURE)
    }
}

fun MinuteContentFragment.showAotWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWAOT)) {
        showAot()
    } else {
        requestPermissions(PERMISSION_SHOWAOT, REQUEST_SHOWAOT)
    }
}

/**
 * Codes other than the two above fall through the when and are ignored.
 */
fun MinuteContentFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETEDITORPICTURE -> {
            // If any permission is denied, nothing happens: no action and no other callback runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getEditorPicture()
            } 
        }
        REQUEST_SHOWAOT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showAot()
            } 
        }
    }
}
