/*
 * Drives the person list screen under Robolectric. Each test logs in, launches PersonActivity,
 * stores its ViewPager in pager, and then reads tabs through page, which selects a tab and returns
 * that tab's title rows once its list adapter holds data. The first test checks row counts, texts
 * and badge visibility on several tabs, then clicks a row and inspects the started intent. The
 * second checks that clicking one particular row shows a toast and starts no activity.
 */
package com.mitazo.help.ui.person

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.person_detail.PersonDetailActivity
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** People by type. */
class PersonActivityTest : AppTest() {

    /**
     * Each test assigns this before calling page, which reads it; if it were unassigned, lateinit
     * would throw.
     */
    private lateinit var pager: ViewPager

    private fun page(i: Int): List<View> {
        pager.currentItem = i
        // The tab's fragment is reached through the adapter's getItem. requireView throws if that
        // fragment has no view yet, so the tab must already be built.
        val list = (pager.adapter as ViewPagerFragmentAdapter).getItem(i).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting on non-empty adapter data means page never returns for a tab that stays empty.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // Only rows that contain a title view are kept, so list items of any other layout do not
        // count toward the sizes asserted below.
        return list.rows().filter { it.findViewById<View>(R.id.similar_product_title) != null }
    }

    @Test
    fun listsPeopleByTypeAndOpensOne() {
        loginAs(USER)
        pager = launch(PersonActivity::class.java).findViewById(R.id.view_pager)
        val all = page(0)
        assertEquals(8, all.size)
        assertEquals("周明", all[0].text(R.id.similar_product_title))
        assertEquals("投资人", all[0].text(R.id.similar_product_tag))
        assertEquals("华晨资本  合伙人", all[0].text(R.id.similar_product_content))
        assertEquals(View.VISIBLE, all[0].findViewById<View>(R.id.similar_product_sm).visibility)
        assertEquals(View.GONE, all[1].findViewById<View>(R.id.similar_product_sm).visibility)
        // Tabs are visited out of order (0, 2, 1), so page must work whichever tab was shown
        // before.
        assertEquals(listOf("郑洁", "冯涛"), page(2).map { it.text(R.id.similar_product_title) })
        val investors = page(1)
        assertEquals(4, investors.size)
        // The third row of the investor tab is clicked, and its person_ticket extra is the value
        // the detail screen receives.
        investors[2].performClick()
        val intent = nextStarted()
        assertEquals(PersonDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("per303", intent.getStringExtra("person_ticket"))
    }

    @Test
    fun aPersonWithoutTicketOnlyToasts() {
        loginAs(USER)
        pager = launch(PersonActivity::class.java).findViewById(R.id.view_pager)
        // single fails if the tab holds zero rows, or more than one row, with that title.
        val lin = page(3).single { it.text(R.id.similar_product_title) == "林可" }
        lin.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("暂无人物信息", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null only when nothing was started, so the click must show the
        // toast without opening any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
