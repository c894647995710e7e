/*
 * Drives the lead screens the way a user reaches them, by clicking the second row of a workbench
 * grid, then checks the rows, the edit and delete buttons, and the server store after each delete.
 * Every read of a list first waits until the adapter holds an exact number of items, so the
 * assertions only see loaded data. A delete is checked twice: the list must shrink and the store
 * must lose the row. An edit is checked by reading the extras of the next started intent.
 */
package com.mitazo.help.ui.clue

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayout
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import com.mitazo.help.ui.clue.assets.ClueAssetsFragment
import com.mitazo.help.ui.clue.demand.ClueDemandFragment
import com.mitazo.help.ui.edit_clue.EditClueActivity
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.main.work.WorkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Browsing and deleting M&A leads: ClueActivity (所有线索 / 我的线索) and the manager's ClueAllActivity. */
class ClueTest : AppTest() {

    /**
     * requireView throws if the fragment has no view yet, so this is only called on pages that are
     * already created.
     */
    private fun list(f: Fragment): RecyclerView = f.requireView().findViewById(R.id.recycler_view)

    /** Rows once loaded: "title / company / receptor time [tags]", and whether 编辑/删除 show. */
    private fun rows(f: Fragment, n: Int): List<View> {
        // The wait needs the adapter count to equal n exactly, so a wrong expected count makes the
        // wait fail instead of returning a partial list.
        waitFor { list(f).adapter!!.itemCount == n }
        return list(f).rows()
    }

    /**
     * Adding a List to a String appends the list's toString. That is where the bracketed,
     * comma-separated tags at the end of each expected line come from, for example
     * "title/company/creator time[tagA, tagB]".
     */
    private fun View.line() = text(R.id.title_tv) + "/" + text(R.id.assets_company) + "/" + text(R.id.assets_creator) +
            findViewById<FlexboxLayout>(R.id.flex_box).let { b -> (0 until b.childCount).map { b.getChildAt(it).text(R.id.assets_item) } }

    /**
     * A row counts as editable only when both buttons are VISIBLE. A row with one button shown and
     * one hidden counts as not editable.
     */
    private fun View.editable() = findViewById<View>(R.id.assets_delete).visibility == View.VISIBLE &&
            findViewById<View>(R.id.assets_edit).visibility == View.VISIBLE

    /** 工作台's tile 并购线索 (work_rv for everyone, manager_rv for role "2"), as the user opens the screen. */
    private fun fromWorkbench(grid: Int): Intent {
        val main = launch(MainActivity::class.java)
        val rv = main.supportFragmentManager.fragments.first { it is WorkFragment }.requireView().findViewById<RecyclerView>(grid)
        // Clicking index 1 of the given grid starts the lead screen. The test then launches that
        // screen with the intent the click produced, so the extras match what a user's tap sends.
        rv.rows()[1].performClick()
        return nextStarted()
    }

    /**
     * Returns the first fragment of type T. When a manager holds several fragments of that type,
     * the earliest one in the list is the one used.
     */
    private inline fun <reified T : Fragment> page(fm: List<Fragment>) = fm.first { it is T }

    @Test
    fun allLeadsAreReadOnlyAndMyLeadsCanBeDeleted() {
        loginAs(USER)
        val clue = launch(ClueActivity::class.java, fromWorkbench(R.id.work_rv))
        // Destructuring takes the first two ClueFragment instances, in fragment-manager order, as
        // the all-leads page and the my-leads page.
        val (all, mine) = clue.supportFragmentManager.fragments.filterIsInstance<ClueFragment>()
        val allRows = rows(page<ClueDemandFragment>(all.childFragmentManager.fragments), 4)
        // None of the four rows in the all-leads tab may show both buttons.
        assertFalse(allRows.any { it.editable() })

        clue.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val demand = page<ClueDemandFragment>(mine.childFragmentManager.fragments)
        val my = rows(demand, 2)
        assertEquals(listOf("寻找年营收5亿以上的连锁消费品牌控股机会/远山投资/李娜 2024-05-08 10:00:00[直接买家, 财务投资人, 产业方]",
            "地方产业基金寻求新能源产业链落地项目/海川产业基金/张伟 2024-04-02 09:00:00[直接买家, 政府基金, 无效]"), my.map { it.line() })
        assertEquals(listOf(true, true), my.map { it.editable() })
        // Deleting the second of the two rows must leave only the first company in the list and
        // remove demand 903 from the store.
        my[1].findViewById<View>(R.id.assets_delete).performClick()
        assertEquals(listOf("远山投资"), rows(demand, 1).map { it.text(R.id.assets_company) })
        assertNull(server.store().row("demands", "demand_id", "903"))

        // This pager belongs to the my-leads fragment, so index 1 switches its inner tab to the
        // asset list.
        mine.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val assets = rows(page<ClueAssetsFragment>(mine.childFragmentManager.fragments), 2)
        // Only the text from the first "[" onward is compared, with the bracket added back, so
        // only the tag list is checked and not the title or time.
        assertEquals(listOf("[直接买家, 非上市公司]", "[非上市公司, 无效]"), assets.map { it.line().substringAfter("[").let { t -> "[$t" } })
        assets[0].findViewById<View>(R.id.assets_edit).performClick()
        nextStarted().let {
            assertEquals(EditClueActivity::class.java.name, it.component!!.className)
            // Each default is the opposite of the expected value (-1, and true for clue_manager),
            // so a missing extra fails the assertion instead of passing by default.
            assertEquals(listOf(1, "951", false), listOf(it.getIntExtra("clue_page", -1), it.getStringExtra("clue_id"), it.getBooleanExtra("clue_manager", true)))
        }
        // the header's add opens a blank form on the inner tab in view
        clue.findViewById<View>(R.id.include_header_last_iv).performClick()
        // clue_page follows the inner tab that is showing (1, assets), and the null clue_id means
        // the form opens blank.
        nextStarted().let { assertEquals(listOf(1, null), listOf(it.getIntExtra("clue_page", -1), it.getStringExtra("clue_id"))) }
    }

    @Test
    fun recreatedScreenKeepsMyLeadsToMine() {
        loginAs(USER)
        // After the screen is launched through launchRecreated, the my-leads page must still list
        // both of this user's demands in their original order.
        val clue = launchRecreated(ClueActivity::class.java, fromWorkbench(R.id.work_rv))
        val mine = clue.supportFragmentManager.fragments.filterIsInstance<ClueFragment>()[1]
        clue.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        assertEquals(listOf("远山投资", "海川产业基金"), rows(page<ClueDemandFragment>(mine.childFragmentManager.fragments), 2).map { it.text(R.id.assets_company) })
    }

    @Test
    fun managerSeesEveryLeadEditableAndDeletesAnothersLead() {
        loginAs(MANAGER)
        val clue = launch(ClueAllActivity::class.java, fromWorkbench(R.id.manager_rv))
        val demand = page<ClueDemandFragment>(clue.supportFragmentManager.fragments)
        val all = rows(demand, 4)
        // A manager sees all four rows with both edit and delete shown, including leads that
        // belong to others.
        assertEquals(listOf(true, true, true, true), all.map { it.editable() })
        all[0].findViewById<View>(R.id.assets_delete).performClick()
        assertEquals(3, rows(demand, 3).size)
        // Deleting the first row removes demand 904 from the store.
        assertNull(server.store().row("demands", "demand_id", "904"))
        rows(demand, 3)[0].findViewById<View>(R.id.assets_edit).performClick()
        // After the delete, the first row is demand 902. Its edit intent carries page 0 and
        // clue_manager true, and the default of false makes a missing extra fail.
        nextStarted().let { assertEquals(listOf(0, "902", true), listOf(it.getIntExtra("clue_page", -1), it.getStringExtra("clue_id"), it.getBooleanExtra("clue_manager", false))) }
    }
}
