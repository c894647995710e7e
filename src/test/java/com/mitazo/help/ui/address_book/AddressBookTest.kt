/*
 * Drives the address book screen as a logged-in plain user. It waits for six colleagues and checks
 * that the rows are ordered under their pinyin index letters. It then touches the index bar on a
 * short screen to jump to a letter. Finally it filters by a keyword and picks the one remaining
 * row, which must finish the screen with that member as its result.
 */
package com.mitazo.help.ui.address_book

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.response.GetCcMemberResponseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The address book: colleagues by pinyin with an index bar, keyword filter, pick. */
class AddressBookTest : AppTest() {

    /**
     * Measures and lays out the whole window at 1080 px wide and the given height, so that row
     * views and scroll positions exist for that height.
     */
    private fun layOut(a: AddressBookActivity, height: Int) = a.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    @Test
    fun colleaguesIndexedByPinyinFilteredAndPicked() {
        loginAs(USER)
        val a = launch(AddressBookActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = rv.adapter as AddressBookAdapter
        waitFor { adapter.itemCount == 6 }
        layOut(a, 1920)
        // rows follow the index: by pinyin of the name, each under its letter
        val names = (0 until 6).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.similar_product_title).text.toString() }
        assertEquals(listOf("陈静", "李娜", "刘洋", "王强", "张伟", "赵磊"), names)
        assertEquals(listOf("C", "L", "L", "W", "Z", "Z"), adapter.data.map { it.baseIndexTag })
        assertEquals("研究部  分析师", rv.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.similar_product_content).text)

        // on a short screen, touching "W" on the bar (letters C L W Z) brings 王强 to the top and shows the letter
        layOut(a, 700)
        val bar = a.findViewById<IndexBar>(R.id.indexBar)
        val t = SystemClock.uptimeMillis()
        // A touch at 2.5/4 of the bar's height falls in the third of its four letters, which the
        // next line checks is W.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, bar.height * 2.5f / 4, 0))
        assertEquals("W", a.findViewById<TextView>(R.id.tvSideBarHint).text)
        // A second layout applies the scroll the touch asked for, putting position 3, the first W
        // row, at the top.
        layOut(a, 700)
        assertEquals(3, (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // The keyword occurs in the department text of row 3, so the filter leaves only that row.
        a.findViewById<EditText>(R.id.search_edit).setText("研究")
        waitFor { adapter.itemCount == 1 }
        layOut(a, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking sets ADDRESS_RESPONSE and puts the member as a parcelable under ADDRESS_DATA,
        // then finishes the activity.
        assertEquals(ADDRESS_RESPONSE, org.robolectric.Shadows.shadowOf(a).resultCode)
        val picked = org.robolectric.Shadows.shadowOf(a).resultIntent.getParcelableExtra<GetCcMemberResponseBean.ListBean>(ADDRESS_DATA)!!
        assertEquals("王强" to "1003", picked.name to picked.userUid)
        assertTrue(a.isFinishing)
    }
}
