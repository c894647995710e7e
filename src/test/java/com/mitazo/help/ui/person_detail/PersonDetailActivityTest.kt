/*
 * Checks the person detail screen, which is opened with a person_ticket extra. The tests cover the
 * header and contact texts, the bottom sheet that copies the phone number, the meetings tab whose
 * rows open the summary editor, keeping the person across recreation, and blurred, inert contacts
 * for one login. open logs in, launches with the extra, and returns only after the provider and
 * name fields are both filled. Because of that, the assertions that follow read loaded data rather
 * than initial texts.
 */
package com.mitazo.help.ui.person_detail

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.edit_summary.EditSummaryActivity
import com.mitazo.help.ui.edit_summary.SummaryData
import com.mitazo.help.ui.person_detail.meeting.PersonMeetingFragment
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Person detail. */
class PersonDetailActivityTest : AppTest() {

    private fun open(user: String): PersonDetailActivity {
        loginAs(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity::class.java).putExtra("person_ticket", "per301")
        val activity = launch(PersonDetailActivity::class.java, intent)
        // The provider text must differ from its placeholder and the name must be non-empty, so a
        // screen that has filled only one of the two is not treated as loaded.
        waitFor { activity.findViewById<TextView>(R.id.contact_provider).text.toString() != "暂无" && activity.findViewById<TextView>(R.id.person_name).text.isNotEmpty() }
        return activity
    }

    @Test
    fun showsPersonContactsToCopyAndMeetingsToRead() {
        val activity = open(USER)
        assertEquals("周明", activity.findViewById<TextView>(R.id.person_name).text.toString())
        assertEquals("华晨资本", activity.findViewById<TextView>(R.id.person_company).text.toString())
        assertEquals("zm_hc", activity.findViewById<TextView>(R.id.contact_wechat).text.toString())
        assertEquals("李娜", activity.findViewById<TextView>(R.id.contact_provider).text.toString())
        activity.findViewById<View>(R.id.contact_phone).performClick()
        // The phone click is expected to show a BottomSheetDialog at once. The cast fails if the
        // latest dialog is of another kind or does not exist.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("13911110001 可能是一个手机号，你可以", sheet.findViewById<TextView>(R.id.bottom_tip)!!.text.toString())
        sheet.findViewById<View>(R.id.bottom_copy)!!.performClick()
        // The !! fails the test if the copy button left no primary clip.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("13911110001", clip.getItemAt(0).text.toString())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())

        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        // Tab index 1 is expected to hold the meetings list for this person.
        pager.currentItem = 1
        val list = (pager.adapter as ViewPagerFragmentAdapter).getItem(1).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The wait is on exactly two items, not merely non-empty, so the row assertions below run
        // against the full expected list.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        val rows = list.rows().filter { it.findViewById<View>(R.id.meeting_name) != null }
        assertEquals("华晨资本季度沟通", rows[0].text(R.id.meeting_name))
        assertEquals("2024-03-08 11:30 至 2024-03-08 13:00 李娜发起会议", rows[0].text(R.id.meeting_time))
        rows[1].performClick()
        val minutes = nextStarted()
        assertEquals(EditSummaryActivity::class.java.name, minutes.component!!.className)
        // SummaryData is compared with equals, so all three values must survive the Parcelable
        // extra.
        assertEquals(SummaryData("5001", "7001", 1), minutes.getParcelableExtra<SummaryData>("summary_data"))
    }

    @Test
    fun recreatedScreenKeepsItsPerson() {
        loginAs(USER)
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity::class.java).putExtra("person_ticket", "per301")
        // launchRecreated takes a readiness check on the activity, here a non-empty name.
        val activity = launchRecreated(PersonDetailActivity::class.java, intent) { it.findViewById<TextView>(R.id.person_name).text.isNotEmpty() }
        waitFor { activity.findViewById<TextView>(R.id.person_name).text == "周明" && activity.findViewById<TextView>(R.id.contact_provider).text == "李娜" }
        // After recreation, the meetings page is found by type in content_frame's child fragment
        // manager rather than through the pager adapter. This way the instance checked is the one
        // the fragment manager holds.
        val meetings = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.childFragmentManager.fragments
            .first { it is PersonMeetingFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Two loaded meetings show that the recreated meetings page still knows its person.
        waitFor { (meetings.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
    }

    @Test
    fun secretUserSeesBlurredContactsThatOpenNothing() {
        // open waits for a filled provider and name, so this login must still receive those fields
        // even though its contacts are blurred.
        val activity = open("1003")
        val phone = activity.findViewById<TextView>(R.id.contact_phone)
        // A non-null mask filter on the phone text's paint is how the blur is detected.
        assertNotNull(phone.paint.maskFilter)
        // The latest dialog is recorded before the clicks, so the final assertion shows that
        // neither click opened a new one. The value may be null if no dialog was ever shown.
        val before = ShadowDialog.getLatestDialog()
        phone.performClick()
        activity.findViewById<View>(R.id.contact_email).performClick()
        // The condition already holds; this call sits between the clicks and the comparison.
        waitFor { true }
        assertEquals(before, ShadowDialog.getLatestDialog())
    }
}
