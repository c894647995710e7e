/*
 * Exercises global search. Three search bars, two on main-screen fragments and one on
 * HandWriteActivity, must each start SearchActivity; after that, SearchActivity is launched
 * directly and queried. query types text and fires the search editor action. tab selects a pager
 * page and returns the view of the child fragment at that index. firstRow waits for a page's list,
 * lays it out so its first row exists, requires exactly one colour span covering the query, and
 * returns the row. opened reduces the next started intent to its class name and the value of one
 * extra.
 */
package com.mitazo.help.ui.search

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.main.data.DataFragment
import com.mitazo.help.ui.main.hand_write.HandWriteActivity
import com.mitazo.help.ui.main.work.WorkFragment
import com.mitazo.help.ui.search.clue.assets.SearchAssetsFragment
import com.mitazo.help.ui.product_detail.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Global search from the search bars: empty query refused, tabs searched, highlighted, rows opened. */
class SearchTest : AppTest() {
    /**
     * Assigned once per test, after the bars are checked; query and tab both read it.
     */
    private lateinit var search: SearchActivity

    private fun query(text: String) {
        val edit = search.findViewById<EditText>(R.id.search_edit)
        edit.setText(text)
        // The search is submitted through the editor action, the same call a keyboard's search key
        // makes; setText alone only fills the field.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun tab(i: Int): View {
        search.findViewById<ViewPager>(R.id.view_pager).currentItem = i
        // The condition already holds; this call sits between changing the page and reading its
        // child fragments.
        waitFor { true }
        // Pages are taken by position in the SearchFragment's child fragment manager, so i must
        // match the order in which they were added.
        val pages = search.supportFragmentManager.fragments.first { it is SearchFragment }.childFragmentManager.fragments
        return pages[i].requireView()
    }

    /** The first row of the visible list in [page], once loaded, its [id] text showing [q] highlighted. */
    private fun firstRow(page: View, id: Int, q: String): View {
        val rv = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // The explicit measure and layout at 1080 by 1920 make the list bind its first rows.
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder, and the !! would then fail.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The cast requires the highlighted text to be Spanned; plain text fails here.
        val text = row.findViewById<TextView>(id).text as Spanned
        // single fails when there is no colour span or more than one, so exactly one highlighted
        // range is required.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The span must cover exactly the query text: a span that is one character longer or
        // shorter gives a different substring and fails.
        assertEquals(q, text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        return row
    }

    /**
     * The extras value comes from whichever key keySet yields first, or is null when there are no
     * extras.
     */
    private fun opened(): Pair<String, String?> = nextStarted().let { it.component!!.className to it.extras?.keySet()?.firstOrNull()?.let { k -> it.extras!!.get(k)?.toString() } }

    @Test
    fun searchFromTheBarsFindsHighlightedRowsInEveryTabAndOpensThem() {
        loginAs(USER)
        val main = launch(MainActivity::class.java)
        val bars = listOf(
            main.supportFragmentManager.fragments.first { it is WorkFragment }.requireView().findViewById(R.id.home_search),
            main.supportFragmentManager.fragments.first { it is DataFragment }.requireView().findViewById(R.id.include_search),
            launch(HandWriteActivity::class.java).findViewById<View>(R.id.include_search))
        // Each bar click only has to start SearchActivity; those intents are checked but not
        // launched.
        bars.forEach { it.performClick(); assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className) }
        search = launch(SearchActivity::class.java)

        query("")
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())
        // An empty query also leaves the results pager hidden.
        assertEquals(View.GONE, search.findViewById<View>(R.id.view_pager).visibility)

        query("海川")
        firstRow(tab(0), R.id.initiate_title, "海川").performClick()
        assertEquals(EditSummaryActivity::class.java.name, nextStarted().component!!.className)
        firstRow(tab(2), R.id.initiate_title, "海川").performClick()
        assertEquals(AgencyDetailActivity::class.java.name to "org205", opened())
        firstRow(tab(3), R.id.update_time, "海川").performClick()
        // The person tab's first row shows the no-information toast instead of opening a screen.
        assertEquals("暂无人物信息", ShadowToast.getTextOfLatestToast())
        val clue = tab(4)
        // The clue page at index 4 holds its own child fragments; each is cast to
        // SearchAssetsFragment, and any other type fails the cast.
        val leads = search.supportFragmentManager.fragments.first { it is SearchFragment }.childFragmentManager.fragments[4].childFragmentManager.fragments
            .map { it as SearchAssetsFragment }
        // isAssets false picks the non-assets list. The company text inside the row, not the row
        // itself, is clicked to open the organisation.
        firstRow(leads.first { !it.isAssets }.requireView(), R.id.assets_company, "海川").findViewById<View>(R.id.assets_company).performClick()
        assertEquals(AgencyDetailActivity::class.java.name to "org205", opened())

        // The new query reuses the clue view and leads list captured earlier, so those instances
        // must still be current after searching again.
        query("连锁")
        (clue.findViewById<ViewGroup>(R.id.segment_tab_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        firstRow(leads.first { it.isAssets && it.isVisible }.requireView(), R.id.assets_title, "连锁")
            .findViewById<View>(R.id.assets_company).performClick()
        assertEquals(ProductDetailActivity::class.java.name to "pro404", opened())

        query("半导体")
        // Tab 1 is searched last, with a query of its own.
        firstRow(tab(1), R.id.initiate_title, "半导体").performClick()
        assertEquals(ProductDetailActivity::class.java.name to "pro403", opened())
    }
}
