/*
 * Creates or edits one merger-demand record through a form. It loads an existing record when a
 * clue id is given, fetches the position and tag filter lists, and collects edits from pickers,
 * dialogs and attachment uploads. It saves everything through EditMergeViewModel, and the view
 * model's LiveData results flow back through createObserver. mRequestBean is the single request
 * body that resetUi, the picker callbacks and submit all write into, while the two adapters hold
 * the attachment and tag lists until submit copies them in. The filter lists must arrive before
 * the position and tag dialogs are opened, and submit closes the activity only after the save
 * reports true.
 */
package com.mitazo.help.ui.edit_clue.edit_merge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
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
import com.mitazo.help.data.request.SaveMergeDemandRequestBean
import com.mitazo.help.data.response.GetAgencyListResponseBean
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.data.response.GetMergeDemandFindResponseBean
import com.mitazo.help.data.response.GetMergePostFilterResponseBean
import com.mitazo.help.data.response.GetProductFilterResponseBean
import com.mitazo.help.databinding.FragmentEditMergeBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ui.address_book.ADDRESS_RESPONSE
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.edit_clue.AnnexArgAdapter
import com.mitazo.help.ui.edit_clue.MergeAttrAdapter
import com.mitazo.help.ui.search_agency.AgencySearchActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream

@RuntimePermissions
class EditMergeFragment : BaseFragment<FragmentEditMergeBinding>() {

    //线索id
    private var clueId: String? by argument()

    companion object {
        // Writes both values through the argument delegates before the fragment is attached. A
        // null or blank clueId means initData loads nothing, so the form starts from resetUi's
        // empty defaults.
        fun newInstance(clueId: String? = null, isManager: Boolean = false): EditMergeFragment {
            val editAssetsFragment = EditMergeFragment()
            editAssetsFragment.clueId = clueId
            editAssetsFragment.isManager = isManager
            return editAssetsFragment
        }
    }

    /**
     * Resolved lazily through Koin, and also handed to the base class by getViewModel.
     */
    private val mViewModel: EditMergeViewModel by viewModel()

    //获取参数
    private var isManager: Boolean by argument(false)  //是否为管理层
    /**
     * Keeps the record loaded from the server so the reset button can restore it. It stays null
     * for a new record, which sends resetUi into its blank-form branch.
     */
    private var getMergeAssetsFindResponseBean: GetMergeDemandFindResponseBean? = null
    /**
     * Set only when the position filter response arrives. The position dialog reads it, so the
     * response must arrive before that click, or the lateinit read throws.
     */
    private lateinit var postFilterBean: GetMergePostFilterResponseBean
    /**
     * Same rule as postFilterBean, but for the tag dialog and the product filter response.
     */
    private lateinit var productFilterBean: GetProductFilterResponseBean
    /**
     * Collects every edit until submit. It is a var because resetUi replaces it with a new
     * instance when there is no loaded record.
     */
    private var mRequestBean = SaveMergeDemandRequestBean()//请求体

    //附件列表
    private val annexAdapter = AnnexArgAdapter()

    //属性列表
    private val attrAdapter = MergeAttrAdapter()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * All observers are bound to the fragment's lifecycle, so each result only updates views while
     * the fragment is active.
     */
    override fun createObserver() {
        //职位接口监听
        mViewModel.postFilterState.observe(this) {
            postFilterBean = it
        }

        //产品关注接口监听
        mViewModel.productFilterState.observe(this) {
            productFilterBean = it
        }

        //文件上传接口监听
        mViewModel.fileState.observe(this) {
            // Each upload result appends one attachment built from an empty first value, the
            // pair's second value and the name cut from the path after its last slash. For
            // example, "/data/cache/report.pdf" gives "report.pdf", and a path without a slash is
            // kept whole because lastIndexOf returns -1.
            annexAdapter.data.add(
                AnnexArg(
                    "",
                    it.second,
                    it.first.substring(it.first.lastIndexOf("/") + 1)
                )
            )
            // Only the new last row is announced, so existing rows are not rebound.
            annexAdapter.notifyItemInserted(annexAdapter.data.size - 1)
            getMViewBind().annexRv.visibility = View.VISIBLE
        }

        //保存监听
        mViewModel.saveState.observe(this) {
            // Only a true result closes the hosting activity. A false result leaves the form as it
            // is so the user can retry.
            if (it) {
                Toast.makeText(_mActivity, "保存成功", Toast.LENGTH_SHORT).show()
                _mActivity.finish()
            }
        }

        //并购需求详情接口监听
        mViewModel.mergeState.observe(this) {
            // The record is stored before resetUi runs because resetUi reads it from this field.
            getMergeAssetsFindResponseBean = it
            resetUi()
        }
    }

    /**
     * Rebuilds both the form and mRequestBean from the loaded record, or from blank defaults when
     * there is none. It runs after the record loads and again from the reset button, so every
     * field it touches has to be set in both branches.
     */
    private fun resetUi() {
        // The chips and the custom attribute start empty; the loaded attributes are set again below.
        listOf(getMViewBind().chipOne, getMViewBind().chipTwo, getMViewBind().chipThree, getMViewBind().chipFour).forEach { it.isChecked = false }
        getMViewBind().attributeEv.setText("")
        getMergeAssetsFindResponseBean?.apply {
            //初始化属性参数
            mRequestBean.agencyId = this.agencyId
            mRequestBean.company = this.company
            mRequestBean.desc = this.desc
            mRequestBean.position = this.position
            mRequestBean.contact = this.contact
            mRequestBean.recUid = this.recUid
            mRequestBean.source = this.source
            // The attribute list is stored as one "|"-joined string, so ["X", "Y"] becomes "X|Y".
            // This matches the format submit builds.
            mRequestBean.attribute = this.attribute.joinToString("|")
            mRequestBean.isContact = this.isContact
            mRequestBean.isImportant = this.isImportant
            // A new ArrayList is used so that later changes to the request body's list leave the
            // loaded record's list intact for the next reset.
            mRequestBean.annexArgs = ArrayList(this.annexArgs)
            // Clearing first stops repeated resets from appending the same tags twice. The nested
            // tag lists are flattened into one list of tag and tagId pairs.
            mRequestBean.atlasArgs.clear()
            atlasArgs.forEach {
                it.forEach { atlas ->
                    mRequestBean.atlasArgs.add(AtlasArg(atlas.tag, atlas.tagId))
                }
            }
            mRequestBean.creUid = this.creUid
            mRequestBean.isValid = this.isValid
            mRequestBean.demandId = this.demandId

            //创建人
            if (creUid.isNotBlank()) {
                // When creUid is blank, the creator label keeps the current user's name that
                // initView set.
                getMViewBind().creTv.text = this.creator
            }
            //对接人
            if (recUid.isBlank()) {
                getMViewBind().recEv.visibility = View.VISIBLE
                getMViewBind().recLl.visibility = View.GONE
                getMViewBind().recTv.text = ""
            } else {
                getMViewBind().recEv.visibility = View.GONE
                getMViewBind().recLl.visibility = View.VISIBLE
                getMViewBind().recTv.text = this.receptor
            }

            //公司
            getMViewBind().companyEv.text = company.ifBlank { "请选择公司" }
            //来源
            if (source == 1) {
                getMViewBind().sourceTv.text = "联系人"
                getMViewBind().positionTv.text = position.ifBlank { "请选择职位" }
                getMViewBind().nameEv.setText(contact)
                getMViewBind().positionTv.visibility = View.VISIBLE
                getMViewBind().nameEv.visibility = View.VISIBLE
            } else {
                getMViewBind().sourceTv.text = "传闻"
                getMViewBind().positionTv.text = ""
                getMViewBind().nameEv.setText("")
                getMViewBind().positionTv.visibility = View.GONE
                getMViewBind().nameEv.visibility = View.GONE
            }
            //属性
            //创建一个map，key为属性名称，value为CheckBox
            val map = mapOf(
                "财务投资人" to getMViewBind().chipOne,
                "政府基金" to getMViewBind().chipTwo,
                "产业方" to getMViewBind().chipThree,
                "上市公司" to getMViewBind().chipFour
            )
            // An attribute that matches a chip key checks that chip, and any other attribute goes
            // into the custom field. Because setText replaces the text, only the last unmatched
            // attribute stays: a chip name followed by "X" and "Y" checks that chip and leaves "Y"
            // in the field.
            attribute.forEach {
                if (map.containsKey(it)) {
                    //如果map中包含这个属性，设置checkbox为选中
                    map[it]?.isChecked = true
                } else {
                    //如果map中不包含这个属性，设置到attributeEv
                    getMViewBind().attributeEv.setText(it)
                }
            }
            //描述
            getMViewBind().descEv.setText(desc)
            //直接对接公司
            getMViewBind().rgDirectCompany.check(if (isContact == 1) R.id.rb_yes else R.id.rb_no)
            //是否重要
            getMViewBind().rgImportant.check(if (isImportant == 1) R.id.rb_im_yes else R.id.rb_im_no)
            //附件
            if (mRequestBean.annexArgs.isNotEmpty()) {
                // The attachment list is hidden when empty, and setList(null) clears the adapter.
                getMViewBind().annexRv.visibility = View.VISIBLE
                annexAdapter.setList(mRequestBean.annexArgs)
            } else {
                getMViewBind().annexRv.visibility = View.GONE
                annexAdapter.setList(null)
            }
            //标签
            if (mRequestBean.atlasArgs.isNotEmpty()) {
                getMViewBind().tagRv.visibility = View.VISIBLE
                attrAdapter.setList(mRequestBean.atlasArgs)
            } else {
                getMViewBind().tagRv.visibility = View.GONE
                attrAdapter.setList(null)
            }
        } ?: run {
            // With no loaded record, the request body is replaced outright and every field returns
            // to its prompt or default choice. The chips and custom attribute field were already
            // cleared above.
            mRequestBean = SaveMergeDemandRequestBean()
            getMViewBind().recEv.visibility = View.VISIBLE
            getMViewBind().recLl.visibility = View.GONE
            getMViewBind().recTv.text = ""
            getMViewBind().companyEv.text = "请选择公司"
            getMViewBind().sourceTv.text = "联系人"
            getMViewBind().positionTv.text = "请选择职位"
            getMViewBind().nameEv.setText("")
            getMViewBind().positionTv.visibility = View.VISIBLE
            getMViewBind().nameEv.visibility = View.VISIBLE
            getMViewBind().descEv.setText("")
            getMViewBind().rgDirectCompany.check(R.id.rb_no)
            getMViewBind().tagRv.visibility = View.GONE
            annexAdapter.setList(null)
            attrAdapter.setList(null)
            getMViewBind().annexRv.visibility = View.GONE
            getMViewBind().rgImportant.check(R.id.rb_im_no)
        }
    }

    //添加对接人回调
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == ADDRESS_RESPONSE) {
                val intent = result.data
                val bean = intent?.getParcelableExtra<GetCcMemberResponseBean.ListBean>("address_data")
                bean?.apply {
                    getMViewBind().recEv.visibility = View.GONE
                    getMViewBind().recLl.visibility = View.VISIBLE
                    getMViewBind().recTv.text = this.name
                    mRequestBean.recUid = this.userUid
                }
            }
        }

    //添加公司回调
    private val companyResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.getParcelableExtra<GetAgencyListResponseBean.ListBean>("agency_search_data")
                    ?.apply {
                        getMViewBind().companyEv.text = this.name
                        mRequestBean.company = this.name
                        mRequestBean.agencyId = this.agencyId
                    }
            }
        }

    //添加文件回调
    private val fileResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val file = uriToFile(_mActivity, uri) ?: return@registerForActivityResult
                mViewModel.uploadFile(file)
            }
        }

    override fun initView() {
        //创建人仅管理层可见
        getMViewBind().creTv.visibility = if (isManager) View.VISIBLE else View.GONE
        getMViewBind().creTitle.visibility = if (isManager) View.VISIBLE else View.GONE

        getMViewBind().creTv.text = SpSetting.name

        // Only taps on the delete view remove an attachment. The list is hidden again once the
        // last row goes.
        annexAdapter.addChildClickViewIds(R.id.annex_ll_del)
        annexAdapter.setOnItemChildClickListener { adapter, view, position ->
            //删除附件
            annexAdapter.data.removeAt(position)
            annexAdapter.notifyItemRemoved(position)
            if (annexAdapter.data.isEmpty()) {
                getMViewBind().annexRv.visibility = View.GONE
            }
        }
        getMViewBind().annexRv.layoutManager =
            LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        getMViewBind().annexRv.adapter = annexAdapter

        // Tapping anywhere on a tag row removes it, and the tag list hides when it becomes empty.
        attrAdapter.setOnItemClickListener { adapter, view, position ->
            //删除标签
            attrAdapter.data.removeAt(position)
            attrAdapter.notifyItemRemoved(position)
            if (attrAdapter.data.isEmpty()) {
                getMViewBind().tagRv.visibility = View.GONE
            }
        }
        getMViewBind().tagRv.layoutManager =
            LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        getMViewBind().tagRv.adapter = attrAdapter

        //附件添加点击事件
        getMViewBind().annexAdd.setOnClickListener {
            // The explanation dialog appears only when at least one of the three permissions is
            // missing. Agreeing starts the generated check, which requests the permissions, while
            // refusing only closes the dialog.
            if (!PermissionUtils.hasSelfPermissions(
                    _mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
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
            } else {
                annexClickWithPermissionCheck()
            }
        }

        //点击添加对接人跳转通讯录
        getMViewBind().recEv.setOnClickListener {
            // The address book answers through activityResultLauncher above.
            activityResultLauncher.launch(
                Intent(
                    _mActivity,
                    AddressBookActivity::class.java
                )
            )
        }
        //点击重新添加对接人
        getMViewBind().recLl.setOnClickListener {
            // Clearing recUid makes submit ask for a receiver again, even though recTv still holds
            // the old name while hidden.
            getMViewBind().recEv.visibility = View.VISIBLE
            getMViewBind().recLl.visibility = View.GONE
            mRequestBean.recUid = ""
        }

        //点击添加公司
        getMViewBind().companyEv.setOnClickListener {
            companyResultLauncher.launch(Intent(_mActivity, AgencySearchActivity::class.java))
        }

        //点击来源
        getMViewBind().sourceTv.setOnClickListener {
            // This dialog changes only the label and the field visibility. mRequestBean.source is
            // decided at submit by comparing this label with the first option.
            val list = arrayOf("联系人", "传闻")
            //弹出dialog
            AlertDialog.Builder(_mActivity).setItems(list) { dialog, which ->
                when (which) {
                    0 -> {
                        getMViewBind().positionTv.visibility = View.VISIBLE
                        getMViewBind().nameEv.visibility = View.VISIBLE
                    }

                    1 -> {
                        getMViewBind().positionTv.visibility = View.GONE
                        getMViewBind().nameEv.visibility = View.GONE
                    }
                }
                dialog.dismiss()
                getMViewBind().sourceTv.text = list[which]
            }.show()
        }

        //点击联系人职位
        getMViewBind().positionTv.setOnClickListener {
            // Groups whose post list is empty are taken directly. Otherwise a second dialog
            // appends the chosen post, so group "A" and post "B" give "A|B" in both the label and
            // the request.
            val list = ArrayList<String>()
            postFilterBean.forEach {
                list.add(it.belong)
            }
            val builder = AlertDialog.Builder(_mActivity)
            builder.setItems(list.toTypedArray()) { dialog, which ->
                val belong = postFilterBean[which].posts
                if (belong.isEmpty()) {
                    getMViewBind().positionTv.text = postFilterBean[which].belong
                    mRequestBean.position = postFilterBean[which].belong
                } else {
                    //需要再次弹出dialog
                    val builder2 = AlertDialog.Builder(_mActivity)
                    builder2.setItems(belong.toTypedArray()) { dialog2, which2 ->
                        getMViewBind().positionTv.text =
                            "${postFilterBean[which].belong}|${belong[which2]}"
                        mRequestBean.position =
                            "${postFilterBean[which].belong}|${belong[which2]}"
                    }
                    builder2.setNegativeButton("取消", null)
                    builder2.show()
                }
            }
            builder.setNegativeButton("取消", null)
            builder.show()
        }

        //点击标签
        getMViewBind().tagTv.setOnClickListener {
            // A tag with no children is added as itself. A child is added as "parent>child" with
            // the child's tagId, and submit later turns ">" into "|".
            val list = ArrayList<String>()
            productFilterBean.forEach {
                list.add(it.tag)
            }
            val builder = AlertDialog.Builder(_mActivity)
            builder.setItems(list.toTypedArray()) { dialog, which ->
                if (productFilterBean[which].son.isEmpty()) {
                    attrAdapter.addData(
                        AtlasArg(
                            productFilterBean[which].tag,
                            productFilterBean[which].tagId
                        )
                    )
                    getMViewBind().tagRv.visibility = View.VISIBLE
                } else {
                    //需要再次弹出dialog
                    val list2 = ArrayList<String>()
                    productFilterBean[which].son.forEach {
                        list2.add(it.tag)
                    }
                    val builder2 = AlertDialog.Builder(_mActivity)
                    builder2.setItems(list2.toTypedArray()) { dialog2, which2 ->
                        attrAdapter.addData(
                            AtlasArg(
                                "${productFilterBean[which].tag}>${productFilterBean[which].son[which2].tag}",
                                productFilterBean[which].son[which2].tagId
                            )
                        )
                        getMViewBind().tagRv.visibility = View.VISIBLE
                    }
                    builder2.setNegativeButton("取消", null)
                    builder2.show()
                }
            }
            builder.setNegativeButton("取消", null)
            builder.show()
        }

        //重填按钮点击事件
        getMViewBind().resetTv.setOnClickListener {
            // Restores the loaded record, or the blank form, rather than always clearing.
            resetUi()
        }

        //提交按钮点击事件
        getMViewBind().submitTv.setOnClickListener {
            //判断数据是否被填写
            if (mRequestBean.recUid.isBlank()) {
                // Checks run in order and stop at the first gap: receiver, company, description,
                // then position and name for the contact source, then attributes. Nothing is
                // written to mRequestBean until the receiver, company and description checks pass.
                Toast.makeText(_mActivity, "请选择对接人", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            //公司
            if (mRequestBean.company.isBlank()) {
                Toast.makeText(_mActivity, "请选择公司", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            //描述
            if (getMViewBind().descEv.text.isBlank()) {
                Toast.makeText(_mActivity, "请输入需求方简介及标的画像描述", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The source is decided by the label text. The first option saves the contact and
            // position with source 1, and any other label saves source 2 with both cleared.
            if (getMViewBind().sourceTv.text == "联系人") {
                //联系人职位
                if (getMViewBind().positionTv.text == "请选择" || getMViewBind().positionTv.text == "请选择职位") {
                    // The position is treated as unset while the label still shows either prompt
                    // text.
                    Toast.makeText(_mActivity, "请选择职位", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                //联系人姓名
                if (getMViewBind().nameEv.text.isBlank()) {
                    Toast.makeText(_mActivity, "请输入联系人姓名", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                //联系人姓名
                mRequestBean.contact = getMViewBind().nameEv.text.toString()
                //联系人职位
                mRequestBean.position = getMViewBind().positionTv.text.toString()
                //来源
                mRequestBean.source = 1
            } else {
                //联系人姓名
                mRequestBean.contact = ""
                //联系人职位
                mRequestBean.position = ""
                //来源
                mRequestBean.source = 2
            }
            //描述
            mRequestBean.desc = getMViewBind().descEv.text.toString()
            //线索属性
            val list1 = listOf(
                getMViewBind().chipOne,
                getMViewBind().chipTwo,
                getMViewBind().chipThree,
                getMViewBind().chipFour
            )

            //获取所有被选中的CheckBox
            val selectedItems = list1.filter { it.isChecked }.map { it.text.toString() }

            //将自定义的文本框的内容添加到列表中
            val attributeText = getMViewBind().attributeEv.text.toString()
            // Checked chip texts are joined with the custom text, and empty entries are dropped.
            // For example, two checked chips "X" and "Y" with an empty custom field give "X|Y",
            // while nothing checked and nothing typed gives "" and the prompt.
            val attributes = selectedItems + attributeText

            //过滤掉空的属性并连接成一个字符串
            val attribute = attributes.filter { it.isNotEmpty() }.joinToString("|")

            //如果没有选中或者自定义的文本框，则弹出提示
            if (attribute.isEmpty()) {
                "请选择并购属性，或者输入自定义属性".shortToast(_mActivity)
                return@setOnClickListener
            }

            // 将属性集合连接成一个字符串
            mRequestBean.attribute = attribute

            //直接对接公司
            mRequestBean.isContact =
                if (getMViewBind().rgDirectCompany.checkedRadioButtonId == R.id.rb_yes) 1 else 0
            //是否重要
            mRequestBean.isImportant =
                if (getMViewBind().rgImportant.checkedRadioButtonId == R.id.rb_im_yes) 1 else 0
            //标签
            mRequestBean.atlasArgs.clear()
            // Each tag is rewritten on the adapter's own item, so "P>C" becomes "P|C" both in the
            // request and in the shown list.
            attrAdapter.data.forEach {
                //需要把标签中的>改为|
                it.tag = it.tag.replace(">", "|")
                mRequestBean.atlasArgs.add(it)
            }
            //附件
            mRequestBean.annexArgs.clear()
            // Attachments are taken from the adapter, so rows deleted or uploaded during editing
            // are reflected in the request.
            mRequestBean.annexArgs.addAll(annexAdapter.data)

            // The result comes back through saveState, which closes the activity on success.
            mViewModel.saveMergeDemand(mRequestBean)
        }

    }

    /**
     * The record is fetched only for a non-blank clue id. Both filter lists are always fetched
     * because the position and tag dialogs depend on them.
     */
    override fun initData() {
        clueId?.let {
            if (it.isNotBlank()) {
                mViewModel.getMergeDemand(it)
            }
        }
        mViewModel.getPostFilter()
        mViewModel.getProductFilter()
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
     * Reached only through the generated permission check once all three permissions are granted.
     * At 9 or more attachments, counting those loaded from the record, it shows a message and
     * opens no picker. Otherwise it accepts any MIME type.
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    fun annexClick() {
        if (annexAdapter.data.size >= 9) {
            Toast.makeText(_mActivity, "最多上传9个附件", Toast.LENGTH_SHORT).show()
            return
        }
        fileResultLauncher.launch("*/*")
    }

    /**
     * The name comes from the provider's display name, and File(name).name keeps only the last
     * path segment. Empty, "." and ".." are replaced by the current time in milliseconds. The copy
     * goes into the cache directory, where FileOutputStream overwrites any existing file with the
     * same name. Any exception while opening or copying returns null.
     */
    fun uriToFile(context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        val fileName =
            getFileName(context, uri)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: System.currentTimeMillis().toString()
        val outputFile = File(context.cacheDir, fileName)

        try {
            contentResolver.openInputStream(uri).use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->
                    inputStream?.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return outputFile
    }

    /**
     * Reads DISPLAY_NAME from the first row of the query. The result is null when the cursor is
     * null, has no rows or lacks that column.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null

        context.contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider does not supply the column, which
                // the check below guards against.
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    result = cursor.getString(nameIndex)
                }
            }
        }

        return result
    }

}
