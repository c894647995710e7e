/*
 * Checks audio and storage permissions before the fragment's annex action runs. If all of them are
 * already held, annexClick runs at once; otherwise they are requested and the action resumes from
 * the permission result.
 */
package com.mitazo.help.ui.edit_clue.edit_assets

import permissions.dispatcher.PermissionUtils

private const val REQUEST_ANNEXCLICK = 0

private val PERMISSION_ANNEXCLICK = arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

internal fun EditAssetsFragment.annexClickWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ANNEXCLICK))) {
        annexClick()
    } else {
        requestPermissions(PERMISSION_ANNEXCLICK, REQUEST_ANNEXCLICK)
    }
}

/**
 * Acts only on REQUEST_ANNEXCLICK and only when every grant result is granted, so any denial
 * leaves annexClick uncalled.
 */
internal fun EditAssetsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ANNEXCLICK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                annexClick()
            }
        }
    }
}
