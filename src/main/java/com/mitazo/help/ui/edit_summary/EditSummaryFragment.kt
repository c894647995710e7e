/*
 * Shows a meeting summary for editing or read-only preview, depending on whether data.preview is
 * 0. newInstance must supply data and isKa before the view is built. initData asks the view model
 * for either summary or plan data, and createObserver fills the title, time, internal attendees,
 * external attendees and card images from it. In edit mode each member and card list ends with an
 * itemType 1 placeholder, and submit strips it off before saving. Submit checks the inputs, calls
 * saveKaSumData or saveSumData, and when submitState reports a new sumId it posts the data on
 * "edit_summary" and finishes the activity.
 */
package com.mitazo.help.ui.edit_summary

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.data.response.GetMiutesDataResponseBean
import com.mitazo.help.databinding.FragmentEditSummaryBinding
import com.mitazo.help.ui.address_book.ADDRESS_REQUEST
import com.mitazo.help.ui.address_book.ADDRESS_RESPONSE
import com.mitazo.help.ui.address_book.AddressBookActivity
import com.mitazo.help.ui.large.LargeImageActivity
import com.mitazo.help.ui.minute_content.MINUTE_CONTENT_REQUEST
import com.mitazo.help.ui.minute_content.MINUTE_CONTENT_RESPONSE
import com.mitazo.help.ui.minute_content.MinuteContentActivity
import com.mitazo.help.utils.DateUtils
import com.mitazo.help.utils.GlideEngine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.shortToast
import com.elsaro.baselib.util.GsonUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.properties.Delegates

@RuntimePermissions
class EditSummaryFragment : BaseFragment<FragmentEditSummaryBinding>() {

    private val mViewModel: EditSummaryViewModel by viewModel()
    /**
     * Set only by newInstance. Reading it before then throws UninitializedPropertyAccessException.
     * A preview of 0 means editable everywhere below.
     */
    private lateinit var data: SummaryData
    /**
     * Delegates.notNull throws IllegalStateException if this is read before newInstance sets it.
     * It picks the save call and is passed to getData.
     */
    private var isKa by Delegates.notNull<Boolean>()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The generated helper runs getPicture once the storage and camera permissions are
        // granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private lateinit var peopleAdapter: SummaryPeopleAdapter
    private lateinit var attendAdapter: SummaryAttendAdapter
    private lateinit var addAdapter: AddCardAdapter

    override fun initView() {
        mViewBind.editor.setPlaceholder("请输入")

        // Appends a red asterisk to mark a required field. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // added next to it from taking the colour.
        mViewBind.meetingPeopleTv.text = SpannableStringBuilder().append("内部出席人")
            .append("*", ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.text_remind_color)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBind.meetingPeopleTv.movementMethod = LinkMovementMethod.getInstance()

        mViewBind.outPeopleTv.text = SpannableStringBuilder().append("外部出席人")
            .append("*", ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.text_remind_color)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBind.outPeopleTv.movementMethod = LinkMovementMethod.getInstance()

        mViewBind.summaryTitleTv.text = SpannableStringBuilder().append("纪要标题")
            .append("*", ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.text_remind_color)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBind.summaryTitleTv.movementMethod = LinkMovementMethod.getInstance()

        mViewBind.summaryContentTv.text = SpannableStringBuilder().append("纪要内容")
            .append(" * ", ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.text_remind_color)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBind.summaryContentTv.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.meetingTimeEdit.isVisible = data.preview == 0
        mViewBind.meetingTimeCl.isEnabled = data.preview == 0
        // isStartDialog is reset on each tap. If the user dismissed the end-time picker last time,
        // the next sequence still starts with the start time.
        mViewBind.meetingTimeCl.setOnClickListener {
            isStartDialog = true
            hideSoftInput()
            showTimePicker()
        }


        // The flag tells the adapter whether the list is editable.
        peopleAdapter = SummaryPeopleAdapter(data.preview == 0)
        mViewBind.meetingPeopleRv.layoutManager = GridLayoutManager(_mActivity, 7)
        mViewBind.meetingPeopleRv.adapter = peopleAdapter

        // An itemType 1 entry is the "add" placeholder and opens the address book. The reply comes
        // back as request ADDRESS_REQUEST with result ADDRESS_RESPONSE. Tapping a required member
        // toggles isSelect between 0 and 1. An untyped member with isCc 1 is removed on tap.
        peopleAdapter.setOnItemClickListener { _, _, position ->
            if (data.preview != 0) return@setOnItemClickListener
            // Only reached in edit mode.
            val item = peopleAdapter.getItem(position)
            if (item.itemType == 1) {
                val intent = Intent(context, AddressBookActivity::class.java)
                intent.putExtra("address_muid", data.muid)
                // The result is handled in onActivityResult, which inserts the chosen member
                // before the placeholder.
                startActivityForResult(intent, ADDRESS_REQUEST)
            } else if (item.type == "required") {
                // Any isSelect value other than 0 or 1 is left as it is. In the non-KA save,
                // required members still at 0 are dropped.
                if (item.isSelect == 0) {
                    peopleAdapter.getItem(position).isSelect = 1
                    peopleAdapter.notifyItemChanged(position)
                } else if (item.isSelect == 1) {
                    peopleAdapter.getItem(position).isSelect = 0
                    peopleAdapter.notifyItemChanged(position)
                }
            } else if (item.type == "" && item.isCc == 1) {
                peopleAdapter.removeAt(position)
            }

        }

        attendAdapter = SummaryAttendAdapter(data.preview == 0)
        mViewBind.outPeopleRv.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.outPeopleRv.adapter = attendAdapter

        attendAdapter.addChildClickViewIds(R.id.attend_item_add)
        attendAdapter.setOnItemChildClickListener { _, _, position ->
            // The first row adds a new external attendee, the others remove themselves
            if (position == 0) {
                // The index passed to notifyItemInserted is taken after the add, so it points at
                // the new last row.
                attendAdapter.data.add(GetMiutesDataResponseBean.CustomerArg())
                attendAdapter.notifyItemInserted(attendAdapter.data.size - 1)
            } else {
                // sparseArray holds the edited rows keyed by adapter position. Submit reads the
                // external attendees from it, not from data.
                attendAdapter.data.removeAt(position)
                attendAdapter.sparseArray.remove(position)
                attendAdapter.notifyItemRemoved(position)
            }
        }

        addAdapter = AddCardAdapter(data.preview == 0)
        mViewBind.uploadCardRv.layoutManager = GridLayoutManager(_mActivity, 7)
        mViewBind.uploadCardRv.adapter = addAdapter

        // people_sign is the child view whose click removes a card.
        addAdapter.addChildClickViewIds(R.id.people_sign)
        addAdapter.setOnItemClickListener { _, _, position ->

            if (addAdapter.getItem(position).itemType == 1) {
                // When any permission is missing, a consent dialog comes first. The system request
                // starts only if the user agrees.
                if (!PermissionUtils.hasSelfPermissions(
                        _mActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) {
                    MaterialDialog(_mActivity).apply {
                        message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，允许访问相机以拍摄个人资料照片，是否同意申请")
                        positiveButton(text = "同意") {
                            getPictureWithPermissionCheck()
                            dismiss()
                        }
                        negativeButton(text = "拒绝") {
                            dismiss()
                        }
                    }.show()
                } else {
                    // Permissions are already held, so the generated wrapper calls getPicture
                    // directly.
                    getPictureWithPermissionCheck()
                }
            } else {
                startActivity(Intent(_mActivity, LargeImageActivity::class.java).apply {
                    putExtra("large_image", addAdapter.getItem(position).link)
                })
            }

        }
        addAdapter.setOnItemChildClickListener { _, _, position->
            addAdapter.removeAt(position)
        }

        mViewBind.editor.setOnLongClickListener {
            // Strips style blocks, &nbsp; and every tag to build the plain-text part of the clip,
            // while the full HTML goes in as the HTML part. `.` does not cross line breaks, so
            // only a style block written on one line is removed, and the greedy match drops
            // everything from the first <style> to the last </style> on that line.
            val html = Pattern.compile("<style>.*</style>").matcher(mViewBind.editor.html).replaceAll("")
            // &nbsp; is deleted, not replaced with a space, so "a&nbsp;b" becomes "ab".
            val htmlNbsp = Pattern.compile("&nbsp;").matcher(html).replaceAll("")
            // Removes every remaining tag without adding line breaks, so "<p>a</p><p>b</p>"
            // becomes "ab".
            val ss = Pattern.compile("<[^>]*>").matcher(htmlNbsp).replaceAll("")
            val cm = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newHtmlText("jingling", mViewBind.editor.html, ss)

            // Set the clipboard's primary clip.
            cm.setPrimaryClip(clip)
            Toast.makeText(_mActivity, "复制成功", Toast.LENGTH_SHORT).show()

            // Returning true consumes the long press, so the view's default long-press handling
            // does not run.
            return@setOnLongClickListener true
        }
        // Copies the title as plain text under the same clip label as the editor.
        mViewBind.summaryTitleEv.setOnLongClickListener {
            val cm = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newPlainText("jingling", mViewBind.summaryTitleEv.text)

            // Set the clipboard's primary clip.
            cm.setPrimaryClip(clip)
            Toast.makeText(_mActivity, "复制成功", Toast.LENGTH_SHORT).show()

            return@setOnLongClickListener true
        }

        // In preview mode the title cannot take focus and the submit button is hidden.
        if (data.preview == 0) {
            mViewBind.summaryTitleEv.isFocusable = true
            mViewBind.summaryTitleEv.isFocusableInTouchMode = true
            mViewBind.summarySubmit.isVisible = true
        } else {
            mViewBind.summaryTitleEv.isFocusable = false
            mViewBind.summaryTitleEv.isFocusableInTouchMode = false
            mViewBind.summarySubmit.isVisible = false
        }
        mViewBind.summarySubmit.setOnClickListener {
            val title = mViewBind.summaryTitleEv.text
            // Checks run in order: title, content, external attendees. The first failure shows a
            // toast and stops the save.
            if (title!!.isBlank()) {
                shortToast("请填写纪要标题", _mActivity)
                return@setOnClickListener
            }
            val content = mViewBind.editor.html
            // The raw HTML is checked, so markup alone with no visible text passes.
            if (content.isBlank()) {
                shortToast("请填写纪要内容", _mActivity)
                return@setOnClickListener
            }

            val receiveArgList = ArrayList<GetMiutesDataResponseBean.ReceiveArg>()
            // addAll copies references, so changes to these objects also show in peopleAdapter.
            // Removing the last entry assumes edit mode appended the placeholder.
            receiveArgList.addAll(peopleAdapter.data)
            // The last item is the "add attendee" placeholder
            receiveArgList.removeAt(receiveArgList.size - 1)

            val customerArgList = ArrayList<Any>()
            // Looks up keys 0 through size() inclusive. Missing keys return null and are skipped.
            // A row with both name and unit is kept. A row with only one of them aborts with a
            // toast. A row with both blank is ignored.
            for (it in 0..attendAdapter.sparseArray.size()) {
                val customerArg = attendAdapter.sparseArray.get(it)
                if (customerArg != null) {
                    if (customerArg.name.isNotBlank() && customerArg.unit.isNotBlank()) {
                        customerArgList.add(attendAdapter.sparseArray.get(it))
                    } else if (customerArg.name.isNotBlank() || customerArg.unit.isNotBlank()) {
                        shortToast("外部出席人姓名和所在单位不能为空", _mActivity)
                        return@setOnClickListener
                    }
                }
            }

            // At least one complete external attendee is required.
            if (customerArgList.size == 0) {
                shortToast("请添加外部出席人", _mActivity)
                return@setOnClickListener
            }

            // The KA path needs userUid and planId; !! throws if either is null. It sends the
            // member list without the filtering below, and subList drops the trailing card
            // placeholder.
            if (isKa) {
                mViewModel.saveKaSumData(
                    data.userUid!!,
                    data.planId!!,
                    mViewBind.summaryTitleEv.text.toString(),
                    mViewBind.meetingTitleTv.text.toString(),
                    mViewBind.editor.html,
                    GsonUtils.beanToJson(receiveArgList),
                    GsonUtils.beanToJson(customerArgList),
                    GsonUtils.beanToJson(addAdapter.data.subList(0, addAdapter.data.size - 1)),
                    timeBuilder.toString(),
                    data.sumId, data.muid
                )
            } else {

                // Any non-blank type other than "required" is marked isCc 1, and required members
                // left unselected are removed. For example, required with isSelect 0, required
                // with isSelect 1, and type "x" become the second member plus "x" with isCc 1.
                // Members with a blank type pass through unchanged.
                val iterator = receiveArgList.iterator()
                while (iterator.hasNext()) {
                    val o = iterator.next()
                    if (o.type.isNotBlank() && o.type != "required") {
                        o.isCc = 1
                    }
                    if (o.type == "required" && o.isSelect == 0) {
                        iterator.remove()
                    }
                }
                mViewModel.saveSumData(
                    data.muid,
                    mViewBind.summaryTitleEv.text.toString(),
                    mViewBind.editor.html,
                    GsonUtils.beanToJson(receiveArgList),
                    GsonUtils.beanToJson(customerArgList),
                    GsonUtils.beanToJson(addAdapter.data.subList(0, addAdapter.data.size - 1)),
                    timeBuilder.toString(),
                    data.sumId
                )
            }
        }
        // Returning true consumes every touch, so the editor never takes focus or opens the
        // keyboard. Editing happens in MinuteContentActivity, and result MINUTE_CONTENT_RESPONSE
        // for request MINUTE_CONTENT_REQUEST replaces the HTML.
        mViewBind.editor.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
                // Preview mode still consumes the touch but opens nothing.
                if (data.preview == 0) {
                    val intent = Intent(_mActivity, MinuteContentActivity::class.java)
                    intent.putExtra("minute_content", mViewBind.editor.html)
                    startActivityForResult(intent, MINUTE_CONTENT_REQUEST)
                }
            }
            true
        }
    }

    /**
     * True while the next picked value is the start time.
     */
    private var isStartDialog = true
    /**
     * Holds "start|end" as sent on submit. planData seeds it with the plan's date string, so a
     * save without picking a time sends that.
     */
    private val timeBuilder = StringBuilder()
    /**
     * Shows one picker. Picking the start time sets isStartDialog to false and shows the picker
     * again, and the second pick completes the range.
     */
    private fun showTimePicker() {
        val field = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
        )
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Month 0 is January. With the upper bound at now, only past times can be picked.
        startDate.set(1970, 0, 1)


        TimePickerBuilder(_mActivity) { date, _ ->
            val format = field.format(date)
            // The start time is picked first, then the picker is shown again for the end time
            if (isStartDialog) {
                startTime = format
                isStartDialog = false
                showTimePicker()
            } else {
                endTime = format
                timeBuilder.clear()
                timeBuilder.append(startTime).append("|").append(endTime)
                // Cutting three characters drops the ":ss" seconds from each "yyyy-MM-dd HH:mm:ss"
                // value.
                mViewBind.meetingTimeTv.text =
                    "${startTime.substring(0, startTime.length - 3)}-${
                        endTime.substring(
                            0,
                            endTime.length - 3
                        )
                    }"
                mViewBind.scrollLayout.scrollTo(0, 0)
            }


        }.apply {
            setDate(selectedDate)
            // Read when the picker is built. The callback clears isStartDialog before calling
            // again, so the second picker gets the end-time title.
            setTitleText(if (isStartDialog) "开始时间" else "结束时间")
            setRangDate(startDate, Calendar.getInstance())
            // Shows year, month, day, hour and minute, and hides seconds, matching the labels
            // below.
            setType(booleanArrayOf(true, true, true, true, true, false))
            setLabel("年", "月", "日", "时", "分", "秒")
            isCenterLabel(false)
            // 0xFF24AD9D does not fit in an Int literal, so Kotlin types it as Long and toInt() is
            // needed.
            setDividerColor(0xFF24AD9D.toInt())

        }.build().apply {
            show()
        }
    }

    override fun initData() {
        // Results arrive through sumData or planData, observed in createObserver.
        mViewModel.getData(data.muid, data.sumId, data.preview, isKa, data.planId)
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Opens the gallery for images only and loads thumbnails with Glide.
     */
    fun getPicture() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    // contains compares against earlier selections, so the same media is uploaded
                    // once. it!! throws on a null entry. Each upload's card comes back through
                    // cardState.
                    result.forEach {
                        if (!list.contains(it)) {
                            mViewModel.uploadImage(it!!.realPath)
                            list.add(it)
                        }
                    }
                }

                // Cancelling the gallery changes nothing.
                override fun onCancel() {

                }
            })
    }

    private var startTime = ""
    private var endTime = ""
    /**
     * Media already sent for upload. Entries stay for the fragment's life, since nothing here
     * removes them.
     */
    var list = ArrayList<LocalMedia>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADDRESS_REQUEST && resultCode == ADDRESS_RESPONSE) {
            val address = data?.getParcelableExtra<GetCcMemberResponseBean.ListBean>("address_data")
            if (address != null) {
                // return inside the inline repeat exits onActivityResult, so a member whose
                // userUid is already listed is not added twice.
                repeat(peopleAdapter.data.size) {
                    if (peopleAdapter.data[it].receiveUid == address.userUid) {
                        return
                    }
                }
                // Inserts at size - 1, before the placeholder. With two members plus the
                // placeholder, the new member goes to index 2 and the placeholder moves to 3.
                peopleAdapter.addData(
                    peopleAdapter.data.size - 1,
                    GetMiutesDataResponseBean.ReceiveArg(
                        address.name,
                        address.icon,
                        "",
                        "",
                        0,
                        1,
                        address.userUid
                    )
                )
            }
        } else if (requestCode == MINUTE_CONTENT_REQUEST && resultCode == MINUTE_CONTENT_RESPONSE) {
            // data!! throws if the result carries no Intent. The returned HTML replaces the editor
            // content.
            mViewBind.editor.html = data!!.getStringExtra("minute_content")
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        // A null value is ignored. In edit mode the placeholders are appended here, and submit's
        // removeAt and subList rely on that.
        mViewModel.sumData.observe(this, Observer {
            if (it != null) {
                mViewBind.summaryTitleEv.setText(it.title)
                mViewBind.meetingTimeTv.text = it.date
                mViewBind.meetingTitleTv.text = it.subject
                if (data.preview == 0) {
                    it.receiveArgs.add(GetMiutesDataResponseBean.ReceiveArg(itemType = 1))
                    it.cardArgs.add(GetMiutesDataResponseBean.CardArg(itemType = 1))
                }
                peopleAdapter.setList(it.receiveArgs)


                // Without role "2" the content is only shown to the meeting's attendees
                if (SpSetting.role != "2") {
                    // The no-permission message, an empty card list and a hidden submit button are
                    // the default. All are replaced when the current user is among the receivers.
                    mViewBind.editor.html = "<span style=\"color: red\">暂无查看权限</span>，请联系参会人员"
                    addAdapter.setList(null)
                    mViewBind.summarySubmit.isVisible = false
                    // Looks for the current user among the receivers, stopping at the first match.
                    var hasSign = false
                    for (receiveArg in it.receiveArgs) {
                        if (SpSetting.userUid == receiveArg.receiveUid) {
                            hasSign = true
                            break
                        }
                    }
                    if (hasSign) {
                        mViewBind.editor.html = it.content
                        addAdapter.setList(it.cardArgs)
                        // Even an attendee sees the submit button only in edit mode.
                        mViewBind.summarySubmit.isVisible = data.preview == 0
                    }
                } else {
                    // Role "2" always sees the content and cards.
                    mViewBind.editor.html = it.content
                    addAdapter.setList(it.cardArgs)
                }
                // A preview with no cards hides the whole card section. In edit mode the
                // placeholder keeps the list non-empty.
                if (data.preview != 0 && it.cardArgs.size == 0) {
                    mViewBind.uploadCardTv.isVisible = false
                    mViewBind.uploadCardRv.isVisible = false
                }


                // At least one row is needed, because row 0's child click adds further rows.
                if (it.customerArgs.size == 0)
                    it.customerArgs.add(GetMiutesDataResponseBean.CustomerArg())
                attendAdapter.setList(it.customerArgs)
            }
        })
        // Same list handling as sumData, but without the role check, and the time comes from the
        // plan's date.
        mViewModel.planData.observe(this, Observer {
            if (it != null) {
                val split = it.date.split("|")
                // Expects "start|end". For a same-day range the date is shown once, followed by
                // start and end hour and minute. Otherwise both full values are shown. Any other
                // shape is shown raw.
                if (split.size == 2) {
                    val s = split[0]
                    val e = split[1]
                    if (DateUtils.isSameDay(s, e)) {
                        mViewBind.meetingTimeTv.text =
                            "${DateUtils.formatDashYMDHmsToSlash(s)} ${
                                DateUtils.formatDashYMDHmsToDash_H_M(
                                    s
                                )
                            }-${DateUtils.formatDashYMDHmsToDash_H_M(e)}"
                    } else {
                        mViewBind.meetingTimeTv.text =
                            "${DateUtils.formatDateToDashYearMonthDayHourMinute(s)}-${
                                DateUtils.formatDateToDashYearMonthDayHourMinute(
                                    e
                                )
                            }"
                    }
                } else {
                    mViewBind.meetingTimeTv.text = it.date
                }
                mViewBind.meetingTitleTv.text = it.subject
                // Appends to the builder without clearing it first.
                timeBuilder.append(it.date)
                if (data.preview == 0) {
                    it.receiveArgs.add(GetMiutesDataResponseBean.ReceiveArg(itemType = 1))
                    it.cardArgs.add(GetMiutesDataResponseBean.CardArg(itemType = 1))
                }
                peopleAdapter.setList(it.receiveArgs)
                addAdapter.setList(it.cardArgs)
                if (data.preview != 0 && it.cardArgs.size == 0) {
                    mViewBind.uploadCardTv.isVisible = false
                    mViewBind.uploadCardRv.isVisible = false
                }


                if (it.customerArgs.size == 0)
                    it.customerArgs.add(GetMiutesDataResponseBean.CustomerArg())
                attendAdapter.setList(it.customerArgs)
            }
        })

        mViewModel.submitState.observe(this, Observer {
            // A non-blank value is the saved summary's id. It is stored on data before data is
            // posted, so receivers get the id.
            if (it.isNotBlank()) {
                data.sumId = it
                LiveEventBus.get("edit_summary", SummaryData::class.java).post(data)
                _mActivity.finish()
            }
        })

        mViewModel.cardState.observe(this, Observer {
            // Inserts each uploaded card before the trailing placeholder.
            addAdapter.addData(addAdapter.data.size - 1, it)
        })


        mViewModel.copySummaryState.observe(this) {
            // copyBuilder ends up as the plain-text clip and copyHtmlBuilder as the HTML clip,
            // both starting with the same header fields.
            copyBuilder.clear()
            copyHtmlBuilder.clear()
            copyBuilder.append("会议主题：").append(it.subject).append("\n会议时间：").append(it.date)
                .append("\n内部出席人员：").append(it.attend).append("\n外部出席人：").append(it.customer).append(
                    "\n\n"
                ).append("纪要标题：").append(it.title).append("\n纪要提交人：")
                .append(it.sumAuthor).append("\n会议内容：\n")
            // [^<]* cannot cross a tag but can cross line breaks, so only a style block containing
            // no tag is removed.
            val saveStr = Pattern
                .compile("<style>[^<]*</style>")
                .matcher(it.content)
                .replaceAll("")

            // Must run before cString is appended to copyBuilder; otherwise the HTML clip would
            // also contain the plain-text body.
            copyHtmlBuilder.append(copyBuilder).append(saveStr)
            // Turn block-closing tags into line breaks, then strip the remaining tags
            val bString = Pattern
                .compile("(?i)(</p>|</li>|</h[1-6]>|<br>|</br>)")
                .matcher(saveStr)
                .replaceAll("\n")


            // For example, "<p>a</p><p>b<br>c</p>" becomes "<p>a\n<p>b\nc\n" after the step above,
            // and "a\nb\nc\n" after this one.
            val cString = Pattern
                .compile("<[^>]*>")
                .matcher(bString)
                .replaceAll("")

            copyBuilder.append(cString)
        }


    }


    private val copyBuilder = StringBuilder()
    private val copyHtmlBuilder = StringBuilder()
    /**
     * Copies whatever copySummaryState last built: the plain text as the clip's text and the HTML
     * version as its HTML.
     */
    fun onCopyClick() {
        val cm = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Creates a new text clip to put on the clipboard
        val clip = ClipData.newHtmlText("jingling", copyBuilder, copyHtmlBuilder.toString())

        // Set the clipboard's primary clip.
        cm.setPrimaryClip(clip)
        Toast.makeText(_mActivity, "复制成功", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The only place data and isKa are set. isKa defaults to false, which selects saveSumData
         * on submit.
         */
        fun newInstance(data: SummaryData, isKa: Boolean = false): EditSummaryFragment {
            val fragment = EditSummaryFragment()
            fragment.data = data
            fragment.isKa = isKa
            return fragment
        }
    }

}
