/*
 * Switches MainActivity to its second bottom-bar tab and finds the DataFragment. It taps every row
 * of that tab's grid in order and collects the class each tap starts. The expected list fixes both
 * the grid's order and its size at four.
 */
package com.mitazo.help.ui.main.data

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.agency.AgencyActivity
import com.mitazo.help.ui.company.CompanyActivity
import com.mitazo.help.ui.ka.KaActivity
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.person.PersonActivity
import com.mitazo.help.ui.rows
import org.junit.Assert.assertEquals
import org.junit.Test

/** The 数据 tab's grid opens the KA, project, institution and people lists. */
class DataFragmentTest : AppTest() {

    @Test
    fun gridOpensKaProjectsInstitutionsAndPeople() {
        loginAs(USER)
        val main = launch(MainActivity::class.java)
        // Child 1 of the bottom bar is the 数据 tab.
        main.findViewById<ViewGroup>(R.id.bottom_bar).getChildAt(1).performClick()
        val data = main.supportFragmentManager.fragments.first { it is DataFragment }
        val grid = data.requireView().findViewById<RecyclerView>(R.id.recycler_view).rows()
        // `nextStarted()` consumes each intent before the next click, so the i-th class in the
        // list comes from the i-th row.
        val opened = grid.map { it.performClick(); nextStarted().component!!.className }
        assertEquals(listOf(KaActivity::class, CompanyActivity::class, AgencyActivity::class, PersonActivity::class).map { it.java.name }, opened)
    }
}
