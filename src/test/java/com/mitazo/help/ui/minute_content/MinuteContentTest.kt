/*
 * Drives the minutes body editor, opened with "<p>议程</p>" as its starting HTML. The first test
 * checks that closing the voice popup, by its collapse button or by dismissal, stops dictation.
 * After that, `SpeechRecognizer.feedText` is refused and the body stays unchanged, while reopening
 * needs only one tap to listen again. The second test applies the toolbar, inserts an uploaded
 * image through the picker's result listener and dictates a sentence. It then taps 完成 and checks
 * that the final HTML comes back as the activity result.
 */
package com.mitazo.help.ui.minute_content

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.iflytek.cloud.SpeechRecognizer
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mitazo.help.AppTest
import com.mitazo.help.R
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The minutes body: toolbar on the editor's HTML, image upload, voice dictation, 完成. */
class MinuteContentTest : AppTest() {

    @Test
    fun closingTheVoicePopupEndsDictation() {
        val app = RuntimeEnvironment.getApplication()
        // Granting these first lets the voice button act without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val a = launch(MinuteContentActivity::class.java, Intent(app, MinuteContentActivity::class.java).putExtra(MINUTE_CONTENT, "<p>议程</p>"))
        // Each call taps the voice button and returns the content of the popup just shown.
        fun popup(): View { a.findViewById<View>(R.id.action_insert_voice).performClick(); return shadowOf(app).latestPopupWindow.contentView }
        // the collapse button while listening
        var view = popup()
        // The first tap starts listening, and the collapse button then closes the popup while
        // listening.
        view.findViewById<View>(R.id.voice_control_iv).performClick()
        view.findViewById<View>(R.id.voice_down_iv).performClick()
        // false means no running recognition took the text.
        assertFalse(SpeechRecognizer.feedText("不该写入。"))
        // a touch outside while listening, then the popup again: its first tap starts listening
        popup().findViewById<View>(R.id.voice_control_iv).performClick()
        shadowOf(app).latestPopupWindow.dismiss()
        assertFalse(SpeechRecognizer.feedText("不该写入。"))
        view = popup()
        view.findViewById<View>(R.id.voice_control_iv).performClick()
        // After reopening, a single tap starts a fresh dictation rather than resuming a paused
        // one.
        assertEquals("正在识别语音…", view.findViewById<TextView>(R.id.voice_input).text)
        // Neither refused sentence reached the body.
        assertEquals("<p>议程</p>", a.findViewById<RichEditor>(R.id.rich_editor).html)
    }

    @Test
    fun toolbarImageAndVoiceEditTheBodyAndDoneReturnsIt() {
        loginAs(USER)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val a = launch(MinuteContentActivity::class.java, Intent(app, MinuteContentActivity::class.java).putExtra(MINUTE_CONTENT, "<p>议程</p>"))
        val editor = a.findViewById<RichEditor>(R.id.rich_editor)
        val tap = { id: Int -> a.findViewById<View>(id).performClick(); Unit }

        // All four actions apply to the same paragraph: heading 2, bold, a 40px indent and
        // centring.
        listOf(R.id.action_bold, R.id.action_heading2, R.id.action_indent, R.id.action_align_center).forEach(tap)
        assertEquals("<h2 style=\"margin-left: 40px; text-align: center;\"><b>议程</b></h2>", editor.html)
        tap(R.id.action_undo)
        tap(R.id.action_outdent)
        // Undo drops the centring and outdent drops the indent, leaving heading and bold.
        assertEquals("<h2><b>议程</b></h2>", editor.html)
        tap(R.id.action_insert_bullets)
        tap(R.id.action_insert_checkbox)
        // The bullet list wraps the heading, and the checkbox is inserted at the caret inside the
        // bold text.
        assertEquals("<ul><li><h2><b>议程<input type=\"checkbox\">&nbsp;</b></h2></li></ul>", editor.html)

        // image: picked in the gallery, uploaded, inserted with the uploaded file's URL
        tap(R.id.action_insert_image)
        // The image button starts the gallery picker's activity.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        val image = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picker's result is delivered by calling its static listener with a single 64-byte
        // file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = image.path; path = image.path }))
        waitFor { editor.html.contains("<img") }
        // The image is inserted after upload, with the server's `files/` URL and a fixed 300×300
        // size.
        assertTrue(editor.html.contains("<img src=\"${server.baseUrl()}files/") && editor.html.contains("width=\"300\" height=\"300\">"))

        // voice: start dictation in the popup, the recogniser hears a sentence, it goes into the text
        tap(R.id.action_insert_voice)
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.voice_control_iv).performClick()
        assertEquals("正在识别语音…", popup.findViewById<TextView>(R.id.voice_input).text)
        // true means the running recognition accepted the sentence.
        assertTrue(SpeechRecognizer.feedText("下周复盘。"))
        waitFor { editor.html.contains("下周复盘。") }
        // After a sentence, dictation pauses and waits for a tap to continue.
        assertEquals("已暂停录入，轻触继续", popup.findViewById<TextView>(R.id.voice_input).text)

        a.findViewById<View>(R.id.include_header_last_tv).performClick()
        assertEquals(MINUTE_CONTENT_RESPONSE, shadowOf(a).resultCode)
        // The returned HTML is whatever the editor holds, including the image and the dictated
        // text.
        assertEquals(editor.html, shadowOf(a).resultIntent.getStringExtra(MINUTE_CONTENT))
        assertTrue(a.isFinishing)
    }
}
