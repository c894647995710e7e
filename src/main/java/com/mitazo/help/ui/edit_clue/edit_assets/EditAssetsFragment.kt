/*
 * Builds and submits an asset record for a clue. The receiving person, company, source, position,
 * contact name, description, three yes/no choices, product tags and up to 9 attachments all go
 * into one SaveMergeAssetsRequestBean, which is sent through EditAssetsViewModel. initData asks
 * the view model for the existing record (only when a clueId is given) and for the position and
 * tag filter lists. The observers in createObserver store those results and call resetUi, which
 * either clears the form or fills both the views and the request bean from the loaded record.
 * Picks from the address book, company search and the system file picker come back through
 * activity-result launchers, and a true saveState closes the activity.
 */
package com.mitazo.help.ui.edit_clue.edit_assets

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.request.AnnexArg
import com.mitazo.help.data.request.AtlasArg
import com.mitazo.help.data.request.SaveMergeAssetsRequestBean
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.data.response.GetMergeAssetsFindResponseBean
import com.mitazo.help.data.response.GetMergePostFilterResponseBean
import com.mitazo.help.data.response.GetProductFilterResponseBean
import com.mitazo.help.data.response.GetProductListResponseBean
import com.mitazo.help.databinding.FragmentEditAssetsBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ui.address_book.ADDRESS_RESPONSE
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.edit_clue.AnnexArgAdapter
import com.mitazo.help.ui.edit_clue.MergeAttrAdapter
import com.mitazo.help.ui.search_company.CompanySearchActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.io.FileOutputStream

@RuntimePermissions
class EditAssetsFragment : BaseFragment<FragmentEditAssetsBinding>() {
    /**
     * A null or blank id means a new record: initData then skips the lookup, and resetUi keeps the
     * blank form.
     */
    private var clueId: String? by argument()
    /**
     * Set only by the mergeState observer; while null, resetUi clears the form instead of
     * restoring a record.
     */
    private var getMergeAssetsFindResponseBean: GetMergeAssetsFindResponseBean? = null
    private var isManager: Boolean by argument(false)
    /**
     * Both filter beans are filled asynchronously by observers, so the pickers that read them must
     * check isInitialized first.
     */
    private lateinit var postFilterBean: GetMergePostFilterResponseBean
    private lateinit var productFilterBean: GetProductFilterResponseBean
    private val mViewModel: EditAssetsViewModel by viewModel()
    /**
     * Collects the user's picks as they happen; the submit handler fills the rest. resetUi
     * replaces the whole object when no record is loaded.
     */
    private var mRequestBean = SaveMergeAssetsRequestBean()
    private val annexAdapter = AnnexArgAdapter()
    private val attrAdapter = MergeAttrAdapter()

    /**
     * The address book signals a pick with the custom ADDRESS_RESPONSE code, not RESULT_OK. Any
     * other code, or a missing extra, leaves the current receiver unchanged.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == ADDRESS_RESPONSE) {
                result.data?.getParcelableExtra<GetCcMemberResponseBean.ListBean>("address_data")
                    ?.also {
                        // Swaps the picker for the chosen-person row; tapping that row (recLl)
                        // reverses this and blanks recUid.
                        mViewBind.recEv.visibility = View.GONE
                        mViewBind.recLl.visibility = View.VISIBLE
                        mViewBind.recTv.text = it.name
                        mRequestBean.recUid = it.userUid
                    }
            }
        }

    private val companyResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A chosen company sets both the display name and productId on the bean; a
                // cancelled search changes nothing.
                result.data?.getParcelableExtra<GetProductListResponseBean.ListBean>("company_search_data")
                    ?.also {
                        mViewBind.companyEv.text = it.name
                        mRequestBean.company = it.name
                        mRequestBean.productId = it.productId
                    }
            }
        }

    private val fileResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri ?: return@registerForActivityResult
            uriToFile(_mActivity, uri)?.also { mViewModel.uploadFile(it) }
        }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.apply {
            // Each observer only stores or applies data; the pickers and submit read that stored
            // state later.
            postFilterState.observe(this@EditAssetsFragment) {
                postFilterBean = it
            }
            productFilterState.observe(this@EditAssetsFragment) {
                productFilterBean = it
            }
            fileState.observe(this@EditAssetsFragment) {
                annexAdapter.apply {
                    // The attachment title is the text after the last "/" of the first pair value,
                    // and the link is the second value. For "a/b/c.pdf" the title is "c.pdf". With
                    // no "/", lastIndexOf gives -1, so +1 yields 0 and the whole string is kept.
                    val url = it.first.substring(it.first.lastIndexOf("/") + 1)
                    data.add(AnnexArg(link = it.second, title = url))
                    notifyItemInserted(data.size - 1)
                }
                // Shown again here because deleting the last attachment hides the list.
                mViewBind.annexRv.visibility = View.VISIBLE
            }
            // Only a true result shows the toast and finishes the activity; false leaves the form
            // as it is.
            saveState.observe(this@EditAssetsFragment) {
                if (it) {
                    Toast.makeText(_mActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    _mActivity.finish()
                }
            }
            mergeState.observe(this@EditAssetsFragment) {
                // Stored before resetUi runs, so resetUi takes its fill-from-record branch.
                getMergeAssetsFindResponseBean = it
                resetUi()
            }
        }
    }

    override fun initView() {
        // The creator row is shown only to managers. Its text starts as the stored user name and
        // is replaced by the record's creator when one is loaded.
        mViewBind.creTv.visibility = if (isManager) View.VISIBLE else View.GONE
        mViewBind.creTitle.visibility = if (isManager) View.VISIBLE else View.GONE

        mViewBind.creTv.text = SpSetting.name

        // Only taps on the annex_ll_del child remove an attachment; the list is hidden once it is
        // empty.
        annexAdapter.addChildClickViewIds(R.id.annex_ll_del)
        annexAdapter.setOnItemChildClickListener { _, _, position ->
            annexAdapter.data.removeAt(position)
            annexAdapter.notifyItemRemoved(position)
            if (annexAdapter.data.isEmpty()) {
                mViewBind.annexRv.visibility = View.GONE
            }
        }
        mViewBind.annexRv.apply {
            layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
            adapter = annexAdapter
        }
        // Unlike attachments, a tap anywhere on a tag row removes that tag.
        attrAdapter.setOnItemClickListener { _, _, position ->
            attrAdapter.data.removeAt(position)
            attrAdapter.notifyItemRemoved(position)
            if (attrAdapter.data.isEmpty()) {
                mViewBind.tagRv.visibility = View.GONE
            }
        }
        mViewBind.tagRv.apply {
            layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
            adapter = attrAdapter
        }
        mViewBind.annexAdd.setOnClickListener {
            // If all three permissions are already held, the generated check runs at once.
            // Otherwise an explanation dialog comes first, and only 同意 goes on to the generated
            // request. Rejecting simply dismisses the dialog.
            if (PermissionUtils.hasSelfPermissions(
                    _mActivity, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO
                )
            ) {
                annexClickWithPermissionCheck()
            } else {
                MaterialDialog(_mActivity).apply {
                    message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，录制语音消息（仅在您主动点击录音按钮时启用），是否同意申请")
                    positiveButton(text = "同意") {
                        annexClickWithPermissionCheck()
                        dismiss()
                    }
                    negativeButton(text = "拒绝") {
                        dismiss()
                    }
                }.show()
            }
        }
        mViewBind.recEv.setOnClickListener {
            activityResultLauncher.launch(Intent(_mActivity, AddressBookActivity::class.java))
        }
        mViewBind.recLl.setOnClickListener {
            mViewBind.recEv.visibility = View.VISIBLE
            mViewBind.recLl.visibility = View.GONE
            mRequestBean.recUid = ""
        }
        mViewBind.companyEv.setOnClickListener {
            companyResultLauncher.launch(Intent(_mActivity, CompanySearchActivity::class.java))
        }
        mViewBind.sourceTv.setOnClickListener {
            val ss = arrayOf("联系人", "传闻")
            // Choice 0 (联系人) shows the position and name inputs; choice 1 (传闻) hides them. At
            // submit, the label text decides which branch runs.
            AlertDialog.Builder(_mActivity).setItems(ss) { dialog, which ->
                if (which == 0) {
                    mViewBind.positionTv.visibility = View.VISIBLE
                    mViewBind.nameEv.visibility = View.VISIBLE
                } else {
                    mViewBind.positionTv.visibility = View.GONE
                    mViewBind.nameEv.visibility = View.GONE
                }
                dialog.dismiss()
                mViewBind.sourceTv.text = ss[which]
            }.show()

        }
        mViewBind.positionTv.setOnClickListener {
            val list = mutableListOf<String>()
            // Does nothing until postFilterState has delivered, since the lateinit field is unset
            // before that.
            if (!::postFilterBean.isInitialized) return@setOnClickListener
            // The labels keep postFilterBean's order, so the dialog's index picks the matching
            // entry.
            postFilterBean.forEach {
                list.add(it.belong)
            }
            AlertDialog.Builder(_mActivity).apply {
                setItems(list.toTypedArray()) { _, which ->
                    postFilterBean[which].posts.apply {
                        // An entry with no posts is used on its own. Otherwise a second dialog
                        // joins the entry and the post with "|". For belong "X" and post "Y", both
                        // the label and the bean get "X|Y".
                        if (isEmpty()) {
                            mViewBind.positionTv.text = postFilterBean[which].belong
                            mRequestBean.position = postFilterBean[which].belong
                        } else {
                            AlertDialog.Builder(_mActivity).apply {
                                setItems(toTypedArray()) { _, i ->
                                    mViewBind.positionTv.text =
                                        "${postFilterBean[which].belong}|${get(i)}"
                                    mRequestBean.position =
                                        "${postFilterBean[which].belong}|${get(i)}"
                                }
                                setNegativeButton("取消", null)
                                show()
                            }
                        }
                    }
                }
                setNegativeButton("取消", null)
                show()
            }
        }
        mViewBind.tagTv.setOnClickListener {
            val list = mutableListOf<String>()
            // Does nothing until productFilterState has delivered.
            if (!::productFilterBean.isInitialized) return@setOnClickListener
            productFilterBean.forEach {
                list.add(it.tag)
            }
            AlertDialog.Builder(_mActivity).apply {

                setItems(list.toTypedArray()) { _, which ->
                    productFilterBean[which].son.apply {
                        // A tag with no children is added as is. Otherwise a second dialog adds
                        // "parent>child" with the child's tagId. For tags "A" and "B" the row
                        // reads "A>B", which becomes "A|B" at submit.
                        if (isEmpty()) {
                            attrAdapter.addData(
                                AtlasArg(
                                    productFilterBean[which].tag,
                                    productFilterBean[which].tagId
                                )
                            )
                            mViewBind.tagRv.visibility = View.VISIBLE
                        } else {
                            val list1 = mutableListOf<String>()
                            productFilterBean[which].son.forEach {
                                list1.add(it.tag)
                            }
                            AlertDialog.Builder(_mActivity).apply {

                                setItems(list1.toTypedArray()) { _, it ->
                                    attrAdapter.addData(
                                        AtlasArg(
                                            "${productFilterBean[which].tag}>${productFilterBean[which].son[it].tag}",
                                            productFilterBean[which].son[it].tagId
                                        )
                                    )

                                    mViewBind.tagRv.visibility = View.VISIBLE
                                }
                                setNegativeButton("取消", null)
                                show()
                            }
                        }
                    }
                }
                setNegativeButton("取消", null)
                show()
            }
        }
        mViewBind.resetTv.setOnClickListener { resetUi() }
        mViewBind.submitTv.setOnClickListener {
            // Checks run in order, and the first failure shows its toast and stops. Nothing is
            // sent until the receiver, company and description are present.
            if (mRequestBean.recUid.isBlank()) {
                Toast.makeText(_mActivity, "请选择对接人", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mRequestBean.company.isBlank()) {
                Toast.makeText(_mActivity, "请选择公司", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mViewBind.descEv.text.isBlank()) {
                Toast.makeText(_mActivity, "请输入公司介绍", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mViewBind.sourceTv.text == "联系人") {
                // A blank label (a loaded 传闻 record) and both placeholder texts count as no
                // position chosen; resetUi sets the second placeholder.
                if (mViewBind.positionTv.text.isBlank() || mViewBind.positionTv.text == "请选择" || mViewBind.positionTv.text == "请选择职位") {
                    Toast.makeText(_mActivity, "请选择职位", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (mViewBind.nameEv.text.isBlank()) {
                    Toast.makeText(_mActivity, "请输入联系人姓名", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                mRequestBean.contact = mViewBind.nameEv.text.toString()
                // The position is read back from the label. For a picked value this is the same
                // "belong|post" text the dialog stored; for a loaded record it is the record's own
                // position.
                mRequestBean.position = mViewBind.positionTv.text.toString()
                // The bean stores source as 1 for 联系人 and 2 for 传闻. resetUi maps 1 back to 联系人 and
                // any other value to 传闻.
                mRequestBean.source = 1
            } else {
                mRequestBean.contact = ""
                mRequestBean.position = ""
                // A 传闻 source sends empty contact and position, whatever the hidden inputs still
                // hold.
                mRequestBean.source = 2
            }
            mRequestBean.desc = mViewBind.descEv.text.toString()
            mRequestBean.listingStatus =
                if (mViewBind.rgListingStatus.checkedRadioButtonId == R.id.rb_public_company) "上市公司" else "非上市公司"
            mRequestBean.isContact =
                if (mViewBind.rgDirectCompany.checkedRadioButtonId == R.id.rb_yes) 1 else 0
            mRequestBean.isImportant =
                if (mViewBind.rgImportant.checkedRadioButtonId == R.id.rb_im_yes) 1 else 0
            // Rebuilt from the adapter on every submit, so removed tags do not linger. The ">"
            // replacement changes the adapter's own items, which then also display with "|".
            mRequestBean.atlasArgs.clear()
            attrAdapter.data.forEach {
                it.tag = it.tag.replace(">", "|")
                mRequestBean.atlasArgs.add(it)
            }
            mRequestBean.annexArgs.clear()
            // Attachments are likewise taken from the adapter, so deletions made in the list are
            // reflected in the request.
            mRequestBean.annexArgs.addAll(annexAdapter.data)
            mViewModel.saveMergeAssets(mRequestBean)
        }
    }

    override fun initData() {
        // The record lookup answers through mergeState. The filter lists are always requested,
        // because the position and tag pickers need them even for a new record.
        if (!clueId.isNullOrBlank()) {
            mViewModel.getMergeAssets(clueId!!)
        }
        mViewModel.getPostFilter()
        mViewModel.getProductFilter()
    }

    /**
     * The reset button also calls this. With a loaded record it restores that record's values
     * rather than clearing the form.
     */
    private fun resetUi() {
        if (getMergeAssetsFindResponseBean == null) {
            // A fresh bean drops every earlier pick, including recUid, company, productId and all
            // tags and attachments.
            mRequestBean = SaveMergeAssetsRequestBean()
            mViewBind.recEv.visibility = View.VISIBLE
            mViewBind.recLl.visibility = View.GONE
            mViewBind.recTv.text = ""
            mViewBind.companyEv.text = "请选择公司"
            mViewBind.sourceTv.text = "联系人"
            mViewBind.positionTv.text = "请选择职位"
            mViewBind.nameEv.setText("")
            mViewBind.positionTv.visibility = View.VISIBLE
            mViewBind.nameEv.visibility = View.VISIBLE
            mViewBind.descEv.setText("")
            // Blank-form defaults: 联系人 source, non-listed company, not direct, not important.
            mViewBind.rgListingStatus.check(R.id.rb_private_company)
            mViewBind.rgDirectCompany.check(R.id.rb_no)
            mViewBind.tagRv.visibility = View.GONE
            annexAdapter.setList(null)
            attrAdapter.setList(null)
            mViewBind.annexRv.visibility = View.GONE
            mViewBind.rgImportant.check(R.id.rb_im_no)
        } else {
            // Copies each saved field into the existing bean, so creUid, isValid and assetsId
            // travel with the next save.
            getMergeAssetsFindResponseBean?.also {
                mRequestBean.productId = it.productId
                mRequestBean.company = it.company
                mRequestBean.desc = it.desc
                mRequestBean.position = it.position
                mRequestBean.contact = it.contact
                mRequestBean.recUid = it.recUid

                mRequestBean.source = it.source
                mRequestBean.listingStatus = it.listingStatus
                mRequestBean.isContact = it.isContact
                mRequestBean.isImportant = it.isImportant
                // Copies the record's attachment list so the bean does not hold the response's own
                // list.
                mRequestBean.annexArgs = ArrayList(it.annexArgs)
                mRequestBean.atlasArgs.clear()
                // atlasArgs arrives as a list of lists and is flattened in order. For [[a, b],
                // [c]], the bean gets a, b, c, each rebuilt as AtlasArg(tag, tagId).
                it.atlasArgs.forEach { l->  l.forEach {r->  mRequestBean.atlasArgs.add(AtlasArg(r.tag,r.tagId)) } }
                mRequestBean.creUid = it.creUid
                mRequestBean.isValid = it.isValid
                mRequestBean.assetsId = it.assetsId

                // A blank recUid shows the picker; otherwise the receptor's name appears in the
                // chosen-person row.
                if (it.recUid.isBlank()) {
                    mViewBind.recEv.visibility = View.VISIBLE
                    mViewBind.recLl.visibility = View.GONE
                    mViewBind.recTv.text = ""
                } else {
                    mViewBind.recEv.visibility = View.GONE
                    mViewBind.recLl.visibility = View.VISIBLE
                    mViewBind.recTv.text = it.receptor
                }
                // Without a creUid, the creator label keeps the stored user name set in initView.
                if (it.creUid.isNotBlank()) {
                    mViewBind.creTv.text = it.creator
                }
                // Blank company or position falls back to the same placeholders used by the blank
                // form, which the submit checks treat as unset.
                mViewBind.companyEv.text = it.company.ifBlank { "请选择公司" }
                if (it.source == 1) {
                    mViewBind.sourceTv.text = "联系人"
                    mViewBind.positionTv.text = it.position.ifBlank { "请选择职位" }
                    mViewBind.nameEv.setText(it.contact)
                    mViewBind.positionTv.visibility = View.VISIBLE
                    mViewBind.nameEv.visibility = View.VISIBLE
                } else {
                    mViewBind.sourceTv.text = "传闻"
                    mViewBind.positionTv.text = ""
                    mViewBind.nameEv.setText("")
                    mViewBind.positionTv.visibility = View.GONE
                    mViewBind.nameEv.visibility = View.GONE
                }
                mViewBind.descEv.setText(it.desc)
                mViewBind.rgListingStatus.check(if (it.listingStatus == "上市公司") R.id.rb_public_company else R.id.rb_private_company)
                mViewBind.rgDirectCompany.check(if (it.isContact == 1) R.id.rb_yes else R.id.rb_no)
                mViewBind.rgImportant.check(if (it.isImportant == 1) R.id.rb_im_yes else R.id.rb_im_no)
                // The lists are shown only when non-empty, matching how the delete handlers hide
                // them once they are emptied.
                if (mRequestBean.annexArgs.isNotEmpty()) {
                    mViewBind.annexRv.visibility = View.VISIBLE
                    annexAdapter.setList(mRequestBean.annexArgs)
                } else {
                    mViewBind.annexRv.visibility = View.GONE
                    annexAdapter.setList(null)
                }
                if (mRequestBean.atlasArgs.isNotEmpty()) {
                    mViewBind.tagRv.visibility = View.VISIBLE
                    attrAdapter.setList(mRequestBean.atlasArgs)
                } else {
                    mViewBind.tagRv.visibility = View.GONE
                    attrAdapter.setList(null)
                }
            }
        }
    }

    companion object {
        /**
         * Both values go through the argument delegate, so they live in the fragment's arguments.
         * Omitting clueId opens a blank form.
         */
        fun newInstance(clueId: String? = null, isManager: Boolean = false): EditAssetsFragment {
            val fragment = EditAssetsFragment()
            fragment.clueId = clueId
            fragment.isManager = isManager
            return fragment
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher, which runs annexClick() once all are granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * PermissionsDispatcher calls this only after all three permissions are granted, through
     * annexClickWithPermissionCheck.
     */
    @NeedsPermission(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO)
    fun annexClick() {
        // The picker opens only while fewer than 9 attachments exist, so the ninth can still be
        // added; at 9 a toast is shown instead.
        if (annexAdapter.data.size < 9) {
            fileResultLauncher.launch("*/*")
        } else {
            Toast.makeText(_mActivity, "最多上传9个附件", Toast.LENGTH_SHORT).show()
        }
    }

    // 文件转换
    fun uriToFile(context: Context, uri: Uri): File? {
        // Copies the picked content into a cache file, since the upload takes a File rather than a
        // content Uri.
        val contentResolver: ContentResolver = context.contentResolver
        // Without a display name from the resolver, the current time in milliseconds becomes the
        // file name.
        val fileName = getFileName(context, uri) ?: System.currentTimeMillis().toString()
        // only the last path segment is used so the name cannot point outside the cache dir
        val tempFile = File(context.cacheDir, File(fileName).name)

        return try {
            // use closes both streams even on error. Any exception is printed and yields null, so
            // the caller skips the upload. A null input stream copies nothing, leaving the new
            // file empty.
            contentResolver.openInputStream(uri).use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream?.copyTo(outputStream)
                }
            }

            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getFileName(context: Context, uri: Uri): String? {
        // Queries all columns and reads the display-name column of the first row. The cursor is
        // closed by use, even on the early return.
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                if (columnIndex != -1) {
                    return it.getString(columnIndex)
                }
            }
        }
        // Null when the resolver gives no cursor, the cursor has no rows, or the column is absent;
        // uriToFile then falls back to the time-based name.
        return null
    }
}
