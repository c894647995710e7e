/*
 * Covers what MainActivity does on start: posting a device log, checking for an update and
 * offering it in a MaterialDialog, downloading it through DownloadService, and drawing the
 * watermark. `texts` flattens every TextView under the dialog so the test can match strings
 * without knowing the layout. `updateDialog` waits for that dialog to appear. `serviceBindable`
 * registers a real DownloadService binder with Robolectric, so the activity's `bindService`
 * reaches working code. Because `DownloadService.isRunning` lives outside any one test,
 * `notRunning` resets it after each test.
 */
package com.mitazo.help.ui.main

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.mitazo.help.AppTest
import com.mitazo.help.ui.splash.SplashActivity
import com.mitazo.help.utils.download.DownloadService
import com.mitazo.help.view.WatermarkView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Main start-up: device log, update check and download, watermark. */
class MainTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun notRunning() {
        // One test sets this flag by hand; left true, it would make later tests take the
        // already-downloading path.
        DownloadService.isRunning = false
    }

    /**
     * Walks the tree depth-first in child order. Views that are neither text nor groups add
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun updateDialog(): MaterialDialog {
        // Until the version response arrives, the latest dialog may be null or of another kind, so
        // the wait checks its type.
        waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /** Lets bindService reach the real DownloadService, as the system would. */
    private fun serviceBindable() {
        // Creates the service through Robolectric's lifecycle and takes its binder. Registering it
        // under the service's component makes any `bindService` call for it connect to this
        // binder.
        val binder = Robolectric.buildService(DownloadService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
    }

    @Test
    fun startLogsDeviceAndOffersNewerVersion() {
        loginAs(USER)
        // ANDROID_ID is set before launch, so the device log records it as `uuid`.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-42")
        launch(MainActivity::class.java)
        val dialog = updateDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("版本更新", "检查到有新的版本更新", "更新", "取消")))
        // `single()` also proves that exactly one device log was written on start.
        val log = server.store().deviceLogs().single()
        assertEquals(listOf(USER, "dev-42", Build.PRODUCT), listOf(log["user_uid"], log["uuid"], log["device"]))
    }

    @Test
    fun upToDateShowsNoDialog() {
        loginAs(USER)
        // With the installed `versionName` raised to the server's latest, the response's `upgrade`
        // field comes back "1". In that case no dialog is shown, which the assertions below check.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.1.0"
        val main = launch(MainActivity::class.java)
        val vm = ViewModelProvider(main)[MainViewModel::class.java]
        waitFor { vm.versionData.value != null }
        assertEquals("1", vm.versionData.value!!.upgrade)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun updateDownloadsIntoCache() {
        loginAs(USER)
        serviceBindable()
        val main = launch(MainActivity::class.java)
        updateDialog().getActionButton(WhichButton.POSITIVE).performClick()
        // The APK is served from the test server's `files/` path. The cached copy must match those
        // bytes exactly.
        val url = server.baseUrl() + "files/release/help-3.1.0.apk"
        val apk = File(main.externalCacheDir, "help-3.1.0.apk")
        // Waiting for both the file and the cleared flag means the download has finished, not just
        // begun.
        waitFor { apk.exists() && !DownloadService.isRunning }
        assertArrayEquals(URL(url).readBytes(), apk.readBytes())
        assertEquals("1.0", ShadowToast.getTextOfLatestToast())
        // not a package of this app: the installer is not started
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun updateWhileDownloadRunningOnlyToasts() {
        loginAs(USER)
        serviceBindable()
        val main = launch(MainActivity::class.java)
        // The flag is set after launch and before the click, so the positive button sees a
        // download already running.
        DownloadService.isRunning = true
        updateDialog().getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("正在下载中，请稍候....", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // `waitFor { true }` serves as a pause so queued work can run before the checks that
        // nothing was bound or written.
        waitFor { true }
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        assertFalse(File(main.externalCacheDir, "help-3.1.0.apk").exists())
    }

    @Test
    fun watermarkOfStartUpConfigIsDrawnOverMain() {
        loginAs(USER)
        // Splash runs first to load the start-up config that holds the watermark settings. Main is
        // then built from the intent that splash started.
        launch(SplashActivity::class.java)
        val main = launch(MainActivity::class.java, nextStarted())
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // The watermark is added as the last child of the content frame, so it is drawn over
        // everything else.
        val mark = content.getChildAt(content.childCount - 1) as WatermarkView
        assertEquals(listOf("李娜", "lina@example.com"), mark.watermarkLines)
        assertEquals(40, mark.textAlpha)
        // Returning false even for a null event shows that touches pass through the mark to the
        // views below.
        assertFalse(mark.dispatchTouchEvent(null))
    }
}
