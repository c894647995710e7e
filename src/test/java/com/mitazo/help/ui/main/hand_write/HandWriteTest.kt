/*
 * Opens the quick-notes list from the third cell of the work grid. It covers paging by twenty, the
 * per-row sheet (render as image, share, save, delete) and the reload after the editor saves.
 * `laidOut` forces a measure and layout pass so view holders exist for clicking. `addNotes` writes
 * extra notes straight to the server with the logged-in uid, so they are present before the list
 * first loads.
 */
package com.mitazo.help.ui.main.hand_write

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.SpSetting
import com.mitazo.help.ui.edit_content.EditContentActivity
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.main.work.WorkFragment
import jp.wasabeef.richeditor.RichEditor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Quick-notes list (工作台 → 随手记). */
class HandWriteTest : AppTest() {

    /**
     * Without a layout pass the RecyclerView has bound no holders, and
     * `findViewHolderForAdapterPosition` would return null.
     */
    private fun laidOut(rv: RecyclerView) = rv.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    private fun openFromWorkGrid(): HandWriteActivity {
        val main = launch(MainActivity::class.java)
        val work = main.supportFragmentManager.fragments.first { it is WorkFragment }
        // Adapter position 2 of the work grid is the quick-notes cell.
        laidOut(work.requireView().findViewById(R.id.work_rv)).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        return launch(HandWriteActivity::class.java, nextStarted())
    }


    private fun adapter(a: HandWriteActivity) = a.findViewById<RecyclerView>(R.id.recycler_view).adapter as NoteListAdapter

    /** Notes written by the logged-in user straight to the server, oldest first. */
    private fun addNotes(n: Int) = repeat(n) {
        // Bodies are "<p>n0</p>", "<p>n1</p>" and so on. `SpSetting.uid` must already be set by
        // `loginAs`.
        val form = FormBody.Builder().add("uid", SpSetting.uid).add("version", "3.0.2").add("note", "<p>n$it</p>").build()
        // `execute()` is synchronous and `close()` releases the response, so each note is stored
        // before the next is sent.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "Save/saveNoteData").post(form).build()).execute().close()
    }

    @Test
    fun listPagesByTwentyAndOpensTheEditor() {
        loginAs(USER)
        // The fixture already holds two notes (101 and 102); 19 more make 21. That is one full
        // page of 20 plus one item for load-more.
        addNotes(19)
        val hw = openFromWorkGrid()
        val adapter = adapter(hw)
        waitFor { adapter.data.size == 20 }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size == 21 }
        // The list is newest first, so the 19 added notes fill positions 0 to 18, followed by 102
        // and then 101.
        assertEquals("102", adapter.data[19].noteId)
        assertEquals("101", adapter.data[20].noteId)
        laidOut(hw.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(19)!!.itemView.performClick()
        val open = nextStarted()
        assertEquals(EditContentActivity::class.java.name, open.component!!.className)
        // The note id travels as an Int extra; -1 would mean it was missing.
        assertEquals(102, open.getIntExtra("note_id", -1))
        hw.findViewById<android.view.View>(R.id.edit_note).performClick()
        // The new-note button opens the same editor with no `note_id`.
        assertFalse(nextStarted().hasExtra("note_id"))
    }

    @Test
    fun rowSheetSavesTheNoteImageAndDeletesTheNote() {
        loginAs(USER)
        val hw = openFromWorkGrid()
        val adapter = adapter(hw)
        waitFor { adapter.data.size == 2 }
        val more = laidOut(hw.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.note_more)
        more.performClick()
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        // The generate entry opens a popup whose WebView renders the note.
        sheet.findViewById<TextView>(R.id.edit_bottom_generate).performClick()
        val pop = shadowOf(hw.application).latestPopupWindow.contentView
        val page = pop.findViewById<WebView>(R.id.rich_editor)
        shadowOf(page).webViewClient.onPageFinished(page, "about:blank") // the WebView has rendered the note
        waitFor { page.visibility == android.view.View.INVISIBLE }
        // Both share buttons are tapped before saving; only the save result is asserted.
        pop.findViewById<android.view.View>(R.id.wechat_session).performClick()
        pop.findViewById<android.view.View>(R.id.wechat_timeline).performClick()
        pop.findViewById<android.view.View>(R.id.large_save).performClick()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        // The saved file's path is taken from the media-scanner broadcast sent after saving. Its
        // name must be 13 digits plus `.jpg`, and the file must not be empty.
        val saved = File(shadowOf(hw.application).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }.data!!.path!!)
        assertTrue(saved.name.matches(Regex("\\d{13}\\.jpg")) && saved.length() > 0)
        // The same sheet instance is shown again, this time to use its delete entry.
        more.performClick()
        sheet.findViewById<TextView>(R.id.edit_bottom_delete).performClick()
        waitFor { adapter.data.size == 1 }
        // The delete reaches the server: row 102 is gone from the store, and the list keeps only
        // 101.
        assertNull(server.store().row("notes", "note_id", "102"))
        assertEquals("101", adapter.data[0].noteId)
    }

    @Test
    fun savingInTheEditorReloadsTheList() {
        loginAs(USER)
        val hw = openFromWorkGrid()
        val adapter = adapter(hw)
        waitFor { adapter.data.size == 2 }
        hw.findViewById<android.view.View>(R.id.edit_note).performClick()
        val editor = launch(EditContentActivity::class.java, nextStarted())
        // The HTML is set on the editor directly rather than typed.
        editor.findViewById<RichEditor>(R.id.rich_editor).html = "<p>新的一条</p>"
        editor.findViewById<android.view.View>(R.id.bottom_save).performClick()
        // Saving reloads the list from 2 to 3 rows, and the new note comes first because the list
        // is newest first.
        waitFor { adapter.data.size == 3 }
        assertTrue(editor.isFinishing)
        assertEquals("<p>新的一条</p>", adapter.data[0].note)
    }
}
