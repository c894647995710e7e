/*
 * Exercises the lead form end to end: filling fields from picker screens and list dialogs,
 * refusing incomplete submits with a message, attaching files, saving into the server store, and
 * reloading what was saved. A small content provider answers display-name queries for picked
 * files, while the content resolver's shadow serves the file bytes from real files. The form
 * activity and the root view of its current page are kept in two fields. open sets them, and a
 * test reassigns them when it switches pages; every tap, type and check helper reads from that
 * root. A picker screen is run by launching the intent the form started, choosing a row, and
 * delivering the picker's result back to the form.
 */
package com.mitazo.help.ui.edit_clue

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.ui.rows
import com.mitazo.help.ui.text
import com.mitazo.help.data.response.GetAgencyListResponseBean
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.clue.ClueActivity
import com.mitazo.help.ui.clue.ClueAllActivity
import com.mitazo.help.ui.clue.ClueFragment
import com.mitazo.help.ui.clue.assets.ClueAssetsFragment
import com.mitazo.help.ui.clue.demand.ClueDemandFragment
import com.mitazo.help.ui.edit_clue.edit_assets.EditAssetsFragment
import com.mitazo.help.ui.edit_clue.edit_merge.EditMergeFragment
import com.mitazo.help.ui.search_agency.AgencySearchActivity
import com.mitazo.help.ui.search_company.CompanySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The system picker's provider for a picked file: its display name (the bytes come from a real file). */
class PickedFiles : ContentProvider() {
    /**
     * Returning true reports the provider as loaded successfully.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Every Uri reports the same generic binary type, whatever the file name.
     */
    override fun getType(uri: Uri) = "application/octet-stream"
    /**
     * Writes are not supported: insert returns no Uri, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, v: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** Creating / editing an M&A lead: EditClueActivity with EditMergeFragment (demand) and EditAssetsFragment (asset). */
class EditClueTest : AppTest() {

    /**
     * Both fields are lateinit, so any helper called before open or before a manual assignment
     * throws.
     */
    private lateinit var form: EditClueActivity
    private lateinit var v: View

    private fun open(intent: Intent, assets: Boolean) {
        form = launch(EditClueActivity::class.java, intent)
        // The page is chosen by the assets flag. The wait then holds until no dialog is showing,
        // so the test does not touch fields while a dialog the form opened is still up.
        v = form.supportFragmentManager.fragments.first { if (assets) it is EditAssetsFragment else it is EditMergeFragment }.requireView()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    private fun tap(id: Int) = v.findViewById<View>(id).performClick()
    private fun type(id: Int, text: String) = v.findViewById<EditText>(id).setText(text)
    private fun check(id: Int) { v.findViewById<CompoundButton>(id).isChecked = true }
    /**
     * Gives the text of the checked radio button, or null when none is checked, because the id is
     * then -1 and the lookup finds no view.
     */
    private fun checked(group: Int) = v.findViewById<RadioGroup>(group).let { g -> g.findViewById<RadioButton>(g.checkedRadioButtonId)?.text }
    /**
     * Maps every row of the given list to the text of one child view, giving the labels in display
     * order.
     */
    private fun shown(rv: Int, item: Int) = v.findViewById<RecyclerView>(rv).rows().map { it.text(item) }

    /** Picks an item of the dialog just opened (职位 / 标签 pickers). */
    private fun pick(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        waitFor { true }
    }

    /** Runs the screen the form started and hands its answer back to the form. */
    private fun <T : Activity> answer(cls: Class<T>, choose: (T) -> Unit) {
        // The intent the form started must target cls before it is used to launch the picker.
        val started = nextStarted()
        assertEquals(cls.name, started.component!!.className)
        // The picker gets exactly the intent the form sent, so it sees the same extras.
        val picker = launch(cls, started)
        choose(picker)
        // choose must leave the picker finishing; otherwise no result code or result intent has
        // been set.
        assertTrue(picker.isFinishing)
        // Delivers the picker's result code and data to the form as the answer to the started
        // intent, the same way a real return from that screen would.
        shadowOf(form).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { true }
    }

    private fun tapRow(screen: Activity, match: (Any?) -> Boolean) {
        val rv = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until some adapter item matches, then clicks the row at that item's data index.
        // The data index is used directly as the row index.
        waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.any(match) }
        rv.rows()[(rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst(match)].performClick()
    }

    private fun search(screen: Activity, words: String) = screen.findViewById<EditText>(R.id.search_edit).run {
        // Fires the IME search action after setting the text, the same way the keyboard's search
        // key submits a query.
        setText(words); onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Grants storage and audio permissions to the application, so the form's permission check
     * passes and the file picker opens directly.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    /** The system picker answers 附件 + with a real file behind a content Uri. */
    private fun attach(name: String) {
        tap(R.id.annex_add)
        val started = nextStarted()
        // Tapping add must start a GET_CONTENT request; later tests show that it is refused once
        // nine files are attached.
        assertEquals(Intent.ACTION_GET_CONTENT, started.action)
        // The file's text is "content of " plus its name. The saved link is later read back and
        // compared with this text.
        val file = File(form.filesDir, name).apply { writeText("content of $name") }
        val uri = Uri.parse("content://picked/$name")
        // The supplier opens a new stream for each read, so the Uri can be opened more than once.
        shadowOf(form.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun submit(): String? {
        // Clearing old toasts means the wait below only ends on a toast raised by this submit; the
        // helper returns that toast's text.
        ShadowToast.reset()
        tap(R.id.submit_tv)
        waitFor { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun newDemandFromPickersIsSavedAndListed() {
        loginAs(USER)
        grant()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // The list activity is kept as a controller so it can later be cycled through pause and
        // resume.
        val list = Robolectric.buildActivity(ClueActivity::class.java).setup()
        val clue = list.get()
        clue.findViewById<View>(R.id.include_header_last_iv).performClick()
        open(nextStarted(), false)
        // On a new lead, cre_tv is GONE; it shows only when an existing record is edited.
        assertEquals(View.GONE, v.findViewById<View>(R.id.cre_tv).visibility)
        check(R.id.chip_one); type(R.id.attribute_ev, "临时"); type(R.id.desc_ev, "临时")
        tap(R.id.reset_tv)
        // Reset unchecks the chip and empties both text fields on a new form.
        assertEquals(listOf("false", "", ""), listOf(v.findViewById<CompoundButton>(R.id.chip_one).isChecked.toString(), v.text(R.id.attribute_ev), v.text(R.id.desc_ev)))

        tap(R.id.rec_ev)
        answer(AddressBookActivity::class.java) { tapRow(it) { x -> (x as GetCcMemberResponseBean.ListBean).name == "王强" } }
        tap(R.id.company_ev)
        answer(AgencySearchActivity::class.java) { search(it, "华晨"); tapRow(it) { true } }
        // Two picks in a row fill the position, and the text then joins both chosen levels with
        // "|".
        tap(R.id.position_tv); pick(2); pick(1)
        type(R.id.name_ev, "孙总")
        check(R.id.chip_three); type(R.id.attribute_ev, "并购基金")
        check(R.id.rb_yes); check(R.id.rb_im_yes)
        // Picking index 0 twice gives one two-level tag; a second opening with index 2 adds a
        // single-level tag.
        tap(R.id.tag_tv); pick(0); pick(0)
        tap(R.id.tag_tv); pick(2)
        type(R.id.desc_ev, "新需求")
        attach("报告.pdf")
        waitFor { v.findViewById<RecyclerView>(R.id.annex_rv).adapter!!.itemCount == 1 }
        assertEquals(listOf("王强", "华晨资本", "投资部|投资经理"), listOf(v.text(R.id.rec_tv), v.text(R.id.company_ev), v.text(R.id.position_tv)))
        // While still on the form, the two-level tag reads "医疗健康>创新药". It is saved as "医疗健康|创新药"
        // and reloads in that form.
        assertEquals(listOf("医疗健康>创新药", "消费"), shown(R.id.tag_rv, R.id.attr_item))
        assertEquals(listOf("报告.pdf"), shown(R.id.annex_rv, R.id.annex_ll_tv))

        assertEquals("保存成功", submit())
        waitFor { form.isFinishing }
        val saved = server.store().row("demands", "desc", "新需求")
        // rec_uid 1003 comes from the address-book pick and agency_id 201 from the agency search.
        // The attribute "产业方|并购基金" joins the checked chip_three label with the typed text.
        assertEquals("1003 1002 华晨资本 201 产业方|并购基金 1 1 1 1 投资部|投资经理 孙总",
            listOf("rec_uid", "cre_uid", "company", "agency_id", "attribute", "is_contact", "is_important", "is_valid", "source", "position", "contact")
                .joinToString(" ") { saved[it].asString })
        // Tags are stored as a JSON array of objects with tag and tag_id, in the order they were
        // picked.
        assertEquals("[{\"tag\":\"医疗健康|创新药\",\"tag_id\":\"11\"},{\"tag\":\"消费\",\"tag_id\":\"3\"}]", saved["tags"].toString())
        val annex = saved["annex"].asJsonArray[0].asJsonObject
        assertEquals("报告.pdf", annex["title"].asString)
        // Reading the saved link returns the text written in attach, which shows that the file's
        // bytes were uploaded, not only its name.
        assertEquals("content of 报告.pdf", java.net.URL(annex["link"].asString).readText())

        // back on the list the new demand shows
        list.pause().stop().restart().start().resume()
        // After the pause, stop, restart and resume cycle, the all-leads page reloads to 5 demands
        // with the new one first.
        val all = clue.supportFragmentManager.fragments.filterIsInstance<ClueFragment>()[0]
        val rows = all.childFragmentManager.fragments.first { it is ClueDemandFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows.adapter!!.itemCount == 5 }
        assertEquals("新需求", rows.rows()[0].text(R.id.title_tv))

        // opened again, the form shows what was saved
        open(Intent(clue, EditClueActivity::class.java).putExtra("clue_page", 0).putExtra("clue_id", saved["demand_id"].asString), false)
        // The source shows "联系人" even though no source was picked on the new form; both radio
        // groups reload as "是".
        assertEquals(listOf("王强", "华晨资本", "联系人", "投资部|投资经理", "孙总", "并购基金", "是", "是", "新需求"),
            listOf(R.id.rec_tv, R.id.company_ev, R.id.source_tv, R.id.position_tv, R.id.name_ev, R.id.attribute_ev).map { v.text(it) } +
                    listOf(checked(R.id.rg_direct_company), checked(R.id.rg_important), v.text(R.id.desc_ev)))
        // Only chip_three reloads checked, because the typed part of the attribute goes back into
        // attribute_ev.
        assertEquals(listOf(false, false, true, false), listOf(R.id.chip_one, R.id.chip_two, R.id.chip_three, R.id.chip_four).map { v.findViewById<CompoundButton>(it).isChecked })
        assertEquals(listOf("医疗健康|创新药", "消费"), shown(R.id.tag_rv, R.id.attr_item))
        assertEquals(listOf("报告.pdf"), shown(R.id.annex_rv, R.id.annex_ll_tv))
    }

    @Test
    fun recreatedFormKeepsTheLeadItEdits() {
        loginAs(USER)
        val intent = Intent(RuntimeEnvironment.getApplication(), EditClueActivity::class.java).putExtra("clue_page", 1).putExtra("clue_id", "951")
        form = launchRecreated(EditClueActivity::class.java, intent) { ShadowDialog.getLatestDialog()?.isShowing != true }
        v = form.supportFragmentManager.fragments.first { it is EditAssetsFragment }.requireView()
        // The recreated form is ready once its company field shows asset 951's company.
        waitFor { v.text(R.id.company_ev) == "悦享餐饮" }
        type(R.id.desc_ev, "门店增至130家")
        assertEquals("保存成功", submit())
        // Saving updates row 951 in place instead of creating a new asset.
        assertEquals("门店增至130家", server.store().row("assets", "assets_id", "951")["desc"].asString)
    }

    @Test
    fun managerEditsAnAssetAndReopeningShowsWhatWasSaved() {
        loginAs(MANAGER)
        grant()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val all = launch(ClueAllActivity::class.java)
        // Index 1 of the manager screen's pager is the asset list, which must reach four rows
        // before it is used.
        all.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val list = all.supportFragmentManager.fragments.first { it is ClueAssetsFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 4 }
        list.rows()[0].findViewById<View>(R.id.assets_edit).performClick()
        val edit = nextStarted()
        open(edit, true)
        // Ten values in a fixed order, so the same snapshot can be compared before and after
        // saving.
        fun form() = listOf(v.text(R.id.cre_tv), v.text(R.id.rec_tv), v.text(R.id.company_ev), v.text(R.id.source_tv), v.text(R.id.position_tv),
            v.text(R.id.name_ev), checked(R.id.rg_listing_status), checked(R.id.rg_direct_company), checked(R.id.rg_important), v.text(R.id.desc_ev))
        // The loaded record has an empty position and an empty contact name, and cre_tv and rec_tv
        // show the same person.
        assertEquals(listOf("赵磊", "赵磊", "绿能科技", "传闻", "", "", "非上市公司", "否", "否", "储能系统集成商，老股转让20%"), form())
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.cre_tv).visibility)
        assertEquals(listOf("先进制造|新能源"), shown(R.id.tag_rv, R.id.attr_item))
        type(R.id.desc_ev, "临时")
        tap(R.id.reset_tv)
        // On an existing record, reset restores the loaded description, whereas on a new form it
        // empties the field.
        assertEquals("储能系统集成商，老股转让20%", v.text(R.id.desc_ev))

        tap(R.id.company_ev)
        answer(CompanySearchActivity::class.java) { search(it, "康瑞"); tapRow(it) { true } }
        tap(R.id.source_tv); pick(0)
        type(R.id.name_ev, "周总")
        // Even with company, source and contact set, the submit is refused because the position is
        // still empty.
        assertEquals("请选择职位", submit()) // the 传闻 record had no position
        tap(R.id.position_tv); pick(0)
        check(R.id.rb_public_company); check(R.id.rb_im_yes)
        // Tapping the existing tag row and then picking index 1 twice leaves only the single new
        // tag shown after reloading.
        v.findViewById<RecyclerView>(R.id.tag_rv).rows()[0].performClick()
        tap(R.id.tag_tv); pick(1); pick(1)
        attach("估值.xlsx")
        waitFor { v.findViewById<RecyclerView>(R.id.annex_rv).adapter!!.itemCount == 1 }
        assertEquals("保存成功", submit())
        waitFor { form.isFinishing }
        val saved = server.store().row("assets", "assets_id", "952")
        // Both user ids stay 1006, product_id 401 comes from the company search, and is_contact is
        // 0 because the direct-company group is left on "否".
        assertEquals("1006 1006 康瑞医疗 401 上市公司 0 1 1 1 董事长 周总",
            listOf("rec_uid", "cre_uid", "company", "product_id", "listing_status", "is_contact", "is_important", "is_valid", "source", "position", "contact")
                .joinToString(" ") { saved[it].asString })

        // opened again, the form shows what was saved; saving it unchanged keeps the attachment
        open(edit, true)
        assertEquals(listOf("赵磊", "赵磊", "康瑞医疗", "联系人", "董事长", "周总", "上市公司", "否", "是", "储能系统集成商，老股转让20%"), form())
        assertEquals(listOf("先进制造|半导体"), shown(R.id.tag_rv, R.id.attr_item))
        assertEquals(listOf("估值.xlsx"), shown(R.id.annex_rv, R.id.annex_ll_tv))
        val annex = saved["annex"].toString()
        assertEquals("保存成功", submit())
        // The annex JSON is identical before and after an unchanged resubmit, so the attachment is
        // neither dropped nor duplicated.
        assertEquals(annex, server.store().row("assets", "assets_id", "952")["annex"].toString())
    }

    @Test
    fun submitRefusesEachMissingFieldWithItsMessage() {
        loginAs(USER)
        open(Intent(RuntimeEnvironment.getApplication(), EditClueActivity::class.java), false)
        // Each submit reports only the first missing field, in this order: receiver, company,
        // description, position, contact name, attribute.
        assertEquals("请选择对接人", submit())
        tap(R.id.rec_ev)
        // The form accepts this answer when it arrives with result code 1102 and the member under
        // "address_data".
        shadowOf(form).receiveResult(nextStarted(), 1102, Intent().putExtra("address_data", GetCcMemberResponseBean.ListBean(name = "王强", userUid = "1003")))
        assertEquals("请选择公司", submit())
        tap(R.id.company_ev)
        shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK, Intent().putExtra("agency_search_data", GetAgencyListResponseBean.ListBean(agencyId = "201", name = "华晨资本")))
        assertEquals("请输入需求方简介及标的画像描述", submit())
        type(R.id.desc_ev, "需求")
        assertEquals("请选择职位", submit())
        tap(R.id.position_tv); pick(0)
        assertEquals("请输入联系人姓名", submit())
        type(R.id.name_ev, "孙总")
        assertEquals("请选择并购属性，或者输入自定义属性", submit())
        // None of the refused submits created a demand row.
        assertNull(server.store().row("demands", "desc", "需求"))

        form.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        // After switching pages, v must point at the asset page's root. The asset form then stops
        // at its own introduction message once receiver and company are set.
        v = form.supportFragmentManager.fragments.first { it is EditAssetsFragment }.requireView()
        tap(R.id.rec_ev)
        shadowOf(form).receiveResult(nextStarted(), 1102, Intent().putExtra("address_data", GetCcMemberResponseBean.ListBean(name = "王强", userUid = "1003")))
        tap(R.id.company_ev)
        shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK, Intent().putExtra("company_search_data",
            com.mitazo.help.data.response.GetProductListResponseBean.ListBean(productId = "401", name = "康瑞医疗")))
        assertEquals("请输入公司介绍", submit())
    }

    @Test
    fun atMostNineAttachmentsEachRemovable() {
        loginAs(USER)
        grant()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        open(Intent(RuntimeEnvironment.getApplication(), EditClueActivity::class.java).putExtra("clue_page", 1), true)
        val rv = v.findViewById<RecyclerView>(R.id.annex_rv)
        // Each attachment is waited for until the list grows by one, so all nine are in place
        // before the limit is tested.
        for (i in 1..9) { attach("f$i.txt"); waitFor { rv.adapter!!.itemCount == i } }
        ShadowToast.reset()
        tap(R.id.annex_add)
        assertEquals("最多上传9个附件", ShadowToast.getTextOfLatestToast())
        // The tenth tap shows the limit toast and starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        rv.rows()[0].findViewById<View>(R.id.annex_ll_del).performClick()
        waitFor { true }
        // Removing the first attachment leaves f2 to f9 in their original order, and one more can
        // then be added up to nine.
        assertEquals((2..9).map { "f$it.txt" }, shown(R.id.annex_rv, R.id.annex_ll_tv))
        attach("f10.txt")
        waitFor { rv.adapter!!.itemCount == 9 }
    }

    @Test
    fun attachingAsksForPermissionsFirstThenOpensThePicker() {
        loginAs(USER)
        open(Intent(RuntimeEnvironment.getApplication(), EditClueActivity::class.java), false)
        // Without granted permissions, the first tap shows a MaterialDialog instead of opening the
        // picker.
        tap(R.id.annex_add)
        val rationale = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        rationale.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        val asked = shadowOf(form).lastRequestedPermission
        // Requesting runtime permissions shows up as a started activity with the
        // REQUEST_PERMISSIONS action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().action)
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        grant()
        // A zero-filled results array marks every requested permission as PERMISSION_GRANTED,
        // since that constant is 0.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        waitFor { true }
        // Once the grant arrives, the form continues on to the file picker without a second tap.
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().action)
    }
}
