/*
 * Drives the manager's all-minutes screen end to end against the test server. The test opens the
 * screen from the first row of the manager grid on the work tab and waits for the first page. It
 * forces one refused load-more, then retries it to complete the list. Next it picks each of the
 * four sorts in turn, reading the header label and the first subject after every reload, and
 * finally opens a row that has no minutes. The `reloads` counter, fed by an adapter observer, is
 * the shared state that keeps each sort step from reading the list before its refresh lands.
 */
package com.mitazo.help.ui.home.all

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.SpSetting
import com.mitazo.help.ui.row
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SUMMARY_DATA
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.home.child.HomeChildAdapter
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.main.work.WorkFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The manager's 全部纪要 (工作台 → 全部纪要, role "2"): Adm/getALlSumList with its four sorts. */
class HomeAllTest : AppTest() {


    @Test
    fun managerListsAllMinutesInFourSortsAndOpensThem() {
        loginAs(MANAGER)
        val main = launch(MainActivity::class.java)
        main.supportFragmentManager.fragments.first { it is WorkFragment }.requireView()
            .findViewById<RecyclerView>(R.id.manager_rv).row(0).performClick()
        val a = launch(HomeAllActivity::class.java, nextStarted())
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        val data = (rv.adapter as HomeChildAdapter).data
        // The header reports 28 items, but only 20 arrive on the first page, so 8 are left for
        // load-more.
        waitFor { data.size == 20 }
        assertEquals("共 28 条", a.findViewById<TextView>(R.id.home_sort_count).text)
        assertEquals("客户拜访复盘", data[0].subject)
        // Rows in this list hide the per-row more button, since the manager only reads them here.
        assertEquals(View.GONE, rv.row(0).findViewById<View>(R.id.initiate_more).visibility)
        val loadMore = (rv.adapter as HomeChildAdapter).loadMoreModule
        val uid = SpSetting.uid
        SpSetting.uid = "gone" // the server refuses this load-more; the next one asks for the same page
        loadMore.loadMoreToLoading()
        // The refused request must leave the module in Fail. Otherwise the retry below would not
        // be requesting the same second page again.
        waitFor { loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        SpSetting.uid = uid
        loadMore.loadMoreToLoading()
        // 20 + 8 = 28 shows that the retried page was page two and was appended exactly once.
        waitFor { data.size == 28 }

        val refresh = a.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        var reloads = 0
        // `onChanged` fires for whole-list replacements such as a refresh. Appends from load-more
        // arrive as range inserts, which call a different observer method, so `reloads` counts
        // only reloads.
        rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloads++ }
        })
        // Dialog rows are picked from index 3 down to 0. The last pick, row 0, therefore leaves
        // the list in its default order. Each pass yields the shown sort label paired with the
        // first subject, e.g. row 3 gives 会议时间升序 first.
        val firsts = (3 downTo 0).map { i ->
            a.findViewById<View>(R.id.home_sort).performClick()
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view).row(i).performClick()
            // `before` is read after the dialog click, so the wait below needs a reload caused by
            // this pick, not an earlier one.
            val before = reloads
            // the layout ignores autoRefresh until its finishing animation is over, as for a user
            waitFor { reloads > before && data.size == 20 && refresh.state == RefreshState.None }
            a.findViewById<TextView>(R.id.home_sort_tv).text.toString() to data[0].subject
        }
        assertEquals(listOf("会议时间升序" to "项目立项评审", "会议时间降序" to "部门周会", "完成时间升序" to "投后管理例会",
            "默认排序" to "客户拜访复盘"), firsts)

        // rows open read-only, also one without minutes
        val blank = data.indexOfFirst { it.sumId.isEmpty() }
        rv.row(blank).performClick()
        val open = nextStarted()
        assertEquals(EditSummaryActivity::class.java.name, open.component!!.className)
        // A row without minutes still opens the editor, carrying the row's `muid`, an empty
        // summary id and 1 as the third field.
        assertEquals(SummaryData(data[blank].muid, "", 1), open.getParcelableExtra<SummaryData>(SUMMARY_DATA))
    }
}
