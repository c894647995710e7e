/*
 * Starts the in-app browser with a page address in the article_id extra and checks that the
 * WebView loaded that address. It then hands a second link to the WebView's client and expects a
 * new WebViewActivity carrying that link.
 */
package com.mitazo.help.ui.webview

import android.content.Intent
import android.webkit.WebView
import com.mitazo.help.AppTest
import com.mitazo.help.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app browser: loads the page it is given; a tapped link opens in another in-app browser. */
class WebViewActivityTest : AppTest() {

    @Test
    fun loadsTheGivenPageAndKeepsLinksInTheApp() {
        loginAs(USER)
        val url = "${server.baseUrl()}news/801?sys_type=az"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("article_id", url)
        val web = launch(WebViewActivity::class.java, intent).findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val link = "${server.baseUrl()}news/805"
        // A true return means the client handles the link itself instead of letting this WebView
        // navigate. The intent it started is then taken from nextStarted.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        val next = nextStarted()
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.getStringExtra("article_id"))
    }
}
