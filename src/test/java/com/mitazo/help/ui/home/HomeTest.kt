/*
 * Tests the meeting list screen, reached from the workbench, and the action sheet of each row. tab
 * switches the ViewPager to a page, finds that page's fragment by the tag FragmentPagerAdapter
 * gives it, and waits for the list to load. The tests then read the adapter's data and the rows'
 * labels, change meetings in the test store or through the sheet's switches, and wait on store
 * values because each change is a server request.
 */
package com.mitazo.help.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.row
import com.mitazo.help.ui.text
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SUMMARY_DATA
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.home.child.HomeChildAdapter
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.main.work.WorkFragment
import com.mitazo.help.view.SwitchButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** My meetings (工作台 → 会议纪要) and the row's action sheet. */
class HomeTest : AppTest() {


    private fun open(): HomeActivity = launch(HomeActivity::class.java)

    /** The list of tab [i] (0 所有纪要, 1 未完成的, 2 已完成的), shown and loaded. */
    private fun tab(home: HomeActivity, i: Int): RecyclerView {
        home.findViewById<ViewPager>(R.id.view_pager).currentItem = i
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the fragment behind page i.
        val page = home.supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$i")!!
        val rv = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rv.adapter!!.itemCount > 0 }
        return rv
    }

    private fun RecyclerView.data() = (adapter as HomeChildAdapter).data

    /**
     * Returns an empty string when the tag is hidden, so rows without a status compare equal to
     * "".
     */
    private fun RecyclerView.tag(i: Int) = row(i).findViewById<TextView>(R.id.initiate_tag).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    private fun sheet() = ShadowDialog.getLatestDialog() as MaterialDialog
    private fun MaterialDialog.switch(id: Int) = findViewById<SwitchButton>(id)

    @Test
    fun tabsListPagesSortAndStatusTags() {
        loginAs(USER)
        // Moving meeting 5001's end into 2025 makes it the latest, which the time sort below
        // should put first.
        server.store().row("meetings", "muid", "5001").addProperty("end", "2025-01-01 10:00:00")
        val main = launch(MainActivity::class.java)
        val work = main.supportFragmentManager.fragments.first { it is WorkFragment }.requireView()
        work.findViewById<RecyclerView>(R.id.work_rv).row(0).performClick()
        val home = launch(HomeActivity::class.java, nextStarted())
        val all = tab(home, 0)
        val count = { rv: RecyclerView -> (rv.parent.parent as View).findViewById<TextView>(R.id.home_sort_count).text.toString() }
        // The header counts all 26 meetings while the first page holds 20; loading more brings in
        // the remaining 6.
        assertEquals("共 26 条", count(all))
        assertEquals(20, all.data().size)
        assertEquals("部门周会", all.data()[0].subject)
        // Rows 0, 5, 8 and 16 cover no tag, completed, cancelled and no minutes needed.
        assertEquals(listOf("", "完成", "已取消", "无需纪要"), listOf(0, 5, 8, 16).map { all.tag(it) })
        assertEquals("发起", all.row(all.data().indexOfFirst { it.isSponsor != "0" }).text(R.id.initiate_sponsor))
        (all.adapter as HomeChildAdapter).loadMoreModule.loadMoreToLoading()
        waitFor { all.data().size == 26 }

        // 时间降序 on 所有纪要 sorts by end time: the meeting moved to 2025 comes first
        (all.parent.parent as View).findViewById<View>(R.id.home_sort).performClick()
        sheet().findViewById<View>(R.id.sort_time).performClick()
        // Changing the sort reloads from the first page, so the list is back to 20 rows with 5001
        // first.
        waitFor { all.data().size == 20 && all.data()[0].muid == "5001" }
        assertEquals("时间降序", (all.parent.parent as View).findViewById<TextView>(R.id.home_sort_tv).text)

        val undo = tab(home, 1)
        assertEquals("共 14 条", count(undo))
        // The unfinished tab holds only meetings with no minutes that are neither cancelled nor
        // marked as needing no minutes.
        assertTrue(undo.data().all { it.sumId.isEmpty() && it.isCancelled == 0 && it.isValid == 1 })
        val done = tab(home, 2)
        assertEquals("共 9 条", count(done))
        assertEquals("7009", done.data()[0].sumId)
        assertEquals("完成", done.tag(0))
        // a row with minutes opens them read-only
        done.row(0).performClick()
        val preview = nextStarted()
        assertEquals(EditSummaryActivity::class.java.name, preview.component!!.className)
        assertEquals(1, preview.getParcelableExtra<SummaryData>(SUMMARY_DATA)!!.preview)
    }

    @Test
    fun sponsorRowBoundWhereACcRowWasShowsItsOwnLabel() {
        loginAs("1005") // gets the minutes of 5002, the one completed meeting in the tab
        val done = tab(open(), 2)
        // Starts as a cc row; after the meeting's organiser becomes this user and the list
        // refreshes, the same row position must show the sponsor label and text color, not ones
        // left over from the cc binding.
        assertEquals("抄送", done.row(0).text(R.id.initiate_sponsor))
        server.store().row("meetings", "muid", "5002").addProperty("org", "1005")
        (done.parent as SmartRefreshLayout).autoRefresh()
        waitFor { done.data()[0].isSponsor == "1" }
        assertEquals("发起", done.row(0).text(R.id.initiate_sponsor))
        assertEquals(0xFF333333.toInt(), done.row(0).findViewById<TextView>(R.id.initiate_sponsor).currentTextColor)
    }

    @Test
    fun sheetSwitchesSaveValidAndCancelledAndUpdateTheRow() {
        loginAs(USER)
        val all = tab(open(), 0)
        all.row(0).performClick()
        val sheet = sheet()
        assertEquals("部门周会", sheet.findViewById<TextView>(R.id.initiate_bottom_title).text)
        assertEquals("写纪要", sheet.findViewById<TextView>(R.id.write_summary_tv).text)
        val meeting = server.store().row("meetings", "muid", "5026")

        // Each switch sends a request, so the test waits on the stored meeting before checking the
        // row and sheet.
        sheet.switch(R.id.bottom_summary_status).performClick()
        waitFor { meeting["valid"].asInt == 0 }
        assertEquals("无需纪要", all.tag(0))
        // With no minutes needed, the write-minutes entry is disabled.
        assertFalse(sheet.findViewById<View>(R.id.bottom_write_summary).isEnabled)

        sheet.switch(R.id.bottom_meeting_status).performClick()
        waitFor { meeting["cancelled"].asInt == 1 }
        assertEquals("已取消", all.tag(0))
        // While the meeting is cancelled, the minutes switch is locked.
        assertFalse(sheet.switch(R.id.bottom_summary_status).isEnabled)

        sheet.switch(R.id.bottom_meeting_status).performClick()
        waitFor { meeting["cancelled"].asInt == 0 }
        assertTrue(sheet.switch(R.id.bottom_summary_status).isEnabled)
        sheet.switch(R.id.bottom_summary_status).performClick()
        waitFor { meeting["valid"].asInt == 1 }
        assertEquals("", all.tag(0))
        sheet.findViewById<View>(R.id.bottom_write_summary).performClick()
        // Writing from the sheet opens the editor in edit mode (preview 0).
        assertEquals(0, nextStarted().getParcelableExtra<SummaryData>(SUMMARY_DATA)!!.preview)
    }

    @Test
    fun lockedRowsDisableTheSwitches() {
        // completed minutes: both switches locked
        loginAs(USER)
        var home = open()
        val done = tab(home, 2)
        done.row(0).findViewById<View>(R.id.initiate_more).performClick()
        // A row whose minutes are done shows a toast when its status is tapped, and both switches
        // stay disabled.
        sheet().findViewById<View>(R.id.meeting_status).performClick()
        assertEquals("纪要已完成", ShadowToast.getTextOfLatestToast())
        assertFalse(sheet().switch(R.id.bottom_meeting_status).isEnabled || sheet().switch(R.id.bottom_summary_status).isEnabled)
        // a cancelled meeting: its minutes switch locked
        val all = tab(home, 0)
        assertEquals("项目退出方案讨论", all.data()[8].subject)
        all.row(8).findViewById<View>(R.id.initiate_more).performClick()
        assertTrue(sheet().switch(R.id.bottom_meeting_status).isEnabled)
        // The switch is unchecked for a cancelled meeting and checked for an active one, as the
        // check further down shows.
        assertFalse(sheet().switch(R.id.bottom_meeting_status).isChecked)
        assertFalse(sheet().switch(R.id.bottom_summary_status).isEnabled)
        // Finishes this screen before logging in as another user and opening a new one.
        home.finish()

        // 王强 only attends 部门周会 (cancel_power "0"): both locked, the tap tells why, nothing is sent
        loginAs("1003")
        home = open()
        val row = tab(home, 0)
        assertEquals("5026", row.data()[0].muid)
        row.row(0).findViewById<View>(R.id.initiate_more).performClick()
        val sheet = sheet()
        // The tap on the locked switch changes nothing; tapping the minutes area gives the
        // no-permission toast, and the stored meeting stays not cancelled.
        sheet.switch(R.id.bottom_meeting_status).performClick()
        sheet.findViewById<View>(R.id.meeting_summary).performClick()
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast())
        assertFalse(sheet.switch(R.id.bottom_meeting_status).isEnabled || sheet.switch(R.id.bottom_summary_status).isEnabled)
        assertTrue(sheet.switch(R.id.bottom_meeting_status).isChecked)
        assertEquals(0, server.store().row("meetings", "muid", "5026")["cancelled"].asInt)
    }
}
