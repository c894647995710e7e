/*
 * Drives the note editor activity under Robolectric and checks two things: the HTML the rich
 * editor holds, and the rows the test server's store holds afterwards. Each test logs in, opens
 * the editor through open, acts through the click, row, sheet and type helpers, and reads the html
 * property back after each step. save waits until the activity is finishing, so store checks that
 * follow see the saved note. Pickers are answered by hand: permission results are passed back into
 * the activity, and picker results go either through the picture library's static listener or
 * through receiveResult on the shadow activity.
 */
package com.mitazo.help.ui.edit_content

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.address_book.AddressBookActivity
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The note editor: panels, attachments, mention, save and delete, and the note as an image. */
class EditContentTest : AppTest() {
    /**
     * A getter rather than a stored property, so the application is fetched when a test runs and
     * not when the test class is constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by open; any helper called before open throws UninitializedPropertyAccessException.
     */
    private lateinit var ed: EditContentActivity
    /**
     * Read fresh on every access, so each assertion sees the editor content as it is after the
     * preceding click.
     */
    private val html get() = ed.findViewById<RichEditor>(R.id.rich_editor).html

    /**
     * With no noteId the extra is left out and the editor starts an unsaved note; open(101) loads
     * note 101 instead.
     */
    private fun open(noteId: Int? = null) {
        val i = Intent(app, EditContentActivity::class.java)
        if (noteId != null) i.putExtra("note_id", noteId)
        // Reassigns ed, so after a second open in one test every helper acts on the new activity.
        ed = launch(EditContentActivity::class.java, i)
    }

    private fun click(id: Int) = ed.findViewById<View>(id).performClick()

    /** Taps row [pos] of the panel list [id]. */
    private fun row(id: Int, pos: Int) = ed.findViewById<RecyclerView>(id).run {
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        // Only rows that fit in the laid-out height get a holder, so pos must be one of the rows
        // visible after this layout.
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * Opens the more sheet and then taps view id inside it; this relies on that sheet being the
     * most recently shown dialog.
     */
    private fun sheet(id: Int) {
        click(R.id.button_rich_more)
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<TextView>(id).performClick()
    }

    /**
     * Waits until the activity is finishing before reading html, so the value returned is the
     * content the save sent, and the store row can be compared with it.
     */
    private fun save(): String {
        click(R.id.bottom_save)
        waitFor { ed.isFinishing }
        return html
    }

    /** What the user typed (the page reports its HTML to the editor). */
    private fun type(h: String) { ed.findViewById<RichEditor>(R.id.rich_editor).html = h }

    /**
     * Writes text to a file in the cache directory and returns that File, which the tests hand to
     * the pickers as the chosen image or document.
     */
    private fun file(name: String, text: String) = File(app.cacheDir, name).apply { writeText(text) }

    @Test
    fun panelsAndBarFormatTheNoteAndSaveCreatesIt() {
        loginAs(USER)
        open()
        type("<p>要点</p>")
        click(R.id.edit_font)
        // Row 0 of the font panel turns the paragraph into a level-one heading and relabels the
        // font button; row 6 turns it back into a paragraph.
        row(R.id.recycler_view, 0)
        assertEquals("<h1>要点</h1>", html)
        assertEquals("标题一", ed.findViewById<TextView>(R.id.edit_font).text)
        row(R.id.recycler_view, 6)
        assertEquals("<p>要点</p>", html)
        click(R.id.edit_bold)
        assertEquals("<p><b>要点</b></p>", html)
        click(R.id.edit_more)
        // The bold action in the expanded panel switches off the bold that edit_bold switched on,
        // so both controls act on the same bold state.
        click(R.id.edit_action_bold)
        assertEquals("<p>要点</p>", html)
        // Each step is applied on top of the one before, so the expected strings accumulate;
        // indent adds margin-left: 40px and outdent removes it again.
        val steps = listOf(
            R.id.edit_action_italic to "<p><i>要点</i></p>",
            R.id.edit_action_delete to "<p><strike><i>要点</i></strike></p>",
            R.id.edit_action_under to "<p><u><strike><i>要点</i></strike></u></p>",
            R.id.edit_action_justify_center to "<p style=\"text-align: center;\"><u><strike><i>要点</i></strike></u></p>",
            R.id.edit_action_justify_right to "<p style=\"text-align: right;\"><u><strike><i>要点</i></strike></u></p>",
            R.id.edit_action_indent to "<p style=\"text-align: right; margin-left: 40px;\"><u><strike><i>要点</i></strike></u></p>",
            R.id.edit_action_outdent to "<p style=\"text-align: right;\"><u><strike><i>要点</i></strike></u></p>",
        )
        for ((id, want) in steps) { click(id); assertEquals(want, html) }
        // Undo reverses only the last change (the outdent), which restores the margin; redo then
        // reapplies it.
        click(R.id.button_rich_undo)
        assertEquals("<p style=\"text-align: right; margin-left: 40px;\"><u><strike><i>要点</i></strike></u></p>", html)
        click(R.id.button_rich_do)
        type("<p>颜色</p>")
        row(R.id.edit_color_rv, 4)
        // Masking with 0xFFFFFF drops the alpha byte and %06x prints six lowercase hex digits, so
        // a color int of 0xFFFF0000 becomes "#ff0000", the form the editor writes into the style.
        val red = String.format("#%06x", ContextCompat.getColor(app, R.color.red) and 0xFFFFFF)
        assertEquals("<p><span style=\"color: $red;\">颜色</span></p>", html)
        // The background span wraps around the existing color span instead of replacing it.
        row(R.id.edit_bg_rv, 8)
        val yellow = String.format("#%06x", ContextCompat.getColor(app, R.color.yellow) and 0xFFFFFF)
        assertEquals("<p><span style=\"background-color: $yellow;\"><span style=\"color: $red;\">颜色</span></span></p>", html)
        type("<p>一</p>")
        // The numbered list becomes a bullet list on the next action, and edit_list then removes
        // the list, leaving a plain paragraph.
        click(R.id.edit_action_insert_number)
        assertEquals("<ol><li>一</li></ol>", html)
        click(R.id.edit_action_insert_bullets)
        assertEquals("<ul><li>一</li></ul>", html)
        click(R.id.edit_list)
        assertEquals("<p>一</p>", html)
        click(R.id.edit_add)
        // Row 3 of the insert panel wraps the text in a blockquote; row 4 appends a horizontal
        // rule after it.
        row(R.id.recycler_view, 3)
        assertEquals("<blockquote>一</blockquote>", html)
        row(R.id.recycler_view, 4)
        assertEquals("<blockquote>一</blockquote><hr>", html)
        click(R.id.edit_check)
        assertTrue(html.endsWith("<input type=\"checkbox\">&nbsp;"))
        val saved = save()
        // The new note is expected as note_id 105, owned by the logged-in user's id.
        val note = server.store().row("notes", "note_id", "105") ?: error("not saved")
        assertEquals(saved, note["note"].asString)
        assertEquals("1002", note["owner"].asString)
    }

    @Test
    fun openingANoteLoadsItAndDeleteRemovesIt() {
        loginAs(USER)
        open(101)
        waitFor { html.contains("康瑞医疗") }
        // Deleting from the sheet closes the editor and removes row 101 from the store.
        sheet(R.id.edit_bottom_delete)
        waitFor { ed.isFinishing }
        assertNull(server.store().row("notes", "note_id", "101"))
    }

    @Test
    fun neverSavedNoteDeletesToNothingAndAnEmptyNoteSaves() {
        loginAs(USER)
        open()
        // A note that was never saved has nothing on the server, so deleting it just closes the
        // editor and note 101 stays in the store.
        sheet(R.id.edit_bottom_delete)
        waitFor { ed.isFinishing }
        assertNotNull(server.store().row("notes", "note_id", "101"))
        open()
        // An empty note still saves, and it is stored as an empty string under the next id, 105.
        assertEquals("", save())
        assertEquals("", server.store().row("notes", "note_id", "105")!!["note"].asString)
    }

    @Test
    fun pickedImageIsUploadedAndInsertedByUrl() {
        loginAs(USER)
        open()
        click(R.id.edit_add)
        // Row 0 of the insert panel shows a confirmation dialog first; its positive button leads
        // to the permission request handled below.
        row(R.id.recycler_view, 0)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val ask = shadowOf(ed).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        // Robolectric does not call onRequestPermissionsResult itself, so the test grants every
        // requested permission and passes the result back by hand.
        ed.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(nextStarted().component!!.className.startsWith("com.luck.picture.lib"))
        val img = file("photo.jpg", "jpeg-bytes")
        // The picture library reports its choice through the static listener on
        // PictureSelectionConfig, so the test calls it directly with the cached file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = img.path }))
        waitFor { html.contains("<img") }
        // The inserted image points at the server's files/ path and keeps the original file name
        // at the end.
        assertTrue(html, html.startsWith("<img src=\"${server.baseUrl()}files/") && html.contains("/photo.jpg\""))
    }

    @Test
    fun pickedFileIsUploadedAndInsertedAsALinkWithItsName() {
        loginAs(USER)
        // The permissions are granted before the editor opens, so choosing a file goes straight to
        // the system picker without a dialog or permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        open()
        click(R.id.edit_add)
        row(R.id.recycler_view, 2)
        val pick = nextStarted()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The picked document is returned as a file Uri in the result data.
        shadowOf(ed).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file("纪要.txt", "内容"))))
        waitFor { html.contains("<a") }
        // The whole HTML must be exactly one link: the URL has a numeric segment after files/, and
        // the link text is the file's name.
        assertTrue(html, Regex("<a href=\"${server.baseUrl()}files/\\d+/[^\"]+\">纪要.txt</a>").matches(html))
    }

    @Test
    fun mentionFromTheAddressBookIsSavedAndNotifiesTheUser() {
        loginAs(USER)
        open()
        click(R.id.edit_at)
        // The mention button starts the address book; the test launches that activity from the
        // same intent and later routes its result back to the editor.
        val pick = nextStarted()
        val book = launch(AddressBookActivity::class.java, pick)
        val list = book.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for at least six entries, so the list has loaded enough to include the wanted
        // person.
        waitFor { (list.adapter as RecyclerView.Adapter<*>).itemCount >= 6 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        // Finds the row by its texts rather than by view ids, then taps it, which picks the person
        // and finishes the address book.
        rows.first { textsOf(it).contains("张伟") }.performClick()
        assertTrue(book.isFinishing)
        // The book's result code and result intent are passed to the editor as the answer to the
        // original request.
        shadowOf(ed).receiveResult(pick, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        assertTrue(html, html.contains("data-uid=\"1001\"") && html.contains("@张伟"))
        save()
        // Saving the note also writes a mention row for note 105 addressed to user 1001.
        assertNotNull(server.store().row("mentions", "note_id", "105")?.takeIf { it["to"].asString == "1001" })
    }

    /** 生成图片 renders the note to a full-screen bitmap; WeChat share without WeChat; 保存 copies and scans. */
    @Test
    fun generatedImageIsShownAndSavedUnderANewName() {
        loginAs(USER)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open(101)
        waitFor { html.contains("康瑞医疗") }
        sheet(R.id.edit_bottom_generate)
        // Generating the image opens a popup window; its content view holds the WebView, the image
        // view and the share and save buttons.
        val pop = shadowOf(app).latestPopupWindow.contentView
        // Waits until the latest dialog is no longer the sheet, which means the loading dialog has
        // appeared.
        waitFor { ShadowDialog.getLatestDialog() !is MaterialDialog }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        val page = pop.findViewById<WebView>(R.id.rich_editor)
        // The popup's WebView is given the note's HTML through loadDataWithBaseURL.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("康瑞医疗"))
        shadowOf(page).webViewClient.onPageFinished(page, "about:blank") // the WebView has rendered the note
        // Finishing the page load is what dismisses the loading dialog and produces the bitmap.
        waitFor { !loading.isShowing }
        assertNotNull((pop.findViewById<ImageView>(R.id.image_view).drawable as BitmapDrawable).bitmap) // no page engine here: 1 px
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // JPEG files begin with the byte 0xFF, so this checks that cache.jpg in the public
        // Pictures directory was written as a JPEG.
        assertEquals(0xFF.toByte(), File(dir, "cache.jpg").readBytes()[0])
        pop.findViewById<View>(R.id.wechat_session).performClick()
        pop.findViewById<View>(R.id.wechat_timeline).performClick()
        assertNull(ShadowToast.getLatestToast()) // the SDK finds no WeChat app and sends nothing
        assertNull(shadowOf(app).nextStartedActivity)
        pop.findViewById<View>(R.id.large_save).performClick()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        // Saving copies the image under a new name and broadcasts a media scan for that copy; the
        // last broadcast carries the copy's path.
        val scan = shadowOf(app).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        val saved = File(scan.data!!.path!!)
        assertTrue(saved.name.matches(Regex("\\d{13}\\.jpg")) && saved.parentFile == dir && saved.length() > 0)
        assertTrue(File(dir, "cache.jpg").exists()) // kept for a later share or save
    }

    /**
     * Collects the text of every TextView under v, depth first in child order; views that are
     * neither a TextView nor a ViewGroup contribute nothing.
     */
    private fun textsOf(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }
}
