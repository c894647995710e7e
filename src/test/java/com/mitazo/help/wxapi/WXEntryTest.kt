/*
 * Sends WeChat share and pay responses to the app's two entry activities in the same intent form
 * the WeChat app would use. It checks the toast each error code produces and that the activity
 * finishes. Each test loops over error codes, with one answer call and one launch per code.
 */
package com.mitazo.help.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mitazo.help.AppTest
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The WeChat app's answers, delivered to the entry activities in the SDK's own intent form. */
class WXEntryTest : AppTest() {

    private fun answer(to: Class<out Activity>, resp: BaseResp, errCode: Int): Activity {
        val app = RuntimeEnvironment.getApplication()
        // errCode is set before toBundle, so the serialised response carries it.
        // MMessageActV2.send then starts an activity from these args, and that intent is taken
        // back through nextStarted.
        resp.errCode = errCode
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = to.name; content = "weixin://sendresp"; bundle = Bundle().also { resp.toBundle(it) }
        }
        MMessageActV2.send(app, args)
        // The SDK's handleIntent rejects an intent whose wx_token_key is not this value, which the
        // WeChat app itself would normally supply.
        val intent: Intent = nextStarted().putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // Cleared just before launch so the toast read afterwards comes from this answer alone.
        // For pay code 0 it stays null, which shows that a successful payment shows no toast.
        ShadowToast.reset()
        return launch(to, intent)
    }

    @Test
    fun shareAnswersShowTheirToastAndClose() {
        for ((code, text) in listOf(0 to "分享成功", -2 to "分享取消", -4 to "分享被拒绝")) {
            val a = answer(WXEntryActivity::class.java, SendMessageToWX.Resp(), code)
            assertEquals(text, ShadowToast.getTextOfLatestToast())
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun payAnswersShowTheirToastAndClose() {
        for ((code, text) in listOf(-2 to "支付取消", -4 to "支付被拒绝", 0 to null)) {
            val a = answer(WXPayEntryActivity::class.java, PayResp(), code)
            assertEquals(text, ShadowToast.getTextOfLatestToast())
            assertTrue(a.isFinishing)
        }
    }
}
