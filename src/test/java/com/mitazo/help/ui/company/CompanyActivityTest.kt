/*
 * Checks the projects list: each row's fields come from the server store, a project without a tag
 * or description shows "--" with its tag hidden, and a tap opens the detail screen with the
 * project's ticket. It also checks paging: the first load holds 20 items, reaching the end loads
 * the rest until load-more reports End, and a pull refresh replaces everything with the first page
 * again.
 */
package com.mitazo.help.ui.company

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.product_detail.ProductDetailActivity
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** Projects list. */
class CompanyActivityTest : AppTest() {

    private fun open(): RecyclerView {
        loginAs(USER)
        val list = launch(CompanyActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        // Opening waits only until the adapter data is non-empty, so the tests read rows after the
        // first page has arrived.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        return list
    }

    @Test
    fun listsProjectsAndOpensOne() {
        val rows = open().rows()
        assertEquals("康瑞医疗", rows[0].text(R.id.similar_product_title))
        assertEquals("医疗器械", rows[0].text(R.id.similar_product_tag))
        assertEquals("高端医疗器械研发与生产", rows[0].text(R.id.similar_product_content))
        // Row index 3 has no description or tag; the row shows "--" and the tag view is GONE
        // instead of empty.
        assertEquals("--", rows[3].text(R.id.similar_product_content))
        assertEquals(View.GONE, rows[3].findViewById<View>(R.id.similar_product_tag).visibility)
        rows[2].performClick()
        val intent = nextStarted()
        assertEquals(ProductDetailActivity::class.java.name, intent.component!!.className)
        // The product_ticket extra carries the ticket of the tapped row, so row index 2 gives
        // "pro403".
        assertEquals("pro403", intent.getStringExtra("product_ticket"))
    }

    @Test
    fun loadsMorePagesAtTheEndAndRefreshStartsOver() {
        val products = server.store().rows("products")
        // Twenty projects are added to the store before opening, each with only a name and a
        // ticket. With the store's own rows that makes 26 in total.
        repeat(20) { products.add(JsonObject().apply { addProperty("name", "项目$it"); addProperty("ticket", "t$it") }) }
        val list = open()
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(20, adapter.data.size)
        // After rows() is called, the adapter must grow from 20 to 26 entries, meaning the 6
        // remaining projects were appended as a second page and loading then ends.
        list.rows()
        waitFor { adapter.data.size == 26 }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        (list.parent as SmartRefreshLayout).autoRefresh()
        // Dropping back to 20 shows that a refresh restarts from the first page instead of
        // appending to the 26 already held.
        waitFor { adapter.data.size == 20 }
    }
}
