/*
 * Covers the mine tab, SettingActivity and the two sign-out paths. mineTab launches MainActivity
 * and returns its SettingFragment. settingActivity opens SettingActivity from the data tab's logo
 * and launches the intent that click started. row finds a list row by its title text. The tests
 * check the profile texts, cache clearing, the agreement links, the version row both when up to
 * date and when a newer version is offered, and that logging out and closing the account each
 * clear the session, restart at CheckActivity and leave no watermark lines.
 */
package com.mitazo.help.ui.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.GlobalWatermarkConfig
import com.mitazo.help.data.SpSetting
import com.mitazo.help.ui.check.CheckActivity
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.main.data.DataFragment
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import com.mitazo.help.ui.webview.WebViewActivity
import com.mitazo.help.view.WatermarkView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The 我的 tab and SettingActivity, log out, the update check from the 当前版本 row. */
class SettingTest : AppTest() {
    /**
     * This is a getter, so each use fetches the application again instead of caching it in the
     * field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun mineTab(): Fragment =
        launch(MainActivity::class.java).supportFragmentManager.fragments.first { it is SettingFragment }

    /** SettingActivity as the 数据 tab's header opens it. */
    private fun settingActivity(): SettingActivity {
        val main = launch(MainActivity::class.java)
        val data = main.supportFragmentManager.fragments.first { it is DataFragment }
        data.requireView().findViewById<View>(R.id.home_logo_iv).performClick()
        return launch(SettingActivity::class.java, nextStarted())
    }

    /**
     * first throws NoSuchElementException when no row carries that title, which fails the test.
     */
    private fun row(v: View, title: String): View =
        v.findViewById<RecyclerView>(R.id.recycler_view).rows().first { it.text(R.id.mine_item_item_title) == title }

    @Test
    fun mineTabShowsProfileAndRowsWork() {
        loginAs(USER)
        Glide.tearDown() // an earlier test's Glide keeps that test's cache folder
        val v = mineTab().requireView()
        assertEquals("李娜", v.text(R.id.setting_title_tv))
        assertEquals("lina@example.com", v.text(R.id.setting_value))
        assertEquals("V3.0.2", row(v, "当前版本").text(R.id.mine_item_value))

        // A file is placed under the cache folder that the clear-cache row is expected to empty,
        // so success can be seen as the file's deletion.
        val cached = File(app.cacheDir, "image_manager_disk_cache/x.0").apply { parentFile!!.mkdirs(); writeText("img") }
        row(v, "清除缓存").performClick()
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        // Deletion is awaited rather than asserted, since the success toast is checked first.
        waitFor { !cached.exists() }

        for ((title, url) in listOf("用户服务协议" to "https://app.example/user-protocol.html", "隐私协议" to "https://app.example/privacy.html")) {
            row(v, title).performClick()
            val web = nextStarted()
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            // Both agreement rows must open WebViewActivity with their page URL in the article_id
            // extra.
            assertEquals(url, web.getStringExtra("article_id"))
        }
    }

    @Test
    fun versionRowWhenUpToDateSaysSo() {
        loginAs(USER)
        // The installed versionName is raised to the release name used in the download URL of the
        // next test, so the check finds nothing newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.1.0"
        val v = settingActivity().window.decorView
        row(v, "当前版本").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "当前是最新版本功能，无需更新" }
        // In this case no dialog at all may appear, not even an unrelated one.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun versionRowOffersNewerVersionAndOpensItsUrl() {
        loginAs(USER)
        val settings = settingActivity()
        row(settings.window.decorView, "当前版本").performClick()
        var dialog: MaterialDialog? = null
        // Only a MaterialDialog whose windowContext is this SettingActivity qualifies, so a dialog
        // from another screen is ignored; also captures the match into dialog.
        waitFor { ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.windowContext == settings }?.also { dialog = it } != null }
        dialog!!.getActionButton(WhichButton.POSITIVE).performClick()
        val view = nextStarted()
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The download URL is built from the test server's base URL plus a release file path.
        assertEquals(server.baseUrl() + "files/release/help-3.1.0.apk", view.dataString)
        settings.findViewById<View>(R.id.setting_close).performClick()
        // isFinishing is checked at once, so the close button must finish the activity during the
        // click itself.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun logOutAndCloseAccountClearSessionAndRestartAtLogin() {
        // Both ways run in one test, and loginAs at the top of each pass restores the session that
        // the previous pass cleared.
        for (how in listOf("退出登录", "注销账号")) {
            loginAs(USER)
            // Watermark lines are filled before signing out, so the final check shows that signing
            // out empties them.
            GlobalWatermarkConfig.lines = listOf("李娜", "lina@example.com")
            val tab = mineTab()
            val v = tab.requireView()
            // Logging out has its own button, while closing the account is a list row found by its
            // title.
            if (how == "退出登录") v.findViewById<View>(R.id.exit_login).performClick() else row(v, how).performClick()
            val check = nextStarted()
            assertEquals(CheckActivity::class.java.name, check.component!!.className)
            // The flags are compared exactly: NEW_TASK together with CLEAR_TASK and nothing else.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, check.flags)
            assertEquals("", SpSetting.uid)
            assertEquals("", SpSetting.name)
            assertFalse(SpSetting.isAgree)
            assertTrue(tab.requireActivity().isFinishing)
            val content = launch(CheckActivity::class.java, check).findViewById<ViewGroup>(android.R.id.content)
            // The last child of the content view is cast to WatermarkView, so the watermark must
            // be added after the screen's own layout.
            assertEquals(emptyList<String>(), (content.getChildAt(content.childCount - 1) as WatermarkView).watermarkLines)
        }
    }
}
