/*
 * Tests phone-code login and e-mail-password login, both reached from the check screen. openLogin
 * launches CheckActivity, clicks one of its buttons, launches the intent that click started, and
 * returns the view of the page of type F. The check field keeps the check screen so a test can see
 * it finish. type fills an EditText, and tap clicks and then waits for any toast. The failure
 * tests walk the checks in order: format, missing code or password, agreement, then the server's
 * answer, ending with no uid stored.
 */
package com.mitazo.help.ui.phone_login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.SpSetting
import com.mitazo.help.ui.check.CheckActivity
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.phone_login.email.EmailLoginFragment
import com.mitazo.help.ui.phone_login.phone.PhoneLoginChildFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Phone login and e-mail login, from the check screen, with the checks the screens make. */
class LoginTest : AppTest() {

    /**
     * openLogin assigns this. Only the phone-code success test reads it, to see the check screen
     * finish after login.
     */
    private lateinit var check: CheckActivity

    /** Opens the login screen the way the check screen does, on the tab its button chooses. */
    private inline fun <reified F : Fragment> openLogin(button: Int): View {
        check = launch(CheckActivity::class.java)
        check.findViewById<View>(button).performClick()
        // Launching from the captured intent rather than from a fresh one keeps whatever the
        // clicked button put into it.
        val login = launch(PhoneLoginActivity::class.java, nextStarted())
        waitFor { login.supportFragmentManager.fragments.isNotEmpty() }
        // The first fragment of the login activity holds the login pages in its child fragment
        // manager.
        val pager = login.supportFragmentManager.fragments[0].childFragmentManager
        // Reified F lets the type test run at runtime; first throws if no page of that type
        // exists.
        return pager.fragments.first { it is F }.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Any toast already shown satisfies this condition, so tap waits only while no toast
        // exists yet.
        waitFor { ShadowToast.getLatestToast() != null }
    }

    @Test
    fun phoneCodeLoginOpensMainAndClosesCheck() {
        val page = openLogin<PhoneLoginChildFragment>(R.id.check_phone_login)
        page.type(R.id.phoneLoginPhone, "13800000002")
        page.tap(R.id.phoneCodeGet)
        assertEquals("发送成功，请注意查收", ShadowToast.getTextOfLatestToast())
        // The code typed is whatever server.lastCode gives for the number just used, so it must be
        // read after the send step.
        page.type(R.id.phoneLoginCode, server.lastCode("13800000002"))
        page.findViewById<CheckBox>(R.id.loginCheck).isChecked = true
        // This is a plain click, not tap: success is judged by the started intent rather than by a
        // toast.
        page.findViewById<View>(R.id.phoneLoginLogin).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("李娜", SpSetting.name)
        // Finishing the check screen is awaited, not asserted at once, so it may happen after
        // MainActivity is started.
        waitFor { check.isFinishing }
    }

    @Test
    fun phoneLoginChecksFormatCodeAgreementAndServerAnswer() {
        val page = openLogin<PhoneLoginChildFragment>(R.id.check_phone_login)
        // A seven-digit number must fail the format check before any code is requested.
        page.type(R.id.phoneLoginPhone, "1380000")
        page.tap(R.id.phoneCodeGet)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        page.type(R.id.phoneLoginPhone, "13800000002")
        page.tap(R.id.phoneLoginLogin)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Six digits are typed while the agreement box is still unchecked, so the agreement
        // message is expected before any server answer.
        page.type(R.id.phoneLoginCode, "000000")
        page.tap(R.id.phoneLoginLogin)
        assertEquals("请阅读并同意用户服务协议及隐私协议", ShadowToast.getTextOfLatestToast())
        page.findViewById<CheckBox>(R.id.loginCheck).isChecked = true
        // Clearing toasts makes the next tap wait for a new toast, so the assertion reads the
        // server's reply rather than the earlier agreement message.
        ShadowToast.reset()
        page.tap(R.id.phoneLoginLogin)
        // Only containment is asserted, and the toast text is passed as the failure message so
        // that a mismatch shows it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("验证码"))
        // An empty uid shows that the rejected login stored no session.
        assertEquals("", SpSetting.uid)
    }

    @Test
    fun emailLoginOpensMain() {
        val page = openLogin<EmailLoginFragment>(R.id.check_email_login)
        page.type(R.id.phoneLoginPhone, "lina@example.com")
        page.type(R.id.phoneLoginCode, "user123")
        page.findViewById<CheckBox>(R.id.loginCheck).isChecked = true
        page.findViewById<View>(R.id.phoneLoginLogin).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("3b9e7d51a0c24f02", SpSetting.uid)
    }

    @Test
    fun emailLoginChecksFormatPasswordAgreementAndPassword() {
        val page = openLogin<EmailLoginFragment>(R.id.check_email_login)
        page.type(R.id.phoneLoginPhone, "lina@")
        page.tap(R.id.phoneLoginLogin)
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast())
        page.type(R.id.phoneLoginPhone, "lina@example.com")
        page.tap(R.id.phoneLoginLogin)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // A wrong password is entered before the box is ticked, so it is first stopped by the
        // agreement check and is judged only after the reset below.
        page.type(R.id.phoneLoginCode, "wrong")
        page.tap(R.id.phoneLoginLogin)
        assertEquals("请阅读并同意用户服务协议及隐私协议", ShadowToast.getTextOfLatestToast())
        page.findViewById<CheckBox>(R.id.loginCheck).isChecked = true
        ShadowToast.reset()
        page.tap(R.id.phoneLoginLogin)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("密码"))
        assertEquals("", SpSetting.uid)
    }
}
