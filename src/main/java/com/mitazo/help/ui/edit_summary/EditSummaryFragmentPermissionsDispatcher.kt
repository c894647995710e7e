/*
 * Runs getPicture only once camera and storage permissions are held. If they are not, it asks for
 * them under request code 5. The matching onRequestPermissionsResult must receive the results for
 * that code, so the picture step can continue after a grant.
 */
@file:JvmName("EditSummaryFragmentPermissionsDispatcher")

package com.mitazo.help.ui.edit_summary

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETPICTURE = 5

private val PERMISSION_GETPICTURE =
    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun EditSummaryFragment.getPictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETPICTURE)) {
        getPicture()
    } else {
        requestPermissions(PERMISSION_GETPICTURE,REQUEST_GETPICTURE)
    }
}

/**
 * getPicture runs only if every requested permission was granted. A denial or any other request
 * code does nothing.
 */
fun EditSummaryFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETPICTURE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getPicture()
            }
        }
    }
}
