/*
 * Opens the institution list as a plain user and checks each type tab. Page 0 lists six rows, and
 * pages 1, 4 and 5 list their own subsets. Tapping the only row on page 5 starts the detail screen
 * with that institution's ticket and is_ka set to true.
 */
package com.mitazo.help.ui.agency

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Institutions by type. */
class AgencyActivityTest : AppTest() {

    @Test
    fun tabsFilterByTypeAndARowOpensTheInstitution() {
        loginAs(USER)
        val pager = launch(AgencyActivity::class.java).findViewById<ViewPager>(R.id.view_pager)
        // Makes page i current, reads its list from the fragment, and waits until the adapter
        // holds data before any rows are read.
        fun page(i: Int): RecyclerView {
            pager.currentItem = i
            val list = (pager.adapter as ViewPagerFragmentAdapter).getItem(i).requireView().findViewById<RecyclerView>(R.id.recycler_view)
            waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
            return list
        }
        // Keeps only rows that have a title view, so rows without one are not counted.
        fun names(list: RecyclerView) = list.rows().filter { it.findViewById<android.view.View>(R.id.similar_product_title) != null }.map { it.text(R.id.similar_product_title) }
        assertEquals(6, names(page(0)).size)
        assertEquals(listOf("华晨资本", "启明星创投", "北辰资本"), names(page(1)))
        assertEquals(listOf("华晨资本", "远山投资"), names(page(4)))
        // Rows are taken once here so that other[0] is a laid-out row view that the later click
        // can go to.
        val other = page(5).rows()
        assertEquals(listOf("海川产业基金"), names(page(5)))
        assertEquals("投资行业：新能源", other[0].text(R.id.similar_product_content))
        other[0].performClick()
        val intent = nextStarted()
        assertEquals(AgencyDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("org205", intent.getStringExtra("agency_ticket"))
        assertTrue(intent.getBooleanExtra("is_ka", false))
    }
}
