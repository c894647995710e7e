/*
 * Guards three fragment actions behind runtime permissions: each check function runs its action at
 * once when every listed permission is already held, and otherwise asks the fragment to request
 * them under its own request code. onRequestPermissionsResult maps a returned code back to the
 * same action and runs it only when the grant results verify, so each request constant is what
 * ties a permission request to the action it resumes.
 */
package com.mitazo.help.ui.edit_content

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_ANNEXCLICK = 1

/**
 * Audio recording plus external storage read and write must all be granted before annexClick runs.
 */
private val PERMISSION_ANNEXCLICK = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun EditContentFragment.annexClickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ANNEXCLICK)) {
        annexClick()
    } else {
        requestPermissions(PERMISSION_ANNEXCLICK, REQUEST_ANNEXCLICK)
    }
}

private const val REQUEST_GETPICTURE = 2

private val PERMISSION_GETPICTURE = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun EditContentFragment.getPictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETPICTURE)) {
        getPicture()
    } else {
        requestPermissions(PERMISSION_GETPICTURE, REQUEST_GETPICTURE)
    }
}

private const val REQUEST_WEBVIEWCAPTUREVISIBLE = 3

private val PERMISSION_WEBVIEWCAPTUREVISIBLE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun EditContentFragment.webviewCaptureVisibleWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_WEBVIEWCAPTUREVISIBLE)) {
        webviewCaptureVisible()
    } else {
        requestPermissions(PERMISSION_WEBVIEWCAPTUREVISIBLE, REQUEST_WEBVIEWCAPTUREVISIBLE)
    }
}

/**
 * Codes other than 1, 2 and 3 fall into the empty else branch, and a denied request runs nothing,
 * so the user has to trigger the action again.
 */
fun EditContentFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ANNEXCLICK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                annexClick()
            }
        }
        REQUEST_GETPICTURE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getPicture()
            }
        }
        REQUEST_WEBVIEWCAPTUREVISIBLE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                webviewCaptureVisible()
            }
        }
        else -> {
        }
    }
}
