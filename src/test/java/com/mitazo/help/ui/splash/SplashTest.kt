/*
 * Tests SplashActivity start-up. On a first start, a privacy DialogFragment tagged privacy is
 * expected among the child fragments of the fragment in container. Agreeing there stores consent,
 * starts CheckActivity and finishes the splash; refusing leaves consent false and finishes. With a
 * stored login, the splash must open MainActivity and refill the name and the watermark lines.
 */
package com.mitazo.help.ui.splash

import android.view.View
import androidx.fragment.app.DialogFragment
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.GlobalWatermarkConfig
import com.mitazo.help.data.SpSetting
import com.mitazo.help.ui.check.CheckActivity
import com.mitazo.help.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Privacy consent and start-up routing, from the launcher activity. */
class SplashTest : AppTest() {

    private fun privacyDialog(splash: SplashActivity): DialogFragment {
        val fragment = splash.supportFragmentManager.findFragmentById(R.id.container)!!
        // findFragmentByTag gives null when nothing has the tag, and the cast then throws, so the
        // dialog must exist by the time launch returns.
        return fragment.childFragmentManager.findFragmentByTag("privacy") as DialogFragment
    }

    @Test
    fun firstStartAsksConsentAndAgreeingRoutesToLogin() {
        val splash = launch(SplashActivity::class.java)
        val dialog = privacyDialog(splash)
        dialog.requireView().findViewById<View>(R.id.privacy_agree).performClick()
        assertTrue(SpSetting.isAgree)
        assertEquals(CheckActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val splash = launch(SplashActivity::class.java)
        privacyDialog(splash).requireView().findViewById<View>(R.id.privacy_refuse).performClick()
        assertFalse(SpSetting.isAgree)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedUserLoadsMemberAndWatermarkThenOpensMain() {
        loginAs(USER)
        // Blanking the name means the value asserted later must come from the start-up load, not
        // from loginAs.
        SpSetting.name = ""
        val splash = launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals("李娜", SpSetting.name)
        assertTrue(GlobalWatermarkConfig.lines.contains("李娜"))
    }
}
