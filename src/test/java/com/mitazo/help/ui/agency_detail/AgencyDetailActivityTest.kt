/*
 * Exercises the institution detail screen against the stub server's data as a plain user. open()
 * builds the intent from a ticket and the is_ka flag, and by default waits until the header title
 * has text. tab() makes a pager page current and returns its fragment, and list() waits until that
 * page's list holds a minimum number of items. The tests cover the header, the team bubble and the
 * overview charts, tag folding, paging and filtering of the investment list, and the team table's
 * actions. They also cover the structure, follow-up and news tabs, rebuilding from saved state, a
 * filter tapped too early, an institution without is_ka, and a failed score call.
 */
package com.mitazo.help.ui.agency_detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bin.david.form.core.SmartTable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.RadarChart
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonObject
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetOrgCaseResponseBean
import com.mitazo.help.data.response.GetOrgTeamResponseBean
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.agency_detail.basic.AgencyBasicFragment
import com.mitazo.help.ui.agency_detail.follow.AgencyFollowActivity
import com.mitazo.help.ui.agency_detail.invest.AgencyInvestFragment
import com.mitazo.help.ui.agency_detail.orgation.AgencyOrgationFragment
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import com.xujiaji.happybubble.BubbleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Institution detail and its tabs. */
class AgencyDetailActivityTest : AppTest() {

    private lateinit var activity: AgencyDetailActivity

    /**
     * answeredFirst lets the server's header answer arrive before the first layout builds the
     * pages. waitHeader false skips the header wait altogether.
     */
    private fun open(ticket: String, isKa: Boolean = true, waitHeader: Boolean = true, answeredFirst: Boolean = false) {
        loginAs(USER)
        val intent = Intent(RuntimeEnvironment.getApplication(), AgencyDetailActivity::class.java)
            .putExtra("agency_ticket", ticket).putExtra("is_ka", isKa)
        val header = { a: AgencyDetailActivity -> a.findViewById<TextView>(R.id.product_title).text.isNotEmpty() }
        if (answeredFirst) { activity = launchAnsweredFirst(AgencyDetailActivity::class.java, intent, header); return }
        activity = launch(AgencyDetailActivity::class.java, intent)
        if (waitHeader) waitFor { header(activity) }
    }

    private val pager get() = activity.findViewById<ViewPager>(R.id.view_pager)
    /**
     * Returns the fragment from the pager adapter and, as a side effect, makes its page current.
     */
    private fun tab(i: Int): Fragment = (pager.adapter as ViewPagerFragmentAdapter).getItem(i).also { pager.currentItem = i }
    /**
     * Waits for at least min items, one by default, so that callers reading a paged list see
     * enough rows.
     */
    private fun list(i: Int, min: Int = 1): RecyclerView {
        val rv = tab(i).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.size >= min }
        return rv
    }
    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
     */
    private val <T : View> T.shown get() = visibility == View.VISIBLE
    private fun basic(): View = tab(0).requireView()

    @Test
    fun kaInstitutionShowsHeaderTeamAndOverview() {
        open("org201", answeredFirst = true)
        assertEquals("PE", activity.findViewById<TextView>(R.id.similar_product_tag_2).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.similar_product_tag_3).visibility)
        // An is_ka institution has six tab titles, against four for the institution checked
        // without is_ka further down.
        assertEquals(listOf("机构概要", "投资项目", "投资团队", "组织架构", "跟进情况", "机构动态"), (0 until 6).map { tabTitle(it) })

        val teamIcon = activity.findViewById<View>(R.id.include_header_last_iv)
        assertTrue(teamIcon.shown)
        // Taps again on each poll until the bubble dialog appears, since an early tap may open
        // none.
        waitFor { teamIcon.performClick(); ShadowDialog.getLatestDialog() is BubbleDialog }
        val bubble = ShadowDialog.getLatestDialog() as BubbleDialog
        assertEquals("李娜", bubble.findViewById<TextView>(R.id.pop_leader_value).text.toString())
        assertEquals("赵磊", (bubble.findViewById<LinearLayout>(R.id.pop_ll).getChildAt(0) as TextView).text.toString())

        val page = basic()
        assertEquals("华晨资本是一家专注于成长期投资的机构，管理规模逾百亿元。", page.text(R.id.detail_introduce_content))
        // The score text fills in once the score answer arrives, so the radar is read only after
        // it shows 75.
        waitFor { page.text(R.id.detail_scope_bottom) == "综合分数75分" }
        val radar = page.findViewById<RadarChart>(R.id.detail_scope_content).data.dataSets[0]
        assertEquals(listOf(70f, 60f, 55f, 65f, 50f), (0 until 5).map { radar.getEntryForIndex(it).y })
        val bars = page.findViewById<BarChart>(R.id.detail_bar_chart)
        // The stage chart's data arrives later; with entries 2, 2 and 1, its container must be
        // shown.
        waitFor { bars.data != null }
        assertTrue((bars.parent as View).shown)
        assertEquals(listOf(2f, 2f, 1f), (0 until 3).map { bars.data.dataSets[0].getEntryForIndex(it).y })
        // The tag flexbox lives in the fourth child of the overview content.
        val tags = page.findViewById<ViewGroup>(R.id.agency_basic_content).getChildAt(3).findViewById<FlexboxLayout>(R.id.detail_tag_flexbox)
        assertEquals(listOf("医疗健康", "先进制造"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
    }

    private fun tabTitle(i: Int) = activity.findViewById<SlidingTabLayout>(R.id.sliding_tab_layout).getTitleView(i).text.toString()

    @Test
    fun manyTagsFoldToTwoLinesWithMoreAndLess() {
        // Thirty pipe-separated scope tags on the stored record, enough that the flexbox folds
        // them.
        server.store().row("orgs", "ticket", "org201").addProperty("scope", (1..30).joinToString("|") { "行业标签$it" })
        open("org201")
        val tags = basic().findViewById<ViewGroup>(R.id.agency_basic_content).getChildAt(3).findViewById<FlexboxLayout>(R.id.detail_tag_flexbox)
        fun labels() = tags.allText()
        // Folded state: the last label is 更多, and there are fewer than the 31 labels of all tags
        // plus the toggle.
        waitFor { labels().lastOrNull() == "更多" }
        assertTrue(labels().size < 31)
        // The toggle is the tag_item inside the last child; clicking it expands the list to all 30
        // tags plus 收起.
        tags.getChildAt(tags.childCount - 1).findViewById<View>(R.id.tag_item).performClick()
        waitFor { labels().size == 31 && labels().last() == "收起" }
        tags.getChildAt(tags.childCount - 1).findViewById<View>(R.id.tag_item).performClick()
        waitFor { labels().lastOrNull() == "更多" }
    }

    @Test
    fun investTabPagesAndFilters() {
        val cases = server.store().rows("cases")
        // Twenty extra cases for this institution on top of the five it already has, so the total
        // becomes 25 and the list must load more than its first 20.
        repeat(20) { cases.add(JsonObject().apply { addProperty("org", "org201"); addProperty("product", "案例$it"); addProperty("scope", "消费"); addProperty("invest_time", "2020-01-0$it") }) }
        open("org201")
        val rv = list(1, 20)
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        waitFor { rv.findViewById<TextView>(R.id.include_header_count).text == "已投项目25个" }
        // Laying out the rows brings the list's end into view, which the wait for all 25 items
        // relies on.
        rv.rows()
        waitFor { adapter.data.size == 25 }
        // Twenty-five distinct products show that no page was added twice.
        assertEquals(25, adapter.data.map { (it as GetOrgCaseResponseBean.ListBean).product }.toSet().size)

        rv.findViewById<View>(R.id.include_header_filter).performClick()
        val panel = activity.findViewById<ViewGroup>(R.id.filter_content)
        // The first child of the filter panel lists the scope options.
        val scopes = panel.getChildAt(0) as RecyclerView
        scopes.rows().first { it is ViewGroup && it.findViewById<TextView>(R.id.filter_item_text)?.text?.toString() == "医疗健康" }.performClick()
        activity.findViewById<View>(R.id.filter_content_sure).performClick()
        // Confirming the filter leaves two cases, in both the header count and the loaded data.
        waitFor { rv.findViewById<TextView>(R.id.include_header_count).text == "已投项目2个" && adapter.data.size == 2 }
        val row = rv.rows().first { it.findViewById<View>(R.id.product_title) != null }
        assertEquals("康瑞医疗", row.text(R.id.product_title))
        // The description joins the date, the amount and the co-investors, separated by two
        // spaces.
        assertEquals("2023-08-15  1.5亿人民币  华晨资本、融通财务顾问", row.text(R.id.product_desc))
        assertEquals("参投轮次：B轮", row.text(R.id.product_turn))
    }

    @Test
    fun teamTableOpensFollowUpsOrTheContactDialog() {
        open("org201")
        val row = list(2).rows().first { it.findViewById<View>(R.id.team_member_title) != null }
        assertEquals("周明", row.text(R.id.team_member_title))
        assertEquals("合伙人", row.text(R.id.team_member_position))
        val table = row.findViewById<SmartTable<Any>>(R.id.smart_table)
        // The table must be visible and measured with a positive height inside its row.
        assertTrue(table.shown && table.measuredHeight > 0)
        assertEquals(listOf("内部负责人", "综合价值分", "纪要", "联系方式"), table.tableData.columns.map { it.columnName })
        assertEquals(listOf("李娜", "张伟"), table.tableData.list.map { (it as GetOrgTeamResponseBean.ListBean.ContactArr).name })
        val click = table.tableData.onItemClickListener
        // Calls the table's click listener directly: the value 获取 in column 3 of the first contact
        // shows a dialog whose text includes 请联系内部负责人.
        click.onClick(table.tableData.columns[3], "获取", table.tableData.list[0], 3, 0)
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.allText().contains("请联系内部负责人"))
        // The value 全部 in column 2 of the second contact starts the follow-up screen with this
        // ticket and follow_id 1001, the same string as AppTest.MANAGER.
        click.onClick(table.tableData.columns[2], "全部", table.tableData.list[1], 2, 1)
        val follow = nextStarted()
        assertEquals(AgencyFollowActivity::class.java.name, follow.component!!.className)
        assertEquals("org201", follow.getStringExtra("agency_ticket"))
        assertEquals("1001", follow.getStringExtra("follow_id"))
        // Launches the follow-up screen from that intent, then checks its title and its two rows.
        val followScreen = launch(AgencyFollowActivity::class.java, follow)
        assertEquals("跟进情况", followScreen.findViewById<TextView>(R.id.include_header_title).text.toString())
        val fl = followScreen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (fl.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        assertEquals(listOf("新能源行业交流", "项目立项评审"), fl.rows().filter { it.findViewById<View>(R.id.initiate_title) != null }.map { it.text(R.id.initiate_title) })
    }

    /**
     * Collects each TextView's text depth-first; leaf views of other kinds add nothing.
     */
    private fun View.allText(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allText() }
        else -> emptyList()
    }

    @Test
    fun structureFollowUpsAndNewsTabs() {
        open("org201")
        val web = tab(3).requireView().findViewById<WebView>(R.id.web_view)
        // The structure tab loads a fixed page carrying the ticket and the stored uid as query
        // parameters.
        assertEquals("https://work.example/app/org-detail/org-structure?ticket=org201&uid=${SpSetting.uid}", shadowOf(web).lastLoadedUrl)
        // For another host the client returns false, leaving the WebView to load it, and no
        // activity starts.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://elsewhere.example/x"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val follows = list(4).rows().filter { it.findViewById<View>(R.id.initiate_title) != null }
        assertEquals(4, follows.size)
        // The second of the four follow-up rows begins with its time, three spaces, then a name.
        assertTrue(follows[1].text(R.id.initiate_content).startsWith("2024-03-28 09:30   赵磊"))
        follows[1].performClick()
        val minutes = nextStarted()
        assertEquals(EditSummaryActivity::class.java.name, minutes.component!!.className)
        // Clicking it starts the summary editor with SummaryData("5007", "7005", 1).
        assertEquals(SummaryData("5007", "7005", 1), minutes.getParcelableExtra<SummaryData>("summary_data"))

        val news = list(5).rows().filter { it.findViewById<View>(R.id.recommend_title) != null }
        assertEquals("华晨资本完成新一期基金募集", news[0].text(R.id.recommend_title))
        news[0].performClick()
        // A news row passes a url built from the server's base url, with sys_type=az, under
        // article_id.
        assertEquals("${server.baseUrl()}news/804?sys_type=az", nextStarted().getStringExtra("article_id"))
    }

    @Test
    fun recreatedScreenKeepsItsInstitutionOnEveryTab() {
        loginAs(USER)
        val intent = Intent(RuntimeEnvironment.getApplication(), AgencyDetailActivity::class.java)
            .putExtra("agency_ticket", "org201").putExtra("is_ka", true)
        // Rebuilds the activity from saved state once the header has text, then checks that every
        // restored page still uses org201.
        activity = launchRecreated(AgencyDetailActivity::class.java, intent) { it.findViewById<TextView>(R.id.product_title).text.isNotEmpty() }
        waitFor { activity.findViewById<TextView>(R.id.product_title).text == "华晨资本" }
        // The pages live in the child fragment manager of the content_frame fragment; there are
        // six for an is_ka institution.
        val pages = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.childFragmentManager.fragments
        assertEquals(6, pages.size)
        val web = pages.first { it is AgencyOrgationFragment }.requireView().findViewById<WebView>(R.id.web_view)
        // Matching ticket=org201& instead of the whole url leaves the uid out of the check.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("ticket=org201&"))
        val invest = pages.first { it is AgencyInvestFragment }.requireView()
        waitFor { invest.findViewById<TextView>(R.id.include_header_count)?.text == "已投项目5个" }
        val overview = pages.first { it is AgencyBasicFragment }.requireView().findViewById<TextView>(R.id.detail_introduce_content)
        waitFor { overview.text.toString() == "华晨资本是一家专注于成长期投资的机构，管理规模逾百亿元。" }
    }

    @Test
    fun filterTappedBeforeItsOptionsArriveOpensNothing() {
        loginAs(USER)
        // Replaces the stored uid with the string gone before launch; this is the state in which
        // the test expects no filter panel to open.
        SpSetting.uid = "gone"
        activity = launch(AgencyDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AgencyDetailActivity::class.java)
            .putExtra("agency_ticket", "org201").putExtra("is_ka", true))
        // Waits until the latest dialog, if any, is no longer showing, so the tap is not made
        // while one is up.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        tab(1).requireView().findViewById<View>(R.id.include_header_filter).performClick()
        // The filter panel view exists nowhere in the activity, so the tap opened nothing.
        assertNull(activity.findViewById<ViewGroup>(R.id.filter_content))
    }

    @Test
    fun otherInstitutionHasFourTabsNoTeamIconAndNoEmptyStageChart() {
        open("org204", isKa = false)
        // With is_ka false the pager has four pages, and the news tab is at index 3.
        assertEquals(4, pager.adapter!!.count)
        assertEquals("机构动态", tabTitle(3))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.include_header_last_iv).visibility)
        val stage = basic().findViewById<View>(R.id.detail_bar_chart).parent as View
        // The stage chart's container must end up hidden, since this institution has no stage
        // entries to show.
        waitFor { !stage.shown }
    }

    @Test
    fun failedScoreCallShowsDefaultScores() {
        // Skips the header wait; the test then waits only for the score text.
        open("org999", waitHeader = false)
        val page = basic()
        val radar = page.findViewById<RadarChart>(R.id.detail_scope_content)
        // Waits past any showing dialog, until the total score reads 80.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true && page.text(R.id.detail_scope_bottom) == "综合分数80分" }
        // Radar values shown when the score call fails: 20, 30, 40, 30 and 20.
        assertEquals(listOf(20f, 30f, 40f, 30f, 20f), (0 until 5).map { radar.data.dataSets[0].getEntryForIndex(it).y })
    }
}
