/*
 * Shows one weekly report, either to edit and submit or, when isPreview is set, read-only with a
 * comment thread. newInstance must set weeklyId and isPreview before the view is built. initView
 * wires the adapters and listeners, initData asks the view model for a blank template or a saved
 * report, and createObserver stores the report in data. The attachment, recipient and submit
 * handlers change data's lists in place, so they rely on weeklyLiveData having delivered first. In
 * edit mode the recipient list ends with an itemType 1 entry that acts as the add button, and
 * submit strips it off.
 */
package com.mitazo.help.ui.week_detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.data.response.GetWeeklyFindV2ResponseBean
import com.mitazo.help.databinding.FragmentWeekDetailBinding
import com.mitazo.help.ext.loadListData
import com.mitazo.help.filepicker.model.FileEntity
import com.mitazo.help.ui.address_book.ADDRESS_REQUEST
import com.mitazo.help.ui.address_book.ADDRESS_RESPONSE
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.file_pick.FILE_RESULT
import com.mitazo.help.ui.file_pick.FilePickActivity
import com.mitazo.help.utils.DateUtils
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast
import com.elsaro.baselib.util.GsonUtils
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RuntimePermissions
class WeekDetailFragment : BaseFragment<FragmentWeekDetailBinding>() {
    private val mViewModel: WeekDetailViewModel by viewModel()
    private var weeklyId: String? = null
    /**
     * Reading this before newInstance assigns it throws IllegalStateException, so the fragment has
     * to be created through newInstance.
     */
    private var isPreview by Delegates.notNull<Boolean>()
    /**
     * Holds the report from weeklyLiveData. Attachment and recipient code edits its annexArgs and
     * leaderArgs lists directly.
     */
    private lateinit var data: GetWeeklyFindV2ResponseBean
    private lateinit var mAdapter: WeekContentAdapter
    private lateinit var peopleAdapter: WeekPeopleAdapter
    private lateinit var commentAdapter: WeekCommentAdapter
    override fun getLayoutId(): Int = R.layout.fragment_week_detail
    companion object {
        fun newInstance(weeklyId: String?, isPreview: Boolean) = WeekDetailFragment().apply {
            this.weeklyId = weeklyId
            this.isPreview = isPreview
        }
    }

    /**
     * Dash-formatted week date sent on submit. It starts as today and is replaced by the report's
     * writeDate or by a date picked in showTimePicker.
     */
    private var choiceTime = DateUtils.formatDateToDash(Date())

    override fun initView() {
        // Builds the "汇报给" label with an asterisk in the remind color to mark recipients as
        // required.
        val builder = SpannableStringBuilder()
        builder.append("汇报给").append(
            "*",
            ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.text_remind_color)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBind.outPeopleTv.text = builder
        mViewBind.outPeopleTv.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.timeTv.text =
            DateUtils.formatDashToYearWeek(DateUtils.formatDateToDash(Date()))
        // The date can only be changed in edit mode. The keyboard is hidden first so it does not
        // cover the picker.
        mViewBind.timeTv.setOnClickListener {
            if (!isPreview) {
                hideSoftInput()
                showTimePicker()
            }
        }

        // 内容
        mAdapter = WeekContentAdapter(isPreview)
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this._mActivity)
        mViewBind.recyclerView.adapter = mAdapter

        //汇报人
        peopleAdapter = WeekPeopleAdapter(isPreview)
        // Recipients are laid out seven per row, and the add entry takes one of those cells.
        mViewBind.outPeopleRv.layoutManager = GridLayoutManager(this._mActivity, 7)
        mViewBind.outPeopleRv.adapter = peopleAdapter
        // The itemType 1 entry opens the address book, whose result is handled in
        // onActivityResult. Tapping any other entry removes that recipient. Taps do nothing in
        // preview.
        peopleAdapter.setOnItemClickListener { adapter, view, position ->
            if (!isPreview) {
                if (peopleAdapter.getItem(position).itemType == 1) {
                    startActivityForResult(
                        Intent(context, AddressBookActivity::class.java),
                        ADDRESS_REQUEST
                    )
                } else {
                    peopleAdapter.removeAt(position)
                }
            }
        }
        mViewBind.annexAdd.setOnClickListener {
            // If any of the three permissions is missing, an explanation dialog comes first, and
            // only "同意" goes on to the generated check that requests them. When all three are
            // already granted, the check runs at once.
            if (!PermissionUtils.hasSelfPermissions(
                    _mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                val dialog = MaterialDialog(_mActivity)
                dialog.message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，录制语音消息（仅在您主动点击录音按钮时启用），是否同意申请")
                dialog.positiveButton(text = "同意") {
                    annexClickWithPermissionCheck()
                    dialog.dismiss()
                }
                dialog.negativeButton(text = "拒绝") {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                annexClickWithPermissionCheck()
            }
        }
        // Only the local attachment list is cleared, so the next submit sends an empty attachment
        // list.
        mViewBind.annexLlDel.setOnClickListener {
            data.annexArgs.clear()
            mViewBind.annexAdd.visibility = View.VISIBLE
            mViewBind.annexLl.visibility = View.GONE
        }

        mViewBind.summarySubmit.setOnClickListener {
            // The add entry always takes one slot, so more than one item means at least one real
            // recipient. For example, two people plus the add entry give itemCount 3, and
            // subList(0, 2) sends just the two people.
            if (peopleAdapter.itemCount > 1) {
                val summaryData: String = GsonUtils.beanToJson<List<Any>>(mAdapter.data)
                val fileJson = GsonUtils.beanToJson<List<Any>>(data.annexArgs)
                val peopleData: String =
                    GsonUtils.beanToJson<List<Any>>(peopleAdapter.data.subList(0, peopleAdapter.data.size - 1))
                val nextPlan = mViewBind.weekOtherEv.text.toString()
                // weeklyId?.toInt() passes null for a new report, so the view model gets no id to
                // update.
                mViewModel.saveWeeklyV2(
                    summaryData,
                    fileJson,
                    peopleData,
                    nextPlan,
                    weeklyId?.toInt(),
                    choiceTime
                )
            } else {
                shortToast("请添加汇报人", _mActivity)
            }
        }
        // 发表评论
        mViewBind.commentSubmit.setOnClickListener {
            // The comment bar is only visible in preview, and this call needs a non-null weeklyId.
            mViewModel.saveWeeklyComment(weeklyId!!, mViewBind.commentEdit.text.toString(), null)
        }
        commentAdapter = WeekCommentAdapter()
        commentAdapter.setOnItemClickListener { adapter, view, position ->
        }
        mViewBind.commentRv.setLayoutManager(LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false))
        mViewBind.commentRv.adapter = commentAdapter
        // Preview locks the next-plan field and shows the comment area. Edit mode hides it,
        // because comments only exist on a saved report.
        if (isPreview) {
            mViewBind.weekOtherEv.background = null
            mViewBind.weekOtherEv.isEnabled = false
            mViewBind.commentRv.visibility = View.VISIBLE
            mViewBind.commentTv.visibility = View.VISIBLE
            mViewBind.commentBottom.visibility = View.VISIBLE
        } else {
            mViewBind.weekOtherEv.isEnabled = true
            mViewBind.commentRv.visibility = View.GONE
            mViewBind.commentTv.visibility = View.GONE
            mViewBind.commentBottom.visibility = View.GONE
        }
    }

    override fun initData() {
        // A null or blank id means a new report, so a template is loaded. Otherwise the saved
        // report is fetched by id.
        if (weeklyId.isNullOrBlank()) {
            mViewModel.getWeeklyUnit()
        } else {
            mViewModel.getWeeklyFindV2(weeklyId!!)
        }
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        mViewModel.contentState.observe(this) {
            // Content items reach mAdapter through loadListData.
            mAdapter.loadListData(it)
        }

        // Every handler that reads data depends on this assignment having run at least once.
        mViewModel.weeklyLiveData.observe(this) {
            data = it
            if (isPreview) {
                commentAdapter.setList(it.commentArgs)
                // The comment list and its header are hidden when there are no comments yet.
                if (it.commentArgs.isEmpty()) {
                    mViewBind.commentRv.visibility = View.GONE
                    mViewBind.commentTv.visibility = View.GONE
                } else {
                    mViewBind.commentRv.visibility = View.VISIBLE
                    mViewBind.commentTv.visibility = View.VISIBLE
                }
                peopleAdapter.setList(it.leaderArgs)
                mViewBind.weekOtherEv.setText(it.desc)
                if (!it.writeDate.isNullOrBlank()) {
                    choiceTime = it.writeDate
                    mViewBind.timeTv.text = DateUtils.formatDashToYearWeek(it.writeDate)
                }
                if (it.annexArgs.size > 0) {
                    // In preview the first attachment's link is overwritten with its title, and
                    // its delete button is hidden.
                    data.annexArgs.get(0).link = it.annexArgs[0].title
                    mViewBind.annexAdd.visibility = View.GONE
                    mViewBind.annexLl.visibility = View.VISIBLE
                    mViewBind.annexLlDel.visibility = View.GONE
                    mViewBind.annexLlTv.text = data.annexArgs[0].title
                    mViewBind.annexTitle.visibility = View.VISIBLE
                } else {
                    mViewBind.annexAdd.visibility = View.GONE
                    mViewBind.annexLl.visibility = View.GONE
                    mViewBind.annexTitle.visibility = View.GONE
                }
                mViewBind.summarySubmit.visibility = View.GONE
            } else {
                // Appends the itemType 1 add entry to the end of leaderArgs. New recipients are
                // inserted just before it, so it stays last.
                data.leaderArgs.add(GetWeeklyFindV2ResponseBean.LeaderArg(itemType = 1))
                peopleAdapter.setList(data.leaderArgs)
                mViewBind.weekOtherEv.setText(it.desc)
                if (!it.writeDate.isNullOrBlank()) {
                    choiceTime = it.writeDate
                    mViewBind.timeTv.text = DateUtils.formatDashToYearWeek(it.writeDate)
                }
                if (it.annexArgs.size > 0) {
                    mViewBind.annexAdd.visibility = View.GONE
                    mViewBind.annexLl.visibility = View.VISIBLE
                    mViewBind.annexLlTv.text = data.annexArgs[0].title
                } else {
                    mViewBind.annexAdd.visibility = View.VISIBLE
                    mViewBind.annexLl.visibility = View.GONE
                }
                mViewBind.summarySubmit.visibility = View.VISIBLE
            }
        }

        // A null or blank value drops the pending attachment and shows the add button again. A
        // non-blank value becomes the link of the attachment added in onActivityResult before the
        // upload began.
        mViewModel.fileState.observe(this) {
            if (it.isNullOrBlank()) {
                data.annexArgs.clear()
                mViewBind.annexAdd.visibility = View.VISIBLE
                mViewBind.annexLl.visibility = View.GONE
            } else {
                if (data.annexArgs.size > 0) {
                    data.annexArgs.get(0).link = it
                    mViewBind.annexAdd.visibility = View.GONE
                    mViewBind.annexLl.visibility = View.VISIBLE
                    mViewBind.annexLlTv.text = data.annexArgs[0].title
                }
            }
        }

        // After a comment is saved, a local entry is built from the edit box text and the stored
        // user name, uid and icon instead of reloading the thread. The text has to be read before
        // the box is cleared below.
        mViewModel.commentState.observe(this) {
            commentAdapter.addData(
                GetWeeklyFindV2ResponseBean.CommentArg(
                    "", mViewBind.commentEdit.text.toString(),
                    SpSetting.name, SpSetting.userUid, SpSetting.icon
                )
            )
            mViewBind.commentRv.visibility = View.VISIBLE
            mViewBind.commentTv.visibility = View.VISIBLE
            mViewBind.commentEdit.setText("")
            hideSoftInput()
        }
        // A successful save shows a toast and closes the host activity.
        mViewModel.saveState.observe(this) {
            shortToast("提交成功", _mActivity)
            _mActivity.finish()
        }



    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher, which calls annexClick when the
        // permissions were granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FILE_REQ/FILE_RESULT is the file-picker round trip and ADDRESS_REQUEST/ADDRESS_RESPONSE
        // the address-book one. Any other pair is ignored.
        if (requestCode == FILE_REQ && resultCode == FILE_RESULT) {
            // Any existing attachment is replaced by one titled with the text after the last "/"
            // of the path. For example, "/sdcard/docs/plan.pdf" gives the title "plan.pdf". The
            // upload result arrives through fileState.
            val fileEntity = data?.getParcelableExtra<FileEntity>("file_entity")
            this.data.annexArgs.clear()
            this.data.annexArgs.add(
                GetWeeklyFindV2ResponseBean.AnnexArg(
                    title = fileEntity!!.path.substring(fileEntity.path.lastIndexOf("/") + 1))
            )
            mViewModel.uploadFile(fileEntity.path)
        }else if (requestCode == ADDRESS_REQUEST && resultCode == ADDRESS_RESPONSE) {
            // Returns early when a recipient with the same userUid is already listed, so nobody is
            // added twice.
            var data = data?.getParcelableExtra<GetCcMemberResponseBean.ListBean>("address_data")
            if (data != null) {
                for (p in peopleAdapter.data){
                    if (p.leaderUid==data.userUid){
                        return
                    }
                }
                // The index size - 1 puts the new person just before the add entry. For example,
                // [A, add] has size 2, so index 1 gives [A, B, add].
                val index: Int = peopleAdapter.data.size - 1
                val listData=GetWeeklyFindV2ResponseBean.LeaderArg(this.data.weeklyId,data.name,data.icon,data.userUid)
                peopleAdapter.addData(index, listData)
            }
        }
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Reached only through annexClickWithPermissionCheck once the three permissions are held.
     */
    fun annexClick() {
        val intent = Intent(_mActivity, FilePickActivity::class.java)
        startActivityForResult(intent, FILE_REQ)
    }

    /**
     * 选择时间
     */
    @SuppressLint("SimpleDateFormat")
    private fun showTimePicker() { //时间选择器
        // The picker opens on the date currently stored in choiceTime.
        val selectedDate = Calendar.getInstance(Locale.getDefault())
        selectedDate.time = DateUtils.formatDashToDate(choiceTime)
        val startDate = Calendar.getInstance(Locale.getDefault())
        // Calls set(1970, 0, 1), so the earliest selectable date is 1 January 1970. The latest is
        // the current moment, taken from endDate.
        startDate[1970, 0] = 1
        val endDate = Calendar.getInstance(Locale.getDefault())
        //时间选择器
        val pvTime = TimePickerBuilder(_mActivity) { date, v ->
            choiceTime = DateUtils.formatDateToDash(date)
            // The picked date is stored in dash form for submission and shown as a year-week
            // label.
            mViewBind.timeTv.text = DateUtils.formatDashToYearWeek(choiceTime)
        }
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDividerColor(-0xdb5263)
            .setRangDate(startDate, endDate)
            .build()
        // The type array shows only the year, month and day wheels, so the time fields are never
        // chosen.
        pvTime.show()
    }
}
