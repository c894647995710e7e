/*
 * Logs in as an ordinary user and waits for at least two rows of the KA list. It then checks the
 * title, industries and tag text of the first row. Finally it taps the second row and checks that
 * the institution detail opens with that row's ticket and the KA flag set.
 */
package com.mitazo.help.ui.ka

import androidx.recyclerview.widget.RecyclerView
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.agency_detail.AgencyDetailActivity
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** KA institutions list. */
class KaActivityTest : AppTest() {

    @Test
    fun listsKaInstitutionsAndOpensOneAsKa() {
        loginAs(USER)
        val activity = launch(KaActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // At least two rows are needed because the test later taps `rows[1]`.
        waitFor { list.adapter!!.itemCount >= 2 }
        val rows = list.rows()
        assertEquals("华晨资本", rows[0].text(R.id.similar_product_title))
        assertEquals("投资行业：医疗健康|先进制造", rows[0].text(R.id.similar_product_content))
        assertEquals("PE", rows[0].text(R.id.similar_product_tag_2))
        rows[1].performClick()
        val intent = nextStarted()
        assertEquals(AgencyDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("org202", intent.getStringExtra("agency_ticket"))
        // The default is false, so this assertion passes only if the list really put `is_ka` into
        // the intent.
        assertTrue(intent.getBooleanExtra("is_ka", false))
    }
}
