/*
 * Drives the weekly-report screen under Robolectric through three flows. A manager reaches a
 * project's report from the product detail pager and posts a comment; an owner edits an existing
 * report and submits it twice; a user starts a new report. The helpers lay out RecyclerViews so
 * their holders can be clicked, read each list's adapter data, and read saved rows from the
 * server's store. Screens opened for a result (address book, file picker) are run through result,
 * which hands their answer back to the report screen.
 */
package com.mitazo.help.ui.week_detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.data.response.GetWeeklyFindV2ResponseBean
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.file_pick.FilePickActivity
import com.mitazo.help.ui.product_detail.ProductDetailActivity
import com.mitazo.help.ui.product_detail.ProductDetailFragment
import com.mitazo.help.ui.product_detail.week.ProductWeekFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Reading and commenting a weekly report, writing one (edit mode, new report). */
class WeekDetailTest : AppTest() {

    /**
     * Measures and lays out the list at a fixed 1080×1920 before returning it, because a
     * RecyclerView creates and binds holders only during layout. Rows that fall below that height
     * get no holder, so click fails on them.
     */
    private fun rows(root: View, id: Int): RecyclerView = root.findViewById<RecyclerView>(id).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Flattens a view tree depth-first, parent before children, starting with v itself. It is used
     * to find the picker dialog's columns and its confirm button.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The !! throws when the position has no laid-out holder, for example -1 from a failed name
     * lookup or a row beyond the measured height.
     */
    private fun click(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * The cast is unchecked, so a wrong T fails only where an element is used as T. Callers that
     * only count rows pass Any.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(root: View, id: Int) = (root.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data

    /**
     * Reads back the stored weekly row whose weekly_id matches. One test edits this row before
     * opening the screen; the others inspect it after a submit.
     */
    private fun weekly(id: String): JsonObject = server.store().row("weeklies", "weekly_id", id)

    /**
     * A null weeklyId opens the screen for a new report, as the last test does. preview is false
     * in every call here.
     */
    private fun open(weeklyId: String?, preview: Boolean) = launch(WeekDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WeekDetailActivity::class.java).putExtra(WEEKLY_ID, weeklyId).putExtra(WEEK_PREVIEW, preview))

    /** Runs the screen [request] asked for through [pick] and hands its result back to [caller]. */
    private fun <T : Activity> result(caller: Activity, request: Intent, cls: Class<T>, pick: (T) -> Unit) {
        val screen = launch(cls, request)
        pick(screen)
        // The child's result is read only once it is finishing, after the pick has run.
        waitFor { screen.isFinishing }
        // request has to be the intent the caller started, taken from nextStarted, because
        // Robolectric looks it up to recover the request code for onActivityResult. The child's
        // result code and intent are then delivered to the caller.
        shadowOf(caller).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor { true }
    }

    private fun addReporter(week: Activity, name: String) {
        val people = rows(week.window.decorView, R.id.out_people_rv)
        // The last row of the reporter list is the one that opens the address book, so the click
        // is expected to have started AddressBookActivity for nextStarted.
        click(people, people.adapter!!.itemCount - 1)
        result(week, nextStarted(), AddressBookActivity::class.java) { book ->
            waitFor { data<Any>(book.window.decorView, R.id.recycler_view).isNotEmpty() }
            val list = rows(book.window.decorView, R.id.recycler_view)
            click(list, data<GetCcMemberResponseBean.ListBean>(book.window.decorView, R.id.recycler_view).indexOfFirst { it.name == name })
        }
    }

    private fun submit(week: Activity) {
        week.findViewById<View>(R.id.summary_submit).performClick()
        // The toast is checked only after the screen starts finishing, which is what a successful
        // save is expected to do.
        waitFor { week.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun managerReadsAProjectsWeeklyAndComments() {
        loginAs(MANAGER)
        // Removing the first comment leaves this report with none, which both the GONE comment
        // list and the single row after posting rely on. The added annex entry gives the
        // attachment line a title to show.
        weekly("1101").getAsJsonArray("comments").remove(0)
        weekly("1101").getAsJsonArray("annex").add(JsonObject().apply { addProperty("title", "尽调报告.pdf"); addProperty("link", "files/1/a.pdf") })
        val product = launch(ProductDetailActivity::class.java, Intent().putExtra("product_ticket", "pro401"))
        // Page 1 holds the weekly list. Its fragment lives in ProductDetailFragment's child
        // manager, not in the activity's own manager.
        product.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val tabs = product.supportFragmentManager.fragments.first { it is ProductDetailFragment }.childFragmentManager
        val list = tabs.fragments.first { it is ProductWeekFragment }.requireView()
        waitFor { data<Any>(list, R.id.recycler_view).size == 2 }
        // Position 1 is the second of the two listed reports. The click is expected to start
        // WeekDetailActivity, which is then launched with that same intent.
        click(rows(list, R.id.recycler_view), 1)
        val week = launch(WeekDetailActivity::class.java, nextStarted())
        val root = week.window.decorView
        waitFor { data<Any>(root, R.id.recycler_view).isNotEmpty() }

        assertEquals(listOf("康瑞医疗", "华晨资本"), data<GetWeeklyFindV2ResponseBean.ContentArg>(root, R.id.recycler_view).map { it.unitName })
        assertEquals(listOf("张伟"), data<GetWeeklyFindV2ResponseBean.LeaderArg>(root, R.id.out_people_rv).map { it.name })
        assertEquals("下周完成康瑞医疗投决材料。", week.findViewById<EditText>(R.id.week_other_ev).text.toString())
        // The other-plans field is read-only for the manager reading someone else's report.
        assertFalse(week.findViewById<View>(R.id.week_other_ev).isEnabled)
        assertEquals("2024年第22周", week.findViewById<TextView>(R.id.time_tv).text.toString())
        assertEquals("尽调报告.pdf", week.findViewById<TextView>(R.id.annex_ll_tv).text.toString())
        assertEquals(View.GONE, week.findViewById<View>(R.id.comment_rv).visibility)

        week.findViewById<EditText>(R.id.comment_edit).setText("已阅，按计划推进。")
        week.findViewById<View>(R.id.comment_submit).performClick()
        // Posting counts as done once the comment list has one row. The list and its heading then
        // show, the input box is cleared, and the store holds the text as the first comment.
        waitFor { data<Any>(root, R.id.comment_rv).size == 1 }
        val mine = data<GetWeeklyFindV2ResponseBean.CommentArg>(root, R.id.comment_rv)[0]
        assertTrue(week.findViewById<View>(R.id.comment_rv).isShown && week.findViewById<View>(R.id.comment_tv).isShown)
        assertEquals("张伟" to "已阅，按计划推进。", mine.name to mine.comment)
        assertEquals("", week.findViewById<EditText>(R.id.comment_edit).text.toString())
        assertEquals("已阅，按计划推进。", weekly("1101").getAsJsonArray("comments")[0].asJsonObject["comment"].asString)
    }

    @Test
    fun ownerEditsDateReportersPlanAndAttachmentAndSubmitsTwiceKeepingTheLink() {
        loginAs(USER)
        // Mounted external storage with docs/plan.txt gives the file picker a real file to list.
        // The storage and audio permissions are granted up front for the screens that check them.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(Environment.getExternalStorageDirectory(), "docs").mkdirs()
        File(Environment.getExternalStorageDirectory(), "docs/plan.txt").writeText("周计划")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val week = open("1102", false)
        val root = week.window.decorView
        // Two rows in the reporter list mark the report as loaded.
        waitFor { data<Any>(root, R.id.out_people_rv).size == 2 }

        week.findViewById<View>(R.id.time_tv).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Index 2 among the dialog's NumberPickers is the day column, as the saved date below
        // confirms.
        val day = views(picker.window!!.decorView).filterIsInstance<NumberPicker>()[2]
        // NumberPicker.setValue does not notify the value-changed listener, so the private
        // setValueInternal is called with notify set to true. That runs the picker's own listener,
        // which rebuilds the date around day 14.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(day, 14, true)
        views(picker.window!!.decorView).single { (it as? TextView)?.text == "确定" }.performClick()
        // Worked example: only the day changes, so the report's June 2024 date becomes 14 June
        // 2024. That is a Friday in week 24 (10 to 16 June), which both the time line and the
        // saved write_date show.
        assertEquals("2024年第24周", week.findViewById<TextView>(R.id.time_tv).text.toString())

        addReporter(week, "赵磊")
        week.findViewById<EditText>(R.id.week_other_ev).setText("下周立项会。")
        val content = rows(root, R.id.recycler_view)
        // The first content row's week_content_last field is stored as the plan of content[0].
        content.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.week_content_last).setText("提交立项报告")

        week.findViewById<View>(R.id.annex_add).performClick()
        result(week, nextStarted(), FilePickActivity::class.java) { pick ->
            val files = rows(pick.window.decorView, R.id.recycler_view)
            click(files, 0)
            // The first click on row 0 changes the list, so rows lays it out again before the
            // second click on row 0 picks the file.
            click(rows(pick.window.decorView, R.id.recycler_view), 0)
        }
        waitFor { week.findViewById<View>(R.id.annex_ll).visibility == View.VISIBLE }
        assertEquals("plan.txt", week.findViewById<TextView>(R.id.annex_ll_tv).text.toString())
        submit(week)

        val saved = weekly("1102")
        assertEquals("2024-06-14", saved["write_date"].asString)
        assertEquals("[\"1001\",\"1006\"]", saved["leaders"].toString())
        assertEquals("下周立项会。", saved["desc"].asString)
        assertEquals("提交立项报告", saved.getAsJsonArray("content")[0].asJsonObject["plan"].asString)
        val link = saved.getAsJsonArray("annex")[0].asJsonObject["link"].asString
        // The attachment is stored as an http link ending in the file name, not as the local path.
        assertTrue(link, link.endsWith("/plan.txt") && link.startsWith("http"))

        // Reopening and submitting again without touching the attachment must send back the same
        // stored link. It is compared with the link saved by the first submit.
        val again = open("1102", false)
        waitFor { again.findViewById<View>(R.id.annex_ll).visibility == View.VISIBLE }
        submit(again)
        assertEquals(link, weekly("1102").getAsJsonArray("annex")[0].asJsonObject["link"].asString)
    }

    @Test
    fun newReportStartsFromMyUnitsNeedsAReporterAndIsSubmitted() {
        loginAs(USER)
        val week = open(null, false)
        val root = week.window.decorView
        waitFor { data<Any>(root, R.id.recycler_view).isNotEmpty() }
        // A new report starts with one content row per unit, four here, before anything is typed.
        assertEquals(listOf("康瑞医疗", "芯途半导体", "华晨资本", "远山投资"),
            data<GetWeeklyFindV2ResponseBean.ContentArg>(root, R.id.recycler_view).map { it.unitName })

        // Submitting with no reporter only shows a toast and leaves the screen open.
        week.findViewById<View>(R.id.summary_submit).performClick()
        assertEquals("请添加汇报人", ShadowToast.getTextOfLatestToast())
        assertFalse(week.isFinishing)

        addReporter(week, "张伟")
        // Row 1's week_content_first is stored as the content of content[1]. The untouched rows
        // are stored as empty strings, so content keeps one entry per unit in list order.
        rows(root, R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.week_content_first).setText("芯途技术交流")
        submit(week)
        val saved = weekly("1104")
        assertEquals("[\"1001\"]", saved["leaders"].toString())
        assertEquals(listOf("", "芯途技术交流", "", ""), saved.getAsJsonArray("content").map { it.asJsonObject["content"].asString })
    }
}
