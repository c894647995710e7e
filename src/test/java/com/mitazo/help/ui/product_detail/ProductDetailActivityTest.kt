/*
 * Tests the project detail screen, which is launched with a product_ticket extra. open builds the
 * intent and either passes it to launchAnsweredFirst with a title-loaded check, or launches
 * normally and waits for a non-empty title. The page extension selects a pager tab, reaches that
 * tab's fragment through the adapter, and waits until its list has data. The tests cover a
 * recreated screen keeping its data on the basic, weekly and news pages. They also cover a manager
 * seeing three tabs, the team bubble, weekly rows opening a preview and news rows opening a web
 * page. The last test checks that a plain user gets two tabs and no team icon.
 */
package com.mitazo.help.ui.product_detail

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.product_detail.basic.ProductBasicFragment
import com.mitazo.help.ui.product_detail.news.ProductNewsFragment
import com.mitazo.help.ui.product_detail.week.ProductWeekFragment
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import com.mitazo.help.ui.webview.WebViewActivity
import com.mitazo.help.ui.week_detail.WeekDetailActivity
import com.xujiaji.happybubble.BubbleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Project detail. */
class ProductDetailActivityTest : AppTest() {

    /**
     * answeredFirst selects launchAnsweredFirst instead of launch; only the manager test sets it.
     */
    private fun open(ticket: String, answeredFirst: Boolean = false): ProductDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("product_ticket", ticket)
        // One lambda serves as the loaded check for both launch paths: the header counts as loaded
        // once the title text is non-empty.
        val header = { a: ProductDetailActivity -> a.findViewById<TextView>(R.id.product_title).text.isNotEmpty() }
        if (answeredFirst) return launchAnsweredFirst(ProductDetailActivity::class.java, intent, header)
        val activity = launch(ProductDetailActivity::class.java, intent)
        waitFor { header(activity) }
        return activity
    }

    /**
     * The index must be below the adapter's count, which these tests expect to be 3 for a manager
     * and 2 for a plain user.
     */
    private fun ProductDetailActivity.page(i: Int): RecyclerView {
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = i
        val list = (pager.adapter as ViewPagerFragmentAdapter).getItem(i).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting on non-empty data means page never returns while the list is empty, so a tab
        // with no rows makes the wait fail.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        return list
    }

    @Test
    fun recreatedScreenKeepsItsProjectOnEveryTab() {
        loginAs(MANAGER)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("product_ticket", "pro401")
        val activity = launchRecreated(ProductDetailActivity::class.java, intent) { it.findViewById<TextView>(R.id.product_title).text.isNotEmpty() }
        waitFor { activity.findViewById<TextView>(R.id.product_title).text == "康瑞医疗" }
        // Pages are looked up by type among content_frame's child fragments rather than through
        // the adapter, so the instances checked are the restored ones.
        val pages = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.childFragmentManager.fragments
        // The weekly and news pages only need to reload data; the basic page is checked below by
        // its overview text.
        listOf(pages.first { it is ProductWeekFragment }, pages.first { it is ProductNewsFragment }).forEach { page ->
            val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        }
        val overview = pages.first { it is ProductBasicFragment }.requireView().findViewById<TextView>(R.id.detail_introduce_content)
        waitFor { overview.text.toString() == "康瑞医疗专注于微创介入器械。" }
    }

    @Test
    fun managerSeesHeaderTeamWeekliesAndNews() {
        loginAs(MANAGER)
        val activity = open("pro401", answeredFirst = true)
        assertEquals("康瑞医疗", activity.findViewById<TextView>(R.id.product_title).text.toString())
        assertEquals("康瑞医疗专注于微创介入器械。", activity.findViewById<TextView>(R.id.detail_introduce_content).text.toString())
        // Three tabs are expected here, against two for the plain user in the last test.
        assertEquals(3, activity.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)

        val teamIcon = activity.findViewById<View>(R.id.include_header_last_iv)
        assertEquals(View.VISIBLE, teamIcon.visibility)
        teamIcon.performClick()
        // The bubble must be the latest dialog right after the click; otherwise the cast fails.
        val bubble = ShadowDialog.getLatestDialog() as BubbleDialog
        assertTrue(bubble.isShowing)
        assertEquals("李娜", bubble.findViewById<TextView>(R.id.pop_leader_value).text.toString())
        // The first child of pop_ll is cast to TextView, so team members are expected to be
        // TextView children of that layout.
        assertEquals("王强", (bubble.findViewById<LinearLayout>(R.id.pop_ll).getChildAt(0) as TextView).text.toString())

        // For a manager, tab 1 is the weekly list.
        val weeks = activity.page(1).rows()
        assertEquals("赵磊 2024年第23周周报", weeks[0].text(R.id.initiate_title))
        assertTrue(weeks[1].text(R.id.initiate_content).startsWith("2024-05-31   李娜"))
        weeks[1].performClick()
        val week = nextStarted()
        assertEquals(WeekDetailActivity::class.java.name, week.component!!.className)
        assertEquals("1101", week.getStringExtra("weekly_id"))
        // getBooleanExtra defaults to false here, so a passing check proves the preview flag was
        // set to true.
        assertTrue(week.getBooleanExtra("week_preview", false))

        val news = activity.page(2).rows()
        assertEquals("康瑞医疗完成B轮融资", news[0].text(R.id.recommend_title))
        assertEquals("健康报道   2024-03-12 09:00:00", news[1].text(R.id.recommend_type))
        news[0].performClick()
        val page = nextStarted()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The article_id extra carries a full URL built from the test server's base URL, not just
        // an id.
        assertEquals("${server.baseUrl()}news/801?sys_type=az", page.getStringExtra("article_id"))
    }

    @Test
    fun plainUserHasNoWeeklyTabAndNoTeamIconWithoutTeam() {
        loginAs(USER)
        val activity = open("pro404")
        // open is called without answeredFirst, so this exercises the normal launch-then-wait
        // path.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        assertEquals("连锁餐饮品牌。", activity.findViewById<TextView>(R.id.detail_introduce_content).text.toString())
        // GONE is awaited rather than asserted at once, so the icon may be hidden after open
        // returns.
        waitFor { activity.findViewById<View>(R.id.include_header_last_iv).visibility == View.GONE }
    }
}
