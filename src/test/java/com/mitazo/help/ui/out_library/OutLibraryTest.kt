/*
 * Exercises the external-investor picker. `pick` waits for the unfiltered list, searches one name
 * with the IME search action, waits for that single match, lays out the list and taps row 0.
 * `result` waits for the activity to finish and reads the `CustomerArg` it returns. The test
 * covers three cases: a person with one company, who is returned at once; a person with two
 * companies, whose dialog must be answered; and a person with no company, for whom nothing
 * happens.
 */
package com.mitazo.help.ui.out_library

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.data.response.GetPersonListResponseBean
import com.mitazo.help.data.response.GetSumDataResponseBean.CustomerArg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Picking an external investor: search by keyword, pick a person (and a company when there are several). */
class OutLibraryTest : AppTest() {

    private fun pick(name: String): OutLibraryActivity {
        val out = launch(OutLibraryActivity::class.java)
        val rv = out.findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as BaseQuickAdapter<GetPersonListResponseBean.ListBean, *>
        // Waiting for the 8 unfiltered rows first means the search's result below cannot be
        // confused with the initial load.
        waitFor { adapter.data.size == 8 }
        out.findViewById<EditText>(R.id.search_edit).apply { setText(name) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { adapter.data.map { it.name } == listOf(name) }
        // An exact measure and layout create the holder for row 0, which the click needs.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return out
    }

    private fun result(out: OutLibraryActivity): CustomerArg {
        waitFor { out.isFinishing }
        assertEquals(OUT_RESPONSE, shadowOf(out).resultCode)
        return shadowOf(out).resultIntent.getParcelableExtra(OUT_DATA)!!
    }

    @Test
    fun pickedPersonIsReturnedWithTheirCompanyOrTheOneChosen() {
        loginAs(USER)
        // With a single company, picking the person returns at once with that org's name and id
        // and the unit type "org".
        assertEquals(CustomerArg("303", "吴昊", "", "远山投资", "202", "org"), result(pick("吴昊")))

        // Adds a second org (206) to this person's experience in the server store, so the next
        // pick must ask which company to use.
        server.store().row("people", "person_id", "301").getAsJsonArray("exp")
            .add(JsonObject().apply { addProperty("unit_type", "org"); addProperty("unit_id", "206"); addProperty("position", "顾问") })
        val out = pick("周明")
        val companies = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.out_flex)
        assertEquals(2, companies.childCount)
        // Child 1 is the added org, and its id comes back in the result.
        companies.getChildAt(1).performClick()
        assertEquals(CustomerArg("301", "周明", "", "北辰资本", "206", "org"), result(out))

        // a person with no company gives nothing to pick
        server.store().row("people", "person_id", "302").add("exp", JsonArray())
        val none = pick("孙悦")
        // The pause lets any pending work run, after which the picker is still open because there
        // was nothing to return.
        waitFor { true }
        assertFalse(none.isFinishing)
    }
}
