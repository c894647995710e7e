/*
 * Gates annexClick behind three runtime permissions. It runs at once when all of them are held;
 * otherwise a request goes out with code 8, and the result handler runs annexClick only if every
 * permission came back granted.
 */
package com.mitazo.help.ui.week_detail

import permissions.dispatcher.PermissionUtils

private const val REQUEST_ANNEXCLICK = 8

private val PERMISSION_ANNEXCLICK = arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun WeekDetailFragment.annexClickWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ANNEXCLICK)) {
    annexClick()
  } else {
    requestPermissions(PERMISSION_ANNEXCLICK, REQUEST_ANNEXCLICK)
  }
}

fun WeekDetailFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_ANNEXCLICK -> {
      // A denial, or any other request code, does nothing.
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        annexClick()
      }
    }
  }
}
