/*
 * Tests the message tab and the two lists it opens. `msgRows` launches MainActivity and waits
 * until both tab rows are shown with a loaded count. `list` waits for any item in an activity's
 * list. The first test checks the counts, then follows a minutes notice to the minutes editor and
 * an @ notice to the rendered note. The second test edits a notice's `is_cc` in the server store
 * and refreshes, so the same row is rebound with the other label. The third test, for the manager,
 * covers having no mentions.
 */
package com.mitazo.help.ui.main.msg

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SUMMARY_DATA
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.note_content.NoteContentActivity
import com.mitazo.help.ui.note_msg.NoteMsgActivity
import com.mitazo.help.ui.note_msg.NoteMsgViewModel
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.summary_msg.SummaryMsgActivity
import com.mitazo.help.ui.text
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The 消息 tab: unread counts, the minutes notices and the @ notices. */
class MsgTest : AppTest() {

    private fun msgRows(): List<View> {
        val tab = launch(MainActivity::class.java).supportFragmentManager.fragments.first { it is MsgFragment }
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first count differs from "0" only once the counts have loaded, so this wait covers
        // both the rows and their numbers.
        waitFor { rv.rows().size == 2 && rv.rows()[0].text(R.id.msg_count) != "0" }
        return rv.rows()
    }

    private fun list(activity: Activity): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter may still be null before the activity sets it, which is counted as zero
        // items.
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        return rv
    }

    @Test
    fun countsShownAndBothListsOpenTheirItems() {
        loginAs(USER)
        val rows = msgRows()
        assertEquals(listOf("会议纪要", "1", "@通知", "1"), rows.flatMap { listOf(it.text(R.id.msg_title), it.text(R.id.msg_count)) })

        rows[0].performClick()
        val summaries = launch(SummaryMsgActivity::class.java, nextStarted())
        val first = list(summaries).rows()[0]
        assertEquals("启明星创投联合投资讨论", first.text(R.id.initiate_title))
        assertEquals("赵磊 完成纪要", first.text(R.id.initiate_content))
        first.performClick()
        val minutes = nextStarted()
        assertEquals(EditSummaryActivity::class.java.name, minutes.component!!.className)
        // The notice opens the minutes editor with its two ids and 1 as the third field.
        assertEquals(SummaryData("5014", "7008", 1), minutes.getParcelableExtra<SummaryData>(SUMMARY_DATA))

        rows[1].performClick()
        val notes = launch(NoteMsgActivity::class.java, nextStarted())
        val note = list(notes).rows()[0]
        assertEquals("张伟 随手记 提到我", note.text(R.id.note_msg_content))
        assertTrue(note.text(R.id.note_msg_title).contains("跟进华晨资本五期基金的反馈"))
        note.performClick()
        val content = launch(NoteContentActivity::class.java, nextStarted())
        val web = shadowOf(content.findViewById<WebView>(R.id.note_content))
        // The note HTML is loaded asynchronously; until then the shadow has no
        // `loadDataWithBaseURL` call recorded.
        waitFor { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("@李娜</span> 跟进华晨资本五期基金的反馈"))
    }

    @Test
    fun sponsorRowBoundWhereACcRowWasShowsItsOwnLabel() {
        loginAs(USER)
        // The store row is edited in place, so the next fetch of the list sees the new `is_cc`.
        val notice = server.store().row("notices", "id", "23")
        notice.addProperty("is_cc", "1")
        val summaries = launch(SummaryMsgActivity::class.java)
        // The label is looked up again on each call because the refresh rebinds the row.
        val label = { list(summaries).rows()[0].findViewById<TextView>(R.id.initiate_sponsor) }
        assertEquals("抄送", label().text.toString())
        notice.addProperty("is_cc", "0")
        summaries.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
        waitFor { label().text.toString() == "发起" }
        // The colour must also change back to opaque 0x333333 when a row bound as CC is rebound as
        // a sponsor row.
        assertEquals(0xFF333333.toInt(), label().currentTextColor)
    }

    @Test
    fun noMentionsGivesHiddenBadgeAndEmptyList() {
        loginAs(MANAGER)
        val row = msgRows()[1]
        assertEquals(View.GONE, row.findViewById<View>(R.id.msg_count).visibility)
        row.performClick()
        val notes = launch(NoteMsgActivity::class.java, nextStarted())
        // The view model is scoped to the fragment in `content_frame`, so the provider is given
        // that fragment, not the activity.
        val vm = ViewModelProvider(notes.supportFragmentManager.findFragmentById(R.id.content_frame)!!)[NoteMsgViewModel::class.java]
        waitFor { vm.uiState.value != null }
        assertTrue(vm.uiState.value!!.isSuccess && vm.uiState.value!!.isEmpty)
        // An empty success leaves the list with no rows and no placeholder item.
        assertEquals(0, notes.findViewById<RecyclerView>(R.id.recycler_view).rows().size)
    }
}
