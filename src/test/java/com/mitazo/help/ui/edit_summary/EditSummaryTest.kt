/*
 * Exercises the minutes editor: reached from a home list row, it fills in the meeting time,
 * attendees, external attendees, cards and body, submits them to the test server and then checks
 * the stored minutes row. open launches the activity with a SummaryData built from the meeting id,
 * minutes id and preview flag, then waits for the meeting title, which shows the meeting has
 * loaded. external and content reproduce user input: external focuses each field before setting
 * its text, and content taps the editor and returns HTML from the body screen. submit clears
 * earlier toasts and waits for either a finish or a toast, so each refusal can be read from the
 * latest toast.
 */
package com.mitazo.help.ui.edit_summary

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.row
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.home.HomeActivity
import com.mitazo.help.ui.home.child.HomeChildAdapter
import com.mitazo.help.ui.minute_content.MinuteContentActivity
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Writing minutes (from the row's sheet) with their checks, and read-only minutes with copy. */
class EditSummaryTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * With the defaults (blank minutes id, preview 0) the screen edits new minutes for muid;
     * preview 1 opens existing minutes read-only.
     */
    private fun open(muid: String, sumId: String = "", preview: Int = 0): EditSummaryActivity {
        val a = launch(EditSummaryActivity::class.java, Intent(app, EditSummaryActivity::class.java)
            .putExtra(SUMMARY_DATA, SummaryData(muid, sumId, preview)))
        // Without this wait, assertions could run before the meeting has loaded.
        waitFor { a.findViewById<TextView>(R.id.meeting_title_tv).text.isNotEmpty() }
        return a
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Types into an external attendee row the way a user does: focus the field, then type. */
    private fun Activity.external(row: Int, name: String, unit: String) {
        // The name field is filled before the unit field, each after taking focus.
        val v = findViewById<RecyclerView>(R.id.out_people_rv).row(row)
        v.findViewById<EditText>(R.id.attend_item_name).apply { requestFocus(); setText(name) }
        v.findViewById<EditText>(R.id.attend_item_company).apply { requestFocus(); setText(unit) }
    }

    /** Taps the editor and returns [html] from the minutes body screen. */
    private fun Activity.content(html: String) {
        // Only an ACTION_UP at (5, 5) is sent; the test expects that alone to make the editor open
        // the body screen.
        findViewById<View>(R.id.editor).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val body = nextStarted()
        assertEquals(MinuteContentActivity::class.java.name, body.component!!.className)
        // The body screen's answer arrives with request code 2394 and the HTML under the
        // minute_content extra.
        shadowOf(this).receiveResult(body, 2394, Intent().putExtra("minute_content", html))
    }

    private fun submit(a: Activity) {
        // Without the reset, the wait below would end at once on a toast from an earlier submit,
        // and the caller would read the old message.
        ShadowToast.reset()
        a.findViewById<View>(R.id.summary_submit).performClick()
        // Ends on either outcome; each caller then asserts which one it expected.
        waitFor { a.isFinishing || ShadowToast.getLatestToast() != null }
    }

    private fun confirmPicker() {
        val root = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
        // Depth-first search for the TextView labelled 确定 in the latest dialog; the !! below fails
        // if that dialog has none.
        fun find(v: View): View? = if (v is TextView && v.text == "确定") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    @Test
    fun writeMinutesFromTheSheetAndSubmit() {
        loginAs(USER)
        val home = launch(HomeActivity::class.java)
        val list = home.supportFragmentManager.fragments[0].childFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount > 0 }
        list.row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottom_write_summary).performClick()
        val a = launch(EditSummaryActivity::class.java, nextStarted())
        waitFor { a.text(R.id.meeting_title_tv) == "部门周会" }
        assertEquals("2024-06-12 11:30-13:00", a.text(R.id.meeting_time_tv))

        a.findViewById<View>(R.id.meeting_time_cl).performClick()
        // The time row shows two pickers in turn, and each call confirms whichever one is latest.
        confirmPicker()
        confirmPicker()
        // The backreference \1 requires the end to equal the start, so the whole text reads like
        // "2024-06-20 14:05-2024-06-20 14:05"; group 1 is kept for the stored-date check.
        val range = Regex("(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d)-\\1").matchEntire(a.text(R.id.meeting_time_tv))
        val now = range!!.groupValues[1]

        // attendees: add 陈静 from the address book (first by pinyin), leave out 王强
        val people = a.findViewById<RecyclerView>(R.id.meeting_people_rv)
        val pa = people.adapter as SummaryPeopleAdapter
        // Three internal attendees, then an entry with a blank name that is the "+" tile.
        assertEquals(listOf("李娜", "赵磊", "王强", ""), pa.data.map { it.name })
        assertNotNull(people.row(3).findViewById<ImageView>(R.id.people_icon).drawable) // the "+" tile shows its "+"
        people.row(3).performClick()
        val book = nextStarted()
        // The address book is opened for this meeting's muid.
        assertEquals("5026", book.getStringExtra("address_muid"))
        val ab = launch(AddressBookActivity::class.java, book)
        val abRows = ab.findViewById<RecyclerView>(R.id.recycler_view)
        // For this meeting the address book lists three people, and row 0 is the one added.
        waitFor { abRows.adapter!!.itemCount == 3 }
        abRows.row(0).performClick()
        shadowOf(a).receiveResult(book, shadowOf(ab).resultCode, shadowOf(ab).resultIntent)
        // Tapping 王强's tile clears his selection, so he is listed with 0 after this.
        people.row(2).performClick()
        assertEquals(listOf("李娜" to 1, "赵磊" to 1, "王强" to 0, "陈静" to 0), pa.data.dropLast(1).map { it.name to it.isSelect })

        a.external(0, "周明", "华晨资本")
        // a card: the "+" tile opens the gallery, the picked image is uploaded and shown before "+"
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val cards = a.findViewById<RecyclerView>(R.id.upload_card_rv)
        cards.row(0).performClick()
        assertTrue(nextStarted().component!!.className.startsWith("com.luck.picture.lib"))
        // Any bytes will do for the upload: the file holds the 64 values 0 to 63.
        val image = File.createTempFile("card", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = image.path; path = image.path }))
        val ca = cards.adapter as AddCardAdapter
        // Two entries: the uploaded card, placed at index 0, and the "+" tile after it.
        waitFor { ca.data.size == 2 }
        val link = ca.data[0].link
        // Tapping an uploaded card opens the large-image screen with its link, not the gallery.
        cards.row(0).performClick()
        assertEquals(link, nextStarted().getStringExtra("large_image"))

        a.content("<p>结论：继续推进。</p>")
        a.findViewById<EditText>(R.id.summary_title_ev).setText("部门周会纪要")
        submit(a)
        assertTrue(a.isFinishing)

        val meeting = server.store().row("meetings", "muid", "5026")
        val minutes = server.store().row("minutes", "sum_id", meeting["sum_id"].asString)
        assertEquals("部门周会纪要", minutes["title"].asString)
        assertEquals("<p>结论：继续推进。</p>", minutes["content"].asString)
        // The receivers are the two selected attendees and then the added person (user 1005), who
        // is marked is_cc 1; the deselected attendee is not listed.
        assertEquals(listOf("1002", "1006", "1005"), minutes["receive"].asJsonArray.map { it.asJsonObject["receive_uid"].asString })
        assertEquals(1, minutes["receive"].asJsonArray[2].asJsonObject["is_cc"].asInt)
        assertEquals("周明", minutes["customers"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals(link, minutes["cards"].asJsonArray[0].asJsonObject["link"].asString)
        // The stored date is "start|end", with seconds added to the minute-precision time the
        // pickers produced.
        assertTrue(minutes["date"].asString.matches(Regex("$now:\\d\\d\\|$now:\\d\\d")))
        // the list behind takes the new minutes from the edit_summary event
        assertEquals(meeting["sum_id"].asString, (list.adapter as HomeChildAdapter).data[0].sumId)
    }

    @Test
    fun submitRefusesMissingFieldsAndABlankSumId() {
        loginAs(USER)
        val a = open("5026")
        submit(a)
        assertEquals("请填写纪要标题", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.summary_title_ev).setText("纪要")
        submit(a)
        assertEquals("请填写纪要内容", ShadowToast.getTextOfLatestToast())
        a.content("<p>正文</p>")
        submit(a)
        assertEquals("请添加外部出席人", ShadowToast.getTextOfLatestToast())
        // The add button on row 0 appends a second external-attendee row.
        a.findViewById<RecyclerView>(R.id.out_people_rv).row(0).findViewById<View>(R.id.attend_item_add).performClick()
        a.external(0, "周明", "华晨资本")
        // A blank unit on any external row triggers the name-and-unit check.
        a.external(1, "孙悦", "")
        submit(a)
        assertEquals("外部出席人姓名和所在单位不能为空", ShadowToast.getTextOfLatestToast())
        a.external(1, "孙悦", "华晨资本")

        // The server is made to answer with a blank sum_id; that submit must not close the screen.
        server.store().answer("Save/saveMinutes", JsonObject().apply { addProperty("sum_id", "") })
        a.findViewById<View>(R.id.summary_submit).performClick()
        // The wait keys on the view model's submitState rather than a toast, so it does not depend
        // on a message being shown for this case.
        waitFor { (a.fragment.getViewModel() as EditSummaryViewModel).submitState.value != null }
        assertFalse(a.isFinishing)
        // null clears the canned answer, so the next submit gets the normal reply and finishes.
        server.store().answer("Save/saveMinutes", null)
        submit(a)
        assertTrue(a.isFinishing)
        // The customers are stored in row order.
        assertEquals(listOf("周明", "孙悦"), server.store().row("minutes", "muid", "5026")["customers"].asJsonArray.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun previewShowsMinutesReadOnlyAndCopiesThem() {
        loginAs(USER)
        val a = open("5001", "7001", 1)
        waitFor { a.text(R.id.summary_title_ev) == "项目立项评审纪要" }
        val editor = a.findViewById<RichEditor>(R.id.editor)
        assertEquals("<p>会议讨论了项目立项评审的进展。</p><p>下一步：李娜负责整理材料并跟进。</p>", editor.html)
        // In preview, the submit button and the time edit control are both hidden.
        assertFalse(a.findViewById<View>(R.id.summary_submit).isShown || a.findViewById<View>(R.id.meeting_time_edit).isShown)
        assertFalse(a.findViewById<View>(R.id.upload_card_rv).isShown)
        // No entry of itemType 1 is shown in the attendee list in preview.
        assertTrue((a.findViewById<RecyclerView>(R.id.meeting_people_rv).adapter as SummaryPeopleAdapter).data.none { it.itemType == 1 })
        // A read-only external attendee is shown as name(unit) in the name field.
        assertEquals("周明(华晨资本)", a.findViewById<RecyclerView>(R.id.out_people_rv).row(0).findViewById<TextView>(R.id.attend_item_name).text.toString())
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Tapping the editor in preview starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        a.findViewById<View>(R.id.include_header_last_iv).performClick()
        // The header copy button puts one text on the clipboard: labelled meeting lines with
        // internal attendees joined by 、, a blank line, then the minutes with each HTML paragraph
        // on its own line.
        assertEquals("会议主题：项目立项评审\n会议时间：2024-03-04 09:30-10:30\n内部出席人员：张伟、李娜、刘洋\n外部出席人：周明(华晨资本)\n\n" +
            "纪要标题：项目立项评审纪要\n纪要提交人：李娜\n会议内容：\n会议讨论了项目立项评审的进展。\n下一步：李娜负责整理材料并跟进。\n",
            clip.primaryClip!!.getItemAt(0).text.toString())
        // A long press on the title copies the title alone and shows a toast.
        a.findViewById<View>(R.id.summary_title_ev).performLongClick()
        assertEquals("项目立项评审纪要", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        // 陈静 attended nothing: the body is withheld
        loginAs("1005")
        val other = open("5001", "7001", 1)
        waitFor { other.text(R.id.summary_title_ev).isNotEmpty() }
        // For this user the body is replaced by a no-permission message.
        assertTrue(other.findViewById<RichEditor>(R.id.editor).html.contains("暂无查看权限"))
        // nor can the withheld minutes be submitted over
        val editing = open("5001", "7001")
        waitFor { editing.text(R.id.summary_title_ev).isNotEmpty() }
        assertFalse(editing.findViewById<View>(R.id.summary_submit).isShown)
    }
}
